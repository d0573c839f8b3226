/*
 * Shows work list rows with name, alert, category flag, cancer label, member icon, time and avatar
 * for each entry. A new row view and holder are created on every call. Branches that set only one
 * state, such as status and avatar, therefore fall back to the layout's defaults for the other.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.main.viewHolder.WorkListHolder;
import com.fenmefen.tumourhelper.utils.TimeUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WorkListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<WorkResultBean> mDataList;

    public WorkListAdapter(Context context, List<WorkResultBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDataList = data;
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
        // The recycled view is ignored, which is why the status and avatar branches need no else
        // case.
        View itemView = mInflater.inflate(R.layout.item_work_list, viewGroup, false);
        WorkListHolder holder = new WorkListHolder(itemView);
        holder.nameTv.setText(mDataList.get(i).getName());
        holder.alertTv.setText(mDataList.get(i).getAlert());
        holder.flagTv.setText(mDataList.get(i).getCategory());

        // getCancer must be non-null. An empty value shows "未诊断" instead.
        if (mDataList.get(i).getCancer().equals("")) {
            holder.cancerTv.setText("未诊断");
        } else {
            holder.cancerTv.setText(mDataList.get(i).getCancer());
        }

        // Only a vip value of exactly 1 shows the icon, and every other value hides it.
        if (mDataList.get(i).getVip() == 1){
            holder.memberIv.setVisibility(View.VISIBLE);
        }else {
            holder.memberIv.setVisibility(View.GONE);
        }

        // Status 0 turns the flag text red and shows the red marker. Other statuses keep the
        // layout's defaults.
        if (mDataList.get(i).getStatus() == 0) {
            holder.flagTv.setTextColor(Color.parseColor("#fd4461"));
            holder.redIv.setVisibility(View.VISIBLE);
        }

        // If formatting throws, the stack trace is printed and null stays in place, so the time
        // field shows empty text.
        String workTimeStamp = null;
        try {
            workTimeStamp = TimeUtil.getWorkTimeStamp(mDataList.get(i).getTimestamp());
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.timeTv.setText(workTimeStamp);

        // The avatar URL must be non-null. An empty one skips loading and keeps the layout's
        // image, and a failed load shows the default avatar.
        String avatarUrl = mDataList.get(i).getAvatar();
        if (!avatarUrl.equals("")) {
            Picasso.with(mContext)
                    .load(avatarUrl)
                    .error(R.drawable.xk_default_user)
                    .into(holder.avatarIv);
        }

        return itemView;
    }
}
