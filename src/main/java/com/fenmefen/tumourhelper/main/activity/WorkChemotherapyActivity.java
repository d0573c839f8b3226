/*
 * Drives the chemotherapy work-item screen. init registers the activity with ActivityTaskManager
 * and EventBus, reads the WorkResultBean extra and asks WorkChemotherapyModel to refresh it by
 * push id. Most of the screen is filled only when the model calls onDataSuccess with code 1. That
 * call replaces mData, parses its JSON body into mBody, wires clicks, fills the lists and the
 * patient header, and starts a sign-in status request whose result reaches the UI through a
 * Handler. Spinner choices and side-effect events are saved back through the model with the push
 * id.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ChemotherapyDetailBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.bean.WorkChemotherapyBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.constant.GlobalVariable;
import com.fenmefen.tumourhelper.entity.ChemotherapyCure;
import com.fenmefen.tumourhelper.eventbus.ChemotherapyCureEvent;
import com.fenmefen.tumourhelper.eventbus.DiseaseResultEvent;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.ChemotherapyListAdapter;
import com.fenmefen.tumourhelper.main.adapter.ChemotherapyResultAdapter;
import com.fenmefen.tumourhelper.main.adapter.ChemotherapySpinnerAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.WorkChemotherapyModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * @ClassName WorkChemotherapyActivity
 * @Description 化疗页面
 */
public class WorkChemotherapyActivity extends BaseActivity implements View.OnClickListener, IInternetDataListener {

    // 患者信息区区域
    private RelativeLayout mPatientRel;
    // 会员等级
    private ImageView mVipIv;
    // 化疗单
    private RelativeLayout mContentRel;
    // 病人头像
    private ImageView mAvatarIv;
    // 病人性别
    private ImageView mSexIv;
    // 病人姓名
    private TextView mNameTv;
    // 疾病名称
    private TextView mCancerTv;
    // 化疗日次
    private ScrollListView mChemotherapyLv;
    // 化疗处方
    private TextView mPrescriptionTv;
    // 化疗方案缩写
    private TextView mAlphabetTv;
    // 化疗内容
    private TextView mContentTv;
    // 化疗生效时间
    private TextView mTimeTv;
    // 化疗副作用等级判定
    private ImageView mEffectLevelIv;
    // 化疗疗效判定
    private ImageView mEffectJudgeIv;
    // 化疗副作用结果展示
    private ScrollListView mResultLv;
    // 化疗副作用结果集
    private List<ChemotherapyDetailBean.ListBean.SideEffectLevelBean> mResultList;
    // 重入径
    private Button mReBtn;
    // 药物提醒
    private Button mRemindBtn;
    // 更改处方
    private Button mChangeBtn;
    // 疗效选择
    private Spinner mCureSpr;
    // 签到
    private ImageView mSignIv;
    // 数据实体
    private WorkResultBean mData;
    // 疗效选择列表
    private List<ChemotherapyDetailBean.ListBean.OverallResponseBean> mCureList;

    // MVC Model
    private WorkChemotherapyModel model;

    /**
     * Holds the parsed form of mData's JSON body. It is set in setData and read by setAdapter,
     * setView and several click cases.
     */
    private WorkChemotherapyBean mBody;

