/*
 * Wraps the views of the activity_prescription_my_view layout in one object, so callers reach each
 * widget through a typed final field instead of repeated id lookups. Both inflate overloads build
 * the layout and hand its root to bind. bind finds the eight child views under that root and
 * throws a NullPointerException naming the first id it cannot find. Instances come only from bind,
 * because the constructor is private, so every field of a returned binding is non-null and refers
 * to a view inside the root that getRoot returns.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityPrescriptionMyViewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind casts the root to LinearLayout, so a
   * layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarLikeCountTv;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final ImageView mainToolbarLikeIv;

  @NonNull
  public final TextView prescriptionReadSideEffectTv;

  @NonNull
  public final Button prescriptionViewBtn;

  @NonNull
  public final TextView prescriptionViewIntervalTv;

  /**
   * Uses the project's own ScrollListView type, so the view under prescription_view_lv must be
   * that class or a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final ScrollListView prescriptionViewLv;

  private ActivityPrescriptionMyViewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarLikeCountTv,
      @NonNull TextView mainToolBarTitle, @NonNull ImageView mainToolbarLikeIv,
      @NonNull TextView prescriptionReadSideEffectTv, @NonNull Button prescriptionViewBtn,
      @NonNull TextView prescriptionViewIntervalTv, @NonNull ScrollListView prescriptionViewLv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarLikeCountTv = mainToolBarLikeCountTv;
    this.mainToolBarTitle = mainToolBarTitle;
    this.mainToolbarLikeIv = mainToolbarLikeIv;
    this.prescriptionReadSideEffectTv = prescriptionReadSideEffectTv;
    this.prescriptionViewBtn = prescriptionViewBtn;
    this.prescriptionViewIntervalTv = prescriptionViewIntervalTv;
    this.prescriptionViewLv = prescriptionViewLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionMyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionMyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent still supplies layout params for the root,
    // and the explicit addView below does the attaching when asked. With attachToParent true the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_prescription_my_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionMyViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup: any break skips the return and
    // goes to the throw below, with id still holding the id just looked up. If both
    // main_toolBar_title and prescription_view_btn were absent, the title id would be reported,
    // because the lookups run in the order written.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_like_count_tv;
      TextView mainToolBarLikeCountTv = rootView.findViewById(id);
      if (mainToolBarLikeCountTv == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.main_toolbar_like_iv;
      ImageView mainToolbarLikeIv = rootView.findViewById(id);
      if (mainToolbarLikeIv == null) {
        break missingId;
      }

      id = R.id.prescription_read_side_effect_tv;
      TextView prescriptionReadSideEffectTv = rootView.findViewById(id);
      if (prescriptionReadSideEffectTv == null) {
        break missingId;
      }

      id = R.id.prescription_view_btn;
      Button prescriptionViewBtn = rootView.findViewById(id);
      if (prescriptionViewBtn == null) {
        break missingId;
      }

      id = R.id.prescription_view_interval_tv;
      TextView prescriptionViewIntervalTv = rootView.findViewById(id);
      if (prescriptionViewIntervalTv == null) {
        break missingId;
      }

      id = R.id.prescription_view_lv;
      ScrollListView prescriptionViewLv = rootView.findViewById(id);
      if (prescriptionViewLv == null) {
        break missingId;
      }

      return new ActivityPrescriptionMyViewBinding((LinearLayout) rootView, mainToolBar,
          mainToolBarLikeCountTv, mainToolBarTitle, mainToolbarLikeIv, prescriptionReadSideEffectTv,
          prescriptionViewBtn, prescriptionViewIntervalTv, prescriptionViewLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
