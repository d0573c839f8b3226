/*
 * Lets the user view and change a paid follow-up service: an on/off switch, a fee, and a period
 * where yearly is sent as 12 and monthly as 1. On create it sends three asynchronous requests. The
 * patient list sets isPatientEmpty, the current settings are stored in the mOld fields and posted
 * as handler message 1 so setView can fill the widgets, and the QR code is shown in mQr and kept
 * in mQrData. The switch and spinner listeners keep mSwitch, mFee and mTime in step with the
 * screen. Confirming re-reads the fee, uploads only if something differs from the mOld values,
 * then finishes.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientListBean;
import com.fenmefen.tumourhelper.bean.QrCodeBean;
import com.fenmefen.tumourhelper.bean.ServicePayBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.SimpleSpinnerAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.AlertDialogUtils;
import com.fenmefen.tumourhelper.utils.ImgUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceActivity extends BaseActivity {

    /**
     * Set only by a successful patient-list reply, to true when the list is null or empty; it
     * stays false until that reply arrives.
     */
    private boolean isPatientEmpty;
    private ACache mCache;
    private Switch mServiceSw;
    private Spinner mPriceSpr;
    private Button mBtn;
    /**
     * Read from the "activity_in" extra; the value "MainActivity" hides the up arrow, blocks the
     * back key and makes saving open PatientInviteActivity.
     */
    private String in;
    /**
     * Position 0 (yearly) maps to a period of 12 and position 1 (monthly) maps to 1, in the
     * spinner, the switch listener and setView alike.
     */
    private List<String> mWayList;
    private EditText mPriceEdt;

    private RelativeLayout mPriceRel;
    private RelativeLayout mSprRel;
    private Toolbar mToolbar;

    private String dialogMessage;//提示信息
    private ImageView mQr;
    QrCodeBean mQrData;//二维码数据，用于保存二维码到本地


    //判断是否修改，在退出页面时有用
    private double mOldFee;
    /**
     * Server values from getServicePay, compared in showDialog so that an unchanged setting sends
     * no request.
     */
    private int mOldTime;
    private int mOldSwitch;
    //上传数据
    private double mFee = 0.0d;
    /**
     * Starts at 12 to match spinner position 0, which is selected by default.
     */
    private int mTime = 12;
    private int mSwitch = 0;//支付开关，默认关闭
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before setData because the requests read mCache, and initView must run
        // before them because their replies touch the views.
        init();
        initView();
        setData();
        setClick();
        setAdapter();
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        mToolbar = findViewById(R.id.main_toolBar);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_service;
    }

    private void init() {
        mCache = ACache.get(this);
        in = getIntent().getStringExtra("activity_in");
        if (in != null && in.equals("MainActivity")) {
            // With the up arrow hidden and onKeyDown swallowing back, a user coming from
            // MainActivity can leave only by confirming the dialog.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    private void initView() {
        mPriceEdt = findViewById(R.id.price_edt);
        mServiceSw = findViewById(R.id.price_switch);
        mPriceSpr = findViewById(R.id.service_spr);
        mSprRel = findViewById(R.id.service_rel);
        mPriceRel = findViewById(R.id.price_rel);
        mBtn = findViewById(R.id.service_btn);
        mQr = findViewById(R.id.service_qr);
    }

    private void setData() {
        mWayList = new ArrayList<>();
        mWayList.add("每年");
        mWayList.add("每月");
        getPatientList();//获取患者列表
        getServicePay();//获取价格,判断跳转
        getQrCode();//获取二维码
    }

    /**
     * Runs on the main thread from handler message 1 and copies the server values into the
     * widgets.
     */
    private void setView() {
        if (mOldSwitch == 1) {
            // If the switch was unchecked, checking it fires its listener, which sets mSwitch and
            // reads mTime and the fee field. The fee text is filled only further down, so
            // showDialog reads the field again before comparing.
            mServiceSw.setChecked(true);
            mPriceRel.setVisibility(View.VISIBLE);
            dialogMessage = "因为支付渠道收取手续费，所以平台将扣取1%费用";
        } else {
            // Copies the old period when the service is off, so an untouched off setting can still
            // match mOldTime in showDialog.
            mTime = mOldTime;
            dialogMessage = "关闭付费服务后，所有患者无需付费便可与您聊天";
        }
        // A stored period of 1 selects monthly; any other value, including 12 or 0, selects
        // yearly.
        if (mOldTime == 1) {
            mPriceSpr.setSelection(1);
        } else {
            mPriceSpr.setSelection(0);
        }
        // A fee of 0 leaves the field empty, so turning the switch on later makes the button ask
        // for a price. A stored 30 shows as "30.0" through Double's string form.
        if (mOldFee != 0) {
            mPriceEdt.setText(mOldFee + "");
        }
    }

    private void setAdapter() {
        mPriceSpr.setAdapter(new SimpleSpinnerAdapter(this, mWayList));
        mPriceSpr.setSelection(0);
    }

    private void setClick() {
        mPriceSpr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item listener updates mTime whether or not the switch is on. For example,
                // picking monthly gives 1.
                if (position == 0) {
                    mTime = 12;
                } else {
                    mTime = 1;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        mServiceSw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPriceRel.setVisibility(View.VISIBLE);
                mSwitch = 1;
                // Turning the switch off sets mTime to 0, so turning it back on has to re-derive
                // the period from the spinner.
                mTime = mPriceSpr.getSelectedItemPosition() == 0 ? 12 : 1;
                // An empty field leaves mFee at its previous value; showDialog reads the field
                // again anyway.
                if (!mPriceEdt.getText().toString().equals("")) {
                    try {
                        mFee = Double.valueOf(mPriceEdt.getText().toString());
                    } catch (NumberFormatException e) {
                        // A partial entry keeps the previous mFee as well.
                    }
                }
                dialogMessage = "因为支付渠道收取手续费，所以平台将扣取1%费用";
            } else {
                // Off uploads a fee of 0 and a period of 0.
                mPriceRel.setVisibility(View.GONE);
                mSwitch = 0;
                mFee = 0;
                mTime = 0;
                dialogMessage = "关闭付费服务后，所有患者无需付费便可与您聊天";
            }
        });

        mBtn.setOnClickListener(v -> {
            // While the service is on, an empty fee field stops the dialog and shows a toast
            // instead. The message shown comes from whichever of setView or the switch listener
            // ran last.
            if (mSwitch == 1 && mPriceEdt.getText().toString().equals("")) {
                ToastUtil.showToast(this, "请设置随访价格");
            } else {
                showDialog(dialogMessage);
            }
        });

        mQr.setOnClickListener(v -> {
            AlertDialogUtils.getInstance().showDialog(ServiceActivity.this, "确定保存二维码到相册中吗", "", new AlertDialogUtils.DialogCallBack() {
                @Override
                public void exectEvent() {
                    //二维码数据尚未获取时不保存
                    if (mQrData != null) {
                        // Saving uses the URL from the stored reply, so tapping before getQrCode
                        // succeeds does nothing after confirming.
                        saveQrCode(mQrData.getQrcode());
                    }
                }
            });
        });
    }

    /**
     * On confirm, it parses the fee, compares all three values, optionally opens the invite
     * screen, and finishes.
     */
    private void showDialog(String message) {
        //弹出确认窗口，确认后保存设置
        AlertDialogUtils.getInstance().showDialog(this, "确认设置金额", message, new AlertDialogUtils.DialogCallBack() {
            @Override
            public void exectEvent() {
                // While the switch is on, reads the field again here so edits made after toggling
                // the switch are the ones compared and uploaded.
                if (mSwitch == 1 && !mPriceEdt.getText().toString().equals("")) {
                    try {
                        mFee = Double.valueOf(mPriceEdt.getText().toString());
                    } catch (NumberFormatException e) {
                        // An unparsable fee shows the toast and returns before upload or finish,
                        // so the user stays on the page.
                        ToastUtil.showToast(ServiceActivity.this, "请设置随访价格");
                        return;
                    }
                }
                // Exact comparison against the server values. For example, a reply of 30.0, period
                // 12 and switch 1, left untouched, matches and finishes without a request.
                if (mOldFee == mFee && mOldSwitch == mSwitch && mOldTime == mTime) {
                    if (in != null && in.equals("MainActivity") && !isPatientEmpty) {
                        //如果从MainActivity跳到当前页面，那么在保存后为跳到医患邀请页面
                        ActivityUtil.startActivity(ServiceActivity.this, PatientInviteActivity.class, false);
                    }
                    finish();
                } else {
                    // The save request is only enqueued, and finish runs right after without
                    // waiting for its reply.
                    setServicePay();
                    //如果从MainActivity跳到当前页面，那么在保存后为跳到医患邀请页面
                    if (in != null && in.equals("MainActivity") && !isPatientEmpty) {
                        ActivityUtil.startActivity(ServiceActivity.this, PatientInviteActivity.class, false);
                    }
                    finish();
                }
            }
        });
    }

    //保存二维码到相册
    final void saveQrCode(String url) {
        // Picasso's get() blocks, so the download runs on a new thread. The success toast is
        // posted as message 2 so it shows on the handler's thread.
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = Picasso.with(this).load(url).get();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed download returns without saving and without any toast.
                return;
            }
            ImgUtil.saveImageToGallery(this, bitmap);
            handler.sendEmptyMessage(2);
        }).start();

    }

    //Handler
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 comes from getServicePay and message 2 from saveQrCode; any other value is
            // ignored.
            switch (msg.what) {
                case 1:
                    Log.v("hz", "执行");
                    setView();
                    break;
                case 2:
                    ToastUtil.showToast(ServiceActivity.this, "保存成功");
                    break;
            }
        }
    };

    //服务器部分
    //获取价格接口
    private void getServicePay() {
        // Sends only the cached "user" token to the "payMe" action. A reply that passes the body
        // and token checks fills the mOld fields and posts message 1.
        ServicePayBean payBean = new ServicePayBean();
        payBean.setToken(mCache.getAsString("user"));
        String json = new Gson().toJson(payBean);
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        iPostRetrofit.payService("payMe", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).
                enqueue(new Callback<ServicePayBean>() {
                    @Override
                    public void onResponse(Call<ServicePayBean> call, Response<ServicePayBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(ServiceActivity.this, response.body().getSuccess())) {
                            mOldSwitch = response.body().getFeeOnOff();
                            mOldFee = response.body().getFee();
                            mOldTime = response.body().getFeeTime();
                            Log.v("hz", "开关" + response.body().getFeeOnOff() + "价格" + response.body().getFee() + "时间" + response.body().getFeeTime());
                            handler.sendEmptyMessage(1);
                        }

                    }

                    @Override
                    public void onFailure(Call<ServicePayBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }

    //保存价格接口
    private void setServicePay() {
        // Uses the same "payMe" action as getServicePay, but also carries the fee, switch and
        // period.
        ServicePayBean payBean = new ServicePayBean();
        payBean.setToken(mCache.getAsString("user"));
        payBean.setFee(mFee);
        payBean.setFeeOnOff(mSwitch);
        payBean.setFeeTime(mTime);
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Double.valueOf accepts text such as "NaN" or "Infinity"; this option lets Gson write
        // such a fee instead of throwing.
        gsonBuilder.serializeSpecialFloatingPointValues();
        Gson gson = gsonBuilder.create();
        String json = gson.toJson(payBean);

        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        iPostRetrofit.payService("payMe", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).
                enqueue(new Callback<ServicePayBean>() {
                    @Override
                    public void onResponse(Call<ServicePayBean> call, Response<ServicePayBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(ServiceActivity.this, response.body().getSuccess())) {
                            ToastUtil.showToast(ServiceActivity.this, "设置成功");
                            Log.v("hz", "保存开关" + response.body().getFeeOnOff() + "价格" + response.body().getFee() + "时间" + response.body().getFeeTime());

                        }

                    }

                    @Override
                    public void onFailure(Call<ServicePayBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }

    //获取二维码
    private void getQrCode() {
        // Uses BASE_URL_1 and the "getDoctorInfo" action, unlike the other requests here, which
        // use BASE_URL.
        TokenBean token = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(token);
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_1).create(IPostRetrofit.class);
        iPostRetrofit.getQrCode("getDoctorInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).
                enqueue(new Callback<QrCodeBean>() {
                    @Override
                    public void onResponse(Call<QrCodeBean> call, Response<QrCodeBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(ServiceActivity.this, response.body().getSuccess())) {
                            // mQrData is assigned only on a checked reply, so saveQrCode is never
                            // reached with a reply that failed these checks.
                            setQrCode(response.body().getQrcode());
                            mQrData = response.body();
                        }
                    }

                    @Override
                    public void onFailure(Call<QrCodeBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }

    //设置二维码
    private void setQrCode(String url) {
        // A null or empty URL is skipped, because Picasso rejects an empty path.
        if (url == null || url.equals("")) {
            return;
        }
        Picasso.with(this).load(url).into(mQr);
    }

    public void getPatientList() {
        TokenBean token = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(token);
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        iPostRetrofit.getPatientPost("getPatientList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).
                enqueue(new Callback<PatientListBean>() {
                    @Override
                    public void onResponse(Call<PatientListBean> call, Response<PatientListBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(ServiceActivity.this, response.body().getSuccess())) {
                            // A failed request or a reply that fails the checks leaves the flag
                            // unchanged.
                            isPatientEmpty = (response.body().getList() == null || response.body().getList().isEmpty());
                        }

                    }

                    @Override
                    public void onFailure(Call<PatientListBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Coming from MainActivity, the back key only shows a toast and is not passed to super.
        // Other keys, and back from other entry points, go to the default handling.
        if (in != null && in.equals("MainActivity")) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ToastUtil.showToast(this, "请设置随访收费服务");
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
