/*
 * Shows work notifications with a name, alert text, a formatted time and a red dot for unread
 * items. A tap reports an unread item to the listener with code 2, then parses the item's JSON
 * body into a WorkNotificationBean and opens its url. A long press reports code 3. Both gestures
 * use the listener set through setListener: a tap needs it only for unread items, and a long press
 * needs it every time.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkNotificationBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.TimeUtil;

import java.lang.reflect.Type;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

    private Context mContext;
    private List<WorkResultBean> mDataList;
    /**
     * Holds the body parsed on the latest tap, and each tap overwrites it.
     */
    private WorkNotificationBean mBody;
    private IInternetDataListener mListener;

    public NotificationListAdapter(Context context, List<WorkResultBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public NotificationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_notification_list, parent, false);
        return new NotificationListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NotificationListAdapter.ViewHolder holder, final int position) {
        holder.itemNotificationAlertTv.setText(mDataList.get(position).getAlert());
        holder.itemNotificationNameTv.setText(mDataList.get(position).getName());
        // Status 0 means unread and shows the dot. Any other status hides it, which also resets a
        // recycled row.
        if (mDataList.get(position).getStatus() == 0) {
            holder.itemNotificationRedIv.setVisibility(View.VISIBLE);
        } else {
            holder.itemNotificationRedIv.setVisibility(View.GONE);
        }
        // If formatting the timestamp throws, time stays null. The time view is then set to null
        // text instead of keeping a recycled row's old value.
        String time = null;
        try {
            time = TimeUtil.getWorkTimeStamp(mDataList.get(position).getTimestamp());

        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.itemNotificationTimeTv.setText(time);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataList.get(position).getStatus() == 0) {
                    // Code 2 passes the row position, not an id, so the listener must resolve the
                    // item by its index.
                    mListener.onDataSuccess(position, 2);
                }
                // The body is cast to String, so it must hold raw JSON text for Gson to parse.
                String body = (String) mDataList.get(position).getBody();
                Gson gson = new Gson();
                Type type = new TypeToken<WorkNotificationBean>() {
                }.getType();
                mBody = gson.fromJson(body, type);
                ActivityUtil.openUrlActivity(mContext, mBody.getUrl(), "");

            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the tap handler does not also run.
                mListener.onDataSuccess(position, 3);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setListener(IInternetDataListener listener) {
        mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_notification_name_tv)
        TextView itemNotificationNameTv;
        @BindView(R.id.item_notification_alert_tv)
        TextView itemNotificationAlertTv;
        @BindView(R.id.item_notification_time_tv)
        TextView itemNotificationTimeTv;
        @BindView(R.id.item_notification_red_iv)
        ImageView itemNotificationRedIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
