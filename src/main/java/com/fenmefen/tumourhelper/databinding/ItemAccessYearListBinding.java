/*
 * Holds the ScrollListView and TextView of the item_access_year_list layout, whose root is a
 * LinearLayout. inflate creates the layout and passes the root to bind. bind finds each child once
 * by id and throws naming the first id it cannot find.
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
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ItemAccessYearListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollListView itemAccessMonthLv;

  @NonNull
  public final TextView itemAccessYearTv;

  private ItemAccessYearListBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollListView itemAccessMonthLv, @NonNull TextView itemAccessYearTv) {
    this.rootView = rootView;
    this.itemAccessMonthLv = itemAccessMonthLv;
    this.itemAccessYearTv = itemAccessYearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessYearListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessYearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root rather than parent. The manual addView below then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_access_year_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessYearListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The month list is checked first, then the year text, so a missing item_access_month_lv is
      // reported even if item_access_year_tv is also absent.
      id = R.id.item_access_month_lv;
      ScrollListView itemAccessMonthLv = rootView.findViewById(id);
      if (itemAccessMonthLv == null) {
        break missingId;
      }

      id = R.id.item_access_year_tv;
      TextView itemAccessYearTv = rootView.findViewById(id);
      if (itemAccessYearTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemAccessYearListBinding((LinearLayout) rootView, itemAccessMonthLv,
          itemAccessYearTv);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
