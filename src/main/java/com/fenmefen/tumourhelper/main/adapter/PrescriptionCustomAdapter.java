/*
 * Lists custom prescription drug entries in a ListView, showing name, dosage, route, time, a
 * repeat interval and an optional remark per row. Rows are recycled through the view tag, which
 * holds a PrescriptionCustomHolder. The edit and delete buttons report the row position to an
 * OnEditListener, which comes from the constructor or addOnItemClickedListener. Calling hideEdit
 * before rows are drawn hides both buttons.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.main.viewHolder.PrescriptionCustomHolder;

import java.util.List;

public class PrescriptionCustomAdapter extends BaseAdapter{
    private Context mContext;
    private List<PrescriptionEventBean.ListBean> mDataList;
    private LayoutInflater mInflater;
    /**
     * One-way flag: hideEdit only sets it, and getView only hides the buttons when it is set and
     * never shows them again.
     */
    private boolean isHideEdit = false;
    private OnEditListener onEditListener;

    public PrescriptionCustomAdapter(Context context, List<PrescriptionEventBean.ListBean> dataList){
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);
    }
    public PrescriptionCustomAdapter(Context context, List<PrescriptionEventBean.ListBean> dataList,OnEditListener onEditListener){
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);
        this.onEditListener = onEditListener;
    }

    /**
     * Replaces any listener given to the constructor; the button handlers call it directly, so it
     * must be set before a button is tapped.
     */
    public void addOnItemClickedListener(OnEditListener onEditListener){
        this.onEditListener = onEditListener;
    }

    public void hideEdit(){
        isHideEdit = true;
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
        // The position doubles as the id, so ids follow list order rather than the entries
        // themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PrescriptionCustomHolder holder = null;
        // A new row is inflated only when no recycled view is offered; otherwise the holder stored
        // in its tag is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_prescription_custom, parent, false);
            holder = new PrescriptionCustomHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PrescriptionCustomHolder) convertView.getTag();
        }
        holder.nameTv.setText(mDataList.get(position).getName());
        // Dosage and unit are joined by a space, e.g. dosage 100 and unit mg show as "100 mg".
        holder.dosageTv.setText(mDataList.get(position).getDosage()+" "+mDataList.get(position).getUnit());
        holder.routeTv.setText(mDataList.get(position).getRoute());
        holder.timeTv.setText(mDataList.get(position).getTime());
        holder.intervalRel.setVisibility(View.VISIBLE);
        // interval1 and interval2 fill one sentence, e.g. 3 and 6 give a text with 3 weeks between
        // repeats and 6 cycles in total.
        holder.intervalTv.setText("每"+mDataList.get(position).getInterval1()+"周重复，共"+mDataList.get(position).getInterval2()+"周期");
        // The remark row is shown only for a non-null, non-empty remark and hidden otherwise, so a
        // recycled row does not keep a remark from an earlier entry.
        if (mDataList.get(position).getRemark1()!=null&&!mDataList.get(position).getRemark1().equals("")){
            holder.remark1Tv.setText(mDataList.get(position).getRemark1());
            holder.remark1Rel.setVisibility(View.VISIBLE);
        } else {
            holder.remark1Rel.setVisibility(View.GONE);
        }
        if (isHideEdit){
            holder.editBtn.setVisibility(View.GONE);
            holder.delBtn.setVisibility(View.GONE);
        }
        // Both listeners are set again on each bind so they carry the position this row now shows.
        holder.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditListener.editItem(position);
            }
        });
        holder.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEditListener.delItem(position);
            }
        });
        return convertView;
    }

    /**
     * Callback for the row buttons; index is the row's position in the adapter's data list.
     */
    public interface OnEditListener{
        void editItem(int index);
        void delItem(int index);
    }
}
