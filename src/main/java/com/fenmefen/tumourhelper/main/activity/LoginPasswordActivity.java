/*
 * Signs a user in with account and password: the button posts the account and an MD5 hash of the
 * password as JSON to the "login" endpoint, but only when the privacy checkbox is ticked. A
 * successful reply is spread over several ACache keys, and its verification result decides the
 * next screen and whether the IM connection is opened. A non-cancelable progress dialog covers the
 * screen from the press until either callback dismisses it. Other controls toggle password
 * visibility, open the privacy dialog, return to the screen below, or open password recovery with
 * the typed account.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.fenmefen.chat.RongImContext;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.LoginPhoneBean;
import com.fenmefen.tumourhelper.bean.LoginPhoneResultBean;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.MD5Util;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.v7.PrivacyDialogActivity;

import io.rong.imkit.RongIM;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 密码登录
 */
public class LoginPasswordActivity extends AppCompatActivity {

    private EditText mAccountEdt;
    private EditText mPasswordEdt;
    private Button mPassBtn;
    private ACache mCache;
    private RelativeLayout mLosePwdRel;
    private ProgressDialog mProgressDlg;
    private TextView btnLosePwd, btnRecoverPassword;

    private ImageView btnVisible;
    /**
     * True means the toggle has set the field to the visible-password input type, false the masked
     * one.
     */
    private boolean isVisible = false;

