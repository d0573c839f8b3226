/*
 * Shows the doctor's list of follow-up messages, passed in under "visit_data", which cover two
 * categories: follow-up and follow-up reminder. Tapping an unread item (status 0) sends status 1
 * through WorkVisitListModel and marks the item read locally. It then opens WorkVisitActivity or
 * WorkVisitRemindActivity, passing the item under "data". Long-pressing offers a delete that sends
 * status 2 and removes the item from the local list. mDataList is the shared state, and each
 * change to it is followed by setAdapter, which binds a fresh WorkListAdapter. The model can also
 * replace the whole list through onDataSuccess.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.WorkListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.WorkVisitListModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.List;

/**
 * 医生工作-随访消息列表（随访、随访提醒）
 */
public class WorkVisitListActivity extends BaseActivity implements IInternetDataListener {

    private ScrollListView mLv;
    private List<WorkResultBean> mDataList;
    private WorkListAdapter mAdapter;
    private ACache mCache;

    /**
     * Sends status changes for messages; init registers this activity as its data listener.
     */
    private WorkVisitListModel model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init creates the model before any click handler can use it.
        init();
        initView();
        setData();
        setClick();
        setAdapter();
    }

    /**
     * This also runs right after onCreate, so on first launch the adapter is built twice.
     * Each resume rebuilds the adapter from the current list.
     */
    @Override
    public void onResume() {
        super.onResume();
        setAdapter();
    }

    private void updateData() {
        setData();
        setAdapter();
    }

    private void init() {
        model = new WorkVisitListModel(this);
        model.setInternetDataListener(this);
        mCache = ACache.get(this);
    }

    private void initView() {
        mLv = findViewById(R.id.visit_list_lv);
    }

    private void setData() {
        // Unchecked cast: the extra is expected to be a serialized list of WorkResultBean.
        mDataList =  (List<WorkResultBean>) getIntent().getSerializableExtra("visit_data");
        Log.v("hz", mDataList.toString());
    }

    private void setAdapter() {
        // Binding a new adapter each time, rather than notifying the old one, makes the view
        // reflect whatever mDataList currently holds, including a replaced list.
        mAdapter = new WorkListAdapter(this, mDataList);
        mLv.setAdapter(mAdapter);
    }

    private void setClick () {
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each category is compared with the exact strings below; an item of any other
                // category does nothing when tapped.
                String category = mDataList.get(position).getCategory();
                if (category.equals("随访")){
                    // 未读消息标记为已读
                    if (mDataList.get(position).getStatus() == 0) {
                        model.changeStatus(
                                mDataList.get(position).getPushId(), 1);
                        mDataList.get(position).setStatus(1);
                    }
                    ActivityUtil.startActivityOneBundle(WorkVisitListActivity.this, WorkVisitActivity.class, "data", mDataList.get(position));
                }
                if (category.equals("随访提醒")) {
                    if (mDataList.get(position).getStatus() == 0) {
                        model.changeStatus(
                                mDataList.get(position).getPushId(), 1);
                        mDataList.get(position).setStatus(1);
                    }
                    ActivityUtil.startActivityOneBundle(WorkVisitListActivity.this, WorkVisitRemindActivity.class, "data", mDataList.get(position));
                }
            }
        });

        mLv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                deleteDialog(position);
                // Returning true consumes the long press, so the item click does not fire as well.
                return true;
            }
        });
    }

    private void deleteDialog(int position) {
        // The dialog has a single choice, so index 0 is the only case handled.
        String[] items = {"从列表中删除"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // 状态 2 表示从列表中删除
                        model.changeStatus(mDataList.get(position).getPushId(), 2);
                        // The position was captured when the long press happened, and the list is
                        // rebound right after the removal.
                        mDataList.remove(position);
                        setAdapter();
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_work_visit_list;
    }

    @Override
    public void onDataSuccess(Object data, int what) {
        // The model's result replaces the whole list; the what code is not checked.
        mDataList = (List<WorkResultBean>) data;
        setAdapter();
    }
}
