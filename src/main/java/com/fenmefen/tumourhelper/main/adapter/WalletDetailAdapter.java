/*
 * Shows wallet transaction rows. Each row has an avatar loaded with Picasso, a name, a fee, a
 * description, and a day and a year taken from a seconds timestamp. Row views are recycled through
 * their tag holding a WalletDetailHolder, so every field is set on every call. The two static
 * helpers turn the timestamp into the day and year strings.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WalletDetailBean;
import com.fenmefen.tumourhelper.main.viewHolder.WalletDetailHolder;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WalletDetailAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<WalletDetailBean.ListBean> mDataList;

    public WalletDetailAdapter(Context context, List<WalletDetailBean.ListBean> datalist) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDataList = datalist;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return mDataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WalletDetailHolder holder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_wallet_detail, viewGroup, false);
            holder = new WalletDetailHolder(view);
            view.setTag(holder);
        } else {
            holder = (WalletDetailHolder) view.getTag();
        }

        // An empty avatar string skips the image load and shows the default picture. The avatar must not be null.
        if (!mDataList.get(i).getAvatar().equals("")) {
            Picasso.with(mContext).load(mDataList.get(i).getAvatar()).into(holder.avatarIv);
        } else {
            // The recycled view may still have a load pending from an earlier row. Cancelling it
            // stops that image from overwriting the default picture set next.
            Picasso.with(mContext).cancelRequest(holder.avatarIv);
            holder.avatarIv.setImageResource(R.drawable.xk_default_user);
        }
        Log.v("hz", mDataList.get(i).getFee() + "");
        holder.nameTv.setText(mDataList.get(i).getName());
        // Positive fees get an explicit "+". Negative fees keep the minus sign from string
        // conversion, and zero shows no sign.
        if (mDataList.get(i).getFee() > 0) {
            holder.balanceTv.setText("+" + mDataList.get(i).getFee());
        } else {
            holder.balanceTv.setText(mDataList.get(i).getFee() + "");
        }

        holder.messageTv.setText(mDataList.get(i).getDescription());
        holder.dayTv.setText(stampToDay(mDataList.get(i).getTimestamp()));
        holder.yearTv.setText(stampToYear(mDataList.get(i).getTimestamp()));
        return view;
    }

    /**
     * The (int) cast applies to the timestamp before the multiplication by 1000L. Any fraction is
     * dropped first, so 1.5 becomes 1 and then 1000 ms, and the product is computed in long. The
     * pattern yields zero-padded month.day.
     */
    private static String stampToDay(double timestamp) {
        String timeString = "MM.dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeString);
        long currentTime = (int) timestamp * 1000L;
        Date date = new Date(currentTime);
        timeString = simpleDateFormat.format(date);
        return timeString;
    }

    /**
     * Uses the same seconds-to-milliseconds conversion as stampToDay, but formats the four-digit
     * year followed by "年".
     */
    private static String stampToYear(double timestamp) {
        String timeString = "yyyy年";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeString);
        long currentTime = (int) timestamp * 1000L;
        Date date = new Date(currentTime);
        timeString = simpleDateFormat.format(date);
        return timeString;
    }
}
