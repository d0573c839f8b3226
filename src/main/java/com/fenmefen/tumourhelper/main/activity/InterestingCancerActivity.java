/*
 * Lets the user pick cancer types of interest from a tag layout and saves them as a favourites
 * list. At start the model is asked for the cancer list, and onDataSuccess fills the adapter with
 * it. It then asks for the user's saved favourites with the cached "user" token and pre-selects
 * the matching tags. Saved favourites listed in deletedCancers are excluded from the saved list
 * and replaced by the name cancerMap gives them. Tag taps toggle names in mInterestList, and the
 * post button sends the deduplicated list in one JSON request, then returns to the caller or opens
 * MainActivity depending on the "from" extra.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenmefen.chat.RongImContext;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean;
import com.fenmefen.tumourhelper.eventbus.InterestEvent;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.main.adapter.InterestCancerAdapter;
import com.fenmefen.tumourhelper.model.CancerSelectModel;
import com.fenmefen.tumourhelper.model.UpdateFavoriteCancerAck;
import com.fenmefen.tumourhelper.model.UpdateFavoriteCancersBean;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ActivityUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;


public class InterestingCancerActivity extends AppCompatActivity implements IInternetDataListener {

    @BindView(R.id.cancer_list_tl)
    TagFlowLayout cancerListTl;
    @BindView(R.id.btn_skip)
    Button btnSkip;

    /**
     * Compared against the code argument of onDataSuccess: the cancer list arrives with 1, the
     * favourites with 2, and the favourites branch reads mData and adapter, so it needs the cancer
     * list branch to have run first.
     */
    private static final int GET_CANCER_LIST = 1;
    private static final int GET_FAVORITE_LIST = 2;

    private CancerSelectModel mModel;
    /**
     * Rows shown in cancerListTl; tag positions in click and selection callbacks index into this
     * list. It is assigned only when the cancer list arrives.
     */
    private List<CancerBean.CancerListBean.SonListBean> mData;
    private InterestCancerAdapter adapter;
    /**
     * Names to be sent by updateInterest. It can hold duplicates, because favourites, tapped names
     * and replacement names are all appended; updateInterest removes them.
     */
    private List<String> mInterestList;
    private List<String> favorCancers;
    /**
     * Retired favourite names that updateInterest leaves out of the request.
     */
    private List<String> mDeInterestList;
    /**
     * A value of 1 hides the skip button, and after an update it posts InterestEvent and finishes.
     * Any other value, including the default 0 when the extra is absent, opens MainActivity
     * instead.
     */
    private int from;
    private ACache mCache;
    private boolean isClicked;
    /**
     * Maps a retired cancer name to the name that replaces it; filled once by initCancerMap.
     */
    private HashMap<String, String> cancerMap ;

    /**
     * Names no longer offered. A saved favourite found here is swapped for its cancerMap entry.
     * Arrays.asList gives a fixed-size list, and contains scans it linearly.
     */
    List<String> deletedCancers = Arrays.asList(new String[]{"软骨肉瘤", "成人幕上低分化星形细胞瘤", "真性红细胞增多症",
            "子宫平滑肌肉瘤", "生殖细胞瘤", "高危骨髓纤维化", "急性早幼粒细胞白血病", "髓母细胞瘤",
            "少突胶质细胞瘤(不包括纤维状细胞性星形细胞瘤)", "软组织腺泡状肉瘤", "恶性卵巢性索间质肿瘤",
            "脑和脊髓转移性肿瘤", "间变性淋巴瘤", "间变性少突胶质细胞瘤", "未分化子宫肉瘤", "交界性上皮性肿瘤",
            "脂肪肉瘤", "结节性淋巴细胞为主型霍奇金淋巴瘤", "甲状腺乳头状癌", "慢性淋巴细胞白血病（CLL）", "原始神经外胚层肿瘤",
            "血小板增多症", "胶质细胞瘤", "肝门胆管癌", "经典霍奇金淋巴瘤", "腱鞘巨细胞瘤", "浆液性癌",
            "子宫内膜间质肉瘤", "小淋巴细胞淋巴瘤（SLL）", "幕上原始神经外胚层肿瘤", "甲状腺滤泡癌",
            "非特异性软组织肉瘤亚型", "色素沉着绒毛结节性滑膜炎", "癌肉瘤（恶性混合性缪氏肿瘤）"});

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interesting_cancer);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        //初始化一次
        initCancerMap();
        mModel = new CancerSelectModel(this);
        // Any exception while reading the extra leaves from at 0, so the skip button stays
        // visible.
        try {
            from = getIntent().getIntExtra("from", 0);
            if (from == 1) {
                btnSkip.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // The listener is registered before the request so that its results reach onDataSuccess.
        mModel.setInternetDataListener(this);
        mModel.getCancerList();
        mInterestList = new ArrayList<>();
        mDeInterestList = new ArrayList<>();
        mCache = ACache.get(this);
        ActivityTaskManager.getInstance().putActivity("InterestingCancerActivity", this);
        btnSkip.setOnClickListener(new View.OnClickListener()

        {
            @Override
            public void onClick(View view) {
                ActivityUtil.startActivity(InterestingCancerActivity.this, MainActivity.class, true);
            }
        });
    }

    /**
     * Only retired favourites are looked up here. A retired name without an entry is skipped and
     * neither replaced nor excluded. Several keys share one value, for example three names map to
     * the same uterine sarcoma entry, so the same replacement can be added more than once;
     * updateInterest drops the repeats.
     */
    private void initCancerMap() {
        cancerMap = new HashMap<>();
        cancerMap.put("生殖细胞瘤", "恶性生殖细胞肿瘤");
        cancerMap.put("成人幕上低分化星形细胞瘤", "成人幕上低分化星形细胞瘤/少突胶质细胞瘤");
        cancerMap.put("小淋巴细胞淋巴瘤（SLL）", "慢性淋巴细胞白血病/小淋巴细胞白血病");
        cancerMap.put("甲状腺乳头状癌", "甲状腺已分化癌");
        cancerMap.put("胶质细胞瘤", "成人幕上低分化星形细胞瘤/少突胶质细胞瘤");
        cancerMap.put("浆液性癌", "粘液性癌");
        cancerMap.put("少突胶质细胞瘤(不包括纤维状细胞性星形细胞瘤)", "少突胶质细胞瘤");
        cancerMap.put("腱鞘巨细胞瘤", "腱鞘巨细胞瘤(TGCT);");
        cancerMap.put("子宫内膜间质肉瘤", "子宫肉瘤");
        cancerMap.put("恶性卵巢性索间质肿瘤", "恶性卵巢性索间质瘤");
        cancerMap.put("血小板增多症", "骨髓增生异常综合征");
        cancerMap.put("癌肉瘤（恶性混合性缪氏肿瘤）", "癌肉瘤（MMMT）");
        cancerMap.put("原始神经外胚层肿瘤", "成人髓母细胞瘤");
        cancerMap.put("未分化子宫肉瘤", "子宫肉瘤");
        cancerMap.put("结节性淋巴细胞为主型霍奇金淋巴瘤", "结节性淋巴细胞为主型");
        cancerMap.put("肾盂输尿管癌", "尿道肿瘤");
        cancerMap.put("软组织腺泡状肉瘤", "腺泡状软组织肉瘤（ASPS）");
        cancerMap.put("高危骨髓纤维化", "骨髓增生异常综合征");
        cancerMap.put("子宫平滑肌肉瘤", "子宫肉瘤");
        cancerMap.put("慢性淋巴细胞白血病（CLL）", "慢性淋巴细胞白血病/小淋巴细胞白血病");
        cancerMap.put("色素沉着绒毛结节性滑膜炎", "色素沉着绒毛结节性滑膜炎（PVNS）");
        cancerMap.put("肝门胆管癌", "肝内胆管癌");
        cancerMap.put("间变性少突胶质细胞瘤", "成人幕上低分化星形细胞瘤/少突胶质细胞瘤");
        cancerMap.put("幕上原始神经外胚层肿瘤", "成人髓母细胞瘤");
        cancerMap.put("间变性淋巴瘤", "原发性中枢神经系统淋巴瘤");
        cancerMap.put("软骨肉瘤", "去分化软骨肉瘤");
        cancerMap.put("非特异性软组织肉瘤亚型", "非特异性亚型");
        cancerMap.put("髓母细胞瘤", "成人髓母细胞瘤");
        cancerMap.put("脑和脊髓转移性肿瘤", "脑转移肿瘤");
        cancerMap.put("真性红细胞增多症", "骨髓增生异常综合征");
        cancerMap.put("经典霍奇金淋巴瘤", "霍奇金淋巴瘤");
        cancerMap.put("脂肪肉瘤", "未分化多形性肉瘤");
        cancerMap.put("甲状腺滤泡癌", "甲状腺已分化癌");
        cancerMap.put("交界性上皮性肿瘤", "上皮性卵巢癌（包括 LCOH）");
    }

    /**
     * Must run after mData is set. The adapter is replaced each time this runs, and its selection
     * is set later from the favourites.
     */
    private void setCancerAdapter() {
        adapter = new InterestCancerAdapter(getApplicationContext(), mData);
        adapter.notifyDataChanged();
        cancerListTl.setAdapter(adapter);
        cancerListTl.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // Rows whose getIsCategory() is 1 are headers and never change the interest list.
                if(mData.get(i).getIsCategory() != 1) {
                    String name = mData.get(i).getName();
                    if (!mInterestList.contains(name)) {
                        mInterestList.add(name);

                    } else {
                        // Removes every copy, since the list may already hold duplicates. For
                        // example, [A, B, A] becomes [B] after one tap on A.
                        while (mInterestList.remove(name)) {
                        }

                    }
                }
                return false;
            }
        });
    }


    @OnClick(R.id.interest_cancer_post_btn)
    public void onViewClicked() {

        // An empty selection is rejected with a toast, and no request is sent.
        if(mInterestList.size()==0){
                //没有选中任何疾病
                ToastUtil.showToast("请至少选择一个感兴趣的病种。");
                return;
        }
        updateInterest();
    }

    /**
     * Appends the names at the given adapter positions and skips category rows; repeats are not
     * filtered.
     */
    private void getSelectedCancer(Set<Integer> selectedList) {
        for(int i : selectedList){
            CancerBean.CancerListBean.SonListBean sonListBean = mData.get(i);
            if (sonListBean.getIsCategory()!=1){
                mInterestList.add(sonListBean.getName());
            }

        }
    }

    @Override
    public void onDataSuccess(Object data, int code) {
        switch (code) {
            case GET_CANCER_LIST:
                // Unchecked cast: the model is relied on to pass a list of rows for this code.
                mData = (List<CancerBean.CancerListBean.SonListBean>) data;
                setCancerAdapter();
                // The favourites are requested only after the adapter exists, so the selection can
                // be applied to it.
                String token = mCache.getAsString("user");
                mModel.getFavorite(token);
                break;
            case GET_FAVORITE_LIST:
                favorCancers = (List<String>) data;
                Set<Integer> selectedList = new HashSet<>();
                // Matching is by exact name. A favourite that is absent from mData gets no tag
                // selected, but it is still added to mInterestList on the next line.
                for (int i = 0; i < mData.size(); i++) {
                    if (favorCancers.contains(mData.get(i).getName())) {
                        selectedList.add(i);
                    }
                }
                // Retired favourites are added here too. They are filtered out later through
                // mDeInterestList rather than removed here.
                mInterestList.addAll(favorCancers);

                adapter.setSelectedList(selectedList);
                ArrayList<String> retiredFavorites = new ArrayList<>();
                for(String f : favorCancers){
                    if(deletedCancers.contains(f)){
                        retiredFavorites.add(f);
                    }
                }
                // For each retired favourite X that maps to Y, Y is added to the interests and X
                // to the exclusions. Favourites [X, Z] with X retired give mInterestList [X, Z, Y]
                // and mDeInterestList [X], so updateInterest sends [Z, Y].
                if(retiredFavorites.size()>0){
                    int flag = 0;
                    StringBuilder cancerNames = new StringBuilder();
                    for(String c : retiredFavorites){
                        String value = cancerMap.get(c);
                        if(value == null){
                            continue;
                        }
                        // flag counts the entries already appended, so a comma goes before every
                        // entry but the first.
                        if(flag>0){
                            cancerNames.append(",");
                        }
                        cancerNames.append("\t"+ c+"->" + value+"\n");
                        mInterestList.add(value);
                        mDeInterestList.add(c);
                        flag ++;
                    }

                }


                break;
        }
    }

    /**
     * Connects the chat client only when an IM token is cached; otherwise it does nothing.
     */
    public void onLoginClick() {
        String imToken = mCache.getAsString("im_token");
        if(imToken!=null){
            RongIM.connect(imToken,RongImContext.getInstance().getConnectCallback());
        }
    }

    public void updateInterest(){
        String token = mCache.getAsString("user");
        ArrayList<String> newTag = new ArrayList<>();
        // Removes duplicates and names queued in mDeInterestList, and keeps first-seen order. For
        // example, [A, B, A] becomes [A, B].
        for(String interest:mInterestList){
            if(!newTag.contains(interest) && !mDeInterestList.contains(interest)){
                newTag.add(interest);
            }
        }
        // The body pairs the cached user token with the filtered list and is serialized by Gson as
        // application/json.
        UpdateFavoriteCancersBean updateFavoriteCancersBean = new UpdateFavoriteCancersBean(token, newTag);
        String json = new Gson().toJson(updateFavoriteCancersBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),json);
        // The request runs on a new thread. onErrorReturnItem turns any request error into an ack
        // of (0, 0), so a failure shows the failure toast and then navigates exactly like a
        // success.
        LeanCloudService6.INSTANCE.getService().updateFavoriteCancers(requestBody)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(new UpdateFavoriteCancerAck(0,0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateFavoriteCancerAck>() {
                    @Override
                    public void accept(UpdateFavoriteCancerAck updateFavoriteCancerAck) throws Exception {
                        if(updateFavoriteCancerAck.getSuccess() == 1){
                            ToastUtil.showToast("更新关注病种成功");
                        }else{
                            ToastUtil.showToast("更新关注病种失败");
                        }
                        // Navigation happens whether or not the update succeeded. Subscribers to
                        // InterestEvent receive the list that was sent.
                        if(from==1){
                            EventBus.getDefault().post(InterestEvent.newEvent(newTag));
                            finish();
                        }else{
                            ActivityUtil.startActivity(InterestingCancerActivity.this, MainActivity.class, true);
                        }
                    }
                });

    }

    /**
     * Sends one "add" request per name in mInterestList. concatMap keeps them in order, each
     * starting after the previous one completes. Every response runs the consumer, so n names can
     * trigger n favourites refreshes. An error ends the stream after a single placeholder item.
     */
    public void postInterest() {
        final String token = mCache.getAsString("user");
        ToastUtil.showToast("正在保存你关注的病种");
        Observable.fromIterable(mInterestList).concatMap(new Function<String, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                ChangeFavoriteBean changeFavoriteBean = new ChangeFavoriteBean();
                changeFavoriteBean.setToken(token);
                changeFavoriteBean.setName(s);
                changeFavoriteBean.setAct("add");
                String json = new Gson().toJson(changeFavoriteBean);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
                return LeanCloudService.INSTANCE.getLeancloudService().doFavor(requestBody);
            }
        }).delay(10, TimeUnit.MICROSECONDS)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(new Object())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        if (isClicked) {
                            ActivityUtil.startActivity(InterestingCancerActivity.this, MainActivity.class, true);
                        } else {
                            mModel.getFavorite(token);
                        }
                    }
                });
    }

    /**
     * Sends a "remove" request for each queued retired name in order. Results are ignored, and an
     * error ends the stream quietly.
     */
    public void postDeInterest(){
        final String token = mCache.getAsString("user");
        Observable.fromIterable(mDeInterestList).concatMap(new Function<String, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                ChangeFavoriteBean changeFavoriteBean = new ChangeFavoriteBean();
                changeFavoriteBean.setToken(token);
                changeFavoriteBean.setName(s);
                changeFavoriteBean.setAct("remove");
                String json = new Gson().toJson(changeFavoriteBean);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
                return LeanCloudService.INSTANCE.getLeancloudService().doFavor(requestBody);
            }
        }).delay(10, TimeUnit.MICROSECONDS)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(new Object())
                .subscribe();
    }
}
