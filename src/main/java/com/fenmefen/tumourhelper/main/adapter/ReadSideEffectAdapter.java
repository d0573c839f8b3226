/*
 * Lists drugs, with each row showing a drug name above its own nested vertical list of side
 * effects. Each bind gives the row's RecyclerView a fresh LinearLayoutManager and a new
 * DrugSideEffectAdapter built from that drug's side-effect list. This replaces whatever a recycled
 * holder showed before. The outer list is stored as passed, and its size is the row count.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ReadSideEffectBean;

import java.util.List;

public class ReadSideEffectAdapter extends RecyclerView.Adapter<ReadSideEffectAdapter.ViewHolder> {

    private Context mContext;
    private List<ReadSideEffectBean.ListBean> mData;

    public ReadSideEffectAdapter(Context context, List<ReadSideEffectBean.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_read_side_effect, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.drugNameTv.setText(mData.get(position).getDrug());
        // A new layout manager and adapter are created on every bind, so the nested list's scroll
        // and item state do not carry over between drugs when holders are recycled.
        holder.drugSideEffectRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        holder.drugSideEffectRv.setAdapter(new DrugSideEffectAdapter(mContext, mData.get(position).getSideEffectList()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.drug_name_tv)
        TextView drugNameTv;
        @BindView(R.id.drug_side_effect_rv)
        RecyclerView drugSideEffectRv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
