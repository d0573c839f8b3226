/*
 * Loads prescription data for the cancer name in the intent and shows it in one of two layouts.
 * onCreate registers the activity and shows a cancelable spinner. It then posts the token and
 * cancer keyword; the reply is stored in mList, and setAdapter chooses the layout from its type.
 * Type 1 shows a flat list of sub-entries. Type 2 shows the stage list and a second list seeded
 * from the first prescription's stage list, plus the version text and the old-prescription link. A
 * later listener call with tag 3 replaces the second list's data.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.CancerSonListAdapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionStageAdapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionTag1Adapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionChangeActivity extends BaseActivity implements IInternetDataListener {

    @BindView(R.id.cancer_stage_rv)
    RecyclerView cancerStageRv;
    @BindView(R.id.cancer_tag1_rv)
    RecyclerView cancerTag1Rv;
    @BindView(R.id.cancer_prescription_list_ll)
    LinearLayout cancerPrescriptionListLl;
    @BindView(R.id.cancer_son_rv)
    RecyclerView cancerSonRv;
    @BindView(R.id.cancer_version_tv)
    TextView cancerVersionTv;
    @BindView(R.id.toolbar_old_prescription_tv)
    TextView toolbarOldPrescriptionTv;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    private ACache mCache;
    /**
     * Stage list of the first prescription; stays null until a type 2 reply arrives.
     */
    private List<Prescription2Bean.PrescriptionListBean.StageListBean> mTag2List;
    private PrescriptionTag1Adapter tag1Adapter;
    private ProgressDialog mProgressDlg;
    private Prescription2Bean mList;
    /**
     * True until row 0 of the stage list has taken focus, so focus is requested at most once.
     */
    private boolean setFocus = true;
    /**
     * Set only in the type 2 branch of setAdapter; the focus runnable in initRv reads it.
     */
    private LinearLayoutManager mManager;
    private String cancer;

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
        setData();
    }

    private void init() {
        ActivityTaskManager.getInstance().putActivity("PrescriptionChangeActivity", this);
        mCache = ACache.get(this);

        mProgressDlg = new ProgressDialog(this);
        mProgressDlg.setMessage("获取数据中");
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDlg.setCancelable(true);
        mProgressDlg.show();
    }

    private void setData() {
        cancer = getIntent().getStringExtra("cancer");
        getData(cancer);
    }

    private void initRv(){
        tag1Adapter = new PrescriptionTag1Adapter(mTag2List,this);
        cancerTag1Rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        cancerTag1Rv.setAdapter(tag1Adapter);
        // 让tag2来一个初始焦点
        if (setFocus && mTag2List != null && !mTag2List.isEmpty()) {
            // Posting defers the focus request until after the list has laid out, so position 0
            // has a view to find.
            cancerStageRv.post(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // findViewByPosition returns null while the row is not laid out; then
                            // no focus is taken and setFocus stays true.
                            View view = mManager.findViewByPosition(0);
                            if (view != null) {
                                if (setFocus) {
                                    view.requestFocus();
                                    setFocus = !setFocus;
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    private void setAdapter() {
        // A type other than 1 or 2 changes no visibility and binds no adapter.
        if (mList.getType() == 1) {
            cancerPrescriptionListLl.setVisibility(View.GONE);
            cancerSonRv.setVisibility(View.VISIBLE);
            CancerSonListAdapter adapter = new CancerSonListAdapter(mList.getSonList());
            cancerSonRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            cancerSonRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            cancerSonRv.setAdapter(adapter);
        } else if (mList.getType() == 2) {
            toolbarOldPrescriptionTv.setVisibility(View.VISIBLE);
            List<Prescription2Bean.PrescriptionListBean> prescriptionList = mList.getPrescriptionList();
            cancerSonRv.setVisibility(View.GONE);
            cancerPrescriptionListLl.setVisibility(View.VISIBLE);
            PrescriptionStageAdapter adapter = new PrescriptionStageAdapter(prescriptionList, this);
            mManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

            cancerStageRv.setLayoutManager(mManager);
            cancerStageRv.setAdapter(adapter);

            // Takes the first prescription, so the type 2 reply needs at least one entry in its
            // prescription list.
            mTag2List = prescriptionList.get(0).getStageList();
            initRv();
            cancerVersionTv.setText(mList.getPrescriptionVersion());
        }
    }

    private void getData(String data) {
        // The loading dialog closes when the reply arrives or the request fails.
        // 查询处方数据
        TokenBean postData = new TokenBean(mCache.getAsString("user"));
        // The cancer name from the intent is sent as the keyword together with the cached "user"
        // token.
        postData.setKeyword(data);
        Gson g = new Gson();
        String json = g.toJson(postData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_6).create(IPostRetrofit.class);
        // Posts to "getPrescriptionsByCancer" on BASE_URL_6; the reply is handled on the callback.
        Call<Prescription2Bean> call = iPostRetrofit.getCancerData("getPrescriptionsByCancer", body);
        call.enqueue(new Callback<Prescription2Bean>() {
            @Override
            public void onResponse(Call<Prescription2Bean> call, Response<Prescription2Bean> response) {
                // Dismissing before the body checks closes the spinner even for an empty reply or
                // a rejected token.
                mProgressDlg.dismiss();
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(PrescriptionChangeActivity.this, response.body().getSuccess())) {
                        mList = response.body();
                        setAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<Prescription2Bean> call, Throwable t) {
                mProgressDlg.dismiss();
                Log.v("hz", "失败：" + t.toString());
            }
        });

    }

    @Override
    public void onDataSuccess(Object data, int tag) {
        // Only tag 3 is handled; it swaps the second list's data, which needs tag1Adapter to exist
        // from a type 2 reply.
        switch (tag) {
            case 3:
                List mTag1List = (List) data;
                tag1Adapter.setData(mTag1List);
                break;
        }
    }

    @OnClick({R.id.toolbar_old_prescription_tv, R.id.cancer_gene_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_old_prescription_tv:
                // Both targets receive the same cancer name, under the extra key "cancer_name" for
                // the old prescriptions and "cancer" for the gene list.
                ActivityUtil.startActivityWithData(this, PrescriptionOldActivity.class, "cancer_name", cancer, false);
                break;
            case R.id.cancer_gene_ll:
                ActivityUtil.startActivityWithData(this, GeneListActivity.class, "cancer", cancer, false);
                break;
        }
    }
}
