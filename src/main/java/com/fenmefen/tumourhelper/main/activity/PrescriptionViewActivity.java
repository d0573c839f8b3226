/*
 * Shows one prescription's details: it requests the data through PrescriptionViewModel and
 * receives it in onDataSuccess, which fills the drug list, the optional sub-plan list, the remark
 * and the patient panel, and only then attaches the click and text listeners. The patient panel is
 * hidden in initView and shown only when a patient id is present and the response carries patient
 * info. Edits to the panel's fields update the shared info object and call calculate, which stores
 * creatinine clearance and body surface area as strings. The next button passes this data on to
 * the patient or event screen.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.constant.GlobalVariable;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionSpecialAdapter2;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionViewAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PrescriptionViewModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;
import com.fenmefen.tumourhelper.utils.CalculateUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.TriangleDrawable;
import com.zyyoona7.popup.EasyPopup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrescriptionViewActivity extends BaseActivity implements IInternetDataListener {
    @BindView(R.id.cal_default_patient_ll)
    LinearLayout calDefaultPatientLl;
    @BindView(R.id.cal_default_patient_name_tv)
    TextView calDefaultPatientNameTv;
    @BindView(R.id.patient_male_btn)
    RadioButton patientMaleBtn;
    @BindView(R.id.patient_female_btn)
    RadioButton patientFemaleBtn;
    @BindView(R.id.cal_default_patient_height_et)
    EditText calDefaultPatientHeightEt;
    @BindView(R.id.cal_default_patient_weight_et)
    EditText calDefaultPatientWeightEt;
    @BindView(R.id.cal_default_patient_age_et)
    EditText calDefaultPatientAgeEt;
    @BindView(R.id.cal_default_patient_creatinine_et)
    EditText calDefaultPatientCreatinineEt;
    private PrescriptionViewAdapter adapter;
    private PrescriptionViewModel model;
    /**
     * Full response from the model; null until onDataSuccess case 1 runs, and all click listeners
     * read it.
     */
    private PrescriptionEventBean mData;
    private RecyclerView mSpecialLv;
    private ListView mLv;
    /**
     * Holds the response's main drug list after the first callback; the empty list built in init
     * only keeps setAdapter and isInterval from seeing null before then.
     */
    private List<PrescriptionEventBean.ListBean> mDataList;
    /**
     * Drug list of the last chosen sub-plan; once it is set, item clicks resolve names against it
     * instead of mDataList.
     */
    private List<PrescriptionEventBean.ListBean> mDrugList;
    private List<PrescriptionEventBean.SubListBean> mSubList;

    private Button mNextBtn;
    private TextView mIntervalTv;

    private RelativeLayout mLastRemarkRel;
    private TextView mLastRemarkTv;

    private ImageView mFeedbackIv;
    private TextView mToolbarClose;
    private ACache mCache;
    private String mPatientId;
    /**
     * Patient values that the watchers, radio group, calculate and onActivityResult all read and
     * write; assigned only in setView when the panel is shown.
     */
    private PrescriptionEventBean.PatientInfo info;

    /**
     * Body surface area and creatinine clearance as two-decimal strings written by calculate and
     * parsed back to doubles in savePatientInfo.
     */
    private String mArea;
    private String mCrDelete;

    @BindView(R.id.cal_default_patient_height_rl)
    RelativeLayout calDefaultPatientHeightRl;
    @BindView(R.id.cal_default_patient_weight_rl)
    RelativeLayout calDefaultPatientWeightRl;
    @BindView(R.id.cal_default_patient_sex_rl)
    RelativeLayout calDefaultPatientSexRl;
    @BindView(R.id.cal_default_patient_creatinine_rl)
    RelativeLayout calDefaultPatientCreatinineRl;
    @BindView(R.id.cal_default_patient_name_rl)
    RelativeLayout calDefaultPatientNameRl;
    @BindView(R.id.cal_default_patient_age_rl)
    RelativeLayout calDefaultPatientAgeRl;
    @BindView(R.id.cal_default_patient_creatinine_clear_tv)
    TextView calDefaultPatientCreatinineClearTv;
    @BindView(R.id.cal_default_patient_select_tv)
    TextView calDefaultPatientSelectTv;
    @BindView(R.id.cal_default_patient_area_tv)
    TextView calDefaultPatientAreaTv;
    @BindView(R.id.cal_default_patient_sex_rg)
    RadioGroup calDefaultPatientSexRg;
    @BindView(R.id.prescription_read_side_effect_tv)
    TextView prescriptionReadSideEffectTv;

    /**
     * Formula inputs the drugs need, as returned by CalculateUtil.checkFormula; setViewByFormula
     * shows one panel row per known key, and the next button refuses to move on when the set holds
     * the string "null".
     */
    private Set<String> result;

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Order matters: init creates the model and cache that setData uses, and initView finds
        // the views that the data callback fills.
        init();
        initView();
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page statistics start here and end in onPause under the same page name, so the two
        // strings must stay identical.
        StatService.onPageStart(this, "方案详情页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "方案详情页");
    }

    private void init() {
        // Registers under this name so the toolbar close action in ActivityTaskManager can close
        // this screen with the rest.
        ActivityTaskManager.getInstance().putActivity("PrescriptionViewActivity", this);
        model = new PrescriptionViewModel(this);
        mDataList = new ArrayList<>();
        mCache = ACache.get(this);
    }

    private void initView() {
        mLv = findViewById(R.id.prescription_view_lv);
        mNextBtn = findViewById(R.id.prescription_view_btn);
        mIntervalTv = findViewById(R.id.prescription_view_interval_tv);
        mSpecialLv = findViewById(R.id.prescription_view_special_lv);
        mLastRemarkRel = findViewById(R.id.prescription_event_remark_rel);
        mLastRemarkTv = findViewById(R.id.prescription_event_remark_tv);
        mFeedbackIv = findViewById(R.id.main_toolBar_feedback_iv);
        mToolbarClose = findViewById(R.id.main_toolBar_close);
        // Kept hidden until setView confirms there is patient info to show.
        findViewById(R.id.cal_default_patient_ll).setVisibility(View.GONE);
    }

    private void setData() {
        String cancerId = getIntent().getStringExtra("cancer_id");
        mPatientId = getIntent().getStringExtra("patient_id");
        // With no patient id in the intent, the global patient id is used instead.
        if (mPatientId == null) {
            mPatientId = GlobalVariable.PATIENT_ID;
        }
        if (getIntent().getStringExtra("gene_patient_id") != null) {
            // The gene patient id is optional; an empty string is sent when the intent lacks it.
            model.getInternetData(cancerId, getIntent().getStringExtra("gene_patient_id"));
        } else {
            model.getInternetData(cancerId, "");
        }
        // Results arrive through onDataSuccess, with pos 1 for the prescription.
        model.setInternetDataListener(this);
    }

    private void setAdapter() {
        if (mDataList.isEmpty()) {
            return;
        }
        // mData is set before this runs, because it is only called from onDataSuccess after mData
        // is assigned.
        mSubList = mData.getSubList();
        if (isInterval()) {
            // All drugs share one interval, so it is shown once in the header and the adapter gets
            // true for that case.
            mIntervalTv.setText(mDataList.get(0).getInterval());
            adapter = new PrescriptionViewAdapter(this, mDataList, true);
            Log.v("hz", "所有周期相同");
            if (mSubList != null && !mSubList.isEmpty()) {
                mSpecialLv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                PrescriptionSpecialAdapter2 adapter = new PrescriptionSpecialAdapter2(this, mSubList,
                        mData.getCycle());
                // The sub-plan adapter reports a tapped sub-plan back to onDataSuccess with pos 2
                // and the sub-plan index.
                adapter.setInternetDataListener(this);
                mSpecialLv.setAdapter(adapter);
            }
        } else {
            // Intervals differ, so the shared header is hidden and the adapter gets false.
            mIntervalTv.setVisibility(View.GONE);
            adapter = new PrescriptionViewAdapter(this, mDataList, false);
            Log.v("hz", "有不同周期");
            if (mSubList != null && !mSubList.isEmpty()) {
                mSpecialLv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                PrescriptionSpecialAdapter2 adapter = new PrescriptionSpecialAdapter2(this, mSubList,
                        mData.getCycle());
                adapter.setInternetDataListener(this);
                mSpecialLv.setAdapter(adapter);
            }
        }
        //设置Adapter
        mLv.setAdapter(adapter);
    }

    private void setClick() {
        mNextBtn.setOnClickListener(view -> {
            if (mData != null && !mData.getList().isEmpty()) {
                // A "null" entry in the formula set blocks the next step and shows a clinical
                // advice toast instead.
                if (!result.contains("null")) {
                    // With a patient id the data goes to the patient screen as is; otherwise the
                    // manual fields must all be filled before a PatientBean is built from them.
                    if (mPatientId != null) {
                        Intent intent = new Intent(this, PrescriptionPatientActivity.class);
                        intent.putExtra("prescription_data", mData);
                        intent.putExtra("patient_id", mPatientId);
                        startActivity(intent);
                    } else {
                        if (checkEditIsNull()) {
                            Intent intent = new Intent(this, PrescriptionEventActivity.class);
                            intent.putExtra("prescription_data", mData);
                            intent.putExtra("patient_data", savePatientInfo());
                            startActivity(intent);
                        } else {
                            ToastUtil.showToast("请完整填写数据");
                        }
                    }
                } else {
                    ToastUtil.showToast(this, "具体实施方案请结合临床");
                }
            }
        });
        prescriptionReadSideEffectTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, ReadSideEffectActivity.class);
            intent.putExtra("cancer", mData.getCancer());
            intent.putExtra("prescription_id", mData.getPrescriptionId());
            startActivity(intent);
        });
        mFeedbackIv.setOnClickListener(view ->
                ActivityUtil.startActivityWithData(this, PrescriptionFeedbackActivity.class,
                        "prescription_id", mData.getPrescriptionId(), false)
        );

        mLv.setOnItemClickListener((parent, view, position, id) -> {
            // Positions refer to whichever list the ListView currently shows: the sub-plan drugs
            // after a sub-plan tap, else the main list.
            List<PrescriptionEventBean.ListBean> shownList = mDrugList != null ? mDrugList : mDataList;
            //上报点击药物事件
            TraceBean bean = new TraceBean();
            bean.setDrug(shownList.get(position).getName());
            bean.setPrescriptionId(mData.getPrescriptionId());
            ApiTraceUtil.postEvent("点击药物",bean);

            // Opens a drug search page with the drug name as keyword, titled with the name plus a
            // manual suffix.
            ActivityUtil.openUrlActivity(this, "http://drugs.dxy.cn/search/drug.htm?keyword=" + shownList.get(position).getName(), shownList.get(position).getName() + "说明书");
        });

        // Closes every registered activity except the two named ones.
        mToolbarClose.setOnClickListener(view -> ActivityTaskManager.getInstance().
                closeAllActivityExceptTwo("MainActivity", "PatientCenterActivity"));

        // These watchers are added only after setView has filled the fields the first time, so
        // that first fill does not fire them; calculate is called explicitly there instead.
        calDefaultPatientHeightEt.addTextChangedListener(new HeightListener());
        calDefaultPatientWeightEt.addTextChangedListener(new WeightListener());
        calDefaultPatientCreatinineEt.addTextChangedListener(new CreatinineListener());
        calDefaultPatientAgeEt.addTextChangedListener(new AgeListener());

