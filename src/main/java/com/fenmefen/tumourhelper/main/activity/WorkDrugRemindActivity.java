/*
 * Shows a medication reminder for one patient using only the WorkResultBean passed in the "data"
 * extra. onCreate runs initView, setData, setView, setClick and setAdapter in that order. setData
 * parses the bean's JSON body into WorkDrugRemindBean, which setView uses for the date and
 * setAdapter uses for the drug list. Tapping the patient area opens EMRActivity with the patient
 * id. No network request is made here.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkDrugRemindBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.main.adapter.WorkDrugListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.squareup.picasso.Picasso;

/**
 * @ClassName WorkDrugRemindActivity
 * @Description 用药提醒页面
 */
public class WorkDrugRemindActivity extends BaseActivity {

    // 会员等级
    private ImageView mVipIv;
    // 日期
    private TextView mTimeTv;
    // 用药信息展示
    private ListView mDrugLv;
    // 病人图像
    private ImageView mAvatarIv;
    // 病人姓名
    private TextView mNameTv;
    // 病人性别
    private ImageView mSexIv;
    // 病人癌症类型
    private TextView mCancerTv;
    // reSuccess对象
    private WorkResultBean mData;
    // 实体
    private WorkDrugRemindBean mBody;
    // 患者信息区区域
    private RelativeLayout mPatientRel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be found before setData parses mBody, and mBody must be set before setView
        // and setAdapter read it.
        initView();
        setData();
        setView();
        setClick();
        setAdapter();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_drug_remind;
    }

    /**
     * @Description 初始化view
     */
    private void initView() {
        mDrugLv = findViewById(R.id.work_drug_lv);
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mTimeTv = findViewById(R.id.work_drug_time_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mPatientRel = findViewById(R.id.mine_info);
        mVipIv = findViewById(R.id.vip_iv);
    }

    /**
     * @Description 设置数据
     */
    private void setData() {

        // mData comes only from the intent extra, and its body is cast to a String for Gson to
        // parse.
        mData = (WorkResultBean) getIntent().getSerializableExtra("data");

        String body = (String) mData.getBody();
        Gson gson = new Gson();
        mBody = gson.fromJson(body, new TypeToken<WorkDrugRemindBean>() {
        }.getType());
    }

    /**
     * @Description 设置页面
     */
    private void setView() {
        mNameTv.setText(mData.getName());
        mCancerTv.setText(mData.getCancer());

        // An empty avatar string skips loading, so the layout's default image stays.
        if (!mData.getAvatar().equals("")) {
            Picasso.with(this).load(mData.getAvatar()).into(mAvatarIv);
        }

        // Only the exact value "女" selects the female icon; any other value shows the male icon.
        if (mData.getSex().equals("女")) {
            mSexIv.setImageResource(R.drawable.xk_female);
        } else {
            mSexIv.setImageResource(R.drawable.xk_male);
        }

        // The date shown is taken from the parsed body, not from mData.
        mTimeTv.setText(mBody.getTime());

        // The VIP badge is shown only when vip equals 1.
        if (mData.getVip() == 1) {
            mVipIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @Description 设置adapter
     */
    private void setAdapter() {
        // The adapter receives the whole parsed bean rather than a list taken out of it.
        WorkDrugListAdapter adapter = new WorkDrugListAdapter(this, mBody);
        mDrugLv.setAdapter(adapter);
    }

    /**
     * @Description 设置点击事件
     */
    private void setClick() {

        // Opens the medical record screen for this patient, passing mData's patient id as
        // "patient_id".
        mPatientRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 跳转病历界面
                Intent mineIntent = new Intent(WorkDrugRemindActivity.this, EMRActivity.class);
                mineIntent.putExtra("patient_id", mData.getPatient());
                startActivity(mineIntent);
            }
        });

    }
}
