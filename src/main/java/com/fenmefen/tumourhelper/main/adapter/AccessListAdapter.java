package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.AccessBean;
import com.fenmefen.tumourhelper.main.viewHolder.AccessListHolder;

import java.util.List;

/**
 * The items of one follow-up plan. Each row shows the item name, the months chosen for it and a
 * delete button; the delete button carries its row index as tag and reports to the callback, which
 * asks before removing the row. A tap elsewhere on the row reaches the list's item click.
 */
public class AccessListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<AccessBean.ListBean> mDataList;
    private IAccessDeleteCallback mCallback;

    /**
     * Receives a click on a row's delete button; the view's tag is the row index.
     */
    public interface IAccessDeleteCallback {
        void onDeleteClick(View v);
    }

    public AccessListAdapter(Context context, List<AccessBean.ListBean> dataList, IAccessDeleteCallback callback) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
        mCallback = callback;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        AccessListHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_access_list, parent, false);
            holder = new AccessListHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AccessListHolder) convertView.getTag();
        }
        AccessBean.ListBean bean = mDataList.get(position);
        holder.titleTv.setText(bean.getItem());
        holder.itemLv.setAdapter(new TimeAdapter(bean.getUseTimeList(), bean.getRemark()));
        // The inner list only shows the months; touches pass through to the row.
        holder.itemLv.setEnabled(false);
        holder.itemLv.setClickable(false);
        holder.itemLv.setFocusable(false);
        holder.deleteBtn.setTag(position);
        holder.deleteBtn.setFocusable(false);
        holder.deleteBtn.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onDeleteClick(v);
            }
        });
        return convertView;
    }

    /**
     * One row per chosen month ("2024年3月"), numbered; the item's remark shows under the first.
     */
    private class TimeAdapter extends BaseAdapter {
        private List<String> mTimeList;
        private String mRemark;

        TimeAdapter(List<String> timeList, String remark) {
            mTimeList = timeList;
            mRemark = remark;
        }

        @Override
        public int getCount() {
            return mTimeList == null ? 0 : mTimeList.size();
        }

        @Override
        public Object getItem(int position) {
            return mTimeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_access_item, parent, false);
            }
            TextView intervalTv = convertView.findViewById(R.id.access_interval_tv);
            TextView timeTv = convertView.findViewById(R.id.access_time_tv);
            TextView remarkTv = convertView.findViewById(R.id.access_remark_tv);
            intervalTv.setText("第" + (position + 1) + "次");
            timeTv.setText(mTimeList.get(position));
            if (position == 0 && mRemark != null && !mRemark.equals("")) {
                remarkTv.setVisibility(View.VISIBLE);
                remarkTv.setText(mRemark);
            } else {
                remarkTv.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
