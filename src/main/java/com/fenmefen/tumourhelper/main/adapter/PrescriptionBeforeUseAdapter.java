/*
 * Shows one editable row per drug for entering treatment benefit, price, side effects and other
 * notes, and reports every edit through the IAdapterCallBackListener given to the constructor.
 * Each bind fills the fields from the data item, then attaches four MyTextWatcher instances, each
 * tagged with a field code and the row position. The listener therefore receives the new text
 * together with both values. The adapter itself never writes edits back into the data list;
 * storing them is left to the listener.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PostBeforeUsePreBean;
import com.fenmefen.tumourhelper.interfaces.IAdapterCallBackListener;

import java.util.List;

public class PrescriptionBeforeUseAdapter extends RecyclerView.Adapter<PrescriptionBeforeUseAdapter.ViewHolder> {

    private List<PostBeforeUsePreBean.ListBean> mData;
    private Context mContext;
    private IAdapterCallBackListener mListener;

    public PrescriptionBeforeUseAdapter(Context context, List<PostBeforeUsePreBean.ListBean> data, IAdapterCallBackListener listener) {
        this.mData = data;
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_before_use, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The old watchers are removed before any setText call; otherwise filling the fields would
        // fire them and report this row's values under the previous row's position. Before the
        // first bind, the watcher fields are still null.
        holder.treatmentBenefitEt.removeTextChangedListener(holder.benefitWatcher);
        holder.priceEt.removeTextChangedListener(holder.priceWatcher);
        holder.sideEffectEdit.removeTextChangedListener(holder.sideEffectWatcher);
        holder.otherEdit.removeTextChangedListener(holder.otherWatcher);
        holder.itemBeforeUseNumTv.setText(mData.get(position).getNameNum());
        //显示药品名
        holder.itemPrescriptionNameTv.setText(mData.get(position).getName());
        holder.treatmentBenefitEt.setText(mData.get(position).getOverallResponse());
        holder.sideEffectEdit.setText(mData.get(position).getSideEffect());
        holder.otherEdit.setText(mData.get(position).getOthers());
        // A price of 0 is shown as an empty field, so an unset price does not display as 0.
        if (mData.get(position).getPrice() != 0) {
            holder.priceEt.setText(mData.get(position).getPrice() + "");
        } else {
            holder.priceEt.setText("");
        }

        // Field codes are 1 for treatment benefit, 2 for price, 3 for side effect and 4 for other.
        // The new watchers are attached only after all setText calls, so the bound values are not
        // echoed back to the listener.
        holder.benefitWatcher = new MyTextWatcher(1, position);
        holder.priceWatcher = new MyTextWatcher(2, position);
        holder.sideEffectWatcher = new MyTextWatcher(3, position);
        holder.otherWatcher = new MyTextWatcher(4, position);
        holder.treatmentBenefitEt.addTextChangedListener(holder.benefitWatcher);
        holder.priceEt.addTextChangedListener(holder.priceWatcher);
        holder.sideEffectEdit.addTextChangedListener(holder.sideEffectWatcher);
        holder.otherEdit.addTextChangedListener(holder.otherWatcher);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_prescription_name_tv)
        TextView itemPrescriptionNameTv;
        @BindView(R.id.treatment_benefit_et)
        EditText treatmentBenefitEt;
        @BindView(R.id.price_et)
        EditText priceEt;
        @BindView(R.id.side_effect_edit)
        EditText sideEffectEdit;
        @BindView(R.id.other_edit)
        EditText otherEdit;
        @BindView(R.id.item_before_use_num_tv)
        TextView itemBeforeUseNumTv;
        /**
         * Kept on the holder so that the next bind can detach exactly these watchers from the
         * recycled fields.
         */
        MyTextWatcher benefitWatcher;
        MyTextWatcher priceWatcher;
        MyTextWatcher sideEffectWatcher;
        MyTextWatcher otherWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Forwards the text after each change, together with its field code and the row position it
     * was bound to. The price text is passed as typed, without parsing.
     */
    class MyTextWatcher implements TextWatcher {
        private int type;
        private int position;

        public MyTextWatcher(int type, int position) {
            this.type = type;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mListener.onCallBack(s.toString(), type, position);
        }
    }

}
