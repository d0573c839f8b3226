package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.WorkListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.ChemotherapyListModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.List;

/**
 * Lists the chemotherapy pushes ("化疗" and "用药提醒") of the work tab. The list comes from the
 * "chemotherapy_data" extra or, without it, from the model; an empty list shows the default panel.
 */
public class ChemotherapyListActivity extends BaseActivity implements IInternetDataListener {

    /**
     * Result type the model reports for the fetched push list.
     */
    private final int GET_TO_DO = 2;

    private TextView mTitleTv;
    private ScrollListView mLv;
    private LinearLayout mDefaultLl;
    private LinearLayout mNoDataLl;
    private Button mDefaultCreateBtn;

    private List<WorkResultBean> mDataList;
    private WorkListAdapter mAdapter;
    private ChemotherapyListModel model;
    private ACache mCache;

    @Override
    protected int getContentView() {
        return R.layout.activity_chemotherapy_list;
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
    protected void onRestart() {
        super.onRestart();
        model.getPushData();
    }

    private void init() {
        model = new ChemotherapyListModel(this);
        model.setInternetDataListener(this);
        mCache = ACache.get(this);
    }

    private void initView() {
        mTitleTv = findViewById(R.id.main_toolBar_title);
        mLv = findViewById(R.id.chemotherapy_list_lv);
        mDefaultLl = findViewById(R.id.chemotherapy_default_ll);
        mNoDataLl = findViewById(R.id.ll_no_data);
        mDefaultCreateBtn = findViewById(R.id.chemotherapy_default_create_btn);
        mTitleTv.setText("化疗");
        // The up arrow closes the screen (BaseActivity).
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setData() {
        // A list passed in is used as is when the screen opens; without it the model fetches the pushes.
        mDataList = (List<WorkResultBean>) getIntent().getSerializableExtra("chemotherapy_data");
        if (mDataList == null) {
            model.getPushData();
        } else {
            setAdapter();
        }
    }

    private void setAdapter() {
        mNoDataLl.setVisibility(View.GONE);
        if (mDataList.isEmpty()) {
            mDefaultLl.setVisibility(View.VISIBLE);
            mLv.setVisibility(View.GONE);
        } else {
            mDefaultLl.setVisibility(View.GONE);
            mLv.setVisibility(View.VISIBLE);
            mAdapter = new WorkListAdapter(this, mDataList);
            mLv.setAdapter(mAdapter);
        }
    }

    private void setClick() {
        mLv.setOnItemClickListener((adapterView, view, position, id) -> {
            // "化疗" items open the chemotherapy screen and "用药提醒" items the drug reminder; a tap
            // marks an unread item read either way.
            if (mDataList.get(position).getStatus() == 0) {
                model.changeStatus(mDataList.get(position).getPushId(), 1);
                mDataList.get(position).setStatus(1);
            }
            if (mDataList.get(position).getCategory().equals("化疗")) {
                ActivityUtil.startActivityOneBundle(this, WorkChemotherapyActivity.class, "data", mDataList.get(position));
            } else if (mDataList.get(position).getCategory().equals("用药提醒")) {
                ActivityUtil.startActivityOneBundle(this, WorkDrugRemindActivity.class, "data", mDataList.get(position));
            }
        });

        mLv.setOnItemLongClickListener((adapterView, view, position, id) -> {
            deleteDialog(position);
            return true;
        });

        mDefaultCreateBtn.setOnClickListener(v -> {
            // Choosing a patient needs a certified doctor; others go to the certification screen.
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
        final String[] stringItems = {"从列表中删除"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(stringItems, (dialog, which) -> {
            if (which == 0) {
                // Status 2 removes the push on the server; the model then reloads the list.
                model.changeStatus(mDataList.get(position).getPushId(), 2);
            }
        });
        builder.show();
    }

    @Override
    public void onDataSuccess(Object data, int type) {
        if (type == GET_TO_DO) {
            mDataList = (List<WorkResultBean>) data;
            setAdapter();
        }
    }
}
