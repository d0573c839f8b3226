/*
 * Shows a vertical timeline built from a list of entries. Each row gets a day-level date made from
 * a seconds timestamp, an alert, a category, a time-of-day string and an optional three-column
 * grid of images. The row's views are bound through ButterKnife in the holder. Connector bars
 * above the first row and below the last are hidden so the line starts and ends at the items. The
 * caller's list is stored as given and is read on every bind and count.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.TimeLineBean;
import com.fenmefen.tumourhelper.utils.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TimeLineAdapter extends RecyclerView.Adapter<TimeLineAdapter.ViewHolder> {

    private List<TimeLineBean.ListBean> mDatas;
    private Context mContext;

    public TimeLineAdapter(List<TimeLineBean.ListBean> data, Context context) {
        mDatas = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_time_line, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        TimeLineBean.ListBean bean = mDatas.get(i);
        bean.getDateDisplay();

        // The pattern gives zero-padded year.month.day fields. The timestamp below is cast to long
        // before the multiplication by 1000, so a seconds value such as 2,000,000,000 becomes
        // 2,000,000,000,000 ms instead of overflowing int.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        //把unix时间戳用Date对象接收
        Date date = new Date(((long) bean.getTimestamp()) * 1000);
        //把date对象转换为指定格式的字符串
        String dateText = format.format(date);

        viewHolder.homeTimestampTv.setText(dateText);

        // Both branches set visibility because holders are recycled. A view that last showed row 0
        // would otherwise stay INVISIBLE at later positions. INVISIBLE keeps the bar's space, so
        // the row layout does not shift.
        if (i == 0) {
            viewHolder.homtTimelineUpBar.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.homtTimelineUpBar.setVisibility(View.VISIBLE);
        }
        // In a one-item list both this check and the one above match, so both bars are hidden.
        if (i == mDatas.size() - 1) {
            viewHolder.homeTimelineDownBar.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.homeTimelineDownBar.setVisibility(View.VISIBLE);
        }

        viewHolder.homeTimelineAlertTv.setText(bean.getAlert());
        viewHolder.homeTimelineCategoryTv.setText(bean.getCategory());
        viewHolder.homeTimelineTimestampTv.setText(TimeUtil.StampToHMData(bean.getTimestamp()));

        // A new GridLayoutManager and image adapter are created on each bind. In the empty case
        // the adapter is set to null, so a recycled row drops images from its previous entry.
        if (bean.getImages() != null && !bean.getImages().isEmpty()) {
            viewHolder.homeTimelineImageRv.setLayoutManager(new GridLayoutManager(mContext, 3));
            viewHolder.homeTimelineImageRv.setAdapter(new TimeLineImgeAdapter(mDatas.get(i).getImages(), mContext));
        } else {
            viewHolder.homeTimelineImageRv.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * The fields are package-private so the binding class can assign them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_timestamp_tv)
        TextView homeTimestampTv;
        @BindView(R.id.home_timeline_category_tv)
        TextView homeTimelineCategoryTv;
        @BindView(R.id.home_timeline_alert_tv)
        TextView homeTimelineAlertTv;
        @BindView(R.id.home_timeline_timestamp_tv)
        TextView homeTimelineTimestampTv;
        @BindView(R.id.home_timeline_category_rl)
        RelativeLayout homeTimelineCategoryRl;
        @BindView(R.id.home_timeline_image_rv)
        RecyclerView homeTimelineImageRv;
        @BindView(R.id.home_timeline_up_bar)
        View homtTimelineUpBar;
        @BindView(R.id.home_timeline_down_bar)
        View homeTimelineDownBar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
