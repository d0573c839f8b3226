/*
 * Edits the user's short biography. The text box is filled from the "about" intent extra. Tapping
 * the button serialises the cached "user" token and the text with Gson and POSTs it to "saveAbout"
 * at BASE_URL_7. On a verified success the screen shows a toast, posts a CommonEvent on the
 * default EventBus, and finishes.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.LoginMessageBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.eventbus.CommonEvent;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

//个人简介修改
public class UserAboutChangeActivity extends BaseActivity {

    private Button mAboutBtn;
    private EditText mAboutEdt;
    private ACache mCache;

    @Override
    protected int getContentView() {
        return R.layout.activity_user_about_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        // setView needs mAboutEdt, so it must come after initView.
        setView();
        setClick();
    }

    //初始化
    private void init() {
        mCache = ACache.get(this);
    }

    //初始化view
    private void initView() {
        mAboutBtn = findViewById(R.id.change_about_btn);
        mAboutEdt = findViewById(R.id.change_about_edt);
    }

    //设置点击事件
    private void setClick() {
        mAboutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
    }

    //设置显示的简介
    private void setView() {
        // A missing extra passes null, which the text box shows as empty text.
        mAboutEdt.setText(getIntent().getStringExtra("about"));
    }

    private void post() {
        LoginMessageBean bean = new LoginMessageBean();
        bean.setToken(mCache.getAsString("user"));
        // An empty entry is sent as a single space, never as an empty string.
        if (!mAboutEdt.getText().toString().equals("")) {
            bean.setAbout(mAboutEdt.getText().toString());
        } else {
            bean.setAbout(" ");
        }
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // A new Retrofit instance and service are built on every submit.
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_7);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json);
        // Retrofit on Android delivers the callbacks on the main thread, so the toast and finish
        // calls here are allowed.
        iPostRetrofit.postToken("saveAbout", requestBody).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // Both checks must pass before anything happens; if either fails, the screen stays
                // open with no message.
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(UserAboutChangeActivity.this, response.body().getSuccess()) == true) {
                        ToastUtil.showToast(UserAboutChangeActivity.this, "修改成功");
                        // Broadcasts the success text to any subscribers of the default EventBus
                        // before the screen closes.
                        EventBus.getDefault().post(CommonEvent.Companion.message("修改成功"));
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // Network failures are logged and shown to the user; the screen stays open.
                Log.v("hz", "失败" + t);
                ToastUtil.showToast(UserAboutChangeActivity.this, "修改失败");
            }
        });
    }
}
