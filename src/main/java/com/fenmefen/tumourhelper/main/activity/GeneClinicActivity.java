/*
 * Lists clinics for a patient, filtered by area. setData asks the model for area "全国" with the
 * patient id from the intent, and the model answers through onDataSuccess, which stores the list
 * and shows it with MessageAdapter. Tapping the area row opens a wheel of the entries in
 * R.array.clinic_area; confirming changes the row's label and queries again. Tapping a list entry
 * opens ClinicActivity with that entry's ClinicItemBean as the "clinic_data" extra.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ClinicItemBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.MessageAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.GeneClinicModel;
import com.fenmefen.tumourhelper.widget.WheelView;

import java.util.Arrays;
import java.util.List;

public class GeneClinicActivity extends BaseActivity implements View.OnClickListener, IInternetDataListener {
    /**
     * The requestId that onDataSuccess expects for clinic lists.
     */
    private final int GENE_CLINIC = 1;
    private RelativeLayout mAreaRel;
    private TextView mAreaTv;
    private ListView mLv;
    private String [] mProvince;
    private GeneClinicModel model;
    private String mPaitentId ;
    /**
     * Null until the first result arrives, then replaced as a whole on each later result; item
     * clicks index into it.
     */
    private List<ClinicItemBean> mDataList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
        initView();
        setData();
        setClick();

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gene_clinic;
    }

    private void init(){
        model = new GeneClinicModel(this);
        model.setInternetDataListener(this);
    }

    private void initView(){
        mAreaRel = findViewById(R.id.clinic_area_rel);
        mAreaTv = findViewById(R.id.clinic_area_tv);
        mLv = findViewById(R.id.clinic_lv);

    }

    private void setData(){
        mProvince = getResources().getStringArray(R.array.clinic_area);
        mPaitentId = getIntent().getStringExtra("patient_id");

        // The first query covers "全国" before any area has been chosen.
        model.getMessageData(mPaitentId,"全国");

    }

    private void setClick(){
        mAreaRel.setOnClickListener(this);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GeneClinicActivity.this,ClinicActivity.class);
                intent.putExtra("clinic_data",mDataList.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.clinic_area_rel:
                View outerView = LayoutInflater.from(this).inflate(R.layout.wheel_view,null);
                WheelView wv = outerView.findViewById(R.id.wheel_view_wv);
                wv.setOffset(1);
                List<String> items = Arrays.asList(mProvince);
                wv.setItems(items);
                // Selects the index of the current label. The else branch resets to 0 on each
                // mismatch until a match breaks the loop, so a label not in the list ends at 0.
                // For a label at index 2, indexes 0 and 1 set 0, then 2 is set and the loop stops.
                for (int i = 0;i < items.size();i++){
                    if (mAreaTv.getText().toString().equals(items.get(i))){
                        wv.setSeletion(i);
                        break;
                    }else {
                        wv.setSeletion(0);
                    }
                }
                // A one-element array lets the anonymous listener change a value captured from
                // this scope. It starts at the current label, so pressing "确定" without turning the
                // wheel repeats the current area's query.
                final String[] selected = {mAreaTv.getText().toString()};
                wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        // The wheel choice is kept here; the label and list change only on "确定".
                        // Dismissing the dialog leaves both as they were.
                        selected[0] = item;

                    }
                });
                new AlertDialog.Builder(this)
                        .setTitle("请选择省份")
                        .setView(outerView)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mAreaTv.setText(selected[0]);
                                // The new list arrives later through onDataSuccess.
                                model.getMessageData(mPaitentId,selected[0]);

                            }
                        }).show();
                break;

            default:
                break;

        }
    }

    private void setAdapter(){
        // A fresh adapter is built for each result list.
        mLv.setAdapter(new MessageAdapter(this, mDataList));
    }

    @Override
    public void onDataSuccess(Object data, int requestId) {
       switch (requestId){
           case GENE_CLINIC:
               // Unchecked cast: for this id the model must deliver a List<ClinicItemBean>. Other
               // request ids are ignored.
               mDataList = (List<ClinicItemBean>)data;
               setAdapter();

               break;

       }
    }
}
