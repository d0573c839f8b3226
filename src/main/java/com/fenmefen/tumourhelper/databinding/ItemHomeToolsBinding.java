/*
 * Binds the item_home_tools layout. inflate loads it, and bind finds its icon and label by id
 * under a LinearLayout root and stores them in final fields. A labeled block lets each failed
 * lookup jump to one shared error path, which reports the first id that was not found.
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

public final class ItemHomeToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHomeToolsIv;

  @NonNull
  public final TextView itemHomeToolsTv;

  private ItemHomeToolsBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHomeToolsIv,
      @NonNull TextView itemHomeToolsTv) {
    this.rootView = rootView;
    this.itemHomeToolsIv = itemHomeToolsIv;
    this.itemHomeToolsTv = itemHomeToolsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params, while leaving attachment to the
    // next step.
    View root = inflater.inflate(R.layout.item_home_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeToolsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.item_home_tools_iv;
      ImageView itemHomeToolsIv = rootView.findViewById(id);
      if (itemHomeToolsIv == null) {
        break missingId;
      }

      id = R.id.item_home_tools_tv;
      TextView itemHomeToolsTv = rootView.findViewById(id);
      if (itemHomeToolsTv == null) {
        break missingId;
      }

      return new ItemHomeToolsBinding((LinearLayout) rootView, itemHomeToolsIv, itemHomeToolsTv);
    }
    // getResourceName yields a package:type/name string. For example, when only the label is
    // missing, the message ends with id/item_home_tools_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
