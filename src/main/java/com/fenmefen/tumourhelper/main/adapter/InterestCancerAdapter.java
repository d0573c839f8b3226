/*
 * Feeds a flow layout of cancer tags in which category headers and selectable sub-entries share
 * one list. getView picks a layout for each item by its isCategory flag, inflates a fresh view on
 * every call and fills that view's single text view with the item's name.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CancerBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class InterestCancerAdapter extends TagAdapter<CancerBean.CancerListBean.SonListBean> {

    private Context mContext;
    private List<CancerBean.CancerListBean.SonListBean> mData;
    private List<String> favorCancers;

    public InterestCancerAdapter(Context context, List<CancerBean.CancerListBean.SonListBean> data) {
        super(data);
        mContext = context;
        mData = data;
    }

    /**
     * 设置具体每一个标签显示的View
     *
     * @param flowLayout 标签控件
     * @param position   标签位置
     * @param s          标签数据实体
     */
    @Override
    public View getView(FlowLayout flowLayout, int position, CancerBean.CancerListBean.SonListBean s) {
        // An isCategory of 1 marks a header and uses the category layout. Any other value,
        // including 0, gets the selectable tag layout. The item is read from mData by position,
        // not from the s argument.
        if (mData.get(position).getIsCategory() == 1) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_interest_cancer_category, flowLayout, false);
            CategoryViewHolder viewHolder = new CategoryViewHolder(itemView);
            viewHolder.textView.setText(mData.get(position).getName());
            return itemView;
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_cancer_son_select_list, flowLayout, false);
            TagViewHolder viewHolder = new TagViewHolder(itemView);
            viewHolder.textView.setText(mData.get(position).getName());
            return itemView;
        }

    }

    /**
     * Holds the single text view of a selectable tag. No view is reused, so each holder lives only
     * for one getView call.
     */
    class TagViewHolder {

        TextView textView;

        public TagViewHolder(View view) {
            textView = view.findViewById(R.id.item_cancer_son_tv);

        }
    }

    class CategoryViewHolder {

        TextView textView;

        public CategoryViewHolder(View view) {
            textView = view.findViewById(R.id.item_interest_category_tv);
        }
    }
}
