/*
 * Shows one step of a cancer staging walk and moves the user to the next one. The intent carries
 * an ordered list of item keys, a map from each key to its option beans, and optionally the picks
 * made so far. The first key's options are listed, and any "remark" entry is moved into the remark
 * text. A click acts on the staging type cached by the list screen. Type 1 goes straight to the
 * result screen. Type 2 chains through new instances of this activity, collecting one pick per
 * key. Type 3 takes a "stage" pick and then one more pick. onRestart undoes the state the last
 * click changed.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.DiseaseStageDetailBean;
import com.fenmefen.tumourhelper.main.adapter.DiseaseStageDetailAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DiseaseStageDetailActivity extends BaseActivity{

    private ScrollListView mLv;
    private TextView mTitleTv;
    private TextView mRemarkTv;
    /**
     * Key shown on this screen, taken from the front of mItemList in setData.
     */
    private String mKeyItem;
    /**
     * Set to mKeyItem just before opening a screen that this instance stays beneath; non-null
     * tells onRestart to put that key back.
     */
    private String mThisItem;
    /**
     * Remaining keys in order; each advancing click removes the front one.
     */
    private List<String> mItemList;
    /**
     * Maps each key to its list of DiseaseStageDetailBean options; it is passed on unchanged to
     * chained instances.
     */
    private Map mStageMap;
    private List<DiseaseStageDetailBean> mValueList;
    private List<DiseaseStageDetailBean> mTMNResultList;
    /**
     * Refers to the same list object as mTMNResultList, assigned in setData.
     */
    private List<DiseaseStageDetailBean> mThisResultList;
    private DiseaseStageDetailBean mRemarkData;
    private ACache mCache;

    @Override
    protected int getContentView() {
        return R.layout.activity_disease_stage_detail;
    }

    /**
     * setData must run before setView and setAdapter, because the title and the list both use the
     * key and options it extracts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setData();
        setView();
        setClick();
        setAdapter();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Nothing to restore if this instance never opened a screen it stays under, for example
        // after it chained and finished.
        if(mThisItem == null){
            return;
        }
        // Drops the most recent pick so that the user's next choice on this screen replaces it
        // instead of adding to it.
        if(!mTMNResultList.isEmpty()){
            mTMNResultList.remove(mTMNResultList.size()-1);
        }
        // Puts the popped key back at the front, so the list matches the options still shown here.
        mItemList.add(0,mThisItem);
        mThisItem = null;
    }

    private void init(){
        Log.i("hz", "DiseaseStageDetailActivity");
        mCache = ACache.get(this);
        ActivityTaskManager.getInstance().putActivity("DiseaseStageDetailActivity", this);
    }

    private void initView(){
        mLv = findViewById(R.id.disease_stage_detail_lv);
        mRemarkTv = findViewById(R.id.disease_stage_detail_remark);
        mTitleTv = findViewById(R.id.main_toolBar_title);
    }

    private void setData() {
        // On the first step there are no earlier picks, so a missing or empty extra becomes a
        // fresh list that later clicks append to.
        mTMNResultList = (List<DiseaseStageDetailBean>) getIntent().getSerializableExtra("cancer_tmn_result");
        if(mTMNResultList == null || mTMNResultList.isEmpty()){
            mTMNResultList = new ArrayList<>();
        }
        mThisResultList = mTMNResultList;
        mItemList = (List<String>) getIntent().getSerializableExtra("cancer_stage_item");
        mStageMap = (Map) getIntent().getSerializableExtra("cancer_stage_map");
        // Requires non-null "cancer_stage_item" and "cancer_stage_map" extras; the current key's
        // entry in the map is the option list for this screen.
        mKeyItem = mItemList.get(0);
        mValueList = (List) mStageMap.get(mKeyItem);
        // Pulls the "remark" bean out of the options, so it is shown as text instead of as a
        // clickable row.
        for(int i=0; i< mValueList.size(); i++){
            if(mValueList.get(i).getKey().equals("remark")){
                mRemarkData = mValueList.get(i);
                mValueList.remove(i);
            }
        }
    }

    private void setView(){
        mTitleTv.setText(mKeyItem+"分期");
        // The remark view keeps its layout text unless the remark value is non-empty.
        if(mRemarkData != null && !mRemarkData.getValue().equals("")){
            mRemarkTv.setText(mRemarkData.getValue());
        }
    }

    private void setAdapter(){
        DiseaseStageDetailAdapter adapter = new DiseaseStageDetailAdapter(DiseaseStageDetailActivity.this, mValueList);
        mLv.setAdapter(adapter);
    }

    private void setClick(){
        mLv.setOnItemClickListener((adapterView, view, position, id) -> {
            Intent intent;
            // The type is read from the cache key written by DiseaseStageListActivity just before
            // it opened this screen.
            int categoryTag = mCache.getAsInt("cancer_stage_type");
            if(categoryTag == 1){
                mThisItem = mKeyItem;
                mItemList.remove(0);
                intent = new Intent(DiseaseStageDetailActivity.this, DiseaseResultStageActivity.class);
                intent.putExtra("cancer_stage_result", mValueList.get(position).getKey());
                intent.putExtra("cancer_stage_detail", mValueList.get(position).getValue());
                startActivity(intent);
            }else if(categoryTag == 2){
                //只有click!=0才能进入下一步
                if(mValueList.get(position).getClick()!=0){
                    // Example: with items [T, N, M, stage], a pick at T sees N next and chains to
                    // [N, M, stage]. A pick at M sees stage next and opens the result screen with
                    // three picks.
                    if(mItemList.get(1)!=null && !mItemList.get(1).equals("stage")){
                        intent = new Intent(DiseaseStageDetailActivity.this, DiseaseStageDetailActivity.class);
                        mTMNResultList.add(mValueList.get(position));
                        mItemList.remove(0);
                        intent.putExtra("cancer_stage_item", (Serializable) mItemList);
                        intent.putExtra("cancer_stage_map", (Serializable) mStageMap);
                        intent.putExtra("cancer_tmn_result", (Serializable) mTMNResultList);
                        startActivity(intent);
                        // The chained instance replaces this one, so back does not walk through
                        // every earlier step.
                        finish();
                    }else if(mItemList.get(1) != null && mItemList.get(1).equals("stage")){
                        mThisItem = mKeyItem;
                        mItemList.remove(0);
                        mTMNResultList.add(mValueList.get(position));
                        intent = new Intent(DiseaseStageDetailActivity.this, DiseaseResultStageActivity.class);
                        intent.putExtra("cancer_tmn_result", (Serializable) mTMNResultList);
                        startActivity(intent);
                    }
                }
            }else if(categoryTag == 3){
                Log.v("hz", mKeyItem);
                // When the current key is "stage", the chosen stage is carried forward into
                // another instance of this screen for the remaining key.
                if(mKeyItem!=null && mKeyItem.equals("stage")){
                    mThisItem = mKeyItem;
                    mItemList.remove(0);
                    intent = new Intent(DiseaseStageDetailActivity.this, DiseaseStageDetailActivity.class);
                    intent.putExtra("cancer_stage_result", mValueList.get(position).getKey());
                    intent.putExtra("cancer_stage_detail", mValueList.get(position).getValue());
                    intent.putExtra("cancer_stage_item", (Serializable) mItemList);
                    intent.putExtra("cancer_stage_map", (Serializable) mStageMap);
                    startActivity(intent);
                }else{
                    intent = new Intent(DiseaseStageDetailActivity.this, DiseaseResultStageActivity.class);
                    mThisItem = mKeyItem;
                    mItemList.remove(0);
                    intent.putExtra("cancer_X_result", mValueList.get(position).getKey());
                    intent.putExtra("cancer_X_detail", mValueList.get(position).getValue());
                    // Forwards the stage pick that the previous instance passed in, alongside this
                    // screen's pick.
                    intent.putExtra("cancer_stage_result", getIntent().getStringExtra("cancer_stage_result"));
                    intent.putExtra("cancer_stage_detail", getIntent().getStringExtra("cancer_stage_detail"));
                    startActivity(intent);
                }

            }
        });
    }
}
