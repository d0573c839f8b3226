/*
 * Fetches the ranking of sponsors for one gene event and shows it as a vertical list. onCreate
 * reads the cache and the gene id from the intent, and then getData posts a JSON request built
 * from the cached user value and that id. The reply arrives asynchronously. Only after it passes
 * the body and token checks is mData filled and the adapter attached, so the list stays empty if
 * the request fails or is rejected.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneEventBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.GeneRankAdapter;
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
 * @description: 参与排名
 **/
public class GeneRankActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_gene_rank;
    }

    private RecyclerView mGeneRankRv;
    private String geneId;
    private ACache mCache;
    /**
     * Null until a successful reply arrives, and setView reads it, so setView runs only from the
     * response callback.
     */
    private List<GeneEventBean.SponsorBean> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        getData();
    }

    private void init() {
        mCache = ACache.get(this);
        mGeneRankRv = findViewById(R.id.gene_rank_rv);
        geneId = getIntent().getStringExtra("gene_id");
    }

    private void setView() {
        mGeneRankRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mGeneRankRv.setAdapter(new GeneRankAdapter(this, mData));
    }

    private void getData() {
        // The token bean is seeded with the string cached under the user key and then given the
        // gene id, so the JSON body carries both.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setId(geneId);
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_2);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = iPostRetrofit.getGeneRank("geneRank",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // bodyIsNotNull is checked first so that getSuccess is only read from a present
                // body. verifyToken receives this activity as its context.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(GeneRankActivity.this, response.body().getSuccess())) {
                    mData = response.body().getList();
                    setView();
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // A network failure is only logged, and no view is changed.
                Log.v("hz", "失败" + t);
            }
        });
    }
}
