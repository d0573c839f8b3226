/*
 * Shows one row per PatientBean with an avatar, name, cancer, VIP badge, an optional category
 * header, a call button, and a chat-or-invite button with an unread dot. A row tap opens the
 * patient center. A long press asks for confirmation and then hands the position to the Callback.
 * The call button opens a TelephoneFragment. The message button either starts a private IM chat or
 * opens a ShareFragment with an invite link. Unread state is the set of uids in
 * messageReceiverList: updateMessageStatus adds to it and redraws every row, and opening a chat
 * removes the uid.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.main.activity.PatientCenterActivity;
import com.fenmefen.tumourhelper.main.fragment.ShareFragment;
import com.fenmefen.tumourhelper.main.fragment.TelephoneFragment;
import com.fenmefen.tumourhelper.utils.ACache;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class PatientListAdapter2 extends RecyclerView.Adapter<PatientListAdapter2.ViewHolder> {
    private Context mContext;
    private List<PatientBean> mDataList;
    /**
     * When true, rows are treated as grouped by cancer category, and a header appears above the
     * first row of each run of equal categories.
     */
    private boolean mSort = false;
    private FragmentManager manager;
    private ACache mCache = ACache.get();
    /**
     * Read once from the cache key "user_name" at construction. The invite flow reads the same key
     * again at click time.
     */
    private String doctorName;
    private RecyclerView parentView;
    /**
     * Uids of patients with unread messages. Each uid is stored at most once because
     * updateMessageStatus checks before adding.
     */
    private List<String> messageReceiverList;
    /**
     * Needs to be set through setCallback before any deletion is confirmed, since the confirm
     * button calls it directly.
     */
    private Callback callback;

    public interface Callback {
        /**
         * Receives the adapter position of a row whose deletion the user confirmed. The adapter
         * itself does not change mDataList.
         */
        void onLongClicked(int position);
    }

    /**
     * The list is kept by reference, so outside changes to it show only after a notify call.
     */
    public PatientListAdapter2(Context mContext, List<PatientBean> mDataList, boolean sort, FragmentManager manager) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mSort = sort;
        this.manager = manager;
        doctorName = mCache.getAsString("user_name");
        messageReceiverList = new ArrayList<>();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself. The parent is passed
        // only so the row layout's params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_patient_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        final PatientBean bean = mDataList.get(position);
        viewHolder.patientCancerTv.setText(bean.getCancer());
        viewHolder.patientNameTv.setText(bean.getName());
        //患者头像
        if (bean.getAvatar() != null && !bean.getAvatar().equals("")) {
            // Avatar order: a non-empty avatar URL wins. Otherwise a sex of "男" or "女" picks the
            // male or female placeholder, and any other value, including null, falls to the
            // generic image. For example, avatar "" with sex "女" loads xk_default_female.
            Picasso.with(mContext)
                    .load(bean.getAvatar())
                    .into(viewHolder.patientUserIv);
        } else if (bean.getSex()!=null&&bean.getSex().equals("男")) {
            Picasso.with(mContext)
                    .load(R.drawable.xk_default_male)
                    .into(viewHolder.patientUserIv);
        } else if (bean.getSex()!=null&&bean.getSex().equals("女")) {
            Picasso.with(mContext)
                    .load(R.drawable.xk_default_female)
                    .into(viewHolder.patientUserIv);
        } else {
            // Cancelling first stops a Picasso load started for this recycled view by an earlier
            // row from finishing later and replacing the placeholder set next.
            Picasso.with(mContext).cancelRequest(viewHolder.patientUserIv);
            viewHolder.patientUserIv.setImageResource(R.drawable.xk_default_user);
        }
        //VIP头像
        if (bean.getVip() == 1) {
            // Only vip == 1 shows the badge. Every other value hides it, which matters because
            // holders are recycled.
            viewHolder.patientVipIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.patientVipIv.setVisibility(View.GONE);
        }
        //设置病人类别标题
        if (mSort) {
            // Header rule: row 0 always shows its category, and a later row shows it only if it
            // differs from the row above. For example, categories A, A, B put headers on rows 0
            // and 2. Rows after 0 call equals on their category, so it must be non-null.
            if (position == 0) {
                viewHolder.patientListCategoryTv.setVisibility(View.VISIBLE);
                viewHolder.patientListCategoryTv.setText(bean.getCancerCategory());
            } else if (bean.getCancerCategory().equals(mDataList.get(position - 1).getCancerCategory())) {
                viewHolder.patientListCategoryTv.setVisibility(View.GONE);
            } else {
                viewHolder.patientListCategoryTv.setVisibility(View.VISIBLE);
                viewHolder.patientListCategoryTv.setText(bean.getCancerCategory());
            }
        } else {
            viewHolder.patientListCategoryTv.setVisibility(View.GONE);
        }
        // Opens the patient center with the bean captured at bind time, passed both whole and by
        // id.
        viewHolder.itemView.setOnClickListener(v -> {
            //病人中心
            Intent intent = new Intent(mContext, PatientCenterActivity.class);
            intent.putExtra("patient_data", bean);
            intent.putExtra("patient_id", bean.getId());
            mContext.startActivity(intent);
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // "点错了" closes the dialog with no action. Confirming forwards the position bound
                // here to the callback.
                new AlertDialog.Builder(mContext)
                        .setTitle("删除患者")
                        .setMessage("你确定要删除" + mDataList.get(position).getName() + "的相关信息吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                callback.onLongClicked(position);
                            }
                        }).setNegativeButton("点错了", null).show();
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            }
        });
        //设置打电话功能键
        viewHolder.patientCallIv.setOnClickListener(v -> {
            // The call dialog gets the patient's phone, the emergency phone and the patient field,
            // and is shown through the stored FragmentManager under tag "call".
            Bundle bundle = new Bundle();
            bundle.putString("patient_phone", bean.getMobilePhone());
            bundle.putString("family_phone", bean.getEmergencyPhone());
            bundle.putString("patient", bean.getPatient());
            TelephoneFragment telephoneFragment = new TelephoneFragment();
            telephoneFragment.setArguments(bundle);
            telephoneFragment.show(manager, "call");
        });
        //设置发短信功能键
        if (bean.getPatientUid()!=null&&!bean.getPatientUid().equals("")) {
            viewHolder.sendMessageIV.setImageResource(R.drawable.patient_chat);
            if (messageReceiverList.contains(bean.getPatientUid()))
                viewHolder.messageAlert.setVisibility(View.VISIBLE);
            else
                viewHolder.messageAlert.setVisibility(View.GONE);
        } else {
            viewHolder.sendMessageIV.setImageResource(R.drawable.invite);
            viewHolder.messageAlert.setVisibility(View.GONE);
        }
        viewHolder.sendMessageIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same uid test is repeated at click time to choose between chat and invite.
                if (bean.getPatientUid() != null && !bean.getPatientUid().equals("")) {
                    RongIM.getInstance().startPrivateChat(mContext, bean.getPatientUid(), bean.getName());
                    // The uid leaves the unread set and this holder's dot is hidden directly, with
                    // no notify call.
                    messageReceiverList.remove(bean.getPatientUid());
                    viewHolder.messageAlert.setVisibility(View.GONE);
                } else {
                    // The name comes from the cache at click time. A non-empty name gets "医生"
                    // appended, and a null name becomes "" in the message. For example, "Li"
                    // becomes "Li医生".
                    String name = mCache.getAsString("user_name");
                    if (name != null && !name.equals(""))
                        name += "医生";
                    ShareFragment shareFragment = new ShareFragment();
                    Bundle bundle = new Bundle();
                    String userID = mCache.getAsString("user_id");
                    bundle.putString("number", bean.getMobilePhone());
                    bundle.putString("share_title", "肿瘤化疗助手");
                    // The link joins the server base, the cached user id and the patient field.
                    // The patient's mobile number goes in as "number".
                    bundle.putString("share_url", Constant.SERVER + "/web/share_doctor_client#/patientCode/" + userID + "/" + bean.getPatient());
                    bundle.putString("share_message", (name != null ? name : "") + "邀请你下载小刘医生APP。");
                    shareFragment.setArguments(bundle);
                    shareFragment.show(manager, "share");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Replaces the list reference and redraws all rows. The unread set is left as it was.
     */
    public void setData(List<PatientBean> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public List<PatientBean> getData() {
        return mDataList;
    }

    public void setParentView(RecyclerView parentView) {
        this.parentView = parentView;
    }

    /**
     * Adding a uid that is already present leaves the set unchanged, but every call still redraws
     * all rows.
     */
    public void updateMessageStatus(String uid) {
        if (!messageReceiverList.contains(uid))
            messageReceiverList.add(uid);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.patient_list_category_tv)
        TextView patientListCategoryTv;

        @BindView(R.id.patient_user_iv)
        RoundedImageView patientUserIv;
        @BindView(R.id.patient_name_tv)
        TextView patientNameTv;
        @BindView(R.id.patient_vip_iv)
        ImageView patientVipIv;
        @BindView(R.id.patient_cancer_tv)
        TextView patientCancerTv;
        @BindView(R.id.patient_call_iv)
        ImageView patientCallIv;
        @BindView(R.id.mine_info)
        LinearLayout mineInfo;
        @BindView(R.id.patient_message_iv)
        ImageView sendMessageIV;
        @BindView(R.id.patient_message_alert_dot)
        ImageView messageAlert;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
