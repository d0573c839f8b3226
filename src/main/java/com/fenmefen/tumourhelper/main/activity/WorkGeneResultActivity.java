/*
 * Shows one gene-testing result passed in the intent under "data". The item's body is a JSON
 * string, which Gson parses into the result shown in the header and list. While the screen is
 * built, setData starts an asynchronous Retrofit request for the patient's prescription. Its
 * callbacks set mPrescriptionBean or mPrescriptionFailed, and the prescription button reads these
 * later. Depending on the prescription type, the button opens one of three screens, and it resends
 * a failed request. The calls in onCreate must stay in order, since setView and setAdapter read
 * what setData parsed.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GenePrescriptionBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.bean.WorkGeneResultBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.GeneResultListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;
import com.squareup.picasso.Picasso;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkGeneResultActivity extends BaseActivity implements View.OnClickListener {

    private TextView mNameTv, mHrefTv, mCancerTv, mGeneNameTv, mGeneTimeTv;
    private ImageView mAvatarIv, mSexIv, mVipIv;
    private Button mGeneClinicBtn, mGenePrescriptionBtn;
    private RelativeLayout mPatientRel, mAllResultRel;

    private ACache mCache;
    private WorkResultBean mData;
    private WorkGeneResultBean mBody;
    private GenePrescriptionBean mPrescriptionBean;

    private ScrollListView mLv;
    /**
     * Shown when no prescription is available: the request has not returned yet, its response was
     * not accepted, or it reported type 0.
     */
    private String errorMessage = "暂无相关方案";
    /**
     * Set only by the request's onFailure and cleared before a retry; a response that fails the
     * checks in onResponse leaves it false.
     */
    private boolean mPrescriptionFailed;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_gene_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init creates the cache before setData sends the prescription request, which reads the
        // user from it.
        init();
        initView();
        setData();
        setView();
        setClick();
        setAdapter();
    }

    private void init() {
        mCache = ACache.get(this);

    }

    private void initView() {
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mHrefTv = findViewById(R.id.gene_href_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mVipIv = findViewById(R.id.vip_iv);
        mPatientRel = findViewById(R.id.mine_info);
        mAllResultRel = findViewById(R.id.all_result_rel);
        mGeneNameTv = findViewById(R.id.gene_result_name_tv);
        mGeneTimeTv = findViewById(R.id.gene_result_time_tv);
        mLv = findViewById(R.id.gene_result_lv);
        mGeneClinicBtn = findViewById(R.id.gene_clinic_btn);
        mGenePrescriptionBtn = findViewById(R.id.gene_prescription_btn);

    }

    private void setData() {
        mData = (WorkResultBean) getIntent().getSerializableExtra("data");
        Log.v("hz", mData.getBody().toString());

        // The body must be a JSON string; a body of another type makes this cast throw.
        String body = (String) mData.getBody();

        Gson gson = new Gson();

        // The TypeToken names a plain class, so this parse gives the same result as passing
        // WorkGeneResultBean.class.
        mBody = gson.fromJson(body, new TypeToken<WorkGeneResultBean>() {
        }.getType());

        // The request is asynchronous, so onCreate goes on building the view before any answer
        // arrives.
        getPrescriptionData(mData.getPatient());
    }

    private void setView() {
        mNameTv.setText(mData.getName());
        mCancerTv.setText(mData.getCancer());
        // An avatar is only loaded for a non-empty URL; otherwise the layout's default image
        // stays.
        if (mData.getAvatar() != null && !mData.getAvatar().equals("")) {
            Picasso.with(this).load(mData.getAvatar()).into(mAvatarIv);
        }

        // Any value other than the female marker, including an empty string, gets the male icon.
        if (mData.getSex().equals("女")) {
            mSexIv.setImageResource(R.drawable.xk_female);
        } else {
            mSexIv.setImageResource(R.drawable.xk_male);
        }

        // The VIP icon is only ever made visible here; for other values it keeps its layout
        // visibility.
        if (mData.getVip() == 1) {
            mVipIv.setVisibility(View.VISIBLE);
        }

        mGeneNameTv.setText(mBody.getName());
        mGeneTimeTv.setText(mBody.getTime());

        // A non-empty link text gets ">" appended; otherwise a default "view more" label is shown.
        if (mBody.getHrefText() != null && !mBody.getHrefText().equals("")) {
            mHrefTv.setText(mBody.getHrefText() + ">");
        } else {
            mHrefTv.setText("查看更多>");
        }

        // A button flag of 1 shows both the clinic and prescription buttons; any other value hides
        // both.
        if (mBody.getButton() == 1) {
            mGeneClinicBtn.setVisibility(View.VISIBLE);
            mGenePrescriptionBtn.setVisibility(View.VISIBLE);
        } else {
            mGeneClinicBtn.setVisibility(View.GONE);
            mGenePrescriptionBtn.setVisibility(View.GONE);
        }
    }

    private void setClick() {
        mAllResultRel.setOnClickListener(this);
        mPatientRel.setOnClickListener(this);
        mGeneClinicBtn.setOnClickListener(this);
        mGenePrescriptionBtn.setOnClickListener(this);
    }

    private void setAdapter() {
        GeneResultListAdapter adapter = new GeneResultListAdapter(this, mBody.getResult());
        mLv.setAdapter(adapter);
        mLv.setFocusable(false);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_result_rel:
                // Opens the URL carried in the parsed body.
                ActivityUtil.openUrlActivity(this, mBody.getUrl(), "");
                break;
            case R.id.mine_info:
                Intent intentEMR = new Intent(this, EMRActivity.class);
                intentEMR.putExtra("patient_id", mData.getPatient());
                startActivity(intentEMR);
                break;
            case R.id.gene_clinic_btn:
                Intent intentClinic = new Intent(this, PrescriptionClinicActivity.class);
                intentClinic.putExtra("patient_id", mData.getPatient());
                intentClinic.putExtra("cancer", mData.getCancer());
                if (mData.getPatientUid() == null || mData.getPatientUid().equals("")) {

                }
                // The patient uid is passed on whether or not it is empty.
                intentClinic.putExtra("patient_uid", mData.getPatientUid());

                startActivity(intentClinic);
                break;
            case R.id.gene_prescription_btn:
                // Example: a tap before the request returns finds a null bean and no failure flag,
                // so only errorMessage is shown and nothing is resent. After onFailure, a tap
                // shows the failure text, clears the flag and sends the request again. A second
                // tap during that retry only shows errorMessage.
                if (mPrescriptionBean == null || mPrescriptionBean.getType() == 0) {
                    ToastUtil.showToast(this, mPrescriptionFailed ? "获取方案失败，请重试" : errorMessage);
                    if (mPrescriptionFailed) {
                        mPrescriptionFailed = false;
                        getPrescriptionData(mData.getPatient());
                    }
                } else {
                    // Types 1 and 5 pass the whole bean on and type 4 only its first tag; any
                    // other non-zero type does nothing.
                    int type = mPrescriptionBean.getType();
                    switch (type) {
                        case 1:
                            Intent intentGene = new Intent(this, GeneThreeLevelActivity.class);
                            intentGene.putExtra("gene_prescription_list", mPrescriptionBean);
                            intentGene.putExtra("gene_patient_id", mData.getPatient());
                            startActivity(intentGene);
                            break;
                        case 4:
                            Intent intentPrescription = new Intent(this, GenePrescriptionActivity.class);
                            // Type 4 relies on the tag list holding at least one entry.
                            intentPrescription.putExtra("gene_prescription", mPrescriptionBean.getTagList().get(0));
                            intentPrescription.putExtra("gene_patient_id", mData.getPatient());
                            startActivity(intentPrescription);
                            break;
                        case 5:
                            Intent intentPrescriptionList = new Intent(this, GenePrescriptionListActivity.class);
                            intentPrescriptionList.putExtra("gene_prescription_list", mPrescriptionBean);
                            intentPrescriptionList.putExtra("gene_patient_id", mData.getPatient());
                            startActivity(intentPrescriptionList);
                            break;
                    }
                }
                break;
        }
    }

    public void getPrescriptionData(String patientId) {
        // The request body is the cached user wrapped in a TokenBean with the patient id added,
        // serialised to JSON.
        String user = mCache.getAsString("user");

        TokenBean bean = new TokenBean(user);
        bean.setPatient(patientId);

        Gson gson = new Gson();
        String json = gson.toJson(bean);
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        // The first argument names the server action; the body is posted with a UTF-8 JSON media
        // type.
        Call<GenePrescriptionBean> call = iPostRetrofit.getGenePrescription("getGenePrescription", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new Callback<GenePrescriptionBean>() {
            @Override
            public void onResponse(Call<GenePrescriptionBean> call, Response<GenePrescriptionBean> response) {
                // The bean is stored only when the body is present and the token check passes.
                // Otherwise mPrescriptionBean keeps its earlier value, and while that is null the
                // button shows errorMessage.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(WorkGeneResultActivity.this, response.body().getSuccess())) {
                    Log.v("hz", "type:" + response.body().getType());
                    mPrescriptionBean = response.body();
                }
            }

            @Override
            public void onFailure(Call<GenePrescriptionBean> call, Throwable t) {
                // A failed request is marked, so the prescription button reports the failure and
                // sends the request again.
                mPrescriptionFailed = true;
                Log.v("hz", "失败" + t);
            }
        });

    }
}
