/*
 * Lets the user view and edit which months of a five-year span carry a medication need, with one
 * swipeable page per year. setData reads the ListBean passed under "access_time". initPager then
 * either spreads its flat local month list over five twelve-month schedules or reuses the five
 * schedules already saved, and hands each page its year number and schedule. When a page reports a
 * change through EventBus, onMessageEvent swaps that year's schedule into the shared list, copies
 * the remark and reposts the whole bean as an AccessEvent.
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
import com.fenmefen.tumourhelper.utils.ACache;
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
 * 用药需求（时间）
 */

public class AccessTimeActivity extends BaseActivity {

    private ACache mCache;
    private ViewPager mFragmentPager;   //滑动页

    private List<Fragment> mFragmentList;
    /**
     * Bean received from the caller; initPager and onMessageEvent write schedules and the remark
     * back into this same object, which is what each AccessEvent carries.
     */
    private AccessBean.ListBean mData;
    /**
     * Five AccessListTime entries, index 0 for the first year up to index 4 for the fifth;
     * initPager fills it when empty, and from then on it is also the bean's save list.
     */
    private List<AccessListTime> mSaveTimeList;
    private String mAccessName;  //用药名称
    private Button mSaveBtn;    //保存按钮
    private EditText mRemarkEdt; //备注
    private TextView mRemarkTv;   //显示需求名称
    /**
     * Flat month numbers across the five years, 1 to 12 for the first year, 13 to 24 for the
     * second and so on; set only when the bean has no saved schedules.
     */
    private List<Integer> mLocalTimeList; //本地化时间表
    /**
     * Per-year selections as month offsets from 1 to 12, filled by localToTime.
     */
    private List<Integer> mFirstSelectList; //选中时间
    private List<Integer> mSecondSelectList;
    private List<Integer> mThirdSelectList;
    private List<Integer> mForthSelectList;
    private List<Integer> mFifthSelectList;

    @Override
    protected int getContentView() {
        return R.layout.activity_access_time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: init creates the lists the later steps fill, initView finds the views
        // setView writes, and setData must fill mData before initPager and setView read it.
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
        // Pairs with the register call in init, so the destroyed activity no longer receives
        // AccessTimeItemEvent.
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        // Registered under the same key that the save button later removes.
        ActivityTaskManager.getInstance().putActivity("AccessTimeActivity", this);
        mCache = ACache.get(this);
        EventBus.getDefault().register(this);
        mFragmentList = new ArrayList<>();
        mSaveTimeList = new ArrayList<>();
        mFirstSelectList = new ArrayList<>();
        mSecondSelectList = new ArrayList<>();
        mThirdSelectList = new ArrayList<>();
        mForthSelectList = new ArrayList<>();
        mFifthSelectList = new ArrayList<>();
    }

    private void initView() {
        mFragmentPager = findViewById(R.id.vp_cancer);
        mSaveBtn = findViewById(R.id.access_time_save_btn);
        mRemarkEdt = findViewById(R.id.access_time_remark_edt);
        mRemarkTv = findViewById(R.id.access_time_remark_tv);

    }

    private void setData() {
        mData = (AccessBean.ListBean) getIntent().getSerializableExtra("access_time");
        mAccessName = mData.getItem();
        // A null or empty save list means nothing was stored yet, so mSaveTimeList stays the empty
        // list from init and initPager builds schedules from the local list instead.
        if (mData.getSaveList() == null || mData.getSaveList().isEmpty()) {   //无初始数据，加载用药时间
            Log.v("hz", "无初始数据");
            mLocalTimeList = mData.getLocalList();
        } else {   //有初始数据，加载已保存时间
            Log.v("hz", "有初始数据");
            mSaveTimeList = mData.getSaveList();
        }
    }

    /**
     * ViewPager
     */
    private void initPager() {
        AccessTimeFragment fmFirst = new AccessTimeFragment();
        AccessTimeFragment fmSecond = new AccessTimeFragment();
        AccessTimeFragment fmThird = new AccessTimeFragment();
        AccessTimeFragment fmForth = new AccessTimeFragment();
        AccessTimeFragment fmFifth = new AccessTimeFragment();
        mFragmentList.add(fmFirst);
        mFragmentList.add(fmSecond);
        mFragmentList.add(fmThird);
        mFragmentList.add(fmForth);
        mFragmentList.add(fmFifth);

        Bundle bdFirst = new Bundle();
        Bundle bdSecond = new Bundle();
        Bundle bdThird = new Bundle();
        Bundle bdForth = new Bundle();
        Bundle bdFifth = new Bundle();

        // Each page gets its 1-based year under "year"; setTimeData receives the same number as
        // its position.
        bdFirst.putInt("year", 1);
        bdSecond.putInt("year", 2);
        bdThird.putInt("year", 3);
        bdForth.putInt("year", 4);
        bdFifth.putInt("year", 5);

        // Empty only when setData found no saved schedules.
        if (mSaveTimeList.isEmpty()) {
            localToTime();

            bdFirst.putSerializable("year_data", setTimeData(1, mFirstSelectList));
            bdSecond.putSerializable("year_data", setTimeData(2, mSecondSelectList));
            bdThird.putSerializable("year_data", setTimeData(3, mThirdSelectList));
            bdForth.putSerializable("year_data", setTimeData(4, mForthSelectList));
            bdFifth.putSerializable("year_data", setTimeData(5, mFifthSelectList));

            // setTimeData is called again here, so each saved entry is a separate AccessListTime
            // instance from the one put in that page's bundle.
            mSaveTimeList.add(setTimeData(1, mFirstSelectList));
            mSaveTimeList.add(setTimeData(2, mSecondSelectList));
            mSaveTimeList.add(setTimeData(3, mThirdSelectList));
            mSaveTimeList.add(setTimeData(4, mForthSelectList));
            mSaveTimeList.add(setTimeData(5, mFifthSelectList));
            // From here on the bean's save list is mSaveTimeList itself, so later set calls in
            // onMessageEvent change what the bean holds.
            mData.setSaveList(mSaveTimeList);
        } else {
            // Saved data must hold at least five entries, one per year, or get throws
            // IndexOutOfBoundsException.
            bdFirst.putSerializable("year_data", mSaveTimeList.get(0));
            bdSecond.putSerializable("year_data", mSaveTimeList.get(1));
            bdThird.putSerializable("year_data", mSaveTimeList.get(2));
            bdForth.putSerializable("year_data", mSaveTimeList.get(3));
            bdFifth.putSerializable("year_data", mSaveTimeList.get(4));
        }

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("第一年", AccessTimeFragment.class, bdFirst)
                .add("第二年", AccessTimeFragment.class, bdSecond)
                .add("第三年", AccessTimeFragment.class, bdThird)
                .add("第四年", AccessTimeFragment.class, bdForth)
                .add("第五年", AccessTimeFragment.class, bdFifth)
                .create());
        mFragmentPager.setAdapter(adapter);

