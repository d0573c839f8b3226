/*
 * Collects a custom prescription plan from the list of drug items passed in the launching Intent,
 * lets the user rename it, add a remark, delete or open items for editing, and posts it to the
 * server. onCreate runs init, initView, setClick, setData and setView in that order. setData needs
 * the views from initView, and setView needs mData from setData. mDataList is shared by the
 * adapter, the delete callback and postData, so a deletion changes both the screen and the
 * request. On a successful post, the activity removes its own ActivityTaskManager entry and the
 * custom-plan activity's entry.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionCustomPostBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionCustomAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrescriptionCustomSaveActivity extends BaseActivity {

    private ScrollListView mListView;
    private EditText mRemarkEdt;
    private EditText mNameEdt;
    private CheckBox mShareCb;
    private Button mPostBtn;

    /**
     * The adapter holds this same list, so a deletion made here is what both the list view and the
     * posted drugUseList see.
     */
    private List<PrescriptionEventBean.ListBean> mDataList;

    private PrescriptionCustomAdapter mAdapter;

    /**
     * Stays null unless the Intent carries a "custom_data" extra; setView uses it to prefill the
     * remark.
     */
    private PrescriptionEventBean mData;
    private ACache mCache;
    /**
     * Optional plan id from the "cancer_mine_id" extra; postData sends it only when it is
     * non-empty.
     */
    private String mId;

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_custom_save;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: setData writes into mNameEdt and mListView, so initView must run
        // first, and setView reads mData, which setData assigns.
        init();
        initView();
        setClick();
        setData();
        setView();
    }

    private void init() {
        mCache = ACache.get(this);
        // The entry is registered under this key so that a successful post can remove it by the
        // same name.
        ActivityTaskManager.getInstance().putActivity("PrescriptionCustomSaveActivity", this);
    }

    private void initView() {
        mListView = findViewById(R.id.prescription_custom_lv);
        mNameEdt = findViewById(R.id.prescription_custom_name_edt);
        mRemarkEdt = findViewById(R.id.prescription_custom_remark_edt);
        mPostBtn = findViewById(R.id.prescription_custom_post_btn);
        mShareCb = findViewById(R.id.prescription_custom_share_cb);
    }

    private void setData() {
        mDataList = new ArrayList<>();
        if (getIntent().getSerializableExtra("custom_data") != null) {
            PrescriptionEventBean data = (PrescriptionEventBean) getIntent().getSerializableExtra("custom_data");
            mData = data;
            mDataList = data.getList();
            Log.v("hz", "获取自定义数据" + mDataList);
        }
        mId = getIntent().getStringExtra("cancer_mine_id");
        // Default plan name: drug names joined with "+"
        String name = "";
        // For items named A, B and C the loop builds "A+B+C"; an empty list leaves the name field
        // empty.
        for (int i = 0; i < mDataList.size(); i++) {
            if (name.equals("")) {
                name += mDataList.get(i).getName();
            } else {
                name += "+" + mDataList.get(i).getName();
            }
        }
        mNameEdt.setText(name);
        setAdapter();
    }

    private void setAdapter() {
        mAdapter = new PrescriptionCustomAdapter(this, mDataList, new PrescriptionCustomAdapter.OnEditListener() {
            @Override
            public void delItem(int position) {
                // Removing from the shared list and then notifying redraws the rows, and a later
                // post sends only the remaining items.
                mDataList.remove(position);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void editItem(int position) {
                // 编辑跳转
                PrescriptionEventBean.ListBean itemBean = mDataList.get(position);
                Intent it = new Intent(PrescriptionCustomSaveActivity.this, PrescriptionEditActivity.class);
                // The row index travels with a serialized copy of the item, so the edit screen can
                // say which entry it came from.
                it.putExtra("position", position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("prescription", itemBean);
                it.putExtras(bundle);
                startActivity(it);
            }
        });
        mAdapter.hideEdit();
        mListView.setAdapter(mAdapter);
    }

    private void setClick() {
        mPostBtn.setOnClickListener(v -> {
            // The request is built at click time, so it picks up the current name, remark and list
            // rather than the values at creation.
            PrescriptionCustomPostBean postBean = postData(mId);
            // The share box maps to publish 1 when checked and 0 otherwise.
            postBean.setPublish(mShareCb.isChecked() ? 1 : 0);
            post(postBean);
        });
    }

    private void setView() {
        if (mData != null) {
            mRemarkEdt.setText(mData.getRemark());
        }
    }

    private void post(PrescriptionCustomPostBean data) {
        String json = new Gson().toJson(data);
        // The request body carries the user token, so it is not logged
        Log.i("hz", "添加自定义方案>");
        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class).postToken("newPrescription",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        // This logs only when a body exists, because getSuccess would fail on a
                        // null body.
                        if (response.body() != null) {
                            Log.v("hz", "成功" + response.body().getSuccess() + response.body().getError());
                        }
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            // The success toast and the activity removal run only when verifyToken
                            // accepts the returned success value; any other result leaves the
                            // screen open with no message.
                            if (RetrofitUtil.verifyToken(PrescriptionCustomSaveActivity.this, response.body().getSuccess())) {
                                ToastUtil.showToast(PrescriptionCustomSaveActivity.this, "生成成功");
                                // Removes the entries for the custom-plan activity and this one,
                                // so the user leaves both after saving.
                                ActivityTaskManager.getInstance().removeActivity("PrescriptionCustomActivity");
                                ActivityTaskManager.getInstance().removeActivity("PrescriptionCustomSaveActivity");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        // A network failure is logged and shown to the user.
                        Log.v("hz", "失败" + t);
                        ToastUtil.showToast(PrescriptionCustomSaveActivity.this, "生成失败");
                    }
                });
    }

    private PrescriptionCustomPostBean postData(String id) {
        PrescriptionCustomPostBean data = new PrescriptionCustomPostBean();
        data.setDrugUseList(mDataList);
        // Cancer and tag names come straight from the launching Intent's extras and are not
        // validated here.
        Log.v("hz", getIntent().getStringExtra("cancer_name") + "-----" + getIntent().getStringExtra("tag_name"));
        data.setCancer(getIntent().getStringExtra("cancer_name"));
        data.setTag(getIntent().getStringExtra("tag_name"));
        data.setRemark(mRemarkEdt.getText().toString());
        data.setName(mNameEdt.getText().toString());
        // The token is read from ACache under the key "user" and goes into the JSON body, not into
        // a header.
        data.setToken(mCache.getAsString("user"));
        // A null or empty id leaves the bean's id unset, so the request carries no id.
        if (id != null && !id.equals("")) {
            data.setId(id);
        }
        return data;
    }
}
