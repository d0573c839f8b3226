/*
 * Binds the views of the activity_drug_select layout: a LinearLayout root holding a Button, a
 * ScrollGridView from the app's widget package and an androidx Toolbar. bind looks the three up by
 * their underscore-style IDs, stores them in camelCase fields, and throws naming the first absent
 * ID; both inflate overloads return through it.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollGridView;

public final class ActivityDrugSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button drugTimeBtn;

  /**
   * Declared with the app's ScrollGridView type, so the view with ID drug_time_gv must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollGridView drugTimeGv;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Only bind constructs it, with every lookup already null-checked.
   */
  private ActivityDrugSelectBinding(@NonNull LinearLayout rootView, @NonNull Button drugTimeBtn,
      @NonNull ScrollGridView drugTimeGv, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.drugTimeBtn = drugTimeBtn;
    this.drugTimeGv = drugTimeGv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrugSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params, and addView below requires it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_drug_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugSelectBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // With drug_time_gv missing, for instance, id holds R.id.drug_time_gv at the break and
    // main_toolBar is never looked up.
    missingId: {
      id = R.id.drug_time_btn;
      Button drugTimeBtn = rootView.findViewById(id);
      if (drugTimeBtn == null) {
        break missingId;
      }

      id = R.id.drug_time_gv;
      ScrollGridView drugTimeGv = rootView.findViewById(id);
      if (drugTimeGv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDrugSelectBinding((LinearLayout) rootView, drugTimeBtn, drugTimeGv,
          mainToolBar);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
