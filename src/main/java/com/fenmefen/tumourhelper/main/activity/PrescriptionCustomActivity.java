/*
 * Lets the user build or edit a list of prescription drug entries before going on to a save
 * screen. The list starts as the PrescriptionEventBean passed in "prescription_custom_update", or
 * empty if there is none. A MessageEvent posted through EventBus carries a cancer name, which
 * starts a server fetch that replaces the list. A CustomEditEvent either appends an entry
 * (position -1) or overwrites the fields of an existing row; rows are deleted from the item dialog
 * or through the adapter's delItem. After each change isNullDrugView switches between the empty
 * placeholder and the Next button, and Next writes the list back into mData and forwards it.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.eventbus.CustomEditEvent;
import com.fenmefen.tumourhelper.eventbus.MessageEvent;
import com.fenmefen.tumourhelper.interfaces.IGetRetrofit;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionCustomAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PrescriptionCustomActivity extends BaseActivity
        implements PrescriptionCustomAdapter.OnEditListener {

    private ScrollListView mListView;
    private RelativeLayout mRelBtn;
    private Button mNextBtn;
    private PrescriptionEventBean mData;
    /**
     * The adapter is built on this same list, so add or remove followed by notifyDataSetChanged
     * keeps the view in step.
     */
    private List<PrescriptionEventBean.ListBean> mDataList;
    private PrescriptionCustomAdapter mAdapter;
    private String mCancer;
    private LinearLayout mNullLin;
    /**
     * Row picked by the last item click; the dialog reads it later.
     */
    private int mPosition;

    // 缓存模块
    private ACache mCache;

    /**
     * Message 1, sent from the network callback, rebuilds the adapter and the empty view on the
     * thread that created this Handler, instead of touching views inside the callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                setAdapter();
                isNullDrugView();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setClick();
        // Must run after initView, because isNullDrugView and setAdapter use the views found
        // there.
        setData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the empty view and the Next button when the user comes back from another
        // screen.
        isNullDrugView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in init so this activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_proscription_custom;
    }

    private void init() {
        // 注册 greenRobot 模块
        EventBus.getDefault().register(this);

        // 缓存模块初始化
        mCache = ACache.get(this);

        // 注册活动
        ActivityTaskManager.getInstance().putActivity("PrescriptionCustomActivity", this);
    }

    private void initView() {
        mListView = findViewById(R.id.prescription_custom_lv);
        mRelBtn = findViewById(R.id.prescription_custom_add_rel);
        mNextBtn = findViewById(R.id.prescription_custom_next_btn);
        mNullLin = findViewById(R.id.prescription_custom_null_lin);
    }

    private void setData() {
        mData = new PrescriptionEventBean();
        mDataList = new ArrayList<>();
        // Without the extra, mData and mDataList stay new and empty, so the placeholder is shown.
        if (getIntent().getSerializableExtra("prescription_custom_update") != null) {
            mData = (PrescriptionEventBean) getIntent().getSerializableExtra("prescription_custom_update");
            mDataList = mData.getList();
        }
        isNullDrugView();
        setAdapter();
    }

    private void setInternetData() {
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IGetRetrofit iGetRetrofit = retrofit.create(IGetRetrofit.class);
        // mCancer is set only by onMessageEvent, just before this call.
        Call<PrescriptionEventBean> prescription = iGetRetrofit.getPrescription("getPrescription/" + mCancer);
        Log.v("hz", Constant.BASE_URL + "getPrescription/" + mCancer);
        prescription.enqueue(new retrofit2.Callback<PrescriptionEventBean>() {
            @Override
            public void onResponse(Call<PrescriptionEventBean> call, Response<PrescriptionEventBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil
                        .verifyToken(PrescriptionCustomActivity.this, response.body().getSuccess())) {
                    mData = response.body();
                    mDataList = mData.getList();
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(Call<PrescriptionEventBean> call, Throwable t) {
                // A failure is only logged; the current list and adapter stay unchanged.
                Log.v("tv", "失败：" + t);
            }
        });
    }

    private void setAdapter() {
        mAdapter = new PrescriptionCustomAdapter(this, mDataList);
        // The adapter's edit and delete actions come back to editItem and delItem here.
        mAdapter.addOnItemClickedListener(this);
        mListView.setAdapter(mAdapter);
    }

    private void setClick() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPosition = position;
                showListDialog();
            }
        });

        mRelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(PrescriptionCustomActivity.this, DrugAddActivity.class, false);
            }
        });

        mNextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PrescriptionCustomActivity.this, PrescriptionCustomSaveActivity.class);
                // Copies the working list into mData first so added, edited or deleted rows reach
                // the save screen.
                mData.setList(mDataList);
                intent.putExtra("cancer_name", getIntent().getStringExtra("cancer_name"));
                intent.putExtra("tag_name", getIntent().getStringExtra("tag_name"));
                intent.putExtra("custom_data", mData);
                intent.putExtra("cancer_mine_id", getIntent().getStringExtra("cancer_mine_id"));
                startActivity(intent);
            }
        });
    }

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // Replaces the whole list with the server prescription for the received cancer.
        mCancer = event.cancer;
        setInternetData();
    }

    @Subscribe
    public void onEditEvent(CustomEditEvent event) {
        int position = event.position;
        // A position of -1 means append; any other value is the index of the row to overwrite.
        if (position == -1) {
            //添加数据
            PrescriptionEventBean.ListBean data = event.data;
            mDataList.add(data);
            // Adding builds a new adapter rather than calling notifyDataSetChanged.
            mAdapter = new PrescriptionCustomAdapter(this, mDataList);
            mAdapter.addOnItemClickedListener(this);
            mListView.setAdapter(mAdapter);
            isNullDrugView();
        } else {
            //修改数据
            mDataList.get(position).setRoute(event.data.getRoute());
            mDataList.get(position).setDosage(event.data.getDosage());
            mDataList.get(position).setTime(event.data.getTime());
            mDataList.get(position).setRemark1(event.data.getRemark1());
            mDataList.get(position).setInterval1(event.data.getInterval1());
            mDataList.get(position).setInterval2(event.data.getInterval2());
            mDataList.get(position).setTimes(event.data.getTimes());
            mDataList.get(position).setUnit(event.data.getUnit());
            mDataList.get(position).setUnit2(event.data.getUnit2());
            // Builds the interval text from the two parts; for example, interval1 "3" and
            // interval2 "6" give "每3周重复，共6周期".
            mDataList.get(position).setInterval("每" + mDataList.get(position).getInterval1() + "周重复，共" + mDataList.get(position).getInterval2() + "周期");
            mAdapter.notifyDataSetChanged();
            isNullDrugView();
        }
    }

    private void showListDialog() {
        // The index of each label matches "which" in the switch below: 0 edits and 1 deletes.
        final String[] arrays = {"编辑", "删除"};
        AlertDialog.Builder listDialog = new AlertDialog.Builder(this);

        listDialog.setItems(arrays, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: {
                        // Sends the row's position along; onEditEvent treats a position other than
                        // -1 as the row to overwrite.
                        PrescriptionEventBean.ListBean data = mDataList.get(mPosition);
                        Intent intent = new Intent(PrescriptionCustomActivity.this, PrescriptionEditActivity.class);
                        intent.putExtra("position", mPosition);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("prescription", data);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    }
                    case 1: {
                        // Removes the row chosen by the last item click, held in mPosition.
                        mDataList.remove(mPosition);
                        mAdapter.notifyDataSetChanged();
                        isNullDrugView();
                        break;
                    }
                }
            }
        });
        listDialog.show();
    }

    private void isNullDrugView() {
        // The Next button shows only while at least one entry exists.
        if (!mDataList.isEmpty()) {
            mNullLin.setVisibility(View.GONE);
            mNextBtn.setVisibility(View.VISIBLE);
        } else {
            mNullLin.setVisibility(View.VISIBLE);
            mNextBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void delItem(int position) {
        // Takes the same delete path as the dialog's delete choice.
        mDataList.remove(position);
        mAdapter.notifyDataSetChanged();
        isNullDrugView();
    }

    @Override
    public void editItem(int position) {
        // Takes the same edit path as the dialog's edit choice, but with the position the adapter
        // reports.
        PrescriptionEventBean.ListBean data = mDataList.get(position);
        Intent intent = new Intent(PrescriptionCustomActivity.this, PrescriptionEditActivity.class);
        intent.putExtra("position", position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("prescription", data);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
