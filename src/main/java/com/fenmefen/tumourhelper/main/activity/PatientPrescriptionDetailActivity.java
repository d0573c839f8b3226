/*
 * Shows the treatment regimens for one cancer and tag for a patient, in five sections: a standard
 * list handed in through the intent bundle, the user's own regimens, other users' regimens, older
 * regimens and new-drug research. onCreate binds the views, builds a PrescriptionDetailModel with
 * this activity as listener, fills the standard section from the intent, then fires four model
 * requests. Each reply arrives in onDataSuccess under an integer type code and either replaces an
 * adapter or shows or hides a section. Favorite toggles and paid viewing of other users' regimens
 * take two steps: a reply carries an int position, and the activity looks that position up in the
 * matching list field, builds a request and shows a confirm dialog whose callback calls the model.
 * The list fields are therefore shared state read by index, so a position has to match the list
 * the row was drawn from.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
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
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean;
import com.fenmefen.tumourhelper.bean.NewMedicineResearchBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.bean.PrescriptionCustomListBean;
import com.fenmefen.tumourhelper.bean.PrescriptionOldBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.eventbus.CancerFavoriteEvent;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.NewMedicineResearchAdapter;
import com.fenmefen.tumourhelper.main.adapter.PatientPrescriptionOthersAdapter;
import com.fenmefen.tumourhelper.main.adapter.PatientPrescriptionStandardAdapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionMineAdapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionOldAdapter3;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.model.PrescriptionDetailModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.AlertDialogUtils;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing IInternetDataListener lets the model, which gets this activity through setListener,
 * deliver every result to onDataSuccess.
 */
public class PatientPrescriptionDetailActivity extends BaseActivity implements IInternetDataListener{
    @BindView(R.id.prescription_toolBar_title)
    TextView prescriptionToolBarTitle;
    @BindView(R.id.new_medicine_container)
    LinearLayout prescriptionNewResearchCt;
    @BindView(R.id.prescription_new_research_rv)
    RecyclerView prescriptionNewResearchRv;
    @BindView(R.id.prescription_standard_rv)
    RecyclerView prescriptionStandardRv;
    @BindView(R.id.prescription_mine_rv)
    RecyclerView prescriptionMineRv;
    @BindView(R.id.prescription_others_rv)
    RecyclerView prescriptionOthersRv;
    @BindView(R.id.prescription_old_rv)
    RecyclerView prescriptionOldsRv;
    @BindView(R.id.old_medicine_container)
    LinearLayout prescriptionOldContainer;

    @BindView(R.id.sync_waiting_promote)
    TextView waitingPromote;

    /**
     * Type codes that onDataSuccess switches on; they must equal the codes the model reports, or
     * the reply falls through the switch and is ignored.
     */
    private final int GET_OTHERS = 1;
    private final int GET_MINE = 2;
    private final int UPDATE = 3;
    private final int SAVE_NORMAL = 4;
    private final int CONSUME_JF = 5;
    private final int GET_STANDARD = 6;
    private final int PAY_JF = 7;
    private final int NEW_MEDICINE = 8;
    private final int SAVE_OTHERS = 9;
    private final int SAVE_MINE = 10;
    private final int SAVE_OLD = 11;
    private final int OLD_PRESCRITPTION = 100;
    private final int UPDATE_FAVORITE_LIST = 101;

    private PatientPrescriptionStandardAdapter standardAdapter;

    private PatientPrescriptionOthersAdapter othersAdapter;
    private PrescriptionMineAdapter mineAdapter;

    private PrescriptionOldAdapter3 oldAdapter;

    private PrescriptionDetailModel mModel;

    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> mDataList;
    private List<PrescriptionCustomListBean.MyListBean> mMineList;
    private List<PrescriptionCustomListBean.OthersListBean> mOthersList;
    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> mOldList;
    private List<NewMedicineResearchBean.ListBeanX> mResearchList;

