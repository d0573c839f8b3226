/*
 * Shows a work dashboard: four cards, each with the newest item of one push category, and a
 * patient list that can be narrowed by name. WorkFragmentModel fetches the data and reports back
 * through onDataSuccess with a tag. Results are stored in fields, and push items are split into
 * per-category lists by sortData. The UI update is then posted to mHandler, which fills the cards
 * through setAdapter or rebuilds the patient adapter. Both requests are sent from onViewCreated
 * and again from every onResume. EventBus messages from loaded patients mark their rows, and a
 * long press on a row deletes that patient through the model.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.GeneEventBean;
import com.fenmefen.tumourhelper.bean.MessageEvent;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.WorkResultBean;
import com.fenmefen.tumourhelper.interfaces.IInternetDoubleDataListener;
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity;
import com.fenmefen.tumourhelper.main.activity.ChemotherapyListActivity;
import com.fenmefen.tumourhelper.main.activity.PatientAddActivity;
import com.fenmefen.tumourhelper.main.activity.WorkFollowUpListActivity;
import com.fenmefen.tumourhelper.main.activity.WorkGeneListActivity;
import com.fenmefen.tumourhelper.main.activity.WorkNewPatientListActivity;
import com.fenmefen.tumourhelper.main.adapter.PatientListAdapter2;
import com.fenmefen.tumourhelper.model.WorkFragmentModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.TimeUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.utils.UserVerifyUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the model's data listener and as the patient adapter's callback, so network results and
 * row long presses both come back into this class.
 */
