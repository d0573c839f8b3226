/*
 * Lists the drugs of one prescription as rows showing name, dosage, route, time, remarks and an
 * interval label, and opens follow-up screens when rows are tapped. onBindViewHolder looks at both
 * the current row and the row after it to decide where the interval label and the separator line
 * appear, so each row's look depends on its neighbour's data. The cancer string from the
 * constructor is only passed on to the gene list screen. A tap on the row itself opens
 * CommodityActvity with the drug name.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.main.activity.CommodityActvity;
import com.fenmefen.tumourhelper.main.activity.GeneListActivity;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

import java.util.List;

public class PresDrugAdapter extends RecyclerView.Adapter<PresDrugAdapter.ViewHolder> {

    private Context mContext;
    private List<PrescriptionEventBean.ListBean> mDataList;
    private Boolean mInterval = false;
    /**
     * Passed as the cancer extra when the gene area of a row is tapped.
     */
    private String cancer;

    public PresDrugAdapter(Context context, List<PrescriptionEventBean.ListBean> dataList, String cancer) {
        this.mContext = context;
        this.mDataList = dataList;
        this.cancer = cancer;
        Log.i("PresDrugAdapter", cancer);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_view5, parent, false);
        return new ViewHolder(view);
    }

    //插入显隐设置
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemPrescriptionViewNameTv.setText(mDataList.get(position).getName());
        // The default form is dosage, two spaces, then unit: for example, 75 and mg give "75  mg".
        // A unit of exactly AUC reverses the order, so a dosage of 5 gives "AUC=5".
        holder.itemPrescriptionViewDosageTv.setText(mDataList.get(position).getDosage() + "  " + mDataList.get(position).getUnit());

        if (mDataList.get(position).getUnit().equals("AUC")) {
            holder.itemPrescriptionViewDosageTv.setText(mDataList.get(position).getUnit() + "=" + mDataList.get(position).getDosage());
        }

        //最上插入的横线
        String intervalFront = mDataList.get(position).getInterval();
        // The next row's interval stays empty for the last row. Comparing each row with the next
        // shows the label only at the end of a run of equal values. For intervals 21d, 21d, 7d:
        // row 0 hides it because it matches the next row, row 1 shows 21d because it differs from
        // 7d, and row 2, the last, shows 7d.
        String intervalAfter = "";
        if (position < mDataList.size() - 1) {
            intervalAfter = mDataList.get(position + 1).getInterval();
        }

        if (position < mDataList.size() - 1) {

            // When a non-last row has an interval, the delimiter, label and container are shown or
            // hidden together, depending on whether the next row's interval differs.
            if (intervalFront != null && !intervalFront.equals("")) {
                //第一条数据和后一条数据的间隔时间不一致
                if (!intervalFront.equals(intervalAfter)) {
                    holder.itemDelimiter.setVisibility(View.VISIBLE);
                    holder.itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
                    holder.itemPrescriptionViewIntervalTv.setText(mDataList.get(position).getInterval());
                    holder.intervalContainer.setVisibility(View.VISIBLE);
                } else {
                    holder.itemDelimiter.setVisibility(View.GONE);
                    holder.itemPrescriptionViewIntervalTv.setVisibility(View.GONE);
                    holder.intervalContainer.setVisibility(View.GONE);
                }
                // A non-empty remark2 forces the interval block visible even when the next row has
                // the same interval, so a row carrying remark2 also carries its interval label.
                if (mDataList.get(position).getRemark2() != null && !mDataList.get(position).getRemark2().equals("")) {
                    holder.itemDelimiter.setVisibility(View.VISIBLE);
                    holder.itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
                    holder.itemPrescriptionViewIntervalTv.setText(mDataList.get(position).getInterval());
                    holder.intervalContainer.setVisibility(View.VISIBLE);
                }
            } else {
                // This row has no interval, so its label and container are hidden. The delimiter
                // appears only if the next row has an interval, marking the boundary before it.
                holder.itemPrescriptionViewIntervalTv.setVisibility(View.GONE);
                holder.intervalContainer.setVisibility(View.GONE);
                if (intervalAfter != null && !intervalAfter.equals("")) {
                    //当前无间隔时间 下一条有间隔时间
                    holder.itemDelimiter.setVisibility(View.VISIBLE);
                } else {
                    //为原始数据样式
                    holder.itemDelimiter.setVisibility(View.GONE);
                }
            }

        } else {
            // The last row never shows the delimiter. Its interval label is shown unless the value
            // is null, empty or the literal text [].
            holder.itemDelimiter.setVisibility(View.GONE);
            //最后一条有间隔时间的样式
            if (intervalFront != null && !intervalFront.equals("") && !intervalFront.equals("[]")) {
                holder.itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
                holder.itemPrescriptionViewIntervalTv.setText(mDataList.get(position).getInterval());
                holder.intervalContainer.setVisibility(View.VISIBLE);
            } else {
                holder.itemPrescriptionViewIntervalTv.setVisibility(View.GONE);
                holder.intervalContainer.setVisibility(View.GONE);
            }
        }
        // An empty route hides the route view; the route must not be null here, since equals is
        // called on it directly.
        if (!mDataList.get(position).getRoute().equals("")) {
            holder.itemPrescriptionViewRouteTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewRouteTv.setText(mDataList.get(position).getRoute());
        } else {
            holder.itemPrescriptionViewRouteTv.setVisibility(View.GONE);
        }
        holder.itemPrescriptionViewTimeTv.setText(mDataList.get(position).getTime());

       // Remark1 is shown with a 备注： prefix; a null or empty value hides the view.
       if (mDataList.get(position).getRemark1() != null && !mDataList.get(position).getRemark1().equals("")) {
            holder.itemPrescriptionViewRemarkTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewRemarkTv.setText("备注："+mDataList.get(position).getRemark1());
        }else {
           holder.itemPrescriptionViewRemarkTv.setVisibility(View.GONE);
        }

        //备注设置
        if (mDataList.get(position).getRemark2() != null && !mDataList.get(position).getRemark2().equals("")
                && position != mDataList.size() - 1) {
            // Remark2 and its container appear only on non-last rows that have a non-empty value,
            // so the last row never shows remark2.
            holder.itemPrescriptionViewRemark2Tv.setVisibility(View.VISIBLE);
            holder.remark2Container.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewRemark2Tv.setText(mDataList.get(position).getRemark2());
        } else {
            holder.itemPrescriptionViewRemark2Tv.setVisibility(View.GONE);
            holder.remark2Container.setVisibility(View.GONE);
        }

        // Only a gene value of 1 shows the gene area. Its click listener is set only in that case
        // and opens GeneListActivity with the adapter's cancer string.
        if (mDataList.get(position).getGene() == 1) {
            holder.itemPrescriptionGeneLl.setVisibility(View.VISIBLE);
            holder.itemPrescriptionGeneLl.setOnClickListener(v -> {
                ActivityUtil.startActivityWithData(mContext, GeneListActivity.class, "cancer", cancer, false);
            });

        } else {
            holder.itemPrescriptionGeneLl.setVisibility(View.GONE);
        }

        // Every row, whatever its gene state, opens CommodityActvity with the drug name as the
        // name extra.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CommodityActvity.class);
            intent.putExtra("name", mDataList.get(position).getName());
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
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
        @BindView(R.id.item_prescription_view_delimiter)
        View itemDelimiter;
        @BindView(R.id.item_interval_container)
        RelativeLayout intervalContainer;
        @BindView(R.id.remart2_container)
        RelativeLayout remark2Container;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
