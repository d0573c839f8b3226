/*
 * Requests the recommended scheme for a cancer and a type given in the launching intent, then
 * fills two vertical lists and a text view from that single reply. ButterKnife binds the three
 * views in onCreate before init starts the request, because the response callback writes into
 * those bound fields. The request JSON is the cached user value plus the cancer and forType
 * strings, posted to BASE_URL_2. Nothing is shown until a successful reply arrives, and a failure
 * is only logged.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneRelatedBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.GeneListAdapter;
import com.fenmefen.tumourhelper.main.adapter.GeneRelatedIntroAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * @description: 推荐方案
 **/
public class GeneRelatedActivity extends BaseActivity {

    private ACache mCache;
    /**
     * Holds the whole reply. It is set just before setView, which reads its gene list, its scheme
     * list and its mission text.
     */
    private GeneRelatedBean mData;

    @BindView(R.id.gene_related_list_rv)
    RecyclerView geneRelatedListRv;
    @BindView(R.id.gene_related_mission_tv)
    TextView geneRelatedMissionTv;
    @BindView(R.id.gene_related_introduce_rv)
    RecyclerView geneRelatedIntroduceRv;

    @Override
    protected int getContentView() {
        return R.layout.activity_gene_related;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields through the generated GeneRelatedActivity_ViewBinding,
        // using this activity's window as the root.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mCache = ACache.get(this);
        String cancer = getIntent().getStringExtra("cancer");
        String forType = getIntent().getStringExtra("forType");
        getGeneRelated(cancer,forType);
    }

    private void setView() {
        geneRelatedListRv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // Each list gets its own adapter over a different part of the reply: getGeneList feeds the
        // gene list, and getList feeds the introduction list.
        geneRelatedListRv.setAdapter(new GeneListAdapter(this,mData.getGeneList()));

        geneRelatedIntroduceRv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        geneRelatedIntroduceRv.setAdapter(new GeneRelatedIntroAdapter(this,mData.getList()));

        geneRelatedMissionTv.setText(mData.getCancerMission());
    }

    private void getGeneRelated(String cancer,String forType) {

        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setCancer(cancer);
        tokenBean.setForType(forType);

        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_2);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        // Here the reply type is GeneRelatedBean itself, unlike the rank request, so the body is
        // stored directly as mData.
        Call<GeneRelatedBean> call = iPostRetrofit.getGeneRelated("geneScheme",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new Callback<GeneRelatedBean>() {
            @Override
            public void onResponse(Call<GeneRelatedBean> call, Response<GeneRelatedBean> response) {
                // The HTTP status and a non-null body are checked here. There is no bodyIsNotNull or verifyToken
                // step, unlike the other gene requests.
                if (response.isSuccessful() && response.body() != null) {
                    mData = response.body();
                    setView();
                }
            }

            @Override
            public void onFailure(Call<GeneRelatedBean> call, Throwable t) {
                // Failures are only logged, and the views keep what the layout gave them.
                Log.v("tv","失败："+t);
            }
        });
    }
}
