/*
 * Builds five 12-month year blocks for one new follow-up item, shows each in an AccessTimeFragment
 * tab, and keeps its own parallel copy in mSaveTimeList. Tabs get their blocks through bundles,
 * not shared objects, so mSaveTimeList changes only when an AccessTimeItemEvent replaces a block
 * at its index. When the screen finishes, onDestroy builds a new item with position -1 from the id
 * and item extras and the remark text, attaches mSaveTimeList as its saveList and posts it.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.AccessBean;
import com.fenmefen.tumourhelper.entity.AccessItemTime;
import com.fenmefen.tumourhelper.entity.AccessListTime;
import com.fenmefen.tumourhelper.eventbus.AccessEvent;
import com.fenmefen.tumourhelper.eventbus.AccessTimeItemEvent;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.main.fragment.AccessTimeFragment;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Edits one new follow-up item across five year tabs. The item, with the months each tab reported
 * when it stopped, goes to AccessActivity as one AccessEvent when this screen closes.
 */
public class AccessEditActivity extends BaseActivity {
    private TextView mRemarkTv;
    private ViewPager mFragmentPager;

    private List<Fragment> mFragmentList;
    private String mAccessName;
    private Button mSaveBtn;
    private EditText mRemarkEdt;
    /**
     * Five blocks, index 0 for year one up to 4 for year five; created in init and filled in
     * initPager.
     */
    private List<AccessListTime> mSaveTimeList;


    @Override
    protected int getContentView() {
        return R.layout.activity_access_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: init creates mSaveTimeList and setData reads mAccessName, and initPager's
        // setTimeData calls need both; if setData ran later, every month entry would carry a null
        // item name.
        init();
        initView();
        setData();
        initPager();
        setClick();
        setView();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only when the screen closes: a rotation's destroy must not append the item again.
        if (isFinishing()) {
            AccessBean.ListBean saveData=saveData();
            // AccessActivity runs timeToSave on this bean, which walks saveList, so it must be set
            // before posting.
            saveData.setSaveList(mSaveTimeList);
            EventBus.getDefault().post(new AccessEvent(saveData));
        }
    }

    private void init() {
        ActivityTaskManager.getInstance().putActivity("AccessEditActivity", this);
        EventBus.getDefault().register(this);
        mSaveTimeList=new ArrayList<>();
    }

    private void initView() {
        mRemarkTv = findViewById(R.id.access_time_remark_tv);
        mFragmentPager = findViewById(R.id.vp_cancer);
        mSaveBtn= findViewById(R.id.access_time_save_btn);
        mRemarkEdt= findViewById(R.id.access_time_remark_edt);
    }

    private void setData() {
        mAccessName = getIntent().getStringExtra("item");

    }

    private void initPager() {
        mFragmentList = new ArrayList<>();
        AccessTimeFragment timeOne = new AccessTimeFragment();
        AccessTimeFragment timeTwo = new AccessTimeFragment();
        AccessTimeFragment timeThrid = new AccessTimeFragment();
        AccessTimeFragment timeFour = new AccessTimeFragment();
        AccessTimeFragment timeFive = new AccessTimeFragment();

        mFragmentList.add(timeOne);
        mFragmentList.add(timeTwo);
        mFragmentList.add(timeThrid);
        mFragmentList.add(timeFour);
        mFragmentList.add(timeFive);
        Bundle oneBundle = new Bundle();
        Bundle twoBundle = new Bundle();
        Bundle thridBundle = new Bundle();
        Bundle fourBundle = new Bundle();
        Bundle fiveBundle = new Bundle();
        // Each call builds new lists, so the tab bundles and mSaveTimeList hold separate objects;
        // a tab's changes reach mSaveTimeList only through AccessTimeItemEvent.
        oneBundle.putSerializable("year_data", setTimeData(1));
        twoBundle.putSerializable("year_data", setTimeData(2));
        thridBundle.putSerializable("year_data", setTimeData(3));
        fourBundle.putSerializable("year_data", setTimeData(4));
        fiveBundle.putSerializable("year_data", setTimeData(5));


        // Added in year order, so index n - 1 holds year n.
        mSaveTimeList.add(setTimeData(1));
        mSaveTimeList.add(setTimeData(2));
        mSaveTimeList.add(setTimeData(3));
        mSaveTimeList.add(setTimeData(4));
        mSaveTimeList.add(setTimeData(5));
        // Each tab gets its year number alongside its block.
        oneBundle.putInt("year", 1);
        twoBundle.putInt("year", 2);
        thridBundle.putInt("year", 3);
        fourBundle.putInt("year", 4);
        fiveBundle.putInt("year", 5);


        // Tab titles read year one to year five; each entry creates its own fragment from the
        // class and its bundle.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("第一年", AccessTimeFragment.class, oneBundle)
                .add("第二年", AccessTimeFragment.class, twoBundle)
                .add("第三年", AccessTimeFragment.class, thridBundle)
                .add("第四年", AccessTimeFragment.class, fourBundle)
                .add("第五年", AccessTimeFragment.class, fiveBundle)
                .create());

