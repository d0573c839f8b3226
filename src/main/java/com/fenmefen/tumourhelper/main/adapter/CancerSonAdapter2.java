/*
 * Shows second-level cancer entries with the same item_cancer_son_list layout, but with no
 * favorite action. Every holder hides the favorite icon. Children go into a nested list driven by
 * CancerGrandsonAdapter2. Tapping the name row starts AllClinicActivity with the entry name in the
 * "cancer" extra.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.activity.AllClinicActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CancerSonAdapter2 extends RecyclerView.Adapter<CancerSonAdapter2.ViewHolder> {
    private final int UPDATE_FAVORITE = 2;
    private List<CancerBean.CancerListBean.SonListBean> mDatas;
    private Context mContext;
    private IInternetDataListener iInternetDataListener;
    private ACache mCache;

    public CancerSonAdapter2(Context context, List<CancerBean.CancerListBean.SonListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mCache = ACache.get(context);
    }

    @Override
    public CancerSonAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cancer_son_list
                , parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CancerSonAdapter2.ViewHolder holder, final int position) {
        final CancerBean.CancerListBean.SonListBean sonListBean = mDatas.get(position);
        holder.cancerSonName.setText(sonListBean.getName());
        // The icon picture still follows the favorite flag, 1 giving the add picture, while the
        // view itself stays hidden by the holder.
        if (sonListBean.getFavorite() == 1) {
            Picasso.with(mContext).load(R.drawable.xk_add_favorite).into(holder.isFavorite);
        } else {
            Picasso.with(mContext).load(R.drawable.xk_delete_favorite).into(holder.isFavorite);
        }
        // With children, each bind makes a new vertical layout manager and CancerGrandsonAdapter2.
        // With a null list, the adapter is cleared, so a recycled row drops the previous entry's
        // children.
        if (sonListBean.getSonList() != null) {
            holder.cancerGrandsonList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            CancerGrandsonAdapter2 grandsonAdapter = new CancerGrandsonAdapter2(mContext,sonListBean.getSonList());
            holder.cancerGrandsonList.setAdapter(grandsonAdapter);
        } else {
            holder.cancerGrandsonList.setAdapter(null);
        }

        // Opens AllClinicActivity, not the CancerActivity that the favorite-capable adapter opens;
        // the name goes in the same "cancer" extra, read from mDatas at the position captured at
        // bind time.
        holder.cancerSonNameItem.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AllClinicActivity.class);
            intent.putExtra("cancer",mDatas.get(position).getName());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Holds the row views that are looked up once per inflated row and reused on every rebind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView cancerSonName;
        ImageView isFavorite;
        RecyclerView cancerGrandsonList;
        RelativeLayout cancerSonNameItem;

        public ViewHolder(View itemView) {
            super(itemView);
            cancerSonName = itemView.findViewById(R.id.item_cancer_son_list_name);
            isFavorite = itemView.findViewById(R.id.item_cancer_isFavorite);
            cancerGrandsonList =itemView.findViewById(R.id.cancer_grandson_list_rv);
            cancerSonNameItem = itemView.findViewById(R.id.item_cancer_son_list_name_rl);
            // Hiding the icon once at creation is enough, because no bind step here makes it
            // visible again.
            isFavorite.setVisibility(View.GONE);
        }
    }

    public void setDataSuccess(IInternetDataListener iInternetDataListener) {
        this.iInternetDataListener = iInternetDataListener;
    }
}
