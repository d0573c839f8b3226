/*
 * Lays out a three-level schedule. Each AccessYear row binds its year label and a nested list of
 * months, each AccessMonth row binds its month label and a nested grid of entries, and each grid
 * cell shows one entry's item name. Every level builds a new inner adapter each time a row is
 * bound, so a recycled row always shows the lists of its current position. A null list at any
 * level gives zero rows.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.entity.AccessItemTime;
import com.fenmefen.tumourhelper.entity.AccessMonth;
import com.fenmefen.tumourhelper.entity.AccessYear;
import com.fenmefen.tumourhelper.widget.ScrollGridView;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.List;

/**
 * A follow-up schedule grouped by year, then by month: each year row holds its months, and each
 * month shows a grid of the items due in it. The lists come already filtered to the years and
 * months that have items.
 */
public class AccessPostAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * The years list is read directly at bind time; the adapter keeps no copy.
     */
    private List<AccessYear> mDataList;

    public AccessPostAdapter(Context context, List<AccessYear> dataList) {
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
        // Only the year level caches its views in a tag holder; the month and item levels look
        // their views up on every bind.
        YearHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_access_year_list, parent, false);
            holder = new YearHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (YearHolder) convertView.getTag();
        }
        AccessYear year = mDataList.get(position);
        // A year of 2024 is shown as "2024年".
        holder.yearTv.setText(year.year + "年");
        // Replacing the adapter drops the months of whatever year this recycled row showed before.
        holder.monthLv.setAdapter(new MonthAdapter(year.monthList));
        return convertView;
    }

    private class YearHolder {
        TextView yearTv;
        ScrollListView monthLv;

        YearHolder(View view) {
            yearTv = view.findViewById(R.id.item_access_year_tv);
            monthLv = view.findViewById(R.id.item_access_month_lv);
        }
    }

    private class MonthAdapter extends BaseAdapter {
        private List<AccessMonth> mMonthList;

        MonthAdapter(List<AccessMonth> monthList) {
            mMonthList = monthList;
        }

        @Override
        public int getCount() {
            return mMonthList == null ? 0 : mMonthList.size();
        }

        @Override
        public Object getItem(int position) {
            return mMonthList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Month rows keep no holder, so both views are looked up again below on every
                // bind, including reused rows.
                convertView = mInflater.inflate(R.layout.item_access_month_list, parent, false);
            }
            TextView monthTv = convertView.findViewById(R.id.item_access_month_tv);
            ScrollGridView itemGv = convertView.findViewById(R.id.item_access_gv);
            AccessMonth month = mMonthList.get(position);
            // A month of 3 is shown as "3月".
            monthTv.setText(month.month + "月");
            // Builds a fresh grid adapter on every bind, holding only this month's entries.
            itemGv.setAdapter(new ItemAdapter(month.itemList));
            return convertView;
        }
    }

    private class ItemAdapter extends BaseAdapter {
        private List<AccessItemTime> mItemList;

        ItemAdapter(List<AccessItemTime> itemList) {
            mItemList = itemList;
        }

        @Override
        public int getCount() {
            return mItemList == null ? 0 : mItemList.size();
        }

        @Override
        public Object getItem(int position) {
            return mItemList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Grid cells are inflated once and reused; only their text is rebound.
                convertView = mInflater.inflate(R.layout.item_access_item_grid, parent, false);
            }
            TextView itemTv = convertView.findViewById(R.id.item_access_item_tv);
            // The cell text is the entry's item name alone.
            itemTv.setText(mItemList.get(position).getItem());
            return convertView;
        }
    }
}
