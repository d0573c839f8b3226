/*
 * Shows a doctor's follow-up work items in a list, taken either from a list passed in the intent
 * under "follow_up_data" or from the model, whose result comes back through onDataSuccess.
 * setAdapter switches between the list and an empty-state layout. That layout's button starts
 * adding a patient or, for an unverified doctor, opens the certification result. Tapping a
 * follow-up item marks it read and opens the visit or visit-reminder screen, and a long press
 * offers removal through the model. init must run before setData, since setData may call the
 * model.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.WorkListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.WorkFollowUpListModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.List;

public class WorkFollowUpListActivity extends BaseActivity implements IInternetDataListener {

    private ScrollListView mLv;

    private List<WorkResultBean> mDataList;
    private WorkListAdapter mAdapter;
    private WorkFollowUpListModel model;

    private ACache mCache;

    /**
     * Result type that onDataSuccess accepts; a callback with any other type leaves the list
     * unchanged.
     */
    private final int GET_TO_DO = 2;
    private LinearLayout mFollowUpDefaultLl;

    private Button mFollowUpDefaultCreateBtn;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_follow_up_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate and on every return to the screen, so when no intent list
        // is present the model is asked again each time the activity comes to the front.
        updateData();
    }

    private void updateData() {
        setData();
    }

    private void init() {
        model = new WorkFollowUpListModel(this);
        model.setInternetDataListener(this);
        mCache = ACache.get(this);

    }

    private void initView() {
        mLv = findViewById(R.id.gene_list_lv);
        mFollowUpDefaultLl = findViewById(R.id.follow_up_default_ll);
        mFollowUpDefaultCreateBtn = findViewById(R.id.follow_up_default_create_btn);
    }

    private void setData() {
        // When the intent carries a list, it is read once; later resumes show the current list,
        // which a deletion has refreshed, and the model is never asked.
        if (getIntent().getSerializableExtra("follow_up_data") != null) {
            if (mDataList == null) {
                mDataList = (List<WorkResultBean>) getIntent().getSerializableExtra("follow_up_data");
            }
            setAdapter();
        } else {
            model.getPushData();
        }
    }

    private void setAdapter() {
        // An empty list hides the list view and shows the default layout with its create button.
        if (mDataList.isEmpty()) {
            mFollowUpDefaultLl.setVisibility(View.VISIBLE);
            mLv.setVisibility(View.GONE);
        } else {
            mFollowUpDefaultLl.setVisibility(View.GONE);
            mLv.setVisibility(View.VISIBLE);
            // A new adapter is built on every call, so each refresh from onDataSuccess or onResume
            // replaces the previous one.
            mAdapter = new WorkListAdapter(this, mDataList);
            mLv.setAdapter(mAdapter);
        }
    }

    private void setClick() {
        mLv.setOnItemClickListener((adapterView, view, position, id) -> {
            // Only the two follow-up categories open a screen; a tap on an item of any other
            // category does nothing.
            String category = mDataList.get(position).getCategory();
            if (category.equals("随访")) {
                // Status 0 is an unread item. The server is told status 1 and the local bean is
                // set to 1 as well, so a later tap on the same row sends no second request.
                if (mDataList.get(position).getStatus() == 0) {
                    model.changeStatus(mDataList.get(position).getPushId(), 1);
                    mDataList.get(position).setStatus(1);
                }
                ActivityUtil.startActivityOneBundle(this, WorkVisitActivity.class, "data", mDataList.get(position));

            } else if (category.equals("随访提醒")) {
                if (mDataList.get(position).getStatus() == 0) {
                    model.changeStatus(mDataList.get(position).getPushId(), 1);
                    mDataList.get(position).setStatus(1);
                }
                ActivityUtil.startActivityOneBundle(this, WorkVisitRemindActivity.class, "data", mDataList.get(position));
            }
        });

        mLv.setOnItemLongClickListener((adapterView, view, position, id) -> {
            deleteDialog(position);
            return true;
        });

        mFollowUpDefaultCreateBtn.setOnClickListener(v -> {
            // Verification is read from the cached "doctor_verify" string. An unverified doctor is
            // sent to the certification result screen instead of patient selection.
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                Intent intent = new Intent(this, PatientSelectActivity.class);
                intent.putExtra("add_patient", "addPatient");
                startActivity(intent);
            } else {
                ActivityUtil.startActivity(this, CertificationResultActivity.class, false);
            }
        });
    }

    private void deleteDialog(int position) {
        // The dialog has a single item, so which is 0 when it is chosen. The position is the one
        // captured at long press.
        final String[] stringItems = {"从列表中删除"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(stringItems, (dialog, which) -> {
            if (which == 0) {
                // Status 2 asks the model to remove the item; mDataList itself is not changed by
                // this line.
                model.changeStatus(mDataList.get(position).getPushId(), 2);
            }
        });
        builder.show();

    }

    @Override
    public void onDataSuccess(Object data, int type) {
        if (type == GET_TO_DO) {
            // The model's result replaces the whole list, including one read earlier from the
            // intent.
            mDataList = (List<WorkResultBean>) data;
            setAdapter();
        }
    }
}
