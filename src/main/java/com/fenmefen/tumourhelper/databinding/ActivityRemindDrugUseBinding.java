/*
 * Binds the activity_remind_drug_use layout: the inflate overloads build its view tree, and bind
 * looks up the list view and toolbar by ID and stores them in public final fields. bind fails fast
 * on the first view it cannot find, naming the missing ID in the exception.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityRemindDrugUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView drugUseLv;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityRemindDrugUseBinding(@NonNull LinearLayout rootView,
      @NonNull ListView drugUseLv, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.drugUseLv = drugUseLv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindDrugUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindDrugUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so that parent only supplies layout parameters for
    // the root; attaching happens below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_remind_drug_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindDrugUseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a lookup returns null and the block is left
    // early, id still holds that view's ID and the remaining lookups are skipped.
    missingId: {
      id = R.id.drug_use_lv;
      ListView drugUseLv = rootView.findViewById(id);
      if (drugUseLv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityRemindDrugUseBinding((LinearLayout) rootView, drugUseLv, mainToolBar);
    }
    // Converts the failing ID to its full resource name, so a missing toolbar produces a message
    // ending in id/main_toolBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
