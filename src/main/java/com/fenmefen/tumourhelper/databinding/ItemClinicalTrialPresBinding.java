/*
 * Binds the item_clinical_trial_pres layout to typed fields: a LinearLayout root holding a
 * RelativeLayout container, a more_tab text view and five trial text views. The inflate overloads
 * inflate the layout and hand the new root to bind, which can also wrap a view inflated elsewhere.
 * It finds each of the seven children by id and only then builds the binding, so a caller never
 * gets a binding with a null field.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemClinicalTrialPresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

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

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ItemClinicalTrialPresBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull TextView moreTab,
      @NonNull TextView trialDrugs, @NonNull TextView trialInstitution,
      @NonNull TextView trialPhase, @NonNull TextView trialState, @NonNull TextView trialTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.moreTab = moreTab;
    this.trialDrugs = trialDrugs;
    this.trialInstitution = trialInstitution;
    this.trialPhase = trialPhase;
    this.trialState = trialState;
    this.trialTitle = trialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemClinicalTrialPresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicalTrialPresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it and not parent; the parent, if
    // any, still decides its layout parameters.
    View root = inflater.inflate(R.layout.item_clinical_trial_pres, parent, false);
    // parent has to be non-null here, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicalTrialPresBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The shared id variable is reassigned before each lookup, so when a lookup returns null it
      // holds exactly that lookup's id.
      id = R.id.content_container;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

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

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new ItemClinicalTrialPresBinding((LinearLayout) rootView, contentContainer, moreTab,
          trialDrugs, trialInstitution, trialPhase, trialState, trialTitle);
    }
    // For example, if more_tab is absent from the inflated tree, the block breaks with id equal to
    // R.id.more_tab, and the NullPointerException message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
