/*
 * Fills a BaseAdapter list with read-only prescription drug rows: name, route, dosage with unit,
 * time, an optional interval and two remarks. Row views are recycled through convertView, with the
 * PrescriptionSaveHolder kept in the view's tag. mInterval is fixed at construction and decides
 * whether the interval block is filled.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.main.viewHolder.PrescriptionSaveHolder;

import java.util.List;

public class PrescriptionSaveAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<PrescriptionEventBean.ListBean> mDataList;
    private Boolean mInterval = false;

    public PrescriptionSaveAdapter(Context mContext, List<PrescriptionEventBean.ListBean> mDataList,Boolean mInterval) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mInflater = LayoutInflater.from(mContext);
        this.mInterval = mInterval;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a row only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PrescriptionSaveHolder holder;

        // A new row is inflated and its holder is stored as the tag. A recycled row gets the same
        // holder back from the tag and skips the view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_prescription_save, parent, false);
            holder = new PrescriptionSaveHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PrescriptionSaveHolder) convertView.getTag();
        }

        // When a trade commodity is present, its trade name is shown. Otherwise the drug's own
        // name is used.
        if (mDataList.get(position).getTradeCommodity() != null) {
            holder.nameTv.setText(mDataList.get(position).getTradeCommodity().getTradeName());
        } else {
            holder.nameTv.setText(mDataList.get(position).getName());
        }
        holder.routeTv.setText(mDataList.get(position).getRoute());
        // Dosage and unit are joined by a space. For example, a true dosage of "150" and unit "mg"
        // give "150 mg".
        holder.resultTv.setText(mDataList.get(position).getTrueDosage() + " "+mDataList.get(position).getUnit2());
        holder.timeTv.setText(mDataList.get(position).getTime());
        // The interval block is shown and filled only when mInterval is false. When it is true,
        // this bind leaves the block untouched.
        if (!mInterval){
            holder.intervalRel.setVisibility(View.VISIBLE);
            holder.intervalTv.setText(mDataList.get(position).getInterval());
        }

        holder.remark1Tv.setText(mDataList.get(position).getRemark1());
        // A null or empty second remark clears the text view.
        if (mDataList.get(position).getRemark2() != null && !mDataList.get(position).getRemark2().equals(""))
            holder.remark2Tv.setText(mDataList.get(position).getRemark2());
        else
            holder.remark2Tv.setText("");

        return convertView;
    }


}
