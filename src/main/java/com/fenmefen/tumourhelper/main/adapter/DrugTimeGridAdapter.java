/*
 * Shows a grid of numbered time slots that the user toggles on and off. Each cell is labelled with
 * its 1-based position and coloured from its TimeItem's select flag: a drawable background and
 * white text when selected, a white background and grey text otherwise. A tap flips the flag in
 * the shared list and repaints that cell directly, without a full refresh. Callers read the
 * choices back through getTimeList, which returns the very list that was passed in, so the
 * selection state lives only in the TimeItem objects.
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
import com.fenmefen.tumourhelper.interfaces.ICallBackListener;
import com.fenmefen.tumourhelper.utils.ACache;

import java.io.Serializable;
import java.util.List;

public class DrugTimeGridAdapter extends BaseAdapter {


    private ICallBackListener mListener;

    private LayoutInflater mInflater;

    private List<TimeItem> mDataList;

    private ACache mCache;


    public  DrugTimeGridAdapter(Context context, List<TimeItem> dataList){

        mCache = ACache.get(context);

        this.mDataList = dataList;
        this.mInflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        if (convertView == null) {

            convertView = mInflater.inflate(R.layout.item_drug_time_grid, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The label comes from the position, not from TimeItem.index, e.g. position 0 shows "1".
        holder.tv.setText("" + (position + 1));
        // The tag uses the same 1-based number as the label, e.g. the cell at position 2 gets tag
        // 3.
        holder.rel.setTag(position + 1);
        // getSelect returns a Boolean that is unboxed here, so each TimeItem needs a non-null flag
        // or this line throws.
        if (mDataList.get(position).getSelect()) {
            holder.rel.setBackgroundResource(R.drawable.xk_access_point);
            holder.tv.setTextColor(Color.WHITE);
        } else {
            holder.rel.setBackgroundColor(Color.WHITE);
            holder.tv.setTextColor(Color.parseColor("#a8a8a8"));
        }
        // Toggle the selection state of the tapped time slot
        holder.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the tapped cell is repainted. Because the listener is set again on every
                // bind with the current position, a recycled cell always toggles the item it
                // currently shows.
                if (mDataList.get(position).getSelect()) {
                    mDataList.get(position).setSelect(false);
                    holder.rel.setBackgroundColor(Color.WHITE);
                    holder.tv.setTextColor(Color.parseColor("#a8a8a8"));

                } else {
                    mDataList.get(position).setSelect(true);
                    holder.rel.setBackgroundResource(R.drawable.xk_access_point);
                    holder.tv.setTextColor(Color.WHITE);

                }

            }
        });

        return convertView;
    }

    /**
     * Caches the label and its container once per inflated cell; the holder is kept in the cell's
     * tag.
     */
    public class ViewHolder {
        TextView tv;
        RelativeLayout rel;

        public ViewHolder(View view) {
            tv = view.findViewById(R.id.drug_time_tv);
            rel = view.findViewById(R.id.drug_time_rel);
        }
    }

    public void setCallBackListener(ICallBackListener mListener) {
        this.mListener = mListener;
    }


    /**
     * The flag is a Boolean object rather than a boolean, so a null passed to the constructor or
     * setSelect would make the unboxing in getView and the click handler throw.
     */
    public static class TimeItem implements Serializable {
        private Boolean isSelect;

        public TimeItem(Boolean isSelect, int index) {
            this.isSelect = isSelect;
            this.index = index;
        }

        public Boolean getSelect() {
            return isSelect;
        }

        public void setSelect(Boolean select) {
            isSelect = select;
        }

        private int index;

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    /**
     * The same list object the adapter draws from, so its items reflect every toggle made so far.
     */
    public List<TimeItem> getTimeList() {
        return mDataList;
    }
}
