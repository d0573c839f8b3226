/*
 * Shows one group per stage entry: a tag1 heading above a vertical nested list whose rows come
 * from that entry's tag1 list through PrescriptionTag2Adapter. setData replaces the whole list and
 * redraws every group. Inflation and the nested adapters use the context passed to the
 * constructor, not the parent's.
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
import com.fenmefen.tumourhelper.bean.Prescription2Bean;

import java.util.List;

public class PrescriptionTag1Adapter extends RecyclerView.Adapter<PrescriptionTag1Adapter.ViewHolder> {
    private List<Prescription2Bean.PrescriptionListBean.StageListBean> tag1Data;
    private Context context;
    private String cancer;

    public PrescriptionTag1Adapter(List<Prescription2Bean.PrescriptionListBean.StageListBean> tag1Data, Context context) {
        this.tag1Data = tag1Data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_tag1,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemPrescriptionTag1Tv.setText(tag1Data.get(position).getTag1());
        // Both the layout manager and the nested adapter are replaced on every bind, so a recycled
        // holder's inner list always shows the current group's items.
        holder.itemPrescriptionTag2Rv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        PrescriptionTag2Adapter tag2Adapter = new PrescriptionTag2Adapter(tag1Data.get(position).getTag1List(),context);
        holder.itemPrescriptionTag2Rv.setAdapter(tag2Adapter);
    }

    @Override
    public int getItemCount() {
        return tag1Data.size();
    }

    public void setData(List<Prescription2Bean.PrescriptionListBean.StageListBean> tag1Data) {
        this.tag1Data = tag1Data;
        // A full refresh rebuilds every group's nested adapter as well.
        notifyDataSetChanged();
    }

    public void setCancer(String cancer) {
        this.cancer = cancer;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_prescription_tag1_tv)TextView itemPrescriptionTag1Tv;
        @BindView(R.id.item_prescription_tag2_rv)RecyclerView itemPrescriptionTag2Rv;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
