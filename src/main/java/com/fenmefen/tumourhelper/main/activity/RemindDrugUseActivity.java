/*
 * Shows a medication reminder. It reads the WorkResultBean passed in the launching intent under
 * "data", parses its body as JSON into a RemindDrugUseBean and lists the entries through
 * DrugRemindAdapter. When that extra is absent, the list gets no adapter and stays empty.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.RemindDrugUseBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.main.adapter.DrugRemindAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;

/**
 * 用药提醒
 */

public class RemindDrugUseActivity extends BaseActivity {
    private WorkResultBean mData;//Intent传过来的对象

    private RemindDrugUseBean mBody;//填充自解析的Body
    private ListView mLv;

    @Override
    protected int getContentView() {
        return R.layout.activity_remind_drug_use;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // initView must run before setData, because setAdapter uses mLv.
        initView();
        setData();
    }

    private void initView() {
        mLv = findViewById(R.id.drug_use_lv);
    }

    private void init() {
        mData = (WorkResultBean) getIntent().getSerializableExtra("data");
    }

    private void setData() {
        if (mData == null) {
            getIntent().getStringExtra("push_id");
        } else {
            // The body is cast to String, so a body of any other type throws ClassCastException
            // here.
            String message = (String) mData.getBody();
            mBody = new Gson().fromJson(message, new TypeToken<RemindDrugUseBean>() {
            }.getType());
            setAdapter();
        }

    }

    private void setAdapter() {
        mLv.setAdapter(new DrugRemindAdapter(this, mBody.getList()));

    }


}
