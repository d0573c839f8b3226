/*
 * Feeds a ListView with saved favorites, each row showing a cancer value, a name in prescription
 * mode, and a delete button. The delete_method passed to the constructor fixes the mode, which
 * decides both what the row shows and what value is tagged onto the delete button. Delete clicks
 * go to the listener given to setCallBackListener; onClick calls it without a check, so it must be
 * set before a delete button is tapped. Rows are recycled through the holder kept in each view's
 * tag.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.FavoriteBean;
import com.fenmefen.tumourhelper.interfaces.ICallBackListener;
import com.fenmefen.tumourhelper.main.viewHolder.FavoriteListHolder;

import java.util.List;

public class FavoriteListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<FavoriteBean.FavoriteListBean.ListBean> mDataList;

    private ICallBackListener listener;

    /**
     * Mode values compared with method; the comparisons unbox these Integers, so 1 selects cancer
     * mode and 2 prescription mode. Any other value leaves the row text untouched, and the tag
     * step then takes the prescription branch.
     */
    private Integer DELETE_CANCER = 1;
    private Integer DELETE_PRESCRIPTION = 2;
    private int method;

    public FavoriteListAdapter(Context context, List<FavoriteBean.FavoriteListBean.ListBean> dataList,int delete_method) {
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);
        method = delete_method;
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
        FavoriteListHolder holder;

        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder cached in the tag; otherwise the cached holder is reused without new view
        // lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_favorite_list, parent, false);
            holder = new FavoriteListHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FavoriteListHolder) convertView.getTag();
        }

        if(method==DELETE_CANCER){
            holder.cancerTv.setText(mDataList.get(position).getCancer());
            holder.nameTv.setVisibility(View.GONE);
        } else if(method == DELETE_PRESCRIPTION){
            holder.cancerTv.setText(mDataList.get(position).getCancer());
            holder.nameTv.setText(mDataList.get(position).getName());
        }

        // Each delete button gets the same id, and its payload goes under a keyed tag chosen by
        // mode, so the listener receives a view whose id and tag together carry the item to
        // delete.
        holder.deleteIv.setId(R.id.item_favorite_delete_btn);
        if(method==DELETE_CANCER){
            holder.deleteIv.setTag(R.id.tag_favorite_cancer,mDataList.get(position).getCancer());
        } else {
            holder.deleteIv.setTag(R.id.tag_favorite_prescription ,mDataList.get(position).getPrescriptionId());
        }
        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCallBack(view);
            }
        });


        return convertView;
    }

    /**
     * Stores the single receiver of delete clicks; a later call replaces it, and the click
     * handlers read the field at click time, so they use the current one.
     */
    public void setCallBackListener(ICallBackListener listener){
        this.listener = listener;
    }
}
