/*
 * Holds references to the item_access_time_grid layout: a RelativeLayout root holding two
 * TextViews and a second RelativeLayout. inflate creates the layout and passes its root to bind,
 * which resolves the children by id. The root itself is exposed both through getRoot and as
 * itemGridRel.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemAccessTimeGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAccessMonthTv;

  @NonNull
  public final TextView itemAccessYearTv;

  /**
   * Same object as rootView, since bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout itemGridRel;

  @NonNull
  public final RelativeLayout itemMonthTvRel;

  private ItemAccessTimeGridBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAccessMonthTv, @NonNull TextView itemAccessYearTv,
      @NonNull RelativeLayout itemGridRel, @NonNull RelativeLayout itemMonthTvRel) {
    this.rootView = rootView;
    this.itemAccessMonthTv = itemAccessMonthTv;
    this.itemAccessYearTv = itemAccessYearTv;
    this.itemGridRel = itemGridRel;
    this.itemMonthTvRel = itemMonthTvRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessTimeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessTimeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout's own root for bind to cast. attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_access_time_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessTimeGridBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The month TextView is checked first, then the year one. If month is missing, the exception
      // names item_access_month_tv even when year is missing too.
      id = R.id.item_access_month_tv;
      TextView itemAccessMonthTv = rootView.findViewById(id);
      if (itemAccessMonthTv == null) {
        break missingId;
      }

      id = R.id.item_access_year_tv;
      TextView itemAccessYearTv = rootView.findViewById(id);
      if (itemAccessYearTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both TextViews
      // were found and before item_month_tv_rel is checked.
      RelativeLayout itemGridRel = (RelativeLayout) rootView;

      id = R.id.item_month_tv_rel;
      RelativeLayout itemMonthTvRel = rootView.findViewById(id);
      if (itemMonthTvRel == null) {
        break missingId;
      }

      return new ItemAccessTimeGridBinding((RelativeLayout) rootView, itemAccessMonthTv,
          itemAccessYearTv, itemGridRel, itemMonthTvRel);
    }
    // Only a failed lookup reaches here, with id set to that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
