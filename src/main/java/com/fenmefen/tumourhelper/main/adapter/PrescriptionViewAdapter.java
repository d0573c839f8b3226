/*
 * Supplies list rows for a prescription's drug events from PrescriptionEventBean.ListBean entries,
 * filling each row through a PrescriptionCustomHolder. getView inflates a new row on every call
 * and does not use convertView. Each row therefore starts with the layout's default visibilities,
 * and only the optional parts that have data are switched on. The interval flag given to the
 * constructor decides for all rows whether the interval line is shown.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.main.viewHolder.PrescriptionCustomHolder;

import java.util.List;

public class PrescriptionViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<PrescriptionEventBean.ListBean> mDataList;
    private LayoutInflater mInflater;
    /**
     * When false, every row shows its getInterval() text. When true, the interval section keeps
     * the visibility the layout gives it.
     */
    private Boolean mInterval = false;

    public PrescriptionViewAdapter(Context mContext, List<PrescriptionEventBean.ListBean> mDataList, Boolean interval) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        mInflater = LayoutInflater.from(mContext);
        mInterval = interval;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mDataList.get(arg0);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the slot and not the event when the data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_prescription_custom, parent, false);
        PrescriptionCustomHolder holder = new PrescriptionCustomHolder(view);
        holder.nameTv.setText(mDataList.get(position).getName());
        // Default dosage text is the dosage, two spaces and the unit, e.g. 75 and "mg" give "75
        // mg".
        holder.dosageTv.setText(mDataList.get(position).getDosage() + "  " + mDataList.get(position).getUnit());
        if (mDataList.get(position).getName() == null || mDataList.get(position).getName().equals("")) {
            holder.literatureIv.setVisibility(View.GONE);
        }
        // An AUC unit puts the unit first instead, e.g. dosage 5 gives "AUC=5". getUnit() must not
        // be null here.
        if (mDataList.get(position).getUnit().equals("AUC")) {
            holder.dosageTv.setText(mDataList.get(position).getUnit() + "=" + mDataList.get(position).getDosage());
        }
        // getRoute() must not be null. An empty route leaves the route view as the layout sets it.
        if (!mDataList.get(position).getRoute().equals("")) {
            holder.routeTv.setVisibility(View.VISIBLE);
            holder.routeTv.setText(mDataList.get(position).getRoute());
        }
        holder.timeTv.setText(mDataList.get(position).getTime());

        if (!mInterval) {
            holder.intervalRel.setVisibility(View.VISIBLE);
            holder.intervalTv.setText(mDataList.get(position).getInterval());
        }

        if (mDataList.get(position).getRemark1() != null && !mDataList.get(position).getRemark1().equals("")) {
            holder.remark1Rel.setVisibility(View.VISIBLE);
            holder.remark1Tv.setText("备注：" + mDataList.get(position).getRemark1());
        }
        // The second remark is never shown on the last row: with 3 items, position 2 skips it even
        // when remark2 is set.
        if (mDataList.get(position).getRemark2() != null
                && !mDataList.get(position).getRemark2().equals("")
                && position != (mDataList.size() - 1)) {
            holder.remark2Tv.setVisibility(View.VISIBLE);
            holder.remark2Tv.setText(mDataList.get(position).getRemark2());
        }
        return view;
    }

}
