/*
 * Screen that only supplies the activity_ps layout to the base activity and adds no behaviour of
 * its own.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.base.BaseActivity;

public class PSActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_ps;
    }
}
