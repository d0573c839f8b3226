/*
 * Wires each view field of a timeline row holder to the child view with the matching id when the
 * binding is constructed, and sets every one of those fields back to null in unbind. The
 * constructor must run with the row's inflated layout as the source. Unbind may be called only
 * once per binding.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class TimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeLineAdapter.ViewHolder target;

  /**
   * Each lookup is required, so a layout lacking one of these ids fails here instead of leaving a
   * field null. The typed lookups also check that the view found is of the declared class.
   */
  public TimeLineAdapter$ViewHolder_ViewBinding(TimeLineAdapter.ViewHolder target, View source) {
    this.target = target;

    target.homeTimestampTv = Utils.findRequiredViewAsType(source, R.id.home_timestamp_tv, "field 'homeTimestampTv'", TextView.class);
    target.homeTimelineCategoryTv = Utils.findRequiredViewAsType(source, R.id.home_timeline_category_tv, "field 'homeTimelineCategoryTv'", TextView.class);
    target.homeTimelineAlertTv = Utils.findRequiredViewAsType(source, R.id.home_timeline_alert_tv, "field 'homeTimelineAlertTv'", TextView.class);
    target.homeTimelineTimestampTv = Utils.findRequiredViewAsType(source, R.id.home_timeline_timestamp_tv, "field 'homeTimelineTimestampTv'", TextView.class);
    target.homeTimelineCategoryRl = Utils.findRequiredViewAsType(source, R.id.home_timeline_category_rl, "field 'homeTimelineCategoryRl'", RelativeLayout.class);
    target.homeTimelineImageRv = Utils.findRequiredViewAsType(source, R.id.home_timeline_image_rv, "field 'homeTimelineImageRv'", RecyclerView.class);
    // The two bars are fetched as plain View with no type check; the adapter only changes their
    // visibility.
    target.homtTimelineUpBar = Utils.findRequiredView(source, R.id.home_timeline_up_bar, "field 'homtTimelineUpBar'");
    target.homeTimelineDownBar = Utils.findRequiredView(source, R.id.home_timeline_down_bar, "field 'homeTimelineDownBar'");
  }

  @Override
  public void unbind() {
    TimeLineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a second call finds null and throws
    // the exception above.
    this.target = null;

    target.homeTimestampTv = null;
    target.homeTimelineCategoryTv = null;
    target.homeTimelineAlertTv = null;
    target.homeTimelineTimestampTv = null;
    target.homeTimelineCategoryRl = null;
    target.homeTimelineImageRv = null;
    target.homtTimelineUpBar = null;
    target.homeTimelineDownBar = null;
  }
}
