/*
 * Shows a list of Drug objects as RecyclerView rows inflated from item_prescription_view2. Each
 * bind hands the whole list and the position to the row's ViewHolder, which fills in name, route,
 * time, dosage with unit, and an interval label. The interval label appears only on the last row
 * of each run of consecutive drugs that share the same interval, and on the final row. Both remark
 * views are hidden on every bind.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Drug;

import java.util.List;

/**
 * 药品适配器
 */

public class DrugUseAdapter2 extends RecyclerView.Adapter<DrugUseAdapter2.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference as passed in; getItemCount and every bind read it directly.
     */
    private List<Drug> mDataList;
    private String cancer;

    public DrugUseAdapter2(Context mContext, List<Drug> dataList) {
        this.mContext = mContext;
        mDataList = dataList;
    }

    @Override
    public DrugUseAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_view2,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DrugUseAdapter2.ViewHolder holder, int position) {
        // Logs each bind as position/size:name; this reads the drug's name, so a null entry in the
        // list throws here before the row is filled.
        Log.i("DrugUseAdapter", position + "/" + mDataList.size() + ":" + mDataList.get(position).getName());
        // The list is passed rather than one drug because the holder must look at the next entry
        // to decide on the interval label.
        holder.setDrug(mDataList, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_prescription_view_name_tv)
        TextView itemPrescriptionViewNameTv;
        @BindView(R.id.item_prescription_view_route_tv)
        TextView itemPrescriptionViewRouteTv;
        @BindView(R.id.item_prescription_view_time_tv)
        TextView itemPrescriptionViewTimeTv;
        @BindView(R.id.item_prescription_view_dosage_tv)
        TextView itemPrescriptionViewDosageTv;
        @BindView(R.id.item_prescription_view_remark_tv)
        TextView itemPrescriptionViewRemarkTv;
        @BindView(R.id.item_prescription_view_remark2_tv)
        TextView itemPrescriptionViewRemark2Tv;
        @BindView(R.id.item_prescription_view_interval_tv)
        TextView itemPrescriptionViewIntervalTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; setDrug relies on
            // those fields being set.
            ButterKnife.bind(this, itemView);

        }

        public void setDrug(List<Drug> dataList, int position) {
            // The last row has no next entry to compare with, so its interval label is always
            // shown.
            if (position == dataList.size() - 1) {
                itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
            } else {
                // Hides the label when the next drug has the same interval. For intervals A, A, B
                // the rows show hidden, shown, shown, so each group's label sits under its last
                // row. A null interval on the current drug throws here.
                if (dataList.get(position).getInterval().equals(dataList.get(position + 1).getInterval())) {
                    itemPrescriptionViewIntervalTv.setVisibility(View.GONE);

                } else {
                    itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
                }
            }
            Drug drugBean = dataList.get(position);
            // Dosage and its unit are joined into one string with no separator.
            itemPrescriptionViewDosageTv.setText(drugBean.getTrueDosage() + drugBean.getUnit2());
            itemPrescriptionViewTimeTv.setText(drugBean.getTime());
            itemPrescriptionViewRouteTv.setText(drugBean.getRoute());
            itemPrescriptionViewNameTv.setText(drugBean.getName());
            // Remark text is set only when it is non-empty; otherwise the view keeps whatever text
            // a recycled row last held.
            if (drugBean.getRemark1() != null && !drugBean.getRemark1().equals("")) {
                itemPrescriptionViewRemarkTv.setText(drugBean.getRemark1());
            }
            itemPrescriptionViewIntervalTv.setText(drugBean.getInterval());

            // Both remark views are hidden on every bind, whatever text was set above.
            itemPrescriptionViewRemarkTv.setVisibility(View.GONE);
            itemPrescriptionViewRemark2Tv.setVisibility(View.GONE);

        }
    }
}
