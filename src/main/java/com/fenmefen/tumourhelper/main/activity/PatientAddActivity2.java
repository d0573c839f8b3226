/*
 * A patient-creation form that posts a PatientAddBean as JSON to "newPatient". On success it
 * finishes with RESULT_OK and passes the new patient's id back as "patient_id". The cancer name
 * lives in the cancer field, which is set from the launching "cancer" extra or from a
 * NewPatientCancerActivity result, and the posted bean uses that field. getPatientData can fetch
 * the full record by id and open PatientCenterActivity with it.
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

/**
 * 创建患者的页面
 */
public class PatientAddActivity2 extends BaseActivity {

    private EditText mNameEdt;
    private TextView mCancerTv;
    private EditText mPhoneEt;
    private EditText mEmergencyPhoneEt;
    private EditText mWeightEt;
    private EditText mHeightEt;
    private EditText mAgeEt;
    private EditText mCrEdit;
    private Button mPostBtn;
    private ACache mCache;
    /**
     * The value posted as the cancer, not the text view's contents. It is null when neither the
     * extra nor a picker result set it, and Gson by default leaves null fields out of the JSON.
     */
    private String cancer;
    private RadioGroup mSexGroup;
    private RadioButton mMaleButton;
    private RadioButton mFemalButton;
    /**
     * Starts as "男" and changes only through the radio listener, since nothing here prefills the
     * sex group.
     */
    private String sex = "男";

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must come before initView, because initView shows the cancer value that init reads
        // from the intent.
        init();
        initView();
        setClick();
    }

    private void init() {
        mCache = ACache.get(this);
        // Registers under the same "PatientAddActivity" key as the other creation screen.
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

        // Shows the launching cancer, if any; the click listener set later can replace it.
        if (cancer != null) {
            mCancerTv.setText(cancer);
        }
    }

    private void setClick() {
        mSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.login_message_female_btn:
                        sex = "女";
                        break;
                    case R.id.login_message_male_btn:
                        sex = "男";
                        break;
                    default:
                        break;
                }
            }
        });
        mPostBtn.setOnClickListener(view -> {

            // An empty phone passes. Non-empty text that fails JUtils.isPhoneNumber is cleared and
            // focused, and nothing is sent.
            if (!mPhoneEt.getText().toString().isEmpty() && !JUtils.isPhoneNumber(mPhoneEt.getText().toString())) {
                ToastUtil.showToast("请输入正确的手机号码");
                mPhoneEt.setText("");
                mPhoneEt.requestFocus();
                return;
            }

            // Only the name is required; the phone and numeric fields may be blank.
            if (checkData()) {
                PatientAddBean bean = new PatientAddBean();
                bean.setToken(mCache.getAsString("user"));
                bean.setName(mNameEdt.getText().toString());
                // Sent from the field, so the view text and the posted value stay in step only
                // through init and onActivityResult.
                bean.setCancer(cancer);
                bean.setMobilePhone(mPhoneEt.getText().toString());
                bean.setEmergencyPhone(mEmergencyPhoneEt.getText().toString());
                // Unparsable or blank numeric text becomes 0f. For example, "65.5" gives 65.5f,
                // while "" throws and gives 0f.
                try {
                    bean.setHeight(Float.parseFloat(mHeightEt.getText().toString()));
                } catch (Exception e) {
                    bean.setHeight(0f);
                }

                try {
                    bean.setWeight(Float.parseFloat(mWeightEt.getText().toString()));
                } catch (Exception e) {
                    bean.setWeight(0f);
                }

                try {
                    bean.setAge(Float.parseFloat(mAgeEt.getText().toString()));
                } catch (Exception e) {
                    bean.setAge(0f);
                }

                try {
                    bean.setCr(Float.parseFloat(mCrEdit.getText().toString()));
                } catch (Exception e) {
                    bean.setCr(0f);
                }

                bean.setSex(sex);
                post(bean);
            }
        });
        mCancerTv.setOnClickListener(view -> {
            // Request code 1 to NewPatientCancerActivity; its "cancer" extra comes back in
            // onActivityResult.
            Intent intent = new Intent(this, NewPatientCancerActivity.class);
            intent.putExtra("add_patient", "add");
            startActivityForResult(intent, 1);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result replaces both the field and the text; the request code is not
        // checked.
        if (resultCode == RESULT_OK) {
            cancer = data.getStringExtra("cancer");
            mCancerTv.setText(cancer);
        }
    }

    /**
     * 如果没填充完全 弹出toast
     */
    private boolean checkData() {
        // Whitespace-only names pass, since the text is not trimmed.
        if (mNameEdt.getText().toString().isEmpty()) {
            ToastUtil.showToast(this, "请输入完整数据");
            return false;
        }
        return true;
    }

    /**
     * 发送Retrofit 创建患者
     */
    private void post(PatientAddBean bean) {
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        // Creation goes to Constant.BASE_URL_4 with the token inside the JSON body.
        RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class)
                .postToken("newPatient", body).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(PatientAddActivity2.this, response.body().getSuccess())) {
                        ToastUtil.showToast(PatientAddActivity2.this, "创建成功");
                        // Only the id from getPatient() goes back; the full record is not fetched
                        // on this path.
                        Intent intent = new Intent();
                        intent.putExtra("patient_id", response.body().getPatient());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // Failure is only logged, and the screen stays open with its input intact.
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Builds a TokenBean from the cached token and the given id, then asks "getPatient" on
     * Constant.BASE_URL for the full record.
     */
    private void getPatientData(String patient) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setPatient(patient);
        Gson gson = new Gson();
        String data = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .getPatientMessage("getPatient", body).enqueue(new Callback<PatientBean>() {
            @Override
            public void onResponse(Call<PatientBean> call, Response<PatientBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(PatientAddActivity2.this, response.body().getSuccess())) {
                        // When verifyToken accepts, it opens PatientCenterActivity with the
                        // PatientBean as "patient_data" and closes this form.
                        Intent intent = new Intent(PatientAddActivity2.this, PatientCenterActivity.class);
                        intent.putExtra("patient_data", response.body());
                        startActivity(intent);
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<PatientBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }
}
