package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;

import com.fenmefen.tumourhelper.bean.WorkGeneResultBean;

import java.util.List;

/**
 * The result rows of a gene-test push. They are the key/value rows that GeneResultEventAdapter
 * already draws, each in the layout its display field names.
 */
public class GeneResultListAdapter extends GeneResultEventAdapter {

    public GeneResultListAdapter(Context context, List<WorkGeneResultBean.ResultBean> dataList) {
        super(context, dataList);
    }
}
