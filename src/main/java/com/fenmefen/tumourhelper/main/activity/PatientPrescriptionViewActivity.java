/*
 * Shows one chemotherapy prescription beside a patient panel that turns height, weight, sex, age
 * and serum creatinine into a creatinine clearance and a body-surface area, optionally reduced for
 * body segments the user marks. onCreate runs init, which loads the cached patient into the shared
 * PatientInfo `info` and the inputs, then setListener, which attaches watchers that rerun
 * calculate, then setData, which asks PrescriptionViewModel for the prescription. Replies come
 * back through onDataSuccess, keyed by a type code: 1 for the prescription, 2 for a sub-plan
 * picked in the special list, 101 for the patient list and 103 for side effects. The prescription
 * button checks the inputs against the parameters the formulas need, writes the patient back and
 * opens PrescriptionSaveActivity. A patient picked in PatientSelectActivity replaces the current
 * one and triggers a check for a treatment plan that is still running.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PatientReq;
import com.fenmefen.tumourhelper.bean.PatientUse;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.ReadSideEffectBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionSpecialAdapter2;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionViewAdapter4;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PrescriptionViewModel;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.CalculateUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;
import com.fenmefen.tumourhelper.widget.TriangleDrawable;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Receives network results from the model and also from the sub-plan adapter, which setAdapter
 * registers on this same listener, so every reply goes through the single onDataSuccess switch.
 */
public class PatientPrescriptionViewActivity extends BaseActivity implements IInternetDataListener {

    @BindView(R.id.prescription_view_rv)
    RecyclerView prescriptionViewRv;
    @BindView(R.id.padding)
    View paddingView;

    /**
     * Arrow icon whose drawable flips between the down and up images each time btnMoreBsa or the
     * padding view toggles the segment panel.
     */
    @BindView(R.id.foldDown)
    ImageView foldDown;
    /**
     * Holds the segment images; it is visible only while showMoreBsa is true.
     */
    @BindView(R.id.bsaContainer)
    LinearLayout bsaContainer;

    /**
     * Shows the clearance text, which calculate writes only when the age is above zero.
     */
    @BindView(R.id.cal_default_patient_creatinine_clear_tv)
    TextView calDefaultPatientCreatinineClearTv;
    @BindView(R.id.btnMoreBsa)
    TextView btnMoreBsa;
    /**
     * Uncut body-surface area, written by calculate before any segment is subtracted.
     */
    @BindView(R.id.calDefaultPatientAreaTv)
    TextView calDefaultPatientAreaTv;

    //更多面积计算
    @BindView(R.id.bsaLBLegIv)
    ImageView bsaLBLegIv;
    @BindView(R.id.bsaLSLegIv)
    ImageView bsaLSLegIv;
    @BindView(R.id.bsaLFootIv)
    ImageView bsaLFootIv;

    @BindView(R.id.bsaLHandIv)
    ImageView bsaLHandIv;
    @BindView(R.id.bsaLIHandIv)
    ImageView bsaLIHandIv;
    @BindView(R.id.bsaLUpHandIv)
    ImageView bsaLUpHandIv;

    @BindView(R.id.bsaRBLegIv)
    ImageView bsaRBLegIv;
    @BindView(R.id.bsaRSLegIv)
    ImageView bsaRSLegIv;
    @BindView(R.id.bsaRFootIv)
    ImageView bsaRFootIv;


    @BindView(R.id.bsaRUpHandIv)
    ImageView bsaRUpHandIv;
    @BindView(R.id.bsaRIHandIv)
    ImageView bsaRIHandIv;
    @BindView(R.id.bsaRHandIv)
    ImageView bsaRHandIv;

    @BindView(R.id.cal_default_patient_ll)
    LinearLayout calDefaultPatientLl;
    @BindView(R.id.cal_default_patient_name_tv)
    TextView calDefaultPatientNameTv;
    @BindView(R.id.cal_default_patient_select_tv)
    TextView calDefaultPatientSelectTv;
    @BindView(R.id.cal_default_patient_height_et)
    EditText calDefaultPatientHeightEt;
    @BindView(R.id.cal_default_patient_height_rl)
    RelativeLayout calDefaultPatientHeightRl;
    @BindView(R.id.cal_default_patient_weight_et)
    EditText calDefaultPatientWeightEt;
    @BindView(R.id.cal_default_patient_weight_rl)
    RelativeLayout calDefaultPatientWeightRl;
    @BindView(R.id.cal_default_patient_creatinine_et)
    EditText calDefaultPatientCreatinineEt;
    @BindView(R.id.cal_default_patient_creatinine_rl)
    RelativeLayout calDefaultPatientCreatinineRl;
    @BindView(R.id.cal_default_patient_age_et)
    EditText calDefaultPatientAgeEt;
    @BindView(R.id.cal_default_patient_age_rl)
    RelativeLayout calDefaultPatientAgeRl;
    @BindView(R.id.cal_default_patient_name_rl)
    RelativeLayout calDefaultPatientNameRl;
    @BindView(R.id.patient_male_btn)
    RadioButton patientMaleBtn;
    @BindView(R.id.patient_female_btn)
    RadioButton patientFemaleBtn;
    @BindView(R.id.cal_default_patient_sex_rg)
    RadioGroup calDefaultPatientSexRg;
    @BindView(R.id.cal_default_patient_sex_rl)
    RelativeLayout calDefaultPatientSexRl;
    @BindView(R.id.cal_default_patient_phone_tv)
    EditText calDefaultPatientPhoneEt;

    @BindView(R.id.main_toolBar_feedback_iv)
    ImageView mainToolBarFeedbackIv;

    /**
     * Tapping this row opens ReadSideEffectActivity, but only once the prescription has loaded.
     */
    @BindView(R.id.prescription_view_side_effect_rl)
    RelativeLayout prescriptionViewSideEffectRl;

    @BindView(R.id.prescription_last_remark_tv)
    TextView prescriptionLastRemarkTv;
    @BindView(R.id.prescription_interval_tv)
    TextView prescriptionIntervalTv;
    @BindView(R.id.prescription_view_special_rv)
    RecyclerView prescriptionViewSpecialRv;
    @BindView(R.id.cal_default_patient_new_tv)
    TextView prescriptionAddNewPatient;
    @BindView(R.id.prescription_btn)
    Button prescriptionBtn;
    /**
     * Body-surface area after the marked segments are subtracted, written by both calculate and
     * updateBody.
     */
    @BindView(R.id.bsaCutArea)
    TextView bsaCutArea;

