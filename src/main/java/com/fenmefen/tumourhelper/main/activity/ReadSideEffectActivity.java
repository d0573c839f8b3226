package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ReadSideEffectBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.ReadSideEffectAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PrescriptionViewModel;

import java.util.List;

/**
 * The side effects of a regimen's drugs, one block per drug, for the "prescription_id" passed in.
 * The related gene tests for the regimen's "cancer" open from the link at the bottom.
 */
public class ReadSideEffectActivity extends BaseActivity implements IInternetDataListener {

    /**
     * Reply code of PrescriptionViewModel.getSideEffect.
     */
    private final int SIDE_EFFECT = 103;

    private TextView mTitleTv;
    private RecyclerView mSideEffectRv;
    private TextView mRelevantGeneTv;

    private PrescriptionViewModel model;
    private String mCancer;
    private String mPrescriptionId;

    @Override
    protected int getContentView() {
        return R.layout.activity_read_side_effect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setData();
        setClick();
    }

    private void initView() {
        mTitleTv = findViewById(R.id.main_toolBar_title);
        mSideEffectRv = findViewById(R.id.read_side_effect_rv);
        mRelevantGeneTv = findViewById(R.id.relevant_gene_tv);
        mTitleTv.setText("药物副作用");
        mSideEffectRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private void setData() {
        mCancer = getIntent().getStringExtra("cancer");
        mPrescriptionId = getIntent().getStringExtra("prescription_id");
        model = new PrescriptionViewModel(this);
        model.setInternetDataListener(this);
        model.getSideEffect(mPrescriptionId);
    }

    private void setClick() {
        // The up arrow closes the screen (BaseActivity).
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mRelevantGeneTv.setOnClickListener(v -> {
            Intent intent = new Intent(this, GeneRelatedActivity.class);
            intent.putExtra("cancer", mCancer);
            // Tells the gene screen it was opened from the side effects of a regimen.
            intent.putExtra("forType", "副作用");
            startActivity(intent);
        });
    }

    @Override
    public void onDataSuccess(Object data, int flag) {
        if (flag == SIDE_EFFECT) {
            List<ReadSideEffectBean.ListBean> list = ((ReadSideEffectBean) data).getList();
            mSideEffectRv.setAdapter(new ReadSideEffectAdapter(this, list));
        }
    }
}
