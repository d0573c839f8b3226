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
import com.fenmefen.tumourhelper.main.activity.DiseaseStageListActivity;

import java.util.List;

/**
 * The third level of the disease tree in the staging flow. Each entry is a leaf: tapping it opens
 * DiseaseStageListActivity for its name under "cancer_stage", as DiseaseSonAdapter's leaves do.
 */
public class DiseaseGrandsonAdapter extends RecyclerView.Adapter<DiseaseGrandsonAdapter.ViewHolder> {
    private Context mContext;
    private List<CancerBean.CancerListBean.SonListBean> mDatas;

    public DiseaseGrandsonAdapter(Context context, List<CancerBean.CancerListBean.SonListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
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
            Intent intent = new Intent(mContext, DiseaseStageListActivity.class);
            intent.putExtra("cancer_stage", mDatas.get(holder.getAdapterPosition()).getName());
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
            nameTv = (TextView) itemView;
        }
    }
}
