/*
 * Lists treatment plans passed in through the launching Intent in three sections (standard plans,
 * the user's own custom plans and other doctors' plans), lets the user tick entries, and submits
 * the ids of the ticked ones through PrescriptionDetailModel. Results delivered to onDataSuccess
 * with code GET_SELECTED_DATA report a tick or untick: they adjust a running count on screen and
 * mark the matching bean in the right list. The send button gathers the selected ids from all
 * three lists. A result with code POST_BEFORE is forwarded, together with the patient and cancer
 * name, to PrescriptionBeforeUseActivity.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.bean.PrescriptionCustomListBean;
import com.fenmefen.tumourhelper.bean.SelectDataBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionSelectAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PrescriptionDetailModel;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionSelectActivity extends BaseActivity implements IInternetDataListener {

    @BindView(R.id.prescription_select_standard_rv)
    RecyclerView prescriptionSelectStandardRv;
    @BindView(R.id.other_container)
    LinearLayout otherContainer;
    @BindView(R.id.prescription_select_count_tv)
    TextView prescriptionSelectCountTv;
    @BindView(R.id.prescription_select_mine_rv)
    RecyclerView prescriptionSelectMineRv;
    @BindView(R.id.prescription_select_others_rv)
    RecyclerView prescriptionSelectOthersRv;
    @BindView(R.id.mine_container)
    LinearLayout mineContainer;
    @BindView(R.id.others_container)
    LinearLayout othersContainer;
    /**
     * Read from the cancer_name extra and passed on as the cancer extra when opening
     * PrescriptionBeforeUseActivity.
     */
    private String mCancerName;
    /**
     * Must be non-null once setData runs, since onViewClicked iterates it without a null check;
     * mineList and othersList are checked and may be null.
     */
    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> standardList;
    private List<PrescriptionCustomListBean.OthersListBean> othersList;
    private List<PrescriptionCustomListBean.MyListBean> mineList;
    private PrescriptionDetailModel mModel;

    /**
     * Request codes matched against pRequestCode in onDataSuccess.
     */
    private static final int GET_SELECTED_DATA = 4;
    private static final int POST_BEFORE = 7;

    /**
     * Running total of ticked entries across all three sections, moved by one per selection result
     * and not bounded; for example, two ticks followed by one untick leave 1.
     */
    private int selectedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The listener is set before anything can trigger a request, so every result reaches
        // onDataSuccess.
        mModel = new PrescriptionDetailModel(this);
        mModel.setListener(this);
        // setData must run before setAdapter, because the adapters are built from the lists it
        // reads.
        setData();
        setAdapter();
        ActivityTaskManager.getInstance().putActivity("SelectActivity", this);

    }

    private void setData() {
        mCancerName = getIntent().getStringExtra("cancer_name");
        // The extras are cast without checking; a list holding another element type would only
        // fail later, when an element is used.
        standardList = (List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean>) getIntent().getSerializableExtra("standard_list");
        othersList = (List<PrescriptionCustomListBean.OthersListBean>) getIntent().getSerializableExtra("others_list");
        mineList = (List<PrescriptionCustomListBean.MyListBean>) getIntent().getSerializableExtra("mine_list");

    }

    private void setAdapter() {
       otherContainer.setVisibility(View.GONE);
        prescriptionSelectStandardRv.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter receives one list in the slot for its section and null in the other two.
        prescriptionSelectStandardRv.setAdapter(new PrescriptionSelectAdapter(standardList, null, null, this));

        prescriptionSelectMineRv.setLayoutManager(new LinearLayoutManager(this));
        prescriptionSelectMineRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        prescriptionSelectMineRv.setAdapter(new PrescriptionSelectAdapter(null, null, mineList, this));

        if (othersList ==null || othersList.size() ==0){
            findViewById(R.id.other_container).setVisibility(View.GONE);
        }

        if (othersList != null){
            // Removes entries in place while indexing forward, and the i-- re-checks the element
            // that shifted into slot i. For example, jf values [1, 1, 0] become [0]. Filtering
            // happens before the adapter is built, so later positions index the filtered list.
            for (int i = 0; i < othersList.size(); i++) {
                // keep only entries whose jf is 0
                if (othersList.get(i).getJf()!=0){
                    othersList.remove(i);
                    i--;
                }
            }
            prescriptionSelectOthersRv.setLayoutManager(new LinearLayoutManager(this));
            prescriptionSelectOthersRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            prescriptionSelectOthersRv.setAdapter(new PrescriptionSelectAdapter(null, othersList, null, this));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_select;
    }

    @Override
    public void onDataSuccess(Object pData, int pRequestCode) {
        switch (pRequestCode) {
            case GET_SELECTED_DATA:
                // The event's type string chooses which list to update, and its position indexes
                // that list, so positions must match the adapter that reported them.
                SelectDataBean dataBean = (SelectDataBean) pData;
                boolean selected = dataBean.isSelected();
                if (selected) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }
                // The label shows the running count, for example 3 after three ticks.
                prescriptionSelectCountTv.setText("已选：" + selectedCount);
                switch (dataBean.getType()) {
                    case "标准方案":
                        standardList.get(dataBean.getPosition()).setSelected(selected);
                        break;
                    case "我的自定义方案":
                        mineList.get(dataBean.getPosition()).setSelected(selected);
                        break;
                    case "其他医生方案":
                        othersList.get(dataBean.getPosition()).setSelected(selected);
                        break;
                }

                break;
            case POST_BEFORE:

                // The returned list is passed on unchanged as a Serializable, so its elements must
                // be serializable for the bundle to carry them.
                List prescriptionList = (List) pData;

                Intent intent = new Intent(this, PrescriptionBeforeUseActivity.class);
                Bundle bundle = new Bundle();
                // The patient extra this activity received is forwarded as-is.
                bundle.putSerializable("patient",(PatientBean)getIntent().getSerializableExtra("patient"));
                bundle.putSerializable("prescription_before_use", (Serializable) prescriptionList);
                intent.putExtras(bundle);
                intent.putExtra("cancer",mCancerName);
                startActivity(intent);

                break;
            default:
        }

    }

    @OnClick(R.id.prescription_select_send_btn)
    public void onViewClicked() {
        // Ids are gathered in the order standard, mine, others; for example, a ticked standard s1
        // and a ticked mine m2 give [s1, m2].
        List<String> selectedList = new ArrayList<>();
        for (Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean bean : standardList) {
            if (bean.isSelected()) {
                selectedList.add(bean.getId());
            }
        }
        if (mineList!=null){
            for (PrescriptionCustomListBean.MyListBean bean : mineList) {
                if (bean.isSelected()) {
                    selectedList.add(bean.getId());
                }
            }
        }

        if (othersList!=null){
            for (PrescriptionCustomListBean.OthersListBean bean : othersList) {
                if (bean.isSelected()) {
                    selectedList.add(bean.getId());
                }
            }
        }
        // With nothing ticked, the user is prompted to choose a plan and no request is sent.
        if (selectedList.size() == 0) {
            ToastUtil.showToast("请选择方案");
        } else {
            mModel.postBeforeUsePres(selectedList);
        }
    }
}
