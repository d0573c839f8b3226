/*
 * Lists chemotherapy side effects in a list view, one row per entry with name, body system, grade
 * level and detail. Rows are reused through a ViewHolder kept in each row's tag. The list can be
 * replaced after construction in two ways: one call swaps in a ready list of SideEffectLevelBean,
 * the other copies a list of SideEffect objects field by field into new beans. Both end with
 * notifyDataSetChanged so the attached list view redraws from the new data.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean;
import com.fenmefen.tumourhelper.bean.SideEffect;

import java.util.ArrayList;
import java.util.List;

public class EMRSideEffectAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Replaced wholesale by either update method; getCount and getView always read the current
     * list.
     */
    private List<ChemotherapyDetailBean.ListBean.SideEffectLevelBean> mDataList;
    private LayoutInflater mInflater;

    public EMRSideEffectAdapter(Context context, List<ChemotherapyDetailBean.ListBean.SideEffectLevelBean> dataList) {
        mContext = context;
        mDataList = dataList;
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
        // The id is the position, so it changes whenever entries shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no row to reuse, a new one is inflated and its holder is stored as the tag for
        // later reuse.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_emr_side_effect, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.nameTv.setText(mDataList.get(position).getName());
        holder.systemTv.setText(mDataList.get(position).getSystem());
        holder.levelTv.setText(mDataList.get(position).getLevel());
        holder.detailTv.setText(mDataList.get(position).getDetail());
        return convertView;
    }

    /**
     * Keeps the caller's list by reference, so entries the caller adds later are seen at the next
     * redraw.
     */
    public void updateSideEffect(ArrayList<ChemotherapyDetailBean.ListBean.SideEffectLevelBean> dateList) {
        mDataList = dateList;
        // Without this the list view would keep showing rows built from the old list.
        notifyDataSetChanged();
    }

    public void updateSideEffectLevel(List<SideEffect> sideEffect) {
        // A fresh list is built here, so the caller's SideEffect list is left untouched. An empty
        // input gives zero rows; a null input throws in the loop.
        mDataList = new ArrayList<ChemotherapyDetailBean.ListBean.SideEffectLevelBean>();
        for (SideEffect sideEffectBean : sideEffect) {
            // Copies the four displayed fields, detail, system, level and name, into the bean type
            // that getView reads.
            ChemotherapyDetailBean.ListBean.SideEffectLevelBean sideEffectLevel = new ChemotherapyDetailBean.ListBean.SideEffectLevelBean();
            sideEffectLevel.setDetail(sideEffectBean.getDetail());
            sideEffectLevel.setSystem(sideEffectBean.getSystem());
            sideEffectLevel.setLevel(sideEffectBean.getLevel());
            sideEffectLevel.setName(sideEffectBean.getName());
            mDataList.add(sideEffectLevel);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the four TextViews of one row between rebinds.
     */
    public class ViewHolder {
        public TextView nameTv;
        public TextView systemTv;
        public TextView levelTv;
        public TextView detailTv;

        public ViewHolder(View convertView) {
            nameTv = convertView.findViewById(R.id.chemotherapy_side_effect_name_tv);
            systemTv = convertView.findViewById(R.id.chemotherapy_side_effect_system_tv);
            levelTv = convertView.findViewById(R.id.chemotherapy_side_effect_level_tv);
            detailTv = convertView.findViewById(R.id.chemotherapy_side_effect_detail_tv);
        }
    }
}
