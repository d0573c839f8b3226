/*
 * Turns a list of key/value staging beans into rows of item_disease_stage_result, reusing rows
 * through a ViewHolder stored as the view tag. Each bind first decides whether the key line shows
 * and then sets the value, so a row's layout always follows its own entry.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.DiseaseStageDetailBean;

import java.util.List;

/**
 * The chosen staging items: each row shows an item's key and its value. An entry with an empty key
 * shows only its value.
 */
public class DiseaseStageResultAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<DiseaseStageDetailBean> mDataList;

    public DiseaseStageResultAdapter(Context context, List<DiseaseStageDetailBean> dataList) {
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
        // Inflate only when no row is offered for reuse, and attach the holder as tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_disease_stage_result, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DiseaseStageDetailBean bean = mDataList.get(position);
        // A null or empty key hides the key view with GONE, so it takes no space. The else branch
        // sets VISIBLE again because a recycled row may have been hidden by an earlier key-less
        // entry. Example: entries ("T", "T2") then ("", "note") give a first row with both lines
        // and a second row showing only "note".
        if (bean.getKey() == null || bean.getKey().equals("")) {
            holder.keyTv.setVisibility(View.GONE);
        } else {
            holder.keyTv.setVisibility(View.VISIBLE);
            holder.keyTv.setText(bean.getKey());
        }
        // The value is set in both cases, replacing whatever a reused row showed.
        holder.valueTv.setText(bean.getValue());
        return convertView;
    }

    private class ViewHolder {
        TextView keyTv;
        TextView valueTv;

        ViewHolder(View view) {
            keyTv = view.findViewById(R.id.disease_stage_key_tv);
            valueTv = view.findViewById(R.id.disease_stage_value_tv);
        }
    }
}
