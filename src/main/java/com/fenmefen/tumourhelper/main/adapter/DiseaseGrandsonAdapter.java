package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;

import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.main.activity.DiseaseStageListActivity;

import java.util.List;

/**
 * The third level of the disease tree in the staging flow. Each entry is a leaf: tapping it opens
 * DiseaseStageListActivity for its name under "cancer_stage", as DiseaseSonAdapter's leaves do.
 */
public class DiseaseGrandsonAdapter extends CancerGrandsonAdapter {

    public DiseaseGrandsonAdapter(Context context, List<CancerBean.CancerListBean.SonListBean> datas) {
        super(context, datas, DiseaseStageListActivity.class, "cancer_stage");
    }
}
