/*
 * Collects a doctor's profile (name, hospital, department, title and sex) on a form that can be
 * pre-filled from a CertificationResultBean passed in the intent, and submits it as JSON to the
 * "doctorInfo" endpoint. onCreate attaches the listeners, then reads the intent, fills the title
 * spinner, and only then copies the bean into the form, because that last step needs the title
 * list. The radio group and spinner listeners keep mSex and mTitle current, and postData reads
 * them when the button is pressed. A successful reply marks the user as permitted, connects RongIM
 * with the cached IM token and asks ActivityTaskManager to close all its activities.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.fenmefen.chat.RongImContext;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CertificationResultBean;
import com.fenmefen.tumourhelper.bean.LoginMessageBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.SimpleSpinnerAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import io.rong.imkit.RongIM;

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoginMessageActivity_bak extends BaseActivity {
    /**
     * Id of the most recently checked radio button; only the sex group's listener sets it.
     */
    private Integer mId;
    /**
     * Sent as the sex if the group never changes; any check replaces it with the label text of the
     * checked button.
     */
    private String mSex = "男";
    /**
     * Stays null until the spinner reports a selection through its listener.
     */
    private String mTitle;
    private RadioGroup mSexGroup;
    private RadioButton mMaleBtn;
    private RadioButton mFemaleBtn;
    private Button mPassBtn;
    private EditText mNameEdt;

    private EditText mHospitalEdt;
    private EditText mDepartmentEdt;
    private Spinner mTitleSpr;
    private List<String> mTitleList;
    private ACache mCache;
    /**
     * Prefill data from the "verify_data" extra; null when the screen is opened without it, and
     * then setView leaves the form empty.
     */
    private CertificationResultBean mData;

    @Override
    protected int getContentView() {
        return R.layout.activity_login_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached before setView runs, so the radio check and spinner selection
        // made there also pass through them and update mSex and mTitle.
        init();
        initView();
        setClick();
        setData();
        // Must come before setView, which walks mTitleList to find the saved title; in the other
        // order that loop would meet a null list.
        setAdapter();
        setView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "验证资料");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "验证资料");
    }

    private void init() {
        // Registers this screen with ActivityTaskManager under the key "LoginMessageActivity"; the
        // success path of postUrl later calls closeAllActivity on the same manager.
        ActivityTaskManager.getInstance().putActivity("LoginMessageActivity", this);
    }

    private void initView() {
        mCache = ACache.get(this);
        mSexGroup = findViewById(R.id.login_message_sex_btn);
        mMaleBtn = findViewById(R.id.login_message_male_btn);
        mFemaleBtn = findViewById(R.id.login_message_female_btn);
        mPassBtn = findViewById(R.id.login_password_btn);
        mNameEdt = findViewById(R.id.login_user_name_edt);
        mHospitalEdt = findViewById(R.id.login_user_hospital_edt);
        mTitleSpr = findViewById(R.id.login_title_spr);
        mDepartmentEdt = findViewById(R.id.login_user_department_edt);
    }

    private void setClick() {
        mPassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fields are checked in the order name, hospital, department, and only the first
                // blank one is reported; whitespace-only input counts as blank.
                if (mNameEdt.getText().toString().trim().equals("")) {
                    ToastUtil.showToast(LoginMessageActivity_bak.this, "请填写姓名");
                } else if (mHospitalEdt.getText().toString().trim().equals("")) {
                    ToastUtil.showToast(LoginMessageActivity_bak.this, "请填写医院");
                } else if (mDepartmentEdt.getText().toString().trim().equals("")) {
                    ToastUtil.showToast(LoginMessageActivity_bak.this, "请填写部门");
                } else {
                    LoginMessageBean bean = postData();
                    postUrl(bean);
                }
            }
        });
        mSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Reads the checked id from the group rather than using checkId; when the check is
                // cleared the id is -1, findViewById returns null and mSex keeps its last value.
                mId = radioGroup.getCheckedRadioButtonId();
                RadioButton button = findViewById(mId);
                if (button != null) {
                    mSex = button.getText().toString();
                }
            }
        });
        mTitleSpr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes mTitleList directly, which holds because setAdapter builds
                // the adapter from that same list.
                mTitle = mTitleList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void setData() {
        Intent intent=getIntent();
        // getSerializableExtra returns null when the extra is absent, which setView treats as no
        // prefill.
        mData= (CertificationResultBean) intent.getSerializableExtra("verify_data");
    }

    private void setView() {
        if(mData!=null){
            mNameEdt.setText(mData.getName());
            mDepartmentEdt.setText(mData.getDepartment());
            mHospitalEdt.setText(mData.getHospital());
            // Compares every entry with the saved title without stopping at a match, so with
            // duplicate entries the last matching position is selected; with no match the spinner
            // keeps its position.
            for (int i=0;i<mTitleList.size();i++){
                if(mTitleList.get(i).equals(mData.getTitle())){
                    mTitleSpr.setSelection(i);
                }
            }
            // Only the female case is applied; for any other value the group keeps its current
            // check and mSex keeps its value.
            if(mData.getSex().equals("女")){
                mFemaleBtn.setChecked(true);
            }
        }
    }

    private void setAdapter() {
        // This one list backs the spinner adapter and the position lookups in onItemSelected and
        // setView.
        mTitleList = Arrays.asList(getResources().getStringArray(R.array.doctor_title));
        mTitleSpr.setAdapter(new SimpleSpinnerAdapter(this, mTitleList));
    }

    private LoginMessageBean postData() {
        LoginMessageBean bean = new LoginMessageBean();
        // The token comes from the cache key "user", which the password login screen writes on
        // success.
        bean.setToken(mCache.getAsString("user"));
        bean.setDepartment(mDepartmentEdt.getText().toString());
        bean.setHospital(mHospitalEdt.getText().toString());
        bean.setName(mNameEdt.getText().toString());
        bean.setTitle(mTitle);
        bean.setSex(mSex);
        // The entered name is cached before the request is sent, so it is stored even if the
        // submission later fails.
        mCache.put("user_name", mNameEdt.getText().toString());
        return bean;
    }

    private void postUrl(LoginMessageBean bean) {
        bean.setToken(mCache.getAsString("user"));
        Gson gson = new Gson();
        String jsonData = gson.toJson(bean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = iPostRetrofit.postToken("doctorInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData));
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // Both RetrofitUtil checks must pass; otherwise this callback does nothing, with
                // no toast and no cache change.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(LoginMessageActivity_bak.this, response.body().getSuccess())) {
                    // Permission is cached before the IM connection is attempted, so the flag is
                    // set however the connection turns out.
                    mCache.put("user_permission", "true");
                    onLoginClick();
                    ActivityTaskManager.getInstance().closeAllActivity();
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
                // Failures only log and toast; the form stays filled so the user can press the
                // button again.
                ToastUtil.showToast(LoginMessageActivity_bak.this, "提交失败，请检查网络后重试");
            }
        });

    }


    public void onLoginClick() {
        // Uses the IM token cached at login under "im_token"; when it is absent no connection is
        // attempted.
        String token = mCache.getAsString("im_token");
        if (token != null) {
            RongIM.connect(token, RongImContext.getInstance().getConnectCallback());
        }
    }
}
