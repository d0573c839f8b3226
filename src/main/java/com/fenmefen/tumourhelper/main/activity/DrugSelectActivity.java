/*
 * Builds a grid of numbered, unselected time items whose count comes from the launching intent,
 * lets the adapter track the user's picks, and on the button press stores the adapter's list in
 * the cache under "drug_time" before closing. onCreate fetches the cache and views before it fills
 * the grid or wires the button.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.adapter.DrugTimeGridAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.widget.ScrollGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DrugSelectActivity extends BaseActivity {
    private ScrollGridView mGv;
    private Button mBtn;
    private List<DrugTimeGridAdapter.TimeItem> mTimelist;
    private DrugTimeGridAdapter mAdapter;
    private Integer mIntarval;
    private ACache mCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setAdapter();
        setClick();
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        mGv = findViewById(R.id.drug_time_gv);
        mBtn = findViewById(R.id.drug_time_btn);
    }

    private void setData() {
        // Without a "durg_time" extra the count is 7, so the grid shows seven items.
        mIntarval = getIntent().getIntExtra("durg_time", 7);
    }

    private void setAdapter() {
        mTimelist = new ArrayList<>();
        // Items are numbered from 1: a value of 3 yields (false, 1), (false, 2), (false, 3), and
        // zero or a negative value leaves the grid empty.
        for (int i = 0; i < mIntarval; i++) {
            mTimelist.add(new DrugTimeGridAdapter.TimeItem(false, i + 1));
        }
        mAdapter = new DrugTimeGridAdapter(this, mTimelist);
        mGv.setAdapter(mAdapter);
    }

    private void setClick() {
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read back from the adapter when the button is pressed, so it holds
                // the selections made in the grid; the result goes to the cache, not to setResult.
                mTimelist = mAdapter.getTimeList();
                mCache.put("drug_time", (Serializable) mTimelist);
                finish();
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_drug_select;
    }
}