        mFragmentPager.setAdapter(adapter);
        SmartTabLayout viewPagerTab = findViewById(R.id.access_smart_tab);
        // The tab strip may be missing from the layout; the pager works without it.
        if(viewPagerTab!=null) {
            viewPagerTab.setViewPager(mFragmentPager);
        }



    }

    private void setView(){
        mRemarkTv.setText(getIntent().getStringExtra("item"));
    }

    private void setClick(){
        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only drops both screens from ActivityTaskManager. Nothing is sent here; the
                // AccessEvent goes out in onDestroy.
                ActivityTaskManager.getInstance().removeActivity("AccessEditActivity");
                ActivityTaskManager.getInstance().removeActivity("AccessAddActivity");


            }
        });
    }


    /**
     * Uses the same 12-month window as AccessActivity.setTimeData: it starts at the current
     * calendar month in the current year plus year - 1, wraps into the next year after December,
     * and gives the constructor with true to the first entry and to the January after the wrap. No
     * months are marked here. Example: in month 11 of year Y, year 1 runs 11 and 12 of Y, then 1
     * to 10 of Y+1.
     */
    private AccessListTime setTimeData(int year) {

        Calendar ca = Calendar.getInstance();
        int selectYear = ca.get(Calendar.YEAR);
        selectYear = selectYear - 1 + year;

        int selectMonth = ca.get(Calendar.MONTH) + 1;
        List<AccessItemTime> itemTimeList = new ArrayList<>();

        for (int i = 0; i < 12; i++) {

            if (i == 0) {
                itemTimeList.add(new AccessItemTime(selectMonth, selectYear, 0,mAccessName, true, ""));
            } else {
                if (selectMonth > 12 && selectMonth < 14) {
                    itemTimeList.add(new AccessItemTime(selectMonth - 12, selectYear + 1, 0,mAccessName, true, ""));
                } else if (selectMonth > 12) {
                    itemTimeList.add(new AccessItemTime(selectMonth - 12, selectYear + 1, 0,mAccessName,  ""));

                } else {
                    itemTimeList.add(new AccessItemTime(selectMonth, selectYear, 0,mAccessName,  ""));

                }
            }
            selectMonth++;
        }





        AccessListTime listTime = new AccessListTime();
        listTime.setTimeList(itemTimeList);


        return listTime;
    }

    private AccessBean.ListBean saveData() {

        Log.v("hz", "自定义请求");
        AccessBean.ListBean saveData=new AccessBean.ListBean();
        // -1 tells AccessActivity.onMessageEvent to append this as a new row.
        saveData.setPosition(-1);
        saveData.setTimes(new ArrayList<>());
        saveData.setId(getIntent().getStringExtra("id"));
        saveData.setItem(getIntent().getStringExtra("item"));
        // The remark is read when the screen closes, so whatever text is typed then is sent.
        saveData.setRemark(mRemarkEdt.getText().toString());
        return saveData;


    }

    @Subscribe
    public void onMessageEvent(AccessTimeItemEvent event) {

        // event.position must be 0 to 4; the block replaces the one built in initPager for that
        // year.
        mSaveTimeList.set(event.position, event.bean);
    }

}
