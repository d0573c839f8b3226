/*
 * Detail screen for a 新人 push item. It reads the WorkResultBean from the "data" extra, parses its
 * JSON body into WorkNewPersonBean, and shows both the sender and the patient described in the
 * body. When the item has no linked patient it offers creating a record after a cancer is picked;
 * otherwise it offers combining with the existing record. The cancer and staging picks arrive as
 * MessageEvent and StageEvent on the default EventBus. The activity registers for these in init
 * and unregisters in onDestroy, and the "new_patient_stage" cache flag lives from the staging
 * launch until destroy.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkNewPersonBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.eventbus.MessageEvent;
import com.fenmefen.tumourhelper.eventbus.StageEvent;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.WorkNewPersonModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新人页面
 */

public class WorkNewPersonActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mAvatarIv;
    private ImageView mSexIv;
    private TextView mNameTv;
    private TextView mCancerTv;
    private LinearLayout mCombineLin;
    private LinearLayout mBaseLin;
    private RelativeLayout mCancerRel;
    private RelativeLayout mTimeRel;
    private Button mCombineBtn;
    private Button mCreateBtn;
    private TextView mCancerSelectTv;
    private TextView mStageSelectTv;
    private WorkNewPersonModel model;
    private WorkResultBean mData;
    private WorkNewPersonBean mBody;
    private TextView mPatientNameTv;
    private ImageView mPatientSexIv;
    private TextView mPatientAgeTv;
    private TextView mStageCategoryTv;
    /**
     * Null until a MessageEvent arrives. Both staging and record creation refuse to proceed while
     * it is null or empty.
     */
    private String mCancer;
    /**
     * mStageResult, mStageCategory and mStageValue are filled only by onStageEvent and may still
     * be null when createEMR is called.
     */
    private String mStageResult;
    private ACache mCache;
    private String mStageCategory;
    private List<String> mStageValue;
    private ImageView mVipIv;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_new_person;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setView();
        setClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A staging left unsaved must not hand its result to a later 病种分期 (new_patient_stage).
        mCache.remove("new_patient_stage");
    }

    private void init() {
        mCache = ACache.get(this);
        ActivityTaskManager.getInstance().putActivity("WorkNewPersonActivity", this);
        // Registration comes before any picker screen can be opened, so events posted from there
        // reach the two @Subscribe methods below.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mCombineLin = findViewById(R.id.combine_lin);
        mBaseLin = findViewById(R.id.base_lin);
        mCancerRel = findViewById(R.id.cancer_select_rel);
        mTimeRel = findViewById(R.id.time_select_rel);
        mCombineBtn = findViewById(R.id.combine_btn);
        mCreateBtn = findViewById(R.id.create_btn);
        mCancerSelectTv = findViewById(R.id.cancer_select_tv);
        mStageSelectTv = findViewById(R.id.stage_select_tv);
        mPatientNameTv = findViewById(R.id.patient_name_tv);
        mPatientSexIv = findViewById(R.id.patient_sex_iv);
        mPatientAgeTv = findViewById(R.id.patient_age_tv);
        mStageCategoryTv = findViewById(R.id.stage_category_tv);
        mVipIv = findViewById(R.id.vip_iv);
    }

    private void setData() {
        mData = (WorkResultBean) getIntent().getSerializableExtra("data");
        // The body holds JSON text and is cast from its declared type to String before parsing.
        String body = (String) mData.getBody();
        mBody = new Gson().fromJson(body, new TypeToken<WorkNewPersonBean>() {
        }.getType());
        // The model is built with the item and its parsed body, so combineEMR later needs no
        // arguments from the screen. setData must run before setView, which reads mData and mBody.
        model = new WorkNewPersonModel(this, mData, mBody);
    }


    private void setView() {
        mNameTv.setText(mData.getName());
        mCancerTv.setText(mData.getCancer());
        Picasso.with(this).load(R.drawable.xk_literature).into(mAvatarIv);
        // Any sex value other than 女 shows the male icon. The same rule applies to the patient
        // icon below.
        if (mData.getSex().equals("女")) {
            mSexIv.setImageResource(R.drawable.xk_female);
        } else {
            mSexIv.setImageResource(R.drawable.xk_male);
        }
        Log.v("hz", "patient:" + mData.getPatient());
        // An empty patient string means no record is linked. Only the create panel and button, or
        // only the combine panel and button, are made visible here.
        if (mData.getPatient().equals("")) {
            mBaseLin.setVisibility(View.VISIBLE);
            mCreateBtn.setVisibility(View.VISIBLE);
        } else {
            Log.v("hz", mData.getPatient());
            mCombineLin.setVisibility(View.VISIBLE);
            mCombineBtn.setVisibility(View.VISIBLE);
        }
        mPatientNameTv.setText(mBody.getName());
        // The age gets the 岁 suffix; for example, an age of 45 shows as "45岁".
        mPatientAgeTv.setText(mBody.getAge() + "岁");
        if (mBody.getSex().equals("女")) {
            mPatientSexIv.setImageResource(R.drawable.xk_female);
        } else {
            mPatientSexIv.setImageResource(R.drawable.xk_male);
        }
        // The VIP mark is only ever shown here, never hidden, so its hidden state comes from the
        // layout.
        if (mData.getVip() == 1) {
            mVipIv.setVisibility(View.VISIBLE);
        }
    }

    private void setClick() {
        mCancerRel.setOnClickListener(this);
        mTimeRel.setOnClickListener(this);
        mCombineBtn.setOnClickListener(this);
        mCreateBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancer_select_rel:
                ActivityUtil.startActivity(this, NewPatientCancerActivity.class, false);
                break;

            case R.id.time_select_rel:
                // Staging needs a cancer first, because NewPatientStageActivity receives it in the
                // "cancer" extra.
                if (mCancer == null || mCancer.equals("")) {
                    ToastUtil.showToast(this, "请先选择病种");
                    return;
                }
                Intent intent = new Intent(this, NewPatientStageActivity.class);
                // The flag is written just before the staging screen starts and is removed in
                // onDestroy.
                mCache.put("new_patient_stage", "1");
                intent.putExtra("cancer", mCancer);
                startActivity(intent);
                break;

            case R.id.combine_btn:
                model.combineEMR();
                break;

            case R.id.create_btn:
                if (mCancer == null || mCancer.equals("")) {
                    ToastUtil.showToast(this, "请先选择病种");
                    return;
                }
                // Only the cancer is checked. The staging values are passed as they stand, null if
                // no StageEvent has arrived.
                model.createEMR(mCancer, mStageResult, mStageCategory, mStageValue);
                break;

            default:
                break;
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // A new cancer replaces the old one and its label, but any earlier staging values are kept
        // as they were.
        mCancer = event.cancer;
        mCancerSelectTv.setText(mCancer);
    }

    @Subscribe
    public void onStageEvent(StageEvent event) {
        // A StageEvent carries the result text plus content holding the selected keys and the
        // stage category. All three are kept for createEMR, and the text and category are shown.
        mStageResult = event.result;
        mStageValue = event.content.getKeys();
        mStageCategory = event.content.getStageCategory();
        Log.v("hz", "分期" + mStageResult);

        mStageSelectTv.setText(mStageResult);
        mStageCategoryTv.setText(mStageCategory);
    }
}
