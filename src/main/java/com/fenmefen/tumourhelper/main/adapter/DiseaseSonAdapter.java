/*
 * Shows disease entries with the cancer row layout and hides its favorite icon. An entry with a
 * non-empty child list is coloured xk_base, gets a nested DiseaseGrandsonAdapter list and has no
 * click action. Any other entry keeps the layout's own text colour and shows no nested list;
 * tapping its name row starts DiseaseStageListActivity with the name under "cancer_stage". Both
 * branches set the colour, the nested adapter and the click listener, so a recycled holder carries
 * nothing over from an earlier entry.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.main.activity.DiseaseStageListActivity;
import com.fenmefen.tumourhelper.utils.ACache;

import java.util.List;

public class DiseaseSonAdapter extends RecyclerView.Adapter<DiseaseSonAdapter.ViewHolder> {
    private List<CancerBean.CancerListBean.SonListBean> mDatas;
    private Context mContext;
    private ACache mCache;

    public DiseaseSonAdapter(Context context, List<CancerBean.CancerListBean.SonListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mCache = ACache.get(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cancer_son_list
                , parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CancerBean.CancerListBean.SonListBean sonListBean = mDatas.get(position);
        holder.diseaseSonName.setText(sonListBean.getName());


        // Hidden on every bind, so the layout's icon never appears in this adapter.
        holder.isFavorite.setVisibility(View.GONE);

        // Entries with children show a nested list; leaf entries open the stage list
        if (sonListBean.getSonList() != null && !sonListBean.getSonList().isEmpty()) {
            // An empty child list counts as a leaf: a list of size 0 takes the else branch and
            // becomes clickable.
            holder.diseaseSonName.setTextColor(mContext.getResources().getColor(R.color.xk_base));
            holder.diseaseGrandsonList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            DiseaseGrandsonAdapter diseaseGrandsonAdapter = new DiseaseGrandsonAdapter(mContext, sonListBean.getSonList());
            holder.diseaseGrandsonList.setAdapter(diseaseGrandsonAdapter);
            // Removing the listener stops a recycled row that once showed a leaf from still
            // opening the stage list.
            holder.diseaseSonNameItem.setOnClickListener(null);
        } else {
            // Restores the colour saved when the holder was built, undoing the xk_base colour left
            // by an earlier entry that had children.
            holder.diseaseSonName.setTextColor(holder.defaultNameColor);
            // Without clearing, a reused holder would keep listing the children of its earlier
            // entry.
            holder.diseaseGrandsonList.setAdapter(null);
            holder.diseaseSonNameItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DiseaseStageListActivity.class);
                    // The name is read from mDatas when tapped, at the position captured during
                    // bind.
                    intent.putExtra("cancer_stage", mDatas.get(position).getName());
                    mContext.startActivity(intent);
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView diseaseSonName;
        ImageView isFavorite;
        RecyclerView diseaseGrandsonList;
        RelativeLayout diseaseSonNameItem;
        /**
         * The layout's text colours, read before any bind changes them; leaf rows are reset to
         * these.
         */
        ColorStateList defaultNameColor;

        public ViewHolder(View itemView) {
            super(itemView);
            diseaseSonName = itemView.findViewById(R.id.item_cancer_son_list_name);
            isFavorite = itemView.findViewById(R.id.item_cancer_isFavorite);
            diseaseGrandsonList = itemView.findViewById(R.id.cancer_grandson_list_rv);
            diseaseSonNameItem = itemView.findViewById(R.id.item_cancer_son_list_name_rl);
            defaultNameColor = diseaseSonName.getTextColors();
        }
    }
}
