/*
 * Shows the old-version prescription list for the cancer name passed in the launching intent.
 * onCreate binds views, prepares the cache, then requests the list from the server. The
 * asynchronous response fills mList, installs the adapter and sets the version text. Tapping a row
 * opens the detail screen with that row's prescriptions if the cached doctor verification passes;
 * otherwise it opens the certification result screen.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionOldBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionOldAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.io.Serializable;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PrescriptionOldActivity extends BaseActivity {

    @BindView(R.id.prescription_old_title)
    TextView prescriptionOldTitle;
    private String keyword;
    private ACache mCache;
    private List<PrescriptionOldBean.PrescriptionListBean> mList;
    @BindView(R.id.prescription_old_lv)
    ScrollListView mLv;
    @BindView(R.id.prescription_version_tv)
    TextView prescriptionVersionTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setData, which writes to prescriptionOldTitle. init must also
        // run first, because the request reads mCache.
        ButterKnife.bind(this);
        init();
        setData();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_old;
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void setData() {
        Intent intent = getIntent();
        // A missing extra leaves keyword null. String concatenation then shows "null" before the
        // suffix, and the same null is passed on as the request keyword.
        keyword = intent.getStringExtra("cancer_name");
        prescriptionOldTitle.setText(keyword + "(旧版)");
        getPrescriptionOldList(keyword);
    }

    private void setAdapter() {
        PrescriptionOldAdapter adapter = new PrescriptionOldAdapter(this, mList);
        mLv.setAdapter(adapter);
        // Row position i indexes mList directly. This matches the adapter because both were built
        // from the same list in this call.
        mLv.setOnItemClickListener((p, v, i, l) -> {
            // Verification is read from the cache on every tap, so a status saved to the cache
            // later takes effect without reloading the list.
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                Intent intent = new Intent(PrescriptionOldActivity.this, PrescriptionDetailActivity.class);
                Bundle bundle = new Bundle();
                // The cast succeeds only if the list's runtime class is Serializable, such as
                // ArrayList. Otherwise a ClassCastException is thrown and putSerializable is never
                // reached.
                bundle.putSerializable("prescription_list", (Serializable) mList.get(i).getList());
                intent.putExtras(bundle);
                intent.putExtra("cancer_name", keyword);
                intent.putExtra("tag_name", mList.get(i).getTagName());
                startActivity(intent);
            } else {
                ActivityUtil.startActivity(this, CertificationResultActivity.class, false);
            }
        });
    }

    private void getPrescriptionOldList(String cancerName) {
        // The request body is the JSON form of a TokenBean built from the cached user string, with
        // the cancer name as keyword. It is posted as UTF-8 JSON under the action name
        // getOldPrescription.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setKeyword(cancerName);
        String json = new Gson().toJson(tokenBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_5);
        IPostRetrofit service = retrofit.create(IPostRetrofit.class);
        Call<PrescriptionOldBean> call = service.getOldPrescription("getOldPrescription", body);
        // enqueue runs the call off the main thread. On Android, Retrofit delivers these callbacks
        // on the main thread, so the UI updates in onResponse are permitted.
        call.enqueue(new Callback<PrescriptionOldBean>() {

            @Override
            public void onResponse(Call<PrescriptionOldBean> call, Response<PrescriptionOldBean> response) {
                // When the body is null or token verification fails, nothing is shown: mList stays
                // null, no adapter is set and the list stays empty.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(PrescriptionOldActivity.this, response.body().getSuccess())) {
                    Log.v("hz", "访问网络成功" + response.body().getSuccess());
                    mList = response.body().getPrescriptionList();
                    setAdapter();
                    prescriptionVersionTv.setText(response.body().getPrescriptionVersion());
                }
            }

            @Override
            public void onFailure(Call<PrescriptionOldBean> call, Throwable t) {
                // Failures are only logged. The screen keeps its empty list, and no retry is
                // attempted.
                Log.v("hz", "失败：" + t);
            }
        });
    }

}