//        添加gendergroup的监听事件
        calDefaultPatientSexRg.setOnCheckedChangeListener((group, checkedId) -> {
            // Copies the checked button's label into info.sex, which calculate compares against
            // the female label.
            RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
            info.setSex(radioButton.getText().toString());
            calculate();
        });
    }

    /**
     * Builds the PatientBean sent to the event screen from the field texts, the checked sex
     * button, and the last mArea and mCrDelete values; callers must first confirm through
     * checkEditIsNull that the four numeric fields are not empty.
     */
    private PatientBean savePatientInfo() {
        PatientBean patientBean = new PatientBean();
        patientBean.setName(calDefaultPatientNameTv.getText().toString());
        patientBean.setAge(Integer.valueOf(calDefaultPatientAgeEt.getText().toString()));
        patientBean.setHeight(Double.valueOf(calDefaultPatientHeightEt.getText().toString()));
        patientBean.setWeight(Double.valueOf(calDefaultPatientWeightEt.getText().toString()));
        RadioButton radioButton = findViewById(calDefaultPatientSexRg.getCheckedRadioButtonId());
        patientBean.setSex(radioButton.getText().toString());
        patientBean.setCr(Double.valueOf(calDefaultPatientCreatinineEt.getText().toString()));
        patientBean.setCancer(mData.getCancer());
        patientBean.setStage(info.getStage());
        patientBean.setArea(Double.valueOf(mArea));
        patientBean.setCrDelete(Double.valueOf(mCrDelete));
        return patientBean;
    }

    /**
     * Returns true only when age, weight, height and creatinine all hold text, despite the name;
     * it does not check that the text is numeric.
     */
    private boolean checkEditIsNull() {
        return !calDefaultPatientAgeEt.getText().toString().isEmpty()
                && !calDefaultPatientWeightEt.getText().toString().isEmpty()
                && !calDefaultPatientHeightEt.getText().toString().isEmpty()
                && !calDefaultPatientCreatinineEt.getText().toString().isEmpty();
    }

    private void setView() {
        // The remark row stays hidden unless the response has a remark.
        if (mData.getLastRemark() != null) {
            mLastRemarkTv.setText(mData.getLastRemark());
            mLastRemarkRel.setVisibility(View.VISIBLE);
        }
        // The feedback popup is shown only once: the cache key is written after the first show,
        // and any later visit finds it and skips this block.
        if (mCache.getAsString("popup_first") == null) {
            EasyPopup mtopPopup = EasyPopup.create()
                    .setContext(this)
                    .setContentView(R.layout.popup_window_feedback)
                    .setOnViewListener((view, popup) -> view.findViewById(R.id.v_arrow).setBackground(new TriangleDrawable(
                            12, Color.WHITE)
                    ))
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setDimColor(Color.BLACK)
                    .apply();
            mtopPopup.showAtAnchorView(mFeedbackIv, 2, 4, 50, 0);
            mCache.put("popup_first", "set");
        }

        // The panel needs both a patient id and patient info from the server; info stays null
        // otherwise.
        if (mPatientId != null && mData.getPatientInfo() != null) {
            calDefaultPatientLl.setVisibility(View.VISIBLE);
            info = mData.getPatientInfo();
            setPatientView();
        }
    }

    private void setPatientView() {
        // Rows are revealed per formula key before the values are filled, so fields the drugs do
        // not need stay hidden but still hold values for calculate.
        setViewByFormula();
        calDefaultPatientNameTv.setText(info.getName());
        calDefaultPatientHeightEt.setText(String.valueOf(info.getHeight()));
        calDefaultPatientWeightEt.setText(String.valueOf(info.getWeight()));
        calDefaultPatientCreatinineEt.setText(String.valueOf(info.getCr()));
        calDefaultPatientWeightEt.setText(String.valueOf(info.getWeight()));
        calDefaultPatientAgeEt.setText(String.valueOf(info.getAge()));
        // Any sex other than the male label checks the female button.
        if (info.getSex().equals("男")) {
            patientMaleBtn.setChecked(true);
        } else {
            patientFemaleBtn.setChecked(true);
        }
        // When the server allows choosing a patient, the select link is shown, labelled for a
        // first selection if no patient is linked yet.
        if (info.getCanChoice() == 1) {
            calDefaultPatientSelectTv.setVisibility(View.VISIBLE);
            if (info.getPatient() == null || info.getPatient().equals("")) {
                calDefaultPatientSelectTv.setText("选择患者 >");
            }
        }
        // Runs once here because the watchers may not exist yet on the first fill.
        calculate();
    }

    private void setViewByFormula() {
        // Unknown keys, including "null", fall through the switch and show nothing.
        for (String formula : result) {
            switch (formula) {
                case "height":
                    calDefaultPatientHeightRl.setVisibility(View.VISIBLE);
                    break;
                case "weight":
                    calDefaultPatientWeightRl.setVisibility(View.VISIBLE);
                    break;
                case "age":
                    calDefaultPatientAgeRl.setVisibility(View.VISIBLE);
                    break;
                case "sex":
                    calDefaultPatientSexRl.setVisibility(View.VISIBLE);
                    break;
                case "cr":
                    calDefaultPatientCreatinineRl.setVisibility(View.VISIBLE);
                    break;
                case "crDelete":
                    calDefaultPatientCreatinineClearTv.setVisibility(View.VISIBLE);
                    break;
                case "area":
                    calDefaultPatientAreaTv.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Returns true when every drug has the same interval as the first one, and also for an empty
     * list; for example intervals "21d","21d" give true, "21d","14d" give false.
     */
    private boolean isInterval() {
        if (!mDataList.isEmpty()) {
            String sampleInterval = mDataList.get(0).getInterval();
            for (int i = 0; i < mDataList.size(); i++) {
                if (!mDataList.get(i).getInterval().equals(sampleInterval)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onDataSuccess(Object data, int pos) {
        // pos 1 delivers the prescription from the model; pos 2 delivers a sub-plan index from
        // PrescriptionSpecialAdapter2.
        switch (pos) {
            case 1:
                Log.v("hz", "收到数据");
                mData = (PrescriptionEventBean) data;
                mDataList = mData.getList();
                // The formula set must exist before setView and setClick, as both read result.
                result = CalculateUtil.checkFormula(mDataList);
                setView();
                setAdapter();
                // Listeners are attached only here, after mData and result exist, so their
                // handlers can dereference them; a second pos 1 callback would attach them again.
                setClick();
                break;
            case 2:
                int subPos = (int) data;
                // Replaces the shown list with the chosen sub-plan's drugs, listed with a single
                // shared interval.
                mDrugList = mSubList.get(subPos).getDrugList();
                adapter = new PrescriptionViewAdapter(this, mDrugList, true);
                mLv.setAdapter(adapter);
                break;
        }
    }

    @OnClick(R.id.cal_default_patient_select_tv)
    public void onClick() {
        Intent intent = new Intent(this, PatientSelectActivity.class);
        intent.putExtra("prescription_data", mData);
        // Request code 1; onActivityResult acts on any RESULT_OK without checking the code.
        startActivityForResult(intent, 1);
    }

    class HeightListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field sets height to 0, which drives the body surface area to 0.00.
            if (!s.toString().equals("")) {
                info.setHeight(JUtils.parseOrZero(s.toString()));
            }else {
                info.setHeight(0.0);
            }
            calculate();
        }
    }

    class WeightListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field sets weight to 0, so both results become 0.00.
            if (!s.toString().equals("")) {
                info.setWeight(JUtils.parseOrZero(s.toString()));
            }else {
                info.setWeight(0.0);
            }
            calculate();
        }
    }

    class CreatinineListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field sets creatinine to 0, which makes the clearance divide by zero;
            // calculate then shows 0.
            if (!s.toString().equals("")) {
                info.setCr(JUtils.parseOrZero(s.toString()));
            }else {
                info.setCr(0.0);
            }
            calculate();
        }
    }

    class AgeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text that is not an integer, such as a partly typed value, is stored as age 0
            // instead of throwing.
            if (!s.toString().equals("")) {
                try {
                    info.setAge(Integer.valueOf(s.toString()));
                } catch (NumberFormatException e) {
                    info.setAge(0);
                }
            }else {
                info.setAge(0);
            }
            calculate();
        }
    }

    /**
     * Computes a Cockcroft-Gault style creatinine clearance and a Mosteller body surface area from
     * info and shows both; for example a male aged 60, 70 kg, creatinine 80 gives 80*70/64.8 =
     * 86.42.
     */
    private void calculate() {
        // Pattern keeps at least one integer digit and exactly two decimals, with DecimalFormat's
        // default half-even rounding.
        DecimalFormat df = new DecimalFormat("######0.00");

        double ccr;
        // Female patients get the result times 0.85, so the same example gives 86.42*0.85 = 73.46.
        if (info.getSex().equals("女")) {
            ccr = (140 - info.getAge()) * info.getWeight() / (info.getCr() * 0.81) * 0.85;
        } else {
            ccr = (140 - info.getAge()) * info.getWeight() / (info.getCr() * 0.81);
        }
        // Creatinine 0 gives Infinity, which DecimalFormat writes as "∞", and 0/0 gives NaN; both
        // are stored as "0" so savePatientInfo can still parse mCrDelete.
        if (!df.format(ccr).equals("∞") && !Double.isNaN(ccr)) {
            mCrDelete = df.format(ccr);
        } else {
            mCrDelete = "0";
        }
        calDefaultPatientCreatinineClearTv.setText("肌酐清除率：" + mCrDelete + "  ml/min");

        // Square root of height times weight over 3600; for example 170 and 70 give 11900/3600 =
        // 3.306 and an area of 1.82.
        double square = (info.getHeight() * info.getWeight()) / 3600;
        mArea = df.format(Math.pow(square, 0.5));
        calDefaultPatientAreaTv.setText("体表面积：" + mArea + getResources().getString(R.string.m2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Copies the chosen patient onto the existing info object instead of replacing it, so
            // the watchers and calculate keep working on the same instance.
            PatientBean result = (PatientBean) data.getSerializableExtra("patient_data");
            info.setAge(result.getAge());
            info.setHeight(result.getHeight());
            info.setWeight(result.getWeight());
            info.setName(result.getName());
            info.setPatient(result.getPatient());
            info.setStage(result.getStage());
            info.setAvatar(result.getAvatar());
            info.setCr(result.getCr());
            info.setSex(result.getSex());
            calDefaultPatientNameRl.setVisibility(View.VISIBLE);
            calDefaultPatientSelectTv.setText("更换患者 >");
            // The watchers are attached by now, so the field updates here also trigger calculate.
            setPatientView();
        }
    }
}
