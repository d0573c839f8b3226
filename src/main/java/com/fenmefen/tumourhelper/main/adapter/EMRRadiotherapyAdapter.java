/*
 * Feeds radiotherapy records to a list view through the BaseAdapter callbacks. getView reuses a
 * recycled row when one is offered and keeps its views in a ViewHolder stored as the row's tag, so
 * each view is looked up once per row. Each row shows time, course count with the 次 suffix,
 * treated area, dose with a Gy suffix, and technique.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.EMRRadiotherapyBean;

import java.util.List;

public class EMRRadiotherapyAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference as passed in; count, item lookup and every bound row read it directly.
     */
    private List<EMRRadiotherapyBean.ListBean> mDataList;
    private LayoutInflater mInflater;

    public EMRRadiotherapyAdapter(Context context, List<EMRRadiotherapyBean.ListBean> dataList) {
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available for reuse, so a new one is inflated and
        // given a holder; passing parent with false takes its layout params without attaching the
        // row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_emr_radiotherapy, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder set as its tag when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.timeTv.setText(mDataList.get(position).getTime());
        // Count is shown with the 次 suffix, e.g. an amount of 25 is displayed as "25次".
        holder.amountTv.setText(mDataList.get(position).getAmount() + "次");
        holder.areaTv.setText(mDataList.get(position).getArea());
        // Dose is shown with the Gy suffix, e.g. 60 becomes "60Gy".
        holder.dosageTv.setText(mDataList.get(position).getDosage() + "Gy");
        holder.technologyTv.setText(mDataList.get(position).getTechnology());
        return convertView;
    }

    /**
     * Caches the five TextViews of one row so rebinding a recycled row skips findViewById.
     */
    public class ViewHolder {
        public TextView timeTv;
        public TextView amountTv;
        public TextView dosageTv;
        public TextView technologyTv;
        public TextView areaTv;

        public ViewHolder(View convertView) {
            timeTv = convertView.findViewById(R.id.radiotherapy_time_tv);
            amountTv = convertView.findViewById(R.id.radiotherapy_amount_tv);
            dosageTv = convertView.findViewById(R.id.radiotherapy_dosage_tv);
            technologyTv = convertView.findViewById(R.id.radiotherapy_technology_tv);
            areaTv = convertView.findViewById(R.id.radiotherapy_area_tv);
        }
    }
}
