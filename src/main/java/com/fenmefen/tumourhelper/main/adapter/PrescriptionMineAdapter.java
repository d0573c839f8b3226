/*
 * Shows the user's own prescriptions in a RecyclerView. Each row shows the name, the likes count
 * and an optional remark, opens a detail screen on tap, and offers deletion behind a confirm
 * dialog. Deletion posts a JSON body with the item id and the cached token asynchronously. After a
 * verified success it reports code 136 to the listener; the adapter itself never removes the item
 * from data, so refreshing the list is left to the listener's owner. The context is captured when
 * a holder is created, and the click handlers and network callback read it later.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionCustomListBean;
import com.fenmefen.tumourhelper.bean.RemovePostBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.activity.PrescriptionMyViewActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionMineAdapter extends RecyclerView.Adapter<PrescriptionMineAdapter.ViewHolder> {
    /**
     * Set from the parent in onCreateViewHolder and null before the first holder exists; dialogs,
     * intents and token checks all use it.
     */
    private Context context;
    /**
     * Kept as passed and never modified here, so getItemCount and every position lookup reflect
     * whatever the owner stores in it.
     */
    private List<PrescriptionCustomListBean.MyListBean> data;
    private ACache mCache = ACache.get();
    /**
     * Receives code 10 with the row position from the save icon and code 136 after a deletion.
     */
    private IInternetDataListener listener;
    /**
     * May be null; the patient_id extra is added only when it is not.
     */
    private String patientId;
    /**
     * Code passed with a placeholder Object to the listener once a deletion is confirmed by the
     * server.
     */
    private final static int DEL_MINE_PRESCRIPTION = 136;

    public PrescriptionMineAdapter(List<PrescriptionCustomListBean.MyListBean> data,IInternetDataListener listener,String patientId) {
        this.data = data;
        this.listener = listener;
        this.patientId = patientId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_prescription_mine2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemMineNameTv.setText(data.get(position).getName());
        // For example, getLikes() of 5 gives "获赞数：5个".
        holder.itemMineLikesTv.setText("获赞数：" + data.get(position).getLikes() + "个");
        // getRemark() must not return null here. An empty remark hides the view.
        if (!data.get(position).getRemark().equals("")) {
            holder.itemMineRemarkTv.setVisibility(View.VISIBLE);
            holder.itemMineRemarkTv.setText("备注：" + data.get(position).getRemark());
        } else {
            holder.itemMineRemarkTv.setVisibility(View.GONE);
        }
        // The save icon is hidden on every row of this list.
        holder.itemMineSaveIv.setVisibility(View.GONE);
        holder.itemMineSaveIv.setOnClickListener(view -> {

        });
        // A view keeps only one click listener, so this replaces the empty one above; a tap
        // reports the bound position with code 10.
        holder.itemMineSaveIv.setOnClickListener(view -> listener.onDataSuccess(position,10));

        // position is captured at bind time, so the tap opens whichever item sits at that index in
        // data when it fires.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, PrescriptionMyViewActivity.class);
            // The detail screen gets the item id, the "hide" flag under hide_like, and the patient
            // id when one was given.
            intent.putExtra("cancer_mine_id", data.get(position).getId());
            intent.putExtra("hide_like","hide");
            if (patientId != null){
                intent.putExtra("patient_id",patientId);
            }
            context.startActivity(intent);
        });
        holder.itemDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(context)
                        .setMessage("确定要删除这条方案吗?")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Deletion starts only from the positive button; the negative
                                // button has no listener, so it just dismisses the dialog.
                                removeMinePrescription(data.get(position).getId());
                            }
                        })
                        .setNegativeButton("取消",null)
                        .show();
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //删除我的处方
    private void removeMinePrescription(String id) {
        // Builds the request body from the item id and the token cached under the key "user".
        RemovePostBean bean = new RemovePostBean();
        bean.setId(id);
        bean.setToken(mCache.getAsString("user"));
        String beanJson = new Gson().toJson(bean);
        // A new Retrofit instance and service are created on every deletion.
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        Call<SuccessBean> call = iPostRetrofit.postToken("removePrescription",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), beanJson));
        // enqueue runs the call off the main thread, and on Android Retrofit delivers these
        // callbacks back on the main thread, so toasts and the listener can touch the UI.
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // Both the body check and the token check must pass; otherwise this response
                // produces no toast and no listener call.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(context, response.body().getSuccess())) {
                    listener.onDataSuccess(new Object(),DEL_MINE_PRESCRIPTION);
                    ToastUtil.showToast("删除成功");
                }
            }
            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // Reached only when the request itself fails (for example, no network), not on a
                // server-side refusal.
                ToastUtil.showToast("删除失败");
                Log.v("hz", "失败" + t);
            }
        });
    }



    /**
     * Field names must match the generated binding class, which assigns and clears them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_mine_save_iv)
        ImageView itemMineSaveIv;
        @BindView(R.id.item_mine_name_tv)
        TextView itemMineNameTv;
        @BindView(R.id.item_mine_remark_tv)
        TextView itemMineRemarkTv;
        @BindView(R.id.item_mine_likes_tv)
        TextView itemMineLikesTv;
        @BindView(R.id.item_mine_del_iv)
        ImageView itemDeleteIv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
