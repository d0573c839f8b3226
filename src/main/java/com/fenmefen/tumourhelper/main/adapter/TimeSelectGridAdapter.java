/*
 * Backs a grid of month cells. Each cell shows an optional year, a month label, and either a
 * highlighted look or a plain one. The highlight first follows the item's own isSelect value. For
 * one position it is then overridden by the pair stored through setItemSelect. Cell views are
 * recycled through their tag, so every branch below sets both states explicitly.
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
import com.fenmefen.tumourhelper.entity.AccessItemTime;
import com.fenmefen.tumourhelper.utils.ACache;

import java.util.List;

public class TimeSelectGridAdapter extends BaseAdapter {

    private List<AccessItemTime> mDataList;
    private LayoutInflater mInflater;
    private ACache mCache;
    /**
     * mPosition starts at 0 and isSelect starts at false. Until setItemSelect is called, position
     * 0 is therefore forced to the plain look even when its item is selected.
     */
    private int mPosition;
    private boolean isSelect;

    public TimeSelectGridAdapter(Context context, List<AccessItemTime> list) {
        mCache = ACache.get(context);
        mDataList = list;
        mInflater = LayoutInflater.from(context);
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
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflater.inflate(R.layout.item_access_time_grid,viewGroup,false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The year shows only when it is nonzero and the item's isSee is true. Otherwise it is
        // blanked so a recycled cell does not keep an earlier year.
        if (mDataList.get(i).getYear() != 0 && mDataList.get(i).isSee()) {
            viewHolder.yearTv.setText(String.valueOf(mDataList.get(i).getYear()));
        } else {
            viewHolder.yearTv.setText("");
        }
        if (mDataList.get(i).getMonth() != 0) {
            // A month of 3 shows as "3月". Zero clears the label.
            viewHolder.monthTv.setText(mDataList.get(i).getMonth() + "月");
        } else {
            viewHolder.monthTv.setText("");
        }
        // Any nonzero isSelect gives white text on the circle drawable. Zero gives gray text on a
        // white background.
        if (mDataList.get(i).getIsSelect() != 0) {
            viewHolder.monthTv.setTextColor(0xffffffff);
            viewHolder.monthRel.setBackgroundResource(R.drawable.xk_cycle_background);
        } else {
            viewHolder.monthTv.setTextColor(Color.GRAY);
            viewHolder.monthRel.setBackgroundColor(0xffffffff);
        }

        // This runs after the item-based styling, so for the stored position the flag passed to
        // setItemSelect wins.
        if (mPosition == i) {
            if (isSelect) {
                viewHolder.monthTv.setTextColor(0xffffffff);
                viewHolder.monthRel.setBackgroundResource(R.drawable.xk_cycle_background);
            } else {
                viewHolder.monthTv.setTextColor(Color.GRAY);
                viewHolder.monthRel.setBackgroundColor(0xffffffff);
            }
        }

        return view;
    }

    /**
     * Only records the position and flag. The grid must be redrawn for getView to apply them.
     */
    public void setItemSelect(int clickTemp, boolean flag) {
        mPosition = clickTemp;
        isSelect = flag;
    }

    public class ViewHolder {
        RelativeLayout rel;
        TextView yearTv, monthTv;
        RelativeLayout monthRel;

        public ViewHolder(View view) {
            rel = view.findViewById(R.id.item_grid_rel);
            monthRel = view.findViewById(R.id.item_month_tv_rel);
            yearTv = view.findViewById(R.id.item_access_year_tv);
            monthTv = view.findViewById(R.id.item_access_month_tv);
        }
    }
}
