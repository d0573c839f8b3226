/*
 * Holds the three TextViews of the item_access_item layout under a RelativeLayout root. A caller
 * inflates the layout through inflate or passes an existing root to bind. bind resolves each child
 * by id in turn and returns an instance only when all three exist.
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

public final class ItemAccessItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accessIntervalTv;

  @NonNull
  public final TextView accessRemarkTv;

  @NonNull
  public final TextView accessTimeTv;

  private ItemAccessItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accessIntervalTv, @NonNull TextView accessRemarkTv,
      @NonNull TextView accessTimeTv) {
    this.rootView = rootView;
    this.accessIntervalTv = accessIntervalTv;
    this.accessRemarkTv = accessRemarkTv;
    this.accessTimeTv = accessTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as this layout's root, which the RelativeLayout cast in
    // bind depends on. Attaching to a non-null parent is done afterwards, when asked.
    View root = inflater.inflate(R.layout.item_access_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The order is interval, remark, time. If remark and time are both missing, id holds
    // R.id.access_remark_tv when the block exits, so that name is reported.
    missingId: {
      id = R.id.access_interval_tv;
      TextView accessIntervalTv = rootView.findViewById(id);
      if (accessIntervalTv == null) {
        break missingId;
      }

      id = R.id.access_remark_tv;
      TextView accessRemarkTv = rootView.findViewById(id);
      if (accessRemarkTv == null) {
        break missingId;
      }

      id = R.id.access_time_tv;
      TextView accessTimeTv = rootView.findViewById(id);
      if (accessTimeTv == null) {
        break missingId;
      }

      // All three lookups succeeded here. The root must be a RelativeLayout or this cast throws.
      return new ItemAccessItemBinding((RelativeLayout) rootView, accessIntervalTv, accessRemarkTv,
          accessTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
