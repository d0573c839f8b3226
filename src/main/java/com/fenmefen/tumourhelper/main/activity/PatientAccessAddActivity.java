/*
 * Lists the follow-up plans offered for the patient's cancer. setData reads the "patient_data"
 * extra and requests "getFollowUpList/" plus the patient's cancer from BASE_URL. On a valid reply
 * it stores the list and posts message 1, so the handler builds the rows on the activity's thread.
 * Tapping a row passes that plan as "access_list" to AccessListActivity. A failed request is only
 * logged, and the list stays empty.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.AccessListBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 添加随访
 */
public class PatientAccessAddActivity extends BaseActivity {
    private ListView mAccessLv;
    private ACache mCache;
    /**
     * Filled only by a successful reply. Both the row labels and the click handler read it by
     * position.
     */
    private List<AccessListBean.ListBean> mDataList;//随访
    private PatientBean mPatientData;

    /**
     * Bound to the looper of the thread creating the activity, so setAdapter touches the ListView
     * there.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setAdapter();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setClick();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_access_add;
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        mAccessLv = findViewById(R.id.access_list_lv);
    }

    private void setData() {
        mPatientData = (PatientBean) getIntent().getSerializableExtra("patient_data");
        IGetRetrofit pr = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IGetRetrofit.class);
        Call<AccessListBean> data = pr.getAccessList("getFollowUpList/" + mPatientData.getCancer());
        data.enqueue(new Callback<AccessListBean>() {
            @Override
            public void onResponse(@NonNull Call<AccessListBean> call, @NonNull Response<AccessListBean> response) {
                // Nothing is shown unless the body is present and verifyToken accepts the success
                // flag.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(PatientAccessAddActivity.this, response.body().getSuccess())) {
                    mDataList = response.body().getList();
                    // Only the first plan is patched. If its sub-cancer name is empty, it is
                    // labelled with the patient's cancer so its row is not blank.
                    if (!mDataList.isEmpty() && mDataList.get(0).getCancerSon().equals("")){
                        mDataList.get(0).setCancerSon(mPatientData.getCancer());
                    }
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(@NonNull Call<AccessListBean> call, @NonNull Throwable t) {
                Log.v("hz", "失败：" + t);
            }
        });
    }

    private void setAdapter() {
        List<String> strings = new ArrayList<>();
        // One row per plan in list order, so a row position maps straight back to its plan in
        // mDataList.
        for (int i = 0; i < mDataList.size(); i++) {
            strings.add(mDataList.get(i).getCancerSon());
        }
        mAccessLv.setAdapter(new NormalAdapter(this, strings));
    }

    private void setClick() {
        mAccessLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PatientAccessAddActivity.this, AccessListActivity.class);
                Bundle bundle = new Bundle();
                // The plan is put in the bundle as a Serializable, so AccessListActivity receives
                // a copy of the bean.
                bundle.putSerializable("access_list", (Serializable) mDataList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
