/*
 * Shows one patient's record as six parts, each filled by its own EMRModel reply. onCreate
 * registers the screen with ActivityTaskManager, wires the clicks and folds, reads "patient_id",
 * then sends six requests through setData. Each reply comes back through onDataSuccess with a code
 * and fills only its own part. The basic data is kept in mData, and the edit screens stay closed
 * until it has arrived. The drug courses are kept in mDrugList, and a tapped drug row is looked up
 * there by position. onRestart sends all six requests again, so every part is rebuilt after an
 * edit.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.EMRGeneBean;
import com.fenmefen.tumourhelper.bean.EMRPrescriptionBean;
import com.fenmefen.tumourhelper.bean.EMRRadiotherapyBean;
import com.fenmefen.tumourhelper.bean.EMRSurgeryBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.entity.AccessYear;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.AccessPostAdapter;
import com.fenmefen.tumourhelper.main.adapter.EMRRadiotherapyAdapter;
import com.fenmefen.tumourhelper.main.adapter.EMRSurgeryAdapter;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.EMRModel;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.widget.ScrollListView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * A patient's electronic record ("patient_id"): basic data and history, cancer and stage,
 * treatment courses, surgery, radiotherapy, follow-up plan and gene tests. Each section folds open
 * from its header. The basic data, allergy and family history are edited on their own screens, and
 * surgery and radiotherapy records are added from here; the record reloads when the user comes
 * back.
 */
public class EMRActivity extends BaseActivity implements IInternetDataListener, View.OnClickListener {

    /**
     * Reply codes of EMRModel.
     */
    private final int PATIENT_DATA = 1;
    private final int SURGERY_DATA = 2;
    private final int RADIOTHERAPY_DATA = 3;
    private final int ACCESS_DATA = 4;
    private final int DRUG_DATA = 5;
    private final int GENE_DATA = 6;

    private ImageView mAvatarIv;
    private ImageView mSexIv;
    private TextView mNameTv;
    private TextView mCancerTv;
    private TextView mPhaseTv;
    private ImageView mTitleEditIv;
    private TextView mAgeTv;
    private TextView mHeightTv;
    private TextView mWeightTv;
    private TextView mCrTv;

    private TextView mEmrCancerTv;
    private TextView mEmrStageTv;
    private TextView mEmrStageCategoryTv;
    private TextView mAllergyTv;
    private TextView mAsthmaTv;
    private TextView mDiabetesTv;
    private TextView mFamilyHistoryTv;

    private ScrollListView mDrugLv;
    private ScrollListView mSurgeryLv;
    private ScrollListView mRadiotherapyLv;
    private ScrollListView mAccessLv;
    private ScrollListView mGeneLv;

    private EMRModel model;
    private String mPatientId;
    /**
     * Null until the PATIENT_DATA reply arrives; the title, allergy and family-history clicks do
     * nothing before then.
     */
    private PatientBean mData;
    /**
     * Filled by the DRUG_DATA reply in the same order as the drug rows, so a row's position
     * indexes its course here.
     */
    private List<EMRPrescriptionBean.ListBean> mDrugList;

    @Override
    protected int getContentView() {
        return R.layout.activity_emr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EMRModel closes this screen by this name after the patient is deleted.
        ActivityTaskManager.getInstance().putActivity("EMRActivity", this);
        initView();
        setClick();
        // Read after setClick, which is fine because the listeners only read mPatientId when
        // clicked.
        mPatientId = getIntent().getStringExtra("patient_id");
        model = new EMRModel(this);
        model.setInternetDataListener(this);
        // Must come after the model and its listener are set, because setData calls the model and
        // the replies arrive through onDataSuccess.
        setData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Edits and new records made on the screens opened from here show on return.
        setData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the entry under the same name onCreate put it in.
        ActivityTaskManager.getInstance().removeActivity("EMRActivity");
    }