    /**
     * Cache read and written under the keys "prescription_patient", "doctor_verify", "popup_first"
     * and "user".
     */
    private ACache mCache;
    private PrescriptionViewAdapter4 adapter;
    /**
     * Null until the type 1 reply arrives, so click handlers that need it check for null first.
     */
    private PrescriptionEventBean mData;
    /**
     * Empty until type 1 replaces it with mData.getList(); isInterval and setAdapter read it.
     */
    private List<PrescriptionEventBean.ListBean> mDataList;
    private PrescriptionViewModel model;
    /**
     * Id of the current patient; when it is non-null, the save intent carries it and the
     * completeness check is skipped.
     */
    private String mPatientId;
    private List<PrescriptionEventBean.ListBean> mDrugList;
    /**
     * Sub-plans of the prescription; case 2 of onDataSuccess indexes into it by the position it
     * receives.
     */
    private List<PrescriptionEventBean.SubListBean> mSubList;

    /**
     * mCutPercent holds the fraction of area removed, the sum that calculateCut last computed.
     */
    private Double mHeight, mWeight, mCutPercent;
    private boolean isExpand = false;
    private Boolean isBodyCut = false, isFullBody = true;

    /**
     * Two-decimal strings from the last calculate or updateBody; savePatientInfo parses them back
     * with Double.valueOf, so mArea holds the cut area, not the full one.
     */
    private String mArea, mCrDelete;

    /**
     * One flag per limb segment; each maps to a fixed share of area in calculateCut, and the click
     * handlers keep each limb marked from the body outward.
     */
    private boolean lHandSelected, lInHandSelected, lUpHandSelected, rHandSelected, rInHandSelected, rUpHandSelected;
    private boolean lBLegSelected, lSLegSelected, lFootSelected, rBLegSelected, rSLegSelected, rFootSelected;

    // 计算公式对应的具体参数
    private Set<String> result;
    /**
     * Live parameter values: the setters here come from the watchers, the sex radio group,
     * setPatient and onActivityResult, and calculate reads them.
     */
    private PrescriptionEventBean.PatientInfo info;
    private boolean isNewPatient = true;
    private String cancer = "";
    /**
     * Last computed area in square metres; it ends as the cut value.
     */
    private Double area;
    private Bundle bundle;

    /**
     * Filled with patient names when the type 101 reply arrives; the list is only appended to.
     */
    private ArrayAdapter<String> nameAdapter;
    private ArrayList<String> names;
    private List<PatientBean> patientBeans;
    private PatientBean patient;

    private boolean hasFocus;

    private boolean showMoreBsa = false;

    /**
     * Held so onDestroy can cancel the patient-use request.
     */
    private Disposable patientUseDisposable;

    /**
     * Set true by setViewByFormula for each parameter in result and never set back to false, so a
     * required field stays required for the life of the screen.
     */
    private boolean isHeightNeed = false;
    private boolean isWeightNeed = false;
    private boolean isSexNeed = false;
    private boolean isCrNeed = false;
    private boolean isAgeNeed = false;

    /**
     * ButterKnife.bind has to run before init, because setPatient writes straight into the bound
     * views; setData has to come last, since it reads the patient that init loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Log.i("PrescriptionView2","onCreate");
        init();
        setListener();
        setData();
    }

    /**
     * Needs a PatientBean cached under "prescription_patient": setPatient and later setData
     * dereference it without a null check.
     */
    private void init() {
        ActivityTaskManager.getInstance().putActivity("PrescriptionView2Activity", this);
        model = new PrescriptionViewModel(this);
        mDataList = new ArrayList<>();
        mCache = ACache.get(this);
        info = new PrescriptionEventBean.PatientInfo();
        bundle = getIntent().getBundleExtra("bundle");
        patient = (PatientBean) mCache.getAsObject("prescription_patient");
        setPatient(patient);
    }

    /**
     * Sums fixed shares of the body surface, one share per marked segment: an upper arm is 0.06, a
     * forearm 0.04, a hand 0.03, a thigh 0.12, a calf 0.06 and a foot 0.03. A whole arm comes to
     * 0.13 and a whole leg to 0.21, so marking all four limbs gives 0.68. The factor 1 − cut
     * therefore never drops below 0.32. The sum is also stored in mCutPercent.
     */
    private double calculateCut(){
        mCutPercent = 0.0;
        if (lUpHandSelected) {
            mCutPercent = mCutPercent + 0.06;
        }
        if (lInHandSelected) {
            mCutPercent = mCutPercent + 0.04;
        }
        if (lHandSelected) {
            mCutPercent = mCutPercent + 0.03;
        }
        if (rUpHandSelected) {
            mCutPercent = mCutPercent + 0.06;
        }
        if (rInHandSelected) {
            mCutPercent = mCutPercent + 0.04;
        }
        if (rHandSelected) {
            mCutPercent = mCutPercent + 0.03;
        }
        if (lBLegSelected) {
            mCutPercent = mCutPercent + 0.12;
        }
        if (lSLegSelected) {
            mCutPercent = mCutPercent + 0.06;
        }
        if (lFootSelected) {
            mCutPercent = mCutPercent + 0.03;
        }
        if (rBLegSelected) {
            mCutPercent = mCutPercent + 0.12;
        }
        if (rSLegSelected) {
            mCutPercent = mCutPercent + 0.06;
        }
        if (rFootSelected) {
            mCutPercent = mCutPercent + 0.03;
        }
        return mCutPercent;
    }

    /**
     * A "gene_patient_id" extra replaces the cached patient's id in the request. Only in the other
     * branch can a non-empty id mark the patient as existing.
     */
    private void setData() {
        String cancerId = getIntent().getStringExtra("cancer_id");
        model.setInternetDataListener(this);
        mPatientId = patient.getPatient();
        if (mPatientId != null) {
            Log.i("PrescriptionView2",mPatientId);
        }
        if (getIntent().getStringExtra("gene_patient_id") != null) {
            model.getInternetData(cancerId, getIntent().getStringExtra("gene_patient_id"));
        } else {
            model.getInternetData(cancerId, mPatientId);
            if (mPatientId != null && !mPatientId.equals("")) {
                isNewPatient = false;
            }
        }
    }

