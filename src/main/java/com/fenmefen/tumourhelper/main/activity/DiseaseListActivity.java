/*
 * Loads the side-effect entries of the category whose code arrives in the "code" extra and lists
 * their names. setData builds the request path from the code. On a verified response it copies
 * each entry's name into mDataList and posts message 1, and the handler then runs setAdapter on
 * the main thread. A tap packs the chosen entry's definition and five level texts into a six-slot
 * array and opens DiseaseEventActivity. The title is the parent title joined to the entry name.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ListView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.DiseaseEventBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Descriptions: 不良反应细节 activity
 *
 */

public class DiseaseListActivity extends BaseActivity {

    /**
     * Parallel to mDataList: entry i here is the source of name i there, so a list position
     * indexes both.
     */
    private List<DiseaseEventBean.SideEffectDetailBean> mEventList;
    private ListView mListView;
    private List<String> mDataList;
    private String mRequestStr;
    /**
     * Bound to the main thread's looper at construction, so the adapter is attached on the UI
     * thread after the network callback.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    setAdapter();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_disease_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
    }

    private void init() {
        ActivityTaskManager.getInstance().putActivity("DiseaseListActivity", this);
    }

    private void initView() {
        mListView = findViewById(R.id.disease_list_lv);
    }

    private void setAdapter() {
        NormalAdapter adapter = new NormalAdapter(this, mDataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
                    Intent intent = new Intent(DiseaseListActivity.this,
                            DiseaseEventActivity.class);
                    DiseaseEventBean.SideEffectDetailBean bean = mEventList.get(position);
                    // The slot layout must match what DiseaseEventActivity reads: 0 is the
                    // definition and 1 to 5 are levels 1 to 5. It needs exactly these six slots.
                    String[] data = new String[6];
                    data[0] = bean.getDefinition();
                    data[1] = bean.getLevel1();
                    data[2] = bean.getLevel2();
                    data[3] = bean.getLevel3();
                    data[4] = bean.getLevel4();
                    data[5] = bean.getLevel5();
                    // For example, a parent title "A" and an entry named "B" give "A-B".
                    // DiseaseEventActivity forwards this string to the result screen unchanged.
                    intent.putExtra("title",
                            getIntent().getStringExtra("title") + "-" + mEventList.get(position).getName());
                    intent.putExtra("event", data);
                    startActivity(intent);
                }
        );
    }

    private void setData() {
        // The list is created empty before the request, so the loop below can append to it.
        mDataList = new ArrayList<>();
        mRequestStr = getIntent().getStringExtra("code");
        // The code is appended to the path. For example, code "12" requests "getSideEffect/12",
        // and a missing extra gives "getSideEffect/null".
        RetrofitUtil.createRetrofit(Constant.BASE_URL).
                create(IGetRetrofit.class).getDiseaseEvent("getSideEffect/" + mRequestStr).
                enqueue(new Callback<DiseaseEventBean>() {
                    @Override
                    public void onResponse(Call<DiseaseEventBean> call, Response<DiseaseEventBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(DiseaseListActivity.this, response.body().getSuccess())) {
                                mEventList = response.body().getSideEffectList();
                                // Names are added in server order, which keeps mDataList
                                // index-aligned with mEventList.
                                for (int i = 0; i < mEventList.size(); i++) {
                                    mDataList.add(mEventList.get(i).getName());
                                }
                                // Sent only after the body and token checks pass. Otherwise, or
                                // when onFailure only logs, no adapter is ever set and taps cannot
                                // happen.
                                handler.sendEmptyMessage(1);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DiseaseEventBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }

}
