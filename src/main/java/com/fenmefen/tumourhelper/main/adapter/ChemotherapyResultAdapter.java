/*
 * Adapts a list of side-effect records to rows of a list widget. getCount sizes the list, and
 * getView inflates item_emr_side_effect only when no recycled row is offered, caches the row's
 * four text views in a ViewHolder stored as the view's tag, and fills them from the bean at the
 * position. The adapter keeps the caller's list reference, so later changes to that list appear
 * once the host asks the widget to redraw.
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

import java.util.List;

/**
 * Side effects recorded for one treatment cycle: name, grading system, level and detail per row.
 */
public class ChemotherapyResultAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<ChemotherapyDetailBean.ListBean.SideEffectLevelBean> mDataList;

    public ChemotherapyResultAdapter(Context context, List<ChemotherapyDetailBean.ListBean.SideEffectLevelBean> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is free for reuse, so one is inflated and its holder
        // attached as tag; reused rows then skip the findViewById lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_emr_side_effect, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each bind because a reused row still shows the text of the entry
        // it last held.
        ChemotherapyDetailBean.ListBean.SideEffectLevelBean bean = mDataList.get(position);
        holder.nameTv.setText(bean.getName());
        holder.systemTv.setText(bean.getSystem());
        holder.levelTv.setText(bean.getLevel());
        holder.detailTv.setText(bean.getDetail());
        return convertView;
    }

    /**
     * Holds the four text views of one row, looked up once when the row is inflated.
     */
    private class ViewHolder {
        TextView nameTv;
        TextView systemTv;
        TextView levelTv;
        TextView detailTv;

        ViewHolder(View view) {
            nameTv = view.findViewById(R.id.chemotherapy_side_effect_name_tv);
            systemTv = view.findViewById(R.id.chemotherapy_side_effect_system_tv);
            levelTv = view.findViewById(R.id.chemotherapy_side_effect_level_tv);
            detailTv = view.findViewById(R.id.chemotherapy_side_effect_detail_tv);
        }
    }
}
