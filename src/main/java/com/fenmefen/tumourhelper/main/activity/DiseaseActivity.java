/*
 * Shows a fixed two-entry list of grading standards and opens a detail screen for the tapped one.
 * onCreate registers the activity, finds the list, builds the data and then attaches the adapter.
 * The adapter needs the data, so setData must run before setAdapter.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptions: 常见不良反应activity
 *
 */

public class DiseaseActivity extends BaseActivity {

    private ListView mListView;
    private List<String> mDataList;

    @Override
    protected int getContentView() {
        return R.layout.activity_disease;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setAdapter();
    }

    /**
     * DiseaseEventResultActivity's close button removes this screen under the key
     * "DiseaseActivity", so the two strings must stay identical.
     */
    private void init() {
        ActivityTaskManager.getInstance().putActivity("DiseaseActivity", this);
    }

    private void initView() {
        mListView = findViewById(R.id.manager_medical_lv);
    }

    /**
     * The order of these entries fixes the positions that the click switch in setAdapter tests, so
     * reordering them means changing those cases too.
     */
    private void setData(){
        mDataList = new ArrayList<>();
        mDataList.add("CTCAE标准5.0");
        mDataList.add("WHO标准");
    }

    private void setAdapter() {
        NormalAdapter adapter = new NormalAdapter(this, mDataList);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 ("CTCAE标准5.0") opens DiseaseDetailActivity with title "CTCAE", and
                // position 1 ("WHO标准") opens WHODetailActivity with title "WHO". Any other
                // position does nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(DiseaseActivity.this, DiseaseDetailActivity.class).
                                putExtra("title",

                                        "CTCAE"));
                        break;


                    case 1:
                        startActivity(new Intent(DiseaseActivity.this, WHODetailActivity.class).
                                putExtra("title",
                                        "WHO"));
                        break;


                    default:
                        break;
                }
            }
        });

    }
}
