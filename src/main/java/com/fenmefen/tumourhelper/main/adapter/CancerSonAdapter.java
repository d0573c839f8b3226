/*
 * Binds second-level cancer entries to rows of item_cancer_son_list. Each row shows a name, a
 * favorite icon, and a nested RecyclerView that CancerGrandsonAdapter fills with that entry's own
 * children. Tapping the icon opens a confirmation dialog. On confirm, the adapter builds a
 * ChangeFavoriteBean, passes it to the listener given through setDataSuccess together with
 * UPDATE_FAVORITE, and then flips the entry's favorite flag and icon locally. Tapping the name row
 * starts CancerActivity with the entry name in the "cancer" extra. setDataSuccess has to be called
 * before any favorite is confirmed, because the dialog callbacks call the listener directly.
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
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.activity.CancerActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.AlertDialogUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CancerSonAdapter extends RecyclerView.Adapter<CancerSonAdapter.ViewHolder> {
    /**
     * Request code sent with every favorite change; add and remove both use the same value 2, so
     * the listener tells them apart only by the act field of the bean.
     */
    private final int UPDATE_FAVORITE = 2;
    List<CancerBean.CancerListBean.SonListBean> mDatas;
    Context mContext;
    IInternetDataListener iInternetDataListener;
    ACache mCache;

    public CancerSonAdapter(Context context, List<CancerBean.CancerListBean.SonListBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        // The cache supplies the stored "user" string, which becomes the token of each favorite
        // request.
        mCache = ACache.get(context);
    }

    @Override
    public CancerSonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cancer_son_list
                , parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final CancerSonAdapter.ViewHolder holder, final int position) {
        final CancerBean.CancerListBean.SonListBean sonListBean = mDatas.get(position);
        holder.cancerSonName.setText(sonListBean.getName());
        // A favorite value of 1 shows the add picture; any other value, 0 included, shows the
        // delete picture.
        if (sonListBean.getFavorite() == 1) {
            Picasso.with(mContext).load(R.drawable.xk_add_favorite).into(holder.isFavorite);
        } else {
            Picasso.with(mContext).load(R.drawable.xk_delete_favorite).into(holder.isFavorite);
        }
        // A null child list leaves the nested RecyclerView without an adapter.
        if (sonListBean.getSonList() != null) {
            // A new layout manager and grandson adapter are made on every bind, so a recycled row
            // is rebuilt around the current entry's children.
            holder.cancerGrandsonList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            CancerGrandsonAdapter grandsonAdapter = new CancerGrandsonAdapter(mContext,sonListBean.getSonList());
            holder.cancerGrandsonList.setAdapter(grandsonAdapter);
        } else {
            // Clearing the adapter keeps a reused holder from still listing the children of the
            // entry it showed before.
            holder.cancerGrandsonList.setAdapter(null);
        }

        // The flag is read when the icon is tapped, not when the row is bound, so after a
        // confirmed toggle the next tap offers the opposite action without a rebind.
        holder.isFavorite.setOnClickListener(view -> {
            if (sonListBean.getFavorite() == 1) {
                AlertDialogUtils.getInstance().showDialog(mContext, ""
                        , "是否在收藏夹移除此" + sonListBean.getName(), () -> {
                    // A remove request carries the cached user token and the entry name. The
                    // listener runs before the flag and icon change, so if the listener throws,
                    // the row stays as it was.
                    ChangeFavoriteBean bean = new ChangeFavoriteBean();
                    bean.setAct("remove");
                    bean.setToken(mCache.getAsString("user"));
                    bean.setName(sonListBean.getName());
                    iInternetDataListener.onDataSuccess(bean, UPDATE_FAVORITE);
                    mDatas.get(position).setFavorite(0);
                    Picasso.with(mContext).load(R.drawable.xk_delete_favorite).into(holder.isFavorite);
                });
            } else {
                AlertDialogUtils.getInstance().showDialog(mContext, ""
                        , "是否在收藏添加" + sonListBean.getName(), new AlertDialogUtils.DialogCallBack() {
                    @Override
                    public void exectEvent() {
                        // Same steps as the remove branch but with act "add", ending with the flag
                        // set to 1 and the add picture loaded.
                        ChangeFavoriteBean bean = new ChangeFavoriteBean();
                        bean.setAct("add");
                        bean.setToken(mCache.getAsString("user"));
                        bean.setName(sonListBean.getName());
                        iInternetDataListener.onDataSuccess(bean, UPDATE_FAVORITE);
                        mDatas.get(position).setFavorite(1);
                        Picasso.with(mContext).load(R.drawable.xk_add_favorite).into(holder.isFavorite);
                    }
                });
            }
        });

        // The row is opened from the adapter's Context, which therefore has to be able to start
        // activities; the name travels in the "cancer" extra.
        holder.cancerSonNameItem.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CancerActivity.class);
            intent.putExtra("cancer",mDatas.get(position).getName());
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the backing list directly; code that changes mDatas has to notify the
        // adapter itself, since nothing here does.
        return mDatas.size();
    }

    /**
     * Looks up the four row views once per inflated row, so rebinding reuses them.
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
        }
    }

    /**
     * Only stores the listener; the favorite dialogs call it later, on confirm.
     */
    public void setDataSuccess(IInternetDataListener iInternetDataListener) {
        this.iInternetDataListener = iInternetDataListener;
    }
}
