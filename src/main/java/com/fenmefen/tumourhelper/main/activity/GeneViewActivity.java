/*
 * Loads one gene-test item from a URL passed in the launching Intent and shows its details, sample
 * type and gene loci. onCreate creates the model and registers this activity as its listener,
 * binds the views, requests the data, then wires the click handlers. The loaded bean arrives
 * through onDataSuccess, is stored in mData and rendered by setView. Click handlers use mData to
 * open the report link, open the gene list screen or open the dialer, and they do nothing until
 * the bean has arrived.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneEventBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.GeneEventModel;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.squareup.picasso.Picasso;

import java.io.Serializable;

public class GeneViewActivity extends BaseActivity implements IInternetDataListener, View.OnClickListener {
    private ImageView mBacIv, mCallIv;
    private TextView mGeneDescriptionTv, mGeneConditionTv, mGeneAmountTv, mGeneTimeTv, mGeneSampleTv, mGeneClauseTv, mGenePhoneTv;
    private TextView mGeneLocusTv, mGeneLocusTitleTv, mGeneSampleNameTv, mGeneSampleExplainTv, mGeneSampleAmountTv;
    private RelativeLayout mGeneListRel, mGenePdfRel, mSampleRel;
    private GeneEventModel model;
    /**
     * Request type that onDataSuccess matches to recognise the gene-event response; it must equal
     * the type the model reports for this request.
     */
    private final int GENE_EVENT_URL = 2;
    private GeneEventBean mData;
    private LinearLayout mLocusRel;

    /**
     * The order matters: the model and listener must exist before setData issues the request, and
     * the views must be bound before a response can reach setView.
     */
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
        return R.layout.activity_gene_view;
    }

    /**
     * Registers this instance with the task manager under a fixed key, so a later registration
     * under the same key may replace it.
     */
    private void init() {
        model = new GeneEventModel(this);
        model.setInternetDataListener(this);
        ActivityTaskManager.getInstance().putActivity("GeneViewActivity", this);
    }

    private void initView() {
        mBacIv = findViewById(R.id.gene_event_iv);
        mGeneDescriptionTv = findViewById(R.id.gene_event_description);
        mGeneConditionTv = findViewById(R.id.gene_event_condition);
        mGeneAmountTv = findViewById(R.id.gene_event_genesAmount);
        mGeneTimeTv = findViewById(R.id.gene_event_spendTime);
        mGeneSampleTv = findViewById(R.id.gene_event_sample);
        mGeneClauseTv = findViewById(R.id.gene_event_clause);
        mGenePhoneTv = findViewById(R.id.gene_event_phone);
        mGeneLocusTv = findViewById(R.id.gene_locus_tv);
        mGeneLocusTitleTv = findViewById(R.id.gene_locus_title_tv);
        mGeneListRel = findViewById(R.id.gene_event_list_rel);
        mGenePdfRel = findViewById(R.id.gene_event_pdf);
        mSampleRel = findViewById(R.id.gene_event_sample_rel);
        mLocusRel = findViewById(R.id.gene_locus_rel);
        mCallIv = findViewById(R.id.gene_event_call);
        mGeneSampleNameTv = findViewById(R.id.gene_sample_name);
        mGeneSampleExplainTv = findViewById(R.id.gene_sample_explain);
        mGeneSampleAmountTv = findViewById(R.id.gene_sample_amount);
    }

    /**
     * Copies every field of the loaded bean into the bound views; the image is loaded only when
     * its URL string is non-empty.
     */
    private void setView() {

        if (mData != null && !mData.getImage().equals("")) {
            Log.v("hz", mData.getImage());
            Picasso.with(this).load(mData.getImage()).into(mBacIv);
        }
        mGeneDescriptionTv.setText(mData.getDescription());
        mGeneConditionTv.setText(mData.getCondition());
        // Numeric fields are shown with a Chinese unit suffix appended, so the count and the
        // working-day figure read as text.
        mGeneAmountTv.setText(mData.getGenesAmount() + "个");
        mGeneTimeTv.setText(mData.getSpendTime() + "个工作日");
        mGeneConditionTv.setText(mData.getCondition());
        mGeneSampleTv.setText(mData.getSample());
        mGeneClauseTv.setText(mData.getClause());
        mGenePhoneTv.setText(mData.getPhone());
        // Only the first sample type is shown; the list needs at least one entry, or get(0)
        // throws.
        mGeneSampleNameTv.setText(mData.getSampleTypeList().get(0).getName());
        mGeneSampleAmountTv.setText(mData.getSampleTypeList().get(0).getAmount());
        mGeneSampleExplainTv.setText(mData.getSampleTypeList().get(0).getExplain());
        // The loci row is made visible only for a non-null, non-empty list, so otherwise it keeps
        // the visibility set in the layout.
        if (mData.getGeneLocus().getList() != null)
            if (mData.getGeneLocus().getList().size() != 0) {
                String loci = "";
                for (int i = 0; i < mData.getGeneLocus().getList().size(); i++) {
                    // Each locus is prefixed with three spaces, so ["A", "B"] becomes "   A   B",
                    // leading spaces included.
                    loci = loci + "   " + mData.getGeneLocus().getList().get(i);
                }
                mGeneLocusTv.setText(loci);
                mGeneLocusTitleTv.setText(mData.getGeneLocus().getTitle());
                mLocusRel.setVisibility(View.VISIBLE);
            }

    }


    /**
     * Reads the "gene_url" extra and hands it to the model; the result comes back through
     * onDataSuccess, not as a return value.
     */
    private void setData() {
        String url = getIntent().getStringExtra("gene_url");
        model.getGeneEventDataByUrl(url);
    }

    private void setClick() {
        mGenePdfRel.setOnClickListener(this);
        mGeneListRel.setOnClickListener(this);
        mCallIv.setOnClickListener(this);
    }

    /**
     * Only responses tagged GENE_EVENT_URL are handled; any other type is ignored.
     */
    @Override
    public void onDataSuccess(Object object, int type) {
        switch (type) {
            case GENE_EVENT_URL:
                mData = (GeneEventBean) object;
                setView();
                break;

        }
    }

    @Override
    public void onClick(View view) {
        // Clicks before the data arrives are ignored, because every branch below reads mData.
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.gene_event_pdf:
                ActivityUtil.openUrlActivity(this, mData.getUrl(), "");
                break;
            case R.id.gene_event_list_rel:
                Intent intent = new Intent(this, GeneItemActivity.class);
                // The gene list is passed as a Serializable extra, so the list returned by
                // getGenes must be serializable at runtime or the cast throws.
                intent.putExtra("gene_list", (Serializable) mData.getGenes());
                startActivity(intent);
                break;
            case R.id.gene_event_call:
                call(mData.getPhone());
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
