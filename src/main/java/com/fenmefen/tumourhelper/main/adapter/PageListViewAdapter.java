/*
 * Shows one page of at most four tool tiles in an AdapterView, and each page adapter takes its
 * slice of the full tool list by pageIndex. getView reuses a tile view through a holder stored in
 * its tag, loads the tool's image with Picasso and sets its name. It then wires a click that
 * starts the activity matched by the tool's name. Names outside the five known cases get no click
 * handler set here.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ToolBean;
import com.fenmefen.tumourhelper.main.activity.CureActivity;
import com.fenmefen.tumourhelper.main.activity.DiseaseActivity;
import com.fenmefen.tumourhelper.main.activity.DiseaseStageActivity;
import com.fenmefen.tumourhelper.main.activity.SideEffectProcessActivity;
import com.fenmefen.tumourhelper.main.activity.ToolsActivity;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PageListViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<ToolBean> dataList;

    /**
     * The slice starts at pageIndex*4 and takes up to four items, cut off at the end of the list.
     * With 10 tools, page 2 gets indexes 8 and 9, and page 3 or higher gets an empty list.
     */
    public PageListViewAdapter(Context context, List<ToolBean> dataList, int pageIndex) {
        mContext = context;
        this.dataList = new ArrayList<>();
        int start = pageIndex * 4;
        int end = start + 4;
        for(int i=start; i<dataList.size() && i<end; i++){
            this.dataList.add(dataList.get(i));
        }

    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position within the page serves as the id, so ids repeat across pages.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View toolsView;

        // A null convertView means there is no view to reuse, so a new one is inflated and its
        // holder stored as the tag. Otherwise the holder is read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();

            //获得每个格子的视图
            toolsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_tools_page_list, parent, false);

            holder.iv = toolsView.findViewById(R.id.item_home_tool_iv);
            holder.tv = toolsView.findViewById(R.id.item_home_tool_tv);

            toolsView.setTag(holder);
        } else {
            toolsView = convertView;
            holder = (ViewHolder) toolsView.getTag();

        }

        if (dataList.get(position) != null) {
            Picasso.with(parent.getContext()).load(dataList.get(position).getToolImage()).into(holder.iv);
            holder.tv.setText(dataList.get(position).getToolName());
        }

        //将每个格子与对应的方法绑定

        switch (dataList.get(position).getToolName()) {
            case "病种分期":
                toolsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startActivity(mContext, DiseaseStageActivity.class, false);
                    }
                });
                break;
            case "疗效判断":
                toolsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startActivity(mContext, CureActivity.class, false);
                    }
                });
                break;
            case "计算工具":
                toolsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startActivity(mContext, ToolsActivity.class, false);
                    }
                });
                break;
            case "副作用分级":
                toolsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startActivity(mContext, DiseaseActivity.class, false);
                    }
                });
                break;
            case "副作用处理":
                toolsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startActivity(mContext, SideEffectProcessActivity.class, false);
                    }
                });
                break;
            default:
                break;

        }
        return toolsView;
    }

    //ViewHolder只是一种创建视图的方法，不能添加任何布局操作（如setImageBitmap）

    private class ViewHolder {
        public ImageView iv;
        public TextView tv;
    }

}
