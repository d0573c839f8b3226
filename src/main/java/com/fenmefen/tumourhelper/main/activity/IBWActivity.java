/*
 * Computes an ideal body weight from a height typed in centimetres and a chosen sex, and updates
 * the result live. A text watcher parses the height and a pair of sex buttons switch the formula.
 * Both paths call setData, which recomputes mWeight and shows it rounded in kilograms. When the
 * screen is destroyed, a trace event is posted with the last height and weight, if both have been
 * set.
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
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;

public class IBWActivity extends BaseActivity {
    @BindView(R.id.ibw_height_et)
    EditText ibwHeightEt;
    @BindView(R.id.ibw_res_tv)
    TextView ibwResTv;
    @BindView(R.id.ibw_female_tv)
    TextView ibwFemaleTv;
    @BindView(R.id.ibw_male_tv)
    TextView ibwMaleTv;
    /**
     * Both stay null until the first recalculation; afterwards mHeight holds 0.0 for empty or
     * unparsable input.
     */
    private Double mHeight, mWeight;
    /**
     * Defaults to the same value the male button sets, so the male formula applies until the
     * female button is tapped.
     */
    private String mSex = "男";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ibwHeightEt.addTextChangedListener(new HeightWatcher());


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the trace only if a calculation ran; intValue truncates, so 65.94 kg is sent as
        // 65.
        if (mWeight != null && mHeight != null) {
            TraceBean traceBean = new TraceBean();
            traceBean.setWeight(mWeight.intValue());
            traceBean.setHeight(mHeight.intValue());
            ApiTraceUtil.postEvent("理想体重计算", traceBean);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ibw;
    }

    /**
     * Swaps the selected and unselected backgrounds between the two buttons, stores the sex, and
     * recomputes at once with the current height.
     */
    @OnClick({R.id.ibw_female_tv, R.id.ibw_male_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibw_female_tv:
                ibwFemaleTv.setBackground(getResources().getDrawable(R.drawable.xk_sex_select_bg));
                ibwMaleTv.setBackground(getResources().getDrawable(R.drawable.xk_sex_unselect_bg));
                mSex = "女";
                setData();
                break;
            case R.id.ibw_male_tv:
                ibwFemaleTv.setBackground(getResources().getDrawable(R.drawable.xk_sex_unselect_bg));
                ibwMaleTv.setBackground(getResources().getDrawable(R.drawable.xk_sex_select_bg));
                mSex = "男";
                setData();
                break;
        }
    }

    class HeightWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty or non-numeric text becomes height 0.0, which setData turns into a 0 KG result
            // instead of an error.
            if (!s.toString().equals("")) {
                try {
                    mHeight = Double.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    mHeight = 0.0;
                }
            } else
                mHeight = 0.0;
            setData();
        }
    }

    // Ideal body weight in kg from height in cm: base weight plus 2.3 kg per inch above 152.4 cm
    private void setData() {
        // A missing or zero height yields 0 instead of a negative value from the formula.
        if (mHeight == null || mHeight == 0) {
            mWeight = 0.0;
        } else {
            if (mSex.equals("男")) {
                // Example: 170 cm male gives (170 − 152.4) / 2.54 × 2.3 ≈ 15.94, plus 50, which is
                // 65.94 and is shown as 66KG.
                mWeight = 50 + (mHeight - 152.4) / 2.54 * 2.3;
            } else if (mSex.equals("女"))
                mWeight = 45.5 + (mHeight - 152.4) / 2.54 * 2.3;
        }
        // Short heights can go negative: 100 cm female gives 45.5 − 47.45 = −1.95, which is
        // clamped to 0.
        if (mWeight <= 0)
            mWeight = 0.0;
        ibwResTv.setText(Math.round(mWeight) + "KG");
    }

}
