/*
 * Shows one row per second-level tag of a prescription stage. A row is either a leaf that opens
 * the prescription detail screen or a header that nests a PrescriptionTag3Adapter list of
 * third-level tags. onBindViewHolder picks the form by whether the entry's getList() is empty. The
 * click path checks the cached "doctor_verify" value through UserVerifyUtil, then starts
 * PrescriptionDetailActivity or CertificationResultActivity. Holders are reused across rows, so
 * each branch resets what the other branch sets.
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
import com.fenmefen.tumourhelper.main.activity.PrescriptionDetailActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 抗癌处方-标签2适配器
 */
public class PrescriptionTag2Adapter extends RecyclerView.Adapter<PrescriptionTag2Adapter.ViewHolder> {

    private Context context;
    /**
     * Backing entries; its size is the item count, and entries are read by position both on bind
     * and later on click.
     */
    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean> tag2Data;
    private ACache mCache;

    public PrescriptionTag2Adapter(List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean> tag2Data, Context context) {
        this.tag2Data = tag2Data;
        this.context = context;
        //获取缓存
        mCache = ACache.get(context);
    }

    @Override
    public PrescriptionTag2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_tag2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrescriptionTag2Adapter.ViewHolder holder, final int position) {
        // A non-empty getList() means the row holds prescriptions of its own and becomes
        // clickable. An empty one makes the row a header for getTag2List(), which is shown in the
        // inner RecyclerView.
        if (tag2Data.get(position).getList().size() != 0) {
            // Undoes the grey a reused holder may carry from the header branch. Removing the
            // adapter drops a nested list left from an earlier binding.
            holder.itemPrescriptionTag2Tv.setTextColor(holder.defaultTextColors);
            holder.itemPrescriptionTag3Rv.setAdapter(null);
            //点击Item事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 判断认证情况
                     */
                    if (UserVerifyUtil.isVerifyByResult(ACache.get().getAsString("doctor_verify"))) {
                        Intent intent = new Intent(context, PrescriptionDetailActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole prescription list goes in one extra keyed "prescription_list";
                        // the cast throws at runtime unless the list object implements
                        // Serializable.
                        bundle.putSerializable("prescription_list", (Serializable) tag2Data.get(position).getList());
                        intent.putExtras(bundle);
                        //把癌种信息传出去
                        String cancer = tag2Data.get(position).getList().get(0).getCancer();
                        String cancerSon = tag2Data.get(position).getList().get(0).getCancerSon();
                        if (cancerSon == null || cancerSon.equals("")) {
                            intent.putExtra("cancer_name", cancer);
                        } else {
                            intent.putExtra("cancer_name", cancerSon);
                        }
                        intent.putExtra("tag_name", tag2Data.get(position).getTag());
                        context.startActivity(intent);
                    } else {
                        //跳转到未认证页面
                        ActivityUtil.startActivity(context, CertificationResultActivity.class, false);
                    }
                }
            });
        } else {
            // Removes a listener left from a leaf binding of this holder, so a header row opens
            // nothing.
            holder.itemView.setOnClickListener(null);
            holder.itemPrescriptionTag2Tv.setTextColor(Color.parseColor("#6d6c6c"));
            // A new nested adapter and a vertical layout manager are built on every bind of a
            // header row.
            PrescriptionTag3Adapter adapter = new PrescriptionTag3Adapter(tag2Data.get(position).getTag2List(), context);
            holder.itemPrescriptionTag3Rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.itemPrescriptionTag3Rv.setAdapter(adapter);
        }
        // Both branches show getTag2() as the row title.
        holder.itemPrescriptionTag2Tv.setText(tag2Data.get(position).getTag2());
    }

    @Override
    public int getItemCount() {
        return tag2Data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_prescription_tag2_tv)
        TextView itemPrescriptionTag2Tv;
        @BindView(R.id.item_prescription_tag3_rv)
        RecyclerView itemPrescriptionTag3Rv;
        /**
         * The text colours the layout gives the title, read once at creation so a leaf row can
         * drop the header grey.
         */
        ColorStateList defaultTextColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must follow ButterKnife.bind, which is what fills itemPrescriptionTag2Tv.
            defaultTextColors = itemPrescriptionTag2Tv.getTextColors();
        }
    }
}
