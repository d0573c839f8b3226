/*
 * Shows a list of side-effect categories together with the treatment and prevention items of one
 * category. setData first tries the "side_effect_list" object in ACache and otherwise starts a
 * background thread that asks SideEffectProcessModel for the index. The model reports back through
 * onDataSuccess with a request code, and each code becomes a handler message so that adapters are
 * built on the main thread. For code 1 the category list is shown and the first category's
 * second-level items and name are used. For code 2 a SideEffectSecBean supplies the items, with
 * index 0 feeding the treatment list and index 1 the prevention list.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.SideEffectIndexBean;
import com.fenmefen.tumourhelper.bean.SideEffectSecBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.SideEffectAdapter;
import com.fenmefen.tumourhelper.main.adapter.SideEffectPreventAdapter;
import com.fenmefen.tumourhelper.main.adapter.SideEffectTreatAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.SideEffectProcessModel;
import com.fenmefen.tumourhelper.utils.ACache;

import java.util.ArrayList;
import java.util.List;

public class SideEffectProcessActivity extends BaseActivity implements IInternetDataListener {


    @BindView(R.id.prevention_ll)
    LinearLayout preventionLl;
    @BindView(R.id.treatment_ll)
    LinearLayout treatmentLl;
    @BindView(R.id.side_effect_list_rv)
    RecyclerView sideEffectListRv;
    @BindView(R.id.prevention_list_rv)
    RecyclerView preventionListRv;
    @BindView(R.id.treatment_list_rv)
    RecyclerView treatmentListRv;
    /**
     * Top-level categories; it starts empty in init and is replaced whole by cached or model data.
     */
    private List<SideEffectIndexBean.ResLisBean> sideEffectList;
    /**
     * Second-level groups of the category on show: index 0 holds treatment items and index 1
     * prevention items, so both adapter methods need at least two entries.
     */
    private List<SideEffectIndexBean.ResLisBean.SecItemBean> sideEffectSecList;
    private ACache mCache;
    private SideEffectProcessModel mModel;
    /**
     * Carries the category name given to both item adapters; init creates an empty one, code 1
     * sets the first category's name on it, and code 2 replaces it.
     */
    private SideEffectSecBean mSideEffectSecBean;
    private static final int GET_SIDE_EFFECT_LIST = 1;
    private static final int GET_SIDE_EFFECT_SEC_LIST = 2;
    /**
     * True until the first category row has taken focus once; later rebuilds of the category list
     * leave focus alone.
     */
    private boolean setFocus = true;

    /**
     * Created with the activity on the main thread, so results reported from getDataThread are
     * applied to the views here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case GET_SIDE_EFFECT_LIST:
                    setSideEffectAdapter();
                    // With no categories, only the empty list is set; the treatment and prevention
                    // sections keep whatever state they already had.
                    if (sideEffectList.isEmpty()) {
                        break;
                    }
                    sideEffectSecList = sideEffectList.get(0).getSec_item();
                    mSideEffectSecBean.setCategory(sideEffectList.get(0).getFir_name());
                    setSideEffectTreatAdapter();
                    setSideEffectPreventAdapter();
                    break;
                case GET_SIDE_EFFECT_SEC_LIST:
                    setSideEffectTreatAdapter();
                    setSideEffectPreventAdapter();
                    break;
            }
            return false;
        }
    });

    /**
     * A Thread can be started only once; setData starts it at most once, from init.
     */
    private Thread getDataThread = new Thread(new Runnable() {
        @Override
        public void run() {
            mModel.getGetSideEffectIndex();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SideEffectProcessActivity_ViewBinding; they stay null
        // until this call.
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_side_effect_process;
    }

    private void init() {
        mCache = ACache.get(this);
        mModel = new SideEffectProcessModel(this);
        mSideEffectSecBean = new SideEffectSecBean();
        mModel.setInternetDataListener(this);
        sideEffectList = new ArrayList<>();
        sideEffectSecList = new ArrayList<>();
        setData();
    }

    private void setData() {
        //从本地获取数据
        if (mCache.getAsObject("side_effect_list") != null) {
            SideEffectIndexBean sideEffectIndexBean =
                    (SideEffectIndexBean) mCache.getAsObject("side_effect_list");
            if (sideEffectIndexBean.getRes_lis() != null) {
                sideEffectList = sideEffectIndexBean.getRes_lis();
                handler.sendEmptyMessage(GET_SIDE_EFFECT_LIST);
            } else {
                //本地无数据，后台获取
                getDataThread.start();
            }
        } else {
            //本地无数据，后台访问网络获取
            getDataThread.start();
        }
    }

    private void setSideEffectAdapter() {
        SideEffectAdapter adapter = new SideEffectAdapter(SideEffectProcessActivity.this, sideEffectList);
        // The adapter receives this activity as an IInternetDataListener.
        adapter.setDataSuccess(SideEffectProcessActivity.this);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(SideEffectProcessActivity.this,
                        LinearLayoutManager.VERTICAL, false);
        sideEffectListRv.setLayoutManager(linearLayoutManager);
        sideEffectListRv.setAdapter(adapter);
        // Focus is requested after the RecyclerView has laid out its rows, because
        // findViewByPosition(0) returns null before the first row exists; flipping the flag limits
        // this to once.
        if (setFocus && null != sideEffectList && !sideEffectList.isEmpty()) {
            sideEffectListRv.post(() -> runOnUiThread(() -> {
                View firstChildView = linearLayoutManager.findViewByPosition(0);
                if (null != firstChildView && setFocus) {
                    firstChildView.requestFocus();
                    setFocus = !setFocus;
                }
            }));
        }
    }

    private void setSideEffectTreatAdapter() {
        // An empty item list hides the whole treatment section instead of showing an empty list.
        if (sideEffectSecList.get(0).getItem().isEmpty()) {
            treatmentLl.setVisibility(View.GONE);
        } else {
            treatmentLl.setVisibility(View.VISIBLE);

            SideEffectTreatAdapter treatAdapter = new SideEffectTreatAdapter(SideEffectProcessActivity.this,
                    sideEffectSecList.get(0).getItem(), mSideEffectSecBean.getCategory());
            treatmentListRv.setLayoutManager(new LinearLayoutManager(SideEffectProcessActivity.this,
                    LinearLayoutManager.VERTICAL, false));
            treatmentListRv.setAdapter(treatAdapter);
        }
    }

    private void setSideEffectPreventAdapter() {
        // Index 1 is the prevention group; when it is empty, the prevention section is hidden.
        if (sideEffectSecList.get(1).getItem().isEmpty()) {
            preventionLl.setVisibility(View.GONE);
        } else {
            preventionLl.setVisibility(View.VISIBLE);

            SideEffectPreventAdapter preventAdapter = new SideEffectPreventAdapter(SideEffectProcessActivity.this,
                    sideEffectSecList.get(1).getItem(), mSideEffectSecBean.getCategory());
            preventionListRv.setLayoutManager(new LinearLayoutManager(SideEffectProcessActivity.this,
                    LinearLayoutManager.VERTICAL, false));
            preventionListRv.setAdapter(preventAdapter);
        }
    }

    @Override
    public void onDataSuccess(Object object, int requestCode) {
        switch (requestCode) {
            case GET_SIDE_EFFECT_LIST:
                // Unchecked cast: for code 1 the model is expected to pass a list of ResLisBean.
                sideEffectList = (List<SideEffectIndexBean.ResLisBean>) object;
                handler.sendEmptyMessage(requestCode);
                break;
            case GET_SIDE_EFFECT_SEC_LIST:
                mSideEffectSecBean = (SideEffectSecBean) object;
                // The new items replace the current groups before the message rebuilds the
                // treatment and prevention lists.
                sideEffectSecList = mSideEffectSecBean.getSecItemList();
                handler.sendEmptyMessage(requestCode);
                break;
            default:
                break;
        }
    }
}
