/*
 * Lists sub-items in item_prescription_grid_special rows, each with a name and a nested
 * ScrollGridView. On every bind, getView builds a new SpecialItemGridAdapter from that sub-item's
 * cycles and the cycle value given at construction, so the nested grid shows the current entry
 * even on a reused row. The same cycle value is passed to every row's grid.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.widget.ScrollGridView;

import java.util.List;

/**
 * The special sub-items of a regimen for display: each row shows a sub-item's name and the grid of
 * its days within the regimen's cycle. Unlike PrescriptionSpecialAdapter2 nothing is selectable.
 */
public class PrescriptionSpecialAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<PrescriptionEventBean.SubListBean> mDataList;
    /**
     * A boxed Integer passed unchanged to each nested grid adapter.
     */
    private Integer mCycle;

    public PrescriptionSpecialAdapter(Context context, List<PrescriptionEventBean.SubListBean> dataList, Integer cycle) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
        mCycle = cycle;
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
        // Inflate only when no row is offered for reuse, and keep the holder in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_prescription_grid_special, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameTv.setText(mDataList.get(position).getSubName());
        // A fresh adapter on each bind replaces any grid a reused row still held, so the row's
        // grid reflects the sub-item at this position.
        holder.dayGv.setAdapter(new SpecialItemGridAdapter(mContext, mDataList.get(position).getCycles(), mCycle));
        return convertView;
    }

    private class ViewHolder {
        TextView nameTv;
        ScrollGridView dayGv;

        ViewHolder(View view) {
            nameTv = view.findViewById(R.id.prescription_special_tv);
            dayGv = view.findViewById(R.id.prescription_special_gv);
        }
    }
}
