/*
 * Shows one prescription fetched by the id in the "presId" extra: its drug list, side effects,
 * overall responses, favourite count and state, plus a share action. onCreate binds the views,
 * then init builds the PrescriptionViewModel, two empty adapters and the click handlers, then
 * setData registers this activity as the model's listener and requests the detail. Each model
 * result comes back through onDataSuccess, keyed by a type code; type 1 stores the detail in
 * mData, which the favourite and feedback handlers read and skip while it is still null. Sharing
 * and onActivityResult both post the id to the "beforeUsePres" endpoint and, on a verified reply,
 * open PrescriptionBeforeUseActivity.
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

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.R;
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

public class ArticlePresViewerActivity extends AppCompatActivity implements IInternetDataListener {

    @BindView(R.id.prescription_view_rv)
    RecyclerView prescriptionViewRv;
    @BindView(R.id.prescription_interval_tv)
    TextView prescriptionIntervalTv;

    //预览信息的adapter
    private PresDrugAdapter adapter;
    //全部方案类型
    private List<PrescriptionEventBean.ListBean> mDrugList;
    //预览需要的方案类型
    private List<PrescriptionEventBean.ListBean> mDataList;
    //单个方案类型
    private List<PrescriptionEventBean.SubListBean> mSubList;
    //缓存
    private ACache mCache;
    //用药链接mData
    private PrescriptionEventBean mData;
    private String mArea;
    //患者id
    private String mPatientId;
    private Set<String> result;
    private String mCrDelete;


    private boolean isExpand = false;
    @BindView(R.id.main_toolBar_close) ImageView btnExit;
    @BindView(R.id.main_toolBar_feedback_iv) LinearLayout btnReport;
    @BindView(R.id.tvFavNum) TextView tvFavs;
    @BindView(R.id.llFav) TextView btnFav;
    @BindView(R.id.ivFav) ImageView ivFav;
    @BindView(R.id.tv_pres_share) TextView btnShare;
    @BindView(R.id.rvResponse) RecyclerView rvResponse;
    @BindView(R.id.rvSideEffect) RecyclerView rvSideEffect;
    @BindView(R.id.containerResponse) LinearLayout containerOR;
    @BindView(R.id.containerEffect) LinearLayout containerSF;
    /**
     * Created in init and shared by the detail request and the favourite posts, which both answer
     * through onDataSuccess.
     */
    private PrescriptionViewModel model;
    /**
     * Read from the "presId" extra in setData and reused for sharing, favouriting and
     * onActivityResult; it is null if the extra is absent.
     */
    private String prescriptionId;
    /**
     * Both adapters start empty and receive their lists only when a type-1 result carries a
     * non-empty one.
     */
    private SideEffectsAdapter sfAdapter;
    private OverallResponseAdapter ovAdater;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind, because the binding looks the views up in the
        // window's decor view and throws for any required id it cannot find.
        setContentView(R.layout.activity_new_article_pres_detail);
        ButterKnife.bind(this);
        // init must run before setData, because setData registers this activity on the model that
        // init creates.
        Log.i("PrescriptionView2", "onCreate");
        //初始化
        init();
        //给recyclerview设置数据
        setData();
    }


    private void init() {
        ActivityTaskManager.getInstance().putActivity("PrescriptionView2Activity", this);

        model = new PrescriptionViewModel(this);

        mDataList = new ArrayList<>();
        // The cache supplies the user token, stored under "user", for each request this screen
        // sends.
        mCache = ACache.get(this);


        sfAdapter  = new SideEffectsAdapter(this);
        ovAdater = new OverallResponseAdapter(this);
        rvResponse.setLayoutManager(new LinearLayoutManager(this));
        rvSideEffect.setLayoutManager(new LinearLayoutManager(this));
        rvResponse.setAdapter(ovAdater);
        rvSideEffect.setAdapter(sfAdapter);

        // Share wraps the current id in a one-element list, the form postBeforeUsePres takes.
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> pId = new ArrayList<>();
                pId.add(prescriptionId);
                postBeforeUsePres(pId);
            }
        });

        // Because init runs after ButterKnife.bind, this listener replaces the debouncing one the
        // binding set on the same view; both end in finish().
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Nothing is sent while mData is null, that is until the type-1 result has arrived; for
        // the user's own prescription (isMine 1) only a toast is shown; otherwise a confirmation
        // dialog comes first.
        btnFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData == null) {
                    return;
                }
                if (mData.getIsMine() == 1) {
                    ToastUtil.showToast("不能取消你自己创建的方案");
                }else {
                    // The dialog text follows the current flag: isFav 1 asks to remove the
                    // favourite, any other value asks to add it.
                    String typeStr = mData.getIsFav() == 1 ? "是否要取消收藏这条方案?" : "是否要收藏这条方案?";
                    new AlertDialog.Builder(ArticlePresViewerActivity.this).setTitle("提示").setMessage(typeStr).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //点了确认之后发送请求，成功后改变按钮状态
                            ChangeFavoriteBean changeFavoriteBean = new ChangeFavoriteBean();
                            // The action is read from mData when the user confirms, so it matches
                            // the flag at that moment; the reply arrives as type 2, which flips
                            // the flag.
                            if (mData.getIsFav() == 1){
                                changeFavoriteBean.setAct("remove");
                            }else {
                                changeFavoriteBean.setAct("add");
                            }
                            changeFavoriteBean.setToken(mCache.getAsString("user"));
                            changeFavoriteBean.setPrescriptionId(prescriptionId);
                            model.postFavorite(changeFavoriteBean);
                        }
                    }).setNegativeButton("取消",null).create().show();
                }
            }
        });
    }

    /**
     * Only two looks: 1 shows the remove label on grey, any other value shows the add label in the
     * base colour.
     */
    private void updateFavButton(int isfav) {
        if (isfav == 1){
            btnFav.setText("取消收藏");
            btnFav.setBackgroundColor(Color.parseColor("#C5C5C5"));
        } else {
            btnFav.setText("收藏");
            btnFav.setBackgroundColor(getColor(R.color.xk_base));
        }
    }

    /**
     * 根据传入的方案id请求方案数据
     */
    private void setData() {
        // The listener is registered before the request so the reply has a receiver; the detail
        // arrives as type 1 in onDataSuccess.
        model.setInternetDataListener(this);
        prescriptionId = getIntent().getStringExtra("presId");
        model.getInternetData(prescriptionId, "");
    }

    /**
     * @function 将数据显示到adapter中
     */
    private void setAdapter() {
        mSubList = mData.getSubList();
        if (isInterval()) {
            if (!(mDataList.get(0).getInterval()).equals("")) {
                prescriptionIntervalTv.setVisibility(View.GONE);
                prescriptionIntervalTv.setText(mDataList.get(0).getInterval());
            }
            //将适配器添加到recyclerview中
            adapter = new PresDrugAdapter(this, mDataList,mData.getCancer());
            Log.v("hz", "所有周期相同");
            if (mSubList != null && !mSubList.isEmpty()) {
            }
        } else {
            prescriptionIntervalTv.setVisibility(View.GONE);
            //将适配器添加到recyclerview中
            adapter = new PresDrugAdapter(this, mDataList,mData.getCancer());
            Log.v("hz", "有不同周期");
            if (mSubList != null && !mSubList.isEmpty()) {
            }

        }

        //设置适配器
        prescriptionViewRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        prescriptionViewRv.setAdapter(adapter);
    }

    private void setView() {
        if (mData.getLastRemark() != null) {
            if (!mData.getLastRemark().equals("")) {
            } else {
            }
        }


        if (mCache.getAsString("popup_first") == null) {
            EasyPopup easyPopup = (EasyPopup) EasyPopup.create()
                    .setContext(this)
                    .setContentView(R.layout.popup_window_feedback)
                    .setOnViewListener((view, popup) -> view.findViewById(R.id.v_arrow).
                            setBackground(new TriangleDrawable(12, Color.WHITE)))
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setDimValue(0.4f)
                    .setDimColor(Color.BLACK)
                    .apply();
            easyPopup.showAtAnchorView(btnReport, 1, 4, 0, 0);
            mCache.put("popup_first", "set");
        }
    }

    /**
     * @return true:周期相同 false:周期不同
     * @function 判断当前的用药链接是否有周期不同
     */
    private boolean isInterval() {

        if (!mDataList.isEmpty()) {
            String interval = mDataList.get(0).getInterval();
            for (int i = 0; i < mDataList.size(); i++) {
                if (!mDataList.get(i).getInterval().equals(interval)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 网络数据回调
     * @param data 返回的数据
     * @param type 1:方案详情 2:收藏状态变更 103:副作用
     */
    @Override
    public void onDataSuccess(Object data, int type) {
        // Dispatches on the type code the model passes; codes other than 1, 2 and 103 are ignored.
        switch (type) {
            case 1:
                // Type 1 stores the detail, builds a fresh drug adapter over its full list, shows
                // the count as "收藏: N" and sets the button from isFav.
                mData = (PrescriptionEventBean) data;
                mDrugList = mData.getList();
                adapter = new PresDrugAdapter(this, mDrugList, mData.getCancer());
                //添加分割线
                prescriptionViewRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                prescriptionViewRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                prescriptionViewRv.setAdapter(adapter);
                tvFavs.setText("收藏: "+mData.getFavs());
                updateFavButton(mData.getIsFav());

                // Each section is shown only when its list is non-null and non-empty, and
                // otherwise set to GONE so the layout closes up around it.
                if (mData.getSideEffects() != null && !mData.getSideEffects().isEmpty()) {
                    sfAdapter.setSideEffects(mData.getSideEffects());
                    containerSF.setVisibility(View.VISIBLE);
                } else {
                    containerSF.setVisibility(View.GONE);
                }

                if (mData.getOverallResponses() != null && !mData.getOverallResponses().isEmpty()) {
                    ovAdater.setResponse(mData.getOverallResponses());
                    containerOR.setVisibility(View.VISIBLE);
                } else {
                    containerOR.setVisibility(View.GONE);
                }
                break;

            case 2:
                // Type 2 means the favourite change succeeded: the local flag is flipped instead
                // of refetched, e.g. isFav 1 becomes 0 with the plain label and fav icon, and the
                // count text is replaced by that status label.
                if (mData.getIsFav() == 1) {
                    mData.setIsFav(0);
                    tvFavs.setText("收藏");
                    ivFav.setImageResource(R.drawable.fav);
                } else {
                    mData.setIsFav(1);
                    tvFavs.setText("已收藏");
                    ivFav.setImageResource(R.drawable.faved);
                }
                updateFavButton(mData.getIsFav());
                // Posted as sticky so a subscriber that registers later still receives the latest
                // change.
                EventBus.getDefault().postSticky(FavDrugEvent.Companion.newEvent());
                break;
            case 103:
                // Type 103 shows side_effect_ll only when the reply's list has entries and its
                // first entry has side effects; later entries are not checked.
                ReadSideEffectBean bean = (ReadSideEffectBean) data;
                if (bean.getList().size() > 0) {
                    if (bean.getList().get(0).getSideEffectList().size() == 0) {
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
     * The binding routes clicks on the close and feedback views here; feedback opens
     * PrescriptionFeedbackActivity with the loaded id under "prescription_id" and does nothing
     * before the detail has arrived.
     */
    @OnClick({R.id.main_toolBar_close, R.id.main_toolBar_feedback_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_toolBar_feedback_iv:
                if (mData != null) {
                    ActivityUtil.startActivityWithData(this, PrescriptionFeedbackActivity.class, "prescription_id", mData.getPrescriptionId(), false);
                }
                break;
            case R.id.main_toolBar_close:
                finish();
                break;
            case R.id.llFav:
                ChangeFavoriteBean changeFavoriteBean = new ChangeFavoriteBean();
                changeFavoriteBean.setToken(mCache.getAsString("user"));
                if (mData.getIsFav() == 1)
                    changeFavoriteBean.setAct("add");
                else changeFavoriteBean.setAct("remove");
                changeFavoriteBean.setPrescriptionId(mData.getPrescriptionId());
                model.postFavorite(changeFavoriteBean);
                break;
        }

    }

    /**
     * Every returned result, whatever its request or result code, re-sends the current id to
     * postBeforeUsePres, as the share button does.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String uid = data.getStringExtra("patient_uid");
        String pat = data.getStringExtra("patient");
        List<String> list = new ArrayList<>();
        list.add(prescriptionId);
        postBeforeUsePres(list);
    }

    /**
     * 准备好一个方案，进入到发送
     */
    public void postBeforeUsePres(List<String> plist) {
        // The body is a TokenBean holding the cached token and the id list, serialised with Gson
        // into a UTF-8 JSON body and posted to the "beforeUsePres" path on BASE_URL_4.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setList(plist);
        String json = new Gson().toJson(tokenBean);
        Log.i("xk", "化疗前谈话>>" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        IPostRetrofit iPostRetrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class);
        Call<PostBeforeUsePreBean> call = iPostRetrofit.postBeforeUsePre("beforeUsePres", body);
        // enqueue sends the call asynchronously and returns at once; the next screen opens only
        // from this callback.
        call.enqueue(new Callback<PostBeforeUsePreBean>() {
            @Override
            public void onResponse(Call<PostBeforeUsePreBean> call, Response<PostBeforeUsePreBean> response) {
                // The next screen opens only when the body is present and verifyToken accepts its
                // success value; otherwise nothing happens here.
                if (RetrofitUtil.bodyIsNotNull(response)
                        && RetrofitUtil.verifyToken(ArticlePresViewerActivity.this, response.body().getSuccess())) {
                    List<PostBeforeUsePreBean.ListBean> myUseBeans = response.body().getList();
                    Intent intent = new Intent(ArticlePresViewerActivity.this, PrescriptionBeforeUseActivity.class);
                    Bundle bundle = new Bundle();
                    // The patient is passed on from this activity's own intent, so it is null when
                    // the caller supplied none; the reply's list is cast to Serializable, which
                    // works only if the list object itself implements it.
                    bundle.putSerializable("patient", (PatientBean) getIntent().getSerializableExtra("patient"));
                    bundle.putSerializable("prescription_before_use", (Serializable) myUseBeans);
                    intent.putExtras(bundle);
                    intent.putExtra("cancer",mData.getCancer());

                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<PostBeforeUsePreBean> call, Throwable t) {
                // A failed call is only logged, and the user sees no message.
                Log.v("hz", "失败" + t);
            }
        });
    }
}
