/*
 * Shows patients with avatar, name and cancer, each row with a checkbox. The selection lives in a
 * HashMap shared with the caller and keyed by adapter position: checking puts position→true and
 * unchecking removes the key. Selected positions are therefore exactly the map's keys, and every
 * value is true. On each bind, the row's checkbox is restored from the map, so selection survives
 * view recycling. Keys are positions rather than patients, so they only identify a patient while
 * mData keeps its order.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;

import java.util.HashMap;
import java.util.List;

public class PatientInviteListAdapter extends RecyclerView.Adapter<PatientInviteListAdapter.ViewHolder> {

    private List<PatientBean> mData;
    private Context mContext;
    /**
     * Owned by the caller, who reads the selection from it. The adapter only ever puts true or
     * removes, never puts false.
     */
    private HashMap<Integer, Boolean> map;//传入的hashMap集合

    public PatientInviteListAdapter(Context context, List<PatientBean> data, HashMap<Integer, Boolean> map) {
        this.mData = data;
        this.mContext = context;
        this.map = map;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_patient_invite_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Glide loads the avatar asynchronously into the row's image view.
        Glide.with(mContext)
                .load(mData.get(position).getAvatar())
                .into(holder.itemPatientHeadIv);

        holder.itemPatientNameTv.setText(mData.get(position).getName());
        holder.itemPatientCancerTv.setText(mData.get(position).getCancer());

        // The listener must be replaced before setChecked below. Otherwise a recycled holder's old
        // listener, bound to its previous position, would fire and edit the wrong key. With the
        // new one in place, restoring the state re-puts or re-removes the same key, which changes
        // nothing.
        holder.itemPatientSelectCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    map.put(position, true);
                } else {
                    map.remove(position);
                }
            }
        });

        // Restores the check state for this position. With a null map, every box is shown
        // unchecked.
        if (map != null && map.containsKey(position)) {
            //设置为选中状态
            holder.itemPatientSelectCb.setChecked(true);
        } else {
            //设置为未选中状态
            holder.itemPatientSelectCb.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_patient_head_iv)
        ImageView itemPatientHeadIv;
        @BindView(R.id.item_patient_name_tv)
        TextView itemPatientNameTv;
        @BindView(R.id.item_patient_cancer_tv)
        TextView itemPatientCancerTv;
        @BindView(R.id.item_patient_select_cb)
        CheckBox itemPatientSelectCb;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
