/*
 * Shows the clinical trials a patient can join and lets the user start a chat with a service
 * doctor. onCreate reads the patient id, patient uid and cancer from the intent. It creates a
 * GeneEventModel that reports back through onDataSuccess, then requests trials for the cancer at
 * once, using the province and token held in the cache. The trial request runs on a new thread and
 * falls back to an empty TrialAck on error; on the main thread it fills the ScrollListView only
 * when success is 1 and count is above zero. The contact button starts a chain: getService
 * delivers a ServiceBean as type 2, its doctor goes to sendImMessage, and the resulting
 * ImMessageBean, as type 3, opens a RongIM private chat.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ImMessageBean;
import com.fenmefen.tumourhelper.bean.NewMedicineResearchBean;
import com.fenmefen.tumourhelper.bean.PatientTrialReq;
import com.fenmefen.tumourhelper.bean.ServiceBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.bean.TrialAck;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionClinicAdapter;
import com.fenmefen.tumourhelper.main.adapter.TrialAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.GeneEventModel;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PrescriptionClinicActivity extends BaseActivity implements IInternetDataListener {


    /**
     * Filled by ButterKnife.bind in onCreate and null before then.
     */
    @BindView(R.id.prescription_clinic_list_rv)
    RecyclerView prescriptionClinicListRv;
    @BindView(R.id.trial_lv)
    ScrollListView trialLv;

    /**
     * Rows shown in the RecyclerView; getData replaces the whole list with the response's list
     * rather than appending to it.
     */
    private List<NewMedicineResearchBean.ListBeanX.ListBean> mData;
    /**
     * Holds the "user" token and the "province" read before each request.
     */
    private ACache mCache;
    /**
     * Reports its results to onDataSuccess with a type code; onDataSuccess acts only on 2 and 3
     * and ignores any other code.
     */
    private GeneEventModel model;

    /**
     * 获取服务医生Uid
     */
    private final int GET_SERVICE_UID = 2;
    /**
     * 给医生发送IM消息
     */
    private final int SEND_MESSAGE = 3;

    /**
     * 患者id
     */
    private String patientId;
    private ServiceBean mServiceBean;
    private String cancer;
    private String patientUid;

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_clinic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before any request, so trialLv exists when the trial result comes back.
        ButterKnife.bind(this);
        patientId = getIntent().getStringExtra("patient_id");
        patientUid =  getIntent().getStringExtra("patient_uid");
        cancer = getIntent().getStringExtra("cancer");
        mCache = ACache.get();
        mData = new ArrayList<>();
        model = new GeneEventModel(this);
        // The listener is set before any model call, so results from getService and sendImMessage
        // reach onDataSuccess.
        model.setInternetDataListener(this);
        // The trial list loads as soon as the screen opens, separate from either button.
        getPatientTrial(cancer);
    }

    @OnClick({R.id.prescription_clinic_more_tv, R.id.prescription_clinic_car_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.prescription_clinic_more_tv:
                ActivityUtil.startActivityWithData(this, PatientClinicActivity
                        .class, "cancer", getIntent().getStringExtra("cancer"),false);

                break;
            case R.id.prescription_clinic_car_btn:
                // The result comes back in onDataSuccess as GET_SERVICE_UID, which leads to the IM
                // message step.
                model.getService();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new adapter over the current mData, so whenever mData is replaced this must run
     * again to show the new list.
     */
    private void setAdapter() {
        prescriptionClinicListRv.setLayoutManager(new LinearLayoutManager(this));
        prescriptionClinicListRv.setAdapter(new PrescriptionClinicAdapter(mData));
    }

    /**
     * Sends the token and patient id as JSON to the "getCts" endpoint on BASE_URL_5. On a verified
     * response it replaces mData and rebinds the RecyclerView; a network failure shows a toast.
     */
    public void getData() {
        TokenBean tokenBean = new TokenBean();
        tokenBean.setToken(mCache.getAsString("user"));
        tokenBean.setPatient(patientId);
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        Log.i("PrescriptionClinic", "getPatientClinic:" + json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_5);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Call<NewMedicineResearchBean.ListBeanX> patientClinic = iPostRetrofit.getPatientClinic("getCts", body);
        patientClinic.enqueue(new Callback<NewMedicineResearchBean.ListBeanX>() {
            @Override
            public void onResponse(Call<NewMedicineResearchBean.ListBeanX> call, Response<NewMedicineResearchBean.ListBeanX> response) {
                // Both checks must pass; otherwise the list stays as it was and no message is
                // shown.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(PrescriptionClinicActivity.this,
                        response.body().getSuccess())) {
                    mData = response.body().getList();
                    setAdapter();
                }
            }

            @Override
            public void onFailure(Call<NewMedicineResearchBean.ListBeanX> call, Throwable t) {
                ToastUtil.showToast("请求失败");
            }
        });
    }

    @Override
    public void onDataSuccess(Object object, int type) {
        switch (type) {
            case GET_SERVICE_UID:
                mServiceBean = (ServiceBean) object;
                // A null ServiceBean ends the chain quietly and no chat opens.
                if (mServiceBean != null){
                    model.sendImMessage(mServiceBean.getDoctor());
                }
                break;
            case SEND_MESSAGE:
                ImMessageBean bean = (ImMessageBean)object;
                // Opens the chat with the uid and name taken from the model's response.
                RongIM.getInstance().startPrivateChat(this, bean.getUid(), bean.getName());
                break;
        }
    }

    /**
     * 获取患者可选临床试验
     */
    public void getPatientTrial(String cancer){
        // Either value may be null if it was never cached; by default Gson leaves null fields out
        // of the JSON.
        String province = mCache.getAsString("province");
        String token = mCache.getAsString("user");
        PatientTrialReq req = new PatientTrialReq(token,cancer,province);
        Gson gson = new Gson();
        String json = gson.toJson(req);
        Log.i("GetTrial",json);
        // Unlike getData, the media type here names no charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),json);

        LeanCloudService6.INSTANCE.getService().getPatientClinic(requestBody)
                .subscribeOn(Schedulers.newThread())
                //若接口报错则返回默认值
                .onErrorReturnItem(new TrialAck(0,0,new ArrayList<>()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TrialAck>() {
                    @Override
                    public void accept(TrialAck trialAck) throws Exception {
                       // The error fallback (0, 0, empty list) fails this test, so after an error
                       // the trial list is simply left empty.
                       if (trialAck.getSuccess() == 1 && trialAck.getCount()>0){
                           TrialAdapter tadapter = new TrialAdapter(PrescriptionClinicActivity.this,trialAck.getTrials(),10);
                           trialLv.setAdapter(tadapter);
                           // The current patient is set only when the intent carried a non-empty
                           // uid.
                           if (patientUid != null && !patientUid.equals("")){
                               tadapter.setCurrrentPatient(patientUid);
                           }
                       }
                    }
                });
    }
}
