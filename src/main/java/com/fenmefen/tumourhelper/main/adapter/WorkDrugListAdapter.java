/*
 * Lists drug reminders from the list inside a WorkDrugRemindBean, showing a name, dosage, route
 * and optional remark per row. When the entry has a trade commodity with a trade name, the name
 * and dosage come from that commodity. Otherwise they come from the entry's own name, trueDosage
 * and unit2. Rows are recycled through their tag, and getList is read on each call.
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
import com.fenmefen.tumourhelper.bean.WorkDrugRemindBean;

public class WorkDrugListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private WorkDrugRemindBean mDataList;

    public WorkDrugListAdapter(Context context, WorkDrugRemindBean datas) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDataList = datas;
    }

    @Override
    public int getCount() {
        // The bean's list is read on every call, so it must be non-null.
        return mDataList.getList().size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.getList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WorkDrugRemindBean.ListBean bean = (WorkDrugRemindBean.ListBean) mDataList.getList().get(i);

        ViewHolder viewHolder;

        if (view == null) {
            view = mInflater.inflate(R.layout.item_work_drug, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // All three values must be non-null for the trade branch. With trade name "X" and name
        // "Y", the row reads "X【Y】".
        if (bean.getCommercial() != null
                && bean.getTradeCommodity() != null
                && bean.getTradeCommodity().getTradeName() != null) {
            viewHolder.drugTv.setText(bean.getTradeCommodity().getTradeName() + "【" + bean.getName() + "】");
            // Usage and unit are joined with no space, whereas the fallback branch below puts a
            // space between dosage and unit.
            viewHolder.dosageTv.setText(bean.getTradeCommodity().getUsage() + bean.getTradeCommodity().getUsageUnit());
        } else {
            viewHolder.drugTv.setText(mDataList.getList().get(i).getName());
            viewHolder.dosageTv.setText(mDataList.getList().get(i).getTrueDosage()
                    + " " + mDataList.getList().get(i).getUnit2());
        }

        // The route is set on every call, so a recycled row always shows its own route.
        viewHolder.routeTv.setText(mDataList.getList().get(i).getRoute());
        // A remark shows only when non-null and non-empty; otherwise the remark row is hidden.
        if (mDataList.getList().get(i).getRemark1() != null
                && !mDataList.getList().get(i).getRemark1().equals("")) {
            viewHolder.remarkTv.setText(mDataList.getList().get(i).getRemark1());
            viewHolder.remarkRel.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the row's space as well. The old remark text stays in the hidden
            // TextView until a later row with a remark sets it again.
            viewHolder.remarkRel.setVisibility(View.GONE);
        }
        return view;
    }


    private class ViewHolder {
        TextView drugTv, remarkTv, dosageTv, routeTv;
        RelativeLayout remarkRel;

        ViewHolder(View view) {
            drugTv = view.findViewById(R.id.drug_drug_tv);
            remarkTv = view.findViewById(R.id.drug_remark_tv);
            dosageTv = view.findViewById(R.id.drug_dosage_tv);
            routeTv = view.findViewById(R.id.drug_route_tv);
            remarkRel = view.findViewById(R.id.drug_remark_rel);
        }
    }
}
