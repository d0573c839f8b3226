/*
 * Shows the five WHO grade texts, 0 to IV, for one side effect, and opens a result screen for the
 * tapped grade. setData reads the title and a string array from the intent and fills the rows, so
 * it must run after initView has looked up the views. setView then wires each row's container to
 * onClick. onClick maps the row to its grade label and text and passes them on through
 * startNextActivity.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;

public class WHOEventActivity extends BaseActivity implements View.OnClickListener{

    private TextView mTv;
    private RelativeLayout mTvRel1;
    private RelativeLayout mTvRel2;
    private RelativeLayout mTvRel3;
    private RelativeLayout mTvRel4;
    private RelativeLayout mTvRel5;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private String[] mData;
    private String mTitle;


    @Override
    protected int getContentView() {
        return R.layout.activity_who_event;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setView();
    }

    private void init() {
        // Registers under the key DiseaseEventActivity.
        ActivityTaskManager.getInstance().putActivity("DiseaseEventActivity",this);

    }

    private void initView() {
        mTvRel1=findViewById(R.id.disease_event_radio_lv1_rel);
        mTvRel2=findViewById(R.id.disease_event_radio_lv2_rel);
        mTvRel3=findViewById(R.id.disease_event_radio_lv3_rel);
        mTvRel4=findViewById(R.id.disease_event_radio_lv4_rel);
        mTvRel5=findViewById(R.id.disease_event_radio_lv5_rel);
        mTv1=findViewById(R.id.disease_event_radio_lv1);
        mTv2=findViewById(R.id.disease_event_radio_lv2);
        mTv3=findViewById(R.id.disease_event_radio_lv3);
        mTv4=findViewById(R.id.disease_event_radio_lv4);
        mTv5=findViewById(R.id.disease_event_radio_lv5);

    }

    private void setView() {
        mTvRel1.setOnClickListener(this);
        mTvRel2.setOnClickListener(this);
        mTvRel3.setOnClickListener(this);
        mTvRel4.setOnClickListener(this);
        mTvRel5.setOnClickListener(this);
    }

    private void setData() {
        // Both callers put title and event. The array must hold at least five strings: index 0 is
        // grade 0 and index 4 is grade IV.
        mData = getIntent().getStringArrayExtra("event");
        mTitle=getIntent().getStringExtra("title");

        mTv1.setText(mData[0]);
        mTv2.setText(mData[1]);
        mTv3.setText(mData[2]);
        mTv4.setText(mData[3]);
        mTv5.setText(mData[4]);
    }


    @Override
    public void onClick(View view) {
        // Row n (1 to 5) sends mData[n-1] with the matching roman grade label. Clicks on any other
        // view do nothing.
        switch (view.getId()){
            case R.id.disease_event_radio_lv1_rel:
                startNextActivity("0级",mData[0]);
                break;
            case R.id.disease_event_radio_lv2_rel:
                startNextActivity("I级",mData[1]);
                break;
            case R.id.disease_event_radio_lv3_rel:
                startNextActivity("II级",mData[2]);
                break;
            case R.id.disease_event_radio_lv4_rel:
                startNextActivity("III级",mData[3]);
                break;
            case R.id.disease_event_radio_lv5_rel:
                startNextActivity("IV级",mData[4]);
                break;
            default:break;
        }
    }

    /**
     * Forwards the title from the intent unchanged and tags the request with system WHO.
     * DiseaseEventResultActivity receives title, level, detail and system as extras.
     */
    public void startNextActivity(String level, String detail) {
        Intent intent = new Intent(this, DiseaseEventResultActivity.class);
        intent.putExtra("title",mTitle);
        intent.putExtra("level",level);
        intent.putExtra("detail",detail);
        intent.putExtra("system","WHO");
        startActivity(intent);

    }
}
