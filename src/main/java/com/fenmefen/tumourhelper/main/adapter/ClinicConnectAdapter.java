/*
 * Feeds an AdapterView with clinic contact rows from ClinicConnectBean.ListsBean, each showing a
 * name, a hospital and an avatar. Rows are recycled through convertView: on first inflation the
 * holder is stored as the view's tag, and later calls read it back. Avatars load through Picasso
 * from the entry's avatar string, and an empty string falls back to a bundled default picture.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ClinicConnectBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ClinicConnectAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<ClinicConnectBean.ListsBean> mDataList;


    public ClinicConnectAdapter(Context context, List<ClinicConnectBean.ListsBean> datas) {
        this.mContext = context;
        this.mDataList = datas;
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
        // The position doubles as the id, so an entry's id changes whenever entries before it are
        // added or removed.
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Only a null convertView inflates a new row. A recycled row has to carry the ViewHolder
        // tag set below, or the cast fails.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_clinic_connect, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameTv.setText(mDataList.get(position).getName());
        holder.hospitalTv.setText(mDataList.get(position).getHospital());
        // An empty avatar string shows the default picture. getAvatar must not return null, since
        // equals is called on its result.
        if (!mDataList.get(position).getAvatar().equals("")){
            Picasso.with(mContext).load(mDataList.get(position).getAvatar()).into(holder.iv);
        } else {
            // Cancelling first keeps a pending load for the row's earlier entry from landing on
            // this reused ImageView after the default picture is set.
            Picasso.with(mContext).cancelRequest(holder.iv);
            holder.iv.setImageResource(R.drawable.xk_default_user);
        }
        return convertView;
    }

    /**
     * Caches the three row views so that recycled rows skip the lookups.
     */
    public class ViewHolder {
        public TextView nameTv, hospitalTv;
        public ImageView iv;

        public ViewHolder(View view) {
            hospitalTv = view.findViewById(R.id.clinic_connect_hospital_tv);
            nameTv = view.findViewById(R.id.clinic_connect_tv);
            iv =view.findViewById(R.id.clinic_connect_iv);
        }
    }

}
