/*
 * Shows drug side effects as key and value pairs in a RecyclerView. onCreateViewHolder inflates
 * one item_drug_side_effect row per holder, and onBindViewHolder writes the entry's key and value
 * into its two text views. The holder's fields are filled by ButterKnife.bind through the matching
 * ViewHolder_ViewBinding class, so the @BindView ids and field names must agree with that class.
 * The data list is kept by reference; any change to it shows only after the RecyclerView is
 * notified.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ReadSideEffectBean;

import java.util.List;

public class DrugSideEffectAdapter extends RecyclerView.Adapter<DrugSideEffectAdapter.ViewHolder> {
    private Context mContext;
    private List<ReadSideEffectBean.ListBean.SideEffectListBean> mData;

    public DrugSideEffectAdapter(Context context, List<ReadSideEffectBean.ListBean.SideEffectListBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public DrugSideEffectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the stored context, and passing parent without attaching lets
        // the RecyclerView add the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_drug_side_effect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DrugSideEffectAdapter.ViewHolder holder, int position) {
        holder.drugSideEffectKeyTv.setText(mData.get(position).getKey());
        holder.drugSideEffectValTv.setText(mData.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Not static, so every holder keeps a reference to its adapter; ButterKnife fills the
     * package-private fields below.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.drug_side_effect_key_tv)
        TextView drugSideEffectKeyTv;
        @BindView(R.id.drug_side_effect_val_tv)
        TextView drugSideEffectValTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
