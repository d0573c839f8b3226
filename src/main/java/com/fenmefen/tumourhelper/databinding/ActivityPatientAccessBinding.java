/*
 * Wraps the activity_patient_access layout so that its toolbar, toolbar title, two buttons and
 * list can be reached as typed, non-null fields. Both inflate overloads end in bind, and callers
 * can also pass an already inflated root straight to bind. bind looks up every required child and
 * either builds the object or throws, so a constructed instance never holds a missing view.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityPatientAccessBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns the narrower
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final Button patientAccessChangeBtn;

  @NonNull
  public final Button patientAccessDeleteBtn;

  @NonNull
  public final ScrollListView patientAccessLv;

  private ActivityPatientAccessBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull Button patientAccessChangeBtn,
      @NonNull Button patientAccessDeleteBtn, @NonNull ScrollListView patientAccessLv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.patientAccessChangeBtn = patientAccessChangeBtn;
    this.patientAccessDeleteBtn = patientAccessDeleteBtn;
    this.patientAccessLv = patientAccessLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // always done by hand below, so attachToParent true with a null parent fails at parent.addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_patient_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientAccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so a break leaves id naming the first
    // required view that was not found. Lookups run in the alphabetical order of the id names, so
    // if both main_toolBar and patient_access_lv are absent, only main_toolBar is reported.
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

      id = R.id.patient_access_change_btn;
      Button patientAccessChangeBtn = rootView.findViewById(id);
      if (patientAccessChangeBtn == null) {
        break missingId;
      }

      id = R.id.patient_access_delete_btn;
      Button patientAccessDeleteBtn = rootView.findViewById(id);
      if (patientAccessDeleteBtn == null) {
        break missingId;
      }

      id = R.id.patient_access_lv;
      ScrollListView patientAccessLv = rootView.findViewById(id);
      if (patientAccessLv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // children were found.
      return new ActivityPatientAccessBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, patientAccessChangeBtn, patientAccessDeleteBtn, patientAccessLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
