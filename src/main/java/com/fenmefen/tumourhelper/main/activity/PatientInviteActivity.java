/*
 * Lets a doctor pick patients to invite, with every patient selected by default. On create it asks
 * PatientInviteModel for the patient list. The reply fills mMap with each row index set to true
 * and hands the same map to the adapter. The confirm button collects the ids of the indexed
 * patients, posts them when there are any, and closes the screen. The back key is blocked, so this
 * button is the only way out.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.PatientInviteListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PatientInviteModel;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 医生邀请患者id列表的界面
 */
public class PatientInviteActivity extends BaseActivity implements IInternetDataListener {

    @BindView(R.id.patient_invite_list)
    RecyclerView patientInviteList;
    @BindView(R.id.main_toolBar)
    Toolbar mainToolBar;
    @BindView(R.id.patient_invite_btn)
    Button patientInviteBtn;
    // 请求的列表
    private List<PatientBean> mPatientList;
    // 网络请求类
    private PatientInviteModel model;
    // 邀请的患者id列表
    private List<String> mPostList;
    // 选中的列表位置
    private HashMap<Integer, Boolean> mMap;

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_invite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
        getData();
    }

    private void init() {
        mPostList = new ArrayList<>();
        // 存储选中的位置
        mMap = new HashMap<>();
        // 隐藏返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        model = new PatientInviteModel(this);
        model.setIInternetDataListener(this);
    }

    private void getData() {
        model.getPatientList();
    }

    /**
     * 显示适配器
     */
    private void setView() {
        PatientInviteListAdapter adapter = new PatientInviteListAdapter(this, mPatientList, mMap);
        patientInviteList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        patientInviteList.setAdapter(adapter);
    }

    @OnClick(R.id.patient_invite_btn)
    public void onClick() {
        for (int id : mMap.keySet()) {
            // Keys are row positions in mPatientList, so the map must be filled from the same list
            // it indexes.
            mPostList.add(mPatientList.get(id).getId());
        }
        if (mPostList != null && !mPostList.isEmpty()) {
            // The screen closes right after posting, without waiting for the model's result.
            model.postInvite(mPostList);
            finish();
        } else {
            finish();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ToastUtil.showToast(this, "请勾选邀请患者，点击确定");
            // Skipping the super call keeps the back key from closing the screen, and the toast
            // asks the user to confirm with the button instead.
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }

    /***
     * 默认全选list
     */
    private void listToMap() {
        for (int i = 0; i < mPatientList.size(); i++) {
            mMap.put(i, true);
        }
    }

    @Override
    public void onDataSuccess(Object object, int requestCode) {
        // requestCode is ignored, so every reply is taken to be the patient list.
        mPatientList = (List<PatientBean>) object;
        // Preselects all rows before the adapter is built, so the adapter starts from an
        // all-selected map.
        listToMap();
        setView();
    }
}
