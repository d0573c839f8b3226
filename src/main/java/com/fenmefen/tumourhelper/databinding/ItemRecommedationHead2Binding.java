/*
 * Binds the item_recommedation_head_2 layout, whose root is a ConstraintLayout holding five
 * looked-up views: ivHeadBar, rl, rr and the two headline texts. inflate builds the tree and hands
 * the root to bind. bind finds the five views by id and throws with the resource name of the first
 * missing one; otherwise it returns a binding whose fields are all non-null.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemRecommedationHead2Binding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadBar;

  @NonNull
  public final TextView rl;

  @NonNull
  public final TextView rr;

  @NonNull
  public final TextView tvHeadline1;

  @NonNull
  public final TextView tvHeadline2;

  private ItemRecommedationHead2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadBar, @NonNull TextView rl, @NonNull TextView rr,
      @NonNull TextView tvHeadline1, @NonNull TextView tvHeadline2) {
    this.rootView = rootView;
    this.ivHeadBar = ivHeadBar;
    this.rl = rl;
    this.rr = rr;
    this.tvHeadline1 = tvHeadline1;
    this.tvHeadline2 = tvHeadline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommedationHead2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommedationHead2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the row root, not parent, is returned; attaching, which needs
    // a non-null parent, happens through addView.
    View root = inflater.inflate(R.layout.item_recommedation_head_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommedationHead2Binding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks from this labeled block to the throw below, with id still set to the
    // id that failed.
    missingId: {
      id = R.id.iv_head_bar;
      ImageView ivHeadBar = rootView.findViewById(id);
      if (ivHeadBar == null) {
        break missingId;
      }

      id = R.id.rl;
      TextView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rr;
      TextView rr = rootView.findViewById(id);
      if (rr == null) {
        break missingId;
      }

      id = R.id.tv_headline_1;
      TextView tvHeadline1 = rootView.findViewById(id);
      if (tvHeadline1 == null) {
        break missingId;
      }

      id = R.id.tv_headline_2;
      TextView tvHeadline2 = rootView.findViewById(id);
      if (tvHeadline2 == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new ItemRecommedationHead2Binding((ConstraintLayout) rootView, ivHeadBar, rl, rr,
          tvHeadline1, tvHeadline2);
    }
    // getResourceName turns the id into a readable name, e.g. one ending in id/tv_headline_2 when
    // that view is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
