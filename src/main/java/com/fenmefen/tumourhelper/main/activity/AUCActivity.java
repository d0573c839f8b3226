/*
 * Computes two live results from user inputs: a creatinine clearance from age, weight, creatinine
 * and sex, and a second value equal to AUC times that clearance plus 25. Each input has a text
 * watcher that stores the parsed number in a shared field and recomputes; setData produces the
 * clearance and then calls setKapaData, which needs that clearance. Neither result appears until
 * its inputs have each been entered at least once. On destroy, if every input was touched, the
 * values are posted as a trace event.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;

import java.text.DecimalFormat;

public class AUCActivity extends BaseActivity {

    /**
     * Starts as male to match the male tab selected in onCreate; setData only compares against the
     * female literal, so any other value counts as male.
     */
    private String mSex = "男";
    private Double mAge;
    private Double mWeight;
    private Double mAuc;
    private Double mCreatinine;
    /**
     * Clearance result, kept so setKapaData can reuse the latest one without recomputing.
     */
    private Double mCreatinineDelete;
    private Double mCreatinineKapa;

    @BindView(R.id.auc_age_et)
    EditText aucAgeEt;
    @BindView(R.id.auc_weight_et)
    EditText aucWeightEt;
    @BindView(R.id.auc_ul_et)
    EditText aucUlEt;
    @BindView(R.id.auc_female_tv)
    TextView aucFemaleTv;
    @BindView(R.id.auc_male_tv)
    TextView aucMaleTv;
    @BindView(R.id.auc_et)
    EditText aucEt;
    @BindView(R.id.creatine_res_tv)
    TextView creatineResTv;
    @BindView(R.id.kapa_res_tv)
    TextView kapaResTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        aucAgeEt.addTextChangedListener(new AgeListener());
        aucEt.addTextChangedListener(new AUCListener());
        aucWeightEt.addTextChangedListener(new WeightListener());
        aucUlEt.addTextChangedListener(new CreatinineListener());
        // Marks the male tab to agree with the default mSex.
        aucMaleTv.setSelected(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empty input stores 0.0, not null, so this only skips when some field was never edited at
        // all.
        if (mAge == null || mAuc == null || mCreatinine == null || mSex == null || mWeight == null) {
            return;
        }
        TraceBean bean = new TraceBean();
        // Age and weight are truncated for the event, so 65.9 is sent as 65.
        bean.setAge(mAge.intValue());
        bean.setWeight(mWeight.intValue());
        bean.setAuc(mAuc);
        bean.setCr(mCreatinine);
        bean.setSex(mSex);
        ApiTraceUtil.postEvent("肌酐清除率", bean);
    }

    private void setData() {
        DecimalFormat df = new DecimalFormat("######0.00");
        // Nothing shows until all three inputs have fired their watchers once.
        if (mCreatinine == null || mWeight == null || mAge == null) {
            return;
        }
        if (mSex.equals("女")) {
            // Example: age 60, weight 70, creatinine 100 gives 80 * 70 / 81 = 69.14 for male, and
            // 69.14 * 0.85 = 58.77 for female.
            mCreatinineDelete = (140 - mAge) * mWeight / (0.81 * mCreatinine) * 0.85;
        } else {
            mCreatinineDelete = (140 - mAge) * mWeight / (0.81 * mCreatinine);
        }

        // A creatinine of zero or less gives no finite clearance, so it shows as 0.
        if (mCreatinine <= 0) {
            mCreatinineDelete = 0.0;
        }
        creatineResTv.setText(df.format(mCreatinineDelete));
        setKapaData();
    }

    /**
     * Needs a clearance from setData first. Example: AUC 5 with clearance 69.14 gives 5 * (69.14 +
     * 25) = 470.68. Every new clearance from setData recomputes this too.
     */
    private void setKapaData() {
        DecimalFormat df = new DecimalFormat("######0.00");
        if (mCreatinineDelete == null || mAuc == null) {
            return;
        }
        mCreatinineKapa = mAuc * (mCreatinineDelete + 25);
        if (mCreatinineKapa <= 0) {
            mCreatinineKapa = 0.0;
        }
        kapaResTv.setText(df.format(mCreatinineKapa));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_auc;
    }

    @OnClick({R.id.auc_female_tv, R.id.auc_male_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.auc_female_tv:
                // The tabs switch by background drawable here, while onCreate marked the start
                // state with setSelected.
                aucFemaleTv.setBackground(getResources().getDrawable(R.drawable.xk_sex_select_bg));
                aucMaleTv.setBackground(getResources().getDrawable(R.drawable.xk_sex_unselect_bg));
                // Must stay the exact literal setData compares against, or the female factor of
                // 0.85 is never applied.
                mSex = "女";
                // Recomputes at once so switching sex updates both results without new typing.
                setData();
                setKapaData();
                break;
            case R.id.auc_male_tv:
                aucFemaleTv.setBackground(getResources().getDrawable(R.drawable.xk_sex_unselect_bg));
                aucMaleTv.setBackground(getResources().getDrawable(R.drawable.xk_sex_select_bg));
                mSex = "男";
                setData();
                setKapaData();
                break;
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
            // Empty text becomes 0.0, so clearing the box shows a clearance of 0 instead of hiding
            // the result.
            if (!s.toString().equals(""))
                mCreatinine = JUtils.parseOrZero(s.toString());
            else mCreatinine = 0.0;
            setData();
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
            if (!s.toString().equals(""))
                mWeight = JUtils.parseOrZero(s.toString());
            else mWeight = 0.0;
            setData();
        }
    }

    class AUCListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals(""))
                mAuc = JUtils.parseOrZero(s.toString());
            else mAuc = 0.0;
            // AUC does not feed the clearance, so only the second result is recomputed.
            setKapaData();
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

            if (!s.toString().equals(""))
                mAge = JUtils.parseOrZero(s.toString());
            else mAge = 0.0;
            setData();
        }
    }

}
