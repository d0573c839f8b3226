/*
 * Shows the second-level items of a side-effect treatment category as tappable names, using the
 * same row layout as SideEffectPreventAdapter. A tap opens the item's URL with its name as the
 * page title. It then posts a trace event with this adapter's category and the item's name, under
 * the same event label the prevent list uses. The list is held as passed, and getItemCount reads
 * its current size.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.SideEffectIndexBean;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;

import java.util.List;

/**
 * 副作用处理的第二层
 * 复制SideEffectPreventAdapter
 */
public class SideEffectTreatAdapter extends RecyclerView.Adapter<SideEffectTreatAdapter.ViewHolder> {
    private Context mContext;
    private List<SideEffectIndexBean.ResLisBean.SecItemBean.ItemBean> mDatas;
    private String mCategory;

    public SideEffectTreatAdapter(Context context, List<SideEffectIndexBean.ResLisBean.SecItemBean.ItemBean> datas, String category) {
        mContext = context;
        mDatas = datas;
        mCategory = category;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_side_effect_sec, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(mDatas.get(position).getDetail_name());
        // Only the text view reacts to taps. The click handler uses the bind-time position to
        // fetch the item's URL and name.
        holder.textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityUtil.openUrlActivity(mContext, mDatas.get(position).getUrl(), mDatas.get(position).getDetail_name());
                TraceBean bean = new TraceBean();
                bean.setCategory(mCategory);
                bean.setCondition(mDatas.get(position).getDetail_name());
                ApiTraceUtil.postEvent("副作用处理", bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view is looked up once here and reused across every later bind of this holder.
            textView = itemView.findViewById(R.id.item_side_effect_sec_tv);

        }
    }
}
