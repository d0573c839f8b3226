/*
 * Lists prescriptions by other doctors, each with a name, an optional remark, a like count, the
 * creator, a favorite icon and a points label. When getJf() is 0, a tap opens the prescription
 * viewer for the given patient. Otherwise the tap reports the position to the
 * IInternetDataListener with tag 7. The Context is captured in onCreateViewHolder and reused
 * during binding and clicks.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionCustomListBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.activity.PrescriptionMyViewActivity;

import java.util.List;

public class PatientPrescriptionOthersAdapter extends RecyclerView.Adapter<PatientPrescriptionOthersAdapter.ViewHolder> {

    private List<PrescriptionCustomListBean.OthersListBean> data;
    private IInternetDataListener listener;
    private Context context;
    /**
     * Passed unchanged as the "patient_id" extra when a prescription is opened.
     */
    private String patientId;

    public PatientPrescriptionOthersAdapter(List<PrescriptionCustomListBean.OthersListBean> data, IInternetDataListener listener, String patientId) {
        this.data = data;
        this.listener = listener;
        this.patientId = patientId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Binding and clicks use this context, which relies on a holder being created before any
        // bind. RecyclerView does create one first.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_others2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        PrescriptionCustomListBean.OthersListBean dataBean = data.get(position);
        viewHolder.itemOthersNameTv.setText(dataBean.getName());
        // The remark must be non-null since equals is called on it. An empty remark hides the
        // line. Otherwise it is shown with the "备注：" prefix.
        if (!dataBean.getRemark().equals("")) {
            viewHolder.itemOthersRemarkTv.setVisibility(View.VISIBLE);
            viewHolder.itemOthersRemarkTv.setText("备注：" + dataBean.getRemark());
        } else {
            viewHolder.itemOthersRemarkTv.setVisibility(View.GONE);
            viewHolder.itemOthersRemarkTv.setText("");
        }
        viewHolder.itemOthersLikesTv.setText("获赞数：" + dataBean.getLikes() + "个");
        viewHolder.itemOthersCreatorTv.setText("创建者：" + dataBean.getDoctorName() + " " + dataBean.getDoctorTitle());
        // favorite == 1 shows the filled icon, and any other value shows the outline.
        if (dataBean.getFavorite() == 1) {
            viewHolder.itemOthersSaveIv.setImageResource(R.drawable.plan_collect_click);
        } else {
            viewHolder.itemOthersSaveIv.setImageResource(R.drawable.plan_collect);
        }
        // jf of 0 shows the paid label in gray. Any other value shows the points-required label in
        // the base color.
        if (dataBean.getJf() == 0) {
            viewHolder.itemPrescriptionPay.setText("已支付1000积分");
            viewHolder.itemPrescriptionPay.setTextColor(context.getColor(R.color.xk_text_gray_2));
        } else {
            viewHolder.itemPrescriptionPay.setText("需1000积分查看");
            viewHolder.itemPrescriptionPay.setTextColor(context.getColor(R.color.xk_base));
        }
        // The click tests jf again on the bean captured at bind time.
        viewHolder.itemView.setOnClickListener(view -> {
            if (dataBean.getJf() == 0) {
                Intent intent = new Intent(context, PrescriptionMyViewActivity.class);
                // The id is read through data.get(position), which is the same item as dataBean
                // unless the list changed after binding.
                intent.putExtra("cancer_mine_id", data.get(position).getId());
                intent.putExtra("hide_overflow", "hide");
                intent.putExtra("patient_id", patientId);
                context.startActivity(intent);
            } else {
                // Only the position is sent with tag 7, so the listener must look the item up in
                // its own list.
                listener.onDataSuccess(position, 7);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_others_name_tv)
        TextView itemOthersNameTv;
        @BindView(R.id.item_others_remark_tv)
        TextView itemOthersRemarkTv;
        @BindView(R.id.item_others_likes_tv)
        TextView itemOthersLikesTv;
        @BindView(R.id.item_others_creator_tv)
        TextView itemOthersCreatorTv;
        @BindView(R.id.item_others_save_iv)
        ImageView itemOthersSaveIv;
        @BindView(R.id.item_prescription_others_unlock)
        RelativeLayout itemPrescriptionOthersUnlock;
        @BindView(R.id.item_prescription_pay)
        TextView itemPrescriptionPay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
