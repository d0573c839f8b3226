/*
 * Shows other doctors' paid prescription plans in a RecyclerView, one row per OthersListBean in
 * the list passed in. Each row shows the name, an optional remark, the like count, the creator, a
 * favourite icon and a pay label chosen by the jf field. Tapping a row whose jf is 0 opens
 * PrescriptionMyViewActivity for that plan. Any other jf hands the row position to the listener
 * with code 7 instead. The context is captured when rows are created and is then used for colours
 * while binding and for starting the activity on clicks.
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

/**
 * @description：他人方案（收费）适配器
 */
public class PrescriptionOthersAdapter extends RecyclerView.Adapter<PrescriptionOthersAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder. RecyclerView creates a holder before binding
     * it, so this is set before any bind or click reads it.
     */
    private Context context;
    /**
     * The same list object the caller passed in. getItemCount, binding and clicks all read it
     * directly.
     */
    private List<PrescriptionCustomListBean.OthersListBean> data;
    private IInternetDataListener listener;

    public PrescriptionOthersAdapter(List<PrescriptionCustomListBean.OthersListBean> data, IInternetDataListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_others2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PrescriptionCustomListBean.OthersListBean bean = data.get(position);

        holder.itemOthersNameTv.setText(bean.getName());
        // An empty remark hides the line. The text is also cleared, so a reused row does not keep
        // the previous plan's remark.
        if (!bean.getRemark().equals("")) {
            holder.itemOthersRemarkTv.setVisibility(View.VISIBLE);
            holder.itemOthersRemarkTv.setText("备注：" + bean.getRemark());
        } else {
            holder.itemOthersRemarkTv.setVisibility(View.GONE);
            holder.itemOthersRemarkTv.setText("");
        }
        holder.itemOthersLikesTv.setText("获赞数：" + bean.getLikes() + "个");
        holder.itemOthersCreatorTv.setText("创建者：" + bean.getDoctorName() + " " + bean.getDoctorTitle());

        // Only favorite == 1 shows the filled icon. Any other value, such as 0, shows the plain
        // one.
        if (bean.getFavorite() == 1)//已收藏
            holder.itemOthersSaveIv.setImageResource(R.drawable.plan_collect_click);
        else
            holder.itemOthersSaveIv.setImageResource(R.drawable.plan_collect);

        // A jf of 0 is treated as already paid and gets the grey "1000 points paid" label. Any
        // other value gets the accent-coloured "needs 1000 points to view" label.
        if (bean.getJf() == 0) {
            holder.itemPrescriptionPay.setText("已支付1000积分");
            holder.itemPrescriptionPay.setTextColor(context.getColor(R.color.xk_text_gray_2));
        } else {
            holder.itemPrescriptionPay.setText("需1000积分查看");
            holder.itemPrescriptionPay.setTextColor(context.getColor(R.color.xk_base));
        }
        // The click tests jf again. When jf is 0 it reads the plan id by the position captured at
        // bind time and opens the viewer with "hide_overflow" set. Otherwise it opens nothing and
        // only passes the position with code 7 to the listener.
        holder.itemView.setOnClickListener(v -> {
            if (bean.getJf() == 0) {
                Intent intent = new Intent(context, PrescriptionMyViewActivity.class);
                intent.putExtra("cancer_mine_id", data.get(position).getId());
                intent.putExtra("hide_overflow", "hide");
                context.startActivity(intent);
            } else {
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
