/*
 * Adapts a list of plan entries to item_access rows, showing each entry's name in the first text
 * view and hiding the second. A null list yields zero rows.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.AccessListBean;

import java.util.List;

/**
 * The follow-up plans (随访方案) offered for one sub-cancer: one row per plan name.
 */
public class AccessAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, so changes to the caller's list appear after notifyDataSetChanged.
     */
    private List<AccessListBean.ListBean.ListBeanX> mDataList;

    public AccessAdapter(Context context, List<AccessListBean.ListBean.ListBeanX> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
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
        // Row ids are positions, so an id changes whenever the list changes before that row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses the holder cached in the view's tag, so findViewById runs only when a row is
        // first inflated.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_access, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameTv.setText(mDataList.get(position).getName());
        // A plan carries only its name; the second line is left out.
        holder.targetTv.setVisibility(View.GONE);
        return convertView;
    }

    private class ViewHolder {
        TextView nameTv;
        TextView targetTv;

        ViewHolder(View view) {
            nameTv = view.findViewById(R.id.item_access_pathology_tv);
            targetTv = view.findViewById(R.id.item_access_target_tv);
        }
    }
}
