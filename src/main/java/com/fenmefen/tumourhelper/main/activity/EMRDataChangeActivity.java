/*
 * Lets the user edit one free-text field of a patient record, the allergy or the family history,
 * chosen by the "patient_code" extra, and sends the whole record to the server with
 * "modifyPatient". onCreate reads the cache, views and patient bean before it fills the editor.
 * The click handler calls post, which writes the edited text back into the same bean, adds the
 * cached token, serialises the bean with Gson and submits it asynchronously. The screen closes
 * only after a response whose success value passes RetrofitUtil.verifyToken.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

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

public class EMRDataChangeActivity extends BaseActivity {
    private Button mChangeBtn;
    private EditText mChangeEdt;
    private PatientBean mData;
    private ACache mCache;
    private int mCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setView();
        setClick();
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        mChangeBtn = findViewById(R.id.change_about_btn);
        mChangeEdt = findViewById(R.id.change_about_edt);
    }

    private void setData() {
        mData = (PatientBean) getIntent().getSerializableExtra("patient_data");
    }

    private void setView() {
        // Without the extra the code is 1, the allergy field; a value other than 1 or 2 leaves the
        // editor unfilled and post then sends the record with only the token set.
        mCode = getIntent().getIntExtra("patient_code", 1);
        if (mCode == 1) {
            mChangeEdt.setText(mData.getAllergy());
        } else if (mCode == 2) {
            mChangeEdt.setText(mData.getFamilyHistory());
        }
    }

    private void setClick() {
        mChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post(mData);
            }
        });
    }

    private void post(PatientBean patientBean) {
        // post changes mData in place, so the token and the edited text stay on the bean even if
        // the request fails and the user presses again.
        patientBean.setToken(mCache.getAsString("user"));
        if (mCode == 1) {
            patientBean.setAllergy(mChangeEdt.getText().toString());
        } else if (mCode == 2) {
            patientBean.setFamilyHistory(mChangeEdt.getText().toString());
        }
        String json = new Gson().toJson(patientBean);
        // The JSON goes out as an application/json body with UTF-8 charset through
        // IPostRetrofit.postToken, with "modifyPatient" as its first argument.
        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class).postToken("modifyPatient", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    Log.v("hz", "请求成功" + response.body().getSuccess());
                }
                // The body is checked again before verifyToken gets the success value; when
                // verifyToken returns false the screen stays open and no toast is shown here.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(EMRDataChangeActivity.this, response.body().getSuccess())) {
                    ToastUtil.showToast(EMRDataChangeActivity.this, "修改成功");
                    finish();
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // A network failure is logged and shown as a toast. The screen stays open.
                Log.v("hz", "失败" + t);
                ToastUtil.showToast(EMRDataChangeActivity.this, "修改失败");
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_emr_data_change;
    }
}
