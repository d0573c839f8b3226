/*
 * Shows one follow-up plan fetched from the server and lets the user add, edit and delete its
 * items before moving on. setData reads the plan id from ACache and fetches the plan. localToSave
 * then turns each item's running month numbers into five 12-month year blocks (setTimeData) plus
 * readable date strings (timeToSave), and the handler builds the adapter on the main thread.
 * mDataList is the shared working list: the delete dialog, the AccessEvent subscriber and the next
 * button all read or change it, and each change is followed by handler message 2 to redraw the
 * rows. EventBus registration in init is paired with unregistering in onDestroy.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.baidu.mobstat.StatService;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.AccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.entity.AccessItemTime;
import com.fenmefen.tumourhelper.entity.AccessListTime;
import com.fenmefen.tumourhelper.eventbus.AccessEvent;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.adapter.AccessListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.AlertDialogUtils;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the adapter's delete callback so a row's delete button opens showDeleteDialog.
 */
public class AccessActivity extends BaseActivity implements AccessListAdapter.IAccessDeleteCallback {
    private ScrollListView mAccessLv;
    private Button mNextStepBtn;
    private AccessListAdapter mAdapter;
    private TextView mRemarkTv;
    private AccessBean mData;
    private ACache mCache;
    /**
     * Working copy of the plan's items; null until a fetch succeeds, and the next button and
     * onMessageEvent return early while it is null.
     */
    private List<AccessBean.ListBean> mDataList;
    private Toolbar mToolbar;
    /**
     * Created while the activity is constructed, so the no-argument Handler is bound to the main
     * looper. Message 1 builds the list once data arrives; message 2 only redraws it and is
     * skipped while no adapter exists.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    setAdapter();
                    setView();
                    break;
                case 2:
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    break;


            }
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_access;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before setData: it creates mCache, which setData reads for the plan id,
        // and registers for AccessEvent.
        init();
        initView();
        setToolbar();
        setClick();
        setData();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Redraws the rows when the user comes back from another screen.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name must match the one passed to onPageEnd in onPause so the statistics
        // service pairs the two calls.
        StatService.onPageStart(this,"随访详情页");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"随访详情页");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the register call in init; without it this destroyed screen would still receive
        // AccessEvent posts.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }

    private void init() {

        mCache = ACache.get(this);
        EventBus.getDefault().register(this);

    }

    private void initView() {
        mAccessLv = findViewById(R.id.access_list_lv);
        mNextStepBtn = findViewById(R.id.access_next_btn);
        mToolbar = findViewById(R.id.main_toolBar);
        mRemarkTv = findViewById(R.id.access_remark_tv);
    }

    private void setView() {
        // The server may send no remark; the text view then keeps its layout text.
        if (mData.getRemark() != null) {
            mRemarkTv.setText(mData.getRemark());
        }

    }

    private void setAdapter() {
        mAdapter = new AccessListAdapter(this, mDataList, this);
        mAccessLv.setAdapter(mAdapter);
    }

    private void setData() {
        // The plan id comes from ACache, not the intent; a null value would be concatenated as the
        // text null in the request path.
        final String id = mCache.getAsString("follow_up_id");
        final IGetRetrofit iGetRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IGetRetrofit.class);
        Call<AccessBean> accessCall = iGetRetrofit.getAccessDetail("getFollowUp/" + id);
        Log.v("hz", Constant.BASE_URL + "getFollowUp/" + id);
        accessCall.enqueue(new retrofit2.Callback<AccessBean>() {
            @Override
            public void onResponse(Call<AccessBean> call, Response<AccessBean> response) {
                // Only a non-null body that passes the token check is used; otherwise, and on
                // network failure, mDataList stays null and the screen shows no rows.
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(AccessActivity.this, response.body().getSuccess())) {

                    mData = response.body();
                    // Keeps the id on the bean so it travels with mData when mData is passed to
                    // AccessPostActivity.
                    mData.setFollowUpId(id);
                    mDataList = localToSave(mData.getList());
                    // Views are updated through the handler rather than inside the callback.
                    handler.sendEmptyMessage(1);

                }


            }

            @Override
            public void onFailure(Call<AccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });


    }

    private void setToolbar() {
        mToolbar.setOnMenuItemClickListener(onMenuItemClick);
        if(getSupportActionBar()!=null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }


    private Toolbar.OnMenuItemClickListener onMenuItemClick = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.action_add) {
                Intent intent = new Intent(AccessActivity.this, AccessAddActivity.class);
                // The current list goes over through ACache under prescription_list, not the
                // intent, and may still be null if the fetch has not succeeded.
                mCache.put("prescription_list", (Serializable) mDataList);
                intent.putExtra("cancer_name", getIntent().getStringExtra("cancer_name"));
                intent.putExtra("tag_name", getIntent().getStringExtra("tag_name"));
                startActivity(intent);

            }
            return true;
        }
    };

    private void setClick() {
        mNextStepBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataList == null) {
                    return;
                }
                // Walks the items until the first one with at least one chosen time, opens
                // AccessPostActivity once and stops. The toast fires only when the loop reaches
                // the last item without finding one, that is, when no item has a chosen time; an
                // empty list does nothing.
                for (int i = 0; i < mDataList.size(); i++) {
                    if (mDataList.get(i).getUseTimeList().isEmpty()) {
                        if (i == mDataList.size() - 1 && mDataList.get(mDataList.size() - 1).getUseTimeList().isEmpty()) {
                            ToastUtil.showToast(AccessActivity.this, "请设置随访时间");
                        }
                    } else {
                        // Writes mDataList back into mData so the post screen gets the edited
                        // items; saveData adds every month entry of every item as a second extra.
                        mData.setList(mDataList);
                        Intent intent = new Intent(AccessActivity.this, AccessPostActivity.class);
                        intent.putExtra("access_post", mData);
                        intent.putExtra("access_view", (Serializable) saveData());

                        startActivity(intent);
                        break;
                    }

                }

            }
        });

        mAccessLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(AccessActivity.this, AccessTimeActivity.class);
                // Stores the row index on the bean; onMessageEvent treats a non-negative position
                // in a returned AccessEvent as the row to replace, while -1 means append.
                mDataList.get(position).setPosition(position);
                intent.putExtra("access_time", (Serializable) mDataList.get(position));

                startActivity(intent);
            }
        });
    }

    /**
     * Flattens every item's year blocks into one list, keeping all 12 month entries per block,
     * selected or not, and skipping null or empty levels. Example: two items with five full blocks
     * each give 2 × 5 × 12 = 120 entries.
     */
    private List<AccessItemTime> saveData() {
        List<AccessItemTime> list = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            List<AccessListTime> timeList = mDataList.get(i).getSaveList();
            if (timeList != null && !timeList.isEmpty()) {
                for (int j = 0; j < timeList.size(); j++) {
                    List<AccessItemTime> itemTime = timeList.get(j).getTimeList();
                    if (itemTime != null && !itemTime.isEmpty()) {
                        for (int z = 0; z < itemTime.size(); z++) {
                            list.add(itemTime.get(z));
                        }
                    }
                }
            }

        }

