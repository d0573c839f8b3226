/*
 * Shows one prescription loaded through PrescriptionViewModel. onCreate binds the views, and init
 * creates the model, the two section adapters and the button handlers. setData then asks the model
 * for the prescription named by the "presId" extra. The model answers through onDataSuccess: event
 * 1 stores the result in mData and fills the drug list, the optional side-effect and response
 * sections and the favourite button, and event 2 flips the stored favourite state after a
 * favourite request. The favourite, feedback and share paths stop early while mData is still null.
 * Sharing posts the prescription id to the "beforeUsePres" endpoint and opens
 * PrescriptionBeforeUseActivity with the list it returns.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.ArticlePres;
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PostBeforeUsePreBean;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.bean.ReadSideEffectBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.eventbus.FavDrugEvent;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.adapter.OverallResponseAdapter;
import com.fenmefen.tumourhelper.main.adapter.PresDrugAdapter;
import com.fenmefen.tumourhelper.main.adapter.SideEffectsAdapter;
import com.fenmefen.tumourhelper.model.PrescriptionViewModel;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.fenmefen.tumourhelper.widget.TriangleDrawable;
import com.zyyoona7.popup.EasyPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Implements IInternetDataListener so that the model created in init can hand each result back to
 * onDataSuccess together with an event id.
 */
public class PresViewerActivity extends AppCompatActivity implements IInternetDataListener {

    private PrescriptionViewModel model;
    private PresDrugAdapter adapter;
    private SideEffectsAdapter sfAdapter;
    private OverallResponseAdapter ovAdater;
    private ACache mCache;
    /**
     * The prescription from event 1. It is null until then, and it holds the favourite flag and
     * count that event 2 toggles.
     */
    private PrescriptionEventBean mData;

    private List<PrescriptionEventBean.SubListBean> mSubList;
    @BindView(R.id.prescription_view_rv)
    RecyclerView prescriptionViewRv;
    @BindView(R.id.prescription_interval_tv)
    TextView prescriptionIntervalTv;
    private List<PrescriptionEventBean.ListBean> mDataList;
    private List<PrescriptionEventBean.ListBean> mDrugList;
    private String mArea;
    private String mCrDelete;
    private String mPatientId;
    @BindView(R.id.main_toolBar_close)
    ImageView btnExit;
    private Set<String> result;
    private boolean isFav;
    /**
     * A copy of the favourite count taken when the prescription loads. Event 2 changes the count
     * inside mData, not this field.
     */
    private int favs;

    @BindView(R.id.main_toolBar_feedback_iv)
    LinearLayout btnReport;
    @BindView(R.id.fav_btn_bottom)
    TextView btnFav;
    @BindView(R.id.share_btn_bottom)
    TextView btnShare;
    /**
     * Read from the "presId" extra. It is sent to the model on load, with favourite requests, and
     * inside the share request list.
     */
    private String prescriptionId;

    @BindView(R.id.rvResponse)
    RecyclerView rvResponse;
    @BindView(R.id.rvSideEffect)
    RecyclerView rvSideEffect;

