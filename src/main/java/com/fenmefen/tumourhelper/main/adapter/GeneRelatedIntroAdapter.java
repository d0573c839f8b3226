/*
 * Shows GeneRelatedBean entries in a RecyclerView as rows with a name and a mission text.
 * onCreateViewHolder inflates item_gene_related_intro and the holder binds its two text views
 * through ButterKnife. onBindViewHolder copies the two strings for the position from the list
 * given to the constructor, and getItemCount follows that list's current size.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneRelatedBean;

import java.util.List;

public class GeneRelatedIntroAdapter extends RecyclerView.Adapter<GeneRelatedIntroAdapter.ViewHolder> {

    private Context mContext;
    private List<GeneRelatedBean.ListBean> mData;

    public GeneRelatedIntroAdapter(Context context, List<GeneRelatedBean.ListBean> data){
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gene_related_intro,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled holder never keeps text from an earlier
        // row.
        holder.itemGeneIntroName.setText(mData.get(position).getName());
        holder.itemGeneIntroMission.setText(mData.get(position).getMission());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_gene_intro_name)
        TextView itemGeneIntroName;
        @BindView(R.id.item_gene_intro_mission)
        TextView itemGeneIntroMission;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
