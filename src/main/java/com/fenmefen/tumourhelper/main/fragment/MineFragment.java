/*
 * Builds the profile tab. onViewCreated looks up the views, wires the rows to onClick and asks
 * MineModel for credit and user data, which come back through onDataSuccess as type 1 or 2.
 * onStart repaints the name, phone, avatar and the six-item toolbox from the ACache each time the
 * tab returns. The cache is the shared state: it feeds the displayed profile, gates both QR rows
 * on the "doctor_verify" value, holds the "isFromHome" flag that the toolbox sets for the regimen
 * list, and takes the user name the server returns. getService separately posts the cached "user"
 * token and opens a RongIM chat with the service account it gets back.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CreditAck;
import com.fenmefen.tumourhelper.bean.ServiceBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.bean.ToolBean;
import com.fenmefen.tumourhelper.bean.UserInfoAck;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.activity.CancerListActivity;
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity;
import com.fenmefen.tumourhelper.main.activity.DiseaseActivity;
import com.fenmefen.tumourhelper.main.activity.DiseaseStageActivity;
import com.fenmefen.tumourhelper.main.activity.DrugHistoryActivity;
import com.fenmefen.tumourhelper.main.activity.MyCreationActivity;
import com.fenmefen.tumourhelper.main.activity.MyFavoriteActivity;
import com.fenmefen.tumourhelper.main.activity.QrScanActvity;
import com.fenmefen.tumourhelper.main.activity.RecistListActivity;
import com.fenmefen.tumourhelper.main.activity.ServiceActivity;
import com.fenmefen.tumourhelper.main.activity.ServiceKnowActivity;
import com.fenmefen.tumourhelper.main.activity.SettingActivity;
import com.fenmefen.tumourhelper.main.activity.SideEffectProcessActivity;
import com.fenmefen.tumourhelper.main.activity.ToolsActivity;
import com.fenmefen.tumourhelper.main.activity.UserMessageActivity;
import com.fenmefen.tumourhelper.main.activity.WalletActivity;
import com.fenmefen.tumourhelper.main.adapter.CreditActivity;
import com.fenmefen.tumourhelper.main.adapter.ToolsAdapter;
import com.fenmefen.tumourhelper.model.MineModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;
import com.fenmefen.tumourhelper.widget.ScrollGridView;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the click listener for every row wired in setClick and as the IInternetDataListener
 * that MineModel reports its results to.
 */
public class MineFragment extends Fragment implements View.OnClickListener, IInternetDataListener {

    /**
     * Clickable rows found in initView; each row's view id selects its branch in onClick.
     */
    private RelativeLayout mInfoRel, mSettingRel, mQrCodeRel, mScanRel, mWalletRel, mShareRel, mServiceRel, mFeedBackRel, mFavTrials, mineCreation, mineDrugs, privacyRel;
    /**
     * Points row; it opens the credit detail only after creditAck has arrived.
     */
    private LinearLayout mJfll;
    /**
     * Grid filled by setToolbox; the item position, not the view id, picks the target screen.
     */
    private ScrollGridView mToolbox;
    private ImageView mPhotoIv, mSexIv;
    private TextView mUserNameTv, mUserPhoneTv, mPointTv;

    /**
     * Key-value store for profile fields, also written with user_name and isFromHome; it must be
     * set before initView, which reads "jf" from it.
     */
    private ACache mCache;
    /**
     * Refreshed from "user_verify" on every onStart.
     */
    private String mVerify;     //用户认证
    /**
     * Created once per view; its two requests report back through onDataSuccess.
     */
    private MineModel model;
    /**
     * Null until the type-1 callback lands, which the points row checks before opening the detail
     * screen.
     */
    private CreditAck creditAck;    //积分结果

