/*
 * Binds the doctor list screen: inflate inflates R.layout.activity_doctor_new and bind looks up
 * the ListView, the toolbar and the toolbar title by id. The three views and the root LinearLayout
 * are stored as final references, and only after every lookup succeeds, so an instance never holds
 * a null view.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityDoctorNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView doctorNewLv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  private ActivityDoctorNewBinding(@NonNull LinearLayout rootView, @NonNull ListView doctorNewLv,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle) {
    this.rootView = rootView;
    this.doctorNewLv = doctorNewLv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated layout rather than parent;
    // attaching is done by hand below, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doctor_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception.
    int id;
    // Lookups run list, then toolbar, then title; the first one that returns null breaks out with
    // id set to it, so a layout lacking both toolbar views reports main_toolBar.
    missingId: {
      id = R.id.doctor_new_lv;
      ListView doctorNewLv = rootView.findViewById(id);
      if (doctorNewLv == null) {
        break missingId;
      }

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

      return new ActivityDoctorNewBinding((LinearLayout) rootView, doctorNewLv, mainToolBar,
          mainToolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
