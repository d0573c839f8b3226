/*
 * Calculates creatinine clearance and a dose from it as the user types. Text watchers on age,
 * weight, serum creatinine and AUC store parsed values in fields. Age, weight and creatinine
 * changes rerun setData, which fills the clearance box once all three are set and then updates the
 * dose; AUC changes only update the dose. The sex radio group also reruns setData, and when the
 * screen is destroyed with all inputs present the values are posted as a trace event.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;

import java.text.DecimalFormat;

public class CreatinineActivity extends BaseActivity {

    private EditText mAgeEdt;
    private EditText mWeightEdt;
    private EditText mCreatinineEdt;
    private EditText mCreatinineDeleteEdt;
    private EditText mCreatinineKapaEdt;
    private EditText mAucEdt;

    private RadioGroup mSexGroup;

    /**
     * Starts as male until a radio button is checked; setData compares against the button text, so
     * only the text 女 selects the female factor.
     */
    private String mSex = "男";

    /**
     * These boxed Doubles stay null until their field is first edited, which is how setData and
     * onDestroy tell untouched inputs from entered ones; clearing a field later sets 0.0, not
     * null.
     */
    private Double mAge;
    private Double mWeight;
    private Double mCreatinine;
    private Double mCreatinineDelete;
    private Double mAuc;
    private Double mCreatinineKapa;
    private Integer mId;

    @Override
    protected int getContentView() {
        return R.layout.activity_creatinine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The computed clearance is not required here, and age and weight are truncated to int in
        // the trace bean.
        if (mAge != null && mAuc != null && mCreatinine != null && mSex != null && mWeight != null){
            TraceBean bean = new TraceBean();
            bean.setAge(mAge.intValue());
            bean.setWeight(mWeight.intValue());
            bean.setAuc(mAuc);
            bean.setCr(mCreatinine);
            bean.setSex(mSex);
            ApiTraceUtil.postEvent("肌酐清除率", bean);
        }
    }

    private void initView(){
        mAgeEdt = findViewById(R.id.creatinine_age_edt);
        mAgeEdt.addTextChangedListener(new AgeListener());

        mWeightEdt = findViewById(R.id.creatinine_weight_edt);
        mWeightEdt.addTextChangedListener(new WeightListener());

        mCreatinineEdt = findViewById(R.id.creatinine_edt);
        mCreatinineEdt.addTextChangedListener(new CreatinineListener());

        mCreatinineDeleteEdt = findViewById(R.id.creatinine_delete_edt);

        mSexGroup = findViewById(R.id.creatinine_sex_btn);

        mAucEdt = findViewById(R.id.creatinine_auc_edt);
        mAucEdt.addTextChangedListener(new AUCListener());

        mCreatinineKapaEdt = findViewById(R.id.creatinine_kapa_edt);
    }

    private void setClick(){
        mSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mId = group.getCheckedRadioButtonId();
                // The sex is read from the checked button's label text, not from its id.
                RadioButton btn = findViewById(mId);
                mSex = btn.getText().toString();
                setData();
            }
        });
    }

    // Cockcroft-Gault creatinine clearance, with the 0.85 factor for women
    private void setData(){
        // Pattern keeps two decimals with at least one integer digit, so 69.1358 shows as 69.14.
        DecimalFormat df = new DecimalFormat("######0.00");
        if (mCreatinine != null && mWeight != null && mAge != null){
            if (mSex.equals("女")){
                // Example: age 60, weight 70 and creatinine 100 give 80 * 70 / 81 = 69.14 ml/min
                // for men, and 69.14 * 0.85 = 58.77 for women. Creatinine 0 divides to Infinity
                // rather than throwing, since these are doubles.
                mCreatinineDelete = (140 - mAge) * mWeight / (0.81 * mCreatinine) * 0.85;
            }else {
                mCreatinineDelete = (140 - mAge) * mWeight / (0.81 * mCreatinine);
            }
            mCreatinineDeleteEdt.setText(df.format(mCreatinineDelete) + "  ml/min");
            setKapaData();

        }
    }

    // Calvert formula: dose = AUC * (clearance + 25)
    private void setKapaData(){
        DecimalFormat df = new DecimalFormat("######0.00");
        // The dose refreshes when AUC changes and whenever the clearance is recomputed.
        if (mCreatinineDelete != null && mAuc != null){
            // Example: AUC 5 with the clearance 69.1358 above gives 5 * 94.1358 = 470.68.
            mCreatinineKapa = mAuc * (25 + mCreatinineDelete);
            mCreatinineKapaEdt.setText(df.format(mCreatinineKapa));
        }
    }

    /**
     * Each watcher acts only after the edit; empty text is stored as 0.0 directly, and any other
     * text goes through JUtils.parseOrZero.
     */
    class CreatinineListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")){
                mCreatinine = JUtils.parseOrZero(s.toString());
            }else {
                mCreatinine = 0.0;
            }
            setData();
        }
    }

    class AgeListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")){
                mAge = JUtils.parseOrZero(s.toString());
            }else {
                mAge = 0.0;
            }
            setData();
        }
    }

    class WeightListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")){
                mWeight = JUtils.parseOrZero(s.toString());
            }else {
                mWeight = 0.0;
            }
            setData();
        }
    }

    class AUCListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Skips setData, so the clearance keeps its last value while only the dose is recomputed.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")){
                mAuc = JUtils.parseOrZero(s.toString());
            }else {
                mAuc = 0.0;
            }
            setKapaData();
        }
    }

}