    private void initView() {
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mPhaseTv = findViewById(R.id.phase_tv);
        mTitleEditIv = findViewById(R.id.titleEdit);
        mAgeTv = findViewById(R.id.age_tv);
        mHeightTv = findViewById(R.id.height_tv);
        mWeightTv = findViewById(R.id.weight_tv);
        mCrTv = findViewById(R.id.cr_tv);

        mEmrCancerTv = findViewById(R.id.emr_cancer_tv);
        mEmrStageTv = findViewById(R.id.emr_stage_tv);
        mEmrStageCategoryTv = findViewById(R.id.emr_stage_category_tv);
        mAllergyTv = findViewById(R.id.emr_allergy_tv);
        mAsthmaTv = findViewById(R.id.emr_asthma_tv);
        mDiabetesTv = findViewById(R.id.emr_diabetes_tv);
        mFamilyHistoryTv = findViewById(R.id.emr_family_history_tv);

        mDrugLv = findViewById(R.id.emr_drug_lv);
        mSurgeryLv = findViewById(R.id.emr_surgery_detail_lv);
        mRadiotherapyLv = findViewById(R.id.emr_radiotherapy_detail_lv);
        mAccessLv = findViewById(R.id.emr_access_lv);
        mGeneLv = findViewById(R.id.emr_gene_lv);
    }

    private void setClick() {
        // The up arrow closes the screen (BaseActivity).
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mTitleEditIv.setOnClickListener(this);
        findViewById(R.id.emr_allergy_rel).setOnClickListener(this);
        findViewById(R.id.emr_family_history_rel).setOnClickListener(this);
        findViewById(R.id.emr_surgery_add_iv).setOnClickListener(this);
        findViewById(R.id.emr_radiotherapy_add_iv).setOnClickListener(this);

        // Each header folds its section open or closed.
        setFold(R.id.emr_cancer_rel, R.id.emr_cancer_detail_rel, R.id.emr_cancer_arrow_iv);
        setFold(R.id.emr_drug_rel, R.id.emr_drug_detail_rel, R.id.emr_drug_arrow_iv);
        setFold(R.id.emr_surgery_message_rel, R.id.emr_surgery_detail_rel, R.id.emr_surgery_arrow_iv);
        setFold(R.id.emr_radiotherapy_rel, R.id.emr_radiotherapy_detail_rel, R.id.emr_radiotherapy_arrow_iv);
        setFold(R.id.emr_access_rel, R.id.emr_access_detail_rel, R.id.emr_access_arrow_iv);
        setFold(R.id.emr_gene_rel, R.id.emr_gene_detail_rel, R.id.emr_gene_arrow_iv);

        mDrugLv.setOnItemClickListener((parent, view, position, id) -> {
            // One treatment course: its drugs, efficacy and side effects.
            Intent intent = new Intent(this, EMRDrugDetailActivity.class);
            intent.putExtra("pid", mDrugList.get(position).getPid());
            intent.putExtra("name", mDrugList.get(position).getName());
            intent.putExtra("patient_id", mPatientId);
            startActivity(intent);
        });
    }

    /**
     * Each tap flips the detail between VISIBLE and GONE; the arrow shows plan_count_down when
     * open and plan_count_up when closed. The first state comes from the layout, so a detail that
     * starts GONE opens on the first tap.
     */
    private void setFold(int headerId, int detailId, int arrowId) {
        final LinearLayout detail = findViewById(detailId);
        final ImageView arrow = findViewById(arrowId);
        findViewById(headerId).setOnClickListener(v -> {
            if (detail.getVisibility() == View.VISIBLE) {
                detail.setVisibility(View.GONE);
                arrow.setImageResource(R.drawable.plan_count_up);
            } else {
                detail.setVisibility(View.VISIBLE);
                arrow.setImageResource(R.drawable.plan_count_down);
            }
        });
    }

    /**
     * The six requests are independent, and each reply updates only its own views, so the replies
     * may arrive in any order.
     */
    private void setData() {
        model.getPatientData(mPatientId);
        model.getPatientDrug(mPatientId);
        model.getPatientSurgery(mPatientId);
        model.getPatientRadiotherapy(mPatientId);
        model.getAccessData(mPatientId);
        model.getGeneData(mPatientId);
    }

