/*
 * Lets the user change the tags of custom prescriptions for the cancer id passed in the intent.
 * onCreate binds views, creates the model with this activity as its result listener and requests
 * the list. Every result arrives in onDataSuccess with a type code. Type 1 delivers prescriptions
 * and tag choices, which are copied into mPostData as id/tag pairs and shown. Type 2 comes from
 * the adapter and replaces one pair. Type 3 confirms the save and closes the screen. Saving sends
 * mPostData only when it holds entries.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionTagChangeBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionTagChangeAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PrescriptionTagChangeModel;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionTagChangeActivity extends BaseActivity implements IInternetDataListener {

    @BindView(R.id.main_toolBar_title)
    TextView mainToolBarTitle;
    @BindView(R.id.change_list_rv)
    RecyclerView changeListRv;
    @BindView(R.id.save_btn)
    Button saveBtn;


    /**
     * Edit buffer holding one entry per prescription, at the same index as mPrescriptionList. Case
     * 2 of onDataSuccess writes by index and relies on this alignment.
     */
    private List<PrescriptionTagChangeBean.postChangeBean.ListBean> mPostData;
    /**
     * Null until the type-1 response arrives.
     */
    private List<PrescriptionTagChangeBean.ListBean> mPrescriptionList;
    private List<String> mTagList;
    private PrescriptionTagChangeModel model;

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_tag_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before init, which writes to the title view.
        ButterKnife.bind(this);
        init();
        setData();
    }

    private void init() {
        mainToolBarTitle.setText("修改自定义方案标签");
        model = new PrescriptionTagChangeModel();
        // Model results come back through onDataSuccess.
        model.setInternetDataListener(this);
        mPostData = new ArrayList<>();

    }

    /**
     * Copies id and tag of each prescription into mPostData in list order. For example, three
     * prescriptions give entries 0, 1 and 2 matching rows 0 to 2.
     */
    private void initList() {
        for (PrescriptionTagChangeBean.ListBean Bean : mPrescriptionList) {
            PrescriptionTagChangeBean.postChangeBean.ListBean ListBean = new PrescriptionTagChangeBean.postChangeBean.ListBean();
            ListBean.setId(Bean.getId());
            ListBean.setTag(Bean.getTag());

            mPostData.add(ListBean);
        }

    }

    private void setData() {
        String cancerId = getIntent().getStringExtra("cancer");
        model.getChangeTagPrescriptionList(cancerId);

    }

    private void setAdapter() {
        PrescriptionTagChangeAdapter mPrescriptionTagChangeAdapter = new PrescriptionTagChangeAdapter(PrescriptionTagChangeActivity.this, mPrescriptionList, mTagList);
        // The adapter reports tag edits to this activity, where they arrive as type 2.
        mPrescriptionTagChangeAdapter.setInternetDataListener(this);
        changeListRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        changeListRv.setAdapter(mPrescriptionTagChangeAdapter);
    }

    @OnClick(R.id.save_btn)
    public void onClick() {
        // Before the list has loaded, mPostData is empty, so a tap on save sends nothing.
        if(!mPostData.isEmpty()) {
            model.changePrescriptionTag(mPostData);
        }
    }

    @Override
    public void onDataSuccess(Object data, int type) {
        switch (type) {
            case 1:
                // Type 1 is assumed to carry a PrescriptionTagChangeBean; any other object here
                // throws ClassCastException.
                PrescriptionTagChangeBean mPrescriptionResponseJson = (PrescriptionTagChangeBean) data;
                mPrescriptionList = mPrescriptionResponseJson.getList();
                mTagList = mPrescriptionResponseJson.getTagList();
                // mPostData is filled before the adapter is attached, so every row already has a
                // slot when an edit reaches case 2.
                initList();
                setAdapter();
                break;
            case 2:
                PrescriptionTagChangeBean.postChangeBean.ListBean bean = (PrescriptionTagChangeBean.postChangeBean.ListBean)data;
                // Replaces rather than inserts. The position must lie within 0 to size minus one
                // or set throws. Editing the third row gives position 2 and overwrites that entry.
                mPostData.set(bean.getPosition(),bean);
                break;
            case 3:
                ToastUtil.showToast("修改成功");
                // The screen closes only after the model confirms the change.
                finish();
                break;
            default:
                break;

        }
    }
}
