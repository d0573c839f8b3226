/*
 * Shows the third-level tags nested under a header row of PrescriptionTag2Adapter: one row per
 * Tag2ListBean, with its getTag3() title and an optional remark line. Every row is clickable. The
 * click checks the cached "doctor_verify" result through UserVerifyUtil. It then either opens
 * PrescriptionDetailActivity with the row's prescriptions and cancer name, or starts
 * CertificationResultActivity. The list comes from the outer adapter and is only read here.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * 抗癌处方-标签3适配器
 */
public class PrescriptionTag3Adapter extends RecyclerView.Adapter<PrescriptionTag3Adapter.ViewHolder> {

    private Context context;
    /**
     * Rows in display order; getItemCount returns its size.
     */
    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean> tag3Data;

    //构造函数
    public PrescriptionTag3Adapter(List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean> tag3Data,
                                   Context context) {
        this.tag3Data = tag3Data;
        this.context = context;
    }

    @Override
    public PrescriptionTag3Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_tag3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrescriptionTag3Adapter.ViewHolder holder, final int position) {
        holder.itemPrescriptionTag3Tv.setText(tag3Data.get(position).getTag3());
        //若有备注显示信息
        if (tag3Data.get(position).getTagRemark() != null && !tag3Data.get(position).getTagRemark().equals("")) {
            holder.itemPrescriptionTag3RemarkTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionTag3RemarkTv.setText(tag3Data.get(position).getTagRemark());
        } else {
            holder.itemPrescriptionTag3RemarkTv.setText("");
            holder.itemPrescriptionTag3RemarkTv.setVisibility(View.GONE);
        }


        // A new listener is set on every bind and captures this bind's position, replacing any
        // listener from an earlier binding of the holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ACache.get().getAsString("doctor_verify");
                /**
                 * 判断认证情况
                 */
                if (UserVerifyUtil.isVerifyByResult(ACache.get().getAsString("doctor_verify"))) {
                    Intent intent = new Intent(context, PrescriptionDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The row's prescriptions travel as one extra keyed "prescription_list"; the
                    // cast throws unless the list object implements Serializable.
                    bundle.putSerializable("prescription_list", (Serializable) tag3Data.get(position).getList());
                    intent.putExtras(bundle);
                    //把癌种信息传出去
                    String cancer = tag3Data.get(position).getList().get(0).getCancer();
                    String cancerSon = tag3Data.get(position).getList().get(0).getCancerSon();
                    if (cancerSon == null || cancerSon.equals("")) {
                        intent.putExtra("cancer_name", cancer);
                    } else {
                        intent.putExtra("cancer_name", cancerSon);
                    }
                    // tag_name comes from getTag(), not the getTag3() text shown in the row.
                    intent.putExtra("tag_name", tag3Data.get(position).getTag());
                    context.startActivity(intent);
                } else {
                    //跳转到未认证页面
                    ActivityUtil.startActivity(context, CertificationResultActivity.class, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tag3Data.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_prescription_tag3_tv)
        TextView itemPrescriptionTag3Tv;
        @BindView(R.id.item_prescription_tag3_remark_tv)
        TextView itemPrescriptionTag3RemarkTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
