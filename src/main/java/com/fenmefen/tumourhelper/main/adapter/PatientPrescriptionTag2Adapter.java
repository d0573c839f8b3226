/*
 * Shows the second level of the prescription tree, where each row either links to a detail screen
 * or expands into a nested third-level list. A row whose entry list is non-empty becomes a link. A
 * verified doctor's tap stores that list in the shared bundle and starts the detail activity with
 * cancer and tag names; an unverified user is sent to the certification result screen. A row with
 * an empty list is greyed and its nested list is filled by a PatientPrescriptionTag3Adapter over
 * the tag2 list. Each branch undoes the other's settings because holders are recycled between the
 * two kinds of row.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity;
import com.fenmefen.tumourhelper.main.activity.PatientPrescriptionDetailActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;

import java.io.Serializable;
import java.util.List;

public class PatientPrescriptionTag2Adapter extends RecyclerView.Adapter<PatientPrescriptionTag2Adapter.ViewHolder>
{
    private Context context;
    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean> tag2Data;
    public Bundle bundle;
    private ACache mCache;

    public PatientPrescriptionTag2Adapter(List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean> tag2Data, Context context)
    {
        this.tag2Data = tag2Data;
        this.context = context;
        mCache = ACache.get(context);
    }

    @Override
    public PatientPrescriptionTag2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_tag2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PatientPrescriptionTag2Adapter.ViewHolder holder, final int position)
    {
        // The list size alone decides the branch: one or more entries make a link row, zero makes
        // an expanding row.
        if (tag2Data.get(position).getList().size() != 0)
        {
            // Restores the colour captured when the holder was created, since a recycled holder
            // may have been greyed by the other branch.
            holder.itemPrescriptionTag2Tv.setTextColor(holder.defaultTag2Colors);
            // Drops any nested list left over from an earlier bind of this holder.
            holder.itemPrescriptionTag3Rv.setAdapter(null);
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Verification is read from the cache at tap time.
                    if (UserVerifyUtil.isVerifyByResult(ACache.get().getAsString("doctor_verify")))
                    {
                        Intent intent = new Intent(context, PatientPrescriptionDetailActivity.class);
                        // Writes into the bundle shared with the parent adapters, so each tap
                        // overwrites the "prescription_list" entry.
                        bundle.putSerializable("prescription_list", (Serializable) tag2Data.get(position).getList());
                        intent.putExtra("bundle", bundle);
                        // The first entry supplies the names, which this branch's non-empty check
                        // makes available.
                        String cancer = tag2Data.get(position).getList().get(0).getCancer();
                        String cancerSon = tag2Data.get(position).getList().get(0).getCancerSon();
                        // The sub-cancer name is preferred; the cancer name is used when it is
                        // null or empty.
                        if (cancerSon != null && !cancerSon.isEmpty()) {
                            intent.putExtra("cancer_name", cancerSon);
                        } else {
                            intent.putExtra("cancer_name", cancer);
                        }
                        intent.putExtra("tag_name", tag2Data.get(position).getTag());
                        context.startActivity(intent);
                    }
                    else
                    {
                        ActivityUtil.startActivity(context, CertificationResultActivity.class, false);
                    }
                }
            });
        }
        else
        {
            // Clears a listener that a recycled link row may still carry.
            holder.itemView.setOnClickListener(null);
            holder.itemPrescriptionTag2Tv.setTextColor(Color.parseColor("#6d6c6c"));
            // A new child adapter is made on each bind so recycled holders show only this entry's
            // tag2 list.
            PatientPrescriptionTag3Adapter adapter = new PatientPrescriptionTag3Adapter(tag2Data.get(position).getTag2List(), context);
            adapter.bundle = bundle;
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            holder.itemPrescriptionTag3Rv.setLayoutManager(manager);
            holder.itemPrescriptionTag3Rv.setAdapter(adapter);
        }
        // The title is set in both branches.
        holder.itemPrescriptionTag2Tv.setText(tag2Data.get(position).getTag2());
    }

    @Override
    public int getItemCount()
    {
        return tag2Data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item_prescription_tag2_tv)
        TextView itemPrescriptionTag2Tv;
        @BindView(R.id.item_prescription_tag3_rv)
        RecyclerView itemPrescriptionTag3Rv;
        /**
         * Text colours read once, before any bind changes them, so link rows can restore them
         * after a greyed bind.
         */
        ColorStateList defaultTag2Colors;

        public ViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultTag2Colors = itemPrescriptionTag2Tv.getTextColors();
        }
    }
}
