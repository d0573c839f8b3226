/*
 * Lists prescriptions, each with a spinner for picking a new tag, and reports every pick to an
 * IInternetDataListener as a postChangeBean.ListBean with code 2. On bind, a row's spinner gets
 * its current tag first, followed by every entry of mTagData, and that first entry is preselected.
 * A selection shows or hides the old-tag label, then sends the row position, id and chosen tag.
 * setInternetDataListener must be called before any selection fires, because the listener is used
 * without a null check.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionTagChangeBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionTagChangeAdapter extends RecyclerView.Adapter<PrescriptionTagChangeAdapter.ViewHolder> {

    private Context mContext;
    private List<PrescriptionTagChangeBean.ListBean> mData;
    /**
     * Candidate tags shared by all rows; each bind copies it and this class never changes it.
     */
    private List<String> mTagData;
    /**
     * Set only through setInternetDataListener; receives every spinner pick.
     */
    private IInternetDataListener mListener;

    public PrescriptionTagChangeAdapter(Context mContext, List<PrescriptionTagChangeBean.ListBean> mData, List<String> tagData) {
        this.mData = mData;
        this.mTagData = tagData;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_prescription_tag_change, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemPrescriptionNameTv.setText(mData.get(position).getName());
        // An empty remark clears the text. getRemark() must not return null here.
        if (!mData.get(position).getRemark().equals("")) {
            holder.itemPrescriptionRemarkTv.setText(mData.get(position).getRemark());
        } else {
            holder.itemPrescriptionRemarkTv.setText("");
        }

        //SP
        final List<String> spData = new ArrayList<>(mTagData);
        spData.add(0, mData.get(position).getTag());
        ArrayAdapter<String> spAda = new ArrayAdapter<String>(mContext, R.layout.item_tag_change_spinner, spData);
        holder.itemPrescriptionTagSp.setAdapter(spAda);
        //默认选中当前标签
        holder.itemPrescriptionTagSp.setSelection(0, true);

        // The listener captures this bind's position and spData, so what it reports belongs to the
        // row as bound.
        holder.itemPrescriptionTagSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Picking the current tag, at index 0 or as a duplicate of it, hides the label.
                // Any other pick shows the original tag, e.g. "(旧标签：C)" for a row tagged C.
                if (mData.get(position).getTag().equals(spData.get(pos))) {
                    holder.itemPrescriptionTagOldTv.setVisibility(View.GONE);
                } else {
                    holder.itemPrescriptionTagOldTv.setVisibility(View.VISIBLE);
                    holder.itemPrescriptionTagOldTv.setText("(旧标签：" + mData.get(position).getTag() + ")");
                }
                //回传修改后的tag
                PrescriptionTagChangeBean.postChangeBean.ListBean bean = new PrescriptionTagChangeBean.postChangeBean.ListBean();
                bean.setPosition(position);
                bean.setId(mData.get(position).getId());
                bean.setTag(spData.get(pos));
                mListener.onDataSuccess(bean, 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_prescription_name_tv)
        TextView itemPrescriptionNameTv;
        @BindView(R.id.item_prescription_remark_tv)
        TextView itemPrescriptionRemarkTv;
        @BindView(R.id.item_prescription_tag_sp)
        Spinner itemPrescriptionTagSp;
        @BindView(R.id.item_prescription_tag_old_tv)
        TextView itemPrescriptionTagOldTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }

}
