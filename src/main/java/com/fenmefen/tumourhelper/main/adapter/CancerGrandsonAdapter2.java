package com.fenmefen.tumourhelper.main.adapter;

import android.content.Context;

import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.main.activity.AllClinicActivity;

import java.util.List;

/**
 * The third level of the cancer tree, nested under one child entry of CancerSonAdapter2. Tapping a
 * name opens AllClinicActivity for it under the "cancer" extra, as the child rows do.
 */
public class CancerGrandsonAdapter2 extends CancerGrandsonAdapter {

    public CancerGrandsonAdapter2(Context context, List<CancerBean.CancerListBean.SonListBean> datas) {
        super(context, datas, AllClinicActivity.class, "cancer");
    }
}
