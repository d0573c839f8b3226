/*
 * Fetches the doctor's patient list from the server and lets the user pick one patient for a
 * follow-up plan. onCreate wires the click listener first and then starts the request, so the list
 * stays empty until a reply arrives. post sends the cached "user" token to the "getPatientList"
 * action without blocking. A verified reply stores the list in mDataList and sends message 1 to
 * the handler, which builds the adapter. Tapping a patient caches that patient and passes this
 * screen's "access_post" and "access_view" extras unchanged to AccessPostActivity.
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

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PatientListBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.PatientListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*随访患者选择*/
public class AccessPatientActivity extends BaseActivity {

    private ListView mPatientLv;


    private ACache mCache;
    /**
     * Stays null until a verified reply arrives; the click handler indexes it by row position,
     * which matches only because the adapter shows this same list.
     */
    private List<PatientBean> mDataList;//患者列表


    //接收处理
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*初始化*/
        mCache = ACache.get(this);
        //初始化控件
        initView();
        //设置点击事件
        setClick();
        //加载数据
        setData();
    }


    //初始化控件
    private void initView() {
        mPatientLv = findViewById(R.id.access_patient_lv);
    }

    //加载数据
    private void setData() {
        post();
    }

    //加载患者列表
    private void setAdapter() {
        PatientListAdapter patientListAdapter = new PatientListAdapter(this, mDataList, false);
        mPatientLv.setAdapter(patientListAdapter);
    }

    //获取患者列表
    private void post() {
        //规范传参格式
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // The TokenBean built from the cached "user" string, serialized by Gson, is the whole
        // request body.
        String json = new Gson().toJson(tokenBean);

        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        // enqueue runs the call asynchronously, so onCreate returns before any patients are known.
        Call<PatientListBean> call = iPostRetrofit.getPatientPost("getPatientList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new Callback<PatientListBean>() {

            @Override
            public void onResponse(Call<PatientListBean> call, Response<PatientListBean> response) {
                // Both checks must pass, a non-null body and a success flag accepted by
                // verifyToken; otherwise nothing is stored and no message is sent.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(AccessPatientActivity.this, response.body().getSuccess())) {
                    mDataList = response.body().getList();
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(Call<PatientListBean> call, Throwable t) {
                // Failures are only logged; the list stays empty.
                Log.v("hz", "失败" + t);
            }
        });
    }

    //设置点击事件
    private void setClick() {
        mPatientLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Log.v("hz", "点击" + position);

                // AccessPostActivity reads its patient from the "patient_data" cache key and its
                // plan from the "access_post" and "access_view" extras this screen was given.
                Intent intent = new Intent(AccessPatientActivity.this, AccessPostActivity.class);
                // AccessPostActivity finishes at once if it finds nothing under this key.
                mCache.put("patient_data", mDataList.get(position));
                intent.putExtra("access_post", getIntent().getSerializableExtra("access_post"));
                intent.putExtra("access_view", getIntent().getSerializableExtra("access_view"));
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_access_patient;
    }

}
