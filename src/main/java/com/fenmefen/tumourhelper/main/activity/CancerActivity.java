/*
 * Shows, for a cancer name taken from the launching intent, either a list of sub-categories or a
 * treatment-plan screen, depending on which result type the model returns. onCreate binds the
 * views, registers the activity, creates the model with this activity as its listener, caches the
 * name and requests the data. A spinner dialog stays up until a result arrives. A type 2 result
 * fills the stage list and feeds the first plan's stage list into the tag list. A type 3 result
 * replaces that tag list's data in place.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.CancerSonListAdapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionStageAdapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionTag1Adapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.CancerModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives model results through onDataSuccess, whose type argument selects which screen section
 * is shown.
 */
public class CancerActivity extends BaseActivity implements IInternetDataListener {

    @BindView(R.id.cancer_stage_rv)
    RecyclerView cancerStageRv;
    @BindView(R.id.cancer_tag1_rv)
    RecyclerView cancerTag1Rv;
    @BindView(R.id.cancer_prescription_list_ll)
    LinearLayout cancerPrescriptionListLl;
    @BindView(R.id.cancer_son_rv)
    RecyclerView cancerSonRv;
    @BindView(R.id.toolbar_old_prescription_tv)
    TextView toolbarOldPrescriptionTv;
    @BindView(R.id.toolbar_title_tv)
    TextView toolbarTitleTv;

    private ProgressDialog mProgressDlg;
    /**
     * Backing list for tag1Adapter; starts empty and is replaced by the first plan's stages on a
     * type 2 result.
     */
    private List<Prescription2Bean.PrescriptionListBean.StageListBean> mTag2List;
    private PrescriptionTag1Adapter tag1Adapter;

    private LinearLayoutManager mManager;

    /**
     * Stays true until the first stage row has been given focus once, then flips to false so later
     * list rebuilds do not steal focus.
     */
    private boolean setFocus = true;
    private final int CANCER_TYPE_1 = 1; //查询这个肿瘤下面的小分类
    private final int CANCER_TYPE_2 = 2; //查询这个肿瘤小分类的具体治疗方案
    /**
     * Results of this type update the existing tag adapter instead of rebuilding views.
     */
    private final int UPDATE_TAG1 = 3;

    private CancerModel mModel;
    private String keyword;
    private ACache mCache;

    @Override
    protected int getContentView() {
        return R.layout.activity_cancer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding right after the base class's onCreate requires the layout to be in place by
        // then; missing views would throw.
        ButterKnife.bind(this);
        // Registered under the fixed key "CancerActivity" with the task manager.
        ActivityTaskManager.getInstance().putActivity("CancerActivity",this);

        mModel = new CancerModel(this);
        mModel.setInternetDataListener(this);

        // Created before initRv so the first adapter is built on a non-null, empty list.
        mTag2List = new ArrayList<>();
        initRv();

        keyword = getIntent().getStringExtra("cancer");
        mCache = ACache.get();
        // Stored under "cancerSon"; if the intent extra is missing, keyword is null and that null
        // is shown, cached and sent to the model.
        mCache.put("cancerSon",keyword);
        toolbarTitleTv.setText(keyword);
        mModel.getCancerData(keyword);

        toolbarOldPrescriptionTv.setVisibility(View.GONE);

        initProgressDialog();
    }

    private void initProgressDialog() {
        mProgressDlg = new ProgressDialog(this);
        mProgressDlg.setMessage("获取数据中");
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Cancelable, so the user can dismiss the spinner with back before any result arrives.
        mProgressDlg.setCancelable(true);
        mProgressDlg.show();
    }

    /**
     * Builds a new tag adapter on the current mTag2List each time it runs. In onCreate the list is
     * empty, so the focus step is skipped. After a type 2 result the list may hold stages, and
     * mManager has been set by then.
     */
    private void initRv() {
        tag1Adapter = new PrescriptionTag1Adapter(mTag2List,CancerActivity.this);
        cancerTag1Rv.setLayoutManager(new LinearLayoutManager(CancerActivity.this, RecyclerView.VERTICAL,false));
        cancerTag1Rv.setAdapter(tag1Adapter);
        if (setFocus){
            if (mTag2List!=null && !mTag2List.isEmpty()){
                // Posting to the stage list defers the lookup until after its pending layout, so
                // row 0 can exist when findViewByPosition runs.
                cancerStageRv.post(() -> runOnUiThread(() -> {
                    // Null when row 0 is not laid out; focus is then skipped and setFocus stays
                    // true for a later call.
                    View focusedView = mManager.findViewByPosition(0);
                    if (focusedView != null && setFocus){
                        focusedView.requestFocus();
                        setFocus = !setFocus;
                    }
                }));
            }
        }
    }

    @Override
    public void onDataSuccess(Object obj, int type) {
        // Dismissed for every result type; obj is cast without checks, so its runtime type must
        // match the type code.
        mProgressDlg.dismiss();
        if (type == CANCER_TYPE_1){
            List data = (List) obj;
            cancerPrescriptionListLl.setVisibility(View.GONE);
            cancerSonRv.setVisibility(View.VISIBLE);
            CancerSonListAdapter adapter = new CancerSonListAdapter(data);
            cancerSonRv.setLayoutManager(new LinearLayoutManager(CancerActivity.this,RecyclerView.VERTICAL,false));
            cancerSonRv.setAdapter(adapter);
        }else if (type == CANCER_TYPE_2){
            // Kept in a field so initRv's focus step can find the first stage row through this
            // manager.
            mManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);

            Prescription2Bean data = (Prescription2Bean) obj;
            List<Prescription2Bean.PrescriptionListBean> prescriptionList = data.getPrescriptionList();
            cancerSonRv.setVisibility(View.GONE);
            cancerPrescriptionListLl.setVisibility(View.VISIBLE);
            PrescriptionStageAdapter adapter = new PrescriptionStageAdapter(prescriptionList,CancerActivity.this);
            cancerStageRv.setLayoutManager(mManager);
            cancerStageRv.setAdapter(adapter);

            // The stage adapter is installed before this check, so an empty result still clears
            // the stage list, while the tag list keeps its previous data.
            if (prescriptionList==null || prescriptionList.size()==0){
                ToastUtil.showToast("暂时没有收入对应该病种的治疗方案");
                return;
            }
            // Only the first plan's stages are used; with three plans, the stages at index 0 fill
            // the tag list.
            mTag2List = prescriptionList.get(0).getStageList();
            initRv();
        }else if (type == UPDATE_TAG1){
            List<Prescription2Bean.PrescriptionListBean.StageListBean> tag1List =
                    (List<Prescription2Bean.PrescriptionListBean.StageListBean>) obj;
            // Reuses the adapter built by initRv rather than creating a new one.
            tag1Adapter.setData(tag1List);
        }
    }

    @OnClick(R.id.toolbar_old_prescription_tv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_old_prescription_tv){
            ActivityUtil.startActivityWithData(CancerActivity.this,PrescriptionOldActivity.class,"cancer_name",keyword,false);
        }
    }
}
