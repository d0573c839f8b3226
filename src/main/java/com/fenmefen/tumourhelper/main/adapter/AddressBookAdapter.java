/*
 * Binds contact rows to item_address_list and loads avatars with Picasso. Whether a row shows its
 * letter header depends on comparing its letter with the previous row's. Because of that, the list
 * must be sorted so equal letters sit together; otherwise a letter's header appears more than
 * once.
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
import com.fenmefen.tumourhelper.bean.AddressBookBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The doctor's contacts, sorted by index letter. A row shows the letter header only when it is the
 * first contact of that letter, then the avatar and the name.
 */
public class AddressBookAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Read at bind time, both for the current row and for the row before it.
     */
    private List<AddressBookBean.ListBean> mDataList;

    public AddressBookAdapter(Context context, List<AddressBookBean.ListBean> dataList) {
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
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_address_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddressBookBean.ListBean bean = mDataList.get(position);
        String letter = bean.getLetter();
        // The header shows at the first contact of each letter; a search result list without
        // letters shows no headers.
        if (letter != null && (position == 0 || !letter.equals(mDataList.get(position - 1).getLetter()))) {
            holder.letterTv.setVisibility(View.VISIBLE);
            holder.letterTv.setText(letter);
        } else {
            holder.letterTv.setVisibility(View.GONE);
        }
        holder.nameTv.setText(bean.getName());
        // An empty string counts as no avatar.
        if (bean.getAvatar() != null && !bean.getAvatar().equals("")) {
            Picasso.with(mContext).load(bean.getAvatar()).into(holder.avatarIv);
        } else {
            // Cancelling any load still pending for this recycled image view stops a previous
            // row's avatar from arriving after the default is set.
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
