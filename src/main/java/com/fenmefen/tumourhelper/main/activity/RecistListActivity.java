/*
 * Shows a menu of four response-evaluation standards (RECIST, WHO, ESMO and ASCO) and opens the
 * screen for the one tapped.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

public class RecistListActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.activity_recist_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding attaches onViewClicked below to the four menu text views.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.recist_asco_tv, R.id.recist_esmo_tv, R.id.recist_recist_tv, R.id.recist_who_tv})
    public void onViewClicked(View view) {
        // Each id opens its screen without passing extra data; an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.recist_recist_tv:
                ActivityUtil.startActivity(this, RecistActivity2.class, false);
                break;
            case R.id.recist_who_tv:
                ActivityUtil.startActivity(this, WHO2Activity.class, false);
                break;
            case R.id.recist_esmo_tv:
                ActivityUtil.startActivity(this, ESMOActivity.class, false);
                break;
            case R.id.recist_asco_tv:
                ActivityUtil.startActivity(this, ASCOActivity.class, false);
                break;
        }
    }
}
