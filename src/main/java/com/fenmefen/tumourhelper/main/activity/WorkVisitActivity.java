/*
 * Shows the details of one follow-up message. It reads a WorkResultBean from the "data" intent
 * extra and parses that bean's body, which is JSON text, into a WorkVisitBean with Gson. It then
 * fills the patient header and the prescription row, and lists the body's entries through
 * WorkVisitAdapter. The order in onCreate matters: views are found first, and setData must run
 * before setView and setAdapter because both read mData and mBody. The click listeners read those
 * same fields only when a click happens, so they may be set before setData.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.bean.WorkVisitBean;
import com.fenmefen.tumourhelper.main.adapter.WorkVisitAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;
import com.squareup.picasso.Picasso;

/**
 * 随访详情页面
 */
public class WorkVisitActivity extends BaseActivity {

    /**
     * Header record taken from the intent; its body field carries the follow-up details as a JSON
     * string.
     */
    private WorkResultBean mData;
    /**
     * Parsed body shared by setView, setAdapter and the prescription row's click listener.
     */
    private WorkVisitBean mBody;
    private ImageView mAvatarIv;
    private ImageView mSexIv;
    private TextView mNameTv;
    private TextView mCancerTv;
    private ScrollListView mResultLv;
    private TextView mPrescriptionTv;
    private TextView mContentTv;
    private TextView mTimeTv;
    private RelativeLayout mPatientRel;
    private RelativeLayout mContentRel;
    private ImageView mVipIv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setClick();
        setData();
        setView();
        setAdapter();
    }

    private void initView() {
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mResultLv = findViewById(R.id.work_visit_result_lv);
        mPrescriptionTv = findViewById(R.id.visit_prescription_tv);
        mContentTv = findViewById(R.id.visit_content_tv);
        mTimeTv = findViewById(R.id.visit_time_tv);
        mPatientRel = findViewById(R.id.mine_info);
        mVipIv = findViewById(R.id.vip_iv);
        mContentRel = findViewById(R.id.visit_content_rel);
    }

    private void setClick() {
        // The patient header opens EMRActivity and passes the patient id under the key
        // "patient_id".
        mPatientRel.setOnClickListener(v -> {
            Intent intent = new Intent(WorkVisitActivity.this, EMRActivity.class);
            intent.putExtra("patient_id", mData.getPatient());
            startActivity(intent);
        });

        // Opens the first prescription entry by its pid. setView makes this row visible only when
        // that list is non-null and non-empty.
        mContentRel.setOnClickListener(v -> ActivityUtil.startActivityWithData(WorkVisitActivity.this,
                EMRDrugDetailActivity.class, "pid", mBody.getPrescription().getList().get(0).getPid(), false));
    }

    private void setAdapter() {
        // The adapter is built once, from the list inside the parsed body.
        WorkVisitAdapter adapter = new WorkVisitAdapter(this, mBody.getList());
        mResultLv.setAdapter(adapter);
    }

    private void setData() {
        // The "data" extra must hold a WorkResultBean, and its body must be a String, or the casts
        // here fail.
        mData = (WorkResultBean) getIntent().getSerializableExtra("data");
        String body = (String) mData.getBody();
        Gson gson = new Gson();
        // Because WorkVisitBean is not generic, the TypeToken yields the same type as
        // WorkVisitBean.class.
        mBody = gson.fromJson(body, new TypeToken<WorkVisitBean>(){}.getType());

    }

    private void setView() {
        mNameTv.setText(mData.getName());
        // Cancer name and stage are joined with no separator, so "A" and "II" show as "AII".
        mCancerTv.setText(mData.getCancer() + mData.getStage());
        // An empty avatar URL skips loading, so the layout's own image stays in place.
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
        mPrescriptionTv.setText(mBody.getPrescription().getName());

        // The content row is shown only when there is at least one prescription entry. Otherwise
        // it keeps its layout visibility, and the click listener can then never reach get(0).
        if (mBody.getPrescription().getList() != null && !mBody.getPrescription().getList().isEmpty()) {
            mContentRel.setVisibility(View.VISIBLE);
            // Only the first prescription entry is displayed, which is the same entry the row's
            // click opens.
            mContentTv.setText(mBody.getPrescription().getList().get(0).getAlphabet());
            mTimeTv.setText(mBody.getPrescription().getList().get(0).getBeginTime());
        }

        // Only a vip value of exactly 1 shows the badge.
        if (mData.getVip() == 1) {
            mVipIv.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_work_visit;
    }

}
