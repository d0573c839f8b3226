/*
 * Computes body mass index live from a height in centimetres and a weight in kilograms typed into
 * two fields, and shows it with a category label. Each field's TextWatcher stores its parsed value
 * and calls setData, which does nothing until both values have been set at least once. When the
 * screen is destroyed and both values exist, the truncated height, weight and BMI are posted as a
 * "BMI" trace event.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;

import java.text.DecimalFormat;

public class BMIActivity extends BaseActivity {

    @BindView(R.id.bim_height_et)
    EditText bimHeightEt;
    @BindView(R.id.bim_weight_et)
    EditText bimWeightEt;
    @BindView(R.id.bmi_scope_res_tv)
    TextView bmiScopeResTv;
    @BindView(R.id.bmi_res_tv)
    TextView bmiResTv;

    /**
     * Null until the matching field is first edited; never null again afterwards, since empty text
     * stores 0.0.
     */
    private Double mHeight;
    private Double mWeight;
    private Double mBmi;

    @Override
    protected int getContentView() {
        return R.layout.activity_bmi;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        bimHeightEt.addTextChangedListener(new HeightListener());
        bimWeightEt.addTextChangedListener(new WeightListener());
    }

    /**
     * 通过身高、体重计算bmi
     */
    private void setData() {
        // The pattern always gives two decimals and at least one integer digit.
        DecimalFormat df = new DecimalFormat("######0.00");
        if (mWeight == null || mHeight == null) {

        } else {
            // Height is converted from centimetres to metres twice: 170 cm and 65 kg give 65 / 1.7
            // / 1.7 ≈ 22.49, shown as "22.49". A height of 0 gives Infinity or NaN in double
            // arithmetic instead of throwing, and both fall to the last label.
            mBmi = mWeight / (mHeight / 100) / (mHeight / 100);
            bmiResTv.setText(df.format(mBmi));
            // Bounds are tested in order, so the ranges are below 18.5, 18.5 to under 24, 24 to
            // under 28, and 28 or more; 22.49 lands in the normal range.
            if (mBmi < 18.5) {
                bmiScopeResTv.setText("体重过低");
            } else if (mBmi < 24.0) {
                bmiScopeResTv.setText("正常范围");
            } else if (mBmi < 28.0) {
                bmiScopeResTv.setText("超重");
            } else {
                bmiScopeResTv.setText("肥胖");
            }
        }
    }

    class HeightListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int i, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                // Text that is not a number yet, such as a lone ".", counts as 0.
                mHeight = JUtils.parseOrZero(s.toString());
            } else {
                mHeight = 0.0;
            }
            setData();
        }
    }

    class WeightListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int i, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                mWeight = JUtils.parseOrZero(s.toString());
            } else {
                mWeight = 0.0;
            }
            setData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBmi is set whenever both inputs are, because the watcher of the second input calls
        // setData; intValue truncates, so 22.49 is sent as 22.
        if (mWeight != null && mHeight != null) {
            TraceBean bean = new TraceBean();
            bean.setWeight(mWeight.intValue());
            bean.setHeight(mHeight.intValue());
            bean.setBMI(mBmi.intValue());
            ApiTraceUtil.postEvent("BMI", bean);
        }
    }
}
