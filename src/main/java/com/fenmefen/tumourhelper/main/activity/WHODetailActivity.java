/*
 * Loads the WHO side-effect categories from the server and lists them. Tapping a category opens
 * either its grade texts directly or a sub-list. setData enqueues the Retrofit call, and the
 * callback stores the result in mDataList and signals the handler. The handler then runs
 * setAdapter, which binds the list and the click routing. The click listener is attached only
 * there, after mDataList is set.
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
import com.fenmefen.tumourhelper.bean.WHOBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.adapter.DiseaseWHOListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WHODetailActivity extends BaseActivity {


    private ListView mLv;
    private List<WHOBean.SideEffectListBean> mDataList;
    /**
     * Built while the activity is constructed, so it handles messages on that thread's looper.
     * Message 1 is the only one acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setAdapter();
                    break;
            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_who_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
    }

    private void init() {
        // Registers under the key DiseaseDetailActivity, not under this class's name.
        ActivityTaskManager.getInstance().putActivity("DiseaseDetailActivity",this);
    }

    private void initView() {
        mLv = findViewById(R.id.who_detail_lv);
    }

    private void setData() {
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        Call<WHOBean> call=retrofit.create(IGetRetrofit.class)
                .getDiseaseWHOList("getSideEffect/whoSideEffectSystem");
        call.enqueue(new Callback<WHOBean>() {
            @Override
            public void onResponse(Call<WHOBean> call, Response<WHOBean> response) {
                // Only a non-null body whose success flag passes verifyToken fills the list.
                // Failures are only logged, so no adapter is set.
                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(WHODetailActivity.this,response.body().getSuccess())){
                        mDataList = response.body().getSideEffectList();
                        handler.sendEmptyMessage(1);
                    }
                }
            }

            @Override
            public void onFailure(Call<WHOBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    private void setAdapter() {
        DiseaseWHOListAdapter adapter = new DiseaseWHOListAdapter(this, mDataList);
        mLv.setAdapter(adapter);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An entry whose first child has an empty name is treated as having no sub-items.
                // Its five grade texts are read from that first child and sent straight to
                // WHOEventActivity. Otherwise the whole child list goes to WHOListActivity. Both
                // paths need getList() to hold at least one item.
                if(mDataList.get(position).getList().get(0).getName().equals("")){
                    Intent intent=new Intent(WHODetailActivity.this, WHOEventActivity.class);
                    WHOBean.SideEffectListBean.ListBean bean = mDataList.get(position).getList().get(0);
                    String[] gradeTexts=new String[]{bean.getLevel0(),bean.getLevel1(),bean.getLevel2(),bean.getLevel3(),bean.getLevel4()};
                    intent.putExtra("title",mDataList.get(position).getName());
                    intent.putExtra("event",gradeTexts);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(WHODetailActivity.this, WHOListActivity.class);
                    intent.putExtra("title",mDataList.get(position).getName());
                    Bundle bundle = new Bundle();
                    // The cast requires the list object to be Serializable so it can go in the
                    // Bundle. WHOListActivity reads it back under the same data key.
                    bundle.putSerializable("data", (Serializable) mDataList.get(position).getList());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
    }
}
