/*
 * Gives typed access to twelve views of the item_cancer_fav_pres layout, whose root must be a
 * ConstraintLayout. The inflate overloads create that tree and pass it to bind. bind resolves each
 * view by id in a fixed order and returns a holder only when all twelve exist; the first missing
 * id instead raises a NullPointerException carrying its resource name. Field names follow the ids
 * in camel case, so iv_purchasable becomes ivPurchasable and tv_pres_tag becomes tvPresTag.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemCancerFavPresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivPurchasable;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCancer;

  @NonNull
  public final TextView tvFavs;

  @NonNull
  public final TextView tvPresName;

  @NonNull
  public final TextView tvPresNo;

  @NonNull
  public final TextView tvPresTag;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as plain View, so whatever widget carries the view id satisfies the lookup; no cast to a
   * narrower type happens.
   */
  @NonNull
  public final View view;

  private ItemCancerFavPresBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFav,
      @NonNull ImageView ivPurchasable, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llFav, @NonNull LinearLayout llTitle, @NonNull TextView tvCancer,
      @NonNull TextView tvFavs, @NonNull TextView tvPresName, @NonNull TextView tvPresNo,
      @NonNull TextView tvPresTag, @NonNull TextView tvVersion, @NonNull View view) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.ivPurchasable = ivPurchasable;
    this.linearLayout = linearLayout;
    this.llFav = llFav;
    this.llTitle = llTitle;
    this.tvCancer = tvCancer;
    this.tvFavs = tvFavs;
    this.tvPresName = tvPresName;
    this.tvPresNo = tvPresNo;
    this.tvPresTag = tvPresTag;
    this.tvVersion = tvVersion;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, leaving the root detached and without layout parameters
   * generated from a parent.
   */
  @NonNull
  public static ItemCancerFavPresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation. Attaching is a separate
   * addView step, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemCancerFavPresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancer_fav_pres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local assignment from findViewById casts implicitly. A view present under an
   * expected id but of a different class therefore throws ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public static ItemCancerFavPresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      // The lookup id keeps its underscore form while the field is camel case. Renaming the id in
      // the layout means this R.id reference must change too, or it no longer compiles.
      id = R.id.iv_purchasable;
      ImageView ivPurchasable = rootView.findViewById(id);
      if (ivPurchasable == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llFav;
      LinearLayout llFav = rootView.findViewById(id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      TextView tvCancer = rootView.findViewById(id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvFavs;
      TextView tvFavs = rootView.findViewById(id);
      if (tvFavs == null) {
        break missingId;
      }

      id = R.id.tvPresName;
      TextView tvPresName = rootView.findViewById(id);
      if (tvPresName == null) {
        break missingId;
      }

      id = R.id.tvPresNo;
      TextView tvPresNo = rootView.findViewById(id);
      if (tvPresNo == null) {
        break missingId;
      }

      id = R.id.tv_pres_tag;
      TextView tvPresTag = rootView.findViewById(id);
      if (tvPresTag == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemCancerFavPresBinding((ConstraintLayout) rootView, ivFav, ivPurchasable,
          linearLayout, llFav, llTitle, tvCancer, tvFavs, tvPresName, tvPresNo, tvPresTag,
          tvVersion, view);
    }
    // Converts the id kept from the failed step into its package:type/entry name, e.g. one ending
    // in id/tvVersion when that view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
