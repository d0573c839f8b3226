/*
 * Finds the two ButterKnife-bound views of WorkNotificationListActivity by resource id and stores
 * them in its fields, then clears those fields again on unbind.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class WorkNotificationListActivity_ViewBinding implements Unbinder {
  private WorkNotificationListActivity target;

  @UiThread
  public WorkNotificationListActivity_ViewBinding(WorkNotificationListActivity target) {
    // With no root given, the search starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkNotificationListActivity_ViewBinding(WorkNotificationListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.workNotificationListRv = Utils.findRequiredViewAsType(source, R.id.work_notification_list_rv, "field 'workNotificationListRv'", RecyclerView.class);
    target.workNotificationDefaultRl = Utils.findRequiredViewAsType(source, R.id.work_notification_default_rl, "field 'workNotificationDefaultRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WorkNotificationListActivity target = this.target;
    // Clearing target makes a second unbind throw, rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workNotificationListRv = null;
    target.workNotificationDefaultRl = null;
  }
}
