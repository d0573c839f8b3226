package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.base.BaseActivity;

/**
 * "关于我们", opened from the settings. Like the service notes, all its content comes from the
 * layout.
 */
public class AboutActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_about;
    }
}
