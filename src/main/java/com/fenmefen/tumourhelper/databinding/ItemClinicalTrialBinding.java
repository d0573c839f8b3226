/*
 * Gives typed access to the views of the item_clinical_trial list element: a RelativeLayout root,
 * a nested RelativeLayout and five text views. Inflation through either inflate overload ends in
 * bind, which resolves every child by id in a fixed order. It constructs the binding only once all
 * six lookups succeed, and a missing view raises an exception naming its id.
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

/**
 * 临床试验-列表元素
 */
public final class ItemClinicalTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id like the text views; the root itself is kept apart in the private rootView and
   * exposed only through getRoot.
   */
  @NonNull
  public final RelativeLayout contentContainer;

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
   * Private, so every instance comes from bind after all six views have passed the null check.
   */
  private ItemClinicalTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull TextView trialDrugs,
      @NonNull TextView trialInstitution, @NonNull TextView trialPhase,
      @NonNull TextView trialState, @NonNull TextView trialTitle) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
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
  public static ItemClinicalTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicalTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, which keeps root pointing at the inflated RelativeLayout
    // rather than at parent.
    View root = inflater.inflate(R.layout.item_clinical_trial, parent, false);
    // Requires a non-null parent in this case, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicalTrialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: content_container is checked first, so if both it and
      // trial_title are missing, only content_container is reported.
      id = R.id.content_container;
      RelativeLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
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

      // Casting fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ItemClinicalTrialBinding((RelativeLayout) rootView, contentContainer, trialDrugs,
          trialInstitution, trialPhase, trialState, trialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
