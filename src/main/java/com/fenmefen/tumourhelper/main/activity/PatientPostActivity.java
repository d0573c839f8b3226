/*
 * Final step of creating a patient. It shows the basic details passed in as a PatientAddBean and
 * lets the user pick a cancer type and a stage. The picker screens report back through EventBus
 * MessageEvent and StageEvent, and a StagePostBean cached under "post_bean" restores an earlier
 * selection. Posting sends "newPatient", then fetches the new record with "getPatient" and opens
 * PatientCenterActivity. It also removes this screen's and PatientAddActivity's entries from
 * ActivityTaskManager. onDestroy unregisters from EventBus and clears the two cache keys this flow
 * uses.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientAddBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.StagePostBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.eventbus.MessageEvent;
import com.fenmefen.tumourhelper.eventbus.StageEvent;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.TimeUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PatientPostActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "patient_data" extra in setData; setView dereferences it, so the extra must be
     * present.
     */
    private PatientAddBean mData;

    private TextView mCancerSelectTv;

    private TextView mPatientNameTv;

    private TextView mPatientAgeTv;

    private ImageView mPatientSexIv;

    private TextView mStageCategoryTv;

    private TextView mStageSelectTv;

    private RelativeLayout mCancerRel;

    private RelativeLayout mTimeRel;

    private Button mPostBtn;

    /**
     * mCancer, mStageResult, mStageCategory and mStageValue hold the current selection, filled
     * from the cache in setData or from the subscribed events. A null mCancer means no cancer type
     * has been chosen.
     */
    private String mCancer;

    private String mStageResult;

    private String mStageCategory;

    private List<String> mStageValue;

    private ACache mCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setClick();
        // setView runs after setData because it reads mData, which setData assigns.
        setView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register() call in init, so a destroyed instance stops receiving events.
        EventBus.getDefault().unregister(this);
        // Removing the cached selection and the staging flag here means the next instance of this
        // screen, and a later 病种分期, start without them.
        mCache.remove("post_bean");
        mCache.remove("new_patient_stage");
    }

    private void init(){
        mCache = ACache.get(this);
        // Registered under this name so getPatientData can remove the same entry after the patient
        // is created.
        ActivityTaskManager.getInstance().putActivity("PatientPostActivity", this);
        EventBus.getDefault().register(this);
    }

    private void initView(){
        mCancerSelectTv = findViewById(R.id.cancer_select_tv);
        mStageSelectTv = findViewById(R.id.stage_select_tv);
        mCancerRel = findViewById(R.id.cancer_select_rel);
        mTimeRel = findViewById(R.id.time_select_rel);
        mPostBtn = findViewById(R.id.patient_post_btn);
        mPatientAgeTv = findViewById(R.id.patient_age_tv);
        mPatientNameTv = findViewById(R.id.patient_name_tv);
        mPatientSexIv = findViewById(R.id.patient_sex_iv);
        mStageCategoryTv = findViewById(R.id.stage_category_tv);
    }

    private void setData(){
        mData = (PatientAddBean) getIntent().getSerializableExtra("patient_data");
        // A cached StagePostBean restores a previous cancer and stage choice, covering both the
        // fields and their labels.
        if(mCache.getAsObject("post_bean")!= null) {
            StagePostBean stagePostBean = (StagePostBean) mCache.getAsObject("post_bean");

            mCancer = stagePostBean.getCancer();
            mStageResult = stagePostBean.getValue();
            mStageCategory = stagePostBean.getStageCategory();
            mStageValue = stagePostBean.getKeys();

            mCancerSelectTv.setText(mCancer);
            mStageSelectTv.setText(mStageResult);
            mStageCategoryTv.setText(mStageCategory);
        }
    }

    private void setClick(){
        mCancerRel.setOnClickListener(this);
        mTimeRel.setOnClickListener(this);
        mPostBtn.setOnClickListener(this);
    }

    /**
     * 设置病人基本信息views
     * */
    private void setView(){
        mPatientNameTv.setText(mData.getName());
        try {
            // Any exception from TimeUtil.getAge is printed and leaves the age text unset, without
            // stopping the rest of setView.
            mPatientAgeTv.setText(TimeUtil.getAge(mData.getBirthday())+"岁");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any sex value other than "女" shows the male icon, and getSex() must be non-null here.
        if(mData.getSex().equals("女")){
            mPatientSexIv.setImageResource(R.drawable.xk_female);
        }else{
            mPatientSexIv.setImageResource(R.drawable.xk_male);
        }
    }

    private void post(PatientAddBean bean){
        // The token from the cached "user" entry is set before serialisation so it is included in
        // the JSON body.
        bean.setToken(mCache.getAsString("user"));
        Gson gson = new Gson();
        String gsonStr = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gsonStr);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);

        // The "newPatient" response carries the new patient's id, which onResponse passes to
        // getPatientData.
        Call<SuccessBean> call = postRetrofit.postToken("newPatient", requestBody);

        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(@NonNull Call<SuccessBean> call, @NonNull Response<SuccessBean> response) {
                if(RetrofitUtil.bodyIsNotNull(response)){
                    // Only a verified success response shows the toast and chains the second
                    // request that loads the full patient.
                    if(RetrofitUtil.verifyToken(PatientPostActivity.this,response.body().getSuccess())){
                        ToastUtil.showToast(PatientPostActivity.this,"创建成功");
                        getPatientData(response.body().getPatient());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SuccessBean> call, @NonNull Throwable t) {
                Log.v("hz","失败"+t);
                // Re-enables the post button after a network failure so the user can try again.
                mPostBtn.setClickable(true);
                ToastUtil.showToast(PatientPostActivity.this,"创建失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                break;

            case R.id.cancer_select_rel:
                ActivityUtil.startActivity(PatientPostActivity.this,NewPatientCancerActivity.class,false);
                break;

            case R.id.time_select_rel:
                // Staging depends on the chosen cancer, so the stage screen opens only once
                // mCancer is non-empty, and that cancer is passed to it as the "cancer" extra.
                if(mCancer != null && !mCancer.equals("")) {
                    Intent intent = new Intent(this, NewPatientStageActivity.class);
                    // Stores the flag "2" under "new_patient_stage" for the stage screen;
                    // onDestroy removes it.
                    mCache.put("new_patient_stage","2");
                    intent.putExtra("cancer",mCancer);
                    startActivity(intent);
                }else{
                    ToastUtil.showToast(this,"请先选择病种");
                }
                break;

            case R.id.patient_post_btn:
                // The whole current selection is copied into mData even when some parts are null,
                // and only mCancer is checked before posting.
                mData.setStageKeys(mStageValue);
                mData.setCancer(mCancer);
                mData.setStage(mStageResult);
                mData.setStageCategory(mStageCategory);
                if(mCancer != null){
                    // The button is disabled and greyed while the request is in flight so repeated
                    // taps cannot send duplicate posts.
                    mPostBtn.setClickable(false);
                    mPostBtn.setBackgroundColor(getColor(R.color.gray));
                    post(mData);
                }else{
                    ToastUtil.showToast(this,"请选诊断病种");
                }
                break;
        }
    }

    /**
     * Looks up the full PatientBean for the id returned by "newPatient", using the cached user
     * token, and opens the patient centre with it.
     */
    private void getPatientData(String pid){
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setPatient(pid);
        Gson gson = new Gson();
        String gsonStr = gson.toJson(bean);
        RequestBody data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gsonStr);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);

        Call<PatientBean> call = postRetrofit.getPatientMessage("getPatient", data);

        call.enqueue(new Callback<PatientBean>() {
            @Override
            public void onResponse(@NonNull Call<PatientBean> call, @NonNull Response<PatientBean> response) {
                if(RetrofitUtil.bodyIsNotNull(response)){
                    if(RetrofitUtil.verifyToken(PatientPostActivity.this,response.body().getSuccess())){
                        Intent intent = new Intent(PatientPostActivity.this, PatientCenterActivity.class);
                        intent.putExtra("patient_data", response.body());
                        startActivity(intent);
                        // After the patient centre is started, the entries for both creation
                        // screens are removed from ActivityTaskManager.
                        ActivityTaskManager.getInstance().removeActivity("PatientPostActivity");
                        ActivityTaskManager.getInstance().removeActivity("PatientAddActivity");
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PatientBean> call, @NonNull Throwable t) {
                Log.v("hz","失败"+t);
            }
        });
    }

    /**
     * Receives the cancer chosen in NewPatientCancerActivity; it replaces mCancer but leaves any
     * stage fields already set.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event){
        mCancer = event.cancer;
        mCancerSelectTv.setText(mCancer);
    }

    @Subscribe
    public void onStageEvent(StageEvent event){
        mStageResult = event.result;
        // The stage event's cancer is used only when none has been chosen yet, so an explicit
        // cancer selection takes precedence.
        if(mCancer == null || mCancer.equals("")){
            mCancer = event.content.getCancer();
        }
        mStageValue = event.content.getKeys();
        mStageCategory = event.content.getStageCategory();
        Log.v("hz","分期"+mStageResult);
        mStageSelectTv.setText(mStageResult);
        mStageCategoryTv.setText(mStageCategory);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_post;
    }
}
