/*
 * Shows one side effect's definition and its five grade descriptions, taken from the String array
 * extra "event". Tapping a grade row opens DiseaseEventResultActivity with that grade's label and
 * text, and the system is always "CTCAE". onCreate must find the views before setData fills them,
 * and setView wires the five row listeners last.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;

/**
 * Descriptions: 其他内容详情
 *
 */

public class DiseaseEventActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTv;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private RelativeLayout mTvRel1;
    private RelativeLayout mTvRel2;
    private RelativeLayout mTvRel3;
    private RelativeLayout mTvRel4;
    private RelativeLayout mTvRel5;

    /**
     * Index 0 holds the definition and indexes 1 to 5 hold the texts for grades 1 to 5.
     * DiseaseListActivity builds it in this layout.
     */
    private String[] mData;
    private String mTitle;

    @Override
    protected int getContentView() {
        return R.layout.activity_disease_event;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        Log.i("hz", "onCreate: DiseaseEventActivity");
        // The key "DiseaseEventActivity" is the one DiseaseEventResultActivity removes when its
        // button is pressed.
        ActivityTaskManager.getInstance().putActivity("DiseaseEventActivity", this);
    }


    private void initView() {
        mTv = findViewById(R.id.disease_event_definition_lv);
        mTvRel1 = findViewById(R.id.disease_event_radio_lv1_rel);
        mTvRel2 = findViewById(R.id.disease_event_radio_lv2_rel);
        mTvRel3 = findViewById(R.id.disease_event_radio_lv3_rel);
        mTvRel4 = findViewById(R.id.disease_event_radio_lv4_rel);
        mTvRel5 = findViewById(R.id.disease_event_radio_lv5_rel);
        mTv1 = findViewById(R.id.disease_event_radio_lv1);
        mTv2 = findViewById(R.id.disease_event_radio_lv2);
        mTv3 = findViewById(R.id.disease_event_radio_lv3);
        mTv4 = findViewById(R.id.disease_event_radio_lv4);
        mTv5 = findViewById(R.id.disease_event_radio_lv5);

    }

    private void setView() {
        mTvRel1.setOnClickListener(this);
        mTvRel2.setOnClickListener(this);
        mTvRel3.setOnClickListener(this);
        mTvRel4.setOnClickListener(this);
        mTvRel5.setOnClickListener(this);
    }

    private void setData() {
        // The "event" array must have at least six elements, or the indexing below throws an
        // ArrayIndexOutOfBoundsException. A missing extra leaves mData null, and the first access
        // then throws a NullPointerException. mTitle is kept only so it can be forwarded on a tap.
        mData = getIntent().getStringArrayExtra("event");
        mTitle = getIntent().getStringExtra("title");
        mTv.setText(mData[0]);
        mTv1.setText(mData[1]);
        mTv2.setText(mData[2]);
        mTv3.setText(mData[3]);
        mTv4.setText(mData[4]);
        mTv5.setText(mData[5]);
    }

    @Override
    public void onClick(View v) {
        // Each row id picks a grade label and the matching array slot. For example, the lv3 row
        // sends "3级" with mData[3], the same text shown in mTv3.
        switch (v.getId()) {
            case R.id.disease_event_radio_lv1_rel:
                startNextActivity("1级", mData[1]);
                break;

            case R.id.disease_event_radio_lv2_rel:
                startNextActivity("2级", mData[2]);
                break;

            case R.id.disease_event_radio_lv3_rel:
                startNextActivity("3级", mData[3]);
                break;

            case R.id.disease_event_radio_lv4_rel:
                startNextActivity("4级", mData[4]);
                break;

            case R.id.disease_event_radio_lv5_rel:
                startNextActivity("5级", mData[5]);
                break;

            default:
                break;
        }
    }

    /**
     * The title passes through unchanged, for example "A-B" from DiseaseListActivity. "system" is
     * hard-coded to "CTCAE", and the result screen shows it in front of the title.
     */
    public void startNextActivity(String level, String text) {
        startActivity(new Intent(DiseaseEventActivity.this, DiseaseEventResultActivity.class).
                putExtra("title", mTitle).putExtra("level", level).
                putExtra("detail", text).putExtra("system", "CTCAE"));
    }
}
