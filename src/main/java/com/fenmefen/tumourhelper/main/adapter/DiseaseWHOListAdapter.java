/*
 * Feeds side-effect system names into the one-line item_normal row layout, reusing rows through a
 * ViewHolder stored as each view's tag. getItem returns the bean at the position, so a click
 * handler can reach the system behind a tapped row.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WHOBean;

import java.util.List;

/**
 * The WHO side-effect systems: one row per system name, in the order the server sends.
 */
public class DiseaseWHOListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<WHOBean.SideEffectListBean> mDataList;

    public DiseaseWHOListAdapter(Context context, List<WHOBean.SideEffectListBean> dataList) {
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
        // Inflate only when no row is offered for reuse; the tagged holder spares later lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_normal, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the name is shown; other fields stay reachable through getItem.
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
