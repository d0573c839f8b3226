/*
 * Shows the activity_service_know layout with no logic of its own, and is opened from
 * SettingActivity's service row.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.base.BaseActivity;

public class ServiceKnowActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_service_know;
    }
}