    private void setPatientView() {
        mNameTv.setText(mData.getName());
        mCancerTv.setText(mData.getCancer());
        mPhaseTv.setText(mData.getStage());
        // With no avatar address the image view keeps whatever it showed before.
        if (mData.getAvatar() != null && !mData.getAvatar().equals("")) {
            Picasso.with(this).load(mData.getAvatar()).into(mAvatarIv);
        }
        // Only "女" picks the female icon; any other value, including null, shows the male icon.
        if ("女".equals(mData.getSex())) {
            mSexIv.setImageResource(R.drawable.xk_female);
        } else {
            mSexIv.setImageResource(R.drawable.xk_male);
        }
        mAgeTv.setText(String.valueOf(mData.getAge()));
        // Units are added by string concatenation, for example a height of 170 shows "170cm".
        mHeightTv.setText(mData.getHeight() + "cm");
        mWeightTv.setText(mData.getWeight() + "kg");
        mCrTv.setText(mData.getCr() + "μmol/L");

        mEmrCancerTv.setText(mData.getCancer());
        mEmrStageTv.setText(mData.getStage());
        mEmrStageCategoryTv.setText(mData.getCancerCategory());
        mAllergyTv.setText(mData.getAllergy());
        mFamilyHistoryTv.setText(mData.getFamilyHistory());
        // Only the value 1 reads "有"; 0 or any other value reads "无".
        mAsthmaTv.setText(mData.getAsthma() == 1 ? "有" : "无");
        mDiabetesTv.setText(mData.getDiabetes() == 1 ? "有" : "无");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleEdit:
                if (mData != null) {
                    Intent intent = new Intent(this, EMRMessageActivity.class);
                    intent.putExtra("patient_data", mData);
                    startActivity(intent);
                }
                break;
            case R.id.emr_allergy_rel:
                if (mData != null) {
                    Intent intent = new Intent(this, EMRDataChangeActivity.class);
                    intent.putExtra("patient_data", mData);
                    // The same change screen serves allergy (code 1) and family history (code 2),
                    // and the code tells it which field to edit.
                    intent.putExtra("patient_code", 1);
                    startActivity(intent);
                }
                break;
            case R.id.emr_family_history_rel:
                if (mData != null) {
                    Intent intent = new Intent(this, EMRDataChangeActivity.class);
                    intent.putExtra("patient_data", mData);
                    intent.putExtra("patient_code", 2);
                    startActivity(intent);
                }
                break;
            // The braces give this intent its own scope. Adding a record needs only the patient
            // id, so it does not wait for mData.
            case R.id.emr_surgery_add_iv: {
                Intent intent = new Intent(this, EMRSurgeryCreateActivity.class);
                intent.putExtra("patient_id", mPatientId);
                startActivity(intent);
                break;
            }
            case R.id.emr_radiotherapy_add_iv: {
                Intent intent = new Intent(this, EMRRadiotherapyCreateActivity.class);
                intent.putExtra("patient_id", mPatientId);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDataSuccess(Object object, int code) {
        // The code says which request this reply answers. Every list gets a new adapter, so a
        // reload after onRestart replaces the old rows.
        switch (code) {
            case PATIENT_DATA:
                mData = (PatientBean) object;
                setPatientView();
                break;
            case SURGERY_DATA:
                mSurgeryLv.setAdapter(new EMRSurgeryAdapter(this, ((EMRSurgeryBean) object).getList()));
                break;
            case RADIOTHERAPY_DATA:
                mRadiotherapyLv.setAdapter(new EMRRadiotherapyAdapter(this, ((EMRRadiotherapyBean) object).getList()));
                break;
            case ACCESS_DATA:
                mAccessLv.setAdapter(new AccessPostAdapter(this, (List<AccessYear>) object));
                break;
            case DRUG_DATA: {
                // The rows and mDrugList are built from the same list, which keeps positions
                // aligned for the item click.
                mDrugList = ((EMRPrescriptionBean) object).getList();
                List<String> names = new ArrayList<>();
                // A null list becomes empty, so the loop below and later item clicks do not run on
                // null.
                if (mDrugList == null) {
                    mDrugList = new ArrayList<>();
                }
                for (EMRPrescriptionBean.ListBean bean : mDrugList) {
                    // Each row is the begin time, two spaces, then the course name; for example,
                    // time "T" and name "N" give "T  N".
                    names.add(bean.getBeginTime() + "  " + bean.getName());
                }
                mDrugLv.setAdapter(new NormalAdapter(this, names));
                break;
            }
            case GENE_DATA: {
                // Only the names are kept for display, and gene rows have no click listener.
                List<EMRGeneBean.ListBean> geneList = ((EMRGeneBean) object).getList();
                List<String> names = new ArrayList<>();
                // A null gene list shows an empty section.
                if (geneList != null) {
                    for (EMRGeneBean.ListBean bean : geneList) {
                        names.add(bean.getName());
                    }
                }
                mGeneLv.setAdapter(new NormalAdapter(this, names));
                break;
            }
            default:
                break;
        }
    }
}