        SmartTabLayout viewPagerTab = findViewById(R.id.access_smart_tab);
        // The tab strip is bound only when the layout contains it.
        if (viewPagerTab != null) {
            viewPagerTab.setViewPager(mFragmentPager);
        }
    }

    private void setView() {
        mRemarkTv.setText(mAccessName);
        // The remark box is prefilled only when the bean carries a non-empty remark.
        if (!mData.getRemark().equals(""))
            mRemarkEdt.setText(mData.getRemark());
    }

    private void setClick() {
        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only drops the entry registered in init; schedules were already
                // reposted on each item event, so nothing is saved here.
                ActivityTaskManager.getInstance().removeActivity("AccessTimeActivity");
            }
        });
    }

    /**
     * Builds twelve consecutive months starting at the current month, in the year offset by
     * position, and marks the months listed in list as selected.
     */
    private AccessListTime setTimeData(int position, List<Integer> list) {
        Calendar calendar = Calendar.getInstance();
        // Position 1 keeps the current year, position 2 adds one, and so on up to four more for
        // position 5.
        int year = calendar.get(Calendar.YEAR) - 1 + position;
        // Calendar.MONTH is 0-based, so adding one gives 1 for January up to 12 for December.
        int month = calendar.get(Calendar.MONTH) + 1;

        List<AccessItemTime> timeList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // The first item and the item where the count first passes December (month 13, stored
            // as January of the next year) get the extra true argument; later months past 12
            // become month minus 12 in the following year. Example: starting in November gives 11
            // (flagged), 12, then 1 (flagged, year + 1), then 2 to 10 of that next year.
            if (i == 0) {
                timeList.add(new AccessItemTime(month, year, 0, mAccessName, true, ""));
            } else if (month > 12 && month < 14) {
                timeList.add(new AccessItemTime(month - 12, year + 1, 0, mAccessName, true, ""));
            } else if (month > 12) {
                timeList.add(new AccessItemTime(month - 12, year + 1, 0, mAccessName, ""));
            } else {
                timeList.add(new AccessItemTime(month, year, 0, mAccessName, ""));
            }
            month++;
        }

        for (int i = 0; i < list.size(); i++) {
            // Each entry is a 1-based month offset into this twelve-item list, so 1 marks the
            // first item; a value outside 1 to 12 makes get throw IndexOutOfBoundsException.
            timeList.get(list.get(i) - 1).setIsSelect(1);
        }

        AccessListTime time = new AccessListTime();
        time.setTimeList(timeList);
        return time;
    }

    /**
     * Splits the flat month numbers into the five per-year lists, rebasing each to 1 to 12.
     * Example: 27 is not below 25 but is below 37, so the third-year list receives 27 minus 24,
     * which is 3; anything 49 or above goes to the fifth year minus 48.
     */
    private void localToTime() {
        for (int i = 0; i < mLocalTimeList.size(); i++) {
            if (mLocalTimeList.get(i) < 13) {
                mFirstSelectList.add(mLocalTimeList.get(i));
            } else if (mLocalTimeList.get(i) < 25){
                mSecondSelectList.add(mLocalTimeList.get(i) - 12);
            } else if (mLocalTimeList.get(i) < 37) {
                mThirdSelectList.add(mLocalTimeList.get(i) - 24);
            } else if (mLocalTimeList.get(i) < 49) {
                mForthSelectList.add(mLocalTimeList.get(i) - 36);
            } else {
                mFifthSelectList.add(mLocalTimeList.get(i) - 48);
            }
        }
    }

    /**
     * event.position indexes mSaveTimeList directly, so it must be 0 to 4 in page order.
     */
    @Subscribe
    public void onMessageEvent(AccessTimeItemEvent event) {
        for (int i = 0; i < event.bean.getTimeList().size(); i++) {
        }
        mSaveTimeList.set(event.position, event.bean);
        // An empty remark box leaves the bean's existing remark unchanged rather than clearing it.
        if (!mRemarkEdt.getText().toString().equals("")) {
            mData.setRemark(mRemarkEdt.getText().toString());
        }
        mData.setSaveList(mSaveTimeList);
        // The whole bean, with all five schedules and the remark, goes out on each single-page
        // change.
        EventBus.getDefault().post(new AccessEvent(mData));
    }
}
