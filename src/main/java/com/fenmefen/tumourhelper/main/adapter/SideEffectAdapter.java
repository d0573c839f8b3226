/*
 * Lists first-level side-effect categories and reports the chosen one to a listener. Rows from
 * item_cancer_list are made focusable in touch mode and get focus and click listeners, and both
 * call select. select builds a new SideEffectSecBean from the category at the current adapter
 * position, holding its name and its second-level items, and sends it with
 * GET_SIDE_EFFECT_SEC_LIST to the listener set through setDataSuccess. A selection made before any
 * listener is registered is ignored.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.SideEffectIndexBean;
import com.fenmefen.tumourhelper.bean.SideEffectSecBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;

import java.util.List;

/**
 * The side-effect categories in the left column. Choosing one (by tap or by focus, which the host
 * gives to the first row) hands its treatment and prevention lists, with its name as category, to
 * the listener under GET_SIDE_EFFECT_SEC_LIST.
 */
public class SideEffectAdapter extends RecyclerView.Adapter<SideEffectAdapter.ViewHolder> {
    /**
     * Must match GET_SIDE_EFFECT_SEC_LIST of SideEffectProcessActivity.
     */
    private static final int GET_SIDE_EFFECT_SEC_LIST = 2;
    private Context mContext;
    private List<SideEffectIndexBean.ResLisBean> mDatas;
    /**
     * Null until setDataSuccess is called; select returns early while it is null.
     */
    private IInternetDataListener iInternetDataListener;

    public SideEffectAdapter(Context context, List<SideEffectIndexBean.ResLisBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cancer_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.nameTv.setText(mDatas.get(position).getFir_name());
        // A row focusable in touch mode takes focus on its first tap without firing onClick, so
        // the focus listener covers that tap and the click listener covers later taps on the
        // focused row.
        holder.itemView.setFocusableInTouchMode(true);
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // The position is read when the event fires, since the row may have moved after
                // binding; it is NO_POSITION (-1) while an update is pending.
                select(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnClickListener(view -> select(holder.getAdapterPosition()));
    }

    private void select(int position) {
        // Returns early on -1, on a position at or past the list end, or when no listener is
        // registered, so no bean is built that has no receiver.
        if (position < 0 || position >= mDatas.size() || iInternetDataListener == null) {
            return;
        }
        // Each selection gets a new bean holding only the category name and its second-level list.
        SideEffectSecBean bean = new SideEffectSecBean();
        bean.setCategory(mDatas.get(position).getFir_name());
        bean.setSecItemList(mDatas.get(position).getSec_item());
        iInternetDataListener.onDataSuccess(bean, GET_SIDE_EFFECT_SEC_LIST);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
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
     * Registers the receiver of the chosen category.
     */
    public void setDataSuccess(IInternetDataListener iInternetDataListener) {
        this.iInternetDataListener = iInternetDataListener;
    }
}
