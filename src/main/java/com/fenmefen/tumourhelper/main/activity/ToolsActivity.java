/*
 * Menu screen for five calculator tools. ButterKnife binds the tool rows so that a tap calls
 * onViewClicked, which opens the matching calculator activity chosen by the tapped view's id.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

//工具界面
public class ToolsActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_tools;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding finds the five rows by id, so the layout must already be in place. A row missing
        // from the layout makes the binding throw.
        ButterKnife.bind(this);
    }

    /**
     * Each id listed here needs a matching case below; an id with no case would be bound but do
     * nothing when tapped.
     */
    @OnClick({R.id.tools_auc_ll, R.id.tools_bmi_ll, R.id.tools_bsa_ll, R.id.tools_ibw_ll, R.id.tools_ps_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //弗莱希计算公式
            case R.id.tools_auc_ll:
                ActivityUtil.startActivity(this, AUCActivity.class, false);
                break;
            //BMI
            case R.id.tools_bmi_ll:
                ActivityUtil.startActivity(this, BMIActivity.class, false);
                break;
            //体表面积
            case R.id.tools_bsa_ll:
                ActivityUtil.startActivity(this, BSAActivity.class, false);
                break;
            //理想体重
            case R.id.tools_ibw_ll:
                ActivityUtil.startActivity(this, IBWActivity.class, false);
                break;
            //PS评分
            case R.id.tools_ps_ll:
                ActivityUtil.startActivity(this, PSActivity.class, false);
                break;
        }
    }
}
