/*
 * Binds trial beans to rows of item_clinic_list with four text views, creating a ViewHolder once
 * per inflated row and reading it back from the tag on reuse. Each bind overwrites all four fields
 * from the bean at the position, so no text carries over between recycled rows. getItem returns
 * the bean, which a click handler can use to reach the tapped trial.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ClinicItemBean;

import java.util.List;

/**
 * Clinical-trial rows: topic, drug, phase and recruiting state of each trial.
 */
public class MessageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ClinicItemBean> mDataList;

    public MessageAdapter(Context context, List<ClinicItemBean> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate only when no row is offered for reuse, then store the holder in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_clinic_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClinicItemBean bean = mDataList.get(position);
        // The topic goes into the view held as nameTv.
        holder.nameTv.setText(bean.getTopic());
        holder.drugTv.setText(bean.getDrug());
        holder.phaseTv.setText(bean.getPhase());
        holder.stateTv.setText(bean.getState());
        return convertView;
    }

    private class ViewHolder {
        TextView nameTv;
        TextView drugTv;
        TextView phaseTv;
        TextView stateTv;

        ViewHolder(View view) {
            nameTv = view.findViewById(R.id.item_clinic_name_tv);
            drugTv = view.findViewById(R.id.item_clinic_drug_tv);
            phaseTv = view.findViewById(R.id.item_clinic_phase_tv);
            stateTv = view.findViewById(R.id.item_clinic_state_tv);
        }
    }
}
