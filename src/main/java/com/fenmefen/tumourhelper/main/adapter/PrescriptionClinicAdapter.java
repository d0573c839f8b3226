/*
 * Shows clinical research entries in a RecyclerView, one row per entry with topic, drug and phase
 * text, and opens a web page for a tapped row. The adapter holds the caller's list by reference,
 * so list changes show only after the caller notifies the adapter. onCreateViewHolder stores the
 * parent's context, which the click handler in onBindViewHolder then uses to start the activity.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.NewMedicineResearchBean;
import com.fenmefen.tumourhelper.main.activity.WebActivity;

import java.util.List;

/**
 * @Describe 处方临床研究的Adapter
 */

    public class PrescriptionClinicAdapter extends RecyclerView.Adapter<PrescriptionClinicAdapter.ViewHolder> {
    private List<NewMedicineResearchBean.ListBeanX.ListBean> data;
    private Context context;

    public PrescriptionClinicAdapter(List<NewMedicineResearchBean.ListBeanX.ListBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public PrescriptionClinicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept in a field because the click listeners set in onBindViewHolder need a context to
        // start WebActivity.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_clinic, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PrescriptionClinicAdapter.ViewHolder holder, final int position) {
        // The phase value goes into phraseTv; the view's name differs from the getter.
        holder.drugTv.setText(data.get(position).getDrug());
        holder.phraseTv.setText(data.get(position).getPhase());
        holder.topicTv.setText(data.get(position).getTopic());
        // The handler reads the entry at the position captured at bind time and passes its URL and
        // a fixed title as the "web_url" and "web_title" extras.
        holder.itemView.setOnClickListener(v -> {
            Intent in = new Intent(context,WebActivity.class);
            in.putExtra("web_url",data.get(position).getUrl());
            in.putExtra("web_title","临床研究");
            context.startActivity(in);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topic_tv)
        TextView topicTv;
        @BindView(R.id.drug_tv)
        TextView drugTv;
        @BindView(R.id.phrase_tv)
        TextView phraseTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills the three @BindView fields from itemView through the matching view
            // binding class.
            ButterKnife.bind(this, itemView);
        }
    }

}
