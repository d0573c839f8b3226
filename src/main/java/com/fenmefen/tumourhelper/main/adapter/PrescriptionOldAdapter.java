/*
 * Maps each prescription list bean to an item_normal row showing its tag name, reusing rows
 * through a ViewHolder stored as the view tag. getItem hands back the bean at the position, so a
 * click handler can reach the bean of the tapped tag.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionOldBean;

import java.util.List;

/**
 * The tags of the older guideline version for one cancer: one row per tag name. A tap opens the
 * regimens under that tag (handled by the list's item click).
 */
public class PrescriptionOldAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<PrescriptionOldBean.PrescriptionListBean> mDataList;

    public PrescriptionOldAdapter(Context context, List<PrescriptionOldBean.PrescriptionListBean> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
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
        // Inflate only when no row is offered for reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_normal, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the tag name is shown; the bean itself is reached through getItem.
        holder.tagTv.setText(mDataList.get(position).getTagName());
        return convertView;
    }

    private class ViewHolder {
        TextView tagTv;

        ViewHolder(View view) {
            tagTv = view.findViewById(R.id.item_easy_tv);
        }
    }
}
