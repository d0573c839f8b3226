/*
 * Shows visit records, each with item text, a time and an optional image loaded with Picasso.
 * Tapping a shown image starts InternetImageActivity with the image URL under the "img_url" extra.
 * A new row and holder are inflated on every call.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkVisitBean;
import com.fenmefen.tumourhelper.main.activity.InternetImageActivity;
import com.fenmefen.tumourhelper.main.viewHolder.WorkVisitHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class WorkVisitAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<WorkVisitBean.ListBean> mDataList;

    public WorkVisitAdapter(Context context, List<WorkVisitBean.ListBean> datalist) {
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
        View itemView = mInflater.inflate(R.layout.item_work_visit, viewGroup, false);
        WorkVisitHolder holder = new WorkVisitHolder(itemView);
        itemView.setTag(holder);
        holder.contentTv.setText(mDataList.get(i).getItem());
        holder.timeTv.setText(mDataList.get(i).getTime());

        String imgUrl = mDataList.get(i).getImage();
        // The image URL must be non-null. An empty one hides the image view entirely.
        if (imgUrl.equals("")) {
            holder.contentIv.setVisibility(View.GONE);
        } else {
            holder.contentIv.setVisibility(View.VISIBLE);
            Picasso.with(mContext)
                    .load(imgUrl)
                    .into(holder.contentIv);
        }

        // The listener is attached even when the image is hidden, but a GONE view receives no
        // taps, so only rows with an image open the viewer. The lambda captures this row's URL.
        holder.contentIv.setOnClickListener(view1 -> {
            Intent intent = new Intent(mContext, InternetImageActivity.class);
            intent.putExtra("img_url", imgUrl);
            mContext.startActivity(intent);
        });


        return itemView;
    }
}
