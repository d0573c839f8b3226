/*
 * Binds follow-up reminder entries to a list, with each row showing an entry's item text and its
 * time in two TextViews. Rows are inflated once and recycled through a ViewHolder stored in the
 * view's tag. getItem returns the entry bean at a position.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkVisitRemindBean;

import java.util.List;

/**
 * Follow-up items the patient is due to return for: each row shows the item and its time.
 */
public class WorkVisitRemindAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<WorkVisitRemindBean.ListBean> mDataList;

    public WorkVisitRemindAdapter(Context context, List<WorkVisitRemindBean.ListBean> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_work_visit_remind, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both fields are set on every bind, since a recycled row still holds the previous entry's
        // text.
        holder.contentTv.setText(mDataList.get(position).getItem());
        holder.timeTv.setText(mDataList.get(position).getTime());
        return convertView;
    }

    private class ViewHolder {
        TextView contentTv;
        TextView timeTv;

        /**
         * Both views are found once per inflated row, so rebinding a recycled row needs no
         * lookups.
         */
        ViewHolder(View view) {
            contentTv = view.findViewById(R.id.work_visit_content_tv);
            timeTv = view.findViewById(R.id.work_visit_time_tv);
        }
    }
}