    private ACache mCache;
    private String mTag;
    private String  mCancerName;
    private String  othersOpenId;

    /**
     * Also a type code handled in onDataSuccess; a reply under it only triggers a reload of the
     * custom lists.
     */
    private static final int DEL_MINE_PRESCRIPTION = 0x88;

    /**
     * ButterKnife.bind must run first because setData writes to bound views, and init must run
     * before setData because setData calls mModel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
        setData();
    }

    /**
     * Refreshes the user's and others' lists on every resume, so on first launch this repeats the
     * request setData has just sent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mModel.getCustomPrescriptionList(mCancerName,mTag);
    }

    /**
     * Android calls onResume after onRestart, so returning to this screen sends the custom-list
     * request twice.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mModel.getCustomPrescriptionList(mCancerName,mTag);
    }

    /**
     * Registers this activity in ActivityTaskManager under the key "PrescriptionDetailActivity";
     * mCache is later read for the "user" token sent with favorite requests and the statistics
     * link.
     */
    private void init() {
        ActivityTaskManager.getInstance().putActivity("PrescriptionDetailActivity",this);
        mCache = ACache.get(this);
        mModel = new PrescriptionDetailModel(this);
        mModel.setListener(this);
    }
    /**
     * set data to each recycler adapter
     */
    private void setData() {
        Intent intent  = getIntent();
        // The intent must carry a "bundle" extra holding "prescription_list", otherwise this line
        // throws; the unchecked cast trusts the sender's element type.
        mDataList = (List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean>) intent.getBundleExtra("bundle").getSerializable("prescription_list");
        ArrayList<String> tags = new ArrayList<>();
        for ( int i = 0 ; i < mDataList.size() ; i ++ ) {
            Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean ls = mDataList.get(i);
            tags.add(ls.getTag() + ls.getNameTitle());
        }
        mTag = intent.getStringExtra("tag_name");
        setStandardAdapter();
        mCancerName = intent.getStringExtra("cancer_name");
        prescriptionToolBarTitle.setText("方案列表");
        // All four requests go out together, so their replies can reach onDataSuccess in any
        // order.
        mModel.getCustomPrescriptionList(mCancerName,mTag);
        mModel.getPrescriptionByTag(mCancerName,mTag);
        mModel.getOldPrescription(mCancerName,mTag);
        mModel.getNewMedicineResearch(mCancerName,mTag);
    }

    /**
     * set adapter for the standard prescription list
     */
    private void setStandardAdapter(){
        prescriptionStandardRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter starts from the list passed in the intent; a non-empty GET_STANDARD reply
        // later swaps it through updateList.
        standardAdapter = new PatientPrescriptionStandardAdapter(mDataList,this,getIntent().getStringExtra("patient_id"));
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The adapter gets the same Bundle object the intent carries, so any change to one is seen
        // through the other.
        standardAdapter.bundle = bundle;
        prescriptionStandardRv.setAdapter(standardAdapter);
        prescriptionStandardRv.setFocusableInTouchMode(false);
        prescriptionStandardRv.requestFocus();
    }

    /** The patient whose regimens these are: she comes in the intent's bundle under "patient". */
    private String patientId() {
        return ((PatientBean) getIntent().getBundleExtra("bundle").getSerializable("patient")).getPatient();
    }

