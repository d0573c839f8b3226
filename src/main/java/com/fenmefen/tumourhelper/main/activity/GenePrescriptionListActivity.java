/*
 * Shows the tag names of a prescription bean received in the launching intent as a list, and opens
 * the detail screen for whichever tag is tapped. onCreate finds the list view, reads the bean,
 * attaches the click listener, then builds the adapter. Reading the bean must come before building
 * the adapter, because the adapter step walks the tag list. The patient id received with the
 * intent is passed on unchanged to the detail screen.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GenePrescriptionBean;
import com.fenmefen.tumourhelper.main.adapter.NormalAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.ArrayList;
import java.util.List;

public class GenePrescriptionListActivity extends BaseActivity {


    private ScrollListView mLv;
    private List<GenePrescriptionBean.TagListBean> mDataList;

    @Override
    protected int getContentView() {
        return R.layout.activity_gene_prescription_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setData();
        setClick();
        setAdapter();
    }

    private void initView(){
        mLv = findViewById(R.id.gene_prescription_list_lv);
    }

    private void setData(){
        // The extra under this key is the whole bean. GeneThreeLevelActivity sends its type 5
        // response body here.
        mDataList = ((GenePrescriptionBean)getIntent().getSerializableExtra("gene_prescription_list")).getTagList();
    }

    private void setAdapter(){
        List<String> tagNames = new ArrayList<>();
        for (int i = 0;i<mDataList.size();i++){
            tagNames.add(mDataList.get(i).getTagName());
        }
        mLv.setAdapter(new NormalAdapter(this,tagNames));
    }

    private void setClick(){
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GenePrescriptionListActivity.this,GenePrescriptionActivity.class);
                // position indexes mDataList directly because setAdapter built the names in the
                // same order, so tapping the third row sends the third tag bean.
                intent.putExtra("gene_prescription",mDataList.get(position));
                intent.putExtra("gene_patient_id",getIntent().getStringExtra("gene_patient_id"));

                startActivity(intent);
            }
        });
    }
}
