/*
 * A patient-creation form that builds a PatientAddBean from its fields and posts it as JSON to
 * "newPatient". On success it chains a second request, "getPatient", with the id the server
 * returned, and then acts on the full PatientBean. If a "type" extra was given, the bean goes back
 * to the caller as a result; otherwise it sets the cached hasPatient flag and opens
 * PatientCenterActivity. The ACache instance is shared state. It supplies the login token under
 * "user", a cached cancer name and the first-visit hint flag, and it receives hasPatient.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientAddBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PatientUserAck;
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
public class PatientAddActivity extends BaseActivity {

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
     * Written only by onActivityResult; the posted cancer is read from mCancerTv's text, not from
     * this field.
     */
    private String cancer;
    private RadioGroup mSexGroup;
    private RadioButton mMaleButton;
    private RadioButton mFemalButton;
    /**
     * Read from the "type" extra at the end of setData; any non-null value makes a successful save
     * return its data to the caller instead of opening the patient center.
     */
    private String type;
    /**
     * First-visit hint overlay, shown until the user taps it once.
     */
    private ConstraintLayout clPromote;
    /**
     * Defaults to male. The radio listener only changes it when the checked button changes, so a
     * group that is neither prefilled nor touched posts "男".
     */
    private String sex = "男";

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first because initView reads mCache. setData must follow initView because
        // it writes into the views. For the cancer text the last write wins: the patient_user
        // extra beats the cached new_patient_cancer, which beats the cancer extra set in initView.
        // setData follows setClick too, so checking the prefilled sex button sets sex.
        init();
        initView();
        setClick();
        setData();
    }

    private void setData() {
        // A cancer name cached under "new_patient_cancer" prefills the picker text when present.
        String cacheCancer = mCache.getAsString("new_patient_cancer");
        if (cacheCancer != null) {
            mCancerTv.setText(cacheCancer);
        }

        // Prefill from a "patient_user" extra happens only when its success code is 1; any other
        // code leaves the form as set so far.
        PatientUserAck userBean = (PatientUserAck) getIntent().getSerializableExtra("patient_user");
        if (userBean != null) {
            if (userBean.getSuccess() == 1) {
                mNameEdt.setText(userBean.getName());
                mCancerTv.setText(userBean.getCancer());
                mPhoneEt.setText(userBean.getMobilePhone());
                // Age is written only when positive, so an age of 0 leaves the field blank; blank
                // later posts as 0f.
                if (userBean.getAge() > 0) {
                    mAgeEt.setText(String.valueOf(userBean.getAge()));
                }
                // Any sex value other than "男" checks the female button. check() fires the
                // listener already registered in setClick, which updates sex.
                if (userBean.getSex().equals("男")) {
                    mSexGroup.check(mMaleButton.getId());
                } else {
                    mSexGroup.check(mFemalButton.getId());
                }
            }
        }

        type = getIntent().getStringExtra("type");
    }

    private void init() {
        mCache = ACache.get(this);
        // Registers this instance with ActivityTaskManager under the key "PatientAddActivity".
        ActivityTaskManager.getInstance().putActivity("PatientAddActivity", this);
    }

    private void initView() {
        mNameEdt = findViewById(R.id.patient_name_edt);
        mCancerTv = findViewById(R.id.patient_cancer_tv);
        mPostBtn = findViewById(R.id.patient_post_btn);
        mPhoneEt = findViewById(R.id.patient_phone_edt);
        mEmergencyPhoneEt = findViewById(R.id.patient_family_phone_edt);
        mWeightEt = findViewById(R.id.patient_weight_et);
        mHeightEt = findViewById(R.id.patient_height_edt);
        mCrEdit = findViewById(R.id.patient_cr_edit);
        mAgeEt = findViewById(R.id.patient_age_et);
        mSexGroup = findViewById(R.id.sex_group);
        mMaleButton = findViewById(R.id.login_message_male_btn);
        mFemalButton = findViewById(R.id.login_message_female_btn);
        clPromote = findViewById(R.id.clPromote);

        String cancerFromIntent = getIntent().getStringExtra("cancer");
        if (cancerFromIntent != null) {
            mCancerTv.setText(cancerFromIntent);
        }

        // The default of true means the hint shows on every visit until the tap below stores
        // false.
        boolean isFirst = mCache.getAsBoolean("first_add_patient", true);
        if (isFirst) {
            clPromote.setVisibility(View.VISIBLE);
        } else {
            clPromote.setVisibility(View.GONE);
        }
        // Tapping hides the hint and persists false, so later visits start with it gone.
        clPromote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCache.put("first_add_patient", false);
                clPromote.setVisibility(View.GONE);
            }
        });
    }

    private void setClick() {
        mSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two buttons fall to default and leave sex unchanged.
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

            // The mobile number is optional. An empty field passes, but non-empty text must
            // satisfy JUtils.isPhoneNumber. Otherwise the field is cleared and focused, and
            // nothing is sent.
            if (!mPhoneEt.getText().toString().isEmpty() && !JUtils.isPhoneNumber(mPhoneEt.getText().toString())) {
                ToastUtil.showToast("请输入正确的手机号码");
                mPhoneEt.setText("");
                mPhoneEt.requestFocus();
                return;
            }

            // Only the name is required (see checkData); every other field may be blank.
            if (checkData()) {
                PatientAddBean bean = new PatientAddBean();
                // The login token cached under "user" goes inside the body.
                bean.setToken(mCache.getAsString("user"));
                bean.setName(mNameEdt.getText().toString());
                bean.setCancer(mCancerTv.getText().toString());
                bean.setMobilePhone(mPhoneEt.getText().toString());
                bean.setEmergencyPhone(mEmergencyPhoneEt.getText().toString());
                // Each numeric field falls back to 0f when the text won't parse. For example,
                // "170" gives 170f, while "" or "1,70" throw NumberFormatException and give 0f.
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
                    bean.setCr(Float.parseFloat(mCrEdit.getText().toString()));
                } catch (Exception e) {
                    bean.setCr(0f);
                }

                try {
                    // Age is sent as a float: "45" becomes 45.0f.
                    bean.setAge(Float.parseFloat(mAgeEt.getText().toString()));
                } catch (Exception e) {
                    bean.setAge(0f);
                }
                bean.setSex(sex);
                post(bean);
            }
        });
        mCancerTv.setOnClickListener(view -> {
            // Request code 1; the chosen name comes back through onActivityResult.
            Intent intent = new Intent(this, PatientCancerSelectActivity.class);
            intent.putExtra("add_patient", "add");
            startActivityForResult(intent, 1);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. Any RESULT_OK result overwrites the cancer text,
        // including text prefilled in setData.
        if (resultCode == RESULT_OK) {
            cancer = data.getStringExtra("cancer");
            mCancerTv.setText(cancer);
        }
    }

    /**
     * 如果没填充完全 弹出toast
     */
    private boolean checkData() {
        // isEmpty does not trim, so a name of only spaces passes.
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
        // the request body carries the user token, so it is not logged
        Log.i("hz", "创建患者");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
        // Creation goes to Constant.BASE_URL_4. The id returned by getPatient() is then fetched
        // from Constant.BASE_URL in getPatientData.
        RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class)
                .postToken("newPatient", body).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    // The toast and the follow-up fetch happen only when verifyToken accepts the
                    // success code.
                    if (RetrofitUtil.verifyToken(PatientAddActivity.this, response.body().getSuccess())) {
                        ToastUtil.showToast(PatientAddActivity.this, "创建成功");
                        getPatientData(response.body().getPatient());
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // Failure is only logged; the form stays filled, so the user can press the button
                // again.
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Wraps the cached token and the new patient id in a TokenBean and asks "getPatient" for the
     * full record.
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
                    if (RetrofitUtil.verifyToken(PatientAddActivity.this, response.body().getSuccess())) {
                        // With a type extra, the PatientBean returns to the caller as
                        // "patient_data" under RESULT_OK. Otherwise the flow continues to the
                        // patient center.
                        if (type != null) {
                            Intent intent = new Intent();
                            intent.putExtra("patient_data", response.body());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // This flag is set only on the path that opens the patient center, not
                            // when returning a result.
                            mCache.put("hasPatient", true);
                            Intent intent = new Intent(PatientAddActivity.this, PatientCenterActivity.class);
                            intent.putExtra("patient_data", response.body());
                            startActivity(intent);
                            finish();
                        }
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
