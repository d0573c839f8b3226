/*
 * Lets the user pick the cancer types they are good at. setData POSTs the cached token with
 * generation 2 to "getDiseaseList". The response list is stored in mDataList, and a handler
 * message then builds the adapter with one initial checked flag per row. When the toolbar's OK
 * item is tapped, postData collects the names of the checked rows, and post sends them to
 * "updateGoodAt", closing the screen on a verified success.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CancerSelectBean;
import com.fenmefen.tumourhelper.bean.LoginMessageBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.UserCancerChangeAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

//个人擅长癌种修改
public class UserCancerChangeActivity extends BaseActivity {

    /**
     * Filled only by the list response. postData reads it by the adapter's row index, so both must
     * keep the same order and length.
     */
    private List<CancerSelectBean.ListBean> mDataList;
    private ListView mCancerLv;
    private UserCancerChangeAdapter mAdapter;
    private ACache mCache;
    /**
     * The handler is created with the activity on the main thread, so setAdapter runs on that
     * thread when message 1 is processed. No other message code is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setAdapter();
            }
        }
    };
    private Toolbar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.activity_user_cancer_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setToolbar();
        setData();
    }

    //初始化
    private void init() {
        mCache = ACache.get(this);
    }

    //初始化view
    private void initView() {
        mCancerLv = findViewById(R.id.user_cancer_lv);
        mToolbar = findViewById(R.id.main_toolBar);
    }

    //联网请求癌种列表
    private void setData() {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // The generation is set to 2 before the token bean is serialised.
        tokenBean.setGeneration(2);
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json);
        iPostRetrofit.getCancerSelectList("getDiseaseList", requestBody).enqueue(new Callback<CancerSelectBean>() {
            @Override
            public void onResponse(Call<CancerSelectBean> call, Response<CancerSelectBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(UserCancerChangeActivity.this, response.body().getSuccess()) == true) {
                        // The list is replaced on every successful response, and message 1 then
                        // rebuilds the adapter from it.
                        mDataList = response.body().getList();
                        handler.sendEmptyMessage(1);
                    }
                }
            }

            // A failed request is only logged, so the list stays empty and the OK item does
            // nothing.
            @Override
            public void onFailure(Call<CancerSelectBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the OK item handled by onMenuItemClick; returning true
        // makes it show.
        getMenuInflater().inflate(R.menu.menu_user_ok, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    //设置适配器
    private void setAdapter() {
        // Converts the server's selected flags into booleans for the adapter, e.g. selected values
        // 1, 0, 1 become true, false, true.
        List<Boolean> list = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getSelected() == 1) {
                list.add(true);
            } else {
                list.add(false);
            }
        }
        mAdapter = new UserCancerChangeAdapter(this, mDataList, list);
        mCancerLv.setAdapter(mAdapter);
    }

    //设置标题栏
    private void setToolbar() {
        mToolbar.setOnMenuItemClickListener(onMenuItemClick);
        // Up navigation is enabled only when an action bar exists; otherwise this step is skipped.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    //设置按钮点击事件
    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int id = item.getItemId();
            // mAdapter is null until the list arrives, so tapping OK before that does nothing. The
            // click is still reported as handled.
            if (id == R.id.action_ok && mAdapter != null) {
                post(postData());
            }
            return true;
        }
    };

    //组装要提交的擅长癌种数据
    private LoginMessageBean postData() {
        // Index i of the adapter's flags maps to row i of mDataList, e.g. flags true, false, true
        // with rows A, B, C give the names A and C.
        List<Boolean> selectList = mAdapter.getSelectList();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i) == true) {
                list.add(mDataList.get(i).getName());
            }
        }
        LoginMessageBean bean = new LoginMessageBean();
        bean.setToken(mCache.getAsString("user"));
        // With nothing checked, the request carries one empty string instead of an empty list.
        if (list.isEmpty()) {
            list.add("");
        }
        bean.setGoodAt(list);
        return bean;
    }

    //提交修改界面的数据
    private void post(LoginMessageBean bean) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_7);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json);
        Log.v("hz", json);
        iPostRetrofit.postToken("updateGoodAt", requestBody)
                .enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        // Only a verified success shows the toast and closes the screen. Any other
                        // outcome leaves the selection open for another try.
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(UserCancerChangeActivity.this, response.body().getSuccess()) == true) {
                                ToastUtil.showToast(UserCancerChangeActivity.this, "修改成功");
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }
}
