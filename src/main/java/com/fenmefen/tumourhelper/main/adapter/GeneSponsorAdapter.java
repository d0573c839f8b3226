/*
 * Lists a gene event's sponsors in a RecyclerView with the same row layout,
 * item_gene_event_groupbuy, and the same row content as GeneRankAdapter: index, avatar, name and
 * count. The holder binds its views through ButterKnife when it is created. onBindViewHolder fills
 * them from the SponsorBean list passed to the constructor, which is kept as given and read on
 * every bind and count.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneEventBean;

import java.util.List;

public class GeneSponsorAdapter extends RecyclerView.Adapter<GeneSponsorAdapter.ViewHolder> {

    private Context mContext;
    private List<GeneEventBean.SponsorBean> mData;

    public GeneSponsorAdapter(Context context, List<GeneEventBean.SponsorBean> data){
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gene_event_groupbuy,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The "" prefix makes the number text, so the call resolves to setText(CharSequence)
        // rather than setText(int), which would look up a string resource.
        holder.itemSponsorIndexTv.setText(""+mData.get(position).getIndex());
        holder.itemSponsorNameTv.setText(mData.get(position).getName());
        holder.itemSponsorCountTv.setText(""+mData.get(position).getCount());
        // Glide fetches the avatar asynchronously, and a new load into a recycled image view
        // supersedes the earlier one.
        Glide.with(mContext).load(mData.get(position).getAvatar()).into(holder.itemSponsorAvatarIv);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_sponsor_index_tv)
        TextView itemSponsorIndexTv;
        @BindView(R.id.item_sponsor_avatar_iv)
        ImageView itemSponsorAvatarIv;
        @BindView(R.id.item_sponsor_name_tv)
        TextView itemSponsorNameTv;
        @BindView(R.id.item_sponsor_count_tv)
        TextView itemSponsorCountTv;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
