/*
 * Shows the treatment-scheme lists for one cancer name and tag, each in its own RecyclerView: a
 * standard list passed in through the intent, the user's own and other users' custom schemes,
 * older schemes, and new-medicine research. onCreate binds the views and builds a
 * PrescriptionDetailModel with this activity as its listener. It then fires four model requests,
 * whose results come back asynchronously through onDataSuccess. That method dispatches on the
 * request code to fill adapters and show or hide sections. A list position returned under a SAVE_*
 * code starts the favorite flow, where a ChangeFavoriteBean is built from the matching list and a
 * confirm dialog posts it through the model. A PAY_JF position stores the chosen scheme id, a
 * points dialog calls buyOthersPrescription, and the CONSUME_JF answer either opens the scheme or
 * shows the server error.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean;
import com.fenmefen.tumourhelper.bean.NewMedicineResearchBean;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.bean.PrescriptionCustomListBean;
import com.fenmefen.tumourhelper.bean.PrescriptionOldBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.eventbus.CancerFavoriteEvent;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.NewMedicineResearchAdapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionMineAdapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionOldAdapter3;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionOthersAdapter;
import com.fenmefen.tumourhelper.main.adapter.PrescriptionStandardAdapter;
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

public class PrescriptionDetailActivity extends BaseActivity implements IInternetDataListener {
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
    //操作标识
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
    private PrescriptionDetailModel mModel;
    /**
     * Standard schemes. The list starts as the intent's prescription_list and is replaced only by
     * a non-empty GET_STANDARD result. It is indexed by position for standard favorites and for
     * the add-button trace.
     */
    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> mDataList;
    private PrescriptionOthersAdapter othersAdapter;
    private PrescriptionMineAdapter mineAdapter;
    private PrescriptionStandardAdapter standardAdapter;
    private PrescriptionOldAdapter3 oldAdapter;
    /**
     * Null until the first GET_MINE or GET_OTHERS response arrives; the send button passes these
     * lists on as they are at that moment, so they may still be null.
     */
    private List<PrescriptionCustomListBean.MyListBean> mMineList;
    private List<PrescriptionCustomListBean.OthersListBean> mOthersList;
    private String mCancerName;
    /**
     * Old schemes for the current tag. Set only when the OLD_PRESCRITPTION response holds a
     * matching non-empty entry; old favorite positions index into it.
     */
    private List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> mOldList;
    /**
     * Read for the "user" value, which is sent as the token in favorite requests and appended to
     * the statistics URL.
     */
    private ACache mCache;
    private String mTag;
    /**
     * Id of the other user's scheme picked under PAY_JF. The points dialog and the CONSUME_JF
     * branch both read it, so it must be set before buyOthersPrescription runs.
     */
    private String othersOpenId;
    private List<NewMedicineResearchBean.ListBeanX> mResearchList;
    /**
     * Unlike the instance constants above, this one is static; onDataSuccess treats it as one more
     * request code and answers it by re-requesting the custom lists.
     */
    private static final int DEL_MINE_PRESCRIPTION = 136;

    @Override
    protected int getContentView() {
        return R.layout.activity_prescription_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before setData, because setData hands prescriptionStandardRv its
        // adapter. init must run before setData so that mModel exists when setData issues
        // requests.
        ButterKnife.bind(this);
        init();
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate and after onRestart, so the custom-list request
        // is repeated on each of those passes. The mine and others adapters are rebuilt from
        // whatever arrives.
        mModel.getCustomPrescriptionList(mCancerName, mTag);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onResume follows this call and makes the same request again.
        mModel.getCustomPrescriptionList(mCancerName, mTag);
    }

    private void init() {
        ActivityTaskManager.getInstance().putActivity("PrescriptionDetailActivity", this);
        mCache = ACache.get(this);
        mModel = new PrescriptionDetailModel(this);
        // Model responses reach onDataSuccess through this listener, keyed by request code.
        mModel.setListener(this);
    }

    @SuppressWarnings("unchecked")
    private void setData() {
        // The intent must carry prescription_list, because the size() call below needs a non-null
        // list.
        mDataList = (List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean>) getIntent().getSerializableExtra("prescription_list");
        ArrayList<String> tagList = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean listBean = mDataList.get(i);
            tagList.add(listBean.getTag() + listBean.getNameTitle());
        }
        mTag = getIntent().getStringExtra("tag_name");
        // Needs mDataList already set, since the adapter is built around that list. The intent's
        // list stays on screen until a non-empty GET_STANDARD result replaces it.
        setStandardAdapter();
        mCancerName = getIntent().getStringExtra("cancer_name");
        prescriptionToolBarTitle.setText("方案列表");
        // All four requests are keyed by the same cancer name and tag, so both extras must be read
        // before this point.
        mModel.getCustomPrescriptionList(mCancerName, mTag);
        mModel.getPrescriptionByTag(mCancerName, mTag);
        mModel.getOldPrescription(mCancerName, mTag);
        mModel.getNewMedicineResearch(mCancerName, mTag);
    }

    @OnClick({R.id.prescription_mine_add_tv, R.id.prescription_send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the custom-scheme editor with the same extras, then sends a trace event built
            // from the first standard entry, so mDataList must not be empty here.
            case R.id.prescription_mine_add_tv:
                Intent intent = new Intent(PrescriptionDetailActivity.this, PrescriptionCustomActivity.class);
                intent.putExtra("cancer_name", getIntent().getStringExtra("cancer_name"));
                intent.putExtra("tag_name", getIntent().getStringExtra("tag_name"));
                startActivity(intent);
                TraceBean traceBean = new TraceBean();
                traceBean.setCancer(mDataList.get(0).getCancer());
                traceBean.setTag(mDataList.get(0).getTag());
                ApiTraceUtil.postEvent("自定义方案添加按钮",traceBean);
                break;
            case R.id.prescription_send_btn:
                Intent intent1 = new Intent(this, PrescriptionSelectActivity.class);
                Bundle params = new Bundle();
                // The three lists travel in one Bundle as Serializable. The casts assume the
                // concrete lists are serializable, and mine or others may still be null.
                params.putSerializable("standard_list", (Serializable) mDataList);
                params.putSerializable("mine_list", (Serializable) mMineList);
                params.putSerializable("others_list", (Serializable) mOthersList);
                intent1.putExtras(params);
                intent1.putExtra("cancer_name", mCancerName);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * 显示收藏对话框
     */
    private void showFavoriteDialog(final ChangeFavoriteBean token, final int pos, final boolean isNormal) {
        // The event is posted before the user answers, so subscribers receive it whether or not
        // the change is confirmed.
        EventBus.getDefault().post(new CancerFavoriteEvent());
        // The act was chosen from the entry's current favorite flag: "add" asks to add, and any
        // other act is treated as removal.
        if (token.getAct().equals("add")) {
            AlertDialogUtils.getInstance().showDialog(this, "", "是否在收藏夹添加此方案", new AlertDialogUtils.DialogCallBack() {
                @Override
                public void exectEvent() {
                    mModel.postFavorite(token);
                    // Only the standard list is flipped locally. Mine and others entries keep
                    // their old flag until the custom lists are fetched again.
                    if (isNormal) {
                        mDataList.get(pos).setFavorite(1);
                    }
                }
            });
        } else {
            AlertDialogUtils.getInstance().showDialog(this, "", "是否在收藏夹移除此方案", new AlertDialogUtils.DialogCallBack() {
                @Override
                public void exectEvent() {
                    mModel.postFavorite(token);
                    if (isNormal) {
                        mDataList.get(pos).setFavorite(0);
                    }
                }
            });
        }
    }

    /**
     * 增加或移除旧方案收藏bean
     *
     * @param pos pos
     * @param isNormal isNormal
     * @param from from
     */
    private void createOldFavoriteBean(int pos, boolean isNormal, String from) {
        ChangeFavoriteBean bean = new ChangeFavoriteBean();
        bean.setToken(mCache.getAsString("user"));
        // Same flag rule as createFavoriteBean, but it always reads mOldList: favorite 1 gives
        // remove, and 0 gives add.
        int fa = mOldList.get(pos).getFavorite();
        bean.setPrescriptionId(mOldList.get(pos).getId());
        if (fa == 1) {
            bean.setAct("remove");
        } else {
            bean.setAct("add");
        }
        showFavoriteDialogForOld(bean, pos, isNormal);
    }



    /**
     * 显示收藏对话框
     */
    private void showFavoriteDialogForOld(final ChangeFavoriteBean token, final int pos, final boolean isNormal) {
        // Mirror of showFavoriteDialog for the old list. On confirmation, the chosen mOldList
        // entry's flag is set to 1 or 0 when isNormal is true.
        EventBus.getDefault().post(new CancerFavoriteEvent());
        if (token.getAct().equals("add")) {
            AlertDialogUtils.getInstance().showDialog(this, "", "是否在收藏夹添加此方案", new AlertDialogUtils.DialogCallBack() {
                @Override
                public void exectEvent() {
                    mModel.postFavorite(token);
                    if (isNormal) {
                        mOldList.get(pos).setFavorite(1);
                    }
                }
            });
        } else {
            AlertDialogUtils.getInstance().showDialog(this, "", "是否在收藏夹移除此方案", new AlertDialogUtils.DialogCallBack() {
                @Override
                public void exectEvent() {
                    mModel.postFavorite(token);
                    if (isNormal) {
                        mOldList.get(pos).setFavorite(0);
                    }
                }
            });
        }
    }

    /**
     * 增加或移除收藏bean
     *
     * @param pos      位置
     * @param isNormal 是否是普通方案
     */
    private void createFavoriteBean(int pos, boolean isNormal, String from) {
        ChangeFavoriteBean bean = new ChangeFavoriteBean();
        bean.setToken(mCache.getAsString("user"));
        // Starts at 1, so an unrecognised source string yields remove with no prescription id set.
        int fa = 1;
        switch (from) {
            case "mine":
                fa = mMineList.get(pos).getFavorite();
                bean.setPrescriptionId(mMineList.get(pos).getId());
                break;
            case "others":
                fa = mOthersList.get(pos).getFavorite();
                bean.setPrescriptionId(mOthersList.get(pos).getId());
                break;
            case "normal":
                fa = mDataList.get(pos).getFavorite();
                bean.setPrescriptionId(mDataList.get(pos).getId());
                break;
            case "old":
                fa = mOldList.get(pos).getFavorite();
                bean.setPrescriptionId(mOldList.get(pos).getId());
                break;
            default:
                break;
        }
        // Example: an entry with favorite 1 becomes act remove; favorite 0, or any other value
        // such as 2, becomes add.
        if (fa == 1) {
            bean.setAct("remove");
        } else {
            bean.setAct("add");
        }
        showFavoriteDialog(bean, pos, isNormal);
    }

    private void setStandardAdapter() {
        prescriptionStandardRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Vertical, non-reversed layout. The adapter also receives the patient_id extra from the
        // intent.
        standardAdapter = new PrescriptionStandardAdapter(mDataList, this, getIntent().getStringExtra("patient_id"));
        prescriptionStandardRv.setAdapter(standardAdapter);
        prescriptionStandardRv.setFocusableInTouchMode(false);
        prescriptionStandardRv.requestFocus();
    }

    private void showConsumeJfDialog(int jf) {
        // jf is the points cost shown to the user. Confirming buys the scheme held in
        // othersOpenId, and the result comes back under CONSUME_JF.
        AlertDialogUtils.getInstance().showDialog(this, "", "查看方案将消耗" + jf + "积分", new AlertDialogUtils.DialogCallBack() {
            @Override
            public void exectEvent() {
                mModel.buyOthersPrescription(othersOpenId);
            }
        });
    }

    private void showGetJfDialog(String error) {
        AlertDialogUtils.getInstance().showDialog(this, "", error, new AlertDialogUtils.DialogCallBack() {
            @Override
            public void exectEvent() {
                // Confirming opens the statistics page with the cached user token appended to the
                // base URL.
                ActivityUtil.openUrlActivity(PrescriptionDetailActivity.this, Constant.STATISTICS_URL + mCache.getAsString("user"), "我的统计");
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDataSuccess(Object data, int requestCode) {
        // The type of data depends on the request code: a list for the fetch codes, an int list
        // position for SAVE_* and PAY_JF, a SuccessBean for CONSUME_JF, and a PrescriptionOldBean
        // for old schemes.
        switch (requestCode) {
            case GET_OTHERS:
                mOthersList = (List<PrescriptionCustomListBean.OthersListBean>) data;
                if (!mOthersList.isEmpty()) {
                    // The non-standard title is set visible only here and in GET_MINE and is never
                    // hidden, so it stays visible once either custom list has had entries.
                    rlNonStandart.setVisibility(View.VISIBLE);
                }
                if (mOthersList.isEmpty()) {
                    findViewById(R.id.other_pre_container).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.other_pre_container).setVisibility(View.VISIBLE);
                }
                // A new adapter is created on each response, so every refetch fully replaces the
                // shown list.
                othersAdapter = new PrescriptionOthersAdapter(mOthersList, this);
                prescriptionOthersRv.setLayoutManager(new LinearLayoutManager(this));
                prescriptionOthersRv.setAdapter(othersAdapter);
                break;
            case GET_MINE:
                mMineList = (List<PrescriptionCustomListBean.MyListBean>) data;
                mineAdapter = new PrescriptionMineAdapter(mMineList, this, getIntent().getStringExtra("patient_id"));
                prescriptionMineRv.setLayoutManager(new LinearLayoutManager(this));
                prescriptionMineRv.setAdapter(mineAdapter);
                if (!mMineList.isEmpty()) {
                    rlNonStandart.setVisibility(View.VISIBLE);
                }
                break;
            case UPDATE:
                String succ = (String) data;
                // Redraws the standard rows and refetches the custom lists.
                standardAdapter.notifyDataSetChanged();
                mModel.getCustomPrescriptionList(mCancerName, mTag);
                break;
            case SAVE_NORMAL:
                // data is a position in the matching list. Only standard and old entries get their
                // local flag updated after confirmation.
                createFavoriteBean((int) data, true, "normal");
                break;
            case SAVE_MINE:
                createFavoriteBean((int) data, false, "mine");
                break;
            case SAVE_OTHERS:
                createFavoriteBean((int) data, false, "others");
                break;
            case SAVE_OLD:
                createOldFavoriteBean((int) data, true, "old");
                break;
            case CONSUME_JF:
                SuccessBean successBean = (SuccessBean) data;
                // success 1 opens the bought scheme with hide_overflow set to "hide". Any other
                // value shows the server error in a dialog that links to the statistics page.
                if (((SuccessBean) data).getSuccess() == 1) {
                    Intent intent = new Intent(this, PrescriptionMyViewActivity.class);
                    intent.putExtra("cancer_mine_id", othersOpenId);
                    intent.putExtra("hide_overflow", "hide");
                    startActivity(intent);
                } else {
                    showGetJfDialog(successBean.getError());
                }
                break;
            case GET_STANDARD:
                // The waiting prompt is hidden either way, while an empty standard response keeps
                // the intent's list on screen.
                waitingPromote.setVisibility(View.GONE);
                List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean> standardList = (List<Prescription2Bean.PrescriptionListBean.StageListBean.Tag1ListBean.Tag2ListBean.ListBean>) data;
                if (standardList.size() > 0) {
                    mDataList = standardList;
                    standardAdapter.updateList(mDataList);
                }
                break;
            case PAY_JF:
                int pos = (int) data;
                // The picked id is stored before the dialog opens, so the purchase and the later
                // CONSUME_JF branch use the same scheme.
                othersOpenId = mOthersList.get(pos).getId();
                showConsumeJfDialog(mOthersList.get(pos).getJf());
                break;
            case NEW_MEDICINE:
                mResearchList = (List<NewMedicineResearchBean.ListBeanX>) data;
                // With no research entries, the whole container is hidden rather than showing an
                // empty list.
                if (mResearchList.size() > 0) {
                    prescriptionNewResearchCt.setVisibility(View.VISIBLE);
                    prescriptionNewResearchRv.setLayoutManager(new LinearLayoutManager(this));
                    NewMedicineResearchAdapter adapter = new NewMedicineResearchAdapter(mResearchList);
                    prescriptionNewResearchRv.setAdapter(adapter);
                } else {
                    prescriptionNewResearchCt.setVisibility(View.GONE);
                }
                break;
            case OLD_PRESCRITPTION:
                List<PrescriptionOldBean.PrescriptionListBean> oldList = ((PrescriptionOldBean) data).getPrescriptionList();
                PrescriptionOldBean.PrescriptionListBean listBean = new PrescriptionOldBean.PrescriptionListBean();
                // A null list returns before any visibility change, so the old section keeps its
                // layout default.
                if (oldList == null) {
                    return;
                }
                // There is no break, so when several entries share mTag the last one wins. Each
                // tag name must be non-null. With no match, listBean stays the freshly built bean,
                // which the check below rejects when its list is null or empty.
                for (PrescriptionOldBean.PrescriptionListBean oldListBean : oldList) {
                    if (oldListBean.getTagName().equals(mTag)) {
                        listBean = oldListBean;
                    }
                }
                if (listBean == null || listBean.getList() == null || listBean.getList().isEmpty()) {
                    prescriptionOldsRv.setVisibility(View.GONE);
                    prescriptionOldContainer.setVisibility(View.GONE);
                    return;
                }
                // mOldList is assigned only here, so old favorite positions index exactly the list
                // this adapter shows.
                mOldList = listBean.getList();
                prescriptionOldContainer.setVisibility(View.VISIBLE);
                prescriptionOldsRv.setVisibility(View.VISIBLE);
                prescriptionOldsRv.setLayoutManager(new LinearLayoutManager(this));
                oldAdapter = new PrescriptionOldAdapter3(this, mOldList, this);
                prescriptionOldsRv.setAdapter(oldAdapter);
                break;
            case DEL_MINE_PRESCRIPTION:
                mModel.getCustomPrescriptionList(mCancerName, mTag);
                break;
            case UPDATE_FAVORITE_LIST:
                // Posts CancerFavoriteEvent, redraws the old rows (whose flags were flipped in
                // place after confirmation), and refetches the custom lists so mine and others
                // pick up the server's flags.
                EventBus.getDefault().post(new CancerFavoriteEvent());
                if (oldAdapter != null) {
                    oldAdapter.notifyDataSetChanged();
                }
                mModel.getCustomPrescriptionList(mCancerName, mTag);
                break;
            // Request code 80 only hides the waiting prompt, then falls through to default, which
            // does nothing.
            case 80:
                waitingPromote.setVisibility(View.GONE);
            default:
                break;
        }

    }

    /**
     * Bound by ButterKnife like the fields above. GET_OTHERS or GET_MINE shows it when their list
     * is non-empty.
     */
    @BindView(R.id.rlNonStandardTitle)
    RelativeLayout rlNonStandart;

}
