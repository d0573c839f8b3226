/*
 * Holds references to the views of the item_access_list layout: a LinearLayout root with an
 * ImageView, two TextViews and a ScrollListView. inflate creates the layout, and bind looks up
 * each child once by id, so callers use the public fields instead of searching the tree. bind
 * throws if any of the four children is absent.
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
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ItemAccessListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accessDeleteBtn;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final ScrollListView itemAccessLv;

  @NonNull
  public final TextView itemAccessTitleTv;

  /**
   * Only bind calls this, once all four views are found.
   */
  private ItemAccessListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accessDeleteBtn, @NonNull TextView editTv,
      @NonNull ScrollListView itemAccessLv, @NonNull TextView itemAccessTitleTv) {
    this.rootView = rootView;
    this.accessDeleteBtn = accessDeleteBtn;
    this.editTv = editTv;
    this.itemAccessLv = itemAccessLv;
    this.itemAccessTitleTv = itemAccessTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes this return the layout root that bind casts. Attaching, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_access_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups go in this order, and the first missing id ends the block, so a missing
      // access_delete_btn hides any later gaps.
      id = R.id.access_delete_btn;
      ImageView accessDeleteBtn = rootView.findViewById(id);
      if (accessDeleteBtn == null) {
        break missingId;
      }

      // Looked up by R.id.editTv exactly as spelled. Renaming that id in the layout without
      // updating this lookup makes bind throw here.
      id = R.id.editTv;
      TextView editTv = rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.item_access_lv;
      ScrollListView itemAccessLv = rootView.findViewById(id);
      if (itemAccessLv == null) {
        break missingId;
      }

      id = R.id.item_access_title_tv;
      TextView itemAccessTitleTv = rootView.findViewById(id);
      if (itemAccessTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemAccessListBinding((LinearLayout) rootView, accessDeleteBtn, editTv,
          itemAccessLv, itemAccessTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
