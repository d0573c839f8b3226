/*
 * Shows a list of sub-items, each with its name and a nested grid that SpecialItemGridAdapter
 * builds from the item's cycle list and the adapter's fixed cycle value. One row at a time is
 * tinted pale; the tinted index starts at 0 and moves to whichever row or grid cell is tapped. A
 * tap stores the new index, reports the row position with code 2 to the listener set through
 * setInternetDataListener, then rebinds every row so the previous tint clears. That listener has
 * to be set before the first tap, because both click handlers call it directly.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.widget.ScrollGridView;

import java.util.List;

public class PrescriptionSpecialAdapter2 extends RecyclerView.Adapter<PrescriptionSpecialAdapter2.ViewHolder> {
    private Context mContext;
    private List<PrescriptionEventBean.SubListBean> mDataList;
    /**
     * Index of the highlighted row, written by both click handlers and read in onBindViewHolder; 0
     * means the first row is highlighted before any tap.
     */
    private int defPosition = 0;
    /**
     * Handed unchanged to every nested grid adapter.
     */
    private Integer mCycle;
    private IInternetDataListener mListener;

    public PrescriptionSpecialAdapter2(Context mContext, List<PrescriptionEventBean.SubListBean> mDataList,int cycle) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mCycle = cycle;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_grid_special, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv.setText(mDataList.get(position).getSubName());
        List<Integer> cycles = mDataList.get(position).getCycles();
        // A new grid adapter is made on every bind, so a recycled holder only ever shows the
        // current row's cycles.
        SpecialItemGridAdapter adapter = new SpecialItemGridAdapter(mContext,cycles,mCycle);
        holder.gv.setAdapter(adapter);
        // Both branches set all five views, because holders are recycled and a reused row would
        // otherwise keep the tint of the row it last showed.
        if (defPosition==position){
            holder.itemView.setBackgroundColor(Color.parseColor("#f0f7f6"));
            holder.gridRl.setBackgroundColor(Color.parseColor("#f0f7f6"));
            holder.gridTv1.setBackgroundColor(Color.parseColor("#f0f7f6"));
            holder.gridTv2.setBackgroundColor(Color.parseColor("#f0f7f6"));
            holder.gv.setBackgroundColor(Color.parseColor("#f0f7f6"));
        }else {
            holder.itemView.setBackgroundColor(Color.WHITE);
            holder.gridRl.setBackgroundColor(Color.WHITE);
            holder.gridTv1.setBackgroundColor(Color.WHITE);
            holder.gridTv2.setBackgroundColor(Color.WHITE);
            holder.gv.setBackgroundColor(Color.WHITE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position was captured at bind time, and notifyDataSetChanged rebinds all
                // rows so the old highlighted row turns white again.
                defPosition = position;
                mListener.onDataSuccess(position, 2);
                notifyDataSetChanged();
            }
        });
        holder.gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positionGV, long id) {
                // Tapping any grid cell selects the whole row just as a row tap does; positionGV
                // is not used.
                defPosition = position;
                mListener.onDataSuccess(position, 2);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv,gridTv1,gridTv2;
        public RelativeLayout gridRl;
        public ScrollGridView gv;
        public ViewHolder(View view){
            super(view);
            tv = view.findViewById(R.id.prescription_special_tv);
            gridTv1 = view.findViewById(R.id.prescription_special_grid_tv1);
            gridTv2 = view.findViewById(R.id.prescription_special_grid_tv2);
            gridRl = view.findViewById(R.id.prescription_special_grid_rl);
            gv = view.findViewById(R.id.prescription_special_gv);
        }
    }

    public void setInternetDataListener(IInternetDataListener iInternetDataListener) {
        this.mListener = iInternetDataListener;
    }
}
