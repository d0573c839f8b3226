/*
 * Sends a cash withdrawal request: the cached user token, the amount and the account typed on
 * screen are serialized to JSON and posted asynchronously to the "drawCash" call. The reply
 * decides whether the screen closes or shows the server's error text.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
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
import retrofit2.Retrofit;

/**
 * 支付宝提现
 */

public class AlMoneyActivity extends BaseActivity {

    /**
     * Supplies the stored "user" value used as the request token.
     */
    private ACache mCache;
    private EditText mAlAccountEdt;
    private EditText mAlMoneyEdt;
    private Button mAlPostBtn;

    @Override
    protected int getContentView() {
        return R.layout.activity_al_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setClick();
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        mAlAccountEdt = findViewById(R.id.al_account_edt);
        mAlMoneyEdt = findViewById(R.id.al_money_edt);
        mAlPostBtn = findViewById(R.id.al_post_btn);
    }

    private void setClick() {
        mAlPostBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
    }


    private void post() {
        // The bean is built before validation, but it is sent only once both fields pass.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // Both fields must be non-empty; the amount is parsed before the account is set, so a bad
        // number stops the request early.
        if (!mAlMoneyEdt.getText().toString().equals("") && !mAlAccountEdt.getText().toString().equals("")) {
            // Float.valueOf throws NumberFormatException for text that is not a number, such as
            // "."; in that case the user is asked for a valid amount and nothing is sent.
            try {
                tokenBean.setFee(Float.valueOf(mAlMoneyEdt.getText().toString()));
            } catch (NumberFormatException e) {
                ToastUtil.showToast(this, "请输入正确的金额");
                return;
            }
            tokenBean.setAccount(mAlAccountEdt.getText().toString());
        } else {
            ToastUtil.showToast(this, "请输入完整数据");
            return;
        }

        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);

        // A new Retrofit instance and service are created for every request.
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit post = retrofit.create(IPostRetrofit.class);
        // The body is the Gson output of tokenBean, so the token, fee and account set above are
        // what the server receives.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Call<SuccessBean> call = post.postToken("drawCash", body);
        // enqueue returns at once; the outcome is handled only in the callbacks below.
        call.enqueue(new Callback<SuccessBean>() {

            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                Log.v("hz", "提现成功" + response.code());
                // Only a body whose success code is 1 counts as success and closes the screen with
                // finish.
                if (response.body() != null && response.body().getSuccess() == 1) {
                    ToastUtil.showToast(AlMoneyActivity.this, "提现成功,两个工作日内到账");
                    finish();
                } else if (response.body() != null) {
                    Log.v("hz", "提现失败" + response.body().getSuccess() + " " + response.body().getError());
                    ToastUtil.showToast(AlMoneyActivity.this, response.body().getError());
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // Network failures are logged and shown to the user; the screen stays open.
                Log.v("hz", "失败" + t);
                ToastUtil.showToast(AlMoneyActivity.this, "提现失败,请检查网络后重试");
            }
        });
    }
}
