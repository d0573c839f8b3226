/*
 * Lists top-level disease categories in a RecyclerView and drives a second list beside it. Each
 * bound row is made focusable in touch mode and gets both a focus listener and a click listener,
 * and both go through select, which checks the position, makes the sub-list RecyclerView visible
 * and, when a listener is registered through setDataSuccess, passes the category's son list with
 * code UPDATE_SONLIST. If the first row gains focus before a listener is set, the column appears
 * but receives no data.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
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
 * The disease categories of the staging flow. Choosing one (by tap or by focus, which the host
 * gives to the first row) shows the sub-list column and hands the category's children to the
 * listener under UPDATE_SONLIST.
 */
public class DiseaseAdapter extends RecyclerView.Adapter<DiseaseAdapter.ViewHolder> {
    /**
     * Must match UPDATE_SONLIST of DiseaseStageActivity.
     */
    private final int UPDATE_SONLIST = 4;
    private Context mContext;
    private List<CancerBean.CancerListBean> mDatas;
    /**
     * The sub-list column; select changes only its visibility, while its data arrives through the
     * listener.
     */
    private RecyclerView mSonListRv;
    /**
     * Null until setDataSuccess is called; select then skips delivery.
     */
    private IInternetDataListener iInternetDataListener;

    public DiseaseAdapter(Context context, List<CancerBean.CancerListBean> datas, RecyclerView sonListRv) {
        this.mContext = context;
        this.mDatas = datas;
        this.mSonListRv = sonListRv;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cancer_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.nameTv.setText(mDatas.get(position).getName());
        // A row focusable in touch mode takes focus on its first tap without firing onClick, so
        // the focus listener handles that tap and the click listener handles later taps on a row
        // that already has focus.
        holder.itemView.setFocusableInTouchMode(true);
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // The position is read when the event fires, not at bind time, since the row may
                // have moved; it is NO_POSITION (-1) while an update is pending.
                select(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(view -> select(holder.getAdapterPosition()));
    }

    private void select(int position) {
        // Rejects NO_POSITION and stale positions, for example -1 or a position equal to the size
        // after items were removed.
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        mSonListRv.setVisibility(View.VISIBLE);
        if (iInternetDataListener != null) {
            iInternetDataListener.onDataSuccess(mDatas.get(position).getSonList(), UPDATE_SONLIST);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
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
