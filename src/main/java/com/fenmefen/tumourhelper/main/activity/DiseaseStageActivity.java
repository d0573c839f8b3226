/*
 * Shows a two-pane picker: a list of diseases and, beside it, the sub-list of a disease. The
 * disease list comes from the cached cancer_list_data object when that object holds a list;
 * otherwise CancerListModel fetches it and reports back through onDataSuccess. Both paths go
 * through the handler, which builds the adapters. GET_CANCER fills both panes using the first
 * disease's sub-list, while UPDATE_SONLIST refreshes only the sub-list pane. The activity
 * registers itself with ActivityTaskManager under its class name so other screens can close it.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.DiseaseAdapter;
import com.fenmefen.tumourhelper.main.adapter.DiseaseSonAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.CancerListModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;

import java.util.ArrayList;
import java.util.List;

public class DiseaseStageActivity extends BaseActivity implements IInternetDataListener {

    @BindView(R.id.disease_list_rv)
    RecyclerView diseaseListRv;
    @BindView(R.id.disease_son_list_rv)
    RecyclerView diseaseSonListRv;
    /**
     * These codes serve both as onDataSuccess data types and as handler message codes, so a model
     * result maps straight onto a message.
     */
    private final int GET_CANCER = 1;
    private final int UPDATE_SONLIST = 4;
    private ACache mCache;
    private CancerListModel mModel;
    private List<CancerBean.CancerListBean> mDiseaseList;
    private List<CancerBean.CancerListBean.SonListBean> mDiseaseSonList;
    /**
     * One-shot flag for focusing the first disease row; it is cleared once focus has been
     * requested.
     */
    private boolean setFocus = true;
    private Handler handler =new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what){

                case GET_CANCER:
                    setDiseaseAdapter();
                    // The sub-list pane starts on the first disease, so this needs a non-empty
                    // disease list.
                    mDiseaseSonList = mDiseaseList.get(0).getSonList();
                    setDiseaseSonAdapter();
                    break;
                // Falls through to default, which does nothing more.
                case UPDATE_SONLIST:
                    setDiseaseSonAdapter();
                default:
                    break;

            }
            // Returning false lets the Handler's own handleMessage run too, which adds nothing
            // here.
            return false;
        }
    });
    @Override
    protected int getContentView() {
        return R.layout.activity_disease_stage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
        ActivityTaskManager.getInstance().putActivity("DiseaseStageActivity",this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {

        mCache = ACache.get(this);
        mModel = new CancerListModel(this);
        mModel.setInternetDataListener(this);
        setData();
    }

    private void setData() {
        mDiseaseList = new ArrayList<>();
        mDiseaseSonList = new ArrayList<>();

        setCancerData();
    }

    private void setCancerData() {

        // A cached object without a list is treated like no cache, and the model fetches with
        // postCancerData(true).
        if(mCache.getAsObject("cancer_list_data")!=null){
            CancerBean bean = (CancerBean) mCache.getAsObject("cancer_list_data");
            if(bean.getCancerList()!=null){
                mDiseaseList = bean.getCancerList();
                handler.sendEmptyMessage(GET_CANCER);
            }else {
                mModel.postCancerData(true);
            }
        }else {
            mModel.postCancerData(true);
        }
    }

    private void setDiseaseAdapter() {

        // The disease adapter receives the sub-list view and this activity as its data listener.
        DiseaseAdapter adapter = new DiseaseAdapter(this,mDiseaseList,diseaseSonListRv);
        adapter.setDataSuccess(this);
        LinearLayoutManager manager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        diseaseListRv.setLayoutManager(manager);
        diseaseListRv.setAdapter(adapter);

        // Focus the first disease item once, after the list has been laid out
        if(setFocus&&mDiseaseList!=null&&!mDiseaseList.isEmpty()){
            // If position 0 still has no view when this runs, setFocus stays true and the next
            // setDiseaseAdapter call tries again.
            diseaseListRv.post(()->{

                this.runOnUiThread(()->{
                    View view = manager.findViewByPosition(0);
                    if(view!=null&&setFocus){
                        view.requestFocus();
                        setFocus = !setFocus;
                    }

                });


            });

        }
    }

    private void setDiseaseSonAdapter() {

        DiseaseSonAdapter adapter = new DiseaseSonAdapter(this,mDiseaseSonList);
        diseaseSonListRv.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        diseaseSonListRv.setAdapter(adapter);

    }

    @Override
    public void onDataSuccess(Object data, int dataType) {

        switch (dataType){
            case GET_CANCER:
                // Unchecked casts: the data type code decides which list type the data holds.
                mDiseaseList = (List<CancerBean.CancerListBean>) data;
                handler.sendEmptyMessage(GET_CANCER);
                break;
            case UPDATE_SONLIST:
                mDiseaseSonList = (List<CancerBean.CancerListBean.SonListBean>) data;
                handler.sendEmptyMessage(UPDATE_SONLIST);
            default:
                break;
        }
    }

}
