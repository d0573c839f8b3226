/*
 * Holds the five views of one item_notification_list row: three text views and two image views
 * inside a RelativeLayout root. inflate inflates the layout, optionally adds it to a parent and
 * passes it to bind. bind resolves the alert, icon, name, red and time views in that order and
 * returns a holder only when all five are present. The holder's fields are final, so one binding
 * always refers to the same row views.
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

public final class ItemNotificationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNotificationAlertTv;

  @NonNull
  public final ImageView itemNotificationIconIv;

  @NonNull
  public final TextView itemNotificationNameTv;

  @NonNull
  public final ImageView itemNotificationRedIv;

  @NonNull
  public final TextView itemNotificationTimeTv;

  private ItemNotificationListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemNotificationAlertTv, @NonNull ImageView itemNotificationIconIv,
      @NonNull TextView itemNotificationNameTv, @NonNull ImageView itemNotificationRedIv,
      @NonNull TextView itemNotificationTimeTv) {
    this.rootView = rootView;
    this.itemNotificationAlertTv = itemNotificationAlertTv;
    this.itemNotificationIconIv = itemNotificationIconIv;
    this.itemNotificationNameTv = itemNotificationNameTv;
    this.itemNotificationRedIv = itemNotificationRedIv;
    this.itemNotificationTimeTv = itemNotificationTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping the third argument false means the return value is the row root, which bind needs;
    // with true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.item_notification_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the row is attached before bind, so a missing ID throws with
      // the row already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with id holding its ID.
    int id;
    // Checks run in field order and end at the first missing view; later IDs are not looked up.
    missingId: {
      id = R.id.item_notification_alert_tv;
      TextView itemNotificationAlertTv = rootView.findViewById(id);
      if (itemNotificationAlertTv == null) {
        break missingId;
      }

      id = R.id.item_notification_icon_iv;
      ImageView itemNotificationIconIv = rootView.findViewById(id);
      if (itemNotificationIconIv == null) {
        break missingId;
      }

      id = R.id.item_notification_name_tv;
      TextView itemNotificationNameTv = rootView.findViewById(id);
      if (itemNotificationNameTv == null) {
        break missingId;
      }

      id = R.id.item_notification_red_iv;
      ImageView itemNotificationRedIv = rootView.findViewById(id);
      if (itemNotificationRedIv == null) {
        break missingId;
      }

      id = R.id.item_notification_time_tv;
      TextView itemNotificationTimeTv = rootView.findViewById(id);
      if (itemNotificationTimeTv == null) {
        break missingId;
      }

      // All five references are non-null at this point, as the @NonNull fields expect.
      return new ItemNotificationListBinding((RelativeLayout) rootView, itemNotificationAlertTv,
          itemNotificationIconIv, itemNotificationNameTv, itemNotificationRedIv,
          itemNotificationTimeTv);
    }
    // Example: a layout missing both item_notification_name_tv and item_notification_time_tv
    // reports only the name view, because id stopped there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
