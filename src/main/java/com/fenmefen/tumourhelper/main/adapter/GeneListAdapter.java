/*
 * Fills a RecyclerView with gene list entries, each row showing an image, an optional tag, cancer,
 * name, provider, a struck-through original price, a whole-number current price and a further
 * message. onCreateViewHolder inflates item_gene_list and the holder binds its views through
 * ButterKnife. onBindViewHolder then fills them from the list passed to the constructor, which the
 * adapter keeps and reads directly, so changes to it appear only after the caller notifies the
 * adapter. Tapping a row opens GeneEventActivity with the entry's id under "gene_id".
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneListBean;
import com.fenmefen.tumourhelper.main.activity.GeneEventActivity;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class GeneListAdapter extends RecyclerView.Adapter<GeneListAdapter.ViewHolder> {

    private Context mContext;
    private List<GeneListBean.ListBean> mData;

    public GeneListAdapter(Context context, List<GeneListBean.ListBean> data){
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gene_list,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GeneListBean.ListBean bean = mData.get(position);
        // A null or empty tag hides the tag view; the other branch sets it visible again, because
        // a recycled holder may still be GONE from an earlier row.
        if(bean.getTag()==null||bean.getTag().equals("")){
            holder.geneListTagIv.setVisibility(View.GONE);
        } else {
            holder.geneListTagIv.setVisibility(View.VISIBLE);
            holder.geneListTagIv.setText(bean.getTag());
        }
        // Picasso loads the image asynchronously into the image view.
        Picasso.with(mContext).load(bean.getImage()).into(holder.geneListImageIv);
        holder.geneCancerTv.setText(bean.getCancer());
        holder.geneNameTv.setText(bean.getName());
        holder.geneOriginPriceTv.setText(bean.getOriginalPrice());
        // Crosses out the original price, keeping the paint's other flags.
        holder.geneOriginPriceTv.getPaint().setFlags(holder.geneOriginPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.geneProviderTv.setText(bean.getProvider());
        // Truncates the price toward zero, so 199.9 is shown as "¥ 199".
        int realPrice = new Double(bean.getPrice()).intValue();
        holder.genePriceTv.setText("¥ "+realPrice);
        holder.geneJfMsgTv.setText(bean.getJfMsg());

        // A new listener is attached on every bind and captures this row's bean, so a recycled
        // holder opens the entry it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("gene_id",bean.getId());
                ActivityUtil.startActivityWithBundle(mContext,GeneEventActivity.class,bundle,false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.gene_list_image_iv)
        ImageView geneListImageIv;
        @BindView(R.id.gene_research_paper_tv)
        TextView geneListTagIv;
        @BindView(R.id.gene_provider_tv)
        TextView geneProviderTv;
        @BindView(R.id.gene_name_tv)
        TextView geneNameTv;
        @BindView(R.id.gene_price_tv)
        TextView genePriceTv;
        @BindView(R.id.gene_origin_price_tv)
        TextView geneOriginPriceTv;
        @BindView(R.id.gene_cancer_tv)
        TextView geneCancerTv;
        @BindView(R.id.gene_jf_msg_tv)
        TextView geneJfMsgTv;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
