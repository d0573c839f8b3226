/*
 * Shows one row per stage, each with its tag1 title and a vertical nested list. That list is
 * driven by a PatientPrescriptionTag2Adapter over the stage's tag1 list. The public bundle is
 * handed to each nested adapter as its row binds, so it should be set before rows bind. setData
 * replaces the list and redraws every row.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;

import java.util.List;

public class PatientPrescriptionTag1Adapter extends RecyclerView.Adapter<PatientPrescriptionTag1Adapter.ViewHolder>
{
    private Context context;
    private List<Prescription2Bean.PrescriptionListBean.StageListBean> tag1Data;
    public Bundle bundle;
    private String cancer;

    public PatientPrescriptionTag1Adapter(List<Prescription2Bean.PrescriptionListBean.StageListBean> tag1Data, Context context)
    {
        this.tag1Data = tag1Data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_tag1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        holder.itemPrescriptionTag1Tv.setText(tag1Data.get(position).getTag1());
        // A fresh layout manager and child adapter are created on every bind, so a recycled holder
        // never keeps the previous stage's entries.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        holder.itemPrescriptionTag2Rv.setLayoutManager(manager);
        PatientPrescriptionTag2Adapter adapter = new PatientPrescriptionTag2Adapter(tag1Data.get(position).getTag1List(), context);
        // The same bundle object is shared with every child adapter, so anything a child puts into
        // it is visible to the others.
        adapter.bundle = bundle;
        holder.itemPrescriptionTag2Rv.setAdapter(adapter);
    }

    @Override
    public int getItemCount()
    {
        return tag1Data.size();
    }

    /**
     * Replaces the list reference without copying it and redraws all rows.
     */
    public void setData(List<Prescription2Bean.PrescriptionListBean.StageListBean> data)
    {
        this.tag1Data = data;
        notifyDataSetChanged();
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_prescription_tag1_tv)
        TextView itemPrescriptionTag1Tv;
        @BindView(R.id.item_prescription_tag2_rv)
        RecyclerView itemPrescriptionTag2Rv;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
