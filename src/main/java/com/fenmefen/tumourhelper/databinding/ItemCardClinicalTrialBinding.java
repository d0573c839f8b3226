/*
 * Builds a typed holder for the item_card_clinical_trial layout, a RelativeLayout root with six
 * TextViews. inflate creates the view tree and passes its root to bind, which finds the six
 * children by id in a fixed order and returns them with the root, or throws NullPointerException
 * for the first id not present. getRoot hands back that same root.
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

public final class ItemCardClinicalTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moreTab;

  @NonNull
  public final TextView trialDrugs;

  @NonNull
  public final TextView trialInstitution;

  @NonNull
  public final TextView trialPhase;

  @NonNull
  public final TextView trialState;

  @NonNull
  public final TextView trialTitle;

  private ItemCardClinicalTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView moreTab, @NonNull TextView trialDrugs, @NonNull TextView trialInstitution,
      @NonNull TextView trialPhase, @NonNull TextView trialState, @NonNull TextView trialTitle) {
    this.rootView = rootView;
    this.moreTab = moreTab;
    this.trialDrugs = trialDrugs;
    this.trialInstitution = trialInstitution;
    this.trialPhase = trialPhase;
    this.trialState = trialState;
    this.trialTitle = trialTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardClinicalTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardClinicalTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added to
    // parent afterwards, so the call still returns the item root and not parent.
    View root = inflater.inflate(R.layout.item_card_clinical_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardClinicalTrialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss: if more_tab is absent, the other five ids are never searched
    // and the error names more_tab.
    missingId: {
      id = R.id.more_tab;
      TextView moreTab = rootView.findViewById(id);
      if (moreTab == null) {
        break missingId;
      }

      id = R.id.trial_drugs;
      TextView trialDrugs = rootView.findViewById(id);
      if (trialDrugs == null) {
        break missingId;
      }

      id = R.id.trial_institution;
      TextView trialInstitution = rootView.findViewById(id);
      if (trialInstitution == null) {
        break missingId;
      }

      id = R.id.trial_phase;
      TextView trialPhase = rootView.findViewById(id);
      if (trialPhase == null) {
        break missingId;
      }

      id = R.id.trial_state;
      TextView trialState = rootView.findViewById(id);
      if (trialState == null) {
        break missingId;
      }

      id = R.id.trial_title;
      TextView trialTitle = rootView.findViewById(id);
      if (trialTitle == null) {
        break missingId;
      }

      return new ItemCardClinicalTrialBinding((RelativeLayout) rootView, moreTab, trialDrugs,
          trialInstitution, trialPhase, trialState, trialTitle);
    }
    // getResourceName turns the int id into its name, of the form package:id/entry, so the message
    // shows a resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