public class WorkFragment extends Fragment
        implements IInternetDoubleDataListener, PatientListAdapter2.Callback {

    /**
     * Root view kept across view re-creation. onCreateView inflates it and runs init only while it
     * is null, so the model and the EventBus registration are set up once per fragment instance.
     */
    private View view;

    private ImageView mGeneRedPointIv;
    private ImageView mChemotherapyRedPointIv;
    private ImageView mNewPatientRedPointIv;
    private ImageView mFollowUpRedPointIv;
    private Button mPatientAddBtn;
    private TextView mCancelTv;

    private EditText mSearchEt;
    private TextView mChemotherapyTimeTv;
    private TextView mChemotherapyAlertTv;
    private ImageView mPatientSearchIv,mPatientAddIv;
    private RelativeLayout mChemotherapyRel;
    private RelativeLayout mGeneRel;
    private RelativeLayout mNewPatientRel;
    private RelativeLayout mFollowUpRel;
    private TextView tvAddPatient;

    private PatientListAdapter2 mAdapter;
    /**
     * 基因检测
     */
    private TextView mGeneTimeTv;
    private TextView mGeneAlertTv;

    /**
     * 新人
     */
    private TextView mNewPatientTimeTv;
    private TextView mNewPatientAlertTv;

    /**
     * 随访
     */
    private TextView mFollowUpTimeTv;
    private TextView mFollowUpAlertTv;
    private RecyclerView mPatientRv;
    private LinearLayout mPatientListNullLl;
    private WorkFragmentModel model;
    /**
     * Raw push items from the last result. It starts empty in init and is replaced, not merged, by
     * each result.
     */
    private List<WorkResultBean> mDataList;
    /**
     * The four card lists and the notification list are rebuilt from mDataList on every sortData
     * call, so they stay null until the first push result arrives.
     */
    private List<WorkResultBean> mChemotherapyList;
    private List<WorkResultBean> mGeneList;
    private List<WorkResultBean> mNewPatientList;
    private List<WorkResultBean> mFollowUpList;
    private List<WorkResultBean> mNotificationList;
    /**
     * Full patient list from the last load. The search filter always reads this list rather than
     * the adapter's, so widening the query after narrowing it brings rows back.
     */
    private List<PatientBean> mPatientList;
    /**
     * Uids of loaded patients, used to match incoming EventBus messages. Each patient-list result
     * appends to it without clearing, so a patient loaded twice appears twice; contains() only
     * needs one match.
     */
    private List<String> mPatientUidList;
    /**
     * Local cache, read for the doctor_verify string that gates adding patients.
     */
    private ACache mCache;
    private String myUid;

    private final int UPDATE_DATA=1;
    /**
     * These values are both the tag the model passes to onDataSuccess and the what of mHandler
     * messages. The handler acts on PATIENT_LIST and GET_PUSH_DATA only.
     */
    private final int PATIENT_LIST=1;
    private final int GENE_DATA=3;
    private final int GET_PUSH_DATA=4;
    private final int DEL_PATIENT=8;

    /**
     * Built with the looper of the thread that constructs the fragment, normally the main thread,
     * so views are touched only here. Returning false lets the Handler's own handleMessage run
     * too, which does nothing in the base class.
     */
    private Handler mHandler=new Handler(message -> {
        switch (message.what){
            case PATIENT_LIST:
                // An empty result clears any rows still in the adapter and shows the no-data
                // layout. The adapter is null until a non-empty list has loaded.
                if(mPatientList == null || mPatientList.isEmpty()){
                    if (mAdapter != null) {
                        mAdapter.setData(new ArrayList<>());
                    }
                    this.llNodata.setVisibility(View.VISIBLE);
                }else{
                    // A fresh adapter is built from the full list, then the current search text is
                    // applied again, so a refresh such as the one from onResume keeps the user's
                    // filter.
                    setPatientAdapter(mPatientList);
                    applySearchFilter();
                    this.llNodata.setVisibility(View.GONE);
                }
                break;
            case GET_PUSH_DATA:
                try {
                    // An exception while filling the cards is logged, and the cards after the
                    // failing one keep their previous content.
                    setAdapter();
                }catch (Exception e){
                    Log.v("hz","异常");
                    e.printStackTrace();
                }
                break;
        }
        return false;
    });


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_work, container, false);
            init();
        }
        // A View can have only one parent, so the cached view is detached from its old container
        // before it is returned; adding a view that still has a parent throws
        // IllegalStateException.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up and listeners are set again each time the view is created, all on
        // the same cached widgets.
        initView(view);
        setClick();
        // Results come back through onDataSuccess and are drawn via mHandler.
        model.getPushData();
        model.getPatientList();
        mPatientUidList = new ArrayList<>();
    }

    /**
     * EventBus delivers this on the main thread, where the adapter's rows are redrawn. Only
     * senders whose uid is in mPatientUidList update the adapter's message status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivdMessage(MessageEvent event) {
        Log.i("receivdMessage", "WorkFragmen:treceive message:" + event.getMessage().getSenderUserId());
        if(mPatientUidList != null && mPatientUidList.size() > 0){
            if(mPatientUidList.contains(event.getMessage().getSenderUserId())){
                Log.i("WorkFragment","Match");
                mAdapter.updateMessageStatus(event.getMessage().getSenderUserId());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also follows onViewCreated, so on first display each request is sent twice.
        // Later resumes, such as returning from a list or add screen, fetch the data again so
        // changes made there show.
        model.getPushData();
        model.getPatientList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, which runs once per fragment instance because the
        // root view is cached.
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        // Runs once, on first inflation. The model reports to this fragment, and the EventBus
        // registration enables receivdMessage.
        mCache=ACache.get(getActivity());
        mDataList = new ArrayList<>();
        model = new WorkFragmentModel(getActivity());
        model.setInternetDoubleDataListener(this);
        EventBus.getDefault().register(this);
    }

    private LinearLayout llNodata;
    /**
     * Only looks up views; card text and the patient list are filled in later through mHandler.
     */
    private void initView(View view) {
        llNodata = view.findViewById(R.id.ll_nodata);
        mSearchEt = view.findViewById(R.id.work_search_et);
        mCancelTv = view.findViewById(R.id.work_search_cancel_tv);
        mPatientAddIv = view.findViewById(R.id.patient_add_iv);

        mPatientRv = view.findViewById(R.id.work_patient_list_rv);

        mChemotherapyRel = view.findViewById(R.id.work_chemotherapy_rel);
        mChemotherapyAlertTv = view.findViewById(R.id.chemotherapy_alert_tv);
        mChemotherapyTimeTv = view.findViewById(R.id.chemotherapy_time_tv);
        mChemotherapyRedPointIv = view.findViewById(R.id.chemotherapy_red_iv);


        mGeneRedPointIv = view.findViewById(R.id.gene_red_iv);
        mGeneRel = view.findViewById(R.id.work_gene_rel);
        tvAddPatient = view.findViewById(R.id.tvAddPetient);
        mGeneAlertTv = view.findViewById(R.id.gene_alert_tv);
        mGeneTimeTv = view.findViewById(R.id.gene_time_tv);

        mNewPatientRedPointIv = view.findViewById(R.id.new_patient_red_iv);
        mNewPatientRel = view.findViewById(R.id.work_new_patient_rel);
        mNewPatientAlertTv = view.findViewById(R.id.new_patient_alert_tv);
        mNewPatientTimeTv = view.findViewById(R.id.new_patient_time_tv);

        mFollowUpRedPointIv = view.findViewById(R.id.follow_up_red_iv);
        mFollowUpRel = view.findViewById(R.id.work_follow_up_rel);
        mFollowUpAlertTv = view.findViewById(R.id.follow_up_alert_tv);
        mFollowUpTimeTv = view.findViewById(R.id.follow_up_time_tv);

        mPatientAddBtn = view.findViewById(R.id.work_add_patient_btn);
        mPatientListNullLl = view.findViewById(R.id.patient_list_null_ll);

    }

    /**
     * Each card shows the first item of its list, in the order the model returned it: the time via
     * TimeUtil, the alert text, and a red dot only when that item's status is 0. An empty list
     * blanks the card and hides the dot. The four blocks differ only in the list and views they
     * use.
     */
    private void setAdapter() throws Exception {
        if (!mChemotherapyList.isEmpty()) {
            WorkResultBean data = mChemotherapyList.get(0);
            mChemotherapyTimeTv.setText(TimeUtil.getWorkTimeStamp(data.getTimestamp()));
            mChemotherapyAlertTv.setText(data.getAlert());
            if(data.getStatus() == 0){
                mChemotherapyRedPointIv.setVisibility(View.VISIBLE);
            }else{
                mChemotherapyRedPointIv.setVisibility(View.GONE);
            }
            Log.i("hz",""+data.getStatus());
        }else{
            mChemotherapyTimeTv.setText("");
            mChemotherapyAlertTv.setText("");
            mChemotherapyRedPointIv.setVisibility(View.GONE);
        }

        if (!mGeneList.isEmpty()) {
            WorkResultBean data = mGeneList.get(0);
            mGeneTimeTv.setText(TimeUtil.getWorkTimeStamp(data.getTimestamp()));
            mGeneAlertTv.setText(data.getAlert());
            if(data.getStatus() == 0){
                mGeneRedPointIv.setVisibility(View.VISIBLE);
            }else{
                mGeneRedPointIv.setVisibility(View.GONE);
            }
            Log.v("hz",""+data.getStatus());
        }else{
            mGeneTimeTv.setText("");
            mGeneAlertTv.setText("");
            mGeneRedPointIv.setVisibility(View.GONE);
        }

        if (!mNewPatientList.isEmpty()) {
            WorkResultBean data = mNewPatientList.get(0);
            mNewPatientTimeTv.setText(TimeUtil.getWorkTimeStamp(data.getTimestamp()));
            mNewPatientAlertTv.setText(data.getAlert());
            if(data.getStatus() == 0){
                mNewPatientRedPointIv.setVisibility(View.VISIBLE);
            }else{
                mNewPatientRedPointIv.setVisibility(View.GONE);
            }
            Log.v("hz",""+data.getStatus());
        }else{
            mNewPatientTimeTv.setText("");
            mNewPatientAlertTv.setText("");
            mNewPatientRedPointIv.setVisibility(View.GONE);
        }

        if (!mFollowUpList.isEmpty()) {
            WorkResultBean data = mFollowUpList.get(0);
            mFollowUpTimeTv.setText(TimeUtil.getWorkTimeStamp(data.getTimestamp()));
            mFollowUpAlertTv.setText(data.getAlert());
            if(data.getStatus() == 0){
                mFollowUpRedPointIv.setVisibility(View.VISIBLE);
            }else{
                mFollowUpRedPointIv.setVisibility(View.GONE);
            }
            Log.v("hz",""+data.getStatus());
        }else{
            mFollowUpTimeTv.setText("");
            mFollowUpAlertTv.setText("");
            mFollowUpRedPointIv.setVisibility(View.GONE);
        }

    }

    private void setClick() {
        // Adding a patient requires the cached doctor_verify value to pass UserVerifyUtil;
        // otherwise the certification result screen opens instead. mPatientAddBtn below repeats
        // the same check.
        tvAddPatient.setOnClickListener(view -> {
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                ActivityUtil.startActivity(getActivity(), PatientAddActivity.class, false);
            } else {
                ActivityUtil.startActivity(getActivity(), CertificationResultActivity.class, false);
            }
        });

        // Each card opens its detail screen and passes the card's full list, as sorted at the last
        // push result, under its own extra key. Before any result arrives that list is null.
        mChemotherapyRel.setOnClickListener(view -> {
            ActivityUtil.startActivityOneBundle(getActivity(), ChemotherapyListActivity.class, "chemotherapy_data", mChemotherapyList);
        });

        mGeneRel.setOnClickListener(view -> {
            ActivityUtil.startActivityOneBundle(getActivity(), WorkGeneListActivity.class, "gene_data", mGeneList);
        });

        mNewPatientRel.setOnClickListener(view -> {
            ActivityUtil.startActivityOneBundle(getActivity(), WorkNewPatientListActivity.class, "new_patient_data", mNewPatientList);
        });

        mFollowUpRel.setOnClickListener(view -> {
            ActivityUtil.startActivityOneBundle(getActivity(), WorkFollowUpListActivity.class, "follow_up_data", mFollowUpList);
        });

        mPatientAddBtn.setOnClickListener(view -> {
            if (UserVerifyUtil.isVerifyByResult(mCache.getAsString("doctor_verify"))) {
                ActivityUtil.startActivity(getActivity(), PatientAddActivity.class, false);
            } else {
                ActivityUtil.startActivity(getActivity(), CertificationResultActivity.class, false);
            }
        });

        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text restores the full list directly. Any other text, or empty text
                // before an adapter exists, goes to applySearchFilter, which returns early in the
                // empty case.
                if (mAdapter != null && s.toString().equals("")) {
                    mAdapter.setData(mPatientList);
                } else {
                    applySearchFilter();
                }
            }
        });

    }

    /**
     * The emptiness check reads mPatientList and the adapter is built from patients. Both callers
     * pass the same list. A new adapter and layout manager are created on each call.
     */
    private void setPatientAdapter(List<PatientBean> patients){
        if(mPatientList == null || mPatientList.isEmpty()){
            mPatientListNullLl.setVisibility(View.VISIBLE);
        } else {
            mPatientListNullLl.setVisibility(View.GONE);
            mAdapter = new PatientListAdapter2(getActivity(),patients, true, getFragmentManager());
            mAdapter.setCallback(this);
            mAdapter.setParentView(mPatientRv);
            mPatientRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mPatientRv.setAdapter(mAdapter);
        }
    }

    /**
     * Keeps patients whose name contains the query as a case-sensitive substring; e.g. "An" keeps
     * "Anna" and "Jo An" but not "anna". The adapter is left untouched when there is no adapter or
     * the query is empty.
     */
    private void applySearchFilter() {
        String query = mSearchEt.getText().toString();
        if (mAdapter == null || query.equals("")) {
            return;
        }
        //创建集合用于封装过滤后的联系人
        List<PatientBean> filterContactList = new ArrayList<>();
        for (PatientBean patientBean : mPatientList) {
            if (patientBean.getName().contains(query)) {
                filterContactList.add(patientBean);
            }
        }
        mAdapter.setData(filterContactList);
    }

    /**
     * The position is the row's position in the adapter's list, which the name filter may have
     * narrowed.
     */
    private void delPatient(int position){
        // getPatient() supplies what the model deletes, and the result comes back tagged
        // DEL_PATIENT.
        model.deletePatient(mAdapter.getData().get(position).getPatient());
    }

    /**
     * Splits mDataList by category in one pass and keeps the received order in each list. "随访" and
     * "随访提醒" go to follow-up, "新人" and "付费" to new patient, "基因检测" to gene, and "通知" to the
     * notification list. Any other category goes to chemotherapy, which catches everything left.
     */
    private void sortData() {
        mChemotherapyList = new ArrayList<>();
        mGeneList = new ArrayList<>();
        mNewPatientList = new ArrayList<>();
        mFollowUpList = new ArrayList<>();
        mNotificationList = new ArrayList<>();
        // A null mDataList leaves all five lists empty rather than null, so setAdapter blanks
        // every card.
        if (mDataList != null) {
            for (int i = 0; i < mDataList.size(); i++) {
                if(mDataList.get(i).getCategory().equals("随访") || mDataList.get(i).getCategory().equals("随访提醒")){
                    mFollowUpList.add(mDataList.get(i));
                } else if(mDataList.get(i).getCategory().equals("新人") || mDataList.get(i).getCategory().equals("付费")){
                    mNewPatientList.add(mDataList.get(i));
                } else if(mDataList.get(i).getCategory().equals("基因检测")){
                    mGeneList.add(mDataList.get(i));
                } else if(mDataList.get(i).getCategory().equals("通知")){
                    mNotificationList.add(mDataList.get(i));
                } else {
                    mChemotherapyList.add(mDataList.get(i));
                }
            }
        }
    }

    @Override
    public void onDataSuccess(Object data, int tag) {
        // UI work is posted through mHandler or runOnUiThread rather than touching views here.
        Log.v("hz","网上拉取数据成功");
        switch (tag){
            case GET_PUSH_DATA:
                // The cast expects a List<WorkResultBean> for this tag. Sorting comes before the
                // message so that setAdapter finds the lists already built.
                mDataList=(List<WorkResultBean>)data;
                sortData();
                mHandler.sendEmptyMessage(GET_PUSH_DATA);
                break;
            case GENE_DATA:
                GeneEventBean geneEventBean = (GeneEventBean) data;
                break;
            case PATIENT_LIST:
                mPatientList = (List<PatientBean>)data;
                mHandler.sendEmptyMessage(PATIENT_LIST);
                // Patients with a null or empty uid are not added to mPatientUidList, so incoming
                // messages cannot mark their rows.
                for(PatientBean bean:mPatientList){
                    if(bean.getPatientUid() != null && !bean.getPatientUid().equals("")){
                        mPatientUidList.add(bean.getPatientUid());
                    }
                }
                break;
            case DEL_PATIENT:
                // The toast is shown on the UI thread through the host activity.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast("已删除患者");
                    }
                });
                break;
            default:
                break;
        }

    }



    @Override
    public void onDataSuccess(Object data, Object data2) {
        // Combined result of push items and patients: both are stored and sorted, but only
        // PATIENT_LIST is posted. The cards are therefore redrawn only by a later GET_PUSH_DATA
        // result, and mPatientUidList is not updated on this path.
        Log.v("hz","网上拉取数据成功");
        mDataList=(List<WorkResultBean>)data;
        mPatientList = (List<PatientBean>)data2;
        sortData();
        mHandler.sendEmptyMessage(PATIENT_LIST);
    }

    @Override
    public void onLongClicked(int position) {
        // Called by PatientListAdapter2 on a row long press, and the position is passed on
        // unchanged.
        delPatient(position);
    }
}
