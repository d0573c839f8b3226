/*
 * Binds the item_prescription_mine2 layout, whose root is a RelativeLayout rather than a
 * LinearLayout. inflate hands the inflated root to bind. bind finds two image views and three text
 * views by ID and builds the binding only when all five are present. Otherwise it throws with the
 * name of the first missing ID.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionMine2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match this layout's root. getRoot returns the same narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemMineDelIv;

  @NonNull
  public final TextView itemMineLikesTv;

  @NonNull
  public final TextView itemMineNameTv;

  @NonNull
  public final TextView itemMineRemarkTv;

  @NonNull
  public final ImageView itemMineSaveIv;

  /**
   * Private and only reached from bind, so all five public fields are non-null.
   */
  private ItemPrescriptionMine2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemMineDelIv, @NonNull TextView itemMineLikesTv,
      @NonNull TextView itemMineNameTv, @NonNull TextView itemMineRemarkTv,
      @NonNull ImageView itemMineSaveIv) {
    this.rootView = rootView;
    this.itemMineDelIv = itemMineDelIv;
    this.itemMineLikesTv = itemMineLikesTv;
    this.itemMineNameTv = itemMineNameTv;
    this.itemMineRemarkTv = itemMineRemarkTv;
    this.itemMineSaveIv = itemMineSaveIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionMine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionMine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView yields a root with the parent's layout
    // parameters. Calling addView on a null parent fails, so attaching needs a parent.
    View root = inflater.inflate(R.layout.item_prescription_mine2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionMine2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // The label lets any failed lookup skip the return and fall through to the error. The last
    // assignment to id before the break identifies which view was missing.
    missingId: {
      id = R.id.item_mine_del_iv;
      ImageView itemMineDelIv = rootView.findViewById(id);
      if (itemMineDelIv == null) {
        break missingId;
      }

      id = R.id.item_mine_likes_tv;
      TextView itemMineLikesTv = rootView.findViewById(id);
      if (itemMineLikesTv == null) {
        break missingId;
      }

      id = R.id.item_mine_name_tv;
      TextView itemMineNameTv = rootView.findViewById(id);
      if (itemMineNameTv == null) {
        break missingId;
      }

      id = R.id.item_mine_remark_tv;
      TextView itemMineRemarkTv = rootView.findViewById(id);
      if (itemMineRemarkTv == null) {
        break missingId;
      }

      id = R.id.item_mine_save_iv;
      ImageView itemMineSaveIv = rootView.findViewById(id);
      if (itemMineSaveIv == null) {
        break missingId;
      }

      // A root of any other type causes a ClassCastException here, after every child lookup has
      // already passed.
      return new ItemPrescriptionMine2Binding((RelativeLayout) rootView, itemMineDelIv,
          itemMineLikesTv, itemMineNameTv, itemMineRemarkTv, itemMineSaveIv);
    }
    // getResourceName resolves the ID recorded at the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
