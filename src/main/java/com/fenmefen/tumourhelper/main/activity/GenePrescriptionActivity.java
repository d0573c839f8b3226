/*
 * Shows the prescriptions of one tag from the "gene_prescription" extra in an expandable list,
 * with every group expanded and group taps ignored. Tapping a child opens PrescriptionViewActivity
 * for that prescription, forwarding the patient id this screen was given.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GenePrescriptionBean;
import com.fenmefen.tumourhelper.main.adapter.GenePrescriptionAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.widget.ScrollExpandableListView;

import java.util.List;

public class GenePrescriptionActivity extends BaseActivity {

    private ScrollExpandableListView mLv;

    private List<GenePrescriptionBean.TagListBean.PrescriptionListBean> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setData();
        setAdapter();
    }

    private void initView() {
        mLv = findViewById(R.id.gene_prescription_lv);
    }

    private void setData() {
        // The extra must be a serialized TagListBean. Without it, the cast yields null and the
        // next line throws.
        GenePrescriptionBean.TagListBean tagListBean = (GenePrescriptionBean.TagListBean) getIntent().getSerializableExtra("gene_prescription");
        mDataList = tagListBean.getPrescriptionList();
    }

    private void setAdapter() {

        mLv.setAdapter(new GenePrescriptionAdapter(this, mDataList));
        mLv.setGroupIndicator(null);
        mLv.setGroupIndicator(null);
        // Expands every group so all children are visible from the start.
        for (int i = 0; i < mDataList.size(); i++) {
            mLv.expandGroup(i);
        }
        mLv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Returning true consumes the group click, so groups cannot be collapsed by
                // tapping.
                return true;
            }
        });
        mLv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent(GenePrescriptionActivity.this, PrescriptionViewActivity.class);
                // The child's id is sent as "cancer_id", and the incoming "gene_patient_id" is
                // forwarded under both "gene_patient_id" and "patient_id".
                intent.putExtra("cancer_id", mDataList.get(groupPosition).getList().get(childPosition).getId());
                intent.putExtra("gene_patient_id", getIntent().getStringExtra("gene_patient_id"));
                intent.putExtra("patient_id", getIntent().getStringExtra("gene_patient_id"));
                startActivity(intent);
                return false;
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gene_prescription;
    }
}
