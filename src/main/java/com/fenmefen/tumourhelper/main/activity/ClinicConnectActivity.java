/*
 * Lists contacts for a clinical trial and opens a private chat with the one tapped. onCreate
 * builds the model, finds the list view, requests data for the name in the "clinicalTrial" extra
 * and sets the item click handler. When the model reports success with id 1, the bean's lists fill
 * the adapter.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ClinicConnectBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.ClinicConnectAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.ClinicConnectModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import io.rong.imkit.RongIM;

import java.util.List;

public class ClinicConnectActivity extends BaseActivity implements IInternetDataListener {

    private ScrollListView mLv;
    private ACache mCache;
    private List<ClinicConnectBean.ListsBean> mDataList;
    private ClinicConnectModel model;
    /**
     * Request id matched in onDataSuccess; results with other ids are ignored.
     */
    private final int CLINIC_LIST = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_clinic_connect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setClick();

    }

    private void init() {
        mCache = ACache.get(this);
        model = new ClinicConnectModel(this);
        model.setInternetDataListener(this);
    }

    private void initView() {
        mLv = findViewById(R.id.address_book_lv);
    }

    private void setData() {
        String name = getIntent().getStringExtra("clinicalTrial");
        model.getClinicData(name);
    }

    private void setAdapter() {
        ClinicConnectAdapter adapter = new ClinicConnectAdapter(this, mDataList);
        mLv.setAdapter(adapter);
    }
    @Override
    public void onDataSuccess(Object object, int id) {
        if (id == CLINIC_LIST) {
            ClinicConnectBean bean = (ClinicConnectBean) object;
            mDataList = bean.getLists();
            setAdapter();
        }

    }

    private void setClick() {
        mLv.setOnItemClickListener((parent, view, position, id) -> {
            Log.v("hz", "点击");
            // A row's position indexes mDataList, which also backs the adapter, to get the uid and
            // name handed to RongIM's private chat.
            RongIM.getInstance().startPrivateChat(ClinicConnectActivity.this, mDataList.get(position).getUid(), mDataList.get(position).getName());
        });
    }
}
