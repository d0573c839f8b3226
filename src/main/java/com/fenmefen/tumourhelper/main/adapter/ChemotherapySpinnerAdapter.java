/*
 * Backs a Spinner with overall-response entries, showing result and judging system per row. Rows
 * are inflated from item_chemotherapy_cure once and reused through a ViewHolder tag, and each bind
 * reads the entry at the position once per text view. The same getView serves both the closed
 * spinner and its drop-down, since BaseAdapter's getDropDownView falls back to getView.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean;

import java.util.List;

/**
 * Spinner of overall-response choices: each row shows the result (CR, PR, ...) and the system it
 * was judged by (WHO or RECIST). The caller's empty first entry shows as a blank row.
 */
public class ChemotherapySpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ChemotherapyDetailBean.ListBean.OverallResponseBean> mDataList;

    public ChemotherapySpinnerAdapter(Context context, List<ChemotherapyDetailBean.ListBean.OverallResponseBean> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list gives a spinner with no choices.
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
        // Inflate only when nothing is offered for reuse, then keep the holder in the tag for
        // later binds.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_chemotherapy_cure, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // An entry whose result or system is null sets the view to empty text, which is how a
        // blank entry shows as a blank row.
        holder.resultTv.setText(mDataList.get(position).getResult());
        holder.systemTv.setText(mDataList.get(position).getSystem());
        return convertView;
    }

    private class ViewHolder {
        TextView resultTv;
        TextView systemTv;

        ViewHolder(View view) {
            resultTv = view.findViewById(R.id.item_chemotherapy_item_tv);
            systemTv = view.findViewById(R.id.item_chemotherapy_tv);
        }
    }
}
