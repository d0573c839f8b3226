/*
 * Backs an ExpandableListView with two levels: group rows come from the tag list and child rows
 * from each group's getList(). Group views use item_normal and look up their text view on every
 * call. Child views use item_prescription wrapped in a GenePrescriptionHolder kept as the tag,
 * with the favorite, check-box and literature views hidden once when the row is inflated. Group
 * and child ids are plain positions, and hasStableIds is false.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GenePrescriptionBean;
import com.fenmefen.tumourhelper.main.viewHolder.GenePrescriptionHolder;

import java.util.List;

/**
 * The regimens recommended for a gene result, grouped: each group is one heading of the tag and its
 * children are the regimens under it, with a remark line when one is given.
 */
public class GenePrescriptionAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<GenePrescriptionBean.TagListBean.PrescriptionListBean> mDataList;

    public GenePrescriptionAdapter(Context context, List<GenePrescriptionBean.TagListBean.PrescriptionListBean> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDataList = dataList;
    }

    @Override
    public int getGroupCount() {
        // A null list shows no groups.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose list is null shows as a header with no children.
        List<?> list = mDataList.get(groupPosition).getList();
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDataList.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is the position within its group only, so children in different groups
        // share ids; hasStableIds below reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list that ids may change when the data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group row has no holder, so findViewById runs on every bind; a reused view keeps its
        // layout and only gets new text.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_normal, parent, false);
        }
        TextView nameTv = convertView.findViewById(R.id.item_easy_tv);
        nameTv.setText(mDataList.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GenePrescriptionHolder holder;
        // Hiding the three views once at inflate time is enough because nothing in this adapter
        // shows them again, so reused rows stay hidden.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_prescription, parent, false);
            holder = new GenePrescriptionHolder(convertView);
            convertView.setTag(holder);
            // The row is shown for reading only: no favorite star, check box or literature tags.
            convertView.findViewById(R.id.favorite_switch_iv).setVisibility(View.GONE);
            convertView.findViewById(R.id.item_prescription_cb).setVisibility(View.GONE);
            convertView.findViewById(R.id.item_literature_tfl).setVisibility(View.GONE);
        } else {
            holder = (GenePrescriptionHolder) convertView.getTag();
        }
        GenePrescriptionBean.TagListBean.PrescriptionListBean.ListBean bean =
                mDataList.get(groupPosition).getList().get(childPosition);
        holder.nameTv.setText(bean.getName());
        // A null or empty remark hides the line; otherwise the line shows with a fixed label
        // before the text. VISIBLE is set again because a reused row may have been hidden by a
        // remark-less child.
        if (bean.getRemark() != null && !bean.getRemark().equals("")) {
            holder.remarkTv.setVisibility(View.VISIBLE);
            holder.remarkTv.setText("备注：" + bean.getRemark());
        } else {
            holder.remarkTv.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report themselves selectable, so the list passes child taps on to its child
        // click listener.
        return true;
    }
}
