/*
 * Loads the data for a cancer picker: the user's favorite cancers, and a flattened list of all
 * cancers grouped under category rows. getFavorite goes through the LeanCloudService RxJava
 * client, subscribing on a new thread and observing on the Android main thread. getCancerList uses
 * a Retrofit callback against BASE_URL_1. Both report to the same IInternetDataListener, favorites
 * with code 2 and the cancer list with GET_CANCER_LIST (1), so setInternetDataListener must be
 * called before either request returns.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.bean.FavoriteBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CancerSelectModel {

    private Context mContext;
    private ACache mCache;
    private static final int GET_CANCER_LIST = 1;
    private IInternetDataListener mListener;

    public CancerSelectModel(Context context) {
        this.mContext = context;
        mCache = ACache.get(context);
    }

    /**
     * Unlike getCancerList, the token comes from the caller rather than the cache, and the body's
     * media type carries no charset.
     */
    public void getFavorite(String token) {
        TokenBean tokenBean = new TokenBean();
        tokenBean.setToken(token);
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json"), json);
        LeanCloudService.INSTANCE.getLeancloudService().getFavoriteCancers(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FavoriteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(FavoriteBean favoriteBean) {
                        // Only a response with success 1 and a non-empty favorite list reaches the
                        // listener. Every other response, including an empty list, is dropped
                        // without any log.
                        if (favoriteBean.getSuccess() == 1) {
                            if (favoriteBean.getFavoriteList() != null && favoriteBean.getFavoriteList().size() > 0) {
                                // Only the first FavoriteListBean is read, and its entries are
                                // reduced to their cancer names. For entries with cancers A and B,
                                // the listener receives the string list [A, B] with code 2.
                                List<FavoriteBean.FavoriteListBean.ListBean> listBeans = favoriteBean.getFavoriteList().get(0).getList();
                                List<String> sonListBeans = new ArrayList<>();
                                for (FavoriteBean.FavoriteListBean.ListBean listBean : listBeans) {
                                    sonListBeans.add(listBean.getCancer());
                                }
                                mListener.onDataSuccess(sonListBeans, 2);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.v("hz", "getFavorite failed" + e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getCancerList() {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_1);
        IPostRetrofit service = retrofit.create(IPostRetrofit.class);
        service.getCancerList("getCancerList",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .enqueue(new Callback<CancerBean>() {
                    @Override
                    public void onResponse(Call<CancerBean> call, Response<CancerBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                            List<CancerBean.CancerListBean> cancerListBeans = response.body().getCancerList();
                            List<CancerBean.CancerListBean.SonListBean> mCancerListBeans = new ArrayList<>();
                            // flatten: a category header row followed by its sub-entries
                            for (int i = 0; i < cancerListBeans.size(); i++) {
                                // Worked example: category X with children x1 and x2, and category
                                // Y with child y1, yield five rows in the order X, x1, x2, Y, y1.
                                // Each header is a new SonListBean holding only the category name
                                // and isCategory 1, so isCategory is what marks it apart from the
                                // server's own entries.
                                CancerBean.CancerListBean.SonListBean sonListBean = new CancerBean.CancerListBean.SonListBean();
                                sonListBean.setName(cancerListBeans.get(i).getName());
                                sonListBean.setIsCategory(1);
                                mCancerListBeans.add(sonListBean);
                                // Child beans are added as the same objects the server response
                                // holds, and getSonList() must be non-null for every category,
                                // since its size is read.
                                List<CancerBean.CancerListBean.SonListBean> sonListBeans = cancerListBeans.get(i).getSonList();
                                for (int j = 0; j < sonListBeans.size(); j++) {
                                    mCancerListBeans.add(sonListBeans.get(j));
                                }
                            }
                            // The combined list is sent once, after all categories are processed,
                            // under GET_CANCER_LIST.
                            mListener.onDataSuccess(mCancerListBeans, GET_CANCER_LIST);
                        }
                    }

                    @Override
                    public void onFailure(Call<CancerBean> call, Throwable t) {
                        Log.v("hz", "推送失败" + t);
                    }
                });
    }

    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }
}
