/*
 * Shows the result of a tumour staging run and saves it to a patient. onCreate reads the run's
 * values from intent extras and from ACache keys, some of which are removed after one read. It
 * then fills the category, result and detail list, and builds the StagePostBean that is sent
 * later. When the intent carries a list of detail items, it also asks the server for the stage
 * value. That value arrives asynchronously, updates mResult and the bean, and reaches the views
 * through the handler. The save button either hands the result back over EventBus to a new-patient
 * flow, or posts it through LeanCloudService for a known patient id and then opens the patient
 * centre.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.DiseaseNewPatientBean;
import com.fenmefen.tumourhelper.bean.DiseaseStageDetailBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.StagePostBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TMNPostBean;
import com.fenmefen.tumourhelper.bean.TMNResultBean;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.eventbus.StageEvent;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.DiseaseStageResultAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.AlertDialogUtils;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiseaseResultStageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * ACache that carries the staging run's state between screens: keys such as cancer_category,
     * cancer_cancer, cancer_stage_type and user, plus the one-shot flags read below.
     */
    private ACache mCache;
    private ScrollListView mResultLv;
    /**
     * Starts as an empty list in init and is replaced in setData by the intent's serializable
     * list, which is null when that extra is absent.
     */
    private List<DiseaseStageDetailBean> mTMNList;
    private TextView mCategoryTv,mResultTv,mRemarkTv,mGeneRecTv;
    private Button mPostBtn,mSelectBtn;
    /**
     * mResult starts as the stage result and detail joined by a space, becomes the stage result
     * alone in setSpecialView, and is overwritten by the server value in getResult. mRemark only
     * ever comes from the server.
     */
    private String mResult,mRemark;
    /**
     * Payload for the save request. Each setStagePostBean call replaces it, and it later receives
     * the server value and the patient id.
     */
    private StagePostBean bean;
    /**
     * Patient to attach the result to, taken from the stage_patient cache key or from a picker
     * activity's result. When it is null or empty nothing is posted, and the save button only
     * closes screens.
     */
    private String patientId;
    private LinearLayout btnContainerer;
    private Button btnCreatePatient,btnSelectPatient;
    /**
     * Whether the create and select patient buttons appear when no patient is known. It comes from
     * the one-shot stage_result cache key and defaults to true.
     */
    private boolean showPatientButton = true;
    private PatientBean mPatientBean;
    private String cancer;
    /**
     * Set only when the intent carries cancer_stage_result; it decides whether onDestroy sends a
     * trace event.
     */
    private boolean isSpecial;

    /**
     * Message 1 is sent after getResult gets a response that passes the token check. It writes
     * mResult into the result view, and either shows the remark or hides the remark view when the
     * remark is null or empty.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            if(msg.what == 1){
                DiseaseResultStageActivity.this.mResultTv.setText(mResult);
                if(mRemark!=null && !mRemark.equals("")){
                    mRemarkTv.setText(mRemark);
                }else {
                    mRemarkTv.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Order matters. init creates the cache before initView reads it, and initView finds the
        // buttons that handleIntent shows or hides. setData loads mTMNList before setTMNView reads
        // it, and setSpecialView runs after setData so it can replace mResult.
        init();
        initView();
        handleIntent();
        // This first call runs while mTMNList is still the empty list from init. The last call
        // rebuilds bean from the intent's list, and that second bean is the one the buttons and
        // the server callback then use.
        setStagePostBean();
        setData();
        setSpecialView();
        setTMNView();
        setStagePostBean();

    }
	
	@Override
    protected void onDestroy() {

        super.onDestroy();
        // Reports the cancer, category and final mResult through ApiTraceUtil, but only for
        // results that came with cancer_stage_result.
        if(isSpecial){
            TraceBean traceBean = new TraceBean();
            traceBean.setCancer(bean.getCancer());
            traceBean.setCategory(bean.getStageCategory());
            traceBean.setResult(mResult);
            ApiTraceUtil.postEvent("病种分期", traceBean);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_disease_result_stage;
    }

    private void init(){

        Log.i("hz", "onCreate: DiseaseResultStageActivity");
        mTMNList = new ArrayList<>();
        mCache = ACache.get(this);
    }

    private void initView(){

        mResultLv = findViewById(R.id.disease_result_stage_lv);
        mCategoryTv = findViewById(R.id.disease_stage_category_tv);
        mResultTv = findViewById(R.id.disease_stage_result_tv);
        mPostBtn = findViewById(R.id.disease_stage_result_save_btn);
        mRemarkTv = findViewById(R.id.stage_remark_tv);
        mSelectBtn = findViewById(R.id.disease_stage_result_save_select_btn);
        mGeneRecTv = findViewById(R.id.disease_gene_tv);
        btnContainerer = findViewById(R.id.stage_btn_container);
        btnCreatePatient = findViewById(R.id.stage_create_patient_btn);
        btnSelectPatient = findViewById(R.id.stage_select_patient_btn);
        // Read and then removed, so the flag applies to this launch only; a later launch without
        // the key falls back to showing the buttons.
        showPatientButton = mCache.getAsBoolean("stage_result",true);
        mCache.remove("stage_result");
        setClick();
    }

    private void setClick(){

        // The save button has two paths: return the result to a new-patient flow, or post it for a
        // known patient and leave for MainActivity.
        mPostBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consuming new_patient_stage keeps the flag from carrying into a later staging
                // run. StageEvent carries mResult and bean to the EventBus subscriber, and the
                // named staging screens are dropped from ActivityTaskManager before finishing.
                if(mCache.getAsString("new_patient_stage")!=null){
                    mCache.remove("new_patient_stage");
                    EventBus.getDefault().post(new StageEvent(mResult, bean));
                    ActivityTaskManager.getInstance().removeActivity("DiseaseStageDetailActivity");
                    ActivityTaskManager.getInstance().removeActivity("DiseaseStageListActivity");
                    ActivityTaskManager.getInstance().removeActivity("NewPatientStageActivity");
                    finish();
                    return;
                }
                // Without a patient id nothing is saved, but the screens still close. When a post
                // is made, its callback later shows a toast and opens PatientCenterActivity.
                if(patientId != null && !patientId.equals("")) {
                    bean.setPatient(patientId);
                    Log.i("DiseaseResult", "bean:" + bean.hashCode());
                    postStageResult(bean);
                }
                // Any exception from closing the task stack is swallowed, so finish() still runs.
                try {
                    ActivityTaskManager.getInstance().closeAllActivityExceptOne("MainActivity");
                }catch (Exception e){

                }
                finish();
            }
        });


        btnSelectPatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Patient actions need the verified doctor status stored under doctor_verify.
                // Otherwise an error dialog is shown and nothing starts.
                if(UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))){
                    Intent intent = new Intent(DiseaseResultStageActivity.this,PatientSelectActivity.class);
                    intent.putExtra("cancer",cancer);
                    intent.putExtra("stage",bean);
                    // Request code 1; the picker also receives the cancer and the prepared bean.
                    startActivityForResult(intent,1);
                }else {
                    AlertDialogUtils.getInstance().showDialog(DiseaseResultStageActivity.this,"错误","请先进行医生认证",null);
                }
            }
        });

        btnCreatePatient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))){
                    Intent intent = new Intent(DiseaseResultStageActivity.this,PatientAddActivity2.class);

                    intent.putExtra("cancer",cancer);
                    // Request code 0. onActivityResult treats both request codes the same way.
                    startActivityForResult(intent,0);
                }else {
                    AlertDialogUtils.getInstance().showDialog(DiseaseResultStageActivity.this,"错误","请先进行医生认证",null);
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK, whatever the request code, supplies the chosen or created patient id and
        // switches the screen to the save button. A cancelled result leaves the buttons as they
        // were.
        if(resultCode==RESULT_OK){
            patientId = data.getStringExtra("patient_id");
            btnCreatePatient.setVisibility(View.GONE);
            btnSelectPatient.setVisibility(View.GONE);
            mPostBtn.setVisibility(View.VISIBLE);
        }

    }


    private void handleIntent() {
        // One-shot patient id handed over through the cache and removed below. Without one, the
        // create and select buttons show unless showPatientButton says otherwise.
        patientId = mCache.getAsString("stage_patient");
        if(patientId != null && !patientId.equals("")) {
            btnCreatePatient.setVisibility(View.GONE);
            btnSelectPatient.setVisibility(View.GONE);
            mPostBtn.setVisibility(View.VISIBLE);
        }else{
            btnCreatePatient.setVisibility(showPatientButton ? View.VISIBLE : View.GONE);
            btnSelectPatient.setVisibility(showPatientButton ? View.VISIBLE : View.GONE);
            mPostBtn.setVisibility(View.GONE);
        }
        mCache.remove("stage_patient");
    }

    private void setData(){

        // This cancer value is what the patient picker and creator receive.
        cancer = mCache.getAsString("cancer_cancer");
        mTMNList = (List<DiseaseStageDetailBean>) getIntent().getSerializableExtra("cancer_tmn_result");
        // Example: extras "IIA" and "T2N0M0" give mResult "IIA T2N0M0".
        mResult = getIntent().getStringExtra("cancer_stage_result")+" "+getIntent().getStringExtra("cancer_stage_detail");
    }

    private void setSpecialView(){

        // Rows for the stage-result case. The X row is added first, then the stage detail row
        // (with a blank key) is inserted at index 0 so it shows above it. The list is only
        // displayed when cancer_stage_result is present.
        List<DiseaseStageDetailBean> list = new ArrayList<>();
        if(getIntent().getStringExtra("cancer_X_result")!=null){
            String key,value;
            key = getIntent().getStringExtra("cancer_X_result");
            value = getIntent().getStringExtra("cancer_X_detail");
            list.add( new DiseaseStageDetailBean(key,value));
        }
        if(getIntent().getStringExtra("cancer_stage_result")!=null){
            isSpecial = true;
            String key,value;
            key = getIntent().getStringExtra("cancer_stage_result");
            value = getIntent().getStringExtra("cancer_stage_detail");
            mResultTv.setText(key);
            // Replaces the joined text from setData with the stage result alone; onDestroy reports
            // this value.
            mResult = key;
            list.add(0,new DiseaseStageDetailBean("",value));
            DiseaseStageResultAdapter adapter = new DiseaseStageResultAdapter(this,list);
            mResultLv.setAdapter(adapter);
        }
        mCategoryTv.setText(mCache.getAsString("cancer_category"));
    }

    private void setTMNView(){

        // With a detail list from the intent, the displayed result comes from the server. This
        // adapter replaces any adapter set by setSpecialView.
        if(mTMNList != null){
            getResult();
            DiseaseStageResultAdapter adapter = new DiseaseStageResultAdapter(this,mTMNList);
            mResultLv.setAdapter(adapter);
        }
        // Asked for by a new patient's record (new_patient_stage): the save button hands the stage back to it.
        if(mCache.getAsString("new_patient_stage")!=null){
            btnContainerer.setVisibility(View.GONE);
            btnCreatePatient.setVisibility(View.GONE);
            btnSelectPatient.setVisibility(View.GONE);
            mPostBtn.setVisibility(View.VISIBLE);
        }

    }

    private void setStagePostBean(){

        // The stage type picks which keys identify the result. Type 2 takes the key of every
        // detail item, 1 the stage detail, and 3 the stage detail then the X detail; any other
        // value leaves the keys empty.
        int type = mCache.getAsInt("cancer_stage_type");
        bean = new StagePostBean();
        List<String> keysList = new ArrayList<>();
        if(type == 2){
            for(int i = 0 ; i < mTMNList.size() ; i++) {
                keysList.add(mTMNList.get(i).getKey());
            }
        }else if(type == 1){
            keysList.add(getIntent().getStringExtra("cancer_stage_detail"));
        }else if(type == 3){
            keysList.add(getIntent().getStringExtra("cancer_stage_detail"));
            keysList.add(getIntent().getStringExtra("cancer_X_detail"));
        }
        bean.setStageCategory(mCache.getAsString("cancer_category"));
        // The user token from the cache authenticates the save request.
        bean.setToken(mCache.getAsString("user"));
        bean.setKeys(keysList);
        bean.setCancer(mCache.getAsString("cancer_cancer"));
        Log.i("DiseaseResult","bean:"+bean.hashCode());
    }

    /**
     * Same steps as the non-new-patient path of the save button's own listener: attach the
     * patient, post, close all but MainActivity, finish.
     */
    @Override
    public void onClick(View v) {

        if(v.getId() == mPostBtn.getId()){

            if(patientId != null && !patientId.equals("")) {
                bean.setPatient(patientId);
                Log.i("DiseaseResult", "bean:" + bean.hashCode());
                postStageResult(bean);
            }
            try {
                ActivityTaskManager.getInstance().closeAllActivityExceptOne("MainActivity");
            }catch (Exception e){

            }
            finish();
        }
    }

    private void getResult(){

        // Sends the detail items' keys with the user token and cancer_name. If the response has a
        // body and passes the token check, the returned value becomes mResult and bean's value,
        // and handler message 1 shows it with the remark. A failure is only logged, so the result
        // view keeps whatever setSpecialView put there.
        List<String> keysList = new ArrayList<>();
        for(int i = 0 ; i < mTMNList.size() ; i++){
            keysList.add(mTMNList.get(i).getKey());
        }
        TMNPostBean postBean = new TMNPostBean();
        postBean.setToken(mCache.getAsString("user"));
        postBean.setName(mCache.getAsString("cancer_name"));
        postBean.setKeys(keysList);
        String json = new Gson().toJson(postBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);

        // Goes to the BASE_URL service under the getStageResult action name.
        IPostRetrofit postRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        Call<TMNResultBean> call = postRetrofit.getStageResult("getStageResult",body);

        call.enqueue(new Callback<TMNResultBean>(){


            @Override
            public void onResponse(Call<TMNResultBean> call, Response<TMNResultBean> response) {
                if(RetrofitUtil.bodyIsNotNull(response)){
                    if(RetrofitUtil.verifyToken(DiseaseResultStageActivity.this,response.body().getSuccess())){
                        mResult =  response.body().getValue();
                        bean.setValue(mResult);
                        mRemark = response.body().getRemark();
                        handler.sendEmptyMessage(1);
                        UserVerifyUtil.isVerifyByResult(mCache.getAsString("user_verify"));
                    }
                }
            }

            @Override
            public void onFailure(Call<TMNResultBean> call, Throwable t) {
                Log.v("tv","失败："+t);
            }
        });
    }

    private void newPatient(TMNResultBean tmnResultBean){

        // Builds a new-patient request from a stage result, using its cancer, value and keys, its
        // name as the stage category, and the user token. It is posted to BASE_URL_4 under
        // newPatientWithOutName, and the response only goes through the token check.
        DiseaseNewPatientBean bean = new DiseaseNewPatientBean();
        bean.setToken(mCache.getAsString("user"));
        bean.setCancer(tmnResultBean.getCancer());
        bean.setStage(tmnResultBean.getValue());
        bean.setStageKeys(tmnResultBean.getKeys());
        bean.setStageCategory(tmnResultBean.getName());
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);

        IPostRetrofit postRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class);
        Call<PrescriptionEventBean> call = postRetrofit.newStagePatient("newPatientWithOutName",body);

        call.enqueue(new Callback<PrescriptionEventBean>(){


            @Override
            public void onResponse(Call<PrescriptionEventBean> call, Response<PrescriptionEventBean> response) {
                if(RetrofitUtil.bodyIsNotNull(response)){
                    RetrofitUtil.verifyToken(DiseaseResultStageActivity.this,response.body().getSuccess());
                }
            }

            @Override
            public void onFailure(Call<PrescriptionEventBean> call, Throwable t) {
                Log.v("tv","失败："+t);
            }
        });

    }

    private void initPatientInfo(PrescriptionEventBean.PatientInfo patientInfo){

        // Copies the server's patient info into mPatientBean field by field.
        mPatientBean = new PatientBean();
        mPatientBean.setAge(patientInfo.getAge());
        mPatientBean.setAvatar(patientInfo.getAvatar());
        mPatientBean.setCancer(patientInfo.getCancer());
        mPatientBean.setCr(patientInfo.getCr());
        mPatientBean.setHeight(patientInfo.getHeight());
        mPatientBean.setName(patientInfo.getName());
        mPatientBean.setPatient(patientInfo.getPatient());
        mPatientBean.setSex(patientInfo.getSex());
        mPatientBean.setStage(patientInfo.getStage());
        mPatientBean.setStage(patientInfo.getStage());
    }

    private void postStageResult(StagePostBean bean){

        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),json);

        // The request runs on a new thread. onErrorReturnItem turns any error into SuccessBean(0),
        // so failures reach the failure toast rather than an error handler, and the result is
        // handled on the main thread.
        LeanCloudService.INSTANCE.getLeancloudService()
                .postStageResult(body)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(new SuccessBean(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SuccessBean>() {
                    @Override
                    public void accept(SuccessBean successBean) throws Exception {
                        // Success 1 closes every screen except MainActivity, opens
                        // PatientCenterActivity for patientId and finishes. Any other value only
                        // shows the failure toast.
                        if(successBean.getSuccess()==1){
                            ToastUtil.showToast("保存分期结果成功");
                            closeStepActivities();
                            Intent intent = new Intent(DiseaseResultStageActivity.this, PatientCenterActivity.class);
                            intent.putExtra("patient_id",patientId);
                            startActivity(intent);
                            finish();
                        }else {
                            ToastUtil.showToast("保存分期结果失败");
                        }
                    }
                });

    }

    private void closeStepActivities() {
        ActivityTaskManager.getInstance().closeAllActivityExceptOne("MainActivity");
    }
}
