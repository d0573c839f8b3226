/*
 * Wraps the activity_prescription_add layout. inflate turns the layout into views, and bind looks
 * up the toolbar and the list by id and keeps them in final fields. getRoot hands back the
 * LinearLayout root for the caller to show. Both inflate overloads end in bind, so a layout
 * missing either view fails at once with a NullPointerException that names the resource, instead
 * of failing later at first use.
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

public final class ActivityPrescriptionAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ListView prescriptionLv;

  private ActivityPrescriptionAddBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull ListView prescriptionLv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.prescriptionLv = prescriptionLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so that the root's layout parameters are built
    // for that parent. Attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_prescription_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionAddBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.prescription_lv;
      ListView prescriptionLv = rootView.findViewById(id);
      if (prescriptionLv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPrescriptionAddBinding((LinearLayout) rootView, mainToolBar,
          prescriptionLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