    //隐私编辑框
    private CheckBox cbPrivacy;
    private LinearLayout btnPrivacy;
    private boolean isAgreed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password);
        JUtils.setTranslucentStatusBar(this, R.color.white);
        init();
        initView();
        initProgress();
        setClick();
    }

    /**
     * 百度统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same page name, which is how the statistics library
        // pairs them into one visit.
        StatService.onPageStart(this, "账号密码登录页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "账号密码登录页");
    }

    private void init() {
        mCache = ACache.get(this);
        // Registered under "LoginPasswordActivity" in the same ActivityTaskManager the other login
        // screens use.
        ActivityTaskManager.getInstance().putActivity("LoginPasswordActivity", this);
    }

    private void initView() {
        mAccountEdt = findViewById(R.id.login_account_edt);
        mPasswordEdt = findViewById(R.id.login_password_edt);
        mPassBtn = findViewById(R.id.login_phone_btn);
        btnLosePwd = findViewById(R.id.btn_lose_pwd);
        btnRecoverPassword = findViewById(R.id.btn_recover_password);
        btnVisible = findViewById(R.id.btnVisible);
        cbPrivacy = findViewById(R.id.cbPrivacy);

        btnPrivacy = findViewById(R.id.btnPrivacy);

        btnPrivacy.setOnClickListener(v -> {
            showPrivacyDialog();
        });

        btnVisible.setOnClickListener(v -> {
            // Each tap flips the flag and applies the matching icon and input type together, so
            // the icon always reflects how the field shows its text.
            isVisible = !isVisible;
            if (isVisible) {
                btnVisible.setImageResource(R.drawable.visble);
                mPasswordEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                btnVisible.setImageResource(R.drawable.invisible_password);
                mPasswordEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
    }

    private void showPrivacyDialog() {
        Intent intent = new Intent(this, PrivacyDialogActivity.class);
        startActivityForResult(intent, 999);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void setClick() {
        mPassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login request goes out only with the privacy box ticked; otherwise a toast
                // asks for it and nothing is sent.
                if (cbPrivacy.isChecked()) {
                    post(postData());
                    // The dialog was made non-cancelable in initProgress, so it blocks input until
                    // onResponse or onFailure dismisses it.
                    mProgressDlg.show();
                } else Toast.makeText(LoginPasswordActivity.this, "请勾选隐私协议", Toast.LENGTH_SHORT).show();
            }
        });
        btnLosePwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the SMS login that opened this screen lies under it
                finish();
            }
        });
        btnRecoverPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The typed account, even if empty, is handed to PasswordRecoveryActivity under
                // the key "email".
                bundle.putString("email", mAccountEdt.getText().toString());
                ActivityUtil.startActivityWithBundle(LoginPasswordActivity.this, PasswordRecoveryActivity.class, bundle, false);

            }
        });
    }

    private LoginPhoneBean postData() {
        LoginPhoneBean bean = new LoginPhoneBean();
        bean.setAccount(mAccountEdt.getText().toString());
        // Only the MD5 hash of the password is sent; the account text goes as typed, without
        // trimming.
        bean.setPassword(MD5Util.MD5Encode(mPasswordEdt.getText().toString(),null));
        return bean;
    }

    //loading界面
    private void initProgress() {
        mProgressDlg = new ProgressDialog(this);
        mProgressDlg.setMessage("登录中");
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDlg.setCancelable(false);
    }

    private void post(LoginPhoneBean bean) {
        Gson gson = new Gson();
        String jsonData = gson.toJson(bean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        // Posts the JSON body to the "login" path under Constant.BASE_URL and parses the reply
        // into LoginPhoneResultBean.
        Call<LoginPhoneResultBean> call = iPostRetrofit.getLoginPhoneResult("login", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData));
        call.enqueue(new Callback<LoginPhoneResultBean>() {
            @Override
            public void onResponse(Call<LoginPhoneResultBean> call, Response<LoginPhoneResultBean> response) {
                // A reply without a body shows no message at all; the dialog is still dismissed
                // after this block.
                if (response.body() != null) {
                    Log.v("hz", "请求成功" + response.code() + "  " + response.body().getSuccess() + "  " + response.body().getError());

                    // A success value of 1 means logged in; any other value is reported as a wrong
                    // account or password.
                    if (response.body().getSuccess() == 1) {
                        ToastUtil.showToast(LoginPasswordActivity.this, "登录成功");
                        // These keys are read elsewhere: "user" holds the request token sent with
                        // later calls, "im_token" the RongIM token that onLoginClick connects
                        // with.
                        mCache.put("user", response.body().getToken());
                        mCache.put("user_id", response.body().getId());
                        mCache.put("user_avatar", response.body().getAvatar());
                        mCache.put("user_name", response.body().getName());
                        mCache.put("user_phone", response.body().getMobilePhone());
                        mCache.put("im_token", response.body().getrCloudToken());
                        // The verification result drives the branch below and is also cached as
                        // "user_verify".
                        String verify = response.body().getVerify().getResult();
                        mCache.put("user_verify", verify);
                        // Failed or pending verification: permission is cached as "false" and the
                        // certification result screen opens with the image URL from the reply; no
                        // IM connection is made.
                        if (verify.equals(Constant.CERTIFICATE_FALSE) || verify.equals(Constant.CERTIFICATING)) {
                            mCache.put("user_permission", "false");
                            Intent intent = new Intent(LoginPasswordActivity.this, CertificationResultActivity.class);
                            intent.putExtra("img_internet_url", response.body().getVerify().getImage());
                            startActivity(intent);
                        } else if (verify.equals(Constant.CERTIFICATE_TRUE) || verify.equals(Constant.CHANGE_TRUE) || verify.equals(Constant.CHANGE_FALSE) || verify.equals(Constant.CHANGING)) {
                            mCache.put("user_permission", "true");
                            //连接im，自动登录
                            onLoginClick(response.body().getId());
                            ActivityUtil.startActivity(LoginPasswordActivity.this, MainActivity.class, true);
                        } else {
                            // Any other result opens MainActivity with the flag false and leaves
                            // "user_permission" as it was.
                            ActivityUtil.startActivity(LoginPasswordActivity.this, MainActivity.class, false);
                        }

                    } else {
                        ToastUtil.showToast(LoginPasswordActivity.this, "账号或密码错误");
                    }
                }
                // Runs for every response, with or without a body, so the dialog never stays up
                // after a reply.
                mProgressDlg.dismiss();
            }

            @Override
            public void onFailure(Call<LoginPhoneResultBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
                // Transport errors such as a missing network land here; dismissing the dialog lets
                // the user retry.
                ToastUtil.showToast(LoginPasswordActivity.this, "登陆失败");
                mProgressDlg.dismiss();
            }
        });

    }


    public void onLoginClick(String id) {
        String token = mCache.getAsString("im_token");
        // RongIM is initialised with the application before connect is called below, and
        // RongImContext is set up in the same step so its instance can supply the connect
        // callback.
        RongIM.init(getApplication());
        //Context初始化
        RongImContext.init(getApplication());
        if (token != null) {
            RongIM.connect(token, RongImContext.getInstance().getConnectCallback());
            // The SMS login screen's registration is dropped only when a connection was attempted,
            // that is, when an IM token was cached.
            ActivityTaskManager.getInstance().removeActivity("LoginPhoneActivity");
        }
    }


}
