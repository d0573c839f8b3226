/*
 * Shows a list of prescription drug entries in a RecyclerView, one inflated row per list element.
 * onCreateViewHolder inflates the row and the ViewHolder binds its views; onBindViewHolder then
 * reads the element at the given position and fills or hides each view. The list, the interval
 * flag and the cancer string are kept for the adapter's whole life and read on every bind. A row
 * can open a gene list screen for the stored cancer value, and tapping a row opens an external
 * drug search page for the drug name.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.main.activity.GeneListActivity;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

import java.util.List;

public class PrescriptionViewAdapter2 extends RecyclerView.Adapter<PrescriptionViewAdapter2.ViewHolder> {

    private Context mContext;
    private List<PrescriptionEventBean.ListBean> mDataList;
    /**
     * The only constructor always replaces this false default. The value must not be null, because
     * onBindViewHolder unboxes it.
     */
    private Boolean mInterval = false;
    /**
     * Passed as the "cancer" extra when the gene layout is tapped.
     */
    private String cancer;

    public PrescriptionViewAdapter2(Context mContext, List<PrescriptionEventBean.ListBean> mDataList, Boolean mInterval, String cancer) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mInterval = mInterval;
        this.cancer = cancer;
    }

    @Override
    public PrescriptionViewAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the row's layout params resolve against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrescriptionViewAdapter2.ViewHolder holder, final int position) {
        holder.itemPrescriptionViewNameTv.setText(mDataList.get(position).getName());
        // The default dosage text is the value, two spaces, then the unit: 100 and mg give "100
        // mg". getUnit() must not be null because of the equals check below.
        holder.itemPrescriptionViewDosageTv.setText(mDataList.get(position).getDosage() + "  " + mDataList.get(position).getUnit());
        // For AUC units the order is reversed into an expression, so a dosage of 5 gives "AUC=5".
        if (mDataList.get(position).getUnit().equals("AUC")) {
            holder.itemPrescriptionViewDosageTv.setText(mDataList.get(position).getUnit() + "=" + mDataList.get(position).getDosage());
        }
        // getRoute() must not be null. An empty route hides the route view.
        if (!mDataList.get(position).getRoute().equals("")) {
            holder.itemPrescriptionViewRouteTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewRouteTv.setText(mDataList.get(position).getRoute());
        } else {
            holder.itemPrescriptionViewRouteTv.setVisibility(View.GONE);
        }
        holder.itemPrescriptionViewTimeTv.setText(mDataList.get(position).getTime());

        // When mInterval is true this block does nothing, so the interval view keeps the
        // visibility and text that the layout gives it.
        if (!mInterval) {
            holder.itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewIntervalTv.setText(mDataList.get(position).getInterval());
        }

        // Remark 1 is shown with a fixed prefix only when it is non-null and non-empty. Otherwise
        // the view is removed from the layout with GONE.
        if (mDataList.get(position).getRemark1() != null && !mDataList.get(position).getRemark1().equals("")) {
            holder.itemPrescriptionViewRemarkTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewRemarkTv.setText("备注：" + mDataList.get(position).getRemark1());
        } else {
            holder.itemPrescriptionViewRemarkTv.setVisibility(View.GONE);
        }

        // Remark 2 is never shown on the last row. With three elements, position 2 always hides
        // it, even when it has text.
        if (mDataList.get(position).getRemark2() != null && !mDataList.get(position).getRemark2().equals("") && position != mDataList.size() - 1) {
            holder.itemPrescriptionViewRemark2Tv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewRemark2Tv.setText(mDataList.get(position).getRemark2());
        } else {
            holder.itemPrescriptionViewRemark2Tv.setVisibility(View.GONE);
        }

        // Both branches set visibility and the listener because holders are recycled. Without the
        // else branch, a row without genes could keep the link from an earlier row.
        if (mDataList.get(position).getGene() == 1) {
            holder.itemPrescriptionGeneLl.setVisibility(View.VISIBLE);
            holder.itemPrescriptionGeneLl.setOnClickListener(v -> {
                ActivityUtil.startActivityWithData(mContext, GeneListActivity.class, "cancer", cancer, false);
            });
        } else {
            holder.itemPrescriptionGeneLl.setVisibility(View.GONE);
            holder.itemPrescriptionGeneLl.setOnClickListener(null);
        }

        // The listener captures position at bind time and reads the name only when the row is
        // tapped. The name becomes the search keyword, and with a fixed suffix it also forms the
        // page title.
        holder.itemView.setOnClickListener(v -> {
            String url = "http://drugs.dxy.cn/search/drug.htm?keyword=" + mDataList.get(position).getName();
            ActivityUtil.openUrlActivity(mContext, url, mDataList.get(position).getName() + "说明书");
        });
    }

    @Override
    public int getItemCount() {
        // mDataList must be non-null; an empty list shows no rows.
        return mDataList.size();
    }

    /**
     * Holds the row's views. The fields are package-visible and non-final so that the binding
     * class can assign and clear them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_prescription_view_name_tv)
        TextView itemPrescriptionViewNameTv;

        @BindView(R.id.item_prescription_gene_ll)
        LinearLayout itemPrescriptionGeneLl;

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
            // Fills the annotated fields from itemView. It must run here, before onBindViewHolder
            // touches any field.
            ButterKnife.bind(this, itemView);
        }
    }
}
