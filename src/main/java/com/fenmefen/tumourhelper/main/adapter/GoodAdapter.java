/*
 * Shows a list of redeemable goods, each row with a name, a point cost and an exchange button.
 * Tapping the button opens a confirmation dialog, and confirming reports the good's id to the
 * listener with code 1 so the caller can perform the exchange. The listener must be set through
 * setInternetDataListener before any confirm tap, because the dialog calls it without a null
 * check.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GoodsBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;

import java.util.List;

public class GoodAdapter extends RecyclerView.Adapter<GoodAdapter.ViewHolder> {

    private List<GoodsBean.ListBean> mData;
    private Context mContext;
    private IInternetDataListener mListener;


    /**
     * The list is kept by reference. Changes the caller makes to it appear after the adapter is
     * notified.
     */
    public GoodAdapter(Context context, List<GoodsBean.ListBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public GoodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_good, parent, false);
        return new GoodAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final GoodAdapter.ViewHolder holder, final int position) {
        holder.itemGoodNameTv.setText(mData.get(position).getName());
        // The point cost gets the 积分 suffix, so a jf of 100 is shown as "100积分".
        holder.itemGoodJfTv.setText(mData.get(position).getJf() + "积分");

        holder.itemGoodExchangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reads the item at the position captured when this row was bound.
                showDialog(position);
            }
        });
    }

    private void showDialog(final int position) {
        new AlertDialog.Builder(mContext)
                .setTitle("消耗" + mData.get(position).getJf() + "积分")
                .setMessage("兑换成功后将会有工作人员联系你")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Code 1 marks this callback as an exchange request for the given good id.
                        // The dismiss follows, so the dialog closes once the request is handed
                        // off.
                        mListener.onDataSuccess(mData.get(position).getId(), 1);

                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Must be called before a user can confirm an exchange.
     */
    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_good_name_tv)
        TextView itemGoodNameTv;
        @BindView(R.id.item_good_jf_tv)
        TextView itemGoodJfTv;
        @BindView(R.id.item_good_exchange_btn)
        Button itemGoodExchangeBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
