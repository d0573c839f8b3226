/*
 * Lists genes for the cancer name in the "cancer" extra, which defaults to the empty string.
 * GeneListModel fetches the list and reports it through onDataSuccess, which rebuilds the
 * RecyclerView adapter. Tapping the cancer label opens CancerSelectActivity for a result. A
 * successful result replaces the cancer and refetches, so the list always reflects the last
 * selection.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneListBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.GeneListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.GeneListModel;
import com.fenmefen.tumourhelper.utils.ACache;

public class GeneListActivity extends BaseActivity implements IInternetDataListener {

    /**
     * Request code for CancerSelectActivity. It is checked in onActivityResult to recognise that
     * screen's answer.
     */
    public static final int GENE_REQUEST_CODE = 3;

    private GeneListModel mModel;

    private GeneListBean mData;

    private ACache mCache;

    private String cancer;

    @BindView(R.id.gene_list_rv)
    RecyclerView geneListRv;
    @BindView(R.id.gene_cancer_tv)
    TextView geneCancerTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        mCache = ACache.get(this);
        mModel = new GeneListModel(this);
        mModel.setInternetDataListener(this);
        cancer = getIntent().getStringExtra("cancer");
        // A null extra becomes "" so later equals calls and the request never see null.
        if (cancer == null) {
            cancer = "";
        }
    }

    private void getData() {
        mModel.getGeneList(cancer);
    }

    private void setAdapter() {
        // With an empty cancer, the label keeps whatever text the layout gives it.
        if (!cancer.equals("")) {
            geneCancerTv.setText(cancer);
        }
        // Each response creates a new adapter and layout manager, replacing the previous list
        // completely.
        GeneListAdapter adapter = new GeneListAdapter(this, mData.getList());
        geneListRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        geneListRv.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled selection leaves cancer and the shown list
        // unchanged.
        switch(resultCode) {
            case Activity.RESULT_OK:
                switch(requestCode) {
                    case GENE_REQUEST_CODE:
                        cancer = data.getStringExtra("cancer");
                        getData();
                        break;
                }
                break;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gene_list;
    }

    @OnClick(R.id.gene_cancer_tv)
    public void onClick() {
        Intent intent = new Intent(this, CancerSelectActivity.class);
        intent.putExtra("cancer", cancer);
        intent.putExtra("gene_act", "gene");
        startActivityForResult(intent, GENE_REQUEST_CODE);
    }

    @Override
    public void onDataSuccess(Object beans, int requestCode) {
        // requestCode is ignored, so every response from this model is treated as a GeneListBean.
        mData = (GeneListBean) beans;
        setAdapter();
    }
}
