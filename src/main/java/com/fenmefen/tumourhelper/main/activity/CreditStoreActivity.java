/*
 * Lists goods from a server and exchanges one for the logged-in user when the adapter reports a
 * pick. On create it posts the token cached under "user" to the "goods" endpoint and, once the
 * token check passes, fills a vertical list whose adapter reports taps back through onDataSuccess.
 * Each report carries a good id, which buyGoods posts with the same token to "buyGoods", showing a
 * toast when the response passes the token check. Both requests run asynchronously through
 * Retrofit and only log on network failure.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GoodsBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.GoodAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CreditStoreActivity extends BaseActivity implements IInternetDataListener{

    @BindView(R.id.credit_store_rv)
    RecyclerView creditStoreRv;

    private ACache mCache;
    private List<GoodsBean.ListBean> mData;
    @Override
    protected int getContentView() {
        return R.layout.activity_credit_store;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    private void init(){
        mCache = ACache.get(this);
        getGoods();

    }

    private void setAdapter(){
        // The layout manager and adapter are set only after the goods arrive, so the list stays
        // empty until then.
        creditStoreRv.setLayoutManager(new LinearLayoutManager(CreditStoreActivity.this, LinearLayoutManager.VERTICAL, false));
        GoodAdapter adapter = new GoodAdapter(CreditStoreActivity.this, mData);
        // The adapter calls back into this activity with a good id, which onDataSuccess turns into
        // a purchase.
        adapter.setInternetDataListener(CreditStoreActivity.this);
        creditStoreRv.setAdapter(adapter);
    }

    public void getGoods(){
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(bean);
        // The bean goes as a UTF-8 JSON body; Gson leaves out null fields by default, so goodId is
        // sent only in the buyGoods request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_2);
        Call<GoodsBean> call = retrofit.create(IPostRetrofit.class).getGoodsList("goods", body);
        call.enqueue(new Callback<GoodsBean>() {
            @Override
            public void onResponse(Call<GoodsBean> call, Response<GoodsBean> response) {
                // Both checks must pass, a non-null body and then verifyToken on the success flag,
                // before the list is replaced.
                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(CreditStoreActivity.this, response.body().getSuccess())){
                        mData = response.body().getList();
                        setAdapter();
                    }

                }
            }

            @Override
            public void onFailure(Call<GoodsBean> call, Throwable t) {
                // Network or parsing failures are only logged, and the list stays empty.
                Log.v("hz", "失败" + t);
            }
        });
    }

    public void buyGoods(String goodId){
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setGoodId(goodId);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_2);
        Call<SuccessBean> call = retrofit.create(IPostRetrofit.class).postToken("buyGoods", body);
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)){
                    Log.v("hz", "请求成功" + response.body().getSuccess());
                    if (RetrofitUtil.verifyToken(CreditStoreActivity.this, response.body().getSuccess())){
                        // A successful exchange only shows a toast; the goods list is not
                        // reloaded.
                        ToastUtil.showToast(CreditStoreActivity.this, "兑换成功!");
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                 Log.v("hz", "失败" + t);
            }
        });
    }

    @Override
    public void onDataSuccess(Object object, int id) {
        // Every callback is treated as a purchase request: id is ignored and object must be the
        // good id string.
        String goodId = (String) object;
        buyGoods(goodId);
    }
}
