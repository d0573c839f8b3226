/*
 * Settings screen whose rows open the service explanation, an update check, about, help and
 * privacy pages, or end the session. A single onClick dispatches on the clicked view's id. Logout
 * and unregister both log out of RongIM and delete all push data from the local database before
 * posting the cached token to the same "logout" action; they differ only in their toasts. On a
 * successful reply, tracked activities are closed and the phone login screen is started. The
 * installed version name is shown on the version label.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenmefen.autoupdate.CheckUpdateParser;
import com.fenmefen.greendao.DaoSession;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.application.SettingApplication;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.CheckUpdateUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.v7.PrivacyActivity;

import io.rong.imkit.RongIM;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends BaseActivity implements View.OnClickListener {


    private RelativeLayout mLoginOutBtn;
    private RelativeLayout mServiceRel;
    private RelativeLayout mAboutRel;
    private RelativeLayout mUpdateRel;
    private RelativeLayout mHelpRel;
    private TextView mVerTv;
    private RelativeLayout mUnregister;

    private ACache mCache;
    /**
     * Taken from the application singleton; used only to clear the push-data table.
     */
    private DaoSession mDaoSession;
    private RelativeLayout mPrivacyRel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cache, views and DAO session must exist before setClick wires handlers that use
        // them.
        init();
        initView();
        initDatabase();
        setClick();
        setView();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    private void setView() {
        // getVersionName may throw when the package lookup fails. That is caught here, so the
        // label keeps its layout text.
        try {
            mVerTv.setText(getVersionName());
        } catch (Exception e) {
            Log.v("hz", "版本号异常");
            e.printStackTrace();
        }
    }

    private void initDatabase() {
        mDaoSession = SettingApplication.getInstance().getDaoSession();
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        mLoginOutBtn = findViewById(R.id.setting_login_out_btn);
        mServiceRel = findViewById(R.id.setting_service_rel);
        mAboutRel = findViewById(R.id.setting_about_rel);
        mUpdateRel = findViewById(R.id.setting_update_rel);
        mHelpRel = findViewById(R.id.setting_help_rel);
        mPrivacyRel = findViewById(R.id.setting_privacy_rel);
        mVerTv = findViewById(R.id.setting_ver_tv);
        mUnregister = findViewById(R.id.setting_unregister);

    }

    /*设置点击事件*/
    public void setClick() {
        mLoginOutBtn.setOnClickListener(this);
        mServiceRel.setOnClickListener(this);
        mAboutRel.setOnClickListener(this);
        mUpdateRel.setOnClickListener(this);
        mHelpRel.setOnClickListener(this);
        mUnregister.setOnClickListener(this);
        mPrivacyRel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_login_out_btn:
                //注销融云
                RongIM.getInstance().logout();
                //清空数据库
                clearDatabases();
                //注销重登录
                logout();
                break;
            case R.id.setting_service_rel:
                //跳转服务计价说明界面
                ActivityUtil.startActivity(this, ServiceKnowActivity.class, false);

                break;
            case R.id.setting_update_rel:
                //更新
                CheckUpdateUtil.check(this, new CheckUpdateParser());
                break;
            case R.id.setting_about_rel:
                //关于我们
                ActivityUtil.startActivity(this, AboutActivity.class, false);
                break;
            case R.id.setting_help_rel:
                //帮助中心
                Intent intent = new Intent(this, WebActivity.class);
                // The help page address is Constant.SERVER plus "/web/help", passed to WebActivity
                // under the "web_url" key.
                intent.putExtra("web_url", Constant.SERVER + "/web/help");
                startActivity(intent);
                break;
            case R.id.setting_privacy_rel:
                //跳转到隐私条例
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.setting_unregister:
                //注销融云
                RongIM.getInstance().logout();
                //清空数据库
                clearDatabases();
                // Unregister sends the same request as logout; only its toasts differ.
                unregister();
                break;
            default:
                break;

        }
    }

    //清空数据库
    private void clearDatabases() {
        // Only the push-data table is emptied; other DAOs in the session are left as they are.
        mDaoSession.getPushDataDao().deleteAll();
    }

    //获取版本号
    private String getVersionName() throws Exception {
        //获取packagemanager的实例

        PackageManager packageManager = getPackageManager();
        //getPackageName()是当前应用的包名

        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packInfo.versionName;
    }

    //注销方法
    public void unregister() {
        // The session token is stored in ACache under "user", the same key ServiceActivity reads.
        TokenBean token = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(token);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        iPostRetrofit.postToken("logout", body).
                enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        // The log shows the success flag, or null when the reply has no body.
                        Log.v("hz", "访问网络成功" + (response.body() != null ? response.body().getSuccess() : null));
                        if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(SettingActivity.this,
                                response.body().getSuccess())) {
                            ToastUtil.showToast(SettingActivity.this, "注销成功");
                            // Tracked activities are closed before the login screen is started.
                            ActivityTaskManager.getInstance().closeAllActivity();
                            ActivityUtil.startActivity(SettingActivity.this, LoginPhoneActivity.class, true);
                        }

                    }

                    //请求失败
                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                        // A network failure only shows a toast; the local logout and database
                        // clearing have already happened.
                        ToastUtil.showToast(SettingActivity.this, "注销失败，请检查网络");
                    }
                });
    }

    //登出方法
    public void logout() {
        // Builds the same token body and "logout" request as unregister.
        TokenBean token = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(token);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        iPostRetrofit.postToken("logout", body).
                enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        Log.v("hz", "访问网络成功" + (response.body() != null ? response.body().getSuccess() : null));
                        if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(SettingActivity.this,
                                response.body().getSuccess())) {
                            ToastUtil.showToast(SettingActivity.this, "登出成功");
                            ActivityTaskManager.getInstance().closeAllActivity();
                            ActivityUtil.startActivity(SettingActivity.this, LoginPhoneActivity.class, true);
                        }
                    }

                    //请求失败
                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                        ToastUtil.showToast(SettingActivity.this, "登出失败，请检查网络");
                    }
                });
    }

}
