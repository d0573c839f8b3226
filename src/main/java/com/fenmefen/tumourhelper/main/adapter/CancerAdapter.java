package com.fenmefen.tumourhelper.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;

import java.util.List;

/**
 * The cancer categories in the left column, then the favorites entry. Choosing a category (by tap or
 * by focus, which the host gives to the first row) shows the sub-list column in place of the
 * favorites and hands the category's children to the listener under UPDATE_SONLIST, which rebuilds
 * the sub-list; choosing the favorites entry shows the favorites in place of the sub-list.
 */
public class CancerAdapter extends RecyclerView.Adapter<CancerAdapter.ViewHolder> {
    /**
     * Must match UPDATE_SONLIST of the host activities.
     */
    private final int UPDATE_SONLIST = 0X4;
    private List<CancerBean.CancerListBean> mDatas;
    private RecyclerView mSonListRv;
    private RecyclerView mFavoriteListRv;
    private IInternetDataListener iInternetDataListener;

    public CancerAdapter(List<CancerBean.CancerListBean> datas, RecyclerView sonListRv, RecyclerView favoriteListRv) {
        this.mDatas = datas;
        this.mSonListRv = sonListRv;
        this.mFavoriteListRv = favoriteListRv;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cancer_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.nameTv.setText(position == mDatas.size() ? "我的收藏" : mDatas.get(position).getName());
        holder.itemView.setFocusableInTouchMode(true);
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                select(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(view -> select(holder.getAdapterPosition()));
    }

    private void select(int position) {
        if (position < 0 || position > mDatas.size()) {
            return;
        }
        boolean favorites = position == mDatas.size();
        mSonListRv.setVisibility(favorites ? View.GONE : View.VISIBLE);
        mFavoriteListRv.setVisibility(favorites ? View.VISIBLE : View.GONE);
        if (!favorites && iInternetDataListener != null) {
            iInternetDataListener.onDataSuccess(mDatas.get(position).getSonList(), UPDATE_SONLIST);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.item_cancer_list_name);
        }
    }

    /**
     * Registers the receiver of the chosen category's children.
     */
    public void setDataSuccess(IInternetDataListener iInternetDataListener) {
        this.iInternetDataListener = iInternetDataListener;
    }
}
