/*
 * Shows the second-level items of a side-effect category as a list of tappable names. Tapping an
 * item opens its URL in the in-app page, with the item's name as the title. It then posts a trace
 * event carrying the category passed to the constructor and the item's name. The list is held as
 * passed, and its size is the item count.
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
 * 副作用预防的第二层
 */
public class SideEffectPreventAdapter extends RecyclerView.Adapter<SideEffectPreventAdapter.ViewHolder> {
    private Context mContext;
    private List<SideEffectIndexBean.ResLisBean.SecItemBean.ItemBean> mDatas;
    /**
     * This category string is copied into every trace event sent from this list.
     */
    private String mCategory;

    public SideEffectPreventAdapter(Context context, List<SideEffectIndexBean.ResLisBean.SecItemBean.ItemBean> datas,String category) {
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
        // The listener is set on the text view only, not on the whole row. When tapped, it reads
        // the item by the position captured at bind time.
        holder.textView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The page opens first; the trace event is built and posted afterwards, under a
                // fixed event label.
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
            textView = itemView.findViewById(R.id.item_side_effect_sec_tv);

        }
    }
}
