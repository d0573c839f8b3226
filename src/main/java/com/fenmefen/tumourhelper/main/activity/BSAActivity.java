/*
 * Computes a body surface area from the typed height and weight and shows it live. Each edit to
 * either field updates the stored value and recomputes the result through setData. The more button
 * passes the current values to BSAMoreActivity. Leaving the screen reports both values as a trace
 * event if both were entered.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

public class BSAActivity extends BaseActivity {

    @BindView(R.id.bsa_height_et)
    EditText bsaHeightEt;
    @BindView(R.id.bsa_weight_et)
    EditText bsaWeightEt;
    @BindView(R.id.bsa_area_res_tv)
    TextView bsaAreaResTv;

    //身高体重
    private Double mHeight;
    /**
     * Both values stay null until their field is first edited. setData and onDestroy use that null
     * to tell that nothing was entered yet.
     */
    private Double mWeight;
    //表面积
    private Double mArea;

    /**
     * Only afterTextChanged acts, so the value is read once the edit has been applied to the text.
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
            // Empty text, such as after the field is cleared, counts as 0.0, so the result drops
            // to 0.00 instead of keeping the last value.
            if (!s.toString().equals("")) {
                mHeight = JUtils.parseOrZero(s.toString());
            } else {
                mHeight = 0.0;
            }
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
            if (!s.toString().equals("")) {
                mWeight = JUtils.parseOrZero(s.toString());
            } else {
                mWeight = 0.0;
            }
            setData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The listeners are attached after binding, because before ButterKnife.bind these fields
        // are still null.
        bsaHeightEt.addTextChangedListener(new HeightListener());
        bsaWeightEt.addTextChangedListener(new WeightListener());
    }

    @OnClick(R.id.bsa_more_iv)
    public void onViewClicked() {
        // BSAMoreActivity reads the keys "height" and "weight" with getDoubleExtra and falls back
        // to 0.0 when one is absent.
        Intent intent = new Intent(this, BSAMoreActivity.class);
        intent.putExtra("height", mHeight);
        intent.putExtra("weight", mWeight);
        startActivity(intent);
    }

    private void setData() {
        // No result is shown until both fields have been edited at least once.
        if (mHeight == null || mWeight == null) {
            return;
        }
        // This is the square root of height times weight over 3600. For 170 and 60, 10200 / 3600 =
        // 2.833, whose root is about 1.683.
        mArea = Math.pow(mHeight * mWeight / 3600, 0.5);

        // The pattern keeps at least one integer digit and exactly two decimals, so 1.683 shows as
        // "1.68" and 0.5 as "0.50".
        DecimalFormat df = new DecimalFormat("######0.00");
        bsaAreaResTv.setText(df.format(mArea));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bsa;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nothing is reported if either field was never edited.
        if (mHeight == null || mWeight == null) {
            return;
        }
        TraceBean traceBean = new TraceBean();
        // intValue truncates, so a height of 170.9 is sent as 170.
        traceBean.setHeight(mHeight.intValue());
        traceBean.setWeight(mWeight.intValue());
        ApiTraceUtil.postEvent("体表面积计算", traceBean);
    }
}
