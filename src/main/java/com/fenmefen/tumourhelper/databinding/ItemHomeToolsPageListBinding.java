/*
 * Holds the icon and label views of the item_home_tools_page_list layout, found by id under its
 * LinearLayout root. inflate loads the layout and may add it to a parent. bind then resolves the
 * two children in order and throws on the first one that is absent.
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

public final class ItemHomeToolsPageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHomeToolIv;

  @NonNull
  public final TextView itemHomeToolTv;

  private ItemHomeToolsPageListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemHomeToolIv, @NonNull TextView itemHomeToolTv) {
    this.rootView = rootView;
    this.itemHomeToolIv = itemHomeToolIv;
    this.itemHomeToolTv = itemHomeToolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeToolsPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeToolsPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tools_page_list, parent, false);
    // The view is added here rather than through the inflater, so the binding's root is the item
    // itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeToolsPageListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so if both views are missing the error names item_home_tool_iv.
      id = R.id.item_home_tool_iv;
      ImageView itemHomeToolIv = rootView.findViewById(id);
      if (itemHomeToolIv == null) {
        break missingId;
      }

      id = R.id.item_home_tool_tv;
      TextView itemHomeToolTv = rootView.findViewById(id);
      if (itemHomeToolTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemHomeToolsPageListBinding((LinearLayout) rootView, itemHomeToolIv,
          itemHomeToolTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
