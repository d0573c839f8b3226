/*
 * Binds the activity_prescription_my_view2 layout to nine views, among them toolbar title and like
 * widgets, a button, a RecyclerView and a side-effect area, under a LinearLayout root. Both
 * inflate overloads end in bind. bind resolves each id in alphabetical order of its name and
 * returns a complete instance, or throws a NullPointerException naming the first id not found.
 * Fields are final and set once, so callers can use them without null checks.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionMyView2Binding implements ViewBinding {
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
  public final Button prescriptionBtn;

  @NonNull
  public final TextView prescriptionIntervalTv;

  /**
   * Found only; no adapter or layout manager is set here, so the caller must supply both before
   * items can show.
   */
  @NonNull
  public final RecyclerView prescriptionViewRv;

  @NonNull
  public final RelativeLayout prescriptionViewSideEffectRl;

  /**
   * Bound as TextView, so a Button or any other TextView subclass with this id is accepted.
   */
  @NonNull
  public final TextView sideEffectBtn;

  private ActivityPrescriptionMyView2Binding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarLikeCountTv,
      @NonNull TextView mainToolBarTitle, @NonNull ImageView mainToolbarLikeIv,
      @NonNull Button prescriptionBtn, @NonNull TextView prescriptionIntervalTv,
      @NonNull RecyclerView prescriptionViewRv,
      @NonNull RelativeLayout prescriptionViewSideEffectRl, @NonNull TextView sideEffectBtn) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarLikeCountTv = mainToolBarLikeCountTv;
    this.mainToolBarTitle = mainToolBarTitle;
    this.mainToolbarLikeIv = mainToolbarLikeIv;
    this.prescriptionBtn = prescriptionBtn;
    this.prescriptionIntervalTv = prescriptionIntervalTv;
    this.prescriptionViewRv = prescriptionViewRv;
    this.prescriptionViewSideEffectRl = prescriptionViewSideEffectRl;
    this.sideEffectBtn = sideEffectBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionMyView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then calls addView on parent when attachToParent is true, which needs a
   * non-null parent; the root is already attached if bind then throws.
   */
  @NonNull
  public static ActivityPrescriptionMyView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_my_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionMyView2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if main_toolbar_like_iv is absent but the three ids before it are present, id ends
    // as main_toolbar_like_iv and the five later views are never searched for.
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

      // This id differs from main_toolBar_like_count_tv in letter case, so each lookup matches
      // only its own exact resource.
      id = R.id.main_toolbar_like_iv;
      ImageView mainToolbarLikeIv = rootView.findViewById(id);
      if (mainToolbarLikeIv == null) {
        break missingId;
      }

      id = R.id.prescription_btn;
      Button prescriptionBtn = rootView.findViewById(id);
      if (prescriptionBtn == null) {
        break missingId;
      }

      id = R.id.prescription_interval_tv;
      TextView prescriptionIntervalTv = rootView.findViewById(id);
      if (prescriptionIntervalTv == null) {
        break missingId;
      }

      id = R.id.prescription_view_rv;
      RecyclerView prescriptionViewRv = rootView.findViewById(id);
      if (prescriptionViewRv == null) {
        break missingId;
      }

      id = R.id.prescription_view_side_effect_rl;
      RelativeLayout prescriptionViewSideEffectRl = rootView.findViewById(id);
      if (prescriptionViewSideEffectRl == null) {
        break missingId;
      }

      id = R.id.side_effect_btn;
      TextView sideEffectBtn = rootView.findViewById(id);
      if (sideEffectBtn == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root itself must be a LinearLayout or
      // this cast throws ClassCastException.
      return new ActivityPrescriptionMyView2Binding((LinearLayout) rootView, mainToolBar,
          mainToolBarLikeCountTv, mainToolBarTitle, mainToolbarLikeIv, prescriptionBtn,
          prescriptionIntervalTv, prescriptionViewRv, prescriptionViewSideEffectRl, sideEffectBtn);
    }
    // Converts the failing numeric id into its package:id/entry name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
