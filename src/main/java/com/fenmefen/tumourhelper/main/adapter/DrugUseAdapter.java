/*
 * Lists the drugs of a prescription in a RecyclerView, with two row layouts chosen by whether a
 * drug carries commodity data. Each bind fills the name, dosage, route, time, interval and two
 * remarks, plus trade name, spec, vendor, a favourite marker and a Glide-loaded source icon for
 * commodity rows. The isSameInterval flag given to the constructor hides every interval. Otherwise
 * a row shows its interval only when the next row's interval differs. Because the interval and
 * remark rules look at neighbouring positions, the list's order decides what each row shows.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Drug;

import java.util.List;

public class DrugUseAdapter extends RecyclerView.Adapter<DrugUseAdapter.ViewHolder> {
    private Context mContext;
    private List<Drug> mDataList;

    /**
     * Unboxed in onBindViewHolder, so passing null to the constructor would make every bind throw.
     */
    private Boolean mSameInterval = false;

    private String cancer;


    public DrugUseAdapter(Context context, List<Drug> dataList, Boolean isSameInterval) {
        this.mContext = context;
        this.mDataList = dataList;

        this.mSameInterval = isSameInterval;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // viewType comes from getItemViewType: 0 for plain drugs, using item_prescription_view2,
        // and 1 for drugs with commodity data, using item_prescription_view3. The RecyclerView
        // only reuses a holder for rows of the same type.
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_view2, parent, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_view3, parent, false);

        }
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 whenever commodity data is present and 0 otherwise, matching the layouts
        // chosen in onCreateViewHolder.
        if (mDataList.get(position).getCommodity() != null) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Drug item = mDataList.get(position);


        Log.i("DrugUseAdapter", mDataList.get(position).getName());

        // Plain rows get a dark name colour. Commodity rows keep the layout's colour and wrap the
        // name in brackets, e.g. name X is shown as 【X】, with the trade name in the accent colour.
        // Since holders are only reused within one view type, this branch never leaves commodity
        // text on a plain row.
        if (item.getCommodity() == null) {
            holder.itemPrescriptionViewNameTv.setText(mDataList.get(position).getName());
            holder.itemPrescriptionViewNameTv.setTextColor(Color.parseColor("#101010"));
        } else {
            holder.itemPrescriptionViewNameTv.setText("【" + item.getName() + "】");
            holder.itemTradeNameTv.setText(item.getCommodity().getTradeName());
            holder.itemTradeNameTv.setTextColor(Color.parseColor("#00B7C7"));
            holder.itemSpecTv.setText(item.getCommodity().getSpec());
            holder.itemVendorTv.setText(item.getCommodity().getVendor());
        }

        // The dosage and unit are joined without a space, e.g. 5 and "ml" give "5ml".
        String trueDosage = mDataList.get(position).getTrueDosage() + mDataList.get(position).getUnit2();
        holder.itemPrescriptionViewDosageTv.setText(trueDosage);

        // equals is called on getRoute, so it must not return null. An empty route hides the route
        // view entirely.
        if (!mDataList.get(position).getRoute().equals("")) {
            holder.itemPrescriptionViewRouteTv.setVisibility(View.VISIBLE);

            holder.itemPrescriptionViewRouteTv.setText(mDataList.get(position).getRoute());
        } else {
            holder.itemPrescriptionViewRouteTv.setVisibility(View.GONE);
        }

        // iconUrl stays empty unless the drug is a commodity marked as favourite (isFavDrug 1). So
        // the source icon can only appear next to the favourite marker, and only when the
        // commodity's icon is non-null and non-empty.
        String iconUrl = "";
        if (item.getCommodity() != null) {
            if (item.getCommodity().getIsFavDrug() == 1) {
                holder.ivFav.setVisibility(View.VISIBLE);
                iconUrl = item.getCommodity().getIcon();
            } else {
                holder.ivFav.setVisibility(View.GONE);
            }
        } else {
            holder.ivFav.setVisibility(View.GONE);
        }

        if (iconUrl != null && !iconUrl.equals("")) {
            holder.ivSource.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(iconUrl).into(holder.ivSource);
        } else {
            holder.ivSource.setVisibility(View.GONE);
        }


        holder.itemPrescriptionViewTimeTv.setText(mDataList.get(position).getTime());
        // Show the interval only on the last drug of a group sharing the same interval
        if (!mSameInterval) {
            // Example with intervals A, A, B: row 0 matches row 1 and hides its interval, row 1
            // differs from row 2 and shows A, and row 2 is last and shows B. getInterval is called
            // with equals on every row but the last, so those rows need a non-null interval.
            if (position < mDataList.size() - 1) {
                if (mDataList.get(position).getInterval().equals(mDataList.get(position + 1).getInterval())) {
                    holder.itemPrescriptionViewIntervalTv.setVisibility(View.GONE);
                } else {
                    holder.itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
                }
            } else {
                holder.itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
            }
            // The text is set even when the view is hidden, so the view always holds this row's
            // interval.
            holder.itemPrescriptionViewIntervalTv.setText(mDataList.get(position).getInterval());
        } else {
            holder.itemPrescriptionViewIntervalTv.setVisibility(View.GONE);
        }

        // Remark1 is only shown when non-null and non-empty, and the "备注：" label is added in
        // front of it.
        if (mDataList.get(position).getRemark1() != null && !mDataList.get(position).getRemark1().equals("")) {
            holder.itemPrescriptionViewRemarkTv.setText("备注：" + mDataList.get(position).getRemark1());
        } else {
            // Cleared explicitly because the holder may be recycled from a row that had a remark.
            holder.itemPrescriptionViewRemarkTv.setText("");
        }

        // Cleared first so a recycled holder never keeps an earlier row's remark2 when this row
        // has none, or when this is the last row.
        holder.itemPrescriptionViewRemark2Tv.setText("");
        if (mDataList.get(position).getRemark2() != null && !mDataList.get(position).getRemark2().equals("")) {
            // Remark2 is never shown on the last row, even when it has a value.
            if (position != mDataList.size() - 1) {
                holder.itemPrescriptionViewRemark2Tv.setText(mDataList.get(position).getRemark2());
            }
        }


        holder.itemView.setOnClickListener(view -> {
            mDataList.get(position).getName();
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * ButterKnife.bind fills these fields through DrugUseAdapter$ViewHolder_ViewBinding. Both row
     * layouts must therefore contain every id below, or creating the holder throws.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_prescription_view_name_tv)
        TextView itemPrescriptionViewNameTv;
        @BindView(R.id.item_prescription_view_route_tv)
        TextView itemPrescriptionViewRouteTv;
        @BindView(R.id.item_prescription_view_time_tv)
        TextView itemPrescriptionViewTimeTv;
        @BindView(R.id.item_prescription_view_interval_tv)
        TextView itemPrescriptionViewIntervalTv;
        @BindView(R.id.item_prescription_view_dosage_tv)
        TextView itemPrescriptionViewDosageTv;
        @BindView(R.id.item_prescription_view_remark_tv)
        TextView itemPrescriptionViewRemarkTv;
        @BindView(R.id.item_prescription_view_remark2_tv)
        TextView itemPrescriptionViewRemark2Tv;

        @BindView(R.id.item_prescription_view_tradename_tv)
        TextView itemTradeNameTv;

        @BindView(R.id.item_prescription_view_spec_tv)
        TextView itemSpecTv;

        @BindView(R.id.item_prescription_view_vendor_tv)
        TextView itemVendorTv;

        @BindView(R.id.ivFavDrug)
        ImageView ivFav;

        @BindView(R.id.ivSource)
        ImageView ivSource;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
