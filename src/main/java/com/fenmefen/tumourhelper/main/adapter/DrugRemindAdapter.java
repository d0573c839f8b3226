/*
 * Shows drug-use reminders in a list view, one item_remind_drug row per entry. Rows are recycled
 * through the private ViewHolder kept in each row's tag, so getView only looks the views up once
 * per inflated row. Each call then fills in the drug name, route, dosage text and remark. It shows
 * the remark block only when there is a remark to put in it.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.RemindDrugUseBean;

import java.util.List;

public class DrugRemindAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private List<RemindDrugUseBean.ListBean> mDataList;

    private Context mContext;

    public DrugRemindAdapter(Context context, List<RemindDrugUseBean.ListBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mInflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Passing parent with attachToRoot false gives the row its layout parameters from the
            // list without adding it, which the list view does itself.
            convertView = mInflater.inflate(R.layout.item_remind_drug, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.drugTv.setText(mDataList.get(position).getName());

        // This first assignment shows the raw remark1 even when it is null or empty; the check
        // below decides whether its block is visible at all.
        holder.remarkTv.setText(mDataList.get(position).getRemark1());
        // The dosage and unit are joined with a single space, e.g. a dosage of 2 and a unit of
        // "mg" give "2 mg".
        holder.dosageTv.setText(mDataList.get(position).getTrueDosage() + " " + mDataList.get(position).getUnit2());
        holder.routeTv.setText(mDataList.get(position).getRoute());

        // remarkRel is only made visible when remark1 is non-null and non-empty. In every other
        // case it is hidden.
        if (mDataList.get(position).getRemark1() != null && !mDataList.get(position).getRemark1().equals("")) {
            holder.remarkTv.setText(mDataList.get(position).getRemark1());
            holder.remarkRel.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the space, so rows without a remark are shorter. Resetting it here
            // keeps a recycled row from showing an earlier entry's remark block.
            holder.remarkRel.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the five views found once per inflated row, so later binds of the recycled row skip
     * findViewById.
     */
    private class ViewHolder {
        RelativeLayout remarkRel;
        TextView drugTv;
        TextView remarkTv;
        TextView dosageTv;
        TextView routeTv;

        ViewHolder(View view) {
            drugTv = view.findViewById(R.id.drug_drug_tv);
            remarkTv = view.findViewById(R.id.drug_remark_tv);

            dosageTv = view.findViewById(R.id.drug_dosage_tv);
            routeTv = view.findViewById(R.id.drug_route_tv);

            remarkRel = view.findViewById(R.id.drug_remark_rel);
        }
    }
}
