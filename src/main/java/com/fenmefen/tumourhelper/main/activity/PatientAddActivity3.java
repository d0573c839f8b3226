/*
 * Collects a new patient's details from a form and posts them as JSON to the "newPatient"
 * endpoint, then returns the created patient's id to the caller. onCreate reads the cancer name
 * from the launching intent, binds the views and then wires the listeners. Tapping the cancer
 * field opens NewPatientCancerActivity, and its pick comes back through onActivityResult. The post
 * button validates the phone and name, fills a PatientAddBean from the fields and hands it to
 * post. On success, post sets RESULT_OK with "patient_id" and finishes. The cancer and sex fields
 * are state shared between those listeners and the bean-building code.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientAddBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientAddActivity3 extends BaseActivity {
    private ACache mCache;


    private EditText mNameEdt;
    private TextView mCancerTv;
    private Button mPostBtn;
    private EditText mPhoneEt;
    private EditText mEmergencyPhoneEt;
    private EditText mWeightEt;
    private EditText mHeightEt;
    private EditText mAgeEt;
    private EditText mCrEdit;
    /**
     * Cancer name shown in mCancerTv and sent in the bean. It comes from the "cancer" intent
     * extra, is overwritten by each RESULT_OK pick, and stays null if neither supplies one.
     */
    private String cancer;
    /**
     * Sex string sent to the server. It starts with the same value the male radio button sets, so
     * a group the user never touches submits that value.
     */
    private String sex = "男";
    private RadioGroup mSexGroup;
    private RadioButton mMaleButton;
    private RadioButton mFemalButton;


    @Override
    protected int getContentView() {
        return R.layout.activity_patient_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: init must set cancer before initView copies it into the text view,
        // and initView must find the views before setClick attaches listeners to them.
        init();
        initView();
        setClick();
    }

    private void init() {

        mCache = ACache.get(this);
        // Registers this instance in ActivityTaskManager under the key "PatientAddActivity".
        ActivityTaskManager.getInstance().putActivity("PatientAddActivity", this);
        cancer = getIntent().getStringExtra("cancer");

    }

    private void initView() {

        mNameEdt = findViewById(R.id.patient_name_edt);
        mCancerTv = findViewById(R.id.patient_cancer_tv);
        mPostBtn = findViewById(R.id.patient_post_btn);
        mPhoneEt = findViewById(R.id.patient_phone_edt);
        mEmergencyPhoneEt = findViewById(R.id.patient_family_phone_edt);
        mWeightEt = findViewById(R.id.patient_weight_et);
        mHeightEt = findViewById(R.id.patient_height_edt);
        mAgeEt = findViewById(R.id.patient_age_et);
        mCrEdit = findViewById(R.id.patient_cr_edit);
        mSexGroup = findViewById(R.id.sex_group);
        mMaleButton = findViewById(R.id.login_message_male_btn);
        mFemalButton = findViewById(R.id.login_message_female_btn);

        // Without the extra, the label keeps its layout text until a cancer is picked.
        if (cancer != null) {
            mCancerTv.setText(cancer);
        }
    }

    private void setClick() {
        mSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two known button ids change sex. Any other id, such as the -1 that
                // RadioGroup passes when its check is cleared, keeps the last value.
                switch (checkedId) {
                    case R.id.login_message_female_btn:
                        sex = "女";
                        break;
                    case R.id.login_message_male_btn:
                        sex = "男";
                        break;
                }
            }
        });
        mPostBtn.setOnClickListener(v -> {

            // The phone number is optional: an empty field skips the format check. A non-empty
            // number that fails JUtils.isPhoneNumber is cleared, the field is refocused, and the
            // post is blocked.
            if (!mPhoneEt.getText().toString().isEmpty()) {
                if (!JUtils.isPhoneNumber(mPhoneEt.getText().toString())) {
                    ToastUtil.showToast("请输入正确的手机号码");
                    mPhoneEt.setText("");
                    mPhoneEt.requestFocus();
                    return;
                }
            }
            // checkData only requires a name; every other field may be left empty.
            if (checkData()) {
                PatientAddBean mBean = new PatientAddBean();
                // The token is the string cached in ACache under "user".
                mBean.setToken(mCache.getAsString("user"));
                mBean.setName(mNameEdt.getText().toString());
                mBean.setCancer(cancer);
                mBean.setMobilePhone(mPhoneEt.getText().toString());
                mBean.setEmergencyPhone(mEmergencyPhoneEt.getText().toString());

                // Each numeric field falls back to 0 when it can't be parsed. An empty field or
                // text like "1.7m" makes Float.parseFloat throw, so height is sent as 0 instead of
                // aborting the post, while "170" becomes 170.0.
                try {
                    mBean.setHeight(Float.parseFloat(mHeightEt.getText().toString()));
                } catch (Exception e) {
                    mBean.setHeight(0);
                }
                try {
                    mBean.setWeight(Float.parseFloat(mWeightEt.getText().toString()));
                } catch (Exception e) {
                    mBean.setWeight(0);

                }
                try {
                    mBean.setAge(Float.parseFloat(mAgeEt.getText().toString()));
                } catch (Exception e) {
                    mBean.setAge(0);
                }
                try {
                    mBean.setCr(Float.parseFloat(mCrEdit.getText().toString()));
                } catch (Exception e) {
                    mBean.setCr(0);
                }
                mBean.setSex(sex);
                post(mBean);
            }
        });

        mCancerTv.setOnClickListener(v -> {
            Intent intent = new Intent(PatientAddActivity3.this, NewPatientCancerActivity.class);
            // Sends "add_patient" = "add" to the picker. Request code 1 is not checked when the
            // result comes back.
            intent.putExtra("add_patient", "add");
            startActivityForResult(intent, 1);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return replaces cancer, whatever the request code. A cancelled pick leaves
        // the previous value in place.
        if (resultCode == RESULT_OK) {
            cancer = data.getStringExtra("cancer");
            mCancerTv.setText(cancer);
        }
    }

    private boolean checkData() {
        if (mNameEdt.getText().toString().isEmpty()) {
            ToastUtil.showToast(this, "请输入完整数据");
            return false;
        }
        return true;
    }

    /**
     * Serializes the bean with Gson and posts it asynchronously to the "newPatient" path on
     * Constant.BASE_URL_4 through IPostRetrofit.postToken. The callbacks run only after the
     * request completes.
     */
    private void post(PatientAddBean mBean) {
        Gson gson = new Gson();
        String json = gson.toJson(mBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL_4)
                .create(IPostRetrofit.class)
                .postToken("newPatient", body)
                .enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        // Returns silently when RetrofitUtil reports no body or verifyToken
                        // rejects the success value. Because || short-circuits, the body is
                        // dereferenced only after bodyIsNotNull passes.
                        if (!RetrofitUtil.bodyIsNotNull(response)
                                || !RetrofitUtil.verifyToken(PatientAddActivity3.this, response.body().getSuccess())) {
                            return;
                        } else {
                            ToastUtil.showToast(PatientAddActivity3.this, "创建成功");
                            Intent intent = new Intent();
                            // The caller receives the server's patient id under "patient_id" with
                            // RESULT_OK, and finish then closes this form.
                            intent.putExtra("patient_id", response.body().getPatient());
                            setResult(RESULT_OK, intent);
                            finish();

                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        // Network failures are only logged under the tag "hz". The user stays on
                        // the form and can tap post again.
                        Log.v("hz", "失败" + t);
                    }
                });

    }

    private void getPatientData(String patient) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setPatient(patient);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL)
                .create(IPostRetrofit.class)
                .getPatientMessage("getPatient", body)
                .enqueue(new Callback<PatientBean>() {
                    @Override
                    public void onResponse(Call<PatientBean> call, Response<PatientBean> response) {
                        if (!RetrofitUtil.bodyIsNotNull(response)
                                || !RetrofitUtil.verifyToken(PatientAddActivity3.this, response.body().getSuccess())) {
                            return;
                        } else {
                            Intent i = new Intent(PatientAddActivity3.this, PatientCenterActivity.class);
                            i.putExtra("patient_data", response.body());
                            startActivity(i);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<PatientBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);

                    }
                });
    }
}
