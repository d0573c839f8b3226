/*
 * Shows the details of one side-effect entry in collapsible sections and posts the user's note
 * about it. The entry arrives as a Serializable extra under "side_effect". setView writes its
 * name, time, test, prevention and indication texts into the views, and setAdapter lists the names
 * of its management items. Each switch and the post button route through the single onClick, which
 * flips a 0/1 state field for each section to show or hide it. The post button builds a
 * SideEffectPostBean from the cached "user" token, the entry id and the typed text, sends it as
 * JSON, and closes the activity when the server answers.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.SideEffectDetailBean;
import com.fenmefen.tumourhelper.bean.SideEffectPostBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SideEffectMethodActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Containers shown or hidden by their switches; the management list view plays the same role
     * for mManagementSwitch.
     */
    private RelativeLayout mTimeRel, mTestRel, mPreventionRel, mIndicationRel;
    private RelativeLayout mTimeSwitch, mTestSwitch, mPreventionSwitch, mIndicationSwitch;
    /**
     * One field per section: 0 means hidden and 1 means shown. They start at the int default of 0,
     * so the first tap on a switch makes its section visible and the next tap hides it again.
     */
    private int mTimeState, mTestState, mPreventionState, mIndicationState, mManagementState;
    private RelativeLayout mManagementSwitch;
    private ScrollListView mManagementLv;
    /**
     * Set once in setData from the intent; setView, setAdapter and postData all read it, so it
     * must be present before they run.
     */
    private SideEffectDetailBean.ListBean mData;
    private TextView mTitleTv, mTimeTv, mTestTv, mPreventionTv, mIndicationTv;
    private Button mPostBtn;
    private ACache mCache;
    private EditText mEdt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: mCache must exist before postData reads the token, views must be
        // found before setView fills them, and mData must be read before setView and setAdapter
        // use it.
        init();
        initView();
        setData();
        setView();
        setAdapter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_side_effect_method;
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        mEdt = findViewById(R.id.effect_method_edt);
        mTitleTv = findViewById(R.id.effect_method_title_tv);
        mTimeTv = findViewById(R.id.effect_method_time_tv);
        mTestTv = findViewById(R.id.effect_method_test_tv);
        mPreventionTv = findViewById(R.id.effect_method_prevention_tv);
        mIndicationTv = findViewById(R.id.effect_method_indication_tv);

        mTimeRel = findViewById(R.id.effect_method_time_rel);
        mTestRel = findViewById(R.id.effect_method_test_rel);
        mPreventionRel = findViewById(R.id.effect_method_prevention_rel);
        mIndicationRel = findViewById(R.id.effect_method_indication_rel);

        mTimeSwitch = findViewById(R.id.effect_method_time_switch);
        mTestSwitch = findViewById(R.id.effect_method_test_switch);
        mPreventionSwitch = findViewById(R.id.effect_method_prevention_switch);
        mIndicationSwitch = findViewById(R.id.effect_method_indication_switch);
        mManagementSwitch = findViewById(R.id.effect_method_management_switch);

        mManagementLv = findViewById(R.id.effect_method_management_lv);

        mPostBtn = findViewById(R.id.effect_method_post_btn);
    }

    private void setData() {
        // Expects the extra stored under this key by SideEffectActivity; without it, mData is null
        // when setView calls its first getter.
        mData = (SideEffectDetailBean.ListBean) getIntent().getSerializableExtra("side_effect");
    }

    private void setView() {
        mTitleTv.setText(mData.getName());
        mTimeTv.setText(mData.getTime());
        mTestTv.setText(mData.getTest());
        mPreventionTv.setText(mData.getPrevention());
        mIndicationTv.setText(mData.getIndications());

        // All five switches and the post button share this activity as their listener, and onClick
        // tells them apart by view id.
        mTimeSwitch.setOnClickListener(this);
        mTestSwitch.setOnClickListener(this);
        mIndicationSwitch.setOnClickListener(this);
        mPreventionSwitch.setOnClickListener(this);
        mManagementSwitch.setOnClickListener(this);

        mPostBtn.setOnClickListener(this);
    }

    private void setAdapter() {
        List<String> names = new ArrayList<>();
        // Row i shows the name of management item i, in list order.
        for (int i = 0; i < mData.getManagement().size(); i++){
            names.add(mData.getManagement().get(i).getName());
        }
        mManagementLv.setAdapter(new NormalAdapter(this, names));
    }

    @Override
    public void onClick(View v) {
        // Only the views registered in setView reach this switch; each case flips one section's
        // visibility and its state field together so the two stay in step.
        switch (v.getId()){
            case R.id.effect_method_time_switch:
                if (mTimeState == 0){
                    mTimeRel.setVisibility(View.VISIBLE);
                    mTimeState = 1;
                } else {
                    mTimeRel.setVisibility(View.GONE);
                    mTimeState = 0;
                }
                break;
            case R.id.effect_method_test_switch:
                if (mTestState == 0){
                    mTestRel.setVisibility(View.VISIBLE);
                    mTestState = 1;
                } else {
                    mTestRel.setVisibility(View.GONE);
                    mTestState = 0;
                }
                break;
            case R.id.effect_method_prevention_switch:
                if (mPreventionState == 0){
                    mPreventionRel.setVisibility(View.VISIBLE);
                    mPreventionState = 1;
                } else {
                    mPreventionRel.setVisibility(View.GONE);
                    mPreventionState = 0;
                }
                break;
            case R.id.effect_method_indication_switch:
                if (mIndicationState == 0){
                    mIndicationRel.setVisibility(View.VISIBLE);
                    mIndicationState = 1;
                } else {
                    mIndicationRel.setVisibility(View.GONE);
                    mIndicationState = 0;
                }
                break;
            case R.id.effect_method_management_switch:
                if (mManagementState == 0){
                    mManagementLv.setVisibility(View.VISIBLE);
                    mManagementState = 1;
                } else {
                    mManagementLv.setVisibility(View.GONE);
                    mManagementState = 0;
                }
                break;
            case R.id.effect_method_post_btn:
                Log.v("hz", "000");
                // The bean is built at tap time, so it carries whatever text is in mEdt at that
                // moment, which is an empty string if nothing was typed.
                post(postData());
                break;
        }
    }

    private SideEffectPostBean postData() {
        SideEffectPostBean sideEffectPostBean = new SideEffectPostBean();
        // Reads the token cached under "user" and sends it inside the body rather than as a
        // header.
        sideEffectPostBean.setToken(mCache.getAsString("user"));
        sideEffectPostBean.setClassObjId(mData.getId());
        //患者姓名暂为固定值
        sideEffectPostBean.setPatient("张三");
        sideEffectPostBean.setContent(mEdt.getText().toString());
        return sideEffectPostBean;
    }

    private void post(SideEffectPostBean sideEffectPostBean) {
        //将生成的副作用管理的内容post到网络上
        Gson gson = new Gson();
        // Gson serializes the bean's fields, and the result is sent as a UTF-8 JSON request body
        // to "saveSideEffectProcessing".
        String jsonStr = gson.toJson(sideEffectPostBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = postRetrofit.postToken("saveSideEffectProcessing", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr));
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // The success toast appears only when the body exists and the token check accepts
                // its success value.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(SideEffectMethodActivity.this, response.body().getSuccess())) {
                    ToastUtil.showToast(SideEffectMethodActivity.this, "生成成功");
                }
                // finish runs for every response, whatever its status or body, so the screen
                // closes even when no toast is shown; after onFailure the screen stays open.
                finish();
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }
}
