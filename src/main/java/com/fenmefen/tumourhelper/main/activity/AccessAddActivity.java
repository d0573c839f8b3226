/*
 * Lists the follow-up item types the server offers and opens AccessEditActivity for the one
 * tapped. setData fetches the list, the handler builds the adapter from the item names, and the
 * click listener reads id and name from the same mDataList by position, so adapter rows and
 * mDataList must keep the same order. The activity registers itself with ActivityTaskManager so
 * that AccessEditActivity's save button can remove it by key.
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
import com.fenmefen.tumourhelper.bean.AccessAddBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AccessAddActivity extends BaseActivity {
    private ListView mAddLv;
    /**
     * Starts empty so setAdapter works even when the response is rejected.
     */
    private List<AccessAddBean.ListBean> mDataList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_access_add;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setClick();
        setData();

    }


    private void init() {
        // This key must match the string AccessEditActivity passes to removeActivity.
        ActivityTaskManager.getInstance().putActivity("AccessAddActivity", this);


    }

    private void initView() {
        mAddLv = findViewById(R.id.access_custom_add_lv);

    }

    private void setAdapter() {
        List<String> dataList = new ArrayList<>();
        // Names are copied in list order, so a row's position equals its index in mDataList.
        for (int i = 0; i < mDataList.size(); i++) {
            dataList.add(mDataList.get(i).getName());
        }
        NormalAdapter adapter = new NormalAdapter(this, dataList);

        mAddLv.setAdapter(adapter);


    }

    private void setData() {
        IGetRetrofit iGetRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IGetRetrofit.class);
        Call<AccessAddBean> accessCall = iGetRetrofit.getAccessAddList("getFollowUpItemList");
        accessCall.enqueue(new retrofit2.Callback<AccessAddBean>() {
            @Override
            public void onResponse(Call<AccessAddBean> call, Response<AccessAddBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)&&RetrofitUtil.verifyToken(AccessAddActivity.this, response.body().getSuccess())) {
                        mDataList = response.body().getList();

                }
                // Sent after any response, accepted or not, so the list is built even when it is
                // empty; a network failure sends nothing and the list gets no adapter.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onFailure(Call<AccessAddBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });


    }

    private void setClick() {
        mAddLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AccessAddActivity.this, AccessEditActivity.class);

                // AccessEditActivity reads the id and item extras to fill in the new follow-up
                // item.
                intent.putExtra("id", mDataList.get(position).getId());
                intent.putExtra("item", mDataList.get(position).getName());
                startActivity(intent);

            }
        });
    }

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


}
