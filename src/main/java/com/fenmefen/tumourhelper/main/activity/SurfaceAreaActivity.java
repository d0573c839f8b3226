/*
 * Body surface area calculator. Each text watcher parses its field into mHeight or mWeight and
 * then calls setData. Once both values exist, setData computes the square root of height × weight
 * / 3600, formats it to two decimals, and shows it with the unit string. When the screen is
 * destroyed after both fields were edited, a trace event is posted with the values truncated to
 * integers.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;

import java.text.DecimalFormat;

//体表面积界面
public class SurfaceAreaActivity extends BaseActivity {

    private EditText mHeightEdt, mWeightEdt, mAreaEdt;
    private Button mCaluBtn;
    /**
     * Boxed Doubles, so null means the field was never edited, which is different from an entry of
     * 0.
     */
    private Double mHeight, mWeight, mArea;

    @Override
    protected int getContentView() {
        return R.layout.activity_surface_area;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // intValue truncates the values, so a height of 170.9 is reported as 170.
        if (mHeight != null && mWeight != null) {
            TraceBean traceBean = new TraceBean();
            traceBean.setHeight(mHeight.intValue());
            traceBean.setWeight(mWeight.intValue());
            ApiTraceUtil.postEvent("体表面积计算", traceBean);
        }
    }

    private void initView() {
        mHeightEdt = findViewById(R.id.surface_area_height_edt);
        mHeightEdt.addTextChangedListener(new HeightListener());
        mWeightEdt = findViewById(R.id.surface_area_weight_edt);
        mWeightEdt.addTextChangedListener(new WeightListener());
        mAreaEdt = findViewById(R.id.surface_area_edt);
    }

    //设置显示的数据
    private void setData() {
        // Nothing is shown until both fields have been edited at least once.
        if (mHeight == null || mWeight == null) {
            return;
        } else {
            // Worked example: height 170 and weight 60 give 10200 / 3600 = 2.833, whose square
            // root is 1.683, shown as 1.68.
            mArea = Math.pow((mHeight * mWeight) / 3600, 0.5);
            // The pattern keeps at least one integer digit and exactly two decimals, so 0 is shown
            // as 0.00.
            DecimalFormat df = new DecimalFormat("######0.00");
            String area = df.format(mArea);
            String m2 = this.getString(R.string.m2);
            mAreaEdt.setText(area + m2);
        }
    }

    //身高内容监听
    class HeightListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text counts as 0, giving 0.00. Text that is not a number, such as a lone ".",
            // also counts as 0.
            if (!editable.toString().equals("")) {
                mHeight = JUtils.parseOrZero(editable.toString());
            } else {
                mHeight = 0.0;
            }
            setData();
        }
    }

    //重量内容监听
    class WeightListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Same rule as height: empty or non-numeric text means 0.
            if (!editable.toString().equals("")) {
                mWeight = JUtils.parseOrZero(editable.toString());
            } else {
                mWeight = 0.0;
            }
            setData();
        }
    }
}
