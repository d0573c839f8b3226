/*
 * Shows the details of one follow-up reminder and lets the doctor send a reminder. setData parses
 * the JSON body of the WorkResultBean passed under "data" into a WorkVisitRemindBean. setView
 * fills the patient header, and setAdapter lists the body's entries through
 * WorkVisitRemindAdapter. The button calls visitRemind, which builds a TokenBean from the cached
 * "user" string and the message's push id, serializes it to JSON, and posts it asynchronously as
 * "followUpRemind" through Retrofit. A toast appears only when the response body is present and
 * its success value passes RetrofitUtil.verifyToken. onCreate prepares the cache and data before
 * views and listeners use them.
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
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.bean.WorkVisitRemindBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.WorkVisitRemindAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;
import com.squareup.picasso.Picasso;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 随访提醒详情页面
 */
public class WorkVisitRemindActivity extends BaseActivity {

    private Button mRemindBtn;
    private ScrollListView mVisitLv;
    private WorkResultBean mData;
    private ImageView mAvatarIv;
    private ImageView mSexIv;
    private RelativeLayout mPatientRel;
    private TextView mNameTv;
    private TextView mCancerTv;
    /**
     * Cache read by visitRemind to get the stored "user" string for the request token.
     */
    private ACache mCache;
    /**
     * Parsed reminder body, filled in setData and used by setAdapter.
     */
    private WorkVisitRemindBean mBody;
    private ImageView mVipIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setClick();
        setView();
        setAdapter();
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mVisitLv = findViewById(R.id.work_visit_lv);
        mRemindBtn = findViewById(R.id.work_visit_remind_btn);
        mVipIv = findViewById(R.id.vip_iv);
        mPatientRel = findViewById(R.id.mine_info);
    }

    private void setData() {
        mData = (WorkResultBean) getIntent().getSerializableExtra("data");
        // The body must be a String holding JSON, or this cast fails.
        String body = (String) mData.getBody();
        Gson gson = new Gson();
        mBody = gson.fromJson(body, new TypeToken<WorkVisitRemindBean>(){}.getType());

    }

    private void setView() {
        mNameTv.setText(mData.getName());
        // Cancer name and stage are joined with no separator.
        mCancerTv.setText(mData.getCancer() + mData.getStage());
        // An empty avatar URL leaves the layout's default image in place.
        if (!mData.getAvatar().equals("")) {
            Picasso.with(this).load(mData.getAvatar()).into(mAvatarIv);
        }
        // Only an exact match with the female value picks the female icon; every other value shows
        // the male icon.
        if (mData.getSex().equals("女")) {
            mSexIv.setImageResource(R.drawable.xk_female);
        }
        else {
            mSexIv.setImageResource(R.drawable.xk_male);
        }

        // Only a vip value of exactly 1 shows the badge.
        if (mData.getVip() == 1) {
            mVipIv.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {
        // Lists the entries of the parsed body's list.
        WorkVisitRemindAdapter adapter = new WorkVisitRemindAdapter(this, mBody.getList());
        mVisitLv.setAdapter(adapter);
    }

    private void setClick() {
        mRemindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visitRemind();
            }
        });

        mPatientRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WorkVisitRemindActivity.this, EMRActivity.class);
                // Opens the patient's record in EMRActivity, passing the patient id under
                // "patient_id".
                intent.putExtra("patient_id", mData.getPatient());
                startActivity(intent);
            }
        });
    }

    private void visitRemind() {
        // The token comes from the cached user string, and the push id says which message the
        // reminder is for.
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setPushId(mData.getPushId());
        Gson gson = new Gson();
        String json = gson.toJson(bean);

        // A new Retrofit instance and service proxy are created on every button tap.
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);

        // The JSON text is sent as a UTF-8 JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        Call<SuccessBean> call = iPostRetrofit.postToken("followUpRemind", requestBody);

        // enqueue returns at once; on Android, Retrofit delivers these callbacks on the main
        // thread, so showing a toast there is allowed.
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // The && short-circuits, so response.body() is read only after bodyIsNotNull
                // passes. Any other outcome shows nothing.
                if (RetrofitUtil.bodyIsNotNull(response)
                        && RetrofitUtil.verifyToken(WorkVisitRemindActivity.this, response.body().getSuccess())) {
                    ToastUtil.showToast(WorkVisitRemindActivity.this, "提醒成功");
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // A network failure is only logged, and the user gets no message.
                Log.v("hz", "失败" + t);
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_visit_remind;
    }
}
