package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.main.activity.CancerActivity;

import java.util.List;

/**
 * The third level of the cancer tree, nested under one child entry of CancerSonAdapter. Tapping a
 * name opens CancerActivity for it under the "cancer" extra, as the child rows do. The other trees'
 * third levels differ only in the screen and extra that a tap opens.
 */
public class CancerGrandsonAdapter extends RecyclerView.Adapter<CancerGrandsonAdapter.ViewHolder> {
    private Context mContext;
    private List<CancerBean.CancerListBean.SonListBean> mDatas;
    private Class<?> mTarget;
    private String mExtra;

    public CancerGrandsonAdapter(Context context, List<CancerBean.CancerListBean.SonListBean> datas) {
        this(context, datas, CancerActivity.class, "cancer");
    }

    protected CancerGrandsonAdapter(Context context, List<CancerBean.CancerListBean.SonListBean> datas,
                                    Class<?> target, String extra) {
        this.mContext = context;
        this.mDatas = datas;
        this.mTarget = target;
        this.mExtra = extra;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cancer_grandson, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameTv.setText(mDatas.get(position).getName());
        holder.nameTv.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, mTarget);
            intent.putExtra(mExtra, mDatas.get(holder.getAdapterPosition()).getName());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            // The row layout is the text view itself.
            nameTv = (TextView) itemView;
        }
    }
}
