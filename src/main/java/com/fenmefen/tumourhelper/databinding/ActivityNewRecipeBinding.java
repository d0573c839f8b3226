/*
 * Binds the fifteen required views of the activity_new_recipe layout to final public fields under
 * a LinearLayout root. inflate builds the layout and delegates to bind. bind looks up each id in a
 * fixed order and stops at the first one that is absent, reporting it by resource name. Otherwise
 * it hands all the views to the private constructor, so every field of a returned instance points
 * at a view that was found.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * All references are final and set once, so an instance stays tied to the one view tree it was
 * bound from.
 */
public final class ActivityNewRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed FrameLayout, so the element with id btnCamera must be a FrameLayout or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout btnCamera;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivPromote;

  /**
   * This class sets no adapter or layout manager on rvDrugs. That is left to the caller.
   */
  @NonNull
  public final RecyclerView rvDrugs;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPromote;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTipAge;

  @NonNull
  public final TextView tvTipAnalysis;

  @NonNull
  public final TextView tvTipName;

  @NonNull
  public final TextView tvTipSex;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   * The arguments follow the field order.
   */
  private ActivityNewRecipeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout btnCamera, @NonNull TextView btnNext, @NonNull ImageView ivCamera,
      @NonNull ImageView ivPromote, @NonNull RecyclerView rvDrugs, @NonNull TextView tvAge,
      @NonNull TextView tvAnalysis, @NonNull TextView tvName, @NonNull TextView tvPromote,
      @NonNull TextView tvSex, @NonNull TextView tvTipAge, @NonNull TextView tvTipAnalysis,
      @NonNull TextView tvTipName, @NonNull TextView tvTipSex) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnNext = btnNext;
    this.ivCamera = ivCamera;
    this.ivPromote = ivPromote;
    this.rvDrugs = rvDrugs;
    this.tvAge = tvAge;
    this.tvAnalysis = tvAnalysis;
    this.tvName = tvName;
    this.tvPromote = tvPromote;
    this.tvSex = tvSex;
    this.tvTipAge = tvTipAge;
    this.tvTipAnalysis = tvTipAnalysis;
    this.tvTipName = tvTipName;
    this.tvTipSex = tvTipSex;
  }

  /**
   * Returns the LinearLayout root without a cast, and the same instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes produce no LayoutParams, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attachToRoot, so it returns the layout's own root. parent
   * only supplies LayoutParams until the explicit addView below.
   */
  @NonNull
  public static ActivityNewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_recipe, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because it is cast only after all fifteen lookups succeed. A
   * different root type gives ClassCastException, not the missing-id message.
   */
  @NonNull
  public static ActivityNewRecipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // For example, if every view up to tvTipName is found but tvTipSex is not, the block exits
    // with id equal to R.id.tvTipSex, so the message names that last id.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      // The generic findViewById casts to FrameLayout here. A view of another class under this id
      // throws before the null check.
      FrameLayout btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivPromote;
      ImageView ivPromote = rootView.findViewById(id);
      if (ivPromote == null) {
        break missingId;
      }

      id = R.id.rvDrugs;
      RecyclerView rvDrugs = rootView.findViewById(id);
      if (rvDrugs == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAnalysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPromote;
      TextView tvPromote = rootView.findViewById(id);
      if (tvPromote == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTipAge;
      TextView tvTipAge = rootView.findViewById(id);
      if (tvTipAge == null) {
        break missingId;
      }

      id = R.id.tvTipAnalysis;
      TextView tvTipAnalysis = rootView.findViewById(id);
      if (tvTipAnalysis == null) {
        break missingId;
      }

      id = R.id.tvTipName;
      TextView tvTipName = rootView.findViewById(id);
      if (tvTipName == null) {
        break missingId;
      }

      id = R.id.tvTipSex;
      TextView tvTipSex = rootView.findViewById(id);
      if (tvTipSex == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null.
      return new ActivityNewRecipeBinding((LinearLayout) rootView, btnBack, btnCamera, btnNext,
          ivCamera, ivPromote, rvDrugs, tvAge, tvAnalysis, tvName, tvPromote, tvSex, tvTipAge,
          tvTipAnalysis, tvTipName, tvTipSex);
    }
    // Converts the failing numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
