/*
 * Shows a tag flow of cancer subtypes loaded through CancerSelectModel and hands the chosen name
 * back to the caller. onCreate binds views, starts the load, then wires the submit button. When
 * the model reports success with id 1, the list is stored and the adapter is built with the
 * earlier choice preselected; that choice comes from the "cancer" extra or, failing that, the
 * cached "cancerSon" value. On submit, the first selected non-category entry becomes the result,
 * which is returned with RESULT_OK only when the "gene_act" extra equals "gene".
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.CancerSelectAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.CancerSelectModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CancerSelectActivity extends BaseActivity implements IInternetDataListener {

    @BindView(R.id.cancer_list_tl)
    TagFlowLayout cancerListTl;
    @BindView(R.id.cancer_list_post_btn)
    Button postBtn;

    private List<CancerBean.CancerListBean.SonListBean> mData;
    private String cancerName;
    private ACache mCache;
    private CancerSelectModel mModel;

    /**
     * Request id the model passes back to onDataSuccess for the list load; results with any other
     * id are ignored.
     */
    private static final int GET_CANCER_LIST = 1;

    @Override
    protected int getContentView() {
        return R.layout.activity_cancer_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
        setClick();
    }


    private void init(){
        mCache = ACache.get(this);
        cancerName = getIntent().getStringExtra("cancer");
        mModel = new CancerSelectModel(this);
        mModel.setInternetDataListener(this);
        mModel.getCancerList();
    }

    private void setClick(){
        postBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites cancerName, so a selection made only of category headers leaves it
                // null and shows the prompt instead.
                cancerName = getSelectedCancer(cancerListTl.getSelectedList());
                if (cancerName == null){
                    ToastUtil.showToast(CancerSelectActivity.this, "请选择至少一种病种");
                }else {
                    String definetyp = getIntent().getStringExtra("gene_act");
                    // With any other or absent gene_act value the tap only updates cancerName and
                    // the screen stays open.
                    if (definetyp != null && definetyp.equals("gene")){
                        activityForResult();
                    }
                }
            }
        });
    }

    private void setCancerAdapter(){
        CancerSelectAdapter adapter = new CancerSelectAdapter(getApplicationContext(), mData);
        int position = getSelectedPosition();
        if (position >= 0){
            adapter.setSelectedList(position);
        }
        cancerListTl.setAdapter(adapter);
    }

    /**
     * Returns the index of the first entry whose name equals cancerName, or -1; for example, a
     * cached name matching item 2 returns 2. If the cache also has no value, cancerName stays null
     * and nothing matches.
     */
    private int getSelectedPosition(){
        if (cancerName == null){
            cancerName = mCache.getAsString("cancerSon");
        }
        for (int i = 0; i < mData.size(); i++){
            if (mData.get(i).getName().equals(cancerName)){
                return i;
            }
        }
        return -1;
    }

    // Returns the first selected entry that is not a category header
    private String getSelectedCancer(Set<Integer> selectList){
        Iterator<Integer> it = selectList.iterator();
        while (it.hasNext()){
            int position = it.next();
            // The set's iteration order decides which entry wins when several non-header tags are
            // selected.
            CancerBean.CancerListBean.SonListBean bean = mData.get(position);
            if (bean.getIsCategory() != 1){
                return bean.getName();
            }
        }
        return null;
    }

    private void activityForResult(){
        Intent intent = new Intent();
        intent.putExtra("cancer", cancerName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDataSuccess(Object object, int id) {
        if (id == GET_CANCER_LIST){
            // The cast relies on the model delivering the subtype list for this id.
            mData = (List<CancerBean.CancerListBean.SonListBean>) object;
            setCancerAdapter();
        }
    }
}
