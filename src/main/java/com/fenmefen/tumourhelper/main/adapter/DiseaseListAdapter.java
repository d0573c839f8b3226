/*
 * Feeds category names into the one-line item_normal row layout, reusing rows through a ViewHolder
 * kept in the view tag. getItem returns the bean at the position, so a click handler can map a
 * tapped row back to its category.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.DiseaseBean;

import java.util.List;

/**
 * The CTCAE side-effect categories: one row per category name, in the order the server sends.
 */
public class DiseaseListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<DiseaseBean.DiseaseListBean> mDataList;

    public DiseaseListAdapter(Context context, List<DiseaseBean.DiseaseListBean> dataList) {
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
        // Inflate only when no row is offered for reuse; the holder stored in the tag spares later
        // lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_normal, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the name is shown; the rest of the bean stays reachable through getItem.
        holder.nameTv.setText(mDataList.get(position).getName());
        return convertView;
    }

    private class ViewHolder {
        TextView nameTv;

        ViewHolder(View view) {
            nameTv = view.findViewById(R.id.item_easy_tv);
        }
    }
}
