/*
 * Wraps the patient-list screen layout, rooted in a LinearLayout, and hands out typed references
 * to its toolbar, toolbar title, list and search views. Callers either inflate the layout through
 * an inflate overload or pass an already inflated root to bind. Both paths end in bind, which
 * builds the binding only when all five views are found by ID.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityPatientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final ScrollListView patientListLv;

  @NonNull
  public final RelativeLayout patientSearchRel;

  @NonNull
  public final TextView searchTv;

  private ActivityPatientListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull ScrollListView patientListLv,
      @NonNull RelativeLayout patientSearchRel, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.patientListLv = patientListLv;
    this.patientSearchRel = patientSearchRel;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters for the root can be generated from it. The
    // false argument stops the inflater from attaching the root, because attaching is done in the
    // next step and only on request.
    View root = inflater.inflate(R.layout.activity_patient_list, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The checks run in the order toolbar, title, list, search row, search text. If the title and
    // the list were both missing, the exception would name only main_toolBar_title, because the
    // break skips every later lookup.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.patient_list_lv;
      ScrollListView patientListLv = rootView.findViewById(id);
      if (patientListLv == null) {
        break missingId;
      }

      id = R.id.patient_search_rel;
      RelativeLayout patientSearchRel = rootView.findViewById(id);
      if (patientSearchRel == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // Every view is non-null by this point. The root must itself be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityPatientListBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, patientListLv, patientSearchRel, searchTv);
    }
    // id still holds the ID of the lookup that failed, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
