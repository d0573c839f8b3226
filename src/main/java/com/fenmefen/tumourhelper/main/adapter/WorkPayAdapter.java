/*
 * Shows a list of strings as rows, one text per row, using the item_work_pay layout. Each row is
 * inflated once and then recycled with its ViewHolder, so binding a row only sets its text.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

import java.util.List;

/**
 * Lists the content lines of a paying patient's service push, one line per row.
 */
public class WorkPayAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<String> mDataList;

    public WorkPayAdapter(Context context, List<String> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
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
            convertView = mInflater.inflate(R.layout.item_work_pay, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every bind, since a recycled row still holds the previous row's
        // string.
        holder.contentTv.setText(mDataList.get(position));
        return convertView;
    }

    private class ViewHolder {
        TextView contentTv;

        ViewHolder(View view) {
            // This is the same view id as the simple spinner row; the lookup runs once per
            // inflated row, not on each bind.
            contentTv = view.findViewById(R.id.item_easy_tv);
        }
    }
}
