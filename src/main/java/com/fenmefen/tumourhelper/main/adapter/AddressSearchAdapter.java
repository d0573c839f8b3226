/*
 * Binds DoctorData search results to the same item_address_list row as the contact list, hides its
 * letter header on every bind, and loads avatars with Picasso, using a default image when none is
 * set.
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
import com.fenmefen.tumourhelper.entity.DoctorData;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Contacts from the local store that match a name search: avatar and name, without letter headers.
 */
public class AddressSearchAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held as given; a null list yields zero rows.
     */
    private List<DoctorData> mDataList;

    public AddressSearchAdapter(Context context, List<DoctorData> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @Override
    public int getCount() {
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
        // A new row builds its holder once and keeps it in the tag; later binds reuse the cached
        // views.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_address_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DoctorData bean = mDataList.get(position);
        // The shared layout contains a header, and hiding it on every bind keeps recycled rows
        // from showing one.
        holder.letterTv.setVisibility(View.GONE);
        holder.nameTv.setText(bean.getName());
        // An empty avatar string counts as missing.
        if (bean.getAvatar() != null && !bean.getAvatar().equals("")) {
            Picasso.with(mContext).load(bean.getAvatar()).into(holder.avatarIv);
        } else {
            // Cancels a load still pending for a recycled image view, so an earlier result's
            // avatar cannot replace the default.
            Picasso.with(mContext).cancelRequest(holder.avatarIv);
            holder.avatarIv.setImageResource(R.drawable.xk_default_male);
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView avatarIv;
        TextView letterTv;
        TextView nameTv;

        ViewHolder(View view) {
            avatarIv = view.findViewById(R.id.address_list_iv);
            letterTv = view.findViewById(R.id.address_list_letter_tv);
            nameTv = view.findViewById(R.id.tvContactName);
        }
    }
}
