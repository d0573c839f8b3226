/*
 * Binds the item_time_line layout: a LinearLayout root with eight children exposed as fields.
 * Among them are TextViews, a RelativeLayout, a RecyclerView and two views typed only as View,
 * homeTimelineUpBar and homeTimelineDownBar. inflate creates the tree, optionally attaches it, and
 * then bind looks up all eight IDs in a fixed order. A binding is built only when every lookup
 * succeeds, so any instance has all fields set; otherwise the first absent ID is named in a
 * NullPointerException.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemTimeLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView homeTimelineAlertTv;

    @NonNull
    public final RelativeLayout homeTimelineCategoryRl;

    @NonNull
    public final TextView homeTimelineCategoryTv;

    /**
     * Typed as plain View, so a widget of any class with this ID is accepted; only its presence is
     * checked.
     */
    @NonNull
    public final View homeTimelineDownBar;

    /**
     * Only the RecyclerView is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView homeTimelineImageRv;

    @NonNull
    public final TextView homeTimelineTimestampTv;

    @NonNull
    public final View homeTimelineUpBar;

    @NonNull
    public final TextView homeTimestampTv;

    /**
     * Private, so instances come only from bind, which passes the children in the same order as
     * the fields.
     */
    private ItemTimeLineBinding(@NonNull LinearLayout rootView, @NonNull TextView homeTimelineAlertTv,
                                @NonNull RelativeLayout homeTimelineCategoryRl,
                                @NonNull TextView homeTimelineCategoryTv, @NonNull View homeTimelineDownBar,
                                @NonNull RecyclerView homeTimelineImageRv,
                                @NonNull TextView homeTimelineTimestampTv, @NonNull View homeTimelineUpBar,
                                @NonNull TextView homeTimestampTv) {
        this.rootView = rootView;
        this.homeTimelineAlertTv = homeTimelineAlertTv;
        this.homeTimelineCategoryRl = homeTimelineCategoryRl;
        this.homeTimelineCategoryTv = homeTimelineCategoryTv;
        this.homeTimelineDownBar = homeTimelineDownBar;
        this.homeTimelineImageRv = homeTimelineImageRv;
        this.homeTimelineTimestampTv = homeTimelineTimestampTv;
        this.homeTimelineUpBar = homeTimelineUpBar;
        this.homeTimestampTv = homeTimestampTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating against parent without attaching keeps layout params suited to it. addView
        // below does the attaching only when attachToParent is true, and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_time_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeLineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the ID currently being looked up. For example, if home_timeline_image_rv is
        // absent, the first four lookups succeed and id becomes R.id.home_timeline_image_rv. The
        // null result then breaks out, the last three lookups are skipped, and the message names
        // that ID.
        missingId: {
            id = R.id.home_timeline_alert_tv;
            TextView homeTimelineAlertTv = rootView.findViewById(id);
            if (homeTimelineAlertTv == null) {
                break missingId;
            }

            id = R.id.home_timeline_category_rl;
            RelativeLayout homeTimelineCategoryRl = rootView.findViewById(id);
            if (homeTimelineCategoryRl == null) {
                break missingId;
            }

            id = R.id.home_timeline_category_tv;
            TextView homeTimelineCategoryTv = rootView.findViewById(id);
            if (homeTimelineCategoryTv == null) {
                break missingId;
            }

            id = R.id.home_timeline_down_bar;
            // Assigning to View accepts any view class, so this lookup can fail only by returning
            // null.
            View homeTimelineDownBar = rootView.findViewById(id);
            if (homeTimelineDownBar == null) {
                break missingId;
            }

            id = R.id.home_timeline_image_rv;
            RecyclerView homeTimelineImageRv = rootView.findViewById(id);
            if (homeTimelineImageRv == null) {
                break missingId;
            }

            id = R.id.home_timeline_timestamp_tv;
            TextView homeTimelineTimestampTv = rootView.findViewById(id);
            if (homeTimelineTimestampTv == null) {
                break missingId;
            }

            id = R.id.home_timeline_up_bar;
            View homeTimelineUpBar = rootView.findViewById(id);
            if (homeTimelineUpBar == null) {
                break missingId;
            }

            id = R.id.home_timestamp_tv;
            TextView homeTimestampTv = rootView.findViewById(id);
            if (homeTimestampTv == null) {
                break missingId;
            }

            return new ItemTimeLineBinding((LinearLayout) rootView, homeTimelineAlertTv, homeTimelineCategoryRl,
                    homeTimelineCategoryTv, homeTimelineDownBar, homeTimelineImageRv, homeTimelineTimestampTv,
                    homeTimelineUpBar, homeTimestampTv);
        }
        // Executed only after a break, since a complete set of lookups returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
