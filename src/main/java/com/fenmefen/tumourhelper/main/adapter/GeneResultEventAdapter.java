/*
 * Renders WorkGeneResultBean results in a ListView as key and value rows, with a layout chosen per
 * entry from its display value. "item" and "caption" each have their own layout, and any other
 * value uses the normal one. Every layout must contain the item_gene_key and item_gene_value text
 * views, which the holder finds by id before the key and value are written.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkGeneResultBean;

import java.util.List;

public class GeneResultEventAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<WorkGeneResultBean.ResultBean> mDataList;

    public GeneResultEventAdapter(Context context, List<WorkGeneResultBean.ResultBean> dataList) {
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);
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
        ViewHolder holder;
        // convertView is not used: a row is inflated on every call, so its layout always follows
        // the entry's display value even when neighbouring rows differ.
        View itemView = null;
        // The match is exact and case-sensitive, so "Item" or "caption " falls through to the
        // normal layout.
        if(mDataList.get(position).getDisplay().equals("item")){
            itemView = mInflater.inflate(R.layout.item_gene_event_item, parent, false);
            holder = new ViewHolder(itemView);
        } else if(mDataList.get(position).getDisplay().equals("caption")){
            itemView = mInflater.inflate(R.layout.item_gene_event_caption, parent, false);
            holder = new ViewHolder(itemView);
        } else {
            itemView = mInflater.inflate(R.layout.item_gene_event_normal, parent, false);
            holder = new ViewHolder(itemView);
        }

        holder.keyTv.setText(mDataList.get(position).getKey());
        holder.valueTv.setText(mDataList.get(position).getValue());

        return itemView;
    }

    /**
     * Plain holder built on each getView call; it is not stored in a tag, so it lives only as long
     * as that call.
     */
    public class ViewHolder {
        TextView keyTv;
        TextView valueTv;

        public ViewHolder(View view) {
            keyTv = view.findViewById(R.id.item_gene_key);
            valueTv = view.findViewById(R.id.item_gene_value);
        }
    }
}
