/*
 * Shows a treatment plan's drug rows beside a patient panel that works out creatinine clearance
 * and body surface area, then passes the plan and the patient on to PrescriptionSaveActivity.
 * onCreate binds the views, init reads cached flags, setListener wires the input watchers, and
 * setData asks PrescriptionViewModel for the plan. Every asynchronous reply comes back through
 * onDataSuccess and is told apart only by its int flag. The plan reply (flag 1) works out which
 * parameters are needed, lays out the rows and lists, and then requests the patient, the candidate
 * names and the side effects. Each edit, sex change or limb tap writes into the shared info object
 * and recomputes into mArea and mCrDelete, which savePatientInfo reads when the save button is
 * pressed.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.fenmefen.tumourhelper.bean.Patient;
import com.fenmefen.tumourhelper.bean.PatientAddBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PatientReq;
import com.fenmefen.tumourhelper.bean.PatientUse;
import com.fenmefen.tumourhelper.bean.PresBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.ReadSideEffectBean;
import com.fenmefen.tumourhelper.constant.GlobalVariable;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionSpecialAdapter2;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionViewAdapter4;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PrescriptionEventModel;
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
 * Registers itself as IInternetDataListener with PrescriptionViewModel, PrescriptionEventModel and
 * PrescriptionSpecialAdapter2, so all three report back through the same onDataSuccess and must
 * use flags that do not clash.
 */
public class PrescriptionView2Activity extends BaseActivity implements IInternetDataListener {

    /**
     * Tapping this view opens or closes the limb panel in the same way as btn_more_bsa; both share
     * one case in onViewClicked.
     */
    @BindView(R.id.padding)
    View paddingView;
    @BindView(R.id.prescription_view_rv)
    RecyclerView prescriptionViewRv;
    @BindView(R.id.prescription_view_special_rv)
    RecyclerView prescriptionViewSpecialRv;
    @BindView(R.id.prescription_view_side_effect_rl)
    RelativeLayout prescriptionViewSideEffectRl;
    @BindView(R.id.prescription_btn)
    Button prescriptionBtn;
    @BindView(R.id.cal_default_patient_name_tv)//我的方案输入病人名字后自动联想框
            AutoCompleteTextView calDefaultPatientNameTv;
    @BindView(R.id.cal_default_patient_select_tv)
    TextView calDefaultPatientSelectTv;
    @BindView(R.id.cal_default_patient_new_tv)//增加一位新的患者
            TextView prescriptionAddNewPatient;
    @BindView(R.id.cal_default_patient_phone_tv)//手机号
            EditText calDefaultPatientPhoneEt;
    @BindView(R.id.cal_default_patient_height_et)//身高
            EditText calDefaultPatientHeightEt;
    @BindView(R.id.cal_default_patient_weight_et)//体重
            EditText calDefaultPatientWeightEt;
    @BindView(R.id.cal_default_patient_age_et)//年龄
            EditText calDefaultPatientAgeEt;
    @BindView(R.id.cal_default_patient_creatinine_et)//血清
            EditText calDefaultPatientCreatinineEt;
    @BindView(R.id.cal_default_patient_name_rl)//姓名
            RelativeLayout calDefaultPatientNameRl;
    @BindView(R.id.cal_default_patient_height_rl)//身高
            RelativeLayout calDefaultPatientHeightRl;
    @BindView(R.id.cal_default_patient_weight_rl)//体重
            RelativeLayout calDefaultPatientWeightRl;
    @BindView(R.id.cal_default_patient_sex_rl)//性别
            RelativeLayout calDefaultPatientSexRl;
    @BindView(R.id.cal_default_patient_creatinine_rl)//血清肌酐值
            RelativeLayout calDefaultPatientCreatinineRl;
    @BindView(R.id.cal_default_patient_age_rl)//年龄
            RelativeLayout calDefaultPatientAgeRl;
    @BindView(R.id.cal_default_patient_creatinine_clear_tv)//肌酐清除率
            TextView calDefaultPatientCreatinineClearTv;
    @BindView(R.id.cal_default_patient_area_tv)
    TextView calDefaultPatientAreaTv;
    @BindView(R.id.cal_default_patient_sex_rg)
    RadioGroup calDefaultPatientSexRg;
    @BindView(R.id.cal_default_patient_ll)
    LinearLayout calDefaultPatientLl;
    @BindView(R.id.main_toolBar_feedback_iv)//右上角点击红色图标去相关监听
            ImageView mainToolBarFeedbackIv;
    @BindView(R.id.patient_female_btn)
    RadioButton patientFemaleBtn;
    @BindView(R.id.patient_male_btn)
    RadioButton patientMaleBtn;
    @BindView(R.id.prescription_interval_tv)
    TextView prescriptionIntervalTv;
    @BindView(R.id.prescription_last_remark_tv)//如上周期有的特殊使用说明
            TextView prescriptionLastRemarkTv;
    @BindView(R.id.btn_more_bsa)
    TextView btnMoreBsa;
    /**
     * Twelve limb images, three for each limb. Each tap flips the matching selected flag and
     * switches between the plain drawable and its _cancel drawable, and calculateCut turns the
     * flags into a fraction of area.
     */
    @BindView(R.id.bsa_l_hand_iv)
    ImageView bsaLHandIv;
    @BindView(R.id.bsa_l_i_hand_iv)
    ImageView bsaLIHandIv;
    @BindView(R.id.bsa_l_up_hand_iv)
    ImageView bsaLUpHandIv;
    @BindView(R.id.bsa_r_hand_iv)
    ImageView bsaRHandIv;
    @BindView(R.id.bsa_r_i_hand_iv)
    ImageView bsaRIHandIv;
    @BindView(R.id.bsa_r_up_hand_iv)
    ImageView bsaRUpHandIv;
    @BindView(R.id.bsa_l_b_leg_iv)
    ImageView bsaLBLegIv;
    @BindView(R.id.bsa_l_s_leg_iv)
    ImageView bsaLSLegIv;
    @BindView(R.id.bsa_l_foot_iv)
    ImageView bsaLFootIv;
    @BindView(R.id.bsa_r_b_leg_iv)
    ImageView bsaRBLegIv;
    @BindView(R.id.bsa_r_s_leg_iv)
    ImageView bsaRSLegIv;
    @BindView(R.id.bsa_r_foot_iv)
    ImageView bsaRFootIv;
    /**
     * Shown or hidden by the showMoreBsa toggle.
     */
    @BindView(R.id.bsa_more_container)
    LinearLayout bsaContainer;
    /**
     * Shows the area after the limb cut, while calDefaultPatientAreaTv keeps the uncut value.
     */
    @BindView(R.id.cal_default_patient_areaMore_tv)
    TextView bsaMoreSurplusTv;
    @BindView(R.id.fold_down)
    ImageView foldDown;