    // 缓存
    private ACache mCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setSideEffect fills mCureList and the spinner adapter. setData, reached later through
        // onDataSuccess, searches mCureList.
        init();
        initView();
        setSideEffect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This undoes the register call in init, so EventBus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_chemotherapy;
    }

    /**
     * @Description 初始化方法
     */
    private void init() {
        // Stores this activity in ActivityTaskManager under the key "WorkChemotherapyActivity".
        ActivityTaskManager.getInstance().putActivity("WorkChemotherapyActivity", this);
        EventBus.getDefault().register(this);

        // 初始化mCache
        mCache = ACache.get(this);

        // 获取reSuccess实体
        mData = (WorkResultBean) getIntent().getSerializableExtra("data");

        // The model reports results back through onDataSuccess, because this activity is set as
        // its listener.
        model = new WorkChemotherapyModel(this);
        model.setInternetDataListener(this);

        // Without the "data" extra, no refresh is requested here, and the views set in
        // onDataSuccess stay as the layout defines them.
        if (mData != null) {
            model.updateWorkList(mData.getPushId());
        }
    }

    /**
     * @Description 初始化view
     */
    private void initView() {
        mVipIv = findViewById(R.id.vip_iv);
        mContentRel = findViewById(R.id.chemotherapy_content_rel);
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mPrescriptionTv = findViewById(R.id.chemotherapy_prescription_tv);
        mContentTv = findViewById(R.id.chemotherapy_content_tv);
        mTimeTv = findViewById(R.id.chemotherapy_time_tv);
        mChemotherapyLv = findViewById(R.id.work_chemotherapy_lv);
        mEffectLevelIv = findViewById(R.id.work_side_effect_level_iv);
        mEffectJudgeIv = findViewById(R.id.efficacy_iv);
        mResultLv = findViewById(R.id.work_chemotherapy_result_lv);
        mReBtn = findViewById(R.id.work_chemotherapy_re_btn);
        mRemindBtn = findViewById(R.id.work_chemotherapy_remind_btn);
        mChangeBtn = findViewById(R.id.work_chemotherapy_change_btn);
        mCureSpr = findViewById(R.id.chemotherapy_efficacy_sp);
        mSignIv = findViewById(R.id.chemotherapy_sign_iv);
        mAlphabetTv = findViewById(R.id.chemotherapy_alphabet_tv);
        mPatientRel = findViewById(R.id.mine_info);
    }

    /**
     * @Description 设置点击事件
     */
    private void setClick() {
        mAvatarIv.setOnClickListener(this);
        mEffectLevelIv.setOnClickListener(this);
        mEffectJudgeIv.setOnClickListener(this);
        mRemindBtn.setOnClickListener(this);
        mContentRel.setOnClickListener(this);
        mReBtn.setOnClickListener(this);
        mChangeBtn.setOnClickListener(this);
        mPatientRel.setOnClickListener(this);

        // Spinner selections are persisted through the model, keyed by the push id of the current
        // mData.
        mCureSpr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // 保存疗效条件
                if (position > 0 || (preSelect > 0 && position == 0)) {
                    // Index 0 is the blank entry. It is saved only when it replaces an earlier
                    // real choice. Trace: preSelect 0 and position 0 saves nothing; position 6
                    // saves and sets preSelect to 6; a later position 0 then saves the blank entry
                    // and resets preSelect to 0.
                    model.saveCure(mCureList.get(position), mData.getPushId());
                    preSelect = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Holds the spinner index last saved through the model; 0 means the blank entry.
     */
    private int preSelect = 0;

    /**
     * @Description 设置data
     */
    private void setData() {

        mResultList = new ArrayList<>();

        // The body is a JSON string. Gson parses it with a TypeToken into WorkChemotherapyBean.
        if (mData != null) {

            String body = (String) mData.getBody();
            Gson gson = new Gson();

            mBody = gson.fromJson(body, new TypeToken<WorkChemotherapyBean>() {
            }.getType());
        }

        // 设置副作用结果
        mResultList = mBody.getPrescription().getList().get(0).getSideEffectLevel();

        // 判断疗效条件
        ChemotherapyDetailBean.ListBean.OverallResponseBean cure = mBody.getPrescription().getList().get(0).getOverallResponse();

        Log.v("hz", "疗效判断：" + cure.getResult() + cure.getSystem());

        // Selects the first spinner row whose result and system both equal the prescription's
        // overall response. For example, result "PR" with system "RECIST" selects index 6. If no
        // row matches, the selection is left unchanged.
        for (int i = 0; i < mCureList.size(); i++) {

            if (cure.getResult().equals(mCureList.get(i).getResult()) && cure.getSystem().equals(mCureList.get(i).getSystem())) {
                // 设置疗效条件
                mCureSpr.setSelection(i);
                break;
            }
        }
    }

    /**
     * @Description 设置adapter
     */
    private void setAdapter() {
        // The per-day list comes from mBody's top-level list, not from the prescription's list.
        ChemotherapyListAdapter adapter = new ChemotherapyListAdapter(this, mBody.getList());
        mChemotherapyLv.setAdapter(adapter);
        mChemotherapyLv.setFocusable(false);
    }

    @Override
    public void onClick(View v) {

        // Tapping the avatar and tapping the remind button both open the same confirmation dialog.
        switch (v.getId()) {
            case R.id.avatar_iv:
            case R.id.work_chemotherapy_remind_btn:
                // 签到
                showSignDialog();
                break;
            case R.id.work_side_effect_level_iv:
                // 副作用等级判断
                ActivityUtil.startActivity(this, DiseaseActivity.class, false);
                break;
            case R.id.efficacy_iv:
                // 治疗等级判断
                ActivityUtil.startActivity(this, CureActivity.class, false);
                break;
            case R.id.work_chemotherapy_re_btn:
                // 再入径
                Intent reIntent = new Intent(this, PrescriptionPatientActivity.class);
                // Re-entry passes the first prescription item's pid, the patient id and a re_code
                // of 1 to PrescriptionPatientActivity.
                reIntent.putExtra("pid", mBody.getPrescription().getList().get(0).getPid());
                // 储存患者ID
                reIntent.putExtra("patient_id", mData.getPatient());
                reIntent.putExtra("re_code",1);
                startActivity(reIntent);
                break;
            case R.id.work_chemotherapy_change_btn:
                // 更改处方(跳转到处方选择界面)
                GlobalVariable.PATIENT_ID = mData.getPatient();
                Intent prescriptionIntent = new Intent(this, PrescriptionChangeActivity.class);
                prescriptionIntent.putExtra("cancer", mData.getCancer());
                // 储存病人id
                prescriptionIntent.putExtra("patient_id", mData.getPatient());
                startActivity(prescriptionIntent);
                break;
            case R.id.chemotherapy_content_rel:
                // 跳转病历-化疗单详情界面
                Intent intent = new Intent(this, EMRDrugDetailActivity.class);
                intent.putExtra("pid", mBody.getPrescription().getList().get(0).getPid());
                // Gson builds JSON arrays as ArrayList, which is Serializable, so this cast
                // succeeds for a parsed body.
                intent.putExtra("side_effect", (Serializable) mBody.getPrescription().getList().get(0).getSideEffectLevel());
                startActivity(intent);
                break;
            case R.id.mine_info:
                // 跳转病历界面
                Intent mineIntent = new Intent(this, EMRActivity.class);
                mineIntent.putExtra("patient_id", mData.getPatient());
                startActivity(mineIntent);
                break;
        }
    }

    /**
     * @Description 副作用结果eventbus
     */
    @Subscribe
    public void onMessageEvent(DiseaseResultEvent event) {

        // With no thread mode given, EventBus calls this method on the thread that posted the
        // event.
        Log.v("hz", "收到副作用消息");

        // The new result is appended, saved through the model under the push id, and shown by
        // rebuilding the result adapter.
        mResultList.add(event.content);
        model.saveSideEffect(event.content, mData.getPushId());
        setResult();
    }

    /**
     * @Description 疗效eventbus
     */
    @Subscribe
    public void onCureResultEvent(ChemotherapyCureEvent event) {

        // The event's name is matched against each row's system and its item against the row's
        // result. The first row matching both is selected.
        ChemotherapyCure data = event.result;

        Log.v("hz", data.getName() + "  " + data.getItem());

        for (int i = 0; i < mCureList.size(); i++) {
            if (data.getName().equals(mCureList.get(i).getSystem()) && data.getItem().equals(mCureList.get(i).getResult())) {
                // Changing the selection goes through the spinner listener set in setClick, which
                // saves the choice through the model.
                mCureSpr.setSelection(i);
                break;
            }
        }
    }

    /**
     * @Description 更新副作用结果
     */
    public void setResult() {
        // A new adapter is built on each call, so entries appended to mResultList become visible.
        ChemotherapyResultAdapter adapter = new ChemotherapyResultAdapter(this, mResultList);
        mResultLv.setAdapter(adapter);
        mResultLv.setFocusable(false);
    }

    /**
     * @Description 药物疗效选择下拉框
     */
    public void setSideEffect() {

        // Index 0 is a blank entry meaning no choice. The remaining eight rows pair a response
        // code with either WHO or RECIST, and setData and onCureResultEvent search them by index.
        mCureList = new ArrayList<>();
        mCureList.add(new ChemotherapyDetailBean.ListBean.OverallResponseBean("", ""));
        mCureList.add(new ChemotherapyDetailBean.ListBean.OverallResponseBean("CR", "WHO"));
        mCureList.add(new ChemotherapyDetailBean.ListBean.OverallResponseBean("PR", "WHO"));
        mCureList.add(new ChemotherapyDetailBean.ListBean.OverallResponseBean("NC", "WHO"));
        mCureList.add(new ChemotherapyDetailBean.ListBean.OverallResponseBean("PD", "WHO"));
        mCureList.add(new ChemotherapyDetailBean.ListBean.OverallResponseBean("CR", "RECIST"));
        mCureList.add(new ChemotherapyDetailBean.ListBean.OverallResponseBean("PR", "RECIST"));
        mCureList.add(new ChemotherapyDetailBean.ListBean.OverallResponseBean("PD", "RECIST"));
        mCureList.add(new ChemotherapyDetailBean.ListBean.OverallResponseBean("SD", "RECIST"));

        ChemotherapySpinnerAdapter adapter = new ChemotherapySpinnerAdapter(this, mCureList);
        mCureSpr.setAdapter(adapter);
    }

    /**
     * @Description 是否签到了
     */
    private void isSignIn() {

        // The request body is a TokenBean holding the cached "user" string and the current push
        // id.
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setPushId(mData.getPushId());
        String json = new Gson().toJson(bean);

        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);

        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = iPostRetrofit.postToken("getSignIn", RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), json));

        call.enqueue(new Callback<SuccessBean>() {

            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {

                if (RetrofitUtil.bodyIsNotNull(response)) {

                    // 判断是否TOKEN失效
                    if (RetrofitUtil.verifyToken(WorkChemotherapyActivity.this, response.body().getSuccess())) {

                        // 签到
                        isSign = response.body().getSignIn() == 1;
                        // isSign is set before the message is sent, because the Handler reads it
                        // when message 1 arrives.
                        handler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * @Description 签到
     */
    private void signIn() {
        // This sends the same token-and-push-id body as isSignIn, but to "signInRemind". On a
        // valid response it only shows a toast and does not change mSignIv.
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setPushId(mData.getPushId());
        String json = new Gson().toJson(bean);

        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);

        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = iPostRetrofit.postToken("signInRemind", RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), json));

        call.enqueue(new Callback<SuccessBean>() {

            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {

                Log.v("hz", "提醒签到成功" + (response.body() != null ? response.body().getSuccess() : null));

                if (RetrofitUtil.bodyIsNotNull(response)) {

                    // 判断是否TOKEN失效
                    if (RetrofitUtil.verifyToken(WorkChemotherapyActivity.this, response.body().getSuccess())) {

                        ToastUtil.showToast(WorkChemotherapyActivity.this, "提醒签到成功");
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * isSign is written by the isSignIn callback and read by the Handler.
     */
    private boolean isSign = false;

    /**
     * The Handler loads the signed image only when isSign is true. Nothing here clears it again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {

                if (isSign) {
                    Picasso.with(WorkChemotherapyActivity.this).load(R.drawable.xk_chemotherapy_sign).into(mSignIv);
                }
            }
        }
    };

    @Override
    public void onDataSuccess(Object object, int code) {
        Log.v("hz", "收到" + code);
        // Only code 1 fills the screen; any other code is just logged.
        if (code == 1) {
            // The model's bean replaces the one from the intent. setData must run before the
            // others because they read mBody.
            mData = (WorkResultBean) object;

            setData();
            setClick();
            setAdapter();
            setResult();
            setView();
        }
    }

    /**
     * @Description 设置view
     */
    private void setView() {

        // The sign-in status request starts first and completes asynchronously while the text
        // fields are filled.
        isSignIn();

        mNameTv.setText(mData.getName());
        mCancerTv.setText(mData.getCancer());

        // An empty avatar string skips loading, so the layout's default image stays.
        if (!mData.getAvatar().equals("")) {
            Picasso.with(this).load(mData.getAvatar()).into(mAvatarIv);
        }

        // The female icon is used only for the exact value "女"; any other value shows the male
        // icon.
        if (mData.getSex().equals("女")) {
            mSexIv.setImageResource(R.drawable.xk_female);
        } else {
            mSexIv.setImageResource(R.drawable.xk_male);
        }

        mPrescriptionTv.setText(mBody.getPrescription().getName());
        mAlphabetTv.setText(mBody.getPrescription().getAlphabet());
        // The content line shows the first prescription item's alphabet, while mAlphabetTv shows
        // the prescription's own.
        mContentTv.setText(mBody.getPrescription().getList().get(0).getAlphabet());
        mTimeTv.setText(mBody.getPrescription().getList().get(0).getBeginTime());

        // The VIP badge is made visible only when vip equals 1; otherwise it keeps its layout
        // visibility.
        if (mData.getVip() == 1) {
            mVipIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @Description 显示确认窗口
     */
    private void showSignDialog() {

        // Confirming the dialog calls signIn. Cancelling only dismisses the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提醒患者回院化疗")
                .setMessage("请点击“确定”提醒患者回院化疗，如果患者已回院请点“取消”")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        signIn();
                    }
                }).setNegativeButton("取消", null).create();

        dialog.show();
    }
}
