/*
 * Lists the chemotherapy drugs for a cancer type and opens the side effects of the chosen drug.
 * setData requests the list for the fixed cancer name held in mCancer. A response that passes
 * RetrofitUtil's body and token checks is kept in mDataList, and the handler then runs setAdapter
 * to show each entry's drug name. A tap passes that entry's id under "side_effect_id" to
 * SideEffectActivity, which uses it to load that drug's side effects.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.SideEffectListBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SideEffectChemotherapyActivity extends BaseActivity {

    private ListView mEffectLv;
    private String mCancer;
    /**
     * Holds the entries in the same order as the rows, so a row position is also an index here; it
     * is null until the first accepted response.
     */
    private List<SideEffectListBean.ListBean> mDataList;

    /**
     * Created on the main thread during construction, so a what == 1 message runs setAdapter on
     * the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                setAdapter();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setData();
        setClick();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_side_effect_chemotherapy;
    }

    private void initView() {
        mEffectLv = findViewById(R.id.side_effect_list_lv);
    }

    private void setData() {
        //根据疾病类型从网络上获取对应的化疗药物
        mCancer = "乳腺癌";
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IGetRetrofit iGetRetrofit = retrofit.create(IGetRetrofit.class);
        // The cancer name is appended as the last path segment of the request.
        Call<SideEffectListBean> call = iGetRetrofit.getSideEffectList("getSideEffectProcessList/" + mCancer);
        call.enqueue(new Callback<SideEffectListBean>() {
            @Override
            public void onResponse(Call<SideEffectListBean> call, Response<SideEffectListBean> response) {
                // Only a response with a body and an accepted success value replaces mDataList and
                // triggers the list update.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(SideEffectChemotherapyActivity.this, response.body().getSuccess())) {
                    mDataList = response.body().getList();
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(Call<SideEffectListBean> call, Throwable t) {
                Log.v("tv", "失败：" + t);
            }
        });
    }

    private void setAdapter() {
        List<String> drugs = new ArrayList<>();
        // Drug names are added in entry order so that item clicks can index mDataList by row
        // position.
        for (int i = 0; i < mDataList.size(); i++){
            drugs.add(mDataList.get(i).getDrug());
        }
        mEffectLv.setAdapter(new NormalAdapter(this, drugs));
    }

    private void setClick() {
        mEffectLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SideEffectChemotherapyActivity.this, SideEffectActivity.class);
                // The key must match the one SideEffectActivity reads in its setData.
                intent.putExtra("side_effect_id", mDataList.get(position).getId());
                startActivity(intent);
            }
        });
    }
}
