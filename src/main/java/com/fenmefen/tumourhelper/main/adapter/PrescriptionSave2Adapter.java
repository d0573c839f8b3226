/*
 * Lists a prescription's drugs in a RecyclerView with an editable dosage on each row, and writes
 * each non-empty edit back to the hosting PrescriptionSaveActivity2 through saveEditData. Each
 * bind detaches the row's previous TextWatcher, fills the views, then attaches a new watcher tied
 * to the current position. mInterval is fixed at construction and decides whether bind shows the
 * interval line. The second remark is never shown on the last row.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.activity.PrescriptionSaveActivity2;

import java.util.List;

public class PrescriptionSave2Adapter extends RecyclerView.Adapter<PrescriptionSave2Adapter.ViewHolder> {

    private Context mContext;
    private List<PrescriptionEventBean.ListBean> mDataList;
    /**
     * When false, bind makes the interval view visible and fills it. When true, bind leaves that
     * view as it is.
     */
    private Boolean mInterval = false;
    private IInternetDataListener listener;

    public PrescriptionSave2Adapter(List<PrescriptionEventBean.ListBean> mDataList, Boolean mInterval, IInternetDataListener listener) {
        this.mDataList = mDataList;
        this.mInterval = mInterval;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This context is later cast to PrescriptionSaveActivity2 in the text watcher, so the
        // adapter only works inside that activity.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_save2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The old watcher was created for whatever position this holder showed before. Left
        // attached, the setText below would fire it and save this row's dosage under that other
        // position.
        if (holder.dosageWatcher != null) {
            holder.itemPrescriptionViewDosageEt.removeTextChangedListener(holder.dosageWatcher);
        }
        // A null result clears the dosage field rather than setting null text.
        if (mDataList.get(position).getResult() != null) {
            holder.itemPrescriptionViewDosageEt.setText(mDataList.get(position).getResult());
        } else {
            holder.itemPrescriptionViewDosageEt.setText("");
        }
        if (!mInterval) {
            holder.itemPrescriptionViewIntervalTv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewIntervalTv.setText(mDataList.get(position).getInterval());
        }
        holder.itemPrescriptionViewNameTv.setText(mDataList.get(position).getName());
        holder.itemPrescriptionViewRouteTv.setText(mDataList.get(position).getRoute());
        holder.itemPrescriptionViewTimeTv.setText(mDataList.get(position).getTime());
        holder.itemPrescriptionViewMgTv.setText(mDataList.get(position).getUnit2());
        holder.itemPrescriptionViewRemarkTv.setText(mDataList.get(position).getRemark1());
        // The second remark needs non-null, non-empty text and must not be on the last row. With 3
        // items, position 2 always hides it, even when it has a remark.
        if (mDataList.get(position).getRemark2() != null && !mDataList.get(position).getRemark2().equals("") && position != mDataList.size() - 1) {
            holder.itemPrescriptionViewRemark2Tv.setVisibility(View.VISIBLE);
            holder.itemPrescriptionViewRemark2Tv.setText(mDataList.get(position).getRemark2());
        } else {
            holder.itemPrescriptionViewRemark2Tv.setVisibility(View.GONE);
        }
        // A new watcher is built on every bind, so edits made in the row are saved under the
        // position from the most recent bind.
        holder.dosageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Clearing the field to empty saves nothing. The activity keeps the last non-empty
            // value it received for that position.
            @Override
            public void afterTextChanged(Editable s) {
                //非空的剂量交给 Activity 保存
                if (s != null && !"".equals(s.toString())) {
                    ((PrescriptionSaveActivity2) mContext).saveEditData(position, s.toString());
                }
            }
        };
        // Attached only after the setText above, so filling the field from data is not saved back
        // as if the user had typed it.
        holder.itemPrescriptionViewDosageEt.addTextChangedListener(holder.dosageWatcher);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_prescription_view_name_tv)
        TextView itemPrescriptionViewNameTv;
        @BindView(R.id.item_prescription_view_dosage_et)
        EditText itemPrescriptionViewDosageEt;
        @BindView(R.id.item_prescription_view_route_tv)
        TextView itemPrescriptionViewRouteTv;
        @BindView(R.id.item_prescription_view_time_tv)
        TextView itemPrescriptionViewTimeTv;
        @BindView(R.id.item_prescription_view_remark_tv)
        TextView itemPrescriptionViewRemarkTv;
        @BindView(R.id.item_prescription_view_remark2_tv)
        TextView itemPrescriptionViewRemark2Tv;
        @BindView(R.id.item_prescription_view_interval_tv)
        TextView itemPrescriptionViewIntervalTv;
        @BindView(R.id.item_prescription_view_mg_tv)
        TextView itemPrescriptionViewMgTv;
        /**
         * Held on the holder so the next bind can find and remove it. It is null until the
         * holder's first bind.
         */
        TextWatcher dosageWatcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