    /**
     * Replaced rather than updated: setAdapter builds it for the whole plan, and flag 2 rebuilds
     * it for one sub-plan's drugs.
     */
    private PrescriptionViewAdapter4 adapter;

    /**
     * Null until the first flag-1 reply arrives. The toolbar, side-effect and save clicks check
     * for null first, but setAdapter, setView and savePatientInfo assume it is already loaded.
     */
    private PrescriptionEventBean mData;
    /**
     * Starts as an empty list so that code reading it before any reply finds no rows; flag 1 then
     * points it at mData's list.
     */
    private List<PrescriptionEventBean.ListBean> mDataList;
    private List<PrescriptionEventBean.ListBean> mDrugList;
    /**
     * Sub-plans shown in the special list. Flag 2 picks one of them by index and shows its drugs
     * in the main list.
     */
    private List<PrescriptionEventBean.SubListBean> mSubList;
    private PrescriptionViewModel model;
    private ACache mCache;
    /**
     * Patient values that every calculation reads. The watchers and the sex listener write into
     * whichever object this field holds at that moment, so when setView, flag 102 or
     * onActivityResult swaps or refills it, later edits go to the new object.
     */
    private PrescriptionEventBean.PatientInfo info;
    private boolean isExpand = false;//方案 是否展开详细使用方式
    private Double mWeight;
    private Double mCutPercent;
    private Boolean isBodyCut = false;
    private Boolean isFullBody = true;
    private Double mHeight;
    private String mPatientId;
    /**
     * Unrounded area from the last run of calculate or updateBody; mArea holds the same value as a
     * two-decimal string.
     */
    private Double area;
    private List<PatientBean> patientBeans;
    /**
     * Backing list of nameAdapter. Flag 101 appends to this same list and then notifies the
     * adapter, so the suggestions update without building a new adapter.
     */
    private ArrayList<String> names;
    private ArrayAdapter<String> nameAdapter;
    /**
     * Turns false once a patient is known, either from a patient id in setData or from a pick in
     * onActivityResult. When it is false, flag 1 fetches that patient, whose data comes back as
     * flag 102.
     */
    private boolean isNewPatient = true;
    /**
     * Two-decimal area string after the limb cut. savePatientInfo parses it with Double.valueOf,
     * so calculate or updateBody must have set it before the save.
     */
    private String mArea;
    /**
     * The plan's cancer, copied from flag 1. It stays an empty string until then, and the save
     * button copies it into the bean.
     */
    private String cancer = "";
    private Patient patient;
    private boolean showMoreBsa = false;

    /**
     * Left-arm flags; calculateCut adds 0.06, 0.04 and 0.03 of area for lUpHand, lInHand and
     * lHand. The click handlers keep them nested: lUpHand set implies lInHand set, and lInHand set
     * implies lHand set. The right arm follows the same rules.
     */
    private boolean lUpHandSelected;
    private boolean lInHandSelected;
    private boolean lHandSelected;
    private boolean rUpHandSelected;
    private boolean rInHandSelected;
    private boolean rHandSelected;

    /**
     * Leg flags weigh 0.12, 0.06 and 0.03 for BLeg, SLeg and Foot. They are nested the same way:
     * BLeg set implies SLeg set, and SLeg set implies Foot set.
     */
    private boolean lBLegSelected;
    private boolean lSLegSelected;
    private boolean lFootSelected;
    private boolean rBLegSelected;
    private boolean rSLegSelected;
    private boolean rFootSelected;

    private boolean hasFocus;

