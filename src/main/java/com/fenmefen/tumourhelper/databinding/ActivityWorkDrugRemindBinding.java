/*
 * Binds the activity_work_drug_remind layout: its LinearLayout root plus a toolbar, a toolbar
 * title, a list view and a time text view. The inflate overloads inflate the layout and hand the
 * root to bind, which looks up the four views in order and either wraps them in a new instance or
 * throws, naming the first missing ID.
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

public final class ActivityWorkDrugRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final ListView workDrugLv;

  @NonNull
  public final TextView workDrugTimeTv;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private ActivityWorkDrugRemindBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull ListView workDrugLv, @NonNull TextView workDrugTimeTv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.workDrugLv = workDrugLv;
    this.workDrugTimeTv = workDrugTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDrugRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDrugRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that this call returns the layout root rather than the parent; a
    // given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_work_drug_remind, parent, false);
    if (attachToParent) {
      // Manual attach; a null parent with a true flag throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDrugRemindBinding bind(@NonNull View rootView) {
    // Each view's ID is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Example: if work_drug_lv is missing, the toolbar and its title are found, id holds
    // R.id.work_drug_lv at the break, and work_drug_time_tv is never looked up.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(R.id.main_toolBar_title);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.work_drug_lv;
      ListView workDrugLv = rootView.findViewById(R.id.work_drug_lv);
      if (workDrugLv == null) {
        break missingId;
      }

      id = R.id.work_drug_time_tv;
      TextView workDrugTimeTv = rootView.findViewById(R.id.work_drug_time_tv);
      if (workDrugTimeTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityWorkDrugRemindBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarTitle, workDrugLv, workDrugTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
