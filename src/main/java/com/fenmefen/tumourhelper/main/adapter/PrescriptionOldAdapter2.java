/*
 * Lists versioned Prescription entries in a RecyclerView. Each row shows the entry's prescription
 * name and its version. Tapping a row opens PrescriptionView2Activity with the entry id and the
 * patient id given to the constructor. The holder binds six views, but this adapter fills only the
 * name and version text. The context comes from the parent when the first holder is created and is
 * used later by the click handler.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Prescription;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.activity.PrescriptionView2Activity;

import java.util.List;

/**
 * 处方有版本的
 */

public class PrescriptionOldAdapter2 extends RecyclerView.Adapter<PrescriptionOldAdapter2.ViewHolder> {
    /**
     * Null until onCreateViewHolder runs; the row click handler uses it to build and start the
     * intent.
     */
    private Context context;
    private List<Prescription> data;
    private IInternetDataListener dataListener;
    /**
     * Passed on as the patient_id extra even when null.
     */
    private String patientId;

    public PrescriptionOldAdapter2(List<Prescription> data, IInternetDataListener dataListener,String patientId) {
        this.data = data;
        this.dataListener = dataListener;
        this.patientId = patientId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_standard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Name and version are read from the entry at this position on every bind, so a recycled
        // row always shows its current item.
        holder.itemStandardNameTv.setText(data.get(position).getPrescription());
        holder.getItemStandardVersionTv.setText(data.get(position).getVersion());

        // position is fixed at bind time; the tap reads data at that index when it fires.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, PrescriptionView2Activity.class);
            intent.putExtra("cancer_id", data.get(position).getId());
            intent.putExtra("patient_id", patientId);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Field names must match the generated binding class, which assigns and clears them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_standard_num_tv)
        TextView itemStandardNumTv;
        @BindView(R.id.item_standard_save_iv)
        ImageView itemStandardSaveIv;
        @BindView(R.id.item_standard_name_tv)
        TextView itemStandardNameTv;
        @BindView(R.id.item_standard_remark_tv)
        TextView itemStandardRemarkTv;
        @BindView(R.id.item_standard_literature_rv)
        RecyclerView itemStandardLiteratureRv;
        @BindView(R.id.item_standard_version_tv)
        TextView getItemStandardVersionTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
