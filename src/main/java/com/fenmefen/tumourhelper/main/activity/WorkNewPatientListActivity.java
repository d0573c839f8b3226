/*
 * Shows the new-patient push items passed in the "new_patient_data" extra, or a placeholder panel
 * when there are none. onCreate reads the list from the intent and builds the adapter. Tapping an
 * item of category 新人 or 付费 moves a status-0 item to status 1 through the model and opens the
 * matching detail screen. A long press offers removal, which asks the model for status 2. Model
 * results come back through onDataSuccess, where only the GET_TO_DO type replaces the list and
 * redraws it.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.WorkListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.WorkNewPatientListModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.List;

/**
 * 新病人列表
 */
public class WorkNewPatientListActivity extends BaseActivity implements IInternetDataListener {
    private ScrollListView mLv;
    private LinearLayout mNewPatientDefaultLl;
    private ImageView mNewPatientDefaultCreateBtn;
    /**
     * Type code that onDataSuccess matches to take a fresh item list from the model.
     */
    private final int GET_TO_DO = 2;
    /**
     * Shared by the adapter and the click handlers. Status changes made on click alter these same
     * bean objects, so the next rebuild shows them.
     */
    private List<WorkResultBean> mDataList;
    private ACache mCache;
    private WorkListAdapter mAdapter;
    private WorkNewPatientListModel model;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_new_patient_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setClick();
        setAdapter();
    }

    /**
     * onResume also runs right after onCreate, so on first start the adapter is built twice. Each
     * resume rebuilds the adapter from the current list, which a deletion has refreshed.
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
        model = new WorkNewPatientListModel(this);
        // The listener must be set before any changeStatus call, so that model results reach
        // onDataSuccess.
        model.setInternetDataListener(this);
        mCache = ACache.get(this);
    }

    private void initView() {
        mLv = findViewById(R.id.gene_list_lv);
        mNewPatientDefaultLl = findViewById(R.id.new_patient_default_ll);
        mNewPatientDefaultCreateBtn = findViewById(R.id.work_add_patient_btn);
    }

    private void setData() {
        // Unchecked cast of the serialized list. It is null if the extra is absent, which
        // setAdapter treats the same as an empty list.
        mDataList = (List<WorkResultBean>) getIntent().getSerializableExtra("new_patient_data");
    }

    private void setAdapter() {
        // Null or empty input shows only the placeholder with its create button, and hides the
        // list.
        if (mDataList == null || mDataList.isEmpty()) {
            mNewPatientDefaultLl.setVisibility(View.VISIBLE);
            mLv.setVisibility(View.GONE);
        } else {
            mNewPatientDefaultLl.setVisibility(View.GONE);
            mLv.setVisibility(View.VISIBLE);
            // A fresh adapter is built on every call rather than notifying the old one, so it
            // always wraps the current mDataList instance.
            mAdapter = new WorkListAdapter(WorkNewPatientListActivity.this, mDataList);
            mLv.setAdapter(mAdapter);
        }
    }

    private void setClick() {
        // The position indexes mDataList directly. The category string picks the screen: 新人 opens
        // WorkNewPersonActivity, 付费 opens WorkPayActivity, and any other category does nothing.
        mLv.setOnItemClickListener((parent, view, position, id) -> {
            String category = mDataList.get(position).getCategory();
            if (category.equals("新人")) {
                // Only an item still at status 0 is changed. The model call and the local
                // setStatus both set status 1, so the list shows it without a reload.
                if (mDataList.get(position).getStatus() == 0) {
                    model.changeStatus(mDataList.get(position).getPushId(), 1);
                    mDataList.get(position).setStatus(1);
                }
                // The bean goes in the "data" extra, which WorkNewPersonActivity reads back with
                // getSerializableExtra("data").
                ActivityUtil.startActivityOneBundle(WorkNewPatientListActivity.this, WorkNewPersonActivity.class, "data", mDataList.get(position));
            } else if (category.equals("付费")) {
                if (mDataList.get(position).getStatus() == 0) {
                    model.changeStatus(mDataList.get(position).getPushId(), 1);
                    mDataList.get(position).setStatus(1);
                }
                ActivityUtil.startActivityOneBundle(WorkNewPatientListActivity.this, WorkPayActivity.class, "data", mDataList.get(position));
            }
        });

        mLv.setOnItemLongClickListener((parent, view, position, id) -> {
            deleteDialog(position);
            // Returning true consumes the long press, so the item click listener does not also
            // fire.
            return true;
        });

        mNewPatientDefaultCreateBtn.setOnClickListener(v -> {
            // The cached "doctor_verify" value decides the route: a verified doctor goes to
            // PatientAddActivity with add_patient set to addPatient, and anyone else goes to
            // CertificationResultActivity.
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                ActivityUtil.startActivityWithData(WorkNewPatientListActivity.this, PatientAddActivity.class,
                        "add_patient", "addPatient", false);
            } else {
                ActivityUtil.startActivity(WorkNewPatientListActivity.this, CertificationResultActivity.class, false);
            }
        });
    }

    /**
     * The dialog has a single entry, so only which == 0 acts. The local list is left as is and
     * changes only when the model reports GET_TO_DO.
     */
    private void deleteDialog(final int position) {
        String[] items = {"从列表中删除"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, (dialog, which) -> {
            if (which == 0) {
                model.changeStatus(mDataList.get(position).getPushId(), 2);
            }
        });
        builder.show();
    }

    @Override
    public void onDataSuccess(Object data, int type) {
        // Any other result type is ignored.
        if (type == GET_TO_DO) {
            mDataList = (List<WorkResultBean>) data;
            setAdapter();
        }
    }
}
