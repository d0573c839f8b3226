/*
 * Startup screen that decides where the user goes next from a login token kept in ACache under
 * "user". On create it sets up the chat and push libraries, then asks SplashModel to verify the
 * token if one is cached, otherwise it opens the login screen. Results come back through
 * onDataSuccess with a data type code. A verify result is cached under "user_verify_result" and
 * handed to verifyDo, which picks the login screen, the main screen, or onLoginClick. onRestart
 * routes again from that cached result and does not make a new request.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.PushService;
import com.fenmefen.chat.RongImContext;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneImageListBean;
import com.fenmefen.tumourhelper.bean.LoginPhoneResultBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.model.SplashModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import io.rong.imkit.RongIM;

//启动页activity
public class SplashActivity extends AppCompatActivity implements IInternetDataListener {

    private ImageView mAdIv;//广告图片
    private Button mPassBtn;//跳过广告按钮
    private LoginPhoneResultBean resultBean;//登录验证bean
    private String url = "";
    private com.fenmefen.tumourhelper.utils.ACache mCache;
    private SplashModel model;
    /**
     * Set to 1 when the skip button, a tap on the ad image, or an empty ad list ends the advert.
     */
    private int isAd = 0;//是否播放过广告
    /**
     * Data type codes compared in onDataSuccess; the model must report these same numbers.
     */
    private final int ADVERT = 1;
    private final int VERIFY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so this order is
        // required.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        Log.i("SplashActivity", "onCreate");

        // init must run first because it creates the cache and model that startApp uses, and
        // initView must run before setClick, which needs mPassBtn.
        init();
        initView();
        setClick();
        startApp();//启动应用
    }

    private void setClick() {
        //点击跳过按钮
        mPassBtn.setOnClickListener(view -> {
            // Unlike startApp, skipping asks for verification without first checking for a cached
            // "user"; verifyDo checks for it later.
            isAd = 1;
            model.getVerify();
        });
    }

    //初始化
    private void init() {
        mCache = com.fenmefen.tumourhelper.utils.ACache.get(this);
        model = new SplashModel(this);
        model.setInternetDataListener(this);

        RongIM.init(this);
        RongImContext.init(this);
        // Notification channels exist only from Android 8.0 (API 26), so the default channel is
        // set only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置默认推送渠道
            PushService.setDefaultChannelId(this, "push");
        }
        AVOSCloud.initialize(this, "YOUR_LEANCLOUD_APP_ID", "YOUR_LEANCLOUD_APP_KEY");
    }

    //初始化view
    private void initView() {
        mAdIv = findViewById(R.id.splash_ad_iv);
        mPassBtn = findViewById(R.id.splash_pass_btn);
    }

    //返回本界面时使用缓存的验证结果判断跳转
    @Override
    protected void onRestart() {
        super.onRestart();
        // If nothing was cached under "user_verify_result", resultBean becomes null and verifyDo
        // only shows the failure toast.
        if (mCache.getAsString("user") != null) {
            resultBean = (LoginPhoneResultBean) mCache.getAsObject("user_verify_result");
            verifyDo();
        } else {
            ActivityUtil.startActivity(this, LoginPhoneActivity.class, true);
        }
    }

    //判断跳转
    private void startApp() {
        mCache.getAsString("im_token");
        if (mCache.getAsString("user") != null) {
            model.getVerify();
        } else {
            ActivityUtil.startActivity(this, LoginPhoneActivity.class, true);
        }
    }

    /**
     * Connects chat with the cached IM token, then opens MainActivity and finishes, so Back does
     * not return to the splash screen. Without a token it falls back to the login screen.
     */
    public void onLoginClick() {
        Log.v("hz", "用户id：" + mCache.getAsString("user_id"));

        String imToken = mCache.getAsString("im_token");
        if (imToken != null) {
            RongIM.connect(imToken, RongImContext.getInstance().getConnectCallback());
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            ActivityUtil.startActivity(this, LoginPhoneActivity.class, true);
        }
    }

    //验证状态
    private void verifyDo() {
        // Null when no verify result has arrived or been cached, for example on restart before the
        // first request finished.
        if (resultBean == null) {
            ToastUtil.showToast(this, "请求失败，重新启动应用试试");
        } else {
            // A success flag of 0 means verification was refused, so the user must log in again.
            if (resultBean.getSuccess() == 0) {
                //跳到登录
                ActivityUtil.startActivity(this, LoginPhoneActivity.class, true);
            } else {
                String result = resultBean.getVerify().getResult();
                // The cached "user" is checked again here because the skip path requests
                // verification without checking it.
                if (mCache.getAsString("user") == null) {
                    ActivityUtil.startActivity(this, LoginPhoneActivity.class, true);
                } else {
                    // A first-time login goes straight to MainActivity without connecting chat.
                    // Any other result goes through onLoginClick, which connects first.
                    if (result.equals(Constant.FIRST_TIME_LOGIN)) {
                        ActivityUtil.startActivity(this, MainActivity.class, true);
                    } else {
                        onLoginClick();
                    }
                }
            }
        }
    }

    @Override
    public void onDataSuccess(Object object, int dataType) {
        switch (dataType) {
            case ADVERT:
                // Only the first list entry is used as the ad, for both its image and its link.
                mPassBtn.setVisibility(View.VISIBLE);
                GeneImageListBean adData = (GeneImageListBean) object;
                Log.i("hz", "size : " + adData.getList().size());
                if (!adData.getList().isEmpty()) {
                    String imgUrl = adData.getList().get(0).getImage();
                    String adUrl = adData.getList().get(0).getUrl();
                    Picasso.with(this).load(imgUrl).into(mAdIv);
                    mAdIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            url = adUrl;//传递url以便跳转
                            isAd = 1;
                            ActivityUtil.openUrlActivity(SplashActivity.this, url, "");
                        }
                    });
                } else {
                    // An empty ad list is routed the same way as startApp: verify if a user is
                    // cached, otherwise log in.
                    isAd = 1;
                    if (mCache.getAsString("user") != null) {
                        model.getVerify();
                    } else {
                        ActivityUtil.startActivity(this, LoginPhoneActivity.class, true);
                    }
                }
                break;
            case VERIFY:
                resultBean = (LoginPhoneResultBean) object;
                // Cached so that onRestart can route without a new request.
                mCache.put("user_verify_result", resultBean);
                // The nickname write is wrapped so that a failure here cannot stop verifyDo from
                // running.
                try {
                    mCache.put("nickName", resultBean.getNickName());
                } catch (Exception e) {
                }
                verifyDo();
                break;
        }
    }
}
