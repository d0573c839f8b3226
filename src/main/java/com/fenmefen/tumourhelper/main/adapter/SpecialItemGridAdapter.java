/*
 * Backs a grid of day cells for one treatment cycle. With a positive cycle length, getCount is
 * that length and each position maps to day position + 1; otherwise the grid has one cell per
 * entry of the given-days list, in list order. getView asks getItem for the day and marks the cell
 * when the given-days list contains it, so both modes share one rendering path.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;

import java.util.List;

/**
 * Grid of the days 1..cycle of one treatment cycle; the days the sub-item is given on are marked.
 * Without a cycle length the grid shows just the given days.
 */
public class SpecialItemGridAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Integer> mCycles;
    private Integer mCycle;

    public SpecialItemGridAdapter(Context context, List<Integer> cycles, Integer cycle) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mCycles = cycles;
        mCycle = cycle;
    }

    /**
     * A null or non-positive length, e.g. 0, falls back to listing the given days.
     */
    private boolean hasCycle() {
        return mCycle != null && mCycle > 0;
    }

    @Override
    public int getCount() {
        if (hasCycle()) {
            return mCycle;
        }
        return mCycles == null ? 0 : mCycles.size();
    }

    @Override
    public Object getItem(int position) {
        // Example: a cycle of 21 gives days 1..21, so position 0 is day 1; without a cycle,
        // position 0 is the first given day. The day is boxed so that getView's cast and the
        // contains check work on Integer values.
        return hasCycle() ? Integer.valueOf(position + 1) : mCycles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_prescription_special, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Integer day = (Integer) getItem(position);
        holder.dayTv.setText(String.valueOf(day));
        // contains uses Integer.equals, so day 8 matches an 8 in the list; a null list marks
        // nothing. Both branches set the colour and background because a recycled cell keeps the
        // look of the cell it last showed.
        if (mCycles != null && mCycles.contains(day)) {
            holder.dayTv.setTextColor(0xffffffff);
            holder.dayRel.setBackgroundResource(R.drawable.xk_cycle_background);
        } else {
            holder.dayTv.setTextColor(Color.GRAY);
            holder.dayRel.setBackgroundColor(0x00000000);
        }
        return convertView;
    }

    private class ViewHolder {
        RelativeLayout dayRel;
        TextView dayTv;

        ViewHolder(View view) {
            dayRel = view.findViewById(R.id.item_special_rel);
            dayTv = view.findViewById(R.id.item_special_tv);
        }
    }
}
