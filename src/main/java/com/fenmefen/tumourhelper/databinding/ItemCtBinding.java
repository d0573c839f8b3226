/*
 * Gives typed access to the three text views of the item_ct layout under a RelativeLayout root.
 * inflate builds the tree and calls bind, which finds each view by id and either returns a full
 * binding or throws naming the first missing id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemCtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView trialDrugs;

  @NonNull
  public final TextView trialPhase;

  @NonNull
  public final TextView trialTitle;

  private ItemCtBinding(@NonNull RelativeLayout rootView, @NonNull TextView trialDrugs,
      @NonNull TextView trialPhase, @NonNull TextView trialTitle) {
    this.rootView = rootView;
    this.trialDrugs = trialDrugs;
    this.trialPhase = trialPhase;
    this.trialTitle = trialTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so root is the RelativeLayout itself. Attaching, if asked for, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // trial_drugs, trial_phase and trial_title are also looked up by other bindings, but the
      // search stays inside rootView and its descendants, so views with the same id elsewhere are
      // not picked up.
      id = R.id.trial_drugs;
      TextView trialDrugs = rootView.findViewById(id);
      if (trialDrugs == null) {
        break missingId;
      }

      id = R.id.trial_phase;
      TextView trialPhase = rootView.findViewById(id);
      if (trialPhase == null) {
        break missingId;
      }

      id = R.id.trial_title;
      TextView trialTitle = rootView.findViewById(id);
      if (trialTitle == null) {
        break missingId;
      }

      return new ItemCtBinding((RelativeLayout) rootView, trialDrugs, trialPhase, trialTitle);
    }
    // For instance, a tree lacking only trial_phase leaves id at R.id.trial_phase, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