        return list;


    }

    @Override
    public void onDeleteClick(View v) {
        showDeleteDialog(v);
    }


    public void showDeleteDialog(final View v) {
        AlertDialogUtils.getInstance().showDialog(this, "", "是否删除此随访", new AlertDialogUtils.DialogCallBack() {
            @Override
            public void exectEvent() {
                // The cast to int makes this List.remove(int), removing by index rather than by
                // object; the adapter must tag each delete view with its row position as an
                // Integer, or the cast fails.
                mDataList.remove(((int) v.getTag()));
                handler.sendEmptyMessage(2);


            }


        });


    }


    @Subscribe
    public void onMessageEvent(AccessEvent event) {

        Log.v("hz", "" + event.bean.getPosition());
        // Events that arrive before the fetch has filled mDataList are dropped.
        if (mDataList == null) {
            return;
        }
        // -1 marks a new item, which is appended; any other value is the row index set by the item
        // click handler, and that row is replaced. Both paths first rebuild the date strings from
        // the bean's saveList, which must be non-null.
        if (event.bean.getPosition() == -1) {
            event.bean = timeToSave(event.bean);
            Log.v("hz", "添加" + event.bean.getUseTimeList().toString());
            mDataList.add(mDataList.size(), event.bean);
            handler.sendEmptyMessage(2);
        } else {
            int position = event.bean.getPosition();
            event.bean = timeToSave(event.bean);
            Log.v("hz", "更新" + event.bean.getUseTimeList().toString());
            mDataList.set(position, event.bean);
            handler.sendEmptyMessage(2);
        }
    }


    /**
     * Changes and returns the same list: each item gets five year blocks in saveList and its date
     * strings in useTimeList.
     */
    private List<AccessBean.ListBean> localToSave(List<AccessBean.ListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i).getItem();
            List<Integer> localList = list.get(i).getLocalList();
            List<Integer> listOne = new ArrayList<>();
            List<Integer> listTwo = new ArrayList<>();
            List<Integer> listThird = new ArrayList<>();
            List<Integer> listFour = new ArrayList<>();
            List<Integer> listFive = new ArrayList<>();


            // split the running month numbers into five years of 12 months each
            for (int j = 0; j < localList.size(); j++) {
                // Example: localList [3, 15, 50] gives listOne [3], listTwo [3] and listFive [2];
                // setTimeData can index the result only if every value is from 1 to 60.
                if (localList.get(j) < 13) {
                    listOne.add(localList.get(j));
                } else if (localList.get(j) < 25) {
                    listTwo.add(localList.get(j) - 12);

                } else if (localList.get(j) < 37) {
                    listThird.add(localList.get(j) - 24);

                } else if (localList.get(j) < 49) {
                    listFour.add(localList.get(j) - 36);

                } else {
                    listFive.add(localList.get(j) - 48);

                }

            }

            // Blocks are added in year order 1 to 5, the order timeToSave walks when it builds the
            // date strings.
            List<AccessListTime> lists = new ArrayList<>();
            AccessListTime listTime1 = setTimeData(1, listOne, item);
            AccessListTime listTime2 = setTimeData(2, listTwo, item);
            AccessListTime listTime3 = setTimeData(3, listThird, item);
            AccessListTime listTime4 = setTimeData(4, listFour, item);
            AccessListTime listTime5 = setTimeData(5, listFive, item);

            lists.add(listTime1);
            lists.add(listTime2);
            lists.add(listTime3);
            lists.add(listTime4);
            lists.add(listTime5);

            list.get(i).setSaveList(lists);
            // timeToSave needs the saveList set on the line above.
            list.set(i, timeToSave(list.get(i)));


        }


        return list;

    }

    /**
     * Builds 12 consecutive months starting at the current calendar month, in the current year
     * plus year - 1, then marks the 1-based offsets in selectList. Offset 1 is the current month,
     * not January. Example: in month 10 of year Y with year 2, entries run 10, 11 and 12 of Y+1,
     * then 1 to 9 of Y+2, and offset 4 marks January of Y+2.
     */
    private AccessListTime setTimeData(int year, List<Integer> selectList, String item) {

        Calendar ca = Calendar.getInstance();
        int selectYear = ca.get(Calendar.YEAR);
        selectYear = selectYear - 1 + year;

        int selectMonth = ca.get(Calendar.MONTH) + 1;
        List<AccessItemTime> itemTimeList = new ArrayList<>();

        for (int i = 0; i < 12; i++) {

            if (i == 0) {
                itemTimeList.add(new AccessItemTime(selectMonth,selectYear,0, item, true, ""));
            } else {
                // selectMonth passes 12 at most once in 12 steps. Exactly 13 is the January right
                // after the wrap, which, like the first entry, uses the constructor with true. A
                // start in January never wraps, so only the first entry gets it.
                if (selectMonth > 12 && selectMonth < 14) {
                    itemTimeList.add(new AccessItemTime(selectMonth - 12, selectYear + 1,0, item, true, ""));
                } else if (selectMonth > 12) {
                    itemTimeList.add(new AccessItemTime(selectMonth - 12, selectYear + 1,0, item, ""));

                } else {
                    itemTimeList.add(new AccessItemTime(selectMonth, selectYear,0, item, ""));

                }
            }
            selectMonth++;
        }

        for (int j = 0; j < selectList.size(); j++) {
            // Offsets must be 1 to 12; each marked entry gets isSelect 1, the value timeToSave
            // tests.
            itemTimeList.get(selectList.get(j) - 1).setIsSelect(1);
        }

        AccessListTime listTime = new AccessListTime();
        listTime.setTimeList(itemTimeList);


        return listTime;
    }


    /**
     * Joins the month entries of all saveList blocks in order and turns each one with isSelect 1
     * into a year年month月 string; for example, year Y+1 and month 12 give Y+1年12月. It replaces
     * useTimeList and returns the same bean, and the next button checks that list for emptiness.
     */
    private AccessBean.ListBean timeToSave(AccessBean.ListBean listBean) {
        List<AccessItemTime> allTimeList = new ArrayList<>();
        List<String> useTime = new ArrayList<>();
        for (int i = 0; i < listBean.getSaveList().size(); i++) {

            allTimeList.addAll(listBean.getSaveList().get(i).getTimeList());
        }
        for (int j = 0; j < allTimeList.size(); j++) {

            if (allTimeList.get(j).getIsSelect() == 1) {
                useTime.add(allTimeList.get(j).getYear() + "年" +allTimeList.get(j).getMonth() + "月");
            }
        }

        listBean.setUseTimeList(useTime);
        Log.v("hz", "数据为" + useTime.toString());
        return listBean;

    }

}
