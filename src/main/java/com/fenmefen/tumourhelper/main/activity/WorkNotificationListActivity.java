/*
 * Shows the notification push items passed in the "notification_data" extra in a vertical
 * RecyclerView, or a placeholder when the list is empty. ButterKnife binds the two views in
 * onCreate before anything uses them. The list is read once from the intent, and the adapter is
 * rebuilt on every resume. onDataSuccess handles three type codes: GET_TO_DO replaces the list,
 * while UPDATE_DATA and DELETE_NOTIFICATION carry an item position. The adapter is handed this
 * activity as its listener, and the model reports through the same callback.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.NotificationListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.WorkNotificationListModel;
import com.fenmefen.tumourhelper.utils.ACache;

import java.util.List;

/**
 * 工作-通知-列表
 */

public class WorkNotificationListActivity extends BaseActivity implements IInternetDataListener {
    /**
     * Type codes dispatched in onDataSuccess. For UPDATE_DATA and DELETE_NOTIFICATION the data
     * object is an Integer position into mData.
     */
    private final int GET_TO_DO = 1;
    private final int UPDATE_DATA = 2;
    private final int DELETE_NOTIFICATION = 3;
    @BindView(R.id.work_notification_list_rv)
    RecyclerView workNotificationListRv;
    @BindView(R.id.work_notification_default_rl)
    RelativeLayout workNotificationDefaultRl;
    private List<WorkResultBean> mData;
    private NotificationListAdapter mAdapter;
    private WorkNotificationListModel model;
    private ACache mCache;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_notification_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setAdapter touches either view in onResume. It fills the two
        // @BindView fields through WorkNotificationListActivity_ViewBinding.
        ButterKnife.bind(this);
        init();
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAdapter();
    }

    private void init() {
        model = new WorkNotificationListModel(this);
        model.setInternetDataListener(this);
        mCache = ACache.get(this);
    }

    private void setData() {
        // Unchecked cast of the serialized list passed by the caller.
        mData = (List<WorkResultBean>) getIntent().getSerializableExtra("notification_data");
    }

    private void setAdapter() {
        if (mData.isEmpty()) {
            workNotificationDefaultRl.setVisibility(View.VISIBLE);
            workNotificationListRv.setVisibility(View.GONE);
        } else {
            workNotificationDefaultRl.setVisibility(View.GONE);
            workNotificationListRv.setVisibility(View.VISIBLE);
            // Each rebuild creates a new adapter and layout manager around the current mData, and
            // re-attaches this activity as the adapter's listener.
            mAdapter = new NotificationListAdapter(this, mData);
            mAdapter.setListener(this);
            workNotificationListRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            workNotificationListRv.setAdapter(mAdapter);
        }
    }

    /**
     * Choosing the single entry (which == 0) asks the model for status 2. mData changes only when
     * a GET_TO_DO result replaces it.
     */
    private void deleteDialog(final int position) {
        String[] items = {"从列表中删除"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    model.changeStatus(mData.get(position).getPushId(), 2);
                }
            }
        });
        builder.show();
    }

    @Override
    public void onDataSuccess(Object data, int type) {
        switch (type) {
            case GET_TO_DO:
                mData = (List<WorkResultBean>) data;
                setAdapter();
                break;
            case UPDATE_DATA:
                // The Integer position is unboxed. Status 1 is sent through the model and set on
                // the local bean, whatever the item's current status.
                int position = (int) data;
                model.changeStatus(mData.get(position).getPushId(), 1);
                mData.get(position).setStatus(1);
                break;
            case DELETE_NOTIFICATION:
                deleteDialog((int) data);
                break;
            default:
                break;
        }
    }

}