    /**
     * Builds the adapter that type 101 fills, then hooks every input to calculate so the clearance
     * and area labels follow what the user types.
     */
    private void setListener() {
        names = new ArrayList<>();
        nameAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, android.R.id.text1, names);
        calDefaultPatientHeightEt.addTextChangedListener(new HeightListener());
        calDefaultPatientWeightEt.addTextChangedListener(new WeightListener());
        calDefaultPatientCreatinineEt.addTextChangedListener(new CreatinineListener());
        calDefaultPatientAgeEt.addTextChangedListener(new AgeListener());
        // Reads the label of the newly checked button ("男" or "女") into info, and calculate then
        // switches formulas on that text.
        calDefaultPatientSexRg.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = findViewById(group.getCheckedRadioButtonId());
            info.setSex(rb.getText().toString());
            calculate();
        });
        calDefaultPatientNameTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checks only when the name field loses focus: an empty name shows a reminder, and
                // any other name triggers a recalculation.
                if (!hasFocus) {
                    if (calDefaultPatientNameTv.getText().toString().equals("")) {
                        ToastUtil.showToast("请输入患者姓名");
                    } else {
                        calculate();
                    }
                }
            }
        });

        calDefaultPatientNameTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The select label reads 选择患者 while the name is empty and 更换患者 once a name is
                // present.
                if (s.toString().equals("")) {
                    calDefaultPatientSelectTv.setText("选择患者");
                } else {
                    calDefaultPatientSelectTv.setText("更换患者");
                }
            }
        });
    }

    /**
     * Builds the bean handed to PrescriptionSaveActivity from the raw field text plus mArea and
     * mCrDelete from the last calculation. Integer.valueOf and Double.valueOf throw
     * NumberFormatException on an empty or non-numeric field, and age must be a whole number.
     * mData must already be loaded, and a sex button must be checked.
     */
    private PatientBean savePatientInfo() {
        PatientBean p = new PatientBean();
        p.setName(calDefaultPatientNameTv.getText().toString());
        p.setMobilePhone(calDefaultPatientPhoneEt.getText().toString());
        p.setAge(Integer.valueOf(calDefaultPatientAgeEt.getText().toString()));
        p.setHeight(Double.valueOf(calDefaultPatientHeightEt.getText().toString()));
        p.setWeight(Double.valueOf(calDefaultPatientWeightEt.getText().toString()));
        RadioButton rb = findViewById(calDefaultPatientSexRg.getCheckedRadioButtonId());
        p.setSex(rb.getText().toString());
        p.setCr(Double.valueOf(calDefaultPatientCreatinineEt.getText().toString()));
        p.setCancer(mData.getCancer());
        p.setStage(info.getStage());
        p.setArea(Double.valueOf(mArea));
        p.setMobilePhone(calDefaultPatientPhoneEt.getText().toString());
        p.setCrDelete(Double.valueOf(mCrDelete));
        return p;
    }

    /**
     * Returns true only when all four of age, weight, height and creatinine hold some text. It
     * does not check that the text parses.
     */
    private boolean checkEditIsNull() {
        return !calDefaultPatientAgeEt.getText().toString().isEmpty() && !calDefaultPatientWeightEt.getText().toString().isEmpty()
                && !calDefaultPatientHeightEt.getText().toString().isEmpty() && !calDefaultPatientCreatinineEt.getText().toString().isEmpty();
    }

    /**
     * Doctors whose cached "doctor_verify" result passes go to the add-patient form; everyone else
     * is sent to the certification result screen.
     */
    private void addPatient() {
        String verifyResult = mCache.getAsString("doctor_verify");
        if (UserVerifyUtil.isVerifyByResult(verifyResult)) {
            ActivityUtil.startActivity(this, PatientAddActivity.class, false);
        } else {
            ActivityUtil.startActivity(this, CertificationResultActivity.class, false);
        }
    }

    /**
     * With no drugs, the patient panel is hidden and no adapter is set. Otherwise both branches
     * build the same drug-list adapter, plus the sub-plan list when sub-plans exist. The branches
     * differ only in how the interval label is handled, depending on whether all drugs share one
     * interval.
     */
    private void setAdapter() {
        if (mDataList.isEmpty()) {
            calDefaultPatientLl.setVisibility(View.GONE);
        } else {
            mSubList = mData.getSubList();
            if (isInterval()) {
                if (!mDataList.get(0).getInterval().equals("")) {
                    // Hidden: the adapter shows the shared interval under the last drug (周期).
                    prescriptionIntervalTv.setVisibility(View.GONE);
                    prescriptionIntervalTv.setText(mDataList.get(0).getInterval());
                }
                adapter = new PrescriptionViewAdapter4(this, mDataList,mData.getCancer());
                Log.v("hz", "所有周期相同");
                if (mSubList != null && !mSubList.isEmpty()) {
                    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    prescriptionViewSpecialRv.setLayoutManager(manager);
                    PrescriptionSpecialAdapter2 specialAdapter = new PrescriptionSpecialAdapter2(this, mSubList,mData.getCycle());
                    specialAdapter.setInternetDataListener(this);
                    prescriptionViewSpecialRv.setAdapter(specialAdapter);
                }
            } else {
                prescriptionIntervalTv.setVisibility(View.GONE);
                adapter = new PrescriptionViewAdapter4(this, mDataList,mData.getCancer());
                Log.v("hz", "有不同周期");
                if (mSubList != null && !mSubList.isEmpty()) {
                    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    prescriptionViewSpecialRv.setLayoutManager(manager);
                    PrescriptionSpecialAdapter2 specialAdapter = new PrescriptionSpecialAdapter2(this, mSubList,mData.getCycle());
                    specialAdapter.setInternetDataListener(this);
                    prescriptionViewSpecialRv.setAdapter(specialAdapter);
                }
            }
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            prescriptionViewRv.setLayoutManager(manager);
            prescriptionViewRv.setAdapter(adapter);
        }
    }

    private void setView() {
        // The last remark is shown only when it is non-null and non-empty; otherwise the view
        // keeps its layout visibility.
        if (mData.getLastRemark() != null && !mData.getLastRemark().equals("")) {
            prescriptionLastRemarkTv.setText(mData.getLastRemark());
            prescriptionLastRemarkTv.setVisibility(View.VISIBLE);
        }
        // The "popup_first" key makes the feedback hint appear once: after the first showing the
        // key is stored, and later visits skip this block for as long as the cache keeps it.
        if (mCache.getAsString("popup_first") == null) {
            EasyPopup popup = EasyPopup.create()
                    .setContext(this)
                    .setContentView(R.layout.popup_window_feedback)
                    .setOnViewListener((view, easyPopup) -> {
                        View vArrow = view.findViewById(R.id.v_arrow);
                        vArrow.setBackground(new TriangleDrawable(12, Color.WHITE));
                    })
                    .setFocusAndOutsideEnable(true) // 设置使用 PopupWindow 自身的焦点属性（Focusable）
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setDimColor(Color.BLACK)
                    .apply();
            popup.showAtAnchorView(mainToolBarFeedbackIv, 2, 4, 50, 0);
            mCache.put("popup_first", "set");
        }
        // With no patient id but server-provided patient info, the patient panel is forced visible
        // even if setAdapter hid it.
        if (mPatientId == null && mData.getPatientInfo() != null) {
            calDefaultPatientLl.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the rows the formulas need, then fills in the name and sex and recomputes. Once the
     * listeners are attached, check() fires the sex group listener whenever the selection actually
     * changes.
     */
    private void setPatientView() {
        setViewByFormula();
        calDefaultPatientNameTv.setText(info.getName());
        // Any sex value other than "女", null included, selects the male button.
        calDefaultPatientSexRg.check("女".equals(info.getSex()) ? R.id.patient_female_btn : R.id.patient_male_btn);
        calculate();
    }

    /**
     * Builds today's date in UTC+8 as a yyyyMMdd pattern, padding month 3 and day 5 to "03" and
     * "05". It returns false when the name contains that digit run and true otherwise.
     */
    private boolean isLegalName(String name) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        int year = calendar.get(Calendar.YEAR);
        int mouth = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        String yearStr, mouthStr, dayStr;
        yearStr = String.valueOf(year);
        mouthStr = (mouth < 10) ? "0" + mouth : "" + mouth;
        dayStr = (day < 10) ? "0" + day : "" + day;

        String res = yearStr + mouthStr + dayStr;
        Pattern pattern = Pattern.compile(res);
        Matcher matcher = pattern.matcher(name);
        return !matcher.find();
    }

    /**
     * Only ever reveals rows and raises the need flags; a later call with a smaller result set
     * does not hide rows that are already shown.
     */
    private void setViewByFormula(){
        for (String formula : result) {
            switch (formula) {
                case "height":
                    calDefaultPatientHeightRl.setVisibility(View.VISIBLE);
                    isHeightNeed = true;
                    break;
                case "weight":
                    calDefaultPatientWeightRl.setVisibility(View.VISIBLE);
                    isWeightNeed = true;
                    break;
                case "sex":
                    calDefaultPatientSexRl.setVisibility(View.VISIBLE);
                    isSexNeed = true;
                    break;
                case "cr":
                    calDefaultPatientCreatinineRl.setVisibility(View.VISIBLE);
                    isCrNeed = true;
                    break;
                case "age":
                    calDefaultPatientAgeRl.setVisibility(View.VISIBLE);
                    isAgeNeed = true;
                    break;
                case "area":
                    calDefaultPatientAreaTv.setVisibility(View.VISIBLE);
                    break;
                case "crDelete":
                    calDefaultPatientCreatinineClearTv.setVisibility(View.VISIBLE);
                    break;
                case "name":
                    break;
                default:
                    break;
            }
        }
        // The template patient view and its divider depend only on whether height is among the
        // parameters.
        if (!result.contains("height")) {
            findViewById(R.id.template_patient_view).setVisibility(View.GONE);
            findViewById(R.id.template_patient_line).setVisibility(View.GONE);
        } else {
            findViewById(R.id.template_patient_view).setVisibility(View.VISIBLE);
            findViewById(R.id.template_patient_line).setVisibility(View.VISIBLE);
        }
    }

    /**
     * True for an empty list, or when every drug's interval equals the first one's. For example,
     * intervals "21天","21天" give true, and "21天","14天" give false.
     */
    private boolean isInterval() {
        String interval;
        if (!mDataList.isEmpty()) {
            interval = mDataList.get(0).getInterval();
        } else {
            return true;
        }
        for (int i = 0; i < mDataList.size(); i++) {
            if (!mDataList.get(i).getInterval().equals(interval)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creatinine clearance uses the Cockcroft–Gault form (140 − age) × weight / (0.81 × Cr),
     * multiplied by 0.85 for 女. Age 60, weight 60 and Cr 80 give 4800 / 64.8 = 74.07, or 62.96 for
     * a woman. Body-surface area is the Mosteller root √(height × weight / 3600): 170 and 60 give
     * 1.68.
     */
    private void calculate() {
        double calculate;
        DecimalFormat df = new DecimalFormat("######0.00");

        // Defaults a missing sex to 男 so that the equals call below cannot fail.
        if (info.getSex() == null) {
            info.setSex("男");
        }
        if (info.getSex().equals("女")) {
            calculate = (140 - info.getAge()) * info.getWeight() / (info.getCr() * 0.81) * 0.85;
        } else {
            calculate = (140 - info.getAge()) * info.getWeight() / (info.getCr() * 0.81);
        }
        // A creatinine of 0 divides by zero, giving infinity, which DecimalFormat prints as "∞";
        // 0/0 gives NaN. Either way the result is stored as "0" so that savePatientInfo can still
        // parse it.
        if (df.format(calculate).equals("∞") || Double.isNaN(calculate)) {
            mCrDelete = "0";
        } else {
            mCrDelete = df.format(calculate);
        }
        if (info.getAge() > 0) {
            calDefaultPatientCreatinineClearTv.setText("肌酐清除率：" + mCrDelete + "  ml/min");
        }
        area = Math.pow(info.getHeight() * info.getWeight() / 3600, 0.5);//体表面积
        mArea = df.format(area);
        calDefaultPatientAreaTv.setText(df.format(area));
        // Recomputes the full area so the cut can be applied. Marking a whole leg turns 1.6833
        // into 1.6833 × 0.79 = 1.33, and that cut value is what mArea keeps.
        area = Math.pow(info.getHeight() * info.getWeight() / 3600, 0.5);  //体表面积
        area = area * (1 - calculateCut());
        mArea = df.format(area);
        bsaCutArea.setText(df.format(area));
    }

    @Override
    public void onDataSuccess(Object data, int type) {
        // Type 1 order matters: result must be derived from the new list before setViewByFormula
        // reads it, and setAdapter needs mData and mDataList in place. The two model calls it
        // fires come back later as types 101 and 103.
        switch (type) {
            case 1:
                Log.v("hz", "收到数据");
                mData = (PrescriptionEventBean) data;
                mDataList = mData.getList();
                cancer = mData.getCancer();
                model.getPatientsByCancer(mData.getCancer());
                result = CalculateUtil.checkFormula(mDataList);
                setViewByFormula();
                setView();
                setAdapter();
                model.getSideEffect(mData.getPrescriptionId());
                break;
            case 2:
                // The position indexes mSubList, so this case assumes type 1 has already stored
                // the sub-plans.
                int position = (int) data;
                mDrugList = mSubList.get(position).getDrugList();
                adapter = new PrescriptionViewAdapter4(this, mDrugList,mData.getCancer());
                // Adds the divider only the first time, so switching sub-plans again does not
                // stack up decorations.
                if (prescriptionViewRv.getItemDecorationCount() == 0) {
                    DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                    prescriptionViewRv.addItemDecoration(divider);
                }
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                prescriptionViewRv.setLayoutManager(manager);
                prescriptionViewRv.setAdapter(adapter);
                break;
            case 101:
                patientBeans = (List<PatientBean>) data;
                // Appends without clearing, so a second type 101 reply would list its names twice.
                for (PatientBean p : patientBeans) {
                    names.add(p.getName());
                }
                nameAdapter.notifyDataSetChanged();
                break;
            case 103:
                ReadSideEffectBean mSideEffect = (ReadSideEffectBean) data;
                // The side-effect section shows only when the first entry has at least one side
                // effect; an empty outer or inner list hides it.
                if (mSideEffect.getList().size() > 0) {
                    if (mSideEffect.getList().get(0).getSideEffectList().size() == 0) {
                        findViewById(R.id.side_effect_ll).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.side_effect_ll).setVisibility(View.VISIBLE);
                    }
                } else {
                    findViewById(R.id.side_effect_ll).setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the patient (the cached one, or one picked in onActivityResult) into info and the
     * inputs. From init() this runs before setListener, so these setText calls do not trigger the
     * text watchers. calculate() runs once via setPatientView instead.
     */
    private void setPatient(PatientBean patient) {
        info.setAge(patient.getAge());
        info.setName(patient.getName());
        info.setPhone(patient.getMobilePhone());
        info.setHeight(patient.getHeight());
        info.setWeight(patient.getWeight());
        info.setCr(patient.getCr());
        info.setCancer(patient.getCancer());
        info.setSex(patient.getSex());
        calDefaultPatientNameTv.setText(patient.getName());

        // The phone field is only overwritten when the bean has a number, so a null leaves
        // whatever text was there before.
        if (patient.getMobilePhone() != null) {
            calDefaultPatientPhoneEt.setText(patient.getMobilePhone());
        }
        // String concatenation writes numbers as Java prints them, so a double height of 170
        // appears as "170.0".
        calDefaultPatientHeightEt.setText("" + patient.getHeight());
        calDefaultPatientWeightEt.setText("" + patient.getWeight());
        calDefaultPatientCreatinineEt.setText("" + patient.getCr());
        calDefaultPatientAgeEt.setText("" + patient.getAge());
        // From init(), mDataList is still the empty list here; type 1 in onDataSuccess recomputes
        // result from the server data (after a pick it is that data already).
        result = CalculateUtil.checkFormula(mDataList);
        setPatientView();
    }

    @OnClick({R.id.main_toolBar_close, R.id.main_toolBar_feedback_iv, R.id.prescription_view_side_effect_rl, R.id.cal_default_patient_select_tv,
            R.id.cal_default_patient_new_tv, R.id.padding, R.id.bsaLUpHandIv, R.id.bsaLIHandIv, R.id.bsaLHandIv, R.id.bsaRUpHandIv, R.id.bsaRIHandIv
            , R.id.bsaRHandIv, R.id.bsaLBLegIv, R.id.bsaLSLegIv, R.id.bsaLFootIv, R.id.bsaRBLegIv, R.id.bsaRSLegIv, R.id.bsaRFootIv,
            R.id.prescription_btn, R.id.btnMoreBsa})
    public void onViewClicked(View view) {
        // Every branch breaks, except the two early returns under the prescription button, so
        // updateBody runs after each handled click.
        switch (view.getId()) {
            case R.id.main_toolBar_close:
                // Closes every tracked activity except the two named ones.
                ActivityTaskManager.getInstance().closeAllActivityExceptTwo("MainActivity", "PatientCenterActivity");
                break;
            case R.id.main_toolBar_feedback_iv:
                if (mData != null) {
                    ActivityUtil.startActivityWithData(this, PrescriptionFeedbackActivity.class, "prescription_id", mData.getPrescriptionId(), false);
                }
                break;
            case R.id.cal_default_patient_select_tv:
                Intent intent = new Intent(this, PatientSelectActivity.class);
                intent.putExtra("type", "prescription");
                intent.putExtra("prescription_data", mData);
                // Request code 1; onActivityResult treats any RESULT_OK as a patient pick.
                startActivityForResult(intent, 1);
                break;
            case R.id.padding:
            case R.id.btnMoreBsa:
                // Each tap flips the panel. isBodyCut follows the same state, but the cut itself
                // depends only on the segment flags.
                showMoreBsa = !showMoreBsa;
                if(showMoreBsa){
                    isBodyCut = true;
                    bsaContainer.setVisibility(View.VISIBLE);
                    foldDown.setImageResource(R.drawable.plan_count_down);
                }else{
                    isBodyCut = false;
                    bsaContainer.setVisibility(View.GONE);
                    foldDown.setImageResource(R.drawable.plan_count_up);
                }
                break;
            case R.id.cal_default_patient_new_tv:
                addPatient();
                break;
            case R.id.prescription_btn:
                if (calDefaultPatientNameTv.getText().toString().equals("")) {
                    ToastUtil.showToast("请填写患者姓名");
                    return;
                }

                // Sex is written from the female button alone, so an unchecked group counts as 男.
                if (patientFemaleBtn.isChecked()) {
                    patient.setSex("女");
                } else {
                    patient.setSex("男");
                }
                // Blank or unparsable text throws, and so does 0: each stops the flow only if
                // height is required. When it is not required and parsing fails, the patient keeps
                // its previous height, whereas weight, age and Cr fall back to 0.
                try {
                    Double height = Double.parseDouble(calDefaultPatientHeightEt.getText().toString());
                    if (height == 0 && isHeightNeed){
                        ToastUtil.showToast("请输入身高");
                        return;
                    }
                    patient.setHeight(height);
                } catch (Exception e) {
                    if (isHeightNeed){
                        ToastUtil.showToast("请输入身高");
                        return;
                    }
                }
                try {
                    Double weight = Double.parseDouble(calDefaultPatientWeightEt.getText().toString());
                    if (weight == 0 && isWeightNeed) {
                        ToastUtil.showToast("请输入体重");
                        return;
                    }
                    patient.setWeight(weight);
                } catch (Exception e) {
                    if (isWeightNeed){
                        ToastUtil.showToast("请输入体重");
                        return;
                    }else {
                        patient.setWeight(0.00);
                    }
                }
                try {
                    // Age is parsed as a float first for the zero check, then again as an int. "0"
                    // stops the flow when age is required. "45.5" passes the float check but makes
                    // parseInt throw, which then stops a required age or stores 0.
                    Float age = Float.parseFloat(calDefaultPatientAgeEt.getText().toString());
                    if (age == 0 && isAgeNeed) {
                        ToastUtil.showToast("请输入年龄");
                        return;
                    }
                    patient.setAge(Integer.parseInt(calDefaultPatientAgeEt.getText().toString()));
                } catch (Exception e) {
                    if (isAgeNeed) {
                        ToastUtil.showToast("请输入年龄");
                        return;
                    } else {
                        patient.setAge(0);
                    }
                }
                try {
                    Double cr = Double.parseDouble(calDefaultPatientCreatinineEt.getText().toString());
                    if (cr == 0 && isCrNeed) {
                        ToastUtil.showToast("请输入血清肌酐");
                        return;
                    }
                    patient.setCr(cr);
                } catch (Exception e) {
                    if (isCrNeed){
                        ToastUtil.showToast("请输入血清肌酐");
                        return;
                    }
                    patient.setCr(0.00);
                }
                // Sends the edited patient to the server and re-caches it under the key init
                // reads, so the next visit opens with these values.
                model.updatePatient(patient);
                mCache.put("prescription_patient", patient);

                // Continues only when the prescription has drugs. A "null" parameter shows the
                // clinical-judgement toast instead. A known patient id skips the completeness
                // check, but a new patient must have all four numeric fields filled.
                if (mData != null && !mData.getList().isEmpty()) {
                    if (!result.contains("null")) {
                        if (mPatientId != null) {
                            Intent toSave = new Intent(this, PrescriptionSaveActivity.class);
                            toSave.putExtra("prescription_data", mData);
                            toSave.putExtra("patient_id", mPatientId);
                            toSave.putExtra("patient_data", savePatientInfo());
                            startActivity(toSave);
                        } else {
                            if (checkEditIsNull()) {
                                Intent toSave = new Intent(this, PrescriptionSaveActivity.class);
                                toSave.putExtra("prescription_data", mData);
                                toSave.putExtra("patient_data", savePatientInfo());
                                startActivity(toSave);
                            } else {
                                ToastUtil.showToast("请完整填写数据");
                            }
                        }
                    } else {
                        ToastUtil.showToast(this, "具体实施方案请结合临床");
                    }
                }
                break;
            case R.id.prescription_view_side_effect_rl:
                if (mData != null) {
                    Intent toReadSideEffect = new Intent(this, ReadSideEffectActivity.class);
                    toReadSideEffect.putExtra("cancer", mData.getCancer());
                    toReadSideEffect.putExtra("prescription_id", mData.getPrescriptionId());
                    startActivity(toReadSideEffect);
                }
                break;
            case R.id.bsa_lBLeg_iv:
                // Marking the thigh also marks the calf and foot below it, so the whole leg (0.21)
                // is cut in one tap. Tapping it again clears only the thigh.
                if (lBLegSelected) {
                    bsaLBLegIv.setImageResource(R.drawable.xk_l_b_leg);
                    lBLegSelected = false;
                } else {
                    bsaLBLegIv.setImageResource(R.drawable.xk_l_b_leg_cancel);
                    bsaLSLegIv.setImageResource(R.drawable.xk_l_s_leg_cancel);
                    bsaLFootIv.setImageResource(R.drawable.xk_l_foot_cancel);
                    lBLegSelected = true;
                    lSLegSelected = true;
                    lFootSelected = true;
                }
                break;
            case R.id.bsa_lSLeg_iv:
                // Clearing the calf also clears the thigh above it, because a marked thigh implies
                // a marked calf. Marking the calf marks the foot too, but not the thigh.
                if (lSLegSelected) {
                    bsaLSLegIv.setImageResource(R.drawable.xk_l_s_leg);
                    if(lBLegSelected){
                        bsaLBLegIv.setImageResource(R.drawable.xk_l_b_leg);
                        lBLegSelected = false;
                    }
                    lSLegSelected = false;
                } else {
                    bsaLSLegIv.setImageResource(R.drawable.xk_l_s_leg_cancel);
                    bsaLFootIv.setImageResource(R.drawable.xk_l_foot_cancel);
                    lSLegSelected = true;
                    lFootSelected = true;
                }
                break;
            case R.id.bsa_lFoot_iv:
                // Clearing the foot cascades upward through the calf and thigh. Marking the foot
                // marks it alone.
                if (lFootSelected) {
                    bsaLFootIv.setImageResource(R.drawable.xk_l_foot);
                    if(lSLegSelected){
                        bsaLSLegIv.setImageResource(R.drawable.xk_l_s_leg);
                        if(lBLegSelected){
                            bsaLBLegIv.setImageResource(R.drawable.xk_l_b_leg);
                            lBLegSelected = false;
                        }
                        lSLegSelected = false;
                    }
                    lFootSelected = false;
                } else {
                    bsaLFootIv.setImageResource(R.drawable.xk_l_foot_cancel);
                    lFootSelected = true;
                }
                break;
            case R.id.bsa_rBLeg_iv:
                // Right-leg counterpart of the thigh rule: marking cuts thigh, calf and foot, and
                // clearing cuts only the thigh.
                if (rBLegSelected) {
                    bsaRBLegIv.setImageResource(R.drawable.xk_r_b_leg);
                    rBLegSelected = false;
                } else {
                    bsaRBLegIv.setImageResource(R.drawable.xk_r_b_leg_cancel);
                    bsaRSLegIv.setImageResource(R.drawable.xk_r_s_leg_cancel);
                    bsaRFootIv.setImageResource(R.drawable.xk_r_foot_cancel);
                    rBLegSelected = true;
                    rSLegSelected = true;
                    rFootSelected = true;
                }
                break;
            case R.id.bsa_rSLeg_iv:
                // Right-leg counterpart of the calf rule: clearing drops the thigh too, and
                // marking adds the foot.
                if (rSLegSelected) {
                    bsaRSLegIv.setImageResource(R.drawable.xk_r_s_leg);
                    if(rBLegSelected){
                        bsaRBLegIv.setImageResource(R.drawable.xk_r_b_leg);
                        rBLegSelected = false;
                    }
                    rSLegSelected = false;
                } else {
                    bsaRSLegIv.setImageResource(R.drawable.xk_r_s_leg_cancel);
                    bsaRFootIv.setImageResource(R.drawable.xk_r_foot_cancel);
                    rSLegSelected = true;
                    rFootSelected = true;
                }
                break;
            case R.id.bsa_rFoot_iv:
                // Right-leg counterpart of the foot rule: clearing cascades upward, and marking
                // affects only the foot.
                if (rFootSelected) {
                    bsaRFootIv.setImageResource(R.drawable.xk_r_foot);
                    if(rSLegSelected){
                        bsaRSLegIv.setImageResource(R.drawable.xk_r_s_leg);
                        if(rBLegSelected){
                            bsaRBLegIv.setImageResource(R.drawable.xk_r_b_leg);
                            rBLegSelected = false;
                        }
                        rSLegSelected = false;
                    }
                    rFootSelected = false;
                } else {
                    bsaRFootIv.setImageResource(R.drawable.xk_r_foot_cancel);
                    rFootSelected = true;
                }
                break;
            case R.id.bsa_lUpHand_iv:
                // Marking the upper arm marks the forearm and hand as well, giving 0.13 in total.
                // Clearing it leaves the lower parts marked.
                if (lUpHandSelected) {
                    bsaLUpHandIv.setImageResource(R.drawable.xk_l_up_hand);
                    lUpHandSelected = false;
                } else {
                    bsaLUpHandIv.setImageResource(R.drawable.xk_l_up_hand_cancel);
                    bsaLIHandIv.setImageResource(R.drawable.xk_l_i_hand_cancel);
                    bsaLHandIv.setImageResource(R.drawable.xk_l_hand_cancel);
                    lUpHandSelected = true;
                    lInHandSelected = true;
                    lHandSelected = true;
                }
                break;
            case R.id.bsa_lIHand_iv:
                // Clearing the forearm also clears the upper arm; marking it also marks the hand.
                if (lInHandSelected) {
                    bsaLIHandIv.setImageResource(R.drawable.xk_l_i_hand);
                    if (lUpHandSelected) {
                        bsaLUpHandIv.setImageResource(R.drawable.xk_l_up_hand);
                        lUpHandSelected = false;
                    }
                    lInHandSelected = false;
                } else {
                    bsaLIHandIv.setImageResource(R.drawable.xk_l_i_hand_cancel);
                    bsaLHandIv.setImageResource(R.drawable.xk_l_hand_cancel);
                    lInHandSelected = true;
                    lHandSelected = true;
                }

                break;
            case R.id.bsa_lHand_iv:
                // Clearing the hand cascades up through the forearm and upper arm, while marking
                // marks only the hand.
                if (lHandSelected) {
                    bsaLHandIv.setImageResource(R.drawable.xk_l_hand);
                    if(lInHandSelected){
                        bsaLIHandIv.setImageResource(R.drawable.xk_l_i_hand);
                        if(lUpHandSelected){
                            bsaLUpHandIv.setImageResource(R.drawable.xk_l_up_hand);
                            lUpHandSelected = false;
                        }
                        lInHandSelected = false;
                    }
                    lHandSelected = false;
                } else {
                    bsaLHandIv.setImageResource(R.drawable.xk_l_hand_cancel);
                    lHandSelected = true;
                }
                break;
            case R.id.bsa_rUpHand_iv:
                // Right-arm counterpart of the upper-arm rule.
                if (rUpHandSelected) {
                    bsaRUpHandIv.setImageResource(R.drawable.xk_r_up_hand);
                    rUpHandSelected = false;
                } else {
                    bsaRUpHandIv.setImageResource(R.drawable.xk_r_up_hand_cancel);
                    bsaRIHandIv.setImageResource(R.drawable.xk_r_i_hand_cancel);
                    bsaRHandIv.setImageResource(R.drawable.xk_r_hand_cancel);
                    rUpHandSelected = true;
                    rInHandSelected = true;
                    rHandSelected = true;
                }
                break;
            case R.id.bsa_rIHand_iv:
                // Right-arm counterpart of the forearm rule.
                if (rInHandSelected) {
                    bsaRIHandIv.setImageResource(R.drawable.xk_r_i_hand);
                    if (rUpHandSelected) {
                        bsaRUpHandIv.setImageResource(R.drawable.xk_r_up_hand);
                        rUpHandSelected = false;
                    }
                    rInHandSelected = false;
                } else {
                    bsaRIHandIv.setImageResource(R.drawable.xk_r_i_hand_cancel);
                    bsaRHandIv.setImageResource(R.drawable.xk_r_hand_cancel);
                    rInHandSelected = true;
                    rHandSelected = true;
                }
                break;
            case R.id.bsa_rHand_iv:
                // Right-arm counterpart of the hand rule.
                if (rHandSelected) {
                    bsaRHandIv.setImageResource(R.drawable.xk_r_hand);
                    if (rInHandSelected) {
                        bsaRIHandIv.setImageResource(R.drawable.xk_r_i_hand);
                        if (rUpHandSelected) {
                            bsaRUpHandIv.setImageResource(R.drawable.xk_r_up_hand);
                            rUpHandSelected = false;
                        }
                        rInHandSelected = false;
                    }
                    rHandSelected = false;
                } else {
                    bsaRHandIv.setImageResource(R.drawable.xk_r_hand_cancel);
                    rHandSelected = true;
                }
                break;

        }
        // Refreshes the cut area after any click, including clicks that changed no segment.
        updateBody();
    }

    /**
     * Repeats only the cut half of calculate. The full-area label and the clearance are left
     * untouched, and "0.00" formats numbers the same way as "######0.00".
     */
    private void updateBody() {
        if (info != null) {
            area = Math.pow(info.getHeight() * info.getWeight() / 3600, 0.5);  //体表面积
            area = area * (1 - calculateCut());
            DecimalFormat df = new DecimalFormat("0.00");
            mArea = df.format(area);
            bsaCutArea.setText(df.format(area));
        }
    }

    /**
     * Layout that BaseActivity inflates for this screen.
     */
    @Override protected int getContentView() {
        return R.layout.activity_patient_prescription_view;
    }

    @Override protected void onDestroy() {
        // Cancels the patient-use request so its callback cannot open a dialog after the screen is
        // gone.
        if (patientUseDisposable != null) {
            patientUseDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Only resultCode is checked; the result must carry a PatientBean under "patient_data".
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            isNewPatient = false;
            PatientBean p = (PatientBean) data.getSerializableExtra("patient_data");
            // The picked patient becomes the screen's patient: her fields, her id and her record,
            // which 下一步 writes back and saves the order into.
            patient = p;
            mPatientId = p.getPatient();
            setPatient(p);
            info.setPatient(p.getPatient());
            info.setStage(p.getStage());
            info.setAvatar(p.getAvatar());
            calDefaultPatientPhoneEt.setText(p.getMobilePhone());
            // Falls back to the emergency number when the mobile number is missing or empty; this
            // expects getEmergencyPhone to be non-null whenever the mobile number is absent.
            if ((p.getMobilePhone() == null || p.getMobilePhone().equals("")) && !p.getEmergencyPhone().equals("")) {
                calDefaultPatientPhoneEt.setText(p.getEmergencyPhone());
            }
            calDefaultPatientNameRl.setVisibility(View.VISIBLE);
            calDefaultPatientSelectTv.setText("更换患者");
            // Uses the cached "user" id and the id just copied into info to ask whether this
            // patient still has a plan running.
            getPatientUse(mCache.getAsString("user"), info.getPatient());
        }
    }


    /**
     * Posts {user, patient} as JSON on a new thread. Any error is turned into a PatientUse with
     * success 0, so the subscriber sees nothing to warn about and the stream never reaches
     * onError. The result is handled on the main thread.
     */
    public void getPatientUse(String userId, String patientId) {
        PatientReq patientReq = new PatientReq(userId, patientId);
        String params = new Gson().toJson(patientReq);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params);
        patientUseDisposable = LeanCloudService6.INSTANCE.getService()
                .getPatientUse(body)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(new PatientUse(0, 0, new ArrayList<>(), null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PatientUse>() {
                    @Override public void accept(PatientUse patientUse) throws Exception {
                        // Warns only when the call succeeded and the last use has an end date.
                        if(patientUse.getSuccess()==1&&patientUse.getLastUse()!=null&&patientUse.getLastUse().getNextTime()!=null){
                            long cur=new Date().getTime();//当前时间
                            long next= 0;//下次随访时间
                            try {
                                // The date is parsed as midnight at the start of that day in the
                                // default time zone. On the end day itself cur is already past
                                // next, so no dialog appears.
                                next = new SimpleDateFormat("yyyy-MM-dd").parse(patientUse.getLastUse().getNextTime()).getTime();
                                if(cur<next) {//当前时间早于下次随访时间
                                    // The dialog only informs: its one button has no listener, so
                                    // it just closes and the new plan is not blocked.
                                    AlertDialog.Builder dialog=new AlertDialog.Builder(PatientPrescriptionViewActivity.this);
                                    dialog.setTitle("提示")
                                            .setMessage(info.getName() + "的当前治疗方案\"" + patientUse.getLastUse().getName()
                                                    + "\"到" + patientUse.getLastUse().getNextTime() + "结束, 确定要更换新的治疗方案吗?")
                                            .setPositiveButton("知道了", null)
                                            .show();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Empty text stores 0 and other text goes through JUtils.parseOrZero; each edit reruns
     * calculate so the labels follow typing.
     */
    class HeightListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                info.setHeight(JUtils.parseOrZero(s.toString()));
            } else {
                info.setHeight(0.0);
            }
            calculate();
        }
    }

    /**
     * Same pattern as the height watcher, for weight.
     */
    class WeightListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                info.setWeight(JUtils.parseOrZero(s.toString()));
            } else {
                info.setWeight(0.0);
            }
            calculate();
        }
    }

    /**
     * Same pattern, for serum creatinine; a 0 makes calculate store the clearance as "0".
     */
    class CreatinineListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                info.setCr(JUtils.parseOrZero(s.toString()));
            } else {
                info.setCr(0.0);
            }
            calculate();
        }
    }

    /**
     * Unlike the others, uses Integer.valueOf, which throws NumberFormatException on any text that
     * is not a whole number, such as "4.5".
     */
    class AgeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                info.setAge(Integer.valueOf(s.toString()));
            } else {
                info.setAge(0);
            }
            calculate();
        }
    }
}
