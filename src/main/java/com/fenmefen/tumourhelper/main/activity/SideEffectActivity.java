/*
 * Shows the entries for one side-effect id and opens the chosen entry in detail. setData reads the
 * "side_effect_id" extra, which SideEffectChemotherapyActivity sets, and requests that id's list
 * over Retrofit. A response that passes both RetrofitUtil checks is stored in mDataList, and a
 * message to the handler makes setAdapter fill the list view with entry names. The names are added
 * in mDataList order, so a tapped row's position indexes mDataList directly, and setClick sends
 * that whole entry to SideEffectMethodActivity.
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
import com.fenmefen.tumourhelper.bean.SideEffectDetailBean;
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

public class SideEffectActivity extends BaseActivity {

    private ListView mEffectLv;
    /**
     * Filled only by the network callback and null until the first accepted response, so
     * setAdapter and item taps depend on that response having arrived.
     */
    private List<SideEffectDetailBean.ListBean> mDataList;

    /**
     * Built with the no-argument constructor while the activity is being created, so it is tied to
     * the main thread's looper and setAdapter runs there; only what == 1 is acted on.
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
        // initView must run before setClick, which attaches its listener to the list view found
        // here.
        initView();
        setData();
        setClick();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_side_effect;
    }

    private void initView() {
        mEffectLv = findViewById(R.id.side_effect_detail_lv);
    }

    private void setData() {
        //根据选择的副作用id获取对应的检索内容
        String id = getIntent().getStringExtra("side_effect_id");
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IGetRetrofit iGetRetrofit = retrofit.create(IGetRetrofit.class);
        // The id becomes the last path segment; for example an id of "12" requests
        // "getSideEffectProcessing/12".
        Call<SideEffectDetailBean> call = iGetRetrofit.getSideEffectDetail("getSideEffectProcessing/" + id);
        call.enqueue(new Callback<SideEffectDetailBean>() {
            @Override
            public void onResponse(Call<SideEffectDetailBean> call, Response<SideEffectDetailBean> response) {
                Log.v("tv", "访问网络成功");
                // Nothing is shown unless both RetrofitUtil checks pass; the body is read only
                // after the null check has passed.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(SideEffectActivity.this, response.body().getSuccess())) {
                    mDataList = response.body().getList();
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(Call<SideEffectDetailBean> call, Throwable t) {
                Log.v("tv", "失败：" + t);
            }
        });
    }

    private void setAdapter() {
        List<String> names = new ArrayList<>();
        // Row i shows entry i's name, which keeps row positions and mDataList indexes aligned.
        for (int i = 0; i < mDataList.size(); i++){
            names.add(mDataList.get(i).getName());
        }
        mEffectLv.setAdapter(new NormalAdapter(this, names));
    }

    private void setClick() {
        mEffectLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SideEffectActivity.this,SideEffectMethodActivity.class);
                Bundle bundle = new Bundle();
                // The whole entry is passed under "side_effect", the key SideEffectMethodActivity
                // reads back.
                bundle.putSerializable("side_effect", mDataList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
