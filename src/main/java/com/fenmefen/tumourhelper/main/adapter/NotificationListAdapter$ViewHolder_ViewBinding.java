/*
 * Binds the name, alert and time text views and the red-dot image of a
 * NotificationListAdapter.ViewHolder from the row view by id. On unbind it drops all four
 * references and its own reference to the holder.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class NotificationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationListAdapter.ViewHolder target;

  public NotificationListAdapter$ViewHolder_ViewBinding(NotificationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemNotificationNameTv = Utils.findRequiredViewAsType(source, R.id.item_notification_name_tv, "field 'itemNotificationNameTv'", TextView.class);
    target.itemNotificationAlertTv = Utils.findRequiredViewAsType(source, R.id.item_notification_alert_tv, "field 'itemNotificationAlertTv'", TextView.class);
    target.itemNotificationTimeTv = Utils.findRequiredViewAsType(source, R.id.item_notification_time_tv, "field 'itemNotificationTimeTv'", TextView.class);
    // The red dot is bound as an ImageView. findRequiredViewAsType fails if the layout holds a
    // different view type under that id.
    target.itemNotificationRedIv = Utils.findRequiredViewAsType(source, R.id.item_notification_red_iv, "field 'itemNotificationRedIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapter.ViewHolder target = this.target;
    // A repeat unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNotificationNameTv = null;
    target.itemNotificationAlertTv = null;
    target.itemNotificationTimeTv = null;
    target.itemNotificationRedIv = null;
  }
}
