/*
 * Lists surgery records in a list view, showing each operation's time and description and an image
 * button. Rows are reused through a ViewHolder kept in the row's tag. Tapping a row's image opens
 * InternetImageActivity, passing that record's pathology image URL under the key img_url.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.EMRSurgeryBean;
import com.fenmefen.tumourhelper.main.activity.InternetImageActivity;

import java.util.List;

public class EMRSurgeryAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference as passed in and read both when binding and later when an image is tapped.
     */
    private List<EMRSurgeryBean.ListBean> mDataList;
    private LayoutInflater mInflater;

    public EMRSurgeryAdapter(Context context, List<EMRSurgeryBean.ListBean> dataList) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no row to reuse, a new one is inflated and its holder is stored as the tag for
        // later reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_emr_surgery, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.timeTv.setText(mDataList.get(position).getTime());
        holder.contentTv.setText(mDataList.get(position).getOperation());
        // A new listener is set on each bind, replacing the one from the row's previous position,
        // so a recycled row opens the image of the record it now shows.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, InternetImageActivity.class);
                // The list is read at click time, so the URL comes from whatever entry sits at
                // this position when the user taps.
                intent.putExtra("img_url", mDataList.get(position).getPathologyImage());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the time, content and image views of one row.
     */
    public class ViewHolder {
        public TextView timeTv;
        public TextView contentTv;
        public ImageView iv;

        public ViewHolder(View convertView) {
            timeTv = convertView.findViewById(R.id.surgery_time_tv);
            contentTv = convertView.findViewById(R.id.surgery_content_tv);
            iv = convertView.findViewById(R.id.surgery_image_iv);
        }
    }
}
