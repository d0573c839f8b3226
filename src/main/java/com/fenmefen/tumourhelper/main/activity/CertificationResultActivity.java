package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

/**
 * Where a doctor who is not certified lands: it shows the state of the doctor certification (under
 * review, rejected, passed, or not yet applied for) and leads to the certification form.
 * The state comes from the "state" extra when the caller has it, otherwise from the cached verify
 * result. "img_internet_url", when given, is the licence photo already submitted.
 */
public class CertificationResultActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTitleTv;
    private ImageView mStateIv;
    private TextView mStateTv;
    private TextView mFailTv;
    private RelativeLayout mInfoRel;
    private Button mResultBtn;
    private ImageView mSkipBtn;

    private ACache mCache;
    private String mState;
    private String mImgUrl;

    @Override
    protected int getContentView() {
        return R.layout.activity_certification_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCache = ACache.get(this);
        initView();
        setData();
        setView();
        setClick();
    }

    private void initView() {
        mTitleTv = findViewById(R.id.main_toolBar_title);
        mStateIv = findViewById(R.id.certification_state_iv);
        mStateTv = findViewById(R.id.certification_state_tv);
        mFailTv = findViewById(R.id.certification_fail_tv);
        mInfoRel = findViewById(R.id.infoRel);
        mResultBtn = findViewById(R.id.certification_result_btn);
        mSkipBtn = findViewById(R.id.skip_btn);
    }

    private void setData() {
        Object state = getIntent().getSerializableExtra("state");
        if (state != null) {
            mState = state.toString();
        } else if (mCache.getAsString("user_verify") != null) {
            mState = mCache.getAsString("user_verify");
        } else {
            mState = mCache.getAsString("doctor_verify");
        }
        mImgUrl = getIntent().getStringExtra("img_internet_url");
    }

    private boolean isReviewing() {
        return Constant.CERTIFICATING.equals(mState) || Constant.CHANGING.equals(mState);
    }

    private boolean isRejected() {
        return Constant.CERTIFICATE_FALSE.equals(mState) || Constant.CHANGE_FALSE.equals(mState);
    }

    private boolean isPassed() {
        return Constant.CERTIFICATE_TRUE.equals(mState) || Constant.CHANGE_TRUE.equals(mState);
    }

    private void setView() {
        mTitleTv.setText("医生认证");
        mFailTv.setVisibility(View.GONE);
        if (isReviewing()) {
            mStateIv.setImageResource(R.mipmap.verifying);
            mStateTv.setText("审核中...");
            mStateTv.setTextColor(Color.parseColor("#858585"));
            mResultBtn.setText("关闭");
        } else if (isRejected()) {
            mStateIv.setImageResource(R.mipmap.verify_fail);
            mStateTv.setText("审核未通过");
            mStateTv.setTextColor(Color.parseColor("#E6395B"));
            mFailTv.setVisibility(View.VISIBLE);
            mFailTv.setText("您提供的材料不完整或相关信息填写错误");
            mResultBtn.setText("重新提交");
        } else if (isPassed()) {
            mStateIv.setImageResource(R.mipmap.verify_done);
            mStateTv.setText("认证通过");
            mStateTv.setTextColor(Color.parseColor("#858585"));
            mResultBtn.setText("关闭");
        } else {
            // No application yet (or a first login): this feature needs a certified doctor.
            mStateIv.setImageResource(R.mipmap.verifying);
            mStateTv.setText("请先完成医生认证");
            mStateTv.setTextColor(Color.parseColor("#858585"));
            mResultBtn.setText("去认证");
        }
        // The submitted licence photo can be looked at again when the caller passed its address.
        if (mImgUrl != null && !mImgUrl.equals("")) {
            mInfoRel.setVisibility(View.VISIBLE);
        } else {
            mInfoRel.setVisibility(View.GONE);
        }
    }

    private void setClick() {
        // The up arrow closes the screen (BaseActivity).
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mResultBtn.setOnClickListener(this);
        mSkipBtn.setOnClickListener(this);
        mInfoRel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.certification_result_btn:
                if (isReviewing() || isPassed()) {
                    finish();
                } else {
                    // Rejected or not yet applied: fill in the certification form.
                    ActivityUtil.startActivity(this, UserVerifyInfoActivity.class, true);
                }
                break;
            case R.id.skip_btn:
                // Leaves for the main screen, as the certification form's back does.
                if (ActivityTaskManager.getInstance().containsName("MainActivity")) {
                    finish();
                } else {
                    ActivityUtil.startActivity(this, MainActivity.class, true);
                }
                break;
            case R.id.infoRel:
                Intent intent = new Intent(this, InternetImageActivity.class);
                intent.putExtra("img_url", mImgUrl);
                intent.putExtra("title", "认证资料");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
