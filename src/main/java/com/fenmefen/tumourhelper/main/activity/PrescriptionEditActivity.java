/*
 * Edits one prescription drug entry and returns it to the caller. A ListBean is built from the
 * "add_drug" extra, or taken from the "prescription" extra, and then shown in the form. The user
 * picks interval, route and unit from wheel dialogs, and chooses dosing days in
 * DrugSelectActivity, which reports back through ACache under "drug_time". On save, the form
 * values are written into the bean, and a CustomEditEvent with the bean and the incoming
 * "position" is posted on EventBus.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.DrugBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.eventbus.CustomEditEvent;
import com.fenmefen.tumourhelper.main.adapter.DrugTimeGridAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles every clickable row and the save button in one onClick, switching on the view id.
 */
public class PrescriptionEditActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_edit;
    }

    private TextView mRouteTv, mIntervalTv, mTitleTv, mTimeTv, mUnitTv;

    private EditText mIntervalAllEdt, mDosageEdt;

    private Button mEditBtn;

    private LinearLayout mTimeLin;

    private RelativeLayout mIntervalRel, mUnitRel, mRouteRel;

    /**
     * Index read from the "position" extra (-1 when absent), passed back unchanged in the
     * CustomEditEvent.
     */
    private int mPosition;

    //服药周期
    private String interval;

    private ACache mCache;

    private String unit, route;

    /**
     * The bean being edited: created or replaced in setData, updated by onRestart and getData, and
     * posted on save.
     */
    private PrescriptionEventBean.ListBean mData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the cache must exist before onRestart can read it, and setData must fill
        // mData before setView reads it.
        init();
        initView();
        setData();
        setClick();
        setView();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.v("hz", "onRestart");
        // Runs whenever the activity comes back to the foreground. It acts only if a "drug_time"
        // list is cached, which is cleared just before DrugSelectActivity is opened, so only a
        // fresh selection is applied.
        if (mCache.getAsObject("drug_time") != null) {
            List<DrugTimeGridAdapter.TimeItem> list = (List<DrugTimeGridAdapter.TimeItem>) mCache.getAsObject("drug_time");
            List<Integer> integerList = new ArrayList<>();
            String time = "第";

            // Collects the index of every selected item into the list stored as the bean's times.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSelect()) {
                    integerList.add(list.get(i).getIndex());
                }
            }

            // Builds the display text the same way. For example, selected indices 1 and 3 give
            // "第1,3," before trimming and "第1,3天" after; with nothing selected the text becomes
            // "第天" and times is empty.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSelect()) {
                    time += list.get(i).getIndex() + ",";
                }
            }

            if (time.endsWith(",")) {
                time = time.substring(0, time.length() - 1);
            }
            time += "天";

            // The time text and indices are stored on mData directly, because getData does not
            // copy them from the view.
            mData.setTime(time);
            Log.v("hz", integerList.toString());
            mData.setTimes(integerList);
            mTimeTv.setText(time);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        mCache = ACache.get(this);
    }

    private void initView() {
        mRouteTv = findViewById(R.id.custom_route_edit_tv);
        mTitleTv = findViewById(R.id.custom_title_edit_tv);
        mTimeTv = findViewById(R.id.custom_time_edit_tv);
        mIntervalTv = findViewById(R.id.custom_interval_edit_tv);
        mIntervalAllEdt = findViewById(R.id.custom_interval_all_edt);
        mDosageEdt = findViewById(R.id.custom_dosage_edit_edt);
        mUnitTv = findViewById(R.id.custom_unit_edit_tv);
        mEditBtn = findViewById(R.id.custom_edit_btn);
        mTimeLin = findViewById(R.id.custom_time_edit_lin);
        mIntervalRel = findViewById(R.id.custom_interval_edit_rel);
        mUnitRel = findViewById(R.id.custom_unit_edit_rel);
        mRouteRel = findViewById(R.id.custom_route_edit_rel);
    }

    //显示数据
    private void setView() {
        // Null strings and zero intervals are skipped, so those fields keep their layout defaults.
        mTitleTv.setText(mData.getName());
        if (mData.getUnit() != null) {
            mUnitTv.setText(mData.getUnit());
        }

        if (mData.getInterval1() != 0) {
            mIntervalTv.setText(mData.getInterval1() + "");
        }

        if (mData.getRoute() != null) {
            mRouteTv.setText(mData.getRoute());
        }

        if (mData.getTime() != null) {
            mTimeTv.setText(mData.getTime());
        }

        if (mData.getInterval2() != 0) {
            mIntervalAllEdt.setText(mData.getInterval2() + "");
        }

        if (mData.getDosage() != null) {
            mDosageEdt.setText(mData.getDosage());
        }
    }

    //获取数据
    private void setData() {
        // This fresh bean is kept only for the "add_drug" path; otherwise it is replaced by the
        // deserialized "prescription" extra.
        mData = new PrescriptionEventBean.ListBean();
        DrugBean.DrugListBean drugListBean = (DrugBean.DrugListBean) getIntent().getSerializableExtra("add_drug");
        mPosition = getIntent().getIntExtra("position", -1);

        if (drugListBean != null) {
            changeData(drugListBean);
        } else {
            mData = (PrescriptionEventBean.ListBean) getIntent().getSerializableExtra("prescription");

        }
    }

    private void setClick() {
        mEditBtn.setOnClickListener(this);
        mTimeLin.setOnClickListener(this);
        mIntervalRel.setOnClickListener(this);
        mRouteRel.setOnClickListener(this);
        mUnitRel.setOnClickListener(this);
    }

    //设置返回数据
    private void getData() {
        // Both fields are parsed as integers, so they must hold digits. The save handler only
        // checks that they are non-empty, and a non-numeric value throws NumberFormatException.
        int interval1 = Integer.valueOf(mIntervalTv.getText().toString());
        int interval2 = Integer.valueOf(mIntervalAllEdt.getText().toString());


        mData.setDosage(mDosageEdt.getText().toString());
        mData.setUnit(mUnitTv.getText().toString());
        mData.setRoute(mRouteTv.getText().toString());
        mData.setInterval1(interval1);
        mData.setInterval2(interval2);
        // Builds the summary text; for example interval1 2 and interval2 6 give "每2周重复，共6周期".
        mData.setInterval("每" + interval1 + "周重复，共" + interval2 + "周期");
    }

    /**
     * Copies the shared fields from the drug list item. Interval1 and interval2 are not set here,
     * so setView leaves those fields untouched for a newly added drug.
     */
    private void changeData(DrugBean.DrugListBean drugListBean) {
        mData.setName(drugListBean.getName());
        mData.setRoute(drugListBean.getRoute());
        mData.setTime(drugListBean.getTime());
        mData.setInterval(drugListBean.getInterval());
        // String concatenation turns the dosage into text whatever its type.
        mData.setDosage(drugListBean.getDosage() + "");
        mData.setUnit(drugListBean.getUnit());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //编辑自定义处方药
            case R.id.custom_edit_btn:
                // Only dosage, total cycles and interval are required; route, unit and time may be
                // left empty.
                if (!mDosageEdt.getText().toString().equals("") && !mIntervalAllEdt.getText().toString().equals("") && !mIntervalTv.getText().toString().equals("")) {
                    getData();
                    //发送编辑请求
                    EventBus.getDefault().post(new CustomEditEvent(mData, mPosition));
                    ToastUtil.showToast(this, "编辑成功");
                    // Drops the cached day selection so it is not applied to the next edited
                    // entry.
                    mCache.remove("drug_time");
                    finish();
                } else {
                    ToastUtil.showToast(this, "请输入完整数据");
                }

                break;
            //编辑自定义处方药给药周期
            case R.id.custom_interval_edit_rel:
                // The inflated view has no parent here; the dialog attaches it through setView.
                View intervalView = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
                WheelView intervalWheelView = intervalView.findViewById(R.id.wheel_view_wv);
                intervalWheelView.setOffset(1);
                List<String> intervalList = Arrays.asList(getResources().getStringArray(R.array.drug_interval));
                // Preset so that confirming without scrolling still applies the first entry.
                interval = intervalList.get(0);
                intervalWheelView.setItems(intervalList);

                // Selects the entry matching the current text. Each miss before a match resets to
                // 0, so the wheel ends on the match, or on 0 if there is none.
                for (int i = 0; i < intervalList.size(); i++) {
                    if (mIntervalTv.getText().toString().equals(intervalList.get(i))) {
                        intervalWheelView.setSeletion(i);
                        break;
                    } else {
                        intervalWheelView.setSeletion(0);
                    }
                }

                intervalWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        interval = item;
                    }
                });

                // Because the chosen value is later parsed as an integer in getData and in the
                // time handler, drug_interval entries must be numeric strings.
                new AlertDialog.Builder(this).setTitle("请选择周期").setView(intervalView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the confirm button copies the pick into the view;
                                // dismissing the dialog keeps the old value.
                                mIntervalTv.setText(interval);
                            }
                        }).show();

                break;
            //编辑自定义处方药服药方式
            case R.id.custom_route_edit_rel:
                // Same wheel-dialog pattern as the interval picker, applied to the route list.
                View routeView = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
                WheelView routeWheelView = routeView.findViewById(R.id.wheel_view_wv);
                routeWheelView.setOffset(1);
                List<String> routeList = Arrays.asList(getResources().getStringArray(R.array.drug_route));
                route = routeList.get(0);
                routeWheelView.setItems(routeList);

                // Preselects the current route, falling back to index 0 when no entry matches.
                for (int i = 0; i < routeList.size(); i++) {
                    if (mRouteTv.getText().toString().equals(routeList.get(i))) {
                        routeWheelView.setSeletion(i);
                        break;
                    } else {
                        routeWheelView.setSeletion(0);
                    }
                }

                routeWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        route = item;
                    }
                });

                new AlertDialog.Builder(this).setTitle("请选择服药方式").setView(routeView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The route is written only to the view here; getData copies it
                                // into the bean on save.
                                mRouteTv.setText(route);
                            }
                        }).show();
                break;
            //编辑自定义处方药给药时间
            case R.id.custom_time_edit_lin:
                // The day selector needs the interval first, because its length is derived from
                // it.
                if (!mIntervalTv.getText().toString().equals("")) {
                    // Converts weeks to days: an interval of "3" gives 21, passed under the
                    // "durg_time" key.
                    Integer select_time = 7 * Integer.valueOf(mIntervalTv.getText().toString());
                    Intent intent = new Intent(PrescriptionEditActivity.this, DrugSelectActivity.class);
                    intent.putExtra("durg_time", select_time);
                    // Cleared before launching, so onRestart applies only a selection made in this
                    // visit.
                    mCache.remove("drug_time");
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(this, "请输入给药周期");
                }
                break;
            //编辑自定义处方药单位
            case R.id.custom_unit_edit_rel:
                // Same wheel-dialog pattern again, for the dosage unit.
                View unitView = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
                WheelView unitWheelView = unitView.findViewById(R.id.wheel_view_wv);
                unitWheelView.setOffset(1);
                List<String> list = Arrays.asList(getResources().getStringArray(R.array.drug_unit));
                // Preset to the first unit so confirming without scrolling still sets a value.
                unit = list.get(0);
                unitWheelView.setItems(list);

                // Preselects the current unit, or index 0 when the text matches no entry.
                for (int i = 0; i < list.size(); i++) {
                    if (mUnitTv.getText().toString().equals(list.get(i))) {
                        unitWheelView.setSeletion(i);
                        break;
                    } else {
                        unitWheelView.setSeletion(0);
                    }
                }

                unitWheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        unit = item;
                    }
                });

                new AlertDialog.Builder(this).setTitle("请选择单位").setView(unitView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The unit is written only to the view; getData copies it into the
                                // bean on save.
                                mUnitTv.setText(unit);
                            }
                        }).show();

                break;
        }
    }
}
