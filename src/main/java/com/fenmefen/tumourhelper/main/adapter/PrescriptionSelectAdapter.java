/*
 * Shows one of three prescription lists, each row with a check box for selection: standard plans,
 * the doctor's own custom plans, or other doctors' plans. Only one list is used: the first
 * non-null one, in the order standard, mine, others. getItemCount and onBindViewHolder apply the
 * same order, so the row count and the rows come from the same list. Each box starts from its
 * item's selected flag. Checking or unchecking it reports the position, the new state and a list
 * label to the listener with code 4.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.bean.PrescriptionCustomListBean;
import com.fenmefen.tumourhelper.bean.SelectDataBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;

import java.util.List;

/**
 * @description：方案选择适配器（标准方案、我的自定义方案、其他医生方案）
 */
public class PrescriptionSelectAdapter extends RecyclerView.Adapter<PrescriptionSelectAdapter.ViewHolder> {

    private Context context;
    /**
     * Null unless standard plans are shown. When it is non-null, it wins over the other two lists.
     */
    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> standardList;
    private List<PrescriptionCustomListBean.OthersListBean> othersList;
    private List<PrescriptionCustomListBean.MyListBean> mineList;
    /**
     * Receives every check-box change as a SelectDataBean with code 4.
     */
    private IInternetDataListener listener;

    public PrescriptionSelectAdapter(List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> standardList,
                                     List<PrescriptionCustomListBean.OthersListBean> othersList,
                                     List<PrescriptionCustomListBean.MyListBean> mineList,
                                     IInternetDataListener listener) {
        this.standardList = standardList;
        this.othersList = othersList;
        this.mineList = mineList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A reused holder still carries its last row's listener: drop it before the box is set
        // from this row's own selection.
        holder.itemSelectCb.setOnCheckedChangeListener(null);
        // For example, with standardList null and mineList non-null, the custom plans are shown
        // even if othersList is also set.
        if (standardList != null) {
            holder.itemSelectNumTv.setVisibility(View.VISIBLE);
            holder.itemSelectNameTv.setText(standardList.get(position).getNameTitle());
            holder.itemSelectNumTv.setText(standardList.get(position).getNameNum());
            // An empty remark hides the remark line. A non-empty one is shown with the "Remark:"
            // prefix.
            if (!standardList.get(position).getRemark().equals("")) {
                holder.itemSelectRemarkTv.setVisibility(View.VISIBLE);
                holder.itemSelectRemarkTv.setText("备注：" + standardList.get(position).getRemark());
                holder.itemSelectVerTv.setText(standardList.get(position).getPrescriptionVersion());
            } else {
                holder.itemSelectRemarkTv.setVisibility(View.GONE);
            }
            holder.itemSelectCb.setChecked(standardList.get(position).isSelected());
            // The listener gets the bound position, the new checked state and the "standard plan"
            // label. The label tells it which of the three lists the position indexes.
            holder.itemSelectCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                listener.onDataSuccess(new SelectDataBean(position, isChecked, "标准方案"), 4);
            });
            // The version label is shown on the first row and hidden on every other row.
            if (position == 0) {
                holder.itemSelectVerTv.setVisibility(View.VISIBLE);
                holder.itemSelectVerTv.setText(standardList.get(position).getPrescriptionVersion());
            } else {
                holder.itemSelectVerTv.setVisibility(View.GONE);
            }
        } else if (mineList != null) {
            holder.itemSelectNameTv.setText(mineList.get(position).getName());
            if (!mineList.get(position).getRemark().equals("")) {
                holder.itemSelectRemarkTv.setVisibility(View.VISIBLE);
                holder.itemSelectRemarkTv.setText("备注：" + mineList.get(position).getRemark());
                holder.itemSelectVerTv.setVisibility(View.GONE);
            } else {
                holder.itemSelectRemarkTv.setVisibility(View.GONE);
            }
            holder.itemSelectCb.setChecked(mineList.get(position).isSelected());
            // Same report as for standard rows, but with the "my custom plan" label.
            holder.itemSelectCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                listener.onDataSuccess(new SelectDataBean(position, isChecked, "我的自定义方案"), 4);
            });
        } else {
            // othersList is read here without a null check. This branch binds rows only when
            // getItemCount counted othersList, because with all three lists null the count is 0
            // and no row is bound.
            holder.itemSelectNameTv.setText(othersList.get(position).getName());
            if (!othersList.get(position).getRemark().equals("")) {
                holder.itemSelectRemarkTv.setVisibility(View.VISIBLE);
                holder.itemSelectRemarkTv.setText("备注：" + othersList.get(position).getRemark());
            } else {
                holder.itemSelectRemarkTv.setVisibility(View.GONE);
            }
            holder.itemSelectCb.setChecked(othersList.get(position).isSelected());
            // Uses the "other doctors' plan" label.
            holder.itemSelectCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                listener.onDataSuccess(new SelectDataBean(position, isChecked, "其他医生方案"), 4);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Same priority order as onBindViewHolder. If all three lists are null, the list shows no
        // rows.
        if (standardList != null) {
            return standardList.size();
        } else if (mineList != null) {
            return mineList.size();
        } else if (othersList != null) {
            return othersList.size();
        } else {
            return 0;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_select_name_tv)
        TextView itemSelectNameTv;
        @BindView(R.id.item_select_remark_tv)
        TextView itemSelectRemarkTv;
        @BindView(R.id.item_select_num_tv)
        TextView itemSelectNumTv;
        @BindView(R.id.item_select_cb)
        CheckBox itemSelectCb;
        @BindView(R.id.item_select_version_tv)
        TextView itemSelectVerTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