    /**
     * setViewByFormula sets each of these to true when the plan's formulas name the matching
     * parameter. The save button then rejects an empty, unparseable or zero value for that field.
     * No code in this class sets them back to false.
     */
    private boolean isHeightNeed = false;
    private boolean isWeightNeed = false;
    private boolean isSexNeed = false;
    private boolean isCrNeed = false;
    private boolean isAgeNeed = false;
    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_view2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Log.i("PrescriptionView2", "onCreate");
        init();
        setListener();
        setData();

    }

    private void init() {
        // Registering this screen under its name lets the close button's closeAllActivityExceptTwo
        // reach it later.
        ActivityTaskManager.getInstance().putActivity("PrescriptionView2Activity", this);

        model = new PrescriptionViewModel(this);
        mDataList = new ArrayList<>();
        mCache = ACache.get(this);
        info = new PrescriptionEventBean.PatientInfo();

        // The cached isFromHome flag decides whether the patient panel is shown at all on this
        // visit.
        boolean isFromHome = mCache.getAsBoolean("isFromHome", false);
        if (isFromHome) {
            calDefaultPatientLl.setVisibility(View.GONE);
        } else {
            calDefaultPatientLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sums the weights of the selected limb segments into mCutPercent and returns the total. A
     * fully selected left arm gives 0.06 + 0.04 + 0.03 = 0.13. All twelve segments give 0.26 for
     * the arms plus 0.42 for the legs, which is 0.68, so the area never drops below about 32
     * percent of the uncut value.
     */
    private double calculateCut() {
        mCutPercent = 0.00;
        mCutPercent += lUpHandSelected ? 0.06 : 0;
        mCutPercent += lInHandSelected ? 0.04 : 0;
        mCutPercent += lHandSelected ? 0.03 : 0;

        mCutPercent += rUpHandSelected ? 0.06 : 0;
        mCutPercent += rInHandSelected ? 0.04 : 0;
        mCutPercent += rHandSelected ? 0.03 : 0;

        mCutPercent += lBLegSelected ? 0.12 : 0;
        mCutPercent += lSLegSelected ? 0.06 : 0;
        mCutPercent += lFootSelected ? 0.03 : 0;

        mCutPercent += rBLegSelected ? 0.12 : 0;
        mCutPercent += rSLegSelected ? 0.06 : 0;
        mCutPercent += rFootSelected ? 0.03 : 0;
        return mCutPercent;
    }

    private void setData() {
        String cancerId = getIntent().getStringExtra("cancer_id");
        model.setInternetDataListener(this);

        //如果病人id为空则取全局变量的值，全局变量不为空时隐藏病人选择按钮
        mPatientId = getIntent().getStringExtra("patient_id");
        // A missing or empty patient_id falls back to GlobalVariable.PATIENT_ID, which may itself
        // be null. A non-empty global value fixes the patient for this page, so the select button
        // is hidden.
        if (mPatientId == null || mPatientId.equals("")) {
            mPatientId = GlobalVariable.PATIENT_ID;
            if (GlobalVariable.PATIENT_ID != null && !GlobalVariable.PATIENT_ID.equals("")) {
                findViewById(R.id.cal_default_patient_select_tv).setVisibility(View.GONE);
            }
        }

        if (mPatientId != null) {
            Log.i("PrescriptionView2", mPatientId);
        }

        // A gene_patient_id is passed as the second argument of the plan request. In that branch
        // isNewPatient stays true, so flag 1 does not fetch the page's patient even when
        // mPatientId is set.
        if (getIntent().getStringExtra("gene_patient_id") != null) {
            model.getInternetData(cancerId, getIntent().getStringExtra("gene_patient_id"));
        } else {
            model.getInternetData(cancerId, "");
            //有病人id时加载病人信息（方案到达后，见onDataSuccess case 1）
            if (mPatientId != null && !mPatientId.equals("")) {
                isNewPatient = false;
            }
        }
        // When the intent carries a PresBean, a second getInternetData call is made with its
        // prescription id. Without the extra, the cast gives null and getPrescriptionId throws;
        // the catch only prints the trace, so the rest of setData has already run.
        try {
            PresBean presBean = ((PresBean) getIntent().getSerializableExtra("pres"));
            String presId = presBean.getPrescriptionId();
            model.getInternetData(presId, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setListener() {
        names = new ArrayList<>();
        // The adapter is built over the same names list that flag 101 later fills.
        nameAdapter = new ArrayAdapter<>(PrescriptionView2Activity.this, android.R.layout.simple_list_item_1, android.R.id.text1, names);
        calDefaultPatientNameTv.setAdapter(nameAdapter);


        calDefaultPatientHeightEt.addTextChangedListener(new HeightListener());
        calDefaultPatientWeightEt.addTextChangedListener(new WeightListener());
        calDefaultPatientCreatinineEt.addTextChangedListener(new CreatinineListener());
        calDefaultPatientAgeEt.addTextChangedListener(new AgeListener());

        // Checking either sex button copies its text ("男" or "女") into info and recomputes. This
        // includes the setChecked calls made in setPatientView, not only taps by the user.
        calDefaultPatientSexRg.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = findViewById(group.getCheckedRadioButtonId());
            info.setSex(rb.getText().toString());
            calculate();
        });
        // When focus leaves the name box, an empty box shows a reminder toast, and a filled box
        // triggers a recalculation.
        calDefaultPatientNameTv.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if(calDefaultPatientNameTv.getText().toString().equals("")){
                        ToastUtil.showToast("请输入患者姓名");
                    }else {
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
                // The select button's label follows the name box: it shows "选择患者" while the box is
                // empty and "更换患者" once a name is typed.
                if (s.toString().equals("")) {
                    calDefaultPatientSelectTv.setText("选择患者");
                } else {
                    calDefaultPatientSelectTv.setText("更换患者");
                }
            }
        });
    }

    /**
     * Empty or non-numeric age, height, weight or creatinine is taken as 0, and with no sex button
     * checked the sex is "男". mData must be loaded, and calculate must have set mArea and
     * mCrDelete.
     */
    private PatientBean savePatientInfo() {
        PatientBean patientBean = new PatientBean();
        patientBean.setName(calDefaultPatientNameTv.getText().toString());
        patientBean.setMobilePhone(calDefaultPatientPhoneEt.getText().toString());
        // The (int) cast truncates, so if parseOrZero returns 45.7 the stored age is 45.
        patientBean.setAge(Integer.valueOf((int) JUtils.parseOrZero(calDefaultPatientAgeEt.getText().toString())));
        patientBean.setHeight(Double.valueOf(JUtils.parseOrZero(calDefaultPatientHeightEt.getText().toString())));
        patientBean.setWeight(Double.valueOf(JUtils.parseOrZero(calDefaultPatientWeightEt.getText().toString())));
        RadioButton radioButton = findViewById(calDefaultPatientSexRg.getCheckedRadioButtonId());
        patientBean.setSex(radioButton != null ? radioButton.getText().toString() : "男");
        patientBean.setCr(Double.valueOf(JUtils.parseOrZero(calDefaultPatientCreatinineEt.getText().toString())));
        patientBean.setCancer(mData.getCancer());
        patientBean.setStage(info.getStage());
        // The area saved here has the limb cut applied, because both calculate and updateBody
        // finish by storing the cut value in mArea.
        patientBean.setArea(Double.valueOf(mArea));
        patientBean.setMobilePhone(calDefaultPatientPhoneEt.getText().toString());
        // mCrDelete is "0" whenever the clearance came out infinite or NaN, for example when no
        // creatinine value has been entered.
        patientBean.setCrDelete(Double.valueOf(mCrDelete));
        // The page's patient (the centre's, one picked, or one typed and created first);
        // PrescriptionSaveActivity saves the order into her record, and takes the cached
        // "prescription_patient" only when this is missing.
        patientBean.setPatient(mPatientId);

        return patientBean;
    }

    /**
     * Returns true only when all four boxes (age, weight, height and creatinine) hold some text.
     * It neither parses the text nor looks at which values the plan needs.
     */
    private boolean checkEditIsNull() {
        return !calDefaultPatientAgeEt.getText().toString().isEmpty() && !calDefaultPatientWeightEt.getText().toString().isEmpty() && !calDefaultPatientHeightEt.getText().toString().isEmpty()
                && !calDefaultPatientCreatinineEt.getText().toString().isEmpty();
    }

    private void addPatient() {
        // Doctors whose cached doctor_verify result does not pass UserVerifyUtil are sent to
        // CertificationResultActivity instead of PatientAddActivity.
        String userVerifyInfo = mCache.getAsString("doctor_verify");
        if (!UserVerifyUtil.isVerifyByResult(userVerifyInfo)) {
            ActivityUtil.startActivity(PrescriptionView2Activity.this, CertificationResultActivity.class, false);
        } else {
            ActivityUtil.startActivity(PrescriptionView2Activity.this, PatientAddActivity.class, false);
        }
    }

    private void setAdapter() {

        // A plan with no drug rows hides the patient panel and sets no adapter on either list.
        if (mDataList.isEmpty()) {
            calDefaultPatientLl.setVisibility(View.GONE);
            return;
        }

        mSubList = mData.getSubList();
        // Both branches build the same drug adapter and the same special-plan list. They differ
        // only in how the shared-interval text is handled.
        if (isInterval()) {
            if (!mDataList.get(0).getInterval().equals("")) {
                // Hidden: the adapter shows the shared interval under the last drug (周期).
                prescriptionIntervalTv.setVisibility(View.GONE);
                prescriptionIntervalTv.setText(mDataList.get(0).getInterval());
            }
            adapter = new PrescriptionViewAdapter4(this, mDataList, mData.getCancer());
            Log.v("hz", "所有周期相同");
            if (mSubList != null && !mSubList.isEmpty()) {
                prescriptionViewSpecialRv.setLayoutManager(new LinearLayoutManager(PrescriptionView2Activity.this, RecyclerView.VERTICAL, false));
                PrescriptionSpecialAdapter2 specialAdapter2 = new PrescriptionSpecialAdapter2(PrescriptionView2Activity.this, mSubList, mData.getCycle());
                // With this activity as the special list's listener, picking a sub-plan reaches
                // onDataSuccess as flag 2, carrying the position.
                specialAdapter2.setInternetDataListener(this);
                prescriptionViewSpecialRv.setAdapter(specialAdapter2);
            }
        } else {
            prescriptionIntervalTv.setVisibility(View.GONE);
            adapter = new PrescriptionViewAdapter4(this, mDataList, mData.getCancer());
            Log.v("hz", "有不同周期");
            if (mSubList != null && !mSubList.isEmpty()) {
                prescriptionViewSpecialRv.setLayoutManager(new LinearLayoutManager(PrescriptionView2Activity.this, RecyclerView.VERTICAL, false));
                PrescriptionSpecialAdapter2 specialAdapter2 = new PrescriptionSpecialAdapter2(PrescriptionView2Activity.this, mSubList, mData.getCycle());
                specialAdapter2.setInternetDataListener(this);
                prescriptionViewSpecialRv.setAdapter(specialAdapter2);
            }
        }

        // The layout manager is set again on every call, and the adapter is replaced as a whole.
        prescriptionViewRv.setLayoutManager(new LinearLayoutManager(PrescriptionView2Activity.this, RecyclerView.VERTICAL, false));
        prescriptionViewRv.setAdapter(adapter);
    }

    private void setView() {
        String timeStr = mData.getLastRemark();
        // The last remark is shown only when it is non-empty; otherwise the view keeps its layout
        // visibility.
        if (timeStr != null && !timeStr.equals("")) {
            prescriptionLastRemarkTv.setText(timeStr);
            prescriptionLastRemarkTv.setVisibility(View.VISIBLE);
        }

        // The feedback hint appears only while popup_first is missing from ACache. Writing the key
        // right after showing the popup keeps it from appearing again on later visits.
        if (mCache.getAsString("popup_first") == null) {
            EasyPopup zyPopup = EasyPopup.create()
                    .setContext(PrescriptionView2Activity.this)
                    .setContentView(R.layout.popup_window_feedback)
                    .setOnViewListener((contentView, popupWindow) -> {
                        View vArrow = contentView.findViewById(R.id.v_arrow);
                        vArrow.setBackground(new TriangleDrawable(12, android.graphics.Color.WHITE));
                    })
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setDimColor(android.graphics.Color.BLACK)
                    .apply();
            zyPopup.showAtAnchorView(mainToolBarFeedbackIv, 2, 4, 50, 0);
            mCache.put("popup_first", "set");
        }

        // With no page patient, the plan's own patient info fills the panel. Otherwise a fresh
        // info object tied to mPatientId is used, which the flag-1 patient fetch may fill in
        // later.
        if (mPatientId == null && mData.getPatientInfo() != null) {
            calDefaultPatientLl.setVisibility(View.VISIBLE);
            info = mData.getPatientInfo();
            setPatientView();
        } else {
            info = new PrescriptionEventBean.PatientInfo();
            info.setPatient(mPatientId);
        }
    }

    /**
     * Shows the rows for the needed parameters, copies info into the inputs and recomputes. Each
     * setText fires that field's watcher, which parses the text back into info and calls
     * calculate, so calculate runs several times in one call.
     */
    private void setPatientView() {
        setViewByFormula();
        calDefaultPatientNameTv.setText(info.getName());

        //滤除包含当天日期的名字
        if (!isLegalName(info.getName())) {
            calDefaultPatientNameTv.setText("");
        }

        //其他参数
        calDefaultPatientHeightEt.setText(String.valueOf(info.getHeight()));
        calDefaultPatientWeightEt.setText(String.valueOf(info.getWeight()));
        calDefaultPatientCreatinineEt.setText(String.valueOf(info.getCr()));
        calDefaultPatientAgeEt.setText(String.valueOf(info.getAge()));

        // Any sex other than "男" checks the female button. The sex listener then writes that
        // button's text back into info.
        if (info.getSex().equals("男")) {
            patientMaleBtn.setChecked(true);
        } else {
            patientFemaleBtn.setChecked(true);
        }
        // A canChoice value of 1 shows the select button. If info has no patient id yet, its label
        // is reset to the choose text.
        if (info.getCanChoice() == 1) {//能可以选择
            calDefaultPatientSelectTv.setVisibility(View.VISIBLE);
            if (info.getPatient() == null || info.getPatient().equals("")) {
                calDefaultPatientSelectTv.setText("选择患者");
            }
        }
        calculate();
    }

    /**
     * Builds today's date in GMT+8 as a four-digit year, then a two-digit month and a two-digit
     * day, and rejects any name that contains that run of digits. Month 3 and day 7 give 0307
     * after the year. The pattern holds only digits, so the regex matches it literally.
     */
    private boolean isLegalName(String name) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);

        StringBuilder result = new StringBuilder();
        result.append(year).append(month < 10 ? "0" + month : month + "").append(date < 10 ? "0" + date : date + "");
        String pattern = result.toString();

        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(name);
        return !m.find();
    }

    private void setViewByFormula() {
        // result must be set before this runs. Each parameter name shows its row; height, weight,
        // sex, cr and age also mark the value as needed, while crDelete and area only reveal the
        // computed labels.
        for (String formula : result) {
            switch (formula) {
                case "crDelete":
                    calDefaultPatientCreatinineClearTv.setVisibility(View.VISIBLE);
                    break;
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
                default:
                    break;
            }
        }
        // Rows are only made visible in the loop above and never hidden there. The height and
        // all_ll containers, however, follow the presence of height in both directions.
        if (!result.contains("height")) {
            findViewById(R.id.height_container).setVisibility(View.GONE);
            findViewById(R.id.all_ll).setVisibility(View.GONE);
        } else {
            findViewById(R.id.height_container).setVisibility(View.VISIBLE);
            findViewById(R.id.all_ll).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true when every drug row has the same interval string as the first row, and also
     * when the list is empty. For example, intervals "21", "21", "14" give false at the third row.
     */
    private boolean isInterval() {
        if (!mDataList.isEmpty()) {
            String interval = mDataList.get(0).getInterval();
            for (int i = 0; i < mDataList.size(); i++) {
                if (!mDataList.get(i).getInterval().equals(interval)) {
                    return false;
                }
            }
        }
        return true;
    }

    //肌酐清除率
    private String mCrDelete;

    /**
     * Recomputes clearance and area from info and writes them to the labels, mCrDelete and mArea.
     * Every input watcher calls it, so it has to accept half-filled data such as zero weight or
     * zero creatinine.
     */
    private void calculate() {
        if (calDefaultPatientNameTv.getText().toString().equals("")) {
            // The missing-name toast is shown only once a weight is known, so loading an empty
            // panel stays quiet.
            if (info.getWeight() > 0) {
                ToastUtil.showToast("请填写患者姓名");
            }
        }

        DecimalFormat df = new DecimalFormat("######0.00");
        if (info.getSex() == null) {
            info.setSex("男");
        }

        double cr;
        // Clearance is (140 − age) × weight / (Cr × 0.81), multiplied by 0.85 for "女". For a male
        // aged 60 with weight 65 and Cr 80: 80 × 65 / 64.8 ≈ 80.25; the same values for a female
        // give ≈ 68.21.
        if (info.getSex().equals("女")) {
            cr = (140 - info.getAge()) * info.getWeight() / (info.getCr() * 0.81) * 0.85;
        } else {
            cr = (140 - info.getAge()) * info.getWeight() / (info.getCr() * 0.81);
        }
        // A Cr of 0 with a positive numerator divides to infinity, which DecimalFormat prints as
        // "∞", and 0/0 gives NaN. Both cases are stored as "0".
        mCrDelete = df.format(cr).equals("∞") || Double.isNaN(cr) ? "0" : df.format(cr);

        // The clearance label is updated only when age is above 0, so it keeps its previous text
        // until an age is entered.
        if (info.getAge() > 0) {
            calDefaultPatientCreatinineClearTv.setText("肌酐清除率：" + mCrDelete + "  ml/min");
        }

        // Area is sqrt(height × weight / 3600). Height 170 and weight 65 give sqrt(3.069) ≈ 1.75,
        // which is shown in the uncut label.
        area = Math.pow(info.getHeight() * info.getWeight() / 3600, 0.5);
        mArea = df.format(area);

        calDefaultPatientAreaTv.setText(mArea);
        //扣除所选肢体部分后的体表面积
        area = area * (1 - calculateCut());
        mArea = df.format(area);
        bsaMoreSurplusTv.setText(mArea);
    }

    @OnClick({R.id.prescription_view_side_effect_rl, R.id.cal_default_patient_select_tv, R.id.prescription_btn,
            R.id.main_toolBar_feedback_iv, R.id.cal_default_patient_new_tv, R.id.bsa_l_up_hand_iv, R.id.bsa_l_i_hand_iv,
            R.id.bsa_l_hand_iv, R.id.bsa_r_up_hand_iv, R.id.bsa_r_i_hand_iv, R.id.bsa_r_hand_iv,
            R.id.bsa_l_b_leg_iv, R.id.bsa_l_s_leg_iv, R.id.bsa_l_foot_iv, R.id.bsa_r_b_leg_iv, R.id.bsa_r_s_leg_iv, R.id.bsa_r_foot_iv,
            R.id.padding, R.id.btn_more_bsa, R.id.main_toolBar_close})
    public void onViewClicked(View view) {
        // After the switch, updateBody recomputes the cut area for every click that falls through,
        // so a limb toggle shows its effect at once. Cases that return early, such as a failed
        // save check, skip it.
        switch (view.getId()) {
            case R.id.main_toolBar_feedback_iv:
                if (mData != null) {
                    ActivityUtil.startActivityWithData(PrescriptionView2Activity.this, PrescriptionFeedbackActivity.class, "prescription_id", mData.getPrescriptionId(), false);
                }
                break;
            case R.id.prescription_view_side_effect_rl:
                if (mData != null) {
                    Intent intent = new Intent(PrescriptionView2Activity.this, ReadSideEffectActivity.class);
                    intent.putExtra("cancer", mData.getCancer());
                    intent.putExtra("prescription_id", mData.getPrescriptionId());
                    startActivity(intent);
                }
                break;
            case R.id.cal_default_patient_select_tv:
                // The select screen is opened for a result, and its pick comes back to
                // onActivityResult.
                Intent intent = new Intent(PrescriptionView2Activity.this, PatientSelectActivity.class);
                intent.putExtra("type", "prescription");
                intent.putExtra("prescription_data", mData);
                startActivityForResult(intent, 1);
                break;
            case R.id.main_toolBar_close:
                // Closes every activity registered with ActivityTaskManager except the two named
                // ones, this screen included.
                ActivityTaskManager.getInstance().closeAllActivityExceptTwo("MainActivity","PatientCenterActivity");
                break;
            case R.id.prescription_btn:
                // A patient name is required before anything else is checked.
                if(calDefaultPatientNameTv.getText().toString().equals("")){
                    ToastUtil.showToast("请填写患者姓名");
                    return;
                }
                PatientAddBean patientAddBean = new PatientAddBean();
                patientAddBean.setName(calDefaultPatientNameTv.getText().toString());
                patientAddBean.setMobilePhone(calDefaultPatientPhoneEt.getText().toString());
                if(!patientFemaleBtn.isChecked()) {
                    patientAddBean.setSex("男");
                }
                else {
                    patientAddBean.setSex("女");
                }
                // The same rule holds for height, weight, age and Cr: text that fails to parse (an
                // empty box included) or parses to 0 stops the save with a toast only when the
                // plan needs that value; otherwise 0 is used.
                try {
                    Float height =Float.valueOf(Float.parseFloat(calDefaultPatientHeightEt.getText().toString()));
                    if(height == 0 && isHeightNeed){
                        ToastUtil.showToast("请输入身高");
                        return;
                    }else {
                        patientAddBean.setHeight(Float.parseFloat(calDefaultPatientHeightEt.getText().toString()));
                    }
                } catch (Exception e) {
                    if(isHeightNeed){
                        ToastUtil.showToast("请输入身高");
                        return;
                    }else {
                        patientAddBean.setHeight(0f);
                    }
                }
                try {
                    Float weight =Float.valueOf(Float.parseFloat(calDefaultPatientWeightEt.getText().toString()));
                    if(weight == 0 && isWeightNeed){
                        ToastUtil.showToast("请输入体重");
                        return;
                    }else {
                        patientAddBean.setWeight(Float.parseFloat(calDefaultPatientWeightEt.getText().toString()));
                    }
                } catch (Exception e) {
                    if(isWeightNeed){
                        ToastUtil.showToast("请输入体重");
                        return;
                    }else {
                        patientAddBean.setWeight(0f);
                    }
                }
                try {
                    Float age = Float.valueOf(Float.parseFloat(calDefaultPatientAgeEt.getText().toString()));//解决年龄未空时的异常
                    if(age == 0 && isAgeNeed){
                        ToastUtil.showToast("请输入年龄");
                        return;
                    }else {
                        patientAddBean.setAge(Float.parseFloat(calDefaultPatientAgeEt.getText().toString()));
                    }
                } catch (Exception e) {
                    if(isAgeNeed){
                        ToastUtil.showToast("请输入年龄");
                        return;
                    }else {
                        patientAddBean.setAge(0f);
                    }
                }

                try {
                    Float cr = Float.parseFloat(calDefaultPatientCreatinineEt.getText().toString());
                    if(cr ==0 && isCrNeed){
                        ToastUtil.showToast("请输入血清肌酐");
                        return;
                    }else {
                        patientAddBean.setCr(cr);
                    }
                } catch (Exception e) {
                    if(isCrNeed){
                        ToastUtil.showToast("请输入血清肌酐");
                        return;
                    }else {
                        patientAddBean.setCr(0F);
                    }
                }
                patientAddBean.setCancer(cancer);
                // Continues only when the plan has loaded with at least one drug row; otherwise
                // the tap does nothing further.
                if (mData != null && !mData.getList().isEmpty()) {
                    // An entry "null" in checkFormula's result stops the flow with a
                    // clinical-advice toast instead of opening the save screen.
                    if (!result.contains("null")) {
                        // Any non-null patient id, an empty string included, opens
                        // PrescriptionSaveActivity with the plan, the id and the current patient
                        // values.
                        if (mPatientId != null) {
                            Intent intent1 = new Intent(PrescriptionView2Activity.this, PrescriptionSaveActivity.class);
                            intent1.putExtra("prescription_data", mData);
                            intent1.putExtra("patient_id", mPatientId);
                            intent1.putExtra("patient_data", savePatientInfo());
                            startActivity(intent1);
                        } else {
                            if (checkEditIsNull()) {
                                // A typed patient is created first; her id comes back as 3.
                                PrescriptionEventModel eventModel = new PrescriptionEventModel(this);
                                eventModel.setInternetDataListener(this);
                                eventModel.getPatientId(savePatientInfo());
                            } else {
                                ToastUtil.showToast("请完整填写数据");
                            }
                        }
                    } else {
                        ToastUtil.showToast(this, "具体实施方案请结合临床");
                    }
                }

                break;
            case R.id.cal_default_patient_new_tv:
                addPatient();
                break;
            // Deselecting lHand also clears lInHand, and clears lUpHand only by way of lInHand,
            // which keeps the nesting among the three flags.
            case R.id.bsa_l_hand_iv:
                if (lHandSelected) {
                    bsaLHandIv.setImageResource(R.drawable.xk_l_hand);
                    lHandSelected = false;

                    if (lInHandSelected) {
                        bsaLIHandIv.setImageResource(R.drawable.xk_l_i_hand);
                        lInHandSelected = false;
                        if (lUpHandSelected) {
                            bsaLUpHandIv.setImageResource(R.drawable.xk_l_up_hand);
                            lUpHandSelected = false;
                        }
                    }
                } else {
                    bsaLHandIv.setImageResource(R.drawable.xk_l_hand_cancel);
                    lHandSelected = true;
                }
                break;
            case R.id.bsa_l_i_hand_iv:
                // Deselecting lInHand also clears lUpHand; selecting it also selects lHand.
                if (lInHandSelected) {
                    bsaLIHandIv.setImageResource(R.drawable.xk_l_i_hand);
                    lInHandSelected = false;
                    if (lUpHandSelected) {
                        bsaLUpHandIv.setImageResource(R.drawable.xk_l_up_hand);
                        lUpHandSelected = false;
                    }
                } else {
                    bsaLIHandIv.setImageResource(R.drawable.xk_l_i_hand_cancel);
                    bsaLHandIv.setImageResource(R.drawable.xk_l_hand_cancel);
                    lInHandSelected = true;
                    lHandSelected = true;
                }
                break;
            case R.id.bsa_l_up_hand_iv:
                // Selecting lUpHand selects all three left-arm segments, while deselecting it
                // clears only itself.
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
            //右手部分
            case R.id.bsa_r_hand_iv:
                // The right arm follows exactly the left arm's rules, using the r flags and r
                // drawables.
                if (rHandSelected) {
                    bsaRHandIv.setImageResource(R.drawable.xk_r_hand);
                    rHandSelected = false;
                    if (rInHandSelected) {
                        bsaRIHandIv.setImageResource(R.drawable.xk_r_i_hand);
                        rInHandSelected = false;
                        if (rUpHandSelected) {
                            bsaRUpHandIv.setImageResource(R.drawable.xk_r_up_hand);
                            rUpHandSelected = false;
                        }
                    }
                } else {
                    bsaRHandIv.setImageResource(R.drawable.xk_r_hand_cancel);
                    rHandSelected = true;
                }
                break;
            case R.id.bsa_r_i_hand_iv:
                if (rInHandSelected) {

                    bsaRIHandIv.setImageResource(R.drawable.xk_r_i_hand);
                    rInHandSelected = false;
                    if (rUpHandSelected) {
                        bsaRUpHandIv.setImageResource(R.drawable.xk_r_up_hand);
                        rUpHandSelected = false;
                    }
                } else {
                    bsaRIHandIv.setImageResource(R.drawable.xk_r_i_hand_cancel);
                    bsaRHandIv.setImageResource(R.drawable.xk_r_hand_cancel);
                    rInHandSelected = true;
                    rHandSelected = true;
                }
                break;
            case R.id.bsa_r_up_hand_iv:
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

            //左腿
            case R.id.bsa_l_b_leg_iv:
                // Selecting lBLeg also selects lSLeg and lFoot, while deselecting it clears only
                // itself.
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
            case R.id.bsa_l_s_leg_iv:
                // Deselecting lSLeg also clears lBLeg; selecting it adds lFoot.
                if (lSLegSelected) {
                    bsaLSLegIv.setImageResource(R.drawable.xk_l_s_leg);
                    lSLegSelected = false;
                    if (lBLegSelected) {
                        bsaLBLegIv.setImageResource(R.drawable.xk_l_b_leg);
                        lBLegSelected = false;
                    }
                } else {
                    bsaLSLegIv.setImageResource(R.drawable.xk_l_s_leg_cancel);
                    bsaLFootIv.setImageResource(R.drawable.xk_l_foot_cancel);
                    lSLegSelected = true;
                    lFootSelected = true;
                }
                break;
            case R.id.bsa_l_foot_iv:
                // Deselecting lFoot clears lSLeg and, by way of it, lBLeg.
                if (lFootSelected) {
                    bsaLFootIv.setImageResource(R.drawable.xk_l_foot);
                    lFootSelected = false;
                    if (lSLegSelected) {
                        bsaLSLegIv.setImageResource(R.drawable.xk_l_s_leg);
                        lSLegSelected = false;
                        if (lBLegSelected) {
                            bsaLBLegIv.setImageResource(R.drawable.xk_l_b_leg);
                            lBLegSelected = false;
                        }
                    }
                } else {
                    bsaLFootIv.setImageResource(R.drawable.xk_l_foot_cancel);
                    lFootSelected = true;
                }
                break;

            //右腿
            case R.id.bsa_r_b_leg_iv:
                // The right leg follows exactly the left leg's rules, using the r flags and r
                // drawables.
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
            case R.id.bsa_r_s_leg_iv:
                if (rSLegSelected) {
                    bsaRSLegIv.setImageResource(R.drawable.xk_r_s_leg);
                    rSLegSelected = false;
                    if (rBLegSelected) {
                        bsaRBLegIv.setImageResource(R.drawable.xk_r_b_leg);
                        rBLegSelected = false;
                    }
                } else {
                    bsaRSLegIv.setImageResource(R.drawable.xk_r_s_leg_cancel);
                    bsaRFootIv.setImageResource(R.drawable.xk_r_foot_cancel);
                    rSLegSelected = true;
                    rFootSelected = true;
                }
                break;
            case R.id.bsa_r_foot_iv:
                if (rFootSelected) {
                    bsaRFootIv.setImageResource(R.drawable.xk_r_foot);
                    rFootSelected = false;
                    if (rSLegSelected) {
                        bsaRSLegIv.setImageResource(R.drawable.xk_r_s_leg);
                        rSLegSelected = false;
                        if (rBLegSelected) {
                            bsaRBLegIv.setImageResource(R.drawable.xk_r_b_leg);
                            rBLegSelected = false;
                        }
                    }
                } else {
                    bsaRFootIv.setImageResource(R.drawable.xk_r_foot_cancel);
                    rFootSelected = true;
                }
                break;

            //展开或收起肢体选择区域
            case R.id.padding:
            case R.id.btn_more_bsa:
                // Limb selections stay in place while the panel is hidden, so calculateCut still
                // counts them.
                showMoreBsa = !showMoreBsa;
                if (showMoreBsa) {
                    isBodyCut = true;
                    bsaContainer.setVisibility(View.VISIBLE);
                    foldDown.setImageResource(R.drawable.plan_count_down);
                } else {
                    isBodyCut = false;
                    bsaContainer.setVisibility(View.GONE);
                    foldDown.setImageResource(R.drawable.plan_count_up);
                }
                break;
            default:
                break;
        }
        updateBody();
    }

    /**
     * Recomputes the cut area from info, as the end of calculate does, but leaves the uncut label
     * and the clearance untouched. It still overwrites mArea, which savePatientInfo reads. "0.00"
     * and "######0.00" both round to two decimals, so 1.5242 becomes "1.52" either way.
     */
    private void updateBody() {
        if (info != null) {
            area = Math.pow(info.getHeight() * info.getWeight() / 3600, 0.5);
            //计算body area
            area = area * (1 - calculateCut());
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化
            mArea = decimalFormat.format(area);
            bsaMoreSurplusTv.setText(decimalFormat.format(area));
        }
    }


    @Override
    public void onDataSuccess(Object data, int flag) {
        // The flags mean: 1 plan loaded, 2 sub-plan picked in the special list, 3 id of a newly
        // created patient, 101 name candidates, 102 one patient record, 103 side-effect list.
        switch (flag) {
            case 1:
                Log.v("hz", "收到数据");
                mData = (PrescriptionEventBean) data;
                mDataList = mData.getList();
                cancer = mData.getCancer();

                // Patients with the same cancer feed the name suggestions.
                model.getPatientsByCancer(mData.getCancer());


                //验证方案中是否缺少参数
                result = CalculateUtil.checkFormula(mDataList);

                // result was set on the line above; it has to exist before setViewByFormula and
                // setPatientView read it.
                setViewByFormula();
                setView();
                // The patient (set in setData) is asked for only now, so that setView's fresh info cannot replace her answer.
                if (!isNewPatient) {
                    model.getPatient(mPatientId);
                }
                setAdapter();

                //读取药品副作用的
                model.getSideEffect(mData.getPrescriptionId());

                break;
            case 2:
                // data holds the position of the picked sub-plan in mSubList.
                int pos = (Integer) data;
                mDrugList = mSubList.get(pos).getDrugList();
                adapter = new PrescriptionViewAdapter4(PrescriptionView2Activity.this, mDrugList, mData.getCancer());
                // Adding the divider only when none exists keeps repeated picks from stacking
                // dividers.
                if (prescriptionViewRv.getItemDecorationCount() == 0) {
                    prescriptionViewRv.addItemDecoration(new DividerItemDecoration(PrescriptionView2Activity.this, DividerItemDecoration.VERTICAL));
                }
                prescriptionViewRv.setLayoutManager(new LinearLayoutManager(PrescriptionView2Activity.this, RecyclerView.VERTICAL, false));
                prescriptionViewRv.setAdapter(adapter);
                break;
            case 3:
                // PrescriptionEventModel's reply to getPatientId: the typed patient's new
                // id becomes the page's, and the save button goes on with it.
                mPatientId = (String) data;
                // Entering the click handler again also reruns the name and required-field checks
                // before it opens the save screen.
                onViewClicked(prescriptionBtn);
                break;
            case 101:
                // Names are appended without clearing, so every 101 reply adds its names to the
                // existing suggestions.
                patientBeans = (List<PatientBean>) data;
                for (PatientBean patientBean : patientBeans) {
                    names.add(patientBean.getName());
                }
                nameAdapter.notifyDataSetChanged();
                break;
            case 102:
                // Copies the fetched patient into info and the inputs. Each setText fires its
                // watcher, and setPatientView then writes the same fields again from info.
                patient = (Patient) data;
                info.setAge(patient.getAge());
                info.setName(patient.getName());
                info.setPhone(patient.getMobilePhone());
                info.setHeight(patient.getHeight());
                info.setWeight(patient.getWeight());
                info.setCr(patient.getCr());
                info.setCancer(patient.getCancer());
                info.setSex(patient.getSex());

                calDefaultPatientNameTv.setText(patient.getName());
                // A null mobile phone leaves the phone box as it was.
                if(patient.getMobilePhone() != null){
                    calDefaultPatientPhoneEt.setText(patient.getMobilePhone());
                }
                calDefaultPatientHeightEt.setText("" + patient.getHeight());
                calDefaultPatientWeightEt.setText("" + patient.getWeight());
                calDefaultPatientCreatinineEt.setText("" + patient.getCr());
                calDefaultPatientAgeEt.setText("" + patient.getAge());

                // result is recomputed from the current drug list before setPatientView reads it.
                result = CalculateUtil.checkFormula(mDataList);
                setPatientView();

                break;
            case 103:
                ReadSideEffectBean bean = (ReadSideEffectBean) data;
                // The section is hidden when there are no entries, or when the first entry's
                // side-effect list is empty.
                if (bean.getList().size() > 0) {
                    ReadSideEffectBean.ListBean listBean = bean.getList().get(0);
                    if (listBean.getSideEffectList().size() == 0) {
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
     * On every edit, writes the height into info and recomputes. Empty text sets 0, and other text
     * goes through parseOrZero.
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
                info.setHeight((double) 0);
            }
            calculate();
        }
    }

    /**
     * Same as HeightListener, but for weight.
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
                info.setWeight((double) 0);
            }
            calculate();
        }
    }

    /**
     * Same as HeightListener, but for serum creatinine. A value of 0 makes calculate store "0" as
     * the clearance.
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
                info.setCr((double) 0);
            }
            calculate();
        }
    }

    /**
     * Age goes through Integer.valueOf rather than parseOrZero, so non-empty text must be a whole
     * number. setPatientView writes ages with String.valueOf of an int, which always meets this.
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

    /**
     * Names of the parameters the plan's formulas need, from CalculateUtil.checkFormula. It is
     * null until the first flag-1 reply, and setViewByFormula and the save button read it.
     */
    private Set<String> result;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK reply is read as a pick from PatientSelectActivity carrying a PatientBean
        // under patient_data; the request code is not checked.
        if (resultCode == RESULT_OK) {
            isNewPatient = false;
            PatientBean patientBean = ((PatientBean) data.getSerializableExtra("patient_data"));
            // The picked patient becomes the page's: 下一步 saves the order into her record.
            mPatientId = patientBean.getPatient();
            info.setAge(patientBean.getAge());
            info.setHeight(patientBean.getHeight());
            info.setWeight(patientBean.getWeight());
            info.setName(patientBean.getName());
            info.setPatient(patientBean.getPatient());
            info.setStage(patientBean.getStage());
            info.setAvatar(patientBean.getAvatar());
            info.setCr(patientBean.getCr());
            info.setSex(patientBean.getSex());
            info.setPhone(patientBean.getMobilePhone());

            calDefaultPatientPhoneEt.setText(patientBean.getMobilePhone());
            // When the mobile number is empty, the emergency number fills the phone box instead.
            if(patientBean.getMobilePhone().equals("") && !patientBean.getEmergencyPhone().equals("")){
                calDefaultPatientPhoneEt.setText(patientBean.getEmergencyPhone());
            }

            calDefaultPatientNameRl.setVisibility(View.VISIBLE);
            calDefaultPatientSelectTv.setText("更换患者");

            setPatientView();
            // After the panel is refilled, asks whether the picked patient is still in the middle
            // of another plan.
            getPatientUse(mCache.getAsString("user"), info.getPatient());
        }
    }

    //查询当前使用方案
    public void getPatientUse(String userId, String patientId) {
        // Sends a PatientReq serialized to JSON by Gson. onErrorReturnItem turns any failure into
        // a PatientUse with success 0, so the subscriber never sees an error, and a failed call
        // shows nothing.
        PatientReq req = new PatientReq(userId, patientId);
        Gson gson = new Gson();
        String json = gson.toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        LeanCloudService6.INSTANCE.getService().getPatientUse(body)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(new PatientUse(0, 0, new ArrayList<>(), null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PatientUse>() {
                    @Override
                    public void accept(PatientUse patientUse) throws Exception {
                        // A warning is possible only for a successful reply that has a last use
                        // with a next time.
                        if(patientUse.getSuccess() == 1 && patientUse.getLastUse() != null && patientUse.getLastUse().getNextTime() != null){
                            Date date = new Date();
                            long now = date.getTime();
                            try {
                                // The end date parses to local midnight, so the dialog appears
                                // only before that day begins; on the end date itself, now is
                                // already past nextTime.
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                long nextTime = formatter.parse(patientUse.getLastUse().getNextTime()).getTime();
                                // The dialog only informs the user: its single button has no
                                // action, and the newly picked patient stays selected.
                                if(now < nextTime){//未到达当前方案时间提示
                                    new AlertDialog.Builder(PrescriptionView2Activity.this)
                                            .setTitle("提示")
                                            .setMessage(info.getName() + "的当前治疗方案\"" + patientUse.getLastUse().getName() + "\"到" + patientUse.getLastUse().getNextTime() + "结束, 确定要更换新的治疗方案吗?")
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
}
