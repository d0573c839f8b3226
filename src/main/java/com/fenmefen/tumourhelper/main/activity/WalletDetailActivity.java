/*
 * Shows the signed-in user's bill list. onCreate reads the cache, finds the ListView and starts a
 * "getBills" request whose JSON body is a TokenBean built from the cached "user" string. When a
 * response has a non-null body and passes the token check, the callback stores the returned list
 * in mDataList and sends message 1 to a Handler. The Handler then builds a WalletDetailAdapter
 * from that list and binds it to the ListView. A failed request is only logged, so the list stays
 * empty.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ListView;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.bean.WalletDetailBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.WalletDetailAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * @ClassName WalletDetailActivity
 * @Description 钱包详情页
 */
public class WalletDetailActivity extends BaseActivity {

    // 展示账单的ListView
    private ListView mLv;
    // 账单列表
    private List<WalletDetailBean.ListBean> mDataList;

    // ACache
    private ACache mCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init must run first because getDetailData reads mCache. initView must also come before
        // setData, because the adapter is later attached to mLv.
        init();
        initView();
        setData();
    }

    /**
     * @Description 初始化方法
     */
    private void init() {
        mCache = ACache.get(this);
    }

    /**
     * @Description 初始化view
     */
    private void initView() {
        mLv = findViewById(R.id.pay_detail_lv);
    }

    /**
     * @Description 设置adapter
     */
    private void setAdapter() {
        WalletDetailAdapter adapter = new WalletDetailAdapter(this, mDataList);
        mLv.setAdapter(adapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet_detail;
    }

    /**
     * @Description 设置数据
     */
    private void setData() {
        getDetailData();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     * handleMessage therefore runs there, whichever thread sent the message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1) {
                Log.v("hz", "执行");
                setAdapter();
            }
        }
    };

    /**
     * @Description 获取钱包详情数据
     */
    private void getDetailData() {

        // The cached "user" string is wrapped in a TokenBean and serialized by Gson. That JSON
        // becomes the request body.
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(bean);

        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);

        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        // "getBills" is passed as the first argument, and the Gson JSON is sent as a UTF-8 JSON
        // request body.
        Call<WalletDetailBean> call = iPostRetrofit.getWalletDetail("getBills", RequestBody.create
                (MediaType.parse("application/json; charset=utf-8"), json));

        // enqueue returns at once, and the result arrives later through this callback. The adapter
        // is therefore built from the Handler, not from getDetailData.
        call.enqueue(new Callback<WalletDetailBean>() {

            @Override
            public void onResponse(Call<WalletDetailBean> call, Response<WalletDetailBean> response) {

                if (RetrofitUtil.bodyIsNotNull(response)) {

                    // 判断是否TOKEN失效
                    if (RetrofitUtil.verifyToken(WalletDetailActivity.this, response.body().getSuccess())) {

                        // mDataList must be assigned before the message is sent, because
                        // setAdapter reads it when message 1 is handled.
                        mDataList = response.body().getList();
                        handler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletDetailBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }
}
