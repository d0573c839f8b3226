/*
 * Lists gene-testing work items, taken from the intent's "gene_data" list when present or else
 * from the model, whose result arrives through onDataSuccess with type 2. ButterKnife binds the
 * views and click methods, and the list view switches with an empty-state layout. Tapping a
 * gene-testing item marks it read and opens its result screen, and a long press offers removal
 * through the model. The product text opens the gene product list. The select-patient button opens
 * patient selection for a verified doctor or the certification result otherwise.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.WorkListAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.WorkGeneListModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;
import com.fenmefen.tumourhelper.widget.ScrollListView;

import java.util.List;

public class WorkGeneListActivity extends BaseActivity implements IInternetDataListener {

    @BindView(R.id.work_gene_list_product_tv)
    TextView workGeneListProductTv;
    @BindView(R.id.work_gene_select_patient_btn)
    Button workGeneSelectPatientBtn;
    @BindView(R.id.gene_default_ll)
    LinearLayout geneDefaultLl;
    @BindView(R.id.gene_list_lv)
    ScrollListView geneListLv;
    private WorkGeneListModel model;

    private List<WorkResultBean> mDataList;
    private WorkListAdapter mAdapter;
    private ACache mCache;

    private final int GET_TO_DO = 2;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_gene_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setData, because setAdapter uses the bound views.
        ButterKnife.bind(this);
        init();
        setData();
        setClick();
    }

    @Override
    protected void onRestart() {
        // onRestart fires when the activity returns from being stopped, not on first start. So
        // data is loaded once in onCreate and again on each return.
        super.onRestart();
        setData();
    }

    private void init() {
        model = new WorkGeneListModel(this);
        model.setInternetDataListener(this);
        mCache = ACache.get(this);
    }

    private void setData() {
        // The extra is read again on every call. When the intent carries a list, setData shows
        // that list and does not call getPushData.
        mDataList = (List<WorkResultBean>) getIntent().getSerializableExtra("gene_data");
        if (mDataList == null) {
            model.getPushData();
        } else {
            setAdapter();
        }

    }

    private void setAdapter() {
        // An empty list shows the default layout in place of the list view.
        if (mDataList.isEmpty()) {
            geneDefaultLl.setVisibility(View.VISIBLE);
            geneListLv.setVisibility(View.GONE);
        } else {
            geneDefaultLl.setVisibility(View.GONE);
            geneListLv.setVisibility(View.VISIBLE);
            mAdapter = new WorkListAdapter(this, mDataList);
            geneListLv.setAdapter(mAdapter);
        }
    }

    private void setClick() {

        geneListLv.setOnItemClickListener((adapterView, view, position, id) -> {
            // Only items of the gene-testing category respond to a tap.
            if (mDataList.get(position).getCategory().equals("基因检测")) {
                // An unread item (status 0) is reported as status 1 and updated locally, so
                // tapping it again sends no second request.
                if (mDataList.get(position).getStatus() == 0) {
                    model.changeStatus(mDataList.get(position).getPushId(), 1);
                    mDataList.get(position).setStatus(1);
                }
                ActivityUtil.startActivityOneBundle(this, WorkGeneResultActivity.class, "data", mDataList.get(position));
            }
        });

        geneListLv.setOnItemLongClickListener((adapterView, view, position, id) -> {
            deleteDialog(position);
            return true;
        });

    }

    private void deleteDialog(int position) {
        final String[] stringItems = {"从列表中删除"};
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(stringItems, (dialog, which) -> {
            if (which == 0) {
                // Status 2 asks the model to remove the item; mDataList itself is not changed
                // here.
                model.changeStatus(mDataList.get(position).getPushId(), 2);
            }
        });
        builder.show();

    }

    @Override
    public void onDataSuccess(Object data, int type) {
        if (type == GET_TO_DO) {
            mDataList = (List<WorkResultBean>) data;
            setAdapter();
        }
    }

    @OnClick({R.id.work_gene_list_product_tv, R.id.work_gene_select_patient_btn, R.id.gene_default_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.work_gene_list_product_tv:
                ActivityUtil.startActivity(this, GeneListActivity.class, false);
                break;
            case R.id.work_gene_select_patient_btn:
                // Verification is read from the cached "doctor_verify" string; an unverified
                // doctor goes to the certification result screen.
                if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                    ActivityUtil.startActivityWithData(this, PatientSelectActivity.class,"add_patient", "addPatient", false);
                } else {
                    ActivityUtil.startActivity(this, CertificationResultActivity.class, false);
                }
                break;
        }
    }
}
