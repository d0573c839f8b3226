/*
 * Shows the user's wallet balance and an about text fetched from the server, and links to the
 * detail and payment screens. getBalance posts the cached user token as JSON. On a verified
 * response, setView shows the income to two decimals. The balance is fetched in onCreate and again
 * in onRestart, so returning from another screen shows a fresh value.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.text.DecimalFormat;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WalletActivity extends BaseActivity implements View.OnClickListener {

    private TextView mDetaiButton;
    private RelativeLayout alRel;
    private TextView mBalanceTv;
    /**
     * Local cache. getBalance reads the user token from it under the key user.
     */
    private ACache mCache;
    private TextView mIntroduceTv;
    private Toolbar mToolbar;

    @Override
    protected int getContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setToolbar();
        setClick();
        getBalance();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getBalance();
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        alRel=findViewById(R.id.wallet_al_pay);
        mDetaiButton=findViewById(R.id.btnDetail);
        mBalanceTv=findViewById(R.id.wallet_balance);
        mIntroduceTv=findViewById(R.id.wallet_introduce_tv);
        mDetaiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WalletActivity.this, WalletDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setClick() {
        alRel.setOnClickListener(this);
    }
    private void setView(SuccessBean income) {
        // Shows at least one integer digit and exactly two decimals, rounded half-even by
        // DecimalFormat's default. For example, 7 shows as 7.00 and 3.456 shows as 3.46.
        DecimalFormat df=new DecimalFormat("######0.00");
        mBalanceTv.setText(df.format(income.getIncome()));
        mIntroduceTv.setText(income.getAbout());
    }

    private void setToolbar() {
        // The action bar may be absent, so the up arrow is enabled only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return true;
    }
    /**
     * Logs the tap and opens WalletDetailActivity for the detail item. It returns true for every
     * item.
     */
    private Toolbar.OnMenuItemClickListener onMenuItemClick = item -> {
        Log.v("hz", "点击明细");
        if (item.getItemId() == R.id.action_detail){
            startActivity(new Intent(this, WalletDetailActivity.class));
        }
        return true;
    };
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onClick(View view) {
        // Only the payment row is handled here. The detail button has its own listener in
        // initView.
        switch (view.getId()){
            case R.id.wallet_al_pay:
                ActivityUtil.startActivity(this,AlMoneyActivity.class,false);
                break;
        }
    }

    private void getBalance() {
        // Builds the JSON request body from the user value in the cache. Whether the token is
        // accepted is decided from the response through verifyToken.
        TokenBean bean=new TokenBean(mCache.getAsString("user"));
        String json=new Gson().toJson(bean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_2);
        Call<SuccessBean> call=retrofit.create(IPostRetrofit.class)
                .postToken("wallet",RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json));
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // setView runs only for a non-null body that passes verifyToken. Failures are only
                // logged, and the previous balance text stays.
                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(WalletActivity.this,response.body().getSuccess())){
                        setView(response.body());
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
