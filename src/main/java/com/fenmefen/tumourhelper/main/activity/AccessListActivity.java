/*
 * Shows the follow-up plans passed in the "access_list" extra as a list, and opens either a plan's
 * details or gene-test recommendations. onCreate runs its steps in an order that matters: setData
 * must fill mDataList before setClick and setAdapter use it. Tapping a plan stores its id in the
 * shared cache under "follow_up_id" and starts AccessActivity. The gene text opens
 * GeneRelatedActivity with the cancer subtype and a fixed "forType" value.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.AccessListBean;
import com.fenmefen.tumourhelper.main.adapter.AccessAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;

/*随访方案*/
public class AccessListActivity extends BaseActivity {

    private ListView mAccessLv;
    private TextView mGeneRecTv;//基因检测推荐

    private ACache mCache;

    /**
     * Deserialized from the "access_list" extra; both the adapter and the item click read its
     * inner list, so a missing extra fails at setAdapter.
     */
    private AccessListBean.ListBean mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*初始化*/
        init();
        //初始化控件
        initView();
        //加载数据
        setData();
        //设置点击事件
        setClick();
        //初始化随访方案列表
        setAdapter();
    }

    //初始化
    private void init() {
        mCache = ACache.get(this);
    }



    //初始化控件
    private void initView() {
        mAccessLv = findViewById(R.id.access_list_lv);
        mGeneRecTv = findViewById(R.id.access_list_gene_tv);
    }

    //加载数据
    private void setData() {
        mDataList = (AccessListBean.ListBean) getIntent().getSerializableExtra("access_list");
    }

    //初始化随访方案列表
    private void setAdapter() {
        AccessAdapter accessAdapter = new AccessAdapter(this, mDataList.getList());
        mAccessLv.setAdapter(accessAdapter);
    }

    //设置点击事件
    private void setClick() {
        //随访方案点击
        mAccessLv.setOnItemClickListener((parent, view, position, id) -> {
            // The selected plan's id travels through the cache rather than an intent extra;
            // position indexes the same list the adapter was built from.
            mCache.put("follow_up_id", mDataList.getList().get(position).getId());
            ActivityUtil.startActivity(this, AccessActivity.class, false);
        });
        //基因检测推荐
        mGeneRecTv.setOnClickListener(view -> {
            //打开基因检测
            Intent geneIntent = new Intent(this, GeneRelatedActivity.class);
            geneIntent.putExtra("cancer", mDataList.getCancerSon());
            geneIntent.putExtra("forType", "患者随访");
            startActivity(geneIntent);
        });
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_access_list;
    }
}
