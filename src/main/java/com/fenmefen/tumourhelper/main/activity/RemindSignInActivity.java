/*
 * Shows a sign-in reminder from the WorkResultBean passed in the intent under "data". The JSON
 * body becomes a RemindSignInBean, its timestamp is shown as a date, and each list entry's content
 * text fills a plain list. Without the extra, nothing is filled in.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.RemindSignInBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到提醒
 */

public class RemindSignInActivity extends BaseActivity {
    private WorkResultBean mData;//Intent传过来的对象
    private RemindSignInBean mBody;//填充自解析的Body
    private ACache mCache;
    private TextView mTimeTv;
    private ListView mLv;

    @Override
    protected int getContentView() {
        return R.layout.activity_remind_sign_in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // initView must come before setData, since setView and setAdapter write to mTimeTv and
        // mLv.
        initView();
        setData();
    }

    private void init() {
        mCache = ACache.get(this);
        mData = (WorkResultBean) getIntent().getSerializableExtra("data");
    }

    private void initView() {
        mTimeTv = findViewById(R.id.sign_in_time_tv);
        mLv = findViewById(R.id.sign_in_lv);
    }

    private void setData() {
        if (mData == null) {
            getIntent().getStringExtra("push_id");
        } else {
            String message = (String) mData.getBody();
            mBody = new Gson().fromJson(message, new TypeToken<RemindSignInBean>() {
            }.getType());
            setView();
            setAdapter();
        }

    }

    private void setAdapter() {
        List<String> contents = new ArrayList<>();
        // Copies only each entry's content string, in list order, because NormalAdapter takes
        // plain strings; an empty list gives an empty view.
        for (int i=0;i<mBody.getList().size();i++){
            contents.add(mBody.getList().get(i).getContent());
        }
        mLv.setAdapter(new NormalAdapter(this,contents));
    }

    private void setView() {
        // The timestamp is cast to long before TimeUtil.StampToDate turns it into display text.
        mTimeTv.setText(TimeUtil.StampToDate((long) mBody.getTimestamp()));
    }


}
