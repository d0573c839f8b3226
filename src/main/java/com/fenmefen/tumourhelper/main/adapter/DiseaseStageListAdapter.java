/*
 * Renders disease stage list entries as either a category line or a child line, chosen by the
 * click and indent fields. Both fields are strings compared against the literals "0.0" and "1.0".
 * The four matching pairs choose category or child, in normal or grey italic style, and any other
 * pair leaves both views as inflated. A new row and holder are inflated on every call without
 * using convertView, so no style set for one entry carries over to another.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.DiseaseStageListBean;

import java.util.List;

public class DiseaseStageListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<DiseaseStageListBean> mDataList;


    public DiseaseStageListAdapter(Context context, List<DiseaseStageListBean> datas) {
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
        convertView = mInflater.inflate(R.layout.item_disease_stage_list, parent, false);
        holder = new ViewHolder(convertView);
        DiseaseStageListBean diseaseStageListBean = mDataList.get(position);
        // getKeyword must not return null, since contains is called on its result.
        String keyword = diseaseStageListBean.getKeyword();
        // Keep only the part before the full-width colon for score entries
        if (keyword.contains("：")&&keyword.contains("积分")){
            // Example: "X积分：3" is split on the full-width colon and becomes "X积分", the text before
            // the first colon; a keyword without the score marker keeps its colon.
            keyword = keyword.split("：")[0];
        }
        // Click and indent are compared as text: "0.0" and "0.0" give a grey italic category line,
        // while a value written "0" matches no branch and the row shows neither view's keyword.
        if (diseaseStageListBean.getClick().equals("0.0")&&diseaseStageListBean.getIndent().equals("0.0")){
            holder.categoryTv.setVisibility(View.VISIBLE);
            holder.categoryTv.setText(keyword);
            holder.categoryTv.setTextColor(mContext.getResources().getColor(R.color.xk_text_gray_2));
            holder.categoryTv.setTypeface(Typeface.MONOSPACE, 2);
        }
        else if (diseaseStageListBean.getClick().equals("1.0")&&diseaseStageListBean.getIndent().equals("0.0")){
            holder.categoryTv.setVisibility(View.VISIBLE);
            holder.categoryTv.setText(keyword);
        }else if (diseaseStageListBean.getClick().equals("1.0")&&diseaseStageListBean.getIndent().equals("1.0")){
            holder.sonTv.setVisibility(View.VISIBLE);
            holder.sonTv.setText(keyword);
        }else if (diseaseStageListBean.getClick().equals("0.0")&&diseaseStageListBean.getIndent().equals("1.0")){
            holder.sonTv.setVisibility(View.VISIBLE);
            holder.sonTv.setText(keyword);
            holder.sonTv.setTextColor(mContext.getResources().getColor(R.color.xk_text_gray_2));
            holder.sonTv.setTypeface(Typeface.MONOSPACE, 2);
        }
        return convertView;
    }

    /**
     * Holds the two text views; usually only one of them is shown with the keyword.
     */
    public class ViewHolder {
        public TextView categoryTv,sonTv;

        public ViewHolder(View view) {
            categoryTv = view.findViewById(R.id.item_disease_stage_category_tv);
            sonTv = view.findViewById(R.id.item_disease_stage_son_tv);
        }
    }

}
