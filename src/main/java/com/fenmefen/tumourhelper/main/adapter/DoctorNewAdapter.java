/*
 * Feeds a list view with pending friend requests, one item_new_friend row per entry, and lets the
 * user accept each one. Rows are recycled, so each getView call refills the DoctorNewHolder kept
 * in the row's tag. It sets the name, loads the avatar with Picasso or shows the default picture,
 * and sets the accept button from mAcceptedIds. A tap on the button passes the button view to the
 * listener registered with setCallBackListener; the button's tag holds the row position. The
 * listener must be set before any tap, because the click handler calls it without a check.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.FriendRequestBean;
import com.fenmefen.tumourhelper.interfaces.ICallBackListener;
import com.fenmefen.tumourhelper.main.viewHolder.DoctorNewHolder;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DoctorNewAdapter extends BaseAdapter {
    private ICallBackListener mListener;

    private LayoutInflater mInflater;

    private List<FriendRequestBean.ListBean> mDataList;

    private Context mContext;

    // Ids of the requests whose accept button was tapped. The list reuses row views for other
    // requests, so getView sets each row's button from this.
    private final Set<String> mAcceptedIds = new HashSet<>();

    public DoctorNewAdapter(Context context, List<FriendRequestBean.ListBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Only the list reference is swapped. mAcceptedIds is kept, so any request id accepted earlier
     * still shows as added if it appears in the new data.
     */
    public void updateRequest(List<FriendRequestBean.ListBean> data) {
        this.mDataList = data;
        notifyDataSetChanged();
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
        // The id is just the position, so it changes when entries are inserted or removed and does
        // not follow a request.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DoctorNewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_new_friend, parent, false);
            holder = new DoctorNewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (DoctorNewHolder) convertView.getTag();
        }

        holder.nameTv.setText(mDataList.get(position).getName());
        // getAvatar must not return null, since equals is called on it. An empty avatar string
        // shows the default picture.
        if (!mDataList.get(position).getAvatar().equals("")) {
            Picasso.with(mContext).load(mDataList.get(position).getAvatar()).into(holder.avatarIv);
        } else {
            // Cancelling the pending load matters for a recycled row: an avatar still loading for
            // the row's earlier request would otherwise arrive later and cover the default
            // picture.
            Picasso.with(mContext).cancelRequest(holder.avatarIv);
            holder.avatarIv.setImageResource(R.drawable.xk_default_user);
        }

        // The tag is refreshed on every bind, so a reused button reports its current position to
        // the listener rather than the one it was first created for.
        holder.acceptBtn.setTag(position);
        if (mAcceptedIds.contains(mDataList.get(position).getId())) {
            holder.acceptBtn.setBackgroundColor(Color.GRAY);
            holder.acceptBtn.setText("已添加");
        } else {
            // The holder's saved background restores the original look on a reused row that had
            // been greyed for another, accepted request.
            holder.acceptBtn.setBackground(holder.acceptBackground);
            holder.acceptBtn.setText("添加");
        }
        holder.acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position and holder are captured at bind time. Because the listener is
                // replaced on each bind, a reused row always acts on the request it currently
                // shows.
                mListener.onCallBack(view);
                mAcceptedIds.add(mDataList.get(position).getId());
                holder.acceptBtn.setBackgroundColor(Color.GRAY);
                holder.acceptBtn.setText("已添加");
            }
        });


        return convertView;
    }

    public void setCallBackListener(ICallBackListener mListener) {
        this.mListener = mListener;
    }
}
