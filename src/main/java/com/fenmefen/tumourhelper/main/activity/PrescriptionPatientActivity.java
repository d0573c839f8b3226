/*
 * Collects a patient's height, weight and, when the prescription needs it, a creatinine value, and
 * shows two results that the model computes from them. Patient and prescription data arrive either
 * as intent extras or, by id, through model requests whose replies come back in onDataSuccess.
 * Every edit to an input field reruns calculateData, which shows the model's results and stores
 * them on mPatientData. The next button checks the inputs, saves the patient through the model,
 * stamps new dates on the prescription and opens PrescriptionSaveActivity with both objects.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PrescriptionPatientModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;
import com.fenmefen.tumourhelper.utils.NumberUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class PrescriptionPatientActivity extends BaseActivity implements IInternetDataListener {

    private PrescriptionPatientModel model;
    private EditText mCreatinineEdt;
    private EditText mHeightEdt;
    private EditText mWeightEdt;

    private TextView mAreaTv;
    private TextView mCreatinineDeleteTv;


    private Button mNextBtn;

    private ImageView mAvatarIv;
    private ImageView mSexIv;
    private TextView mAgeTv;
    private TextView mNameTv;
    private TextView mCancerTv;
    private PatientBean mPatientData;

    /**
     * These three fields are updated by the text watchers, but calculateData reads the edit texts
     * directly.
     */
    private double mWeight;
    private double mHeight;
    private double mCr;

    private ACache mCache;
    /**
     * 1 means creatinine is not needed; isCr switches this to 2, which makes the creatinine field
     * required and keeps it visible.
     */
    private int isArea = 1;
    private List<PrescriptionEventBean.ListBean> mDataList;
    private PrescriptionEventBean mData;
    private LinearLayout mCreatinineLin;
    private RelativeLayout mCreatinineDeleteRel;
    /**
     * Tags that onDataSuccess uses to tell replies apart: 1 carries a PrescriptionEventBean and 2
     * carries a PatientBean.
     */
    private final int CANCER_TAG = 1;
    private final int PATIENT_TAG = 2;
    /**
     * Defaults to 0 when the caller sent no "re_code"; it is passed unchanged to the next screen.
     */
    private int re_code = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        // setClick runs before setData, so the setText calls in setView already fire the watchers
        // and show an initial result when the fields are complete.
        setClick();
        setData();
    }

    private void init() {
        // Registers this screen under its name so the close button's closeAllActivityExceptTwo can
        // finish it along with the others.
        ActivityTaskManager.getInstance().putActivity("PrescriptionPatientActivity", this);
        model = new PrescriptionPatientModel(this);
        // The model calls back into this activity, so the listener must be set before setData
        // starts any request.
        model.setInternetDataListener(this);
        mCache = ACache.get(this);
        re_code = getIntent().getIntExtra("re_code",0);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_patient;
    }

    private void initView() {
        mCreatinineEdt = findViewById(R.id.creatinine_edt);
        mHeightEdt = findViewById(R.id.height_edt);
        mWeightEdt = findViewById(R.id.weight_edt);

        mAreaTv = findViewById(R.id.area_tv);
        mCreatinineDeleteTv = findViewById(R.id.creatinine_delete_tv);

        mNextBtn = findViewById(R.id.prescription_patient_btn);

        mAgeTv = findViewById(R.id.age_tv);
        mAvatarIv = findViewById(R.id.avatar_iv);
        mSexIv = findViewById(R.id.sex_iv);
        mNameTv = findViewById(R.id.name_tv);
        mCancerTv = findViewById(R.id.cancer_tv);
        mCreatinineLin = findViewById(R.id.creatinine_lin);
        mCreatinineDeleteRel = findViewById(R.id.cr_delete_rel);

    }

    private void setData() {
        mPatientData = (PatientBean) getIntent().getSerializableExtra("patient_data");
        mData = (PrescriptionEventBean) getIntent().getSerializableExtra("prescription_data");
        if (mData != null) {
            mDataList = mData.getList();
            // isCr must run before setCr, because setCr hides the creatinine views based on the
            // isArea value that isCr sets.
            isCr();
            setCr();
        }
        if (mPatientData != null) {
            setView();
        }
        // Both id lookups are asynchronous; their results replace mData or mPatientData later, in
        // onDataSuccess.
        if (getIntent().getStringExtra("pid") != null) {
            Log.v("hz", "pid:" + getIntent().getStringExtra("pid"));
            model.getRepeatData(getIntent().getStringExtra("pid"));
        }
        if (getIntent().getStringExtra("patient_id") != null) {
            model.getPatientData(getIntent().getStringExtra("patient_id"));
        }
    }

    private void setView() {
        mNameTv.setText(mPatientData.getName());
        mCancerTv.setText(mPatientData.getCancer() + " " + mPatientData.getStage());
        // An avatar is loaded only when the URL is non-empty, so the layout's default image stays
        // otherwise.
        if (!mPatientData.getAvatar().equals("")) {
            Picasso.with(this).load(mPatientData.getAvatar()).into(mAvatarIv);
        }
        // Any sex value other than "男" gets the female icon.
        if (mPatientData.getSex().equals("男")) {
            Picasso.with(this).load(R.drawable.xk_male).into(mSexIv);
        } else {
            Picasso.with(this).load(R.drawable.xk_female).into(mSexIv);
        }
        ((TextView) findViewById(R.id.sex_tv)).setText(mPatientData.getSex());
        mAgeTv.setText(mPatientData.getAge() + "岁");
        // A stored height or weight of 0 is shown as an empty field, so isNull reports the form as
        // incomplete until the user types a value. Creatinine is always filled in, even when it is
        // 0.
        if (mPatientData.getHeight() == 0) {
            mHeightEdt.setText("");
        } else {
            mHeightEdt.setText(NumberUtil.getPrettyNumber(mPatientData.getHeight()));
        }
        if (mPatientData.getWeight() == 0) {
            mWeightEdt.setText("");
        } else {
            mWeightEdt.setText(NumberUtil.getPrettyNumber(mPatientData.getWeight()));
        }
        mCreatinineEdt.setText(NumberUtil.getPrettyNumber(mPatientData.getCr()));
    }

    private void setCr() {
        // This only hides the views; nothing in this class makes them visible again.
        if (isArea != 2) {
            mCreatinineLin.setVisibility(View.GONE);
            mCreatinineDeleteRel.setVisibility(View.GONE);
        }
    }

    /**
     * isNull has already checked that the needed fields parse as positive numbers, so the
     * Double.valueOf calls below cannot throw. When isArea is 1, the model gets 0 for creatinine.
     */
    private void calculateData() {
        if (mPatientData == null) {
            return;
        }
        if (isArea == 2) {
            if (!isNull()) {
                setResultView(model.initData(Double.valueOf(mHeightEdt.getText().toString()), Double.valueOf(mWeightEdt.getText().toString()),
                        Double.valueOf(mCreatinineEdt.getText().toString()), mPatientData.getAge(), mPatientData.getSex()));
            }
        } else {
            if (!isNull()) {
                setResultView(model.initData(Double.valueOf(mHeightEdt.getText().toString()), Double.valueOf(mWeightEdt.getText().toString()),
                        0D, mPatientData.getAge(), mPatientData.getSex()));
            }
        }
    }


    private class HeightListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field counts as 0, and parseOrZero handles text that does not parse; either
            // way calculateData then finds the form incomplete and leaves the last result on
            // screen.
            if (!s.toString().equals("")) {
                mHeight = JUtils.parseOrZero(s.toString());
            } else {
                mHeight = 0;
            }
            calculateData();
        }
    }

    private class WeightListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                mWeight = JUtils.parseOrZero(s.toString());
            } else {
                mWeight = 0;
            }
            calculateData();
        }
    }

    private class CreatinineListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (!s.toString().equals("")) {
                mCr = JUtils.parseOrZero(s.toString());

            } else {
                mCr = 0;
            }
            calculateData();
        }
    }

    private void setResultView(Double[] strs) {

        // Rounds to two decimals with at least one integer digit, e.g. 1.7234 becomes "1.72" and
        // 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        // strs[0] is the value shown in square metres and strs[1] the value shown in ml/min; both
        // are also written to the patient so they travel with patient_data.
        mPatientData.setArea(strs[0]);
        mPatientData.setCrDelete(strs[1]);
        mAreaTv.setText(df.format(strs[0]) + " " + getResources().getString(R.string.m2));
        mCreatinineDeleteTv.setText(df.format(strs[1]) + " ml/min");
    }

    private void setClick() {
        mHeightEdt.addTextChangedListener(new HeightListener());
        mWeightEdt.addTextChangedListener(new WeightListener());
        mCreatinineEdt.addTextChangedListener(new CreatinineListener());
        // Closes every tracked activity except MainActivity and PatientCenterActivity, which
        // returns to those screens.
        findViewById(R.id.main_toolBar_close).setOnClickListener(v -> ActivityTaskManager.getInstance()
                .closeAllActivityExceptTwo("MainActivity", "PatientCenterActivity"));
        mNextBtn.setOnClickListener(v -> {
            // isNull already depends on isArea, so both branches show the same toast when input is
            // incomplete and otherwise continue.
            if (isArea == 2) {
                if (isNull()) {
                    ToastUtil.showToast(PrescriptionPatientActivity.this, "请输入完整数据");

                } else {
                    loadActivity();
                }
            } else {
                if (isNull()) {
                    ToastUtil.showToast(PrescriptionPatientActivity.this, "请输入完整数据");

                } else {
                    loadActivity();
                }
            }
        });
    }

    private void loadActivity() {
        // With no prescription, from the intent or the network, the button does nothing and gives
        // no message.
        if (mData == null) {
            return;
        }
        String begin = mData.getBeginTime();
        String end = mData.getNextTime();
        // Computes the next date from today and the prescription's original begin and next times.
        // The prescription's begin time is then reset to now.
        Date today = JUtils.getNextEndDay(JUtils.todayStr(), begin, end);
        mData.setBeginTime(JUtils.dateStr(new Date()));
        mData.setNextTime(JUtils.dateStr(today));
        Intent intent = new Intent(this, PrescriptionSaveActivity.class);
        // If the prescription came from the intent, that extra is read again and forwarded.
        // Otherwise the copy loaded from the network is sent.
        if (getIntent().getSerializableExtra("prescription_data") == null) {
            intent.putExtra("prescription_data", mData);
        } else {
            intent.putExtra("prescription_data", getIntent().getSerializableExtra("prescription_data"));
        }
        Log.i("PrePatient",mData.getName()+","+mData.getPatient());
        intent.putExtra("re_code",re_code);
        // This must run before patient_data is added, so the next screen gets the height, weight
        // and creatinine typed here.
        savePatientData();
        intent.putExtra("patient_data", mPatientData);
        startActivity(intent);

        TraceBean traceBean = new TraceBean();
        traceBean.setPatientId(mPatientData.getId());
        traceBean.setCancer(mPatientData.getCancer());
        traceBean.setSex(mPatientData.getSex());
        traceBean.setAge(mPatientData.getAge());
        // Height and weight are rounded up for the trace event, e.g. 65.2 kg is sent as 66.
        traceBean.setWeight((int)Math.ceil(mPatientData.getWeight()));
        traceBean.setHeight((int)Math.ceil(mPatientData.getHeight()));
        traceBean.setCr(mPatientData.getCr());
        ApiTraceUtil.postEvent("计算剂量", traceBean);
    }

    private void savePatientData() {
        // No guard is needed here, because the caller only gets this far after isNull returned
        // false.
        mPatientData.setHeight(Double.valueOf(mHeightEdt.getText().toString()));
        mPatientData.setWeight(Double.valueOf(mWeightEdt.getText().toString()));
        // Creatinine may be empty when isArea is 1, so it is saved as 0 instead of being parsed.
        if (mCreatinineEdt.getText().toString().equals("")){
            mPatientData.setCr(0D);
        }else {
            mPatientData.setCr(Double.valueOf(mCreatinineEdt.getText().toString()));
        }

        model.postPatientData(mPatientData);
    }

    /**
     * Returns true when a required field is empty, does not parse as a number, or is zero or
     * negative. Height "170", weight "" gives true, and height "abc" throws NumberFormatException,
     * which also gives true. Creatinine is checked only when isArea is 2.
     */
    private boolean isNull() {
        try {
        if (isArea == 2) {
            if (mHeightEdt.getText().toString().equals("") || mWeightEdt.getText().toString().equals("") || mCreatinineEdt.getText().toString().equals("") || Double.valueOf(mHeightEdt.getText().toString()) <= 0 || Double.valueOf(mWeightEdt.getText().toString()) <= 0 || Double.valueOf(mCreatinineEdt.getText().toString()) <= 0) {
                return true;
            } else {
                return false;
            }
        } else {
            if (mHeightEdt.getText().toString().equals("") || mWeightEdt.getText().toString().equals("") || Double.valueOf(mHeightEdt.getText().toString()) <= 0 || Double.valueOf(mWeightEdt.getText().toString()) <= 0) {
                return true;
            } else {
                return false;
            }
        }
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    public void onDataSuccess(Object object, int code) {
        if (code == CANCER_TAG) {
            // A prescription that arrives later runs the same isCr and setCr steps as one from the
            // intent.
            mData = (PrescriptionEventBean) object;
            mDataList = mData.getList();
            isCr();
            setCr();
        } else if (code == PATIENT_TAG) {
            // A newly loaded patient refills the fields, and the watchers then recompute the
            // results.
            mPatientData = (PatientBean) object;
            setView();
        }
    }

    // Creatinine input is needed once any prescription item uses formula 2
    private void isCr() {
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getFormula() == 2) {
                Log.v("hz", i + ":" + mDataList.get(i).getFormula());
                // isArea is never set back to 1, so once one loaded prescription needs creatinine,
                // it stays required for the life of this screen.
                isArea = 2;
                break;
            }
        }
    }

}
