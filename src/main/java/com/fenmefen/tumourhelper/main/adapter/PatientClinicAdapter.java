/*
 * Lists clinical-study items, showing topic, drug and phase in each row. Tapping a row opens
 * WebActivity with that item's URL and a fixed title. The context passed to the constructor is
 * replaced by the parent's context each time a holder is created, so that parent context is the
 * one that later starts the activity.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ClinicItemBean;
import com.fenmefen.tumourhelper.main.activity.WebActivity;

import java.util.List;

public class PatientClinicAdapter extends RecyclerView.Adapter<PatientClinicAdapter.ViewHolder> {
    private List<ClinicItemBean> data;
    private Context context;

    public PatientClinicAdapter(Context context, List<ClinicItemBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Overwrites the constructor's context, so the click listener starts WebActivity from the
        // RecyclerView's context.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_prescription_clinic, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        viewHolder.drugTv.setText(data.get(i).getDrug());
        // The item's phase value goes into phraseTv.
        viewHolder.phraseTv.setText(data.get(i).getPhase());
        viewHolder.topicTv.setText(data.get(i).getTopic());

        // The lambda captures this bind's position i. It reads the URL at click time, so it uses
        // whatever item sits at that index when the row is tapped.
        viewHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("web_url", data.get(i).getUrl());
            intent.putExtra("web_title","临床研究");
            context.startActivity(intent);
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


        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
