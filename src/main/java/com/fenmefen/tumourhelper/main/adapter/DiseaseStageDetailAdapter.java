/*
 * Fills a list of stage detail rows. Each row is a key and value text pair from
 * DiseaseStageDetailBean inside a RelativeLayout, recycled through convertView and a tagged
 * holder. A click value of exactly 0 switches the row to grey italic monospace on white; any other
 * value, null included, restores the layout's colours, typefaces and background. An indent of 1
 * shifts the key right by a fixed run of spaces. The holder keeps the inflated row's original
 * typefaces and background so that a greyed row can be put back when it is reused.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.DiseaseStageDetailBean;

import java.util.List;

public class DiseaseStageDetailAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<DiseaseStageDetailBean> mDataList;

    public DiseaseStageDetailAdapter(Context context, List<DiseaseStageDetailBean> datas) {
        this.mContext = context;
        this.mDataList = datas;
        mInflater = LayoutInflater.from(mContext);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_disease_stage_tnm, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Non-clickable rows are shown grey and italic on a white background
        if (mDataList.get(position).getClick() != null && mDataList.get(position).getClick() == 0) {
            holder.keyTv.setTextColor(mContext.getResources().getColor(R.color.xk_text_gray_2));
            holder.valueTv.setTextColor(mContext.getResources().getColor(R.color.xk_text_gray_2));
            holder.keyTv.setTypeface(Typeface.MONOSPACE, 2);
            holder.valueTv.setTypeface(Typeface.MONOSPACE, 2);
            holder.rel.setBackgroundColor(Color.WHITE);
        } else {
            holder.keyTv.setTextColor(mContext.getResources().getColor(R.color.xk_text_color_2));
            holder.valueTv.setTextColor(mContext.getResources().getColor(R.color.xk_text_color_2));
            holder.keyTv.setTypeface(holder.keyTypeface);
            holder.valueTv.setTypeface(holder.valueTypeface);
            // Each restore makes a new Drawable from the saved ConstantState, so rows do not share
            // one Drawable instance; a layout with no background gets null.
            holder.rel.setBackgroundDrawable(holder.relBackground == null ? null : holder.relBackground.newDrawable());
        }
        // Example: indent 1 with key "T1" shows six spaces and then "T1"; any other indent shows
        // the key unchanged.
        if (mDataList.get(position).getIndent() == 1) {
            holder.keyTv.setText("      "+mDataList.get(position).getKey());
        } else {
            holder.keyTv.setText(mDataList.get(position).getKey());
        }

        // The value is set on every call, so a reused row never keeps its earlier entry's text.
        holder.valueTv.setText(mDataList.get(position).getValue());

        return convertView;
    }

    public class ViewHolder {
        TextView keyTv, valueTv;
        RelativeLayout rel;
        Typeface keyTypeface, valueTypeface;
        Drawable.ConstantState relBackground;

        public ViewHolder(View view) {
            keyTv = view.findViewById(R.id.disease_stage_key_tv);
            valueTv = view.findViewById(R.id.disease_stage_value_tv);
            rel = view.findViewById(R.id.disease_stage_bac);
            // Captured once, before any bind, so these are the layout's own typefaces, not the
            // monospace ones set for greyed rows.
            keyTypeface = keyTv.getTypeface();
            valueTypeface = valueTv.getTypeface();
            // The constant state is taken only when a background exists, which avoids a call on
            // null.
            relBackground = rel.getBackground() == null ? null : rel.getBackground().getConstantState();
        }
    }
}
