/*
 * Edits a patient's own and family phone numbers and saves them to the server. The starting
 * numbers and the patient identifier come from intent extras. ButterKnife binds the two fields and
 * the save button. Pressing save copies the trimmed field text back into the fields and posts a
 * modifyPatient request, and the screen closes only after the reply passes the token check.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneEditActivity extends BaseActivity {

    @BindView(R.id.telephone_patient_et)
    EditText telephonePatientEt;
    @BindView(R.id.telephone_family_et)
    EditText telephoneFamilyEt;

    private String patientPhone;
    private String familyPhone;
    /**
     * Identifier of the patient being edited, sent unchanged with each save.
     */
    private String patient;

    private ACache mCache;

    @Override
    protected int getContentView() {
        return R.layout.activity_phone_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setView, because the EditText fields are null until they are bound.
        ButterKnife.bind(this);
        mCache = ACache.get(this);
        getData();
        setView();
    }

    private void getData(){
        patientPhone = getIntent().getStringExtra("patient_phone");
        familyPhone = getIntent().getStringExtra("family_phone");
        patient = getIntent().getStringExtra("patient");
    }

    private void setView(){
        telephonePatientEt.setText(patientPhone);
        telephoneFamilyEt.setText(familyPhone);
    }

    @OnClick(R.id.phone_edit_save_tv)
    public void onClick() {
        // The trimmed text replaces the values read from the intent, so a field the user cleared
        // is sent as an empty string.
        patientPhone = telephonePatientEt.getText().toString().trim();
        familyPhone = telephoneFamilyEt.getText().toString().trim();
        post();
    }

    public void post(){
        PatientBean bean = new PatientBean();
        // The cached "user" string goes in as the token, alongside the emergency and mobile
        // numbers.
        bean.setToken(mCache.getAsString("user"));
        bean.setEmergencyPhone(familyPhone);
        bean.setMobilePhone(patientPhone);
        bean.setPatient(patient);
        String json = new Gson().toJson(bean);
        // A new Retrofit instance is built for every save.
        IPostRetrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        // enqueue runs the call in the background, and Retrofit on Android delivers the callbacks
        // on the main thread.
        retrofit.postToken("modifyPatient", requestBody).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // A reply without a body ends here with no message shown.
                if(!RetrofitUtil.bodyIsNotNull(response))
                    return;
                SuccessBean bean = response.body();
                // verifyToken decides from the success code whether the save counts; only then is
                // a toast shown and the screen closed.
                if(RetrofitUtil.verifyToken(PhoneEditActivity.this,bean.getSuccess())){
                    ToastUtil.showToast(PhoneEditActivity.this,"保存成功");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // A network or parsing failure keeps the screen open so the user can try again.
                ToastUtil.showToast(PhoneEditActivity.this,"保存失败，请重试");
            }
        });
    }
}