    /**
     * The callback returns false, so any message falls through to Handler's own handleMessage.
     */
    private Handler minHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            return false;
        }
    });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_mine, container, false);
        Log.v("hz", "onCreate");
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cache must exist before initView, which reads the stored points from it.
        mCache = ACache.get(getActivity());
        initView(view);
        // Listeners are set only after initView has found every view; otherwise setClick would hit
        // null fields.
        setClick();

        // Both requests are sent on each view creation. onDataSuccess casts type 1 to CreditAck
        // and type 2 to the user bean.
        model = new MineModel(getActivity(), this);
        model.getCreditInfo();
        model.getUserInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-reads the cache each time the tab becomes visible, so values cached while the user
        // was away show on return.
        setView();
        // Back from 方案指南: regimen pages opened any other way show their patient form again.
        mCache.put("isFromHome", false);
    }

    private void initView(View view) {
        mInfoRel = view.findViewById(R.id.mine_info);
        mSettingRel = view.findViewById(R.id.mine_setting);
        mShareRel = view.findViewById(R.id.mine_share_rel);
        mPhotoIv = view.findViewById(R.id.avatar_iv);
        mSexIv = view.findViewById(R.id.sex_iv);
        mUserNameTv = view.findViewById(R.id.name_tv);
        mUserPhoneTv = view.findViewById(R.id.phone_tv);
        mScanRel = view.findViewById(R.id.mine_scan_code);
        mQrCodeRel = view.findViewById(R.id.mine_qr_code);
        mWalletRel = view.findViewById(R.id.mine_wallet);
        mServiceRel = view.findViewById(R.id.mine_service);
        mFeedBackRel = view.findViewById(R.id.mine_feedback);
        mToolbox = view.findViewById(R.id.mine_toolbox);
        mFavTrials = view.findViewById(R.id.mine_favorite);
        mPointTv = view.findViewById(R.id.point_tv);
        mJfll = view.findViewById(R.id.mine_jf_ll);
        privacyRel = view.findViewById(R.id.mine_privacy);
        mineCreation = view.findViewById(R.id.mine_creation);
        mineDrugs = view.findViewById(R.id.mine_drugs);

        // Shows the last cached points at once. For example, "jf" = "120" shows "120积分". A missing
        // key leaves the layout's text until onDataSuccess sets the total.
        String jifen = mCache.getAsString("jf");
        if (jifen != null) {
            mPointTv.setText(jifen+"积分");
        }
    }

    private void setView() {
        // A missing key returns null, which TextView.setText shows as empty text.
        mUserNameTv.setText(mCache.getAsString("user_name"));
        mUserPhoneTv.setText(mCache.getAsString("user_phone"));
        mVerify = mCache.getAsString("user_verify");
        // The avatar loads only for a non-null, non-empty URL, since Picasso rejects an empty
        // path; otherwise the current image stays.
        if (mCache.getAsString("user_avatar") != null && !mCache.getAsString("user_avatar").equals("")) {
            Picasso.with(getActivity())
                    .load(mCache.getAsString("user_avatar"))
                    .into(mPhotoIv);
        }
        // The adapter is rebuilt on every onStart, not reused.
        setToolbox();
    }

    private void setToolbox() {
        // List order is the contract with the item click switch: positions 0 to 5 here must stay
        // in step with the cases in setClick.
        List<ToolBean> toolBeans = new ArrayList<>();
        toolBeans.add(new ToolBean(R.mipmap.fenqi, "病种分期"));
        toolBeans.add(new ToolBean(R.mipmap.liaoxiao, "疗效判断"));
        toolBeans.add(new ToolBean(R.mipmap.jisuanqi, "计算工具"));
        toolBeans.add(new ToolBean(R.mipmap.fuzuoyongfenji, "副作用分级"));
        toolBeans.add(new ToolBean(R.mipmap.fuzuoyong, "副作用处理"));
        toolBeans.add(new ToolBean(R.mipmap.fangan, "方案指南"));
        ToolsAdapter adapter = new ToolsAdapter(getActivity(), toolBeans);
        mToolbox.setAdapter(adapter);
    }

    private void setClick() {
        mInfoRel.setOnClickListener(this);
        mSettingRel.setOnClickListener(this);
        mQrCodeRel.setOnClickListener(this);
        mScanRel.setOnClickListener(this);
        mWalletRel.setOnClickListener(this);
        mShareRel.setOnClickListener(this);
        mServiceRel.setOnClickListener(this);
        mFeedBackRel.setOnClickListener(this);
        mFavTrials.setOnClickListener(this);
        mJfll.setOnClickListener(this);

        privacyRel.setOnClickListener(this);
        mineCreation.setOnClickListener(this);
        mineDrugs.setOnClickListener(this);
        // Each case posts its label as a trace event before opening the screen; a position outside
        // 0 to 5 does nothing.
        mToolbox.setOnItemClickListener((adapterView, view, position, id) -> {
            switch (position) {
                case 0:
                    ApiTraceUtil.postEvent("病种分期", null);
                    ActivityUtil.startActivity(getActivity(), DiseaseStageActivity.class, false);
                    break;
                case 1:
                    ApiTraceUtil.postEvent("疗效判断", null);
                    ActivityUtil.startActivity(getActivity(), RecistListActivity.class, false);
                    break;
                case 2:
                    ApiTraceUtil.postEvent("计算工具", null);
                    ActivityUtil.startActivity(getActivity(), ToolsActivity.class, false);
                    break;
                case 3:
                    ApiTraceUtil.postEvent("副作用分级", null);
                    ActivityUtil.startActivity(getActivity(), DiseaseActivity.class, false);
                    break;
                case 4:
                    ApiTraceUtil.postEvent("副作用处理", null);
                    ActivityUtil.startActivity(getActivity(), SideEffectProcessActivity.class, false);
                    break;
                case 5:
                    ApiTraceUtil.postEvent("方案指南", null);
                    // The flag is set just before CancerListActivity opens; onStart puts it back
                    // to false once this tab is visible again.
                    mCache.put("isFromHome", true);
                    ActivityUtil.startActivity(getActivity(), CancerListActivity.class, false);
                    break;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; an id with no case does nothing.
        switch (v.getId()) {
            case R.id.mine_info:
                ActivityUtil.startActivity(getActivity(), UserMessageActivity.class, false);
                break;
            case R.id.mine_setting:
                ActivityUtil.startActivity(getActivity(), SettingActivity.class, false);
                break;
            case R.id.mine_qr_code:
                // The QR row and the scan row share one gate. If UserVerifyUtil accepts the cached
                // "doctor_verify", the action proceeds; anything else, including a missing key,
                // goes to CertificationResultActivity.
                if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                    // 显示二维码
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    QrFragment qrFragment = new QrFragment();
                    // Shown as a dialog tagged "qr_code"; QrFragment fetches its own code from the
                    // server.
                    qrFragment.show(fm, "qr_code");
                } else {
                    //跳转到认证界面
                    ActivityUtil.startActivity(getActivity(), CertificationResultActivity.class, false);
                }

                break;
            case R.id.mine_scan_code:
                if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                    //扫描二维码
                    ActivityUtil.startActivity(getActivity(), QrScanActvity.class, false);
                } else {
                    //跳转到认证界面
                    ActivityUtil.startActivity(getActivity(), CertificationResultActivity.class, false);
                }

                break;
            case R.id.mine_wallet:
                ActivityUtil.startActivity(getActivity(), WalletActivity.class, false);
                break;
            case R.id.mine_share_rel:
                // Passes three strings as arguments under share_title, share_url and
                // share_message; the URL is Constant.SERVER plus a fixed path.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                ShareFragment shareFragment = new ShareFragment();
                Bundle bundle = new Bundle();
                bundle.putString("share_title", "肿瘤化疗助手");
                bundle.putString("share_url", Constant.SERVER + "/web/share_doctor_client#/");
                bundle.putString("share_message", "我正在使用肿瘤化疗助手，一款很实用的肿瘤医学工具");
                shareFragment.setArguments(bundle);
                shareFragment.show(fragmentManager, "share");
                break;
            case R.id.mine_service:
                ActivityUtil.startActivity(getActivity(), ServiceActivity.class, false);
                break;
            case R.id.mine_feedback:
                // Feedback opens a chat straight to the fixed Constant.KF_UID with a fixed display
                // name, so no request is made first.
                RongIM.getInstance().startPrivateChat(getActivity(), Constant.KF_UID, "客服小昕");
                break;
            case R.id.mine_favorite:
                // 跳转到收藏列表
                ActivityUtil.startActivity(getActivity(), MyFavoriteActivity.class, false);
                break;

            case R.id.mine_jf_ll:
                // creditAck travels as an Intent extra, so CreditAck has to be Serializable or
                // Parcelable for this putExtra to compile.
                if(creditAck != null) {
                    Intent intent = new Intent(getActivity(), CreditActivity.class);
                    intent.putExtra("jf_data", creditAck);
                    startActivity(intent);
                } else {
                    // Reached if the row is tapped before the type-1 callback has run.
                    ToastUtil.showToast("还没有获取到积分信息。");
                }

                break;

            case R.id.mine_privacy:
               ActivityUtil.startActivity(getActivity(), ServiceKnowActivity.class, false);
               break;
            case R.id.mine_creation:
               ActivityUtil.startActivity(getActivity(), MyCreationActivity.class, false);
               break;
            case R.id.mine_drugs:
               ActivityUtil.startActivity(getActivity(), DrugHistoryActivity.class, false);
               break;

        }
    }

    /**
     * Posts the cached "user" token as JSON to the "serviceUid" endpoint on BASE_URL_2. On a valid
     * reply it opens a RongIM chat using the returned doctor id and name.
     */
    public void getService() {
        // TokenBean wraps the cached token, and Gson turns it into the request body.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        IPostRetrofit postRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_2).create(IPostRetrofit.class);
        Call<ServiceBean> serviceBeanCall = postRetrofit.getServiceUid("serviceUid",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        serviceBeanCall.enqueue(new Callback<ServiceBean>() {
            @Override
            public void onResponse(Call<ServiceBean> call, Response<ServiceBean> response) {
                // Goes on only when a body exists and RetrofitUtil.verifyToken accepts its success
                // flag; any other reply is dropped without a message.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(getActivity(), response.body().getSuccess())) {
                    ServiceBean serviceBean = response.body();
                    if (serviceBean != null)
                        RongIM.getInstance().startPrivateChat(getActivity(), serviceBean.getDoctor(), serviceBean.getName());

                }
            }

            @Override
            public void onFailure(Call<ServiceBean> call, Throwable t) {
                // A network failure is only logged; the user sees nothing.
                Log.v("hz", "推送失败" + t);
            }
        });
    }

    @Override
    public void onDataSuccess(Object body, int type) {

        switch (type) {
            case 1: //积分数据
                creditAck = (CreditAck) body ;
                mPointTv.setText(creditAck.getTotal()+"积分");
                break;
            case 2:
                UserInfoAck.DataBean.UserBean bean = (UserInfoAck.DataBean.UserBean) body ;
                // A null name keeps the cached one instead of blanking the label.
                if(bean.getName() != null){
                    mUserNameTv.setText(bean.getName());
                    mCache.put("user_name", bean.getName());
                }
                break;
        }

    }
}