    /**
     * The add button opens PrescriptionCustomActivity for the same cancer and tag; the send button
     * forwards every list to PrescriptionSelectActivity.
     */
    @OnClick({R.id.prescription_mine_add_tv,R.id.prescription_send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.prescription_mine_add_tv:
                Intent intent = new Intent(this,PrescriptionCustomActivity.class);
                intent.putExtra("cancer_name",getIntent().getStringExtra("cancer_name"));
                intent.putExtra("tag_name",getIntent().getStringExtra("tag_name"));
                startActivity(intent);
                TraceBean bean = new TraceBean();
                // Reading element 0 throws if the standard list is empty.
                bean.setCancer(mDataList.get(0).getCancer());
                bean.setTag(mDataList.get(0).getTag());
                ApiTraceUtil.postEvent("自定义方案添加按钮",bean);
                break;
            case R.id.prescription_send_btn:
                Bundle bundle = getIntent().getBundleExtra("bundle");
                Intent intent1 = new Intent(this,PrescriptionSelectActivity.class);
                // These puts change the launch intent's own bundle, and mMineList or mOthersList
                // is still null here if its reply has not arrived yet.
                bundle.putSerializable("standard_list", (Serializable) mDataList);
                bundle.putSerializable("mine_list", (Serializable) mMineList);
                bundle.putSerializable("others_list", (Serializable) mOthersList);
                intent1.putExtras(bundle);
                intent1.putExtra("cancer_name",mCancerName);

                startActivity(intent1);

                break;
        }
    }
    /**
     * The CancerFavoriteEvent goes out as soon as the dialog opens, before the user confirms. On
     * confirm the request is posted, and only for the standard list (isNormal) is the local flag
     * flipped; pos must index mDataList.
     */
    private void showFavoriteDialog(ChangeFavoriteBean token, int pos, final boolean isNormal){
        EventBus.getDefault().post(new CancerFavoriteEvent());
        if(token.getAct().equals("add")){
            AlertDialogUtils.getInstance().showDialog(this, "", "是否在收藏夹添加此方案", new AlertDialogUtils.DialogCallBack() {
                @Override
                public void exectEvent() {
                    mModel.postFavorite(token);
                    if(isNormal) mDataList.get(pos).setFavorite(1);
                }
            });
        }else {
            AlertDialogUtils.getInstance().showDialog(this, "", "是否在收藏夹移除此方案", new AlertDialogUtils.DialogCallBack() {
                @Override
                public void exectEvent() {
                    mModel.postFavorite(token);
                    if(isNormal) mDataList.get(pos).setFavorite(0);
                }
            });
        }
    }
    /**
     * Same flow as showFavoriteDialog, except the local flag is flipped in mOldList, so pos must
     * index that list.
     */
    private void showFavoriteDialogForOld(ChangeFavoriteBean token, int pos, final boolean isNormal){
        EventBus.getDefault().post(new CancerFavoriteEvent());
        if(token.getAct().equals("add")){
            AlertDialogUtils.getInstance().showDialog(this, "", "是否在收藏夹添加此方案", new AlertDialogUtils.DialogCallBack() {
                @Override
                public void exectEvent() {
                    mModel.postFavorite(token);
                    if(isNormal) mOldList.get(pos).setFavorite(1);
                }
            });
        }else {
            AlertDialogUtils.getInstance().showDialog(this, "", "是否在收藏夹移除此方案", new AlertDialogUtils.DialogCallBack() {
                @Override
                public void exectEvent() {
                    mModel.postFavorite(token);
                    if(isNormal) mOldList.get(pos).setFavorite(0);
                }
            });
        }

    }

    /**
     * Favorite 1 means the regimen is already saved, so the act becomes "remove"; any other value
     * gives "add". Example: favorite 0 gives "add", and on confirm the row's flag is set to 1.
     * listType is not read here.
     */
    private void createOldFavoriteBean(int position, boolean isNormal, String listType) {
        ChangeFavoriteBean token = new ChangeFavoriteBean();
        token.setToken(mCache.getAsString("user"));
        int status = mOldList.get(position).getFavorite();
        token.setPrescriptionId(mOldList.get(position).getId());
        if(status == 1){
            token.setAct("remove");
        }else {
            token.setAct("add");
        }
        showFavoriteDialogForOld(token,position,isNormal);
    }


