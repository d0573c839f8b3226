/*
 * Lists the named sub-items of one WHO side-effect category, received as a serialized list.
 * Tapping an item opens WHOEventActivity with that item's five grade texts. The click listener is
 * attached before setData fills mDataList, which works because the list is only read when an item
 * is tapped.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WHOBean;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;

import java.util.ArrayList;
import java.util.List;

public class WHOListActivity extends BaseActivity {


    private ListView mLv;
    private List<WHOBean.SideEffectListBean.ListBean> mDataList;

    @Override
    protected int getContentView() {
        return R.layout.activity_who_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setClick();
        setData();
        setAdapter();
    }

    private void init() {
        ActivityTaskManager.getInstance().putActivity("DiseaseListActivity",this);
    }

    private void initView() {
        mLv = findViewById(R.id.who_list_lv);
    }

    private void setData() {
        // Reads the list that WHODetailActivity put under data. The unchecked cast assumes the
        // element type.
        mDataList = (List<WHOBean.SideEffectListBean.ListBean>) getIntent().getSerializableExtra("data");
    }

    private void setAdapter() {
        // Names are shown in list order, so a row's position indexes straight into mDataList.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            names.add(mDataList.get(i).getName());
        }
        NormalAdapter adapter = new NormalAdapter(this, names);
        mLv.setAdapter(adapter);
    }

    private void setClick() {
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(WHOListActivity.this, WHOEventActivity.class);
                WHOBean.SideEffectListBean.ListBean bean = mDataList.get(position);
                String[] gradeTexts=new String[]{bean.getLevel0(),bean.getLevel1(),bean.getLevel2(),bean.getLevel3(),bean.getLevel4()};
                // The title joins the parent category and the item. For example, parent A and item
                // B give A-B.
                intent.putExtra("title",getIntent().getStringExtra("title") + "-" + mDataList.get(position).getName());
                intent.putExtra("event",gradeTexts);
                startActivity(intent);
            }
        });
    }
}
