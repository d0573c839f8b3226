/*
 * Collects one radiotherapy record for the patient named by the "patient_id" extra and posts it to
 * the server. The fields accumulate in mPostData, an EMRRadiotherapyAddBean. The technology comes
 * from the R.array.radiotherapy wheel, or from a text field when "填写其他" is chosen. The date comes
 * from CustomDatePicker, and area, amount and dosage come from edit fields. The post button checks
 * that the fields are non-empty, then saveData copies the inputs into the bean and post sends it
 * as JSON with the cached token. On a verified success the screen shows a toast and closes.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.EMRRadiotherapyAddBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.CustomDatePicker;
import com.fenmefen.tumourhelper.widget.WheelView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EMRRadiotherapyCreateActivity extends BaseActivity implements View.OnClickListener {

    private EMRRadiotherapyAddBean mPostData;
    private ACache mCache;
    private CustomDatePicker mDatePicker;
    private List<String> mTechnologyList;
    /**
     * Set to 1 when the wheel lands on "填写其他" and back to 0 for any other entry. saveData reads
     * the typed technology only when it is 1.
     */
    private int isOther = 0;

    private RelativeLayout mTimeRel;
    private TextView mTimeTv;
    private EditText mAreaEdt;
    private EditText mAmountEdt;
    private EditText mDosageEdt;
    private EditText mTechnologyEdt;
    private RelativeLayout mTechnologyRel;
    private TextView mTechnologyTv;
    private RelativeLayout mOtherRel;
    private Button mPostBtn;


    @Override
    protected int getContentView() {
        return R.layout.activity_emr_radiotherapy_create;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        initDatePicker();
        setClick();
        // Must run after init, because it writes into mPostData and reads mTechnologyList, both
        // created there.
        setData();
    }

    private void init() {
        mCache = ACache.get(this);
        mPostData = new EMRRadiotherapyAddBean();
        mTechnologyList = Arrays.asList(getResources().getStringArray(R.array.radiotherapy));
    }

    private void initView() {
        mTimeRel = findViewById(R.id.radiotherapy_time_rel);
        mTimeTv = findViewById(R.id.radiotherapy_time_tv);
        mAreaEdt = findViewById(R.id.radiotherapy_area_edt);
        mAmountEdt = findViewById(R.id.radiotherapy_amount_edt);
        mDosageEdt = findViewById(R.id.radiotherapy_dosage_edt);
        mTechnologyEdt = findViewById(R.id.radiotherapy_other_edt);
        mTechnologyRel = findViewById(R.id.radiotherapy_technology_rel);
        mTechnologyTv = findViewById(R.id.radiotherapy_technology_tv);
        mOtherRel = findViewById(R.id.radiotherapy_other_rel);
        mPostBtn = findViewById(R.id.radiotherapy_post_btn);
    }

    private void setData() {
        String patientId = getIntent().getStringExtra("patient_id");
        mPostData.setPatient(patientId);
        // Defaults the technology to the first array entry, so a record posted without opening the
        // wheel still has one. The label is not set here, so the wheel preselects index 0.
        mPostData.setTechnology(mTechnologyList.get(0));
    }

    private void setClick() {
        mTechnologyRel.setOnClickListener(this);
        mTimeRel.setOnClickListener(this);
        mPostBtn.setOnClickListener(this);
    }

    //日期选择器
    private void initDatePicker() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                mTimeTv.setText(time.split(" ")[0]);
                // Only the date part is stored, so "2023-05-10 00:00" is sent as "2023-05-10". It
                // is also what the post button's emptiness check reads.
                mPostData.setTime(time.split(" ")[0]);
            }
        }, "1900-01-01 00:00", "2100-01-01 00:00");
        mDatePicker.showSpecificTime(false);
        mDatePicker.setIsLoop(true);
    }

    private EMRRadiotherapyAddBean saveData() {
        // Amount must parse as an int and dosage as a long, e.g. "30" and "6000"; both fields take
        // whole numbers only.
        mPostData.setAmount(Integer.valueOf(mAmountEdt.getText().toString()));
        mPostData.setArea(mAreaEdt.getText().toString());
        mPostData.setDosage(Long.valueOf(mDosageEdt.getText().toString()));

        // With isOther at 0, the technology stays whatever the wheel last set or the default from
        // setData.
        if (isOther == 1) {
            mPostData.setTechnology(mTechnologyEdt.getText().toString());
        }

        return mPostData;
    }

    private void post(EMRRadiotherapyAddBean data) {
        // The token is read from the "user" cache entry on each post and written into the bean
        // before Gson serializes it.
        data.setToken(mCache.getAsString("user"));
        String json = new Gson().toJson(data);
        retrofit2.Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);
        // Sends the JSON body as UTF-8 application/json on the "radiotherapy" path.
        Call<SuccessBean> call = postRetrofit.postToken("radiotherapy", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // The screen closes only when the body is present and verifyToken accepts its
                // success flag. Any other response leaves the form open with no message.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(EMRRadiotherapyCreateActivity.this, response.body().getSuccess())) {
                    ToastUtil.showToast(EMRRadiotherapyCreateActivity.this, "添加成功");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // A network failure is only logged, and the form stays open for another attempt.
                Log.v("hz", "失败" + t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radiotherapy_technology_rel: {
                View wheelView = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
                WheelView wv = wheelView.findViewById(R.id.wheel_view_wv);
                wv.setOffset(1);
                List<String> items = Arrays.asList(getResources().getStringArray(R.array.radiotherapy));
                wv.setItems(items);

                // Preselects the entry matching the current label. Non-matching steps set 0 until
                // a match sets its index and breaks: a match at index 2 gives 0, 0, then 2. With
                // no match, the selection stays at 0.
                for (int i = 0; i < items.size(); i++) {
                    if (mTechnologyTv.getText().toString().equals(items.get(i))) {
                        wv.setSeletion(i);
                        break;
                    } else {
                        wv.setSeletion(0);
                    }
                }

                wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        mTechnologyTv.setText(item);
                        // Choosing "填写其他" shows the text row but leaves mPostData's technology
                        // unchanged. saveData fills it from the text field later.
                        if (item.equals("填写其他")) {
                            mOtherRel.setVisibility(View.VISIBLE);
                            isOther = 1;
                        } else {
                            mOtherRel.setVisibility(View.GONE);
                            mPostData.setTechnology(item);
                            isOther = 0;
                        }
                    }
                });

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("请选择放疗技术")
                        .setView(wheelView)
                        .setPositiveButton("确定", null)
                        .show();
                break;
            }
            case R.id.radiotherapy_time_rel: {
                // The picker opens at today's date, formatted with the device's default locale.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                mDatePicker.show(dateFormat.format(new Date()));
                break;
            }
            case R.id.radiotherapy_post_btn:
                // Only emptiness is checked here; amount and dosage are parsed later in saveData.
                if (!mAmountEdt.getText().toString().equals("")
                        && !mAreaEdt.getText().toString().equals("")
                        && !mDosageEdt.getText().toString().equals("")
                        && !mPostData.getTime().equals("")) {
                    EMRRadiotherapyAddBean data = saveData();
                    post(data);
                } else {
                    ToastUtil.showToast(this, "请输入完整数据");
                }
                break;
        }
    }
}
