/*
 * Fetches the list of side-effect categories from the server and shows them, and a tap opens
 * DiseaseListActivity for that category. setData queues the request. The Retrofit callback stores
 * the result in mDataList and posts message 1 to the handler. The handler then calls setAdapter,
 * which builds the adapter from mDataList. Clicks index mDataList directly, so that list and the
 * adapter's rows stay in step.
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
import com.fenmefen.tumourhelper.bean.DiseaseBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.adapter.DiseaseListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Descriptions: 不良反应细节 activity
 *
 */

public class DiseaseDetailActivity extends BaseActivity {

    /**
     * Created with no looper argument while the activity is constructed, so it handles messages on
     * the main thread. setAdapter can therefore touch the ListView even though it is triggered
     * from the network callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setAdapter();
                    break;
                default:
                    break;
            }
        }
    };

    private ListView mListView;
    private List<DiseaseBean.DiseaseListBean> mDataList;

    @Override
    protected int getContentView() {
        return R.layout.activity_disease_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
    }

    private void init() {
        Log.i("hz", "onCreate: DiseaseDetailActivity");
        ActivityTaskManager.getInstance().putActivity("DiseaseDetailActivity", this);
    }

    private void initView() {
        mListView = findViewById(R.id.disease_detail_lv);
    }

    /**
     * The request uses the endpoint path "getSideEffectList". mDataList is replaced only when the
     * body is present and verifyToken accepts the success flag. Message 1 is still sent after
     * every response, so setAdapter then runs with whatever mDataList holds, which is null if no
     * earlier response succeeded. A failed call only logs, and no adapter is set.
     */
    private void setData() {
        RetrofitUtil.createRetrofit(Constant.BASE_URL).
                create(IGetRetrofit.class).getDiseaseList("getSideEffectList").
                enqueue(new Callback<DiseaseBean>() {
                    @Override
                    public void onResponse(Call<DiseaseBean> call, Response<DiseaseBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(DiseaseDetailActivity.this, response.body().getSuccess())) {
                                mDataList = response.body().getDiseaseList();
                            }
                        }
                        handler.sendEmptyMessage(1);
                    }

                    @Override
                    public void onFailure(Call<DiseaseBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }

    private void setAdapter() {
        DiseaseListAdapter adapter = new DiseaseListAdapter(this, mDataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps one-to-one onto mDataList because the adapter was built from
                // that same list. The category's code and name travel as the extras "code" and
                // "title".
                startActivity(new Intent(DiseaseDetailActivity.this, DiseaseListActivity.class).
                        putExtra("code", mDataList.get(position).getCode()).
                        putExtra("title", mDataList.get(position).getName()));
            }
        });
    }

}
