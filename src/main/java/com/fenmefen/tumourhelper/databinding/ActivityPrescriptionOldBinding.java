/*
 * Holds the views of the activity_prescription_old layout: a toolbar, a ScrollListView, a tag view
 * typed only as View, and two text views. Both inflate overloads go through bind, which finds the
 * five children under the root in a fixed order. It throws a NullPointerException naming the first
 * id it cannot find, and otherwise builds the binding through the private constructor.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityPrescriptionOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ScrollListView prescriptionOldLv;

  /**
   * Typed as plain View, so any widget carrying the prescription_old_tag id satisfies bind;
   * callers that need a subclass API must cast it themselves.
   */
  @NonNull
  public final View prescriptionOldTag;

  @NonNull
  public final TextView prescriptionOldTitle;

  @NonNull
  public final TextView prescriptionVersionTv;

  private ActivityPrescriptionOldBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull ScrollListView prescriptionOldLv,
      @NonNull View prescriptionOldTag, @NonNull TextView prescriptionOldTitle,
      @NonNull TextView prescriptionVersionTv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.prescriptionOldLv = prescriptionOldLv;
    this.prescriptionOldTag = prescriptionOldTag;
    this.prescriptionOldTitle = prescriptionOldTitle;
    this.prescriptionVersionTv = prescriptionVersionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_old, parent, false);
    // addView runs only on request and dereferences parent, so passing attachToParent true with a
    // null parent throws NullPointerException before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionOldBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.prescription_old_lv;
      ScrollListView prescriptionOldLv = rootView.findViewById(id);
      if (prescriptionOldLv == null) {
        break missingId;
      }

      id = R.id.prescription_old_tag;
      View prescriptionOldTag = rootView.findViewById(id);
      if (prescriptionOldTag == null) {
        break missingId;
      }

      id = R.id.prescription_old_title;
      TextView prescriptionOldTitle = rootView.findViewById(id);
      if (prescriptionOldTitle == null) {
        break missingId;
      }

      id = R.id.prescription_version_tv;
      TextView prescriptionVersionTv = rootView.findViewById(id);
      if (prescriptionVersionTv == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout; any other root type
      // fails with ClassCastException even when all five children were found.
      return new ActivityPrescriptionOldBinding((LinearLayout) rootView, mainToolBar,
          prescriptionOldLv, prescriptionOldTag, prescriptionOldTitle, prescriptionVersionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