    @BindView(R.id.containerResponse)
    LinearLayout containerOR;
    @BindView(R.id.containerEffect)
    LinearLayout containerSF;
    @BindView(R.id.ivFavPromote)
    ImageView ivFavPromote;
    private boolean isExpand = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pres_detail);
        ButterKnife.bind(this);
        Log.i("PrescriptionView2", "onCreate");
        // Must come before setData, because setData registers this activity on the model that init
        // creates.
        init();
        /**
         *  查看方案埋点
         */
        StatService.onPageStart(this, "查看方案");
        setData();
    }

    private void init() {

        // Tapping the hint only hides it. updateFav shows it again whenever the prescription is
        // not a favourite.
        ivFavPromote.setOnClickListener(v -> {
            ivFavPromote.setVisibility(View.GONE);
        });
        ActivityTaskManager.getInstance().putActivity("PrescriptionView2Activity", this);
        model = new PrescriptionViewModel(this);
        mDataList = new ArrayList<>();

        mCache = ACache.get(this);

        // Both adapters start empty and receive their lists in event 1 of onDataSuccess.
        sfAdapter = new SideEffectsAdapter(this);
        ovAdater = new OverallResponseAdapter(this);

        rvResponse.setLayoutManager(new LinearLayoutManager(this));
        rvSideEffect.setLayoutManager(new LinearLayoutManager(this));

        rvResponse.setAdapter(ovAdater);
        rvSideEffect.setAdapter(sfAdapter);

        btnShare
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request takes a list, so the single id is wrapped.
                                // onActivityResult builds the same one-item list.
                                List<String> list = new ArrayList<>();
                                list.add(prescriptionId);

                                postBeforeUsePres(list);
                            }
                        });


        btnExit.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        btnFav.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Ignored until event 1 has delivered the prescription.
                        if (mData == null) {
                            return;
                        }
                        // A prescription with isMine == 1 cannot be toggled from here, so the
                        // dialog is never shown for it.
                        if (mData.getIsMine() == 1) {
                            ToastUtil.showToast("不能取消收藏你自己创建的方案.");
                            return;
                        }

                        String dialog_msg = "";
                        // The wording follows the current flag: 1 asks whether to remove the
                        // favourite, any other value asks whether to add it.
                        if (mData.getIsFav() == 1) {
                            dialog_msg = "是否要取消收藏这条方案?";
                        } else {
                            dialog_msg = "是否要收藏这条方案?";
                        }

                        new AlertDialog.Builder(PresViewerActivity.this)
                                .setTitle("提示")
                                .setMessage(dialog_msg)
                                .setPositiveButton(
                                        "确定",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog, int which) {
                                                // The act is chosen again when the user confirms,
                                                // from the flag at that moment. The local flag
                                                // changes only when the model reports event 2.
                                                ChangeFavoriteBean bean = new ChangeFavoriteBean();
                                                if (mData.getIsFav() == 1) {
                                                    bean.setAct("remove");
                                                } else {
                                                    bean.setAct("add");
                                                }

                                                // The session token is read from the cache under the
                                                // "user" key.
                                                bean.setToken(mCache.getAsString("user"));
                                                bean.setPrescriptionId(prescriptionId);
                                                model.postFavorite(bean);
                                            }
                                        })
                                .setNegativeButton("取消", null)
                                .create()
                                .show();
                    }
                });
    }

    /**
     * Registers the listener before starting the request, so the event 1 result has a receiver.
     */
    private void setData() {

        model.setInternetDataListener(this);

        // If reading the extras or starting the request throws, the trace is printed and mData
        // stays null.
        try {
            prescriptionId = getIntent().getStringExtra("presId");

            ArticlePres object = (ArticlePres) getIntent().getSerializableExtra("pres");
            model.getInternetData(prescriptionId, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects mData to be loaded, since it reads the sub-list and cancer from it. Both branches
     * build the same PresDrugAdapter over mDataList and differ only in how they treat the interval
     * label.
     */
    private void setAdapter() {

        mSubList = mData.getSubList();
        if (isInterval()) {
            if (!mDataList.get(0).getInterval().equals("")) {
                prescriptionIntervalTv.setVisibility(View.GONE);
                prescriptionIntervalTv.setText(mDataList.get(0).getInterval());
            }
            adapter =
                    new PresDrugAdapter(this, mDataList, mData.getCancer());
            Log.v("hz", "所有周期相同");
            if (mSubList != null) {
                if (!mSubList.isEmpty()) {

                }
            }
        } else {
            prescriptionIntervalTv.setVisibility(View.GONE);
            adapter =
                    new PresDrugAdapter(this, mDataList, mData.getCancer());
            Log.v("hz", "有不同周期");
            if (mSubList != null) {
                if (!mSubList.isEmpty()) {
                }
            }
        }

        prescriptionViewRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        prescriptionViewRv.setAdapter(adapter);

    }

    /**
     * The feedback popup appears only once. After the popup is shown, the "popup_first" key is
     * written to the cache, so later calls find it set and skip the popup.
     */
    private void setView() {

        if (mData.getLastRemark() != null) {
            if (!mData.getLastRemark().equals("")) {

            }
        }

        if (mCache.getAsString("popup_first") == null) {
            EasyPopup popup =
                    EasyPopup.create()
                            .setContext(this)
                            .setContentView(R.layout.popup_window_feedback)
                            .setOnViewListener(
                                    (view, easyPopup) -> {
                                        View vArrow = view.findViewById(R.id.v_arrow);
                                        // Gives the popup's arrow view a white triangle drawable
                                        // as its background.
                                        vArrow.setBackground(new TriangleDrawable(12, Color.WHITE));
                                    })
                            .setFocusAndOutsideEnable(true)
                            .setBackgroundDimEnable(true)
                            .setDimValue(0.4f)
                            .setDimColor(Color.BLACK)
                            .apply();
            popup.showAtAnchorView(btnReport, 1, 4, 0, 0);
            mCache.put("popup_first", "set");

        }
    }

    /**
     * Compares every entry's interval string with the first one. An empty list also returns true.
     * For example, ["21d","21d"] gives true, while ["21d","14d"] returns false at index 1.
     */
    private boolean isInterval() {
        //是否所有周期都是一样的
        if (!mDataList.isEmpty()) {
            String interval = mDataList.get(0).getInterval();
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getInterval().equals(interval)) {
                    //所有周期都一样
                } else {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * The eventId decides how data is cast: 1 is the prescription, 2 a finished favourite change,
     * and 103 a side-effect read. Any other id is ignored.
     */
    @Override
    public void onDataSuccess(Object data, int eventId) {
        switch (eventId) {
            case 1:
                mData = (PrescriptionEventBean) data;
                mDrugList = mData.getList();
                adapter =
                        new PresDrugAdapter(this, mDrugList, mData.getCancer());
                // The list gets a vertical divider and a vertical layout before the adapter built
                // from mDrugList is attached.
                prescriptionViewRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                prescriptionViewRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                prescriptionViewRv.setAdapter(adapter);
                favs = mData.getFavs();

                // The button reflects the server's flag as soon as the data arrives.
                updateFav(mData.getIsFav());

                // 副作用
                if (mData.getSideEffects() != null && !mData.getSideEffects().isEmpty()) {
                    sfAdapter.setSideEffects(mData.getSideEffects());
                    containerSF.setVisibility(View.VISIBLE);
                } else {
                    containerSF.setVisibility(View.GONE);
                }

                // 总体反应
                if (mData.getOverallResponses() != null && !mData.getOverallResponses().isEmpty()) {
                    ovAdater.setResponse(mData.getOverallResponses());
                    containerOR.setVisibility(View.VISIBLE);
                } else {
                    containerOR.setVisibility(View.GONE);
                }

                // Sticky posting lets subscribers that register later still receive the latest
                // FavDrugEvent.
                EventBus.getDefault().postSticky(FavDrugEvent.Companion.newEvent());
                break;
            case 2:
                // Flips the local state without reloading. For example, isFav 1 with favs 5
                // becomes isFav 0 with favs 4. This step needs mData to be loaded already.
                if (mData.getIsFav() == 1) {
                    //取消需改是否收藏
                    mData.setIsFav(0);
                    mData.setFavs(mData.getFavs() - 1);
                } else {
                    mData.setIsFav(1);
                    mData.setFavs(mData.getFavs() + 1);
                }

                updateFav(mData.getIsFav());
                break;

            case 103:
                // Only the first entry of the returned list is checked. side_effect_ll is hidden
                // when the list is empty or that entry has no side effects.
                ReadSideEffectBean rb = (ReadSideEffectBean) data;
                if (rb.getList().size() > 0) {
                    if (rb.getList().get(0).getSideEffectList().size() == 0) {
                        findViewById(R.id.side_effect_ll).setVisibility(View.GONE);
                    } else {
                        findViewById(R.id.side_effect_ll).setVisibility(View.VISIBLE);
                    }
                } else {
                    findViewById(R.id.side_effect_ll).setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * A value of 1 shows the "已收藏" label on a grey background and hides the hint. Any other value
     * shows "收藏" on the other colour and shows the hint.
     */
    private void updateFav(int isFav) {
        if (isFav == 1) {
            btnFav.setText("已收藏");
            ivFavPromote.setVisibility(View.GONE);
            btnFav.setBackgroundColor(Color.parseColor("#DBDBDB"));
        } else {
            btnFav.setText("收藏");
            ivFavPromote.setVisibility(View.VISIBLE);
            btnFav.setBackgroundColor(Color.parseColor("#00B7C7"));
        }
    }

    /**
     * Receives the clicks that the annotation binds for the close and feedback views.
     */
    @OnClick({R.id.main_toolBar_close, R.id.main_toolBar_feedback_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llFav:

                ChangeFavoriteBean bean = new ChangeFavoriteBean();
                bean.setToken(mCache.getAsString("user"));

                if (mData.getIsFav() == 1) {

                    bean.setAct("add");
                } else {
                    bean.setAct("remove");
                }
                bean.setPrescriptionId(mData.getPrescriptionId());
                model.postFavorite(bean);
                break;
            case R.id.main_toolBar_feedback_iv:
                // Feedback needs the loaded prescription's id, so the click does nothing before
                // event 1.
                if (mData == null)
                    break;
                // Opens the feedback screen with the id under the "prescription_id" extra.
                ActivityUtil.startActivityWithData(this, PrescriptionFeedbackActivity.class, "prescription_id", mData.getPrescriptionId(), false);
                break;
            case R.id.main_toolBar_close:
                finish();
                break;
        }
    }


    /**
     * Whatever the request code, this sends the share request again for the current prescription.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String patientUid = data.getStringExtra("patient_uid");
        String patientJson = data.getStringExtra("patient");

        List<String> list = new ArrayList<>();
        list.add(prescriptionId);

        postBeforeUsePres(list);
    }

    /**
     * Sends the cached "user" token and the id list as JSON to "beforeUsePres" on BASE_URL_4. The
     * asynchronous callback then starts PrescriptionBeforeUseActivity.
     */
    public void postBeforeUsePres(List<String> list) {
        TokenBean tk = new TokenBean(mCache.getAsString("user"));
        tk.setList(list);

        String json = new Gson().toJson(tk);
        Log.i("xk", "化疗前谈话>>" + list);

        // The JSON string becomes the body, with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_4);
        IPostRetrofit service = retrofit.create(IPostRetrofit.class);
        Call<PostBeforeUsePreBean> call = service.postBeforeUsePre("beforeUsePres", body);

        // enqueue runs the call in the background. On Android, Retrofit delivers the callback on
        // the main thread, so starting an activity there is allowed.
        call.enqueue(new Callback<PostBeforeUsePreBean>() {
            @Override
            public void onResponse(Call<PostBeforeUsePreBean> call, Response<PostBeforeUsePreBean> response) {
                // Checks run in order: a null body, then a failed token check, then a prescription
                // that has not loaded yet. Any of them ends the callback without opening a screen.
                if (!RetrofitUtil.bodyIsNotNull(response))
                    return;
                if (!RetrofitUtil.verifyToken(PresViewerActivity.this, response.body().getSuccess()))
                    return;
                if (mData == null)
                    return;

                List<PostBeforeUsePreBean.ListBean> dataList = response.body().getList();

                Intent intent = new Intent(PresViewerActivity.this, PrescriptionBeforeUseActivity.class);
                Bundle bundle = new Bundle();

                // The "patient" extra is copied from this activity's own intent. It is null if the
                // caller did not supply it.
                bundle.putSerializable("patient", (PatientBean) getIntent().getSerializableExtra("patient"));
                bundle.putSerializable("prescription_before_use", (Serializable) dataList);
                intent.putExtras(bundle);
                // The cancer value comes from mData, which is why the mData check above is
                // required.
                intent.putExtra("cancer", mData.getCancer());

                startActivity(intent);
            }

            @Override
            public void onFailure(Call<PostBeforeUsePreBean> call, Throwable t) {
                // A failure is only logged, and the user sees no message.
                Log.v("hz", "失败" + t);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ends the page that onCreate started with onPageStart.
        super.onDestroy();
        /**
         * 查看方案埋点
         */
        StatService.onPageEnd(this, "查看方案");
    }
}
