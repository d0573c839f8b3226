/*
 * Shows a list of tag entries as rows with a title and an optional remark, and opens a detail
 * screen for the tapped entry. The list and context come in through the constructor, while the
 * public bundle must be set by the caller before any row is tapped, because each click writes into
 * it. A tap first checks the cached doctor verification result. Verified users go to
 * PatientPrescriptionDetailActivity with the entry's prescriptions, a cancer name and a tag name.
 * Others go to CertificationResultActivity.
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
import com.fenmefen.tumourhelper.main.activity.PatientPrescriptionDetailActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;

import java.io.Serializable;
import java.util.List;

//-<tag3处方适配器>-
public class PatientPrescriptionTag3Adapter extends RecyclerView.Adapter<PatientPrescriptionTag3Adapter.ViewHolder> {
    //变量声明
    private Context context;
    /**
     * Shared by every row's click handler; each tap overwrites its prescription_list entry and
     * sends this same instance as the bundle extra.
     */
    public Bundle bundle;

    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean> tag3Data;

    public PatientPrescriptionTag3Adapter(List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean> tag3Data, Context context) {
        this.tag3Data = tag3Data;
        this.context = context;
    }

    //创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_tag3, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    //数据的绑定
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemPrescriptionTag3Tv.setText(tag3Data.get(position).getTag3());
        // A null or empty remark hides the remark view; setting GONE is needed because a recycled
        // holder may still show the remark of the row it displayed before.
        if (tag3Data.get(position).getTagRemark() != null && !tag3Data.get(position).getTagRemark().equals("")) {
            holder.itemPrescriptionTag3RemarkTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionTag3RemarkTv.setText(tag3Data.get(position).getTagRemark());
        } else {
            holder.itemPrescriptionTag3RemarkTv.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String doctorVerify = ACache.get().getAsString("doctor_verify");
                // The doctor_verify value is read from ACache on every tap, so a change in
                // verification takes effect without rebinding the list.
                if (UserVerifyUtil.isVerifyByResult(ACache.get().getAsString("doctor_verify"))) {
                    Intent intent = new Intent(context, PatientPrescriptionDetailActivity.class);
                    bundle.putSerializable("prescription_list", (Serializable) tag3Data.get(position).getList());
                    intent.putExtra("bundle", bundle);
                    // The cancer name comes from the first prescription of the entry, so its list
                    // must hold at least one item. A non-empty cancerSon is preferred; for
                    // example, a cancerSon of "" falls back to cancer.
                    String cancer = tag3Data.get(position).getList().get(0).getCancer();
                    String cancerSon = tag3Data.get(position).getList().get(0).getCancerSon();
                    if (cancerSon != null && !cancerSon.equals("")) {
                        intent.putExtra("cancer_name",cancerSon);
                    } else {
                        intent.putExtra("cancer_name",cancer);
                    }

                    intent.putExtra("tag_name",tag3Data.get(position).getTag());
                    context.startActivity(intent);
                } else {
                    ActivityUtil.startActivity(context, CertificationResultActivity.class, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tag3Data.size();
    }

    //ViewHolder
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
