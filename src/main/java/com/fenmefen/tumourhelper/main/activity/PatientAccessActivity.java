/*
 * Shows the follow-up schedule of one patient and lets the user change it or stop it. The patient
 * arrives as the "patient_data" extra, and setData asks PatientAccessModel to load that patient's
 * follow-up data. The model reports back through onDataSuccess, which this activity registered in
 * init, and the list is filled there. The change button opens PatientAccessAddActivity with the
 * same patient. The delete button asks for confirmation, tells the model to stop follow-up and
 * closes the screen.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.entity.AccessYear;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.AccessPostAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PatientAccessModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.AlertDialogUtils;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.List;

/**
 * 随访
 */
public class PatientAccessActivity extends BaseActivity implements View.OnClickListener, IInternetDataListener {

    private PatientAccessModel model;

    private Button mChangeBtn;
    private Button mDeleteBtn;
    private ScrollListView mLv;

    private ACache mCache;
    private PatientBean mData;
    private List<AccessYear> mAccessList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // init must come before setData so the model exists and its listener is registered before
        // the request starts.
        init();
        initView();
        setData();
        setClick();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_access;
    }

    private void init() {
        mCache = ACache.get(this);
        model = new PatientAccessModel(this);
        model.setInternetDataListener(this);
    }

    private void initView() {
        mChangeBtn = findViewById(R.id.patient_access_change_btn);
        mDeleteBtn = findViewById(R.id.patient_access_delete_btn);
        mLv = findViewById(R.id.patient_access_lv);
    }

    private void setData() {
        // The extra must be present; getPatient() is the value the model uses to load and to stop
        // follow-up.
        mData = (PatientBean) getIntent().getSerializableExtra("patient_data");
        model.getAccessData(mData.getPatient());
    }

    private void setAccessAdapter() {
        mLv.setAdapter(new AccessPostAdapter(this,mAccessList));
    }

    private void setClick() {
        mChangeBtn.setOnClickListener(this);
        mDeleteBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.patient_access_change_btn: {
                Intent intent = new Intent(PatientAccessActivity.this, PatientAccessAddActivity.class);
                // The patient is both cached under "patient_data" and passed as an extra of the
                // same name.
                mCache.put("patient_data",mData);
                intent.putExtra("patient_data",mData);
                startActivity(intent);
                break;
            }
            case R.id.patient_access_delete_btn:
                AlertDialogUtils.getInstance().showDialog(this, "", "停止随访，后继不再提醒相关随访项",
                        new AlertDialogUtils.DialogCallBack() {
                            @Override
                            public void exectEvent() {
                                // The screen closes right after the stop request is made, without
                                // waiting for the model's result.
                                model.stopAccess(mData.getPatient());
                                finish();
                            }
                        });
                break;
        }
    }

    @Override
    public void onDataSuccess(Object object, int what) {
        // Every callback is treated as the year list, whatever the value of what.
        mAccessList = (List<AccessYear>) object;
        setAccessAdapter();
    }
}