    /**
     * status starts at 1, so a listType that matches no case produces a "remove" request with no
     * prescription id set. SAVE_OLD goes through createOldFavoriteBean instead, because
     * showFavoriteDialog would flip the flag in mDataList, not in mOldList.
     */
    private void createFavoriteBean(int position, boolean isNormal, String listType){
        ChangeFavoriteBean token = new ChangeFavoriteBean();
        token.setToken(mCache.getAsString("user"));
        int status = 1;
        switch (listType){
            case "normal":
                status = mDataList.get(position).getFavorite();
                token.setPrescriptionId(mDataList.get(position).getId());
                break;
            case "mine":
                status = mMineList.get(position).getFavorite();
                token.setPrescriptionId(mMineList.get(position).getId());
                break;
            case "others":
                status = mOthersList.get(position).getFavorite();
                token.setPrescriptionId(mOthersList.get(position).getId());
                break;
            case "old":
                status = mOldList.get(position).getFavorite();
                token.setPrescriptionId(mOldList.get(position).getId());
                break;
        }
        if(status == 1){
            token.setAct("remove");
        }else {
            token.setAct("add");
        }
        showFavoriteDialog(token,position,isNormal);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_patient_prescription_detail;
    }

    /**
     * The runtime type of object depends on type: a list, a bean, or a boxed int position. Each
     * cast is unchecked and relies on the model pairing them correctly.
     */
    @Override
    public void onDataSuccess(Object object, int type) {
        switch (type) {
            case GET_OTHERS:
                mOthersList = (List<PrescriptionCustomListBean.OthersListBean>) object;
                // The whole "others" container is hidden when the reply list is empty.
                findViewById(R.id.other_pre_container).setVisibility(mOthersList.isEmpty() ? View.GONE : View.VISIBLE);
                // A fresh adapter is built on every reply, so each reload replaces the previous
                // one.
                othersAdapter = new PatientPrescriptionOthersAdapter(mOthersList, this, patientId());
                prescriptionOthersRv.setLayoutManager(new LinearLayoutManager(this));
                prescriptionOthersRv.setAdapter(othersAdapter);
                break;
            case GET_MINE:
                mMineList = (List<PrescriptionCustomListBean.MyListBean>) object;
                mineAdapter = new PrescriptionMineAdapter(mMineList, this, patientId());
                prescriptionMineRv.setLayoutManager(new LinearLayoutManager(this));
                prescriptionMineRv.setAdapter(mineAdapter);
                break;
            case 80:
                // hide the waiting hint
                waitingPromote.setVisibility(View.GONE);
                break;
            case UPDATE:
                String result = (String)object;
                // Redraws the standard list so locally flipped favorite flags appear, then reloads
                // the custom lists.
                standardAdapter.notifyDataSetChanged();
                mModel.getCustomPrescriptionList(mCancerName,mTag);
                break;
            case DEL_MINE_PRESCRIPTION:
                mModel.getCustomPrescriptionList(mCancerName,mTag);
                break;
            case SAVE_NORMAL:
                // object is the row position, unboxed and looked up in mDataList.
                createFavoriteBean((int) object,true,"normal");
                break;
            case SAVE_MINE:

                createFavoriteBean((int) object,false,"mine");
                break;
            case SAVE_OTHERS:

                createFavoriteBean((int) object,false,"others");
                break;
            case SAVE_OLD:
               // isNormal is true, so confirming flips the favorite flag in mOldList.
               createOldFavoriteBean((int) object,true,"old");

                break;

            // othersOpenId must have been set by an earlier PAY_JF reply. On success that regimen
            // opens with its overflow menu hidden; otherwise the server's error text is shown with
            // a link to the statistics page.
            case CONSUME_JF:
                SuccessBean successBean = (SuccessBean) object;
                if(successBean.getSuccess() == 1 ){
                    Intent intent = new Intent(this,PrescriptionMyViewActivity.class);
                    intent.putExtra("cancer_mine_id",othersOpenId);
                    intent.putExtra("hide_overflow","hide");
                    intent.putExtra("patient_id",patientId());
                    startActivity(intent);
                }else {
                    showGetJfDialog(successBean.getError());
                }
                break;
            case GET_STANDARD:
                waitingPromote.setVisibility(View.GONE);
                // An empty reply leaves mDataList and the adapter as they are.
                List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> standardList = (List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean>) object;
                if(standardList.size()>0){
                    mDataList = standardList;
                    standardAdapter.updateList(mDataList);
                }
                break;
            case NEW_MEDICINE:
                mResearchList = (List<NewMedicineResearchBean.ListBeanX>) object;
                if(mResearchList.size()>0){
                    prescriptionNewResearchCt.setVisibility(View.VISIBLE);
                    prescriptionNewResearchRv.setLayoutManager(new LinearLayoutManager(this));
                    prescriptionNewResearchRv.setAdapter(new NewMedicineResearchAdapter(mResearchList));
                }else{
                    prescriptionNewResearchCt.setVisibility(View.GONE);
                }
                break;
            case PAY_JF:
                int pos = (int)object;
                // The id is stored in a field because the dialog's confirm callback and the later
                // CONSUME_JF case both read it.
                othersOpenId = mOthersList.get(pos).getId();
                showConsumeJfDialog(mOthersList.get(pos).getJf());
                break;
            // A null prescription list returns early and leaves the old section's visibility
            // unchanged.
            case OLD_PRESCRITPTION:
                PrescriptionOldBean mOld = (PrescriptionOldBean)object;
                List<PrescriptionOldBean.PrescriptionListBean> mList = mOld.getPrescriptionList();
                PrescriptionOldBean.PrescriptionListBean mFinalList = new PrescriptionOldBean.PrescriptionListBean();
                if(mList == null){
                    return;
                }
                // If several entries match mTag, the last one wins. With no match, mFinalList
                // stays the empty bean made above, and the check below decides from its list.
                for( PrescriptionOldBean.PrescriptionListBean l : mList){
                    if(l.getTagName().equals(mTag)){
                        mFinalList = l;
                    }
                }
                if(mFinalList != null && mFinalList.getList() != null && !mFinalList.getList().isEmpty()){
                    mOldList = mFinalList.getList();
                    prescriptionOldContainer.setVisibility(View.VISIBLE);
                    prescriptionOldsRv.setVisibility(View.VISIBLE);
                    prescriptionOldsRv.setLayoutManager(new LinearLayoutManager(this));
                    oldAdapter = new PrescriptionOldAdapter3(this,mOldList,this);
                    prescriptionOldsRv.setAdapter(oldAdapter);
                }else{
                    prescriptionOldsRv.setVisibility(View.GONE);
                    prescriptionOldContainer.setVisibility(View.GONE);
                }
                break;
            // Tells other screens that favorites changed, redraws the old list if one was built,
            // and reloads the custom lists.
            case UPDATE_FAVORITE_LIST:
                EventBus.getDefault().post(new CancerFavoriteEvent());
                if(oldAdapter != null) oldAdapter.notifyDataSetChanged();
                mModel.getCustomPrescriptionList(mCancerName,mTag);
                break;
        }
    }

    /**
     * The dialog shows the point cost of viewing; confirming buys the regimen whose id PAY_JF
     * stored in othersOpenId.
     */
    private void showConsumeJfDialog(int jf) {
        AlertDialogUtils.getInstance().showDialog(this, "", "查看方案将消耗" + jf + "积分", new AlertDialogUtils.DialogCallBack() {
            @Override
            public void exectEvent() {
                mModel.buyOthersPrescription(othersOpenId);
            }
        });
    }

    /**
     * Confirming opens the statistics page, with the cached user token appended to the base URL.
     */
    private void showGetJfDialog(String texts) {
        AlertDialogUtils.getInstance().showDialog(this, "", texts, new AlertDialogUtils.DialogCallBack() {
            @Override
            public void exectEvent() {
                ActivityUtil.openUrlActivity(PatientPrescriptionDetailActivity.this, Constant.STATISTICS_URL + mCache.getAsString("user"), "我的统计");

            }
        });
    }
}
