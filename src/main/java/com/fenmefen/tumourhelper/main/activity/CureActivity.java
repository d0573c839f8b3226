/*
 * Screen that registers itself with ActivityTaskManager and opens WHO2Activity or RecistActivity2
 * from two clickable views, each started with a "patient_center" extra of "true".
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

public class CureActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_cure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        // Registered under the key CureActivity, so the shared task manager can close it together
        // with the other tracked activities.
        ActivityTaskManager.getInstance().putActivity("CureActivity", this);
    }

    @OnClick({R.id.recist_recist_tv, R.id.recist_who_tv})
    public void onViewClicked(View view) {
        // Any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.recist_who_tv:
                ActivityUtil.startActivityWithData(this, WHO2Activity.class, "patient_center", "true", false);
                break;
            case R.id.recist_recist_tv:
                ActivityUtil.startActivityWithData(CureActivity.this, RecistActivity2.class, "patient_center", "true", false);
                break;
        }
    }

}
