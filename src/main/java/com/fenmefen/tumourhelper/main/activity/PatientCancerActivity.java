/*
 * Shows treatment data for the cancer named in the "cancer" intent extra, loaded through
 * CancerModel, which reports back to onDataSuccess with a type code. onCreate shows a spinner,
 * creates the model, attaches the tag-1 adapter to an empty list, then requests data for the
 * keyword. Every callback dismisses the spinner. A type-1 result shows a list of sub-entries,
 * while a type-2 result shows the prescription layout and rebuilds the tag-1 list from the first
 * prescription's stages. A type-3 result updates that list in place, and the keyword is also
 * cached under "cancerSon".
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
import com.fenmefen.tumourhelper.main.adapter.PatientPrescriptionStageAdapter;
import com.fenmefen.tumourhelper.main.adapter.PatientPrescriptionTag1Adapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.CancerModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PatientCancerActivity extends BaseActivity implements IInternetDataListener {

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

    /**
     * Makes sure the first stage row is focused at most once; it is cleared after focusing
     * succeeds.
     */
    private boolean setFocus = true;

    private CancerModel mModel;
    private String keyword;

    /**
     * Rows for cancerTag1Rv. The list is empty until a type-2 result replaces it with the first
     * prescription's stage list.
     */
    private List<Prescription2Bean.PrescriptionListBean.StageListBean> mTag2List;
    private PatientPrescriptionTag1Adapter tag1Adapter;
    private ProgressDialog mProgressDlg;
    /**
     * Layout manager of cancerStageRv, created only in the type-2 branch. The focus code in initRv
     * uses it, so it is assigned before initRv runs there.
     */
    private LinearLayoutManager mManager;

    /**
     * Type codes compared against the second argument of onDataSuccess.
     */
    private final int CANCER_TYPE_1 = 1;
    private final int CANCER_TYPE_2 = 2;
    private final int UPDATE_TAG1 = 3;

    private ACache mCache;

    @Override
    protected int getContentView() {
        return R.layout.activity_cancer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The dialog is shown before the request starts and is dismissed by the first
        // onDataSuccess call.
        initProgressDialog();
        ActivityTaskManager.getInstance().putActivity("CancerActivity", this);
        mModel = new CancerModel(this);
        mModel.setInternetDataListener(this);
        mTag2List = new ArrayList<>();
        // mTag2List is still empty here, so initRv only attaches the adapter and skips the focus
        // step.
        initRv();
        keyword = getIntent().getStringExtra("cancer");
        mCache = ACache.get();
        mCache.put("cancerSon", keyword);
        toolbarTitleTv.setText(keyword);
        mModel.getCancerData(keyword);
        toolbarOldPrescriptionTv.setVisibility(View.GONE);
    }

    private void initProgressDialog() {
        mProgressDlg = new ProgressDialog(this);
        mProgressDlg.setMessage("获取数据中");
        mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDlg.setCancelable(true);
        mProgressDlg.show();
    }

    private void initRv() {
        tag1Adapter = new PatientPrescriptionTag1Adapter(mTag2List, this);
        // Passes the launching intent's "bundle" extra through to the adapter; it is null when the
        // extra is absent.
        tag1Adapter.bundle =getIntent().getBundleExtra("bundle");
        cancerTag1Rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cancerTag1Rv.setAdapter(tag1Adapter);
        if (setFocus) {
            if (mTag2List != null && !mTag2List.isEmpty()) {
                // Focus the first stage item once, after the list has been laid out
                cancerStageRv.post(() -> runOnUiThread(() -> {
                    View view = mManager.findViewByPosition(0);
                    if (view != null && setFocus) {
                        view.requestFocus();
                        // Flipping to false stops later initRv calls from moving focus again.
                        setFocus = !setFocus;
                    }
                }));
            }
        }
    }

    @Override
    public void onDataSuccess(Object data, int type) {
        mProgressDlg.dismiss();
        if (type == CANCER_TYPE_1) {
            // Raw cast: for type 1, CancerModel has to pass a List.
            List cancerSonBeanList = (List) data;

            cancerPrescriptionListLl.setVisibility(View.GONE);
            cancerSonRv.setVisibility(View.VISIBLE);
            CancerSonListAdapter adapter = new CancerSonListAdapter(cancerSonBeanList);
            cancerSonRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            cancerSonRv.setAdapter(adapter);
        } else if (type == CANCER_TYPE_2) {
            mManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            Prescription2Bean cancerBean2 = (Prescription2Bean) data;
            List<Prescription2Bean.PrescriptionListBean> cancer = cancerBean2.getPrescriptionList();
            cancerSonRv.setVisibility(View.GONE);
            cancerPrescriptionListLl.setVisibility(View.VISIBLE);
            // The stage adapter is attached even for an empty result, so the list simply shows no
            // rows.
            PatientPrescriptionStageAdapter adapter = new PatientPrescriptionStageAdapter(cancer, this);
            cancerStageRv.setLayoutManager(mManager);
            cancerStageRv.setAdapter(adapter);

            // With no prescriptions the toast is shown, and the tag-1 list keeps whatever rows it
            // had.
            if (cancer == null || cancer.size() == 0) {
                ToastUtil.showToast("暂时没有收入对应该病种的治疗方案");
                return;
            }
            // Only the first prescription's stages fill the tag-1 list. For example, with three
            // prescriptions only the stages of cancer.get(0) are shown.
            mTag2List = cancer.get(0).getStageList();

            // Builds a new tag1Adapter on the new list instead of updating the old one. Now that
            // mManager exists, the first stage row can also be focused.
            initRv();
        } else if (type == UPDATE_TAG1) {
            List<Prescription2Bean.PrescriptionListBean.StageListBean> stageListBeens = (List<Prescription2Bean.PrescriptionListBean.StageListBean>) data;
            // Replaces the rows of the existing tag1Adapter, which initRv has already created
            // during onCreate.
            tag1Adapter.setData(stageListBeens);
        }
    }

    @OnClick(R.id.toolbar_old_prescription_tv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.toolbar_old_prescription_tv) {
            // Opens PrescriptionOldActivity with keyword as "cancer_name"; the final false is
            // passed to ActivityUtil unchanged.
            ActivityUtil.startActivityWithData(this, PrescriptionOldActivity.class, "cancer_name", keyword, false);
        }
    }
}
