/*
 * Shows the user's favorites as RecyclerView rows, flattening grouped data into one list when the
 * adapter is built. Entries are either a disease type (病种) or a standard plan (标准方案), and each
 * kind is shown differently. Tapping the delete icon asks for confirmation, then hands a remove
 * request to an outside listener instead of sending it. Tapping a disease row opens
 * CancerActivity. Tapping a plan first checks the cached doctor verification, then asks
 * PrescriptionCustomListModel to load the plan; the model's results come back through
 * onDataSuccess, which opens the matching plan screen. For other users' plans that cost points,
 * onDataSuccess first goes through a purchase dialog. mDetailData carries the loaded plan from
 * that fetch to the purchase step.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean;
import com.fenmefen.tumourhelper.bean.FavoriteBean;
import com.fenmefen.tumourhelper.bean.PrescriptionDetailBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.activity.CancerActivity;
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionMyViewActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionView2Activity;
import com.fenmefen.tumourhelper.model.PrescriptionCustomListModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.AlertDialogUtils;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> implements IInternetDataListener {
    /**
     * Type code passed with remove requests to the outside listener.
     */
    private static final int UPDATE_FAVORITE = 0x02;
    /**
     * The remaining codes are matched against the type that onDataSuccess receives from the model.
     */
    private static final int CONSUME_JF = 0x05;
    private static final int GET_PRESCRIPTION_STANDARD = 0x06;
    private static final int GET_PRESCRIPTION_CUSTOM = 0x07;
    private static final int GET_PRESCRIPTION_OTHERS = 0x08;


    /**
     * Groups as passed in; read only once, by sortData.
     */
    private List<FavoriteBean.FavoriteListBean> mDatas;
    /**
     * Flattened rows; every position used by the RecyclerView indexes this list.
     */
    private List<FavoriteBean.FavoriteListBean.ListBean> mFavoriteList;
    ACache mCache;
    /**
     * Receives remove requests; it stays null until setDataSuccess is called.
     */
    IInternetDataListener iInternetDataListener;
    private Context mContext;
    private PrescriptionCustomListModel model;
    /**
     * Last plan loaded by the model, read again when a purchase reply arrives.
     */
    private PrescriptionDetailBean mDetailData;

    public FavoriteAdapter(Context context, List<FavoriteBean.FavoriteListBean> datas) {
        mContext = context;
        mDatas = datas;
        mCache = ACache.get(mContext);
        model = new PrescriptionCustomListModel(mContext);
        // Registers this adapter as the model's result listener, so fetch and purchase replies
        // come back to onDataSuccess.
        model.setInternetDataListener(this);
        // Rows are built only here, so later changes to the group list are not shown.
        sortData();
    }

    /**
     * Concatenates every group's entries in group order; groups of 2 and 3 entries give 5 rows,
     * with the first group at positions 0 and 1.
     */
    private void sortData() {
        mFavoriteList = new ArrayList<>();
        if (!mDatas.isEmpty()) {
            for (int i = 0; i < mDatas.size(); i++) {

                mFavoriteList.addAll(mDatas.get(i).getList());
            }
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_favorite, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FavoriteBean.FavoriteListBean.ListBean bean = mFavoriteList.get(position);
        // Type names are compared as exact strings, and a null type name throws. Rows of any other
        // type get no text set here.
        if (bean.getTypeName().equals("标准方案")) {
            holder.favoriteName.setText(bean.getCancer());
            holder.prescriptionName.setVisibility(View.VISIBLE);
            holder.prescriptionName.setText(bean.getName());
        } else if (bean.getTypeName().equals("病种")) {
            holder.favoriteName.setText(bean.getName());
            holder.prescriptionName.setVisibility(View.GONE);
        }
        //点击删除收藏
        holder.deleteFavorite.setOnClickListener(v -> {
            // The confirmation message ends with the entry's name.
            AlertDialogUtils.getInstance().showDialog(mContext, "", "是否在收藏夹移除此" + bean.getName(), new AlertDialogUtils.DialogCallBack() {
                @Override
                public void exectEvent() {
                    ChangeFavoriteBean changeFavoriteBean = new ChangeFavoriteBean();
                    changeFavoriteBean.setAct("remove");
                    // The request carries the user token cached under user.
                    changeFavoriteBean.setToken(mCache.getAsString("user"));
                    // A disease favorite is identified by its name, a plan favorite by its
                    // prescription id.
                    if (bean.getTypeName().equals("病种")) {
                        changeFavoriteBean.setName(bean.getName());
                        // setDataSuccess must have been called before this point, or the null
                        // listener throws when the user confirms.
                        iInternetDataListener.onDataSuccess(changeFavoriteBean, UPDATE_FAVORITE);
                    } else {
                        changeFavoriteBean.setPrescriptionId(bean.getPrescriptionId());
                        iInternetDataListener.onDataSuccess(changeFavoriteBean, UPDATE_FAVORITE);

                    }

                }
            });
        });
        //点击item：病种跳转病种页，方案按类型加载方案
        holder.itemView.setOnClickListener(v -> {
            if (bean.getTypeName().equals("病种")) {
                Intent intent = new Intent(mContext, CancerActivity.class);
                intent.putExtra("cancer", bean.getName());
                mContext.startActivity(intent);
            } else {//方案相关
                // Plans open only for users whose cached doctor_verify value passes the check;
                // others are sent to CertificationResultActivity.
                if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                    // The type string is passed on unchanged; a type other than these three does
                    // nothing on click.
                    if (bean.getType().equals("standard")) {
                        model.getPrescription(bean.getPrescriptionId(), "standard");
                    } else if (bean.getType().equals("custom")) {
                        model.getPrescription(bean.getPrescriptionId(), "custom");
                    } else if (bean.getType().equals("others")) {
                        model.getPrescription(bean.getPrescriptionId(), "others");
                    }
                } else {
                    ActivityUtil.startActivity(mContext, CertificationResultActivity.class,false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFavoriteList.size();
    }

    @Override
    public void onDataSuccess(Object object, int type) {
        // Type codes without a case here are ignored.
        switch (type) {
            case GET_PRESCRIPTION_CUSTOM:
                // Keeps the loaded plan; PrescriptionMyViewActivity receives only its id, plus the
                // hide_like flag.
                mDetailData = (PrescriptionDetailBean) object;
                Intent intentCustom = new Intent(mContext, PrescriptionMyViewActivity.class);
                intentCustom.putExtra("hide_like", "hide");
                intentCustom.putExtra("cancer_mine_id", mDetailData.getPrescriptionId());
                mContext.startActivity(intentCustom);
                break;
            case GET_PRESCRIPTION_STANDARD:
                mDetailData = (PrescriptionDetailBean) object;
                Intent intent = new Intent(mContext, PrescriptionView2Activity.class);
                intent.putExtra("cancer_id", mDetailData.getPrescriptionId());
                mContext.startActivity(intent);
                break;
            case GET_PRESCRIPTION_OTHERS:
                mDetailData = (PrescriptionDetailBean) object;
                // A plan with a nonzero jf value goes through the purchase dialog; a zero value
                // opens it at once.
                if (mDetailData.getJf() != 0) {
                    showConsumeJfDialog();
                } else {
                    Intent intent1 = new Intent(mContext, PrescriptionMyViewActivity.class);
                    intent1.putExtra("hide_overflow", "hide");
                    intent1.putExtra("cancer_mine_id", mDetailData.getPrescriptionId());
                    mContext.startActivity(intent1);
                }
                break;



            // Reply to the purchase, opened with the id held in mDetailData, so that field must
            // still describe the plan the user confirmed.
            case CONSUME_JF:
                SuccessBean successBean4 = (SuccessBean) object;
                // Only a success value of 1 opens the plan; anything else shows the reply's error
                // text as a toast.
                if (successBean4.getSuccess() == 1) {
                    Intent intent4 = new Intent(mContext, PrescriptionMyViewActivity.class);
                    intent4.putExtra("hide_overflow", "hide");
                    intent4.putExtra("cancer_mine_id", mDetailData.getPrescriptionId());
                    mContext.startActivity(intent4);
                } else {
                    Toast.makeText(mContext, successBean4.getError(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 查看他人方案需消耗积分，弹出确认框，确认后购买方案
     */
    private void showConsumeJfDialog() {
        // The purchase is requested only from the dialog's callback, using the plan kept in
        // mDetailData.
        AlertDialogUtils.getInstance().showDialog(mContext, "", "查看方案将消耗100积分", new AlertDialogUtils.DialogCallBack() {
            @Override
            public void exectEvent() {
                model.buyOthersPrescription(mDetailData.getPrescriptionId());
            }
        });
    }

    /**
     * Sets the listener that receives remove requests built by the delete dialog.
     */
    public void setDataSuccess(IInternetDataListener iInternetDataListener) {
        this.iInternetDataListener = iInternetDataListener;
    }


    /**
     * Holds the delete icon and the two name views of one favorite row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView deleteFavorite;
        TextView favoriteName, prescriptionName;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteFavorite = itemView.findViewById(R.id.item_favorite_deleteFavorite);
            favoriteName = itemView.findViewById(R.id.item_favorite_cancer_name);
            prescriptionName = itemView.findViewById(R.id.item_favorite_prescription);

        }
    }
}
