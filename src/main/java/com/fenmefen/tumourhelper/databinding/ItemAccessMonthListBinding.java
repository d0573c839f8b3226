/*
 * Holds the ScrollGridView and TextView of the item_access_month_list layout, under a LinearLayout
 * root. inflate creates the layout and hands its root to bind, which finds both children by id and
 * throws naming the first one absent.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollGridView;

public final class ItemAccessMonthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGridView itemAccessGv;

  @NonNull
  public final TextView itemAccessMonthTv;

  private ItemAccessMonthListBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGridView itemAccessGv, @NonNull TextView itemAccessMonthTv) {
    this.rootView = rootView;
    this.itemAccessGv = itemAccessGv;
    this.itemAccessMonthTv = itemAccessMonthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the layout root that bind casts. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_access_month_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessMonthListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The grid is looked up first, so it is the one reported when both children are missing.
      id = R.id.item_access_gv;
      ScrollGridView itemAccessGv = rootView.findViewById(id);
      if (itemAccessGv == null) {
        break missingId;
      }

      id = R.id.item_access_month_tv;
      TextView itemAccessMonthTv = rootView.findViewById(id);
      if (itemAccessMonthTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAccessMonthListBinding((LinearLayout) rootView, itemAccessGv,
          itemAccessMonthTv);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
