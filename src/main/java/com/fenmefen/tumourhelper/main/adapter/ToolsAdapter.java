/*
 * Binds a list of tool beans to a grid, one cell per bean. getView inflates a cell or recycles one
 * with its ViewHolder. It then loads the bean's image with Picasso into the icon and sets the
 * bean's name as the label. getItem returns the bean at a position.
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
import com.fenmefen.tumourhelper.bean.ToolBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The toolbox grid of the mine tab: one icon and name per tool, in list order. Clicks are handled
 * by the grid's item-click listener, by position.
 */
public class ToolsAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ToolBean> mDataList;

    public ToolsAdapter(Context context, List<ToolBean> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid.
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
            convertView = mInflater.inflate(R.layout.item_home_tools, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Picasso loads the image asynchronously and, for a recycled cell, replaces any earlier
        // request into the same ImageView, so a reused cell does not end up showing the previous
        // tool's icon.
        Picasso.with(mContext).load(mDataList.get(position).getToolImage()).into(holder.iconIv);
        holder.nameTv.setText(mDataList.get(position).getToolName());
        return convertView;
    }

    private class ViewHolder {
        ImageView iconIv;
        TextView nameTv;

        ViewHolder(View view) {
            iconIv = view.findViewById(R.id.item_home_tools_iv);
            nameTv = view.findViewById(R.id.item_home_tools_tv);
        }
    }
}
