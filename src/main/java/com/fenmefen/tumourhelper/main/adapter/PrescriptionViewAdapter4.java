/*
 * Shows a prescription's drug rows in a RecyclerView, one row per list item. Each row has a name,
 * dosage, route, time, remarks, a gene link and an interval label. onBindViewHolder reads the row
 * at the given position, and for the interval and delimiter it also reads the next row, so the
 * grouping depends on list order. Tapping a row opens a drug search page for its name. Tapping the
 * gene area opens the gene list, passing the cancer string given to the constructor.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.main.activity.GeneListActivity;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

import java.util.List;

public class PrescriptionViewAdapter4 extends RecyclerView.Adapter<PrescriptionViewAdapter4.ViewHolder> {
    private Context mContext;
    /**
     * These are the rows in display order, stored as passed. getItemCount reads the list's current
     * size.
     */
    private List<PrescriptionEventBean.ListBean> mDataList;
    /**
     * This is passed unchanged to GeneListActivity under the key "cancer" when a gene area is
     * tapped.
     */
    private String cancer;

    public PrescriptionViewAdapter4(Context context, List<PrescriptionEventBean.ListBean> dataList, String cancer) {
        mContext = context;
        mDataList = dataList;
        this.cancer = cancer;
        Log.i("hz",cancer);
    }
    private Boolean mInterval = false;

    /**
     * When true, every bound row shows the detail icon; when false, every row hides it.
     */
    private boolean showDrugDetail = false;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_view4, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Visibility is set both ways on each bind because holders are recycled and may still
        // carry the other state from an earlier row.
        if(showDrugDetail){
            holder.ivDetail.setVisibility(View.VISIBLE);
        }else{
            holder.ivDetail.setVisibility(View.GONE);
        }

        holder.itemPrescriptionViewNameTv.setText(mDataList.get(position).getName());
        // The default dosage text is the dosage, two spaces, then the unit, e.g. 5 and mg give "5
        // mg".
        holder.itemPrescriptionViewDosageTv.setText(mDataList.get(position).getDosage() + "  " +
                mDataList.get(position).getUnit());
        // getUnit() must be non-null here, since equals is called on it. For the unit AUC the text
        // is replaced with the unit first, e.g. a dosage of 5 gives "AUC=5".
        if (mDataList.get(position).getUnit().equals("AUC")) {
            holder.itemPrescriptionViewDosageTv.setText(mDataList.get(position).getUnit() +
                    "=" + mDataList.get(position).getDosage());
        }
        String interval = mDataList.get(position).getInterval();
        String nextInterval;
        // nextInterval is the next row's interval. For the last row it is "" so the checks below
        // always have a value.
        if (position < mDataList.size() - 1) {
            nextInterval = mDataList.get(position + 1).getInterval();
        } else {
            nextInterval = "";
        }
        //为了每个结果只显示一个分隔符，分隔符判断有固定规则
        if (position < mDataList.size() - 1) {
            if (interval == null || interval.equals("")) {//这个不显示interval
                holder.itemPrescriptionViewIntervalTv.setVisibility(View.GONE);
                holder.intervalContainer.setVisibility(View.GONE);
                // A row with an empty interval shows a delimiter only when the next row has an
                // interval, which separates it from the group that follows.
                if (nextInterval != null && !nextInterval.equals("")) {
                    //这个不显示interval，后面显示interval，这个显示分隔符
                    holder.itemDelimiter.setVisibility(View.VISIBLE);
                }else{
                    holder.itemDelimiter.setVisibility(View.GONE);
                }
            } else {
                //这个显示interval
                if (interval.equals(nextInterval)) {
                    //这个显示interval，后面也显示interval，不显示分隔符
                    holder.itemDelimiter.setVisibility(View.GONE);
                    holder.itemPrescriptionViewIntervalTv.setVisibility(View.GONE);
                    holder.intervalContainer.setVisibility(View.GONE);
                } else {//这个显示interval，后面的interval不同，显示分隔符
                    holder.itemDelimiter.setVisibility(View.VISIBLE);
                    holder.itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
                    holder.itemPrescriptionViewIntervalTv.setText(mDataList.get(position).getInterval());
                    holder.intervalContainer.setVisibility(View.VISIBLE);
                }

                // A non-empty remark2 forces the delimiter and interval label on, even inside a
                // run of equal intervals, and overrides the hiding done just above.
                if(mDataList.get(position).getRemark2()!=null && !mDataList.get(position).getRemark2().equals("")){
                    holder.itemDelimiter.setVisibility(View.VISIBLE);
                    holder.itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
                    holder.itemPrescriptionViewIntervalTv.setText(mDataList.get(position).getInterval());
                    holder.intervalContainer.setVisibility(View.VISIBLE);
                }
            }
        } else { //当前是最后一个item
            //没有分隔符
            holder.itemDelimiter.setVisibility(View.GONE);
            if (interval == null || interval.equals("")) {//这个不显示interval
                holder.itemPrescriptionViewIntervalTv.setVisibility(View.GONE);
                holder.intervalContainer.setVisibility(View.GONE);
            } else {//这个显示interval
                holder.itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
                holder.itemPrescriptionViewIntervalTv.setText(mDataList.get(position).getInterval());
                holder.intervalContainer.setVisibility(View.VISIBLE);

            }

        }


        // The route must be non-null. An empty route hides the view.
        if (!mDataList.get(position).getRoute().equals("")) {
            holder.itemPrescriptionViewRouteTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewRouteTv.setText(mDataList.get(position).getRoute());
        } else {
            holder.itemPrescriptionViewRouteTv.setVisibility(View.GONE);
        }
        holder.itemPrescriptionViewTimeTv.setText(mDataList.get(position).getTime());

        // remark1 is shown after a label prefix. Null and empty both hide the view.
        if (mDataList.get(position).getRemark1() != null && !mDataList.get(position).getRemark1().equals("")) {
            holder.itemPrescriptionViewRemarkTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewRemarkTv.setText("备注：" + mDataList.get(position).getRemark1());
        } else {
            holder.itemPrescriptionViewRemarkTv.setVisibility(View.GONE);
        }
        if (mDataList.get(position).getRemark2() != null && !mDataList.get(position).getRemark2().equals("")) {
            // remark2 is shown only on rows other than the last. On the last row it is hidden even
            // when it has text.
            if (position != mDataList.size() - 1) {
                holder.itemPrescriptionViewRemark2Tv.setVisibility(View.VISIBLE);
                holder.remark2Container.setVisibility(View.VISIBLE);
                holder.itemPrescriptionViewRemark2Tv.setText(mDataList.get(position).getRemark2());
            } else {
                holder.itemPrescriptionViewRemark2Tv.setVisibility(View.GONE);
                holder.remark2Container.setVisibility(View.GONE);
            }
        } else {
            holder.itemPrescriptionViewRemark2Tv.setVisibility(View.GONE);
            holder.remark2Container.setVisibility(View.GONE);
        }
        // Only a gene value of 1 shows the gene area; any other value hides it. The click listener
        // is set again on each bind that shows the area.
        if (mDataList.get(position).getGene() == 1) {
            holder.itemPrescriptionGeneLl.setVisibility(View.VISIBLE);
            holder.itemPrescriptionGeneLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtil.startActivityWithData(mContext, GeneListActivity.class, "cancer", cancer, false);
                }
            });
        } else {
            holder.itemPrescriptionGeneLl.setVisibility(View.GONE);
        }

        // The listener captures the bind-time position and reads the name from mDataList when the
        // row is clicked. The name is appended as the search keyword, and the page title is the
        // name followed by a fixed suffix.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://drugs.dxy.cn/search/drug.htm?keyword=" + mDataList.get(position).getName();
                ActivityUtil.openUrlActivity(mContext, url,
                        mDataList.get(position).getName() + "说明书");
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }


    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields from itemView during
     * construction, before any bind call uses them.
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
        @BindView(R.id.item_prescription_view_delimiter)
        View itemDelimiter;
        @BindView(R.id.item_interval_container)
        RelativeLayout intervalContainer;
        @BindView(R.id.remart2_container)
        RelativeLayout remark2Container;
        @BindView(R.id.ivDetail)
        ImageView ivDetail;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
