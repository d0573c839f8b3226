/*
 * Shows prescription drug entries in a RecyclerView using the item_prescription_view2 row layout.
 * onCreateViewHolder inflates a row, the ViewHolder binds its views and makes itemMore invisible,
 * and onBindViewHolder fills each view from the element at the position. Unlike
 * PrescriptionViewAdapter2, empty fields clear text instead of hiding views, and dosage comes from
 * getTrueDosage and getUnit2. The row itself has no click action; only the gene layout can open
 * the gene list screen for the stored cancer value.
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

public class PrescriptionViewAdapter3 extends RecyclerView.Adapter<PrescriptionViewAdapter3.ViewHolder> {

    private Context mContext;
    private List<PrescriptionEventBean.ListBean> mDataList;
    /**
     * The constructor always overwrites this default. The value must be non-null because it is
     * unboxed when a row is bound.
     */
    private Boolean mInterval = false;
    private String cancer;

    public PrescriptionViewAdapter3(Context mContext, List<PrescriptionEventBean.ListBean> mDataList, Boolean mInterval, String cancer) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mInterval = mInterval;
        this.cancer = cancer;
    }

    @Override
    public PrescriptionViewAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_view2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrescriptionViewAdapter3.ViewHolder holder, final int position) {
        holder.itemPrescriptionViewNameTv.setText(mDataList.get(position).getName());

        // Value and unit are joined with no separator, so 150 and mg give "150mg".
        String dosage = (mDataList.get(position).getTrueDosage()) + mDataList.get(position).getUnit2();
        holder.itemPrescriptionViewDosageTv.setText(dosage);

        // getRoute() must not be null. An empty route clears the route view's text.
        if (!mDataList.get(position).getRoute().equals("")) {
            holder.itemPrescriptionViewRouteTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewRouteTv.setText(mDataList.get(position).getRoute());
        } else {
            // Only the text is cleared and visibility is not reset, so a recycled row keeps the
            // visibility set by an earlier bind.
            holder.itemPrescriptionViewRouteTv.setText("");
        }
        holder.itemPrescriptionViewTimeTv.setText(mDataList.get(position).getTime());

        // When mInterval is true, the interval view is left untouched.
        if (!mInterval) {
            holder.itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewIntervalTv.setText(mDataList.get(position).getInterval());
        }

        // Remark views are emptied rather than hidden; this adapter never changes their
        // visibility.
        if (mDataList.get(position).getRemark1() != null && !mDataList.get(position).getRemark1().equals("")) {
            holder.itemPrescriptionViewRemarkTv.setText("备注：" + mDataList.get(position).getRemark1());
        } else {
            holder.itemPrescriptionViewRemarkTv.setText("");
        }

        // This follows the same last-row rule as PrescriptionViewAdapter2: the final element never
        // shows remark 2.
        if (mDataList.get(position).getRemark2() != null && !mDataList.get(position).getRemark2().equals("") && position != mDataList.size() - 1) {
            holder.itemPrescriptionViewRemark2Tv.setText(mDataList.get(position).getRemark2());
        } else {
            holder.itemPrescriptionViewRemark2Tv.setText("");
        }

        // The gene layout's visibility is never changed here, so only its click behaviour depends
        // on getGene(). Clearing the listener in the else branch stops a recycled row from keeping
        // an earlier link.
        if (mDataList.get(position).getGene() == 1) {
            holder.itemPrescriptionGeneLl.setOnClickListener(v -> {
                ActivityUtil.startActivityWithData(mContext, GeneListActivity.class, "cancer", cancer, false);
            });
        } else {
            holder.itemPrescriptionGeneLl.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // mDataList must be non-null.
        return mDataList.size();
    }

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

        @BindView(R.id.item_more)
        TextView itemMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This runs after bind because itemMore is null until then. INVISIBLE hides the view
            // while keeping its space in the layout.
            itemMore.setVisibility(View.INVISIBLE);
        }
    }
}
