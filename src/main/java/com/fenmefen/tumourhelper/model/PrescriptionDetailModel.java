/*
 * Loads and posts prescription data for a detail screen. Each public method turns a request bean
 * into JSON, sends it asynchronously to one of several base URLs, and passes the result to the one
 * IInternetDataListener along with an integer code that names the kind of data. Most request beans
 * are TokenBeans built from the string cached under "user" in ACache, so that entry should be
 * stored first. setListener must be called before any response arrives, because every success path
 * dereferences mListener. Failed calls are only logged, except in getPrescriptionByTag, which
 * turns errors into a placeholder result.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean;
import com.fenmefen.tumourhelper.bean.CtsPrescriptionBean;
import com.fenmefen.tumourhelper.bean.NewMedicineResearchBean;
import com.fenmefen.tumourhelper.bean.PostBeforeUsePreBean;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
import com.fenmefen.tumourhelper.bean.PrescriptionCustomListBean;
import com.fenmefen.tumourhelper.bean.PrescriptionOldBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService6;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PrescriptionDetailModel {

    /**
     * These codes are the second argument of onDataSuccess and let the listener tell the callbacks
     * apart. Their values are all distinct, but getPrescription and getPrescriptionByTag both
     * report under GET_STANDARD, so the listener cannot tell which of the two produced a list.
     */
    private final int GET_OTHERS = 1;

    private final int GET_MINE = 2;

    private final int UPDATE = 3;

    private final int CONSUME_JF = 5;

    private final int GET_STANDARD = 6;

    private final int POST_BEFORE = 7;

    private final int NEW_MEDICINE = 8;

    private final int OLD_PRESCRITPTION = 100;

    private final int UPDATE_FAVORITE_LIST = 101;

    /**
     * Kept so the Retrofit callbacks can hand it to RetrofitUtil.verifyToken.
     */
    private Context mContext;

    /**
     * Source of the cached "user" string that goes into each TokenBean.
     */
    private ACache mCache;

    private IInternetDataListener mListener;

    public PrescriptionDetailModel(Context context) {
        mContext = context;
        mCache = ACache.get(context);
    }

    /**
     * Sends the caller's bean as it is, with no cached user string added, to doFavorite on
     * BASE_URL. When the response passes both checks, it fires two callbacks in order: a message
     * string under UPDATE, then a bare new Object under UPDATE_FAVORITE_LIST. That second callback
     * carries no data and only signals that the favorite list changed.
     */
    public void postFavorite(ChangeFavoriteBean favoriteBean) {
        String json = new Gson().toJson(favoriteBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = request.postToken("doFavorite", body);
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        // getAct() must be non-null. The value "add" picks the first message, and
                        // any other value picks the second.
                        if (favoriteBean.getAct().equals("add"))
                            mListener.onDataSuccess("收藏成功", UPDATE);
                        else mListener.onDataSuccess("取消收藏", UPDATE);
                        mListener.onDataSuccess(new Object(), UPDATE_FAVORITE_LIST);
                    }

                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Sends cancer and tag to customPrescription on BASE_URL_4. An accepted response yields two
     * callbacks from the same body: the others' list first under GET_OTHERS, then the user's own
     * list under GET_MINE.
     */
    public void getCustomPrescriptionList(String cancer, String tag) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setCancer(cancer);
        bean.setTag(tag);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_4);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<PrescriptionCustomListBean> call = request.getProscriptionEvent("customPrescription", body);
        call.enqueue(new Callback<PrescriptionCustomListBean>() {
            @Override
            public void onResponse(Call<PrescriptionCustomListBean> call, Response<PrescriptionCustomListBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        mListener.onDataSuccess(response.body().getOthersList(), GET_OTHERS);
                        mListener.onDataSuccess(response.body().getMyList(), GET_MINE);
                    }

                }
            }

            @Override
            public void onFailure(Call<PrescriptionCustomListBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Searches by keyword through getPrescription on BASE_URL_5 and delivers only the prescription
     * list under GET_STANDARD.
     */
    public void getPrescription(String keyword) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setKeyword(keyword);
        String json = new Gson().toJson(bean);
        Log.i("Prescription", "getPrescription");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_5);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<Prescription2Bean> call = request.getCancerData("getPrescription", body);
        call.enqueue(new Callback<Prescription2Bean>() {
            @Override
            public void onResponse(Call<Prescription2Bean> call, Response<Prescription2Bean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        mListener.onDataSuccess(response.body().getPrescriptionList(), GET_STANDARD);
                    }
                }
            }

            @Override
            public void onFailure(Call<Prescription2Bean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Uses the RxJava service from LeanCloudService6 instead of a per-call Retrofit, and so has no
     * verifyToken step. The result goes to the same GET_STANDARD code that getPrescription uses.
     */
    public void getPrescriptionByTag(String keyword, String tag) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setKeyword(keyword);
        bean.setTag(tag);
        String json = new Gson().toJson(bean);
        Log.i("PrescriptionDetail", "getPrescriptionByTag");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request runs on a new thread, and the result is observed on the Android main thread,
        // so the listener is called on the UI thread.
        LeanCloudService6.INSTANCE.getService().getCtsPrescription(body)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(new CtsPrescriptionBean(0, 0, new ArrayList<>()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ack -> {
                    // A list is delivered only when success is exactly 1 and count is positive.
                    // For example, success 1 with count 0 falls to the else branch.
                    if (ack.getSuccess() == 1 && ack.getCount() > 0) {
                        mListener.onDataSuccess(ack.getList(), GET_STANDARD);
                    } else {
                        // Every other outcome, an empty result included, is reported as null under
                        // code 80, a value that no constant in this class names.
                        mListener.onDataSuccess(null, 80);

                        ack.getSuccess();
                    }
                });
    }

    /**
     * Posts the id to buyOthersPrescription on BASE_URL_2. Unlike the other handlers it skips
     * verifyToken and passes the whole SuccessBean under CONSUME_JF, so the listener has to read
     * the success value itself.
     */
    public void buyOthersPrescription(String id) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setId(id);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_2);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = request.postToken("buyOthersPrescription", body);
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    mListener.onDataSuccess(response.body(), CONSUME_JF);
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Sends the list of strings inside a TokenBean to beforeUsePres on BASE_URL_4. The list
     * returned in the response comes back under POST_BEFORE.
     */
    public void postBeforeUsePres(List<String> list) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setList(list);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_4);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<PostBeforeUsePreBean> call = request.postBeforeUsePre("beforeUsePres", body);
        call.enqueue(new Callback<PostBeforeUsePreBean>() {
            @Override
            public void onResponse(Call<PostBeforeUsePreBean> call, Response<PostBeforeUsePreBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        mListener.onDataSuccess(response.body().getList(), POST_BEFORE);
                    }

                }
            }

            @Override
            public void onFailure(Call<PostBeforeUsePreBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Posts cancer and tag to getCtsByTag on BASE_URL_6 and delivers the response list under
     * NEW_MEDICINE.
     */
    public void getNewMedicineResearch(String cancer, String tag) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setCancer(cancer);
        bean.setTag(tag);
        String json = new Gson().toJson(bean);
        Log.i("PrescriptionDetail", "getNewMedicineResearch");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_6);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<NewMedicineResearchBean> call = request.getNewMedicineResearch("getCtsByTag", body);
        call.enqueue(new Callback<NewMedicineResearchBean>() {
            @Override
            public void onResponse(Call<NewMedicineResearchBean> call, Response<NewMedicineResearchBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        mListener.onDataSuccess(response.body().getList(), NEW_MEDICINE);
                    }

                }
            }

            @Override
            public void onFailure(Call<NewMedicineResearchBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    /**
     * Posts keyword and tag to getOldPrescription on BASE_URL_6. Unlike most methods here it
     * passes the whole response bean, not a list taken from it.
     */
    public void getOldPrescription(String keyword, String tag) {
        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        bean.setKeyword(keyword);
        bean.setTag(tag);
        String json = new Gson().toJson(bean);
        Log.i("PrescriptionDetail", "getOldPrescription");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_6);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<PrescriptionOldBean> call = request.getOldPrescription("getOldPrescription", body);
        call.enqueue(new Callback<PrescriptionOldBean>() {
            @Override
            public void onResponse(Call<PrescriptionOldBean> call, Response<PrescriptionOldBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        Log.v("hz", "访问网络成功" + response.body().getSuccess());
                        // This local bean shadows the outer TokenBean of the same name, and it
                        // refers to the response body here.
                        PrescriptionOldBean bean = response.body();
                        mListener.onDataSuccess(bean,OLD_PRESCRITPTION);
                    }
                }
            }

            @Override
            public void onFailure(Call<PrescriptionOldBean> call, Throwable t) {
                Log.v("hz", "失败：" + t);
            }
        });
    }

    /**
     * Holds a single listener. A later call replaces the earlier one, including for requests
     * already in flight.
     */
    public void setListener(IInternetDataListener listener) {
        mListener = listener;
    }

}
