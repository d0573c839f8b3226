/*
 * Lists the drug steps of a prescription event in a ListView, each with an editable result field
 * whose text is written back to the data and to the hosting PrescriptionEventActivity. Rows are
 * recycled, and one text watcher is attached per row when it is created. The watcher finds its
 * target item through the position tag that getView sets on the edit field for each bind. The
 * context must be a PrescriptionEventActivity, because the watcher casts it to save edits.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.main.activity.PrescriptionEventActivity;
import com.fenmefen.tumourhelper.main.viewHolder.PrescriptionEventHolder;

import java.util.List;

public class PrescriptionEventAdapter extends BaseAdapter{
    private Context mContext;
    // 所有数据列表
    private List<PrescriptionEventBean.ListBean> mDataList;
    private LayoutInflater mInflater;
    /**
     * When false, each row shows the entry's interval text; when true, the interval row keeps the
     * layout's visibility.
     */
    private Boolean mInterval = false;
    private final int NORMAL_EVENT_FLAG;

    public PrescriptionEventAdapter(Context context, List<PrescriptionEventBean.ListBean> dataList,boolean isInterval) {
        NORMAL_EVENT_FLAG = 1;
        mContext = context;
        mDataList = dataList;
        mInflater = LayoutInflater.from(context);
        mInterval = isInterval;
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
        PrescriptionEventHolder holder = null;
        if (convertView==null) {
            convertView = mInflater.inflate(R.layout.item_prescription_list, parent, false);
            holder = new PrescriptionEventHolder(convertView);
            // The watcher is attached only once per row view; reused rows keep it and are pointed
            // at new items through the tag set below.
            MyTextWatcher myTextWatcher = new MyTextWatcher(holder);
            holder.resultEdt.addTextChangedListener(myTextWatcher);
            convertView.setTag(holder);
        } else {
            holder = (PrescriptionEventHolder)convertView.getTag();
        }
        if (!mInterval){
            holder.intervalRel.setVisibility(View.VISIBLE);
            holder.intervalTv.setText(mDataList.get(position).getInterval());
        }
        // The tag must be set before setText further down, because setText triggers the watcher,
        // which then writes that text back to the item at this position.
        holder.resultEdt.setTag(position);
        holder.nameTv.setText(mDataList.get(position).getName());
        // The unit "AUC" is shown before the value, e.g. "AUC=5"; other units follow it, e.g. "100
        // mg".
        if (mDataList.get(position).getUnit().equals("AUC")){
            holder.dosageTv.setText(mDataList.get(position).getUnit()+"="+mDataList.get(position).getDosage());
        }
        else {
            holder.dosageTv.setText(mDataList.get(position).getDosage()+" "+mDataList.get(position).getUnit());
        }
        holder.routeTv.setText(mDataList.get(position).getRoute());
        holder.timeTv.setText(mDataList.get(position).getTime());
        holder.unitTv.setText(mDataList.get(position).getUnit2());
        holder.remark1Tv.setText(mDataList.get(position).getRemark1());
        if (mDataList.get(position).getRemark2()!=null&&!mDataList.get(position).getRemark2().equals("")){
            holder.remark2Rel.setVisibility(View.VISIBLE);
            holder.remark2Tv.setText(mDataList.get(position).getRemark2());
        } else {
            holder.remark2Rel.setVisibility(View.GONE);
        }
        // A null result clears the field so a recycled row does not show the previous entry's
        // text; the watcher ignores the empty text.
        if (mDataList.get(position).getResult()!=null){
            holder.resultEdt.setText(mDataList.get(position).getResult());
        } else {
            holder.resultEdt.setText("");
        }
        return convertView;
    }

    class MyTextWatcher implements TextWatcher {
        private PrescriptionEventHolder mHolder;
        MyTextWatcher(PrescriptionEventHolder holder){
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is skipped, so clearing the field never overwrites a stored result.
            if (s != null && !"".equals(s.toString())) {
                if (mHolder.resultEdt.getTag() != null) {
                    int position = (int)mHolder.resultEdt.getTag();
                    // The item in the list and the activity both receive the text; the cast on the
                    // next line throws if the context is any other activity.
                    mDataList.get(position).setResult(s.toString());
                    ((PrescriptionEventActivity)mContext).saveEditData(position,s.toString());
                }
            }
        }
    }

}
