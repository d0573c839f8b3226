/*
 * Handles favourites and a clinic link for a management screen. postFavorite adds or removes a
 * favourite, getFavoriteData loads the favourite list, and getClinicData fetches a URL. Each
 * success is reported to the listener with UPDATE_FAVORITE, UPDATE_FAVORITE_LIST or CLINIC_URL.
 * Unlike the other models, these callbacks test getSuccess() == 1 directly instead of going
 * through RetrofitUtil.verifyToken. Network failures are only logged.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean;
import com.fenmefen.tumourhelper.bean.FavoriteBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ManagerFragmentModel {
    private Context mContext;
    private IInternetDataListener mListener;
    private ACache mCache;
    /**
     * Request codes for onDataSuccess, keeping replies from the different calls apart for a single
     * listener.
     */
    private final int GET_CANCER = 1;
    private final int UPDATE_FAVORITE = 2;
    private final int UPDATE_FAVORITE_LIST = 3;
    private final int CLINIC_URL = 4;

    public ManagerFragmentModel(Context context) {
        this.mContext = context;
        mCache = ACache.get(mContext);
    }

    // 发送收藏请求
    public void postFavorite(final ChangeFavoriteBean favoriteBean) {
        // The bean is serialised unchanged and no token is read from mCache here, so any token the
        // server needs must already be set in favoriteBean.
        String signTokenString = new Gson().toJson(favoriteBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        iPostRetrofit.postToken("doFavorite", tokenBody).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (response.body() != null) {
                    Log.v("hz", "访问网络成功" + response.body().getSuccess());
                    // Only a success value of 1 counts; any other value gives neither a toast nor
                    // a callback.
                    if (response.body().getSuccess() == 1) {
                        // Any act other than "add" gets the removal toast. Both branches send an
                        // empty string with UPDATE_FAVORITE, so the listener only learns that the
                        // favourites changed. The toasts cast mContext, which must therefore be an
                        // Activity.
                        if (favoriteBean.getAct().equals("add")) {
                            ToastUtil.showToast((Activity) mContext, "收藏成功");
                            mListener.onDataSuccess("", UPDATE_FAVORITE);
                        } else {
                            ToastUtil.showToast((Activity) mContext, "取消收藏成功");
                            mListener.onDataSuccess("", UPDATE_FAVORITE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }


    // 获取个人收藏
    public void getFavoriteData() {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        String signTokenString = new Gson().toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        iPostRetrofit.getFavoriteList("getFavorite", tokenBody).enqueue(new Callback<FavoriteBean>() {
            @Override
            public void onResponse(Call<FavoriteBean> call, Response<FavoriteBean> response) {
                if (response.body() != null) {
                    Log.v("hz", "访问网络成功");
                    // Requires both HTTP 200 and a success value of 1. Only the inner favourite
                    // list, not the whole bean, is passed to the listener.
                    if (response.code() == 200) {
                        if (response.body().getSuccess() == 1) {
                            // 请求数据成功
                            mListener.onDataSuccess(response.body().getFavoriteList(), UPDATE_FAVORITE_LIST);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<FavoriteBean> call, Throwable t) {
                Log.v("hz", "失败+"+t);
            }
        });
    }

    // 获取后台诊室链接
    public void getClinicData() {
        // Built with the no-argument constructor, so no cached user token goes into this body.
        TokenBean tokenBean = new TokenBean();
        String signTokenString = new Gson().toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody userBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        iPostRetrofit.postToken("getUrlFor", userBody).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (response.body() != null) {
                    // The URL is forwarded whenever a body exists, without any check of its
                    // success flag.
                    mListener.onDataSuccess(response.body().getUrl(), CLINIC_URL);
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    // 设置监听
    public void setInternetDataListener(IInternetDataListener listener) {
        this.mListener = listener;
    }
}
