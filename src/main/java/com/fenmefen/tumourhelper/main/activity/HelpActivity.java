/*
 * Shows a static help screen: the base class inflates the layout returned by getContentView, and
 * the class adds no logic of its own.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.base.BaseActivity;

public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_help;
    }
}
