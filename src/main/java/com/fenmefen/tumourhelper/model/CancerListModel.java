/*
 * Sends favorite, cancer-list and doctor-verification requests to the backend and reports the
 * parsed results to a single IInternetDataListener. Each request method serializes a TokenBean or
 * ChangeFavoriteBean to a JSON body with Gson, gets a Retrofit service from
 * RetrofitUtil.createRetrofit for a base URL, and enqueues the call asynchronously. The listener
 * is called only when both RetrofitUtil.bodyIsNotNull and RetrofitUtil.verifyToken accept the
 * response, and each call is tagged with an integer code so one listener can tell the results
 * apart. Network failures are logged, and only postFavorite also shows a toast.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.CancerBean;
import com.fenmefen.tumourhelper.bean.CertificationResultBean;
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

public class CancerListModel {
    /**
     * Result codes passed as the second argument of onDataSuccess, and the payload type depends on
     * the code: GET_CANCER carries the cancer list, UPDATE_FAVORITE_LIST the favorite list,
     * UPDATE_FAVORITE_SUCCESS an empty string and VERIFY_DOCTOR the whole CertificationResultBean.
     */
    private final int GET_CANCER = 1;
    private final int UPDATE_FAVORITE = 2;
    private final int UPDATE_FAVORITE_LIST = 3;
    private final int UPDATE_FAVORITE_SUCCESS = 5;
    private final int VERIFY_DOCTOR = 6;
    /**
     * Set through setInternetDataListener, and every success callback calls it directly, so it has
     * to be set before any response comes back.
     */
    private IInternetDataListener mListener;

    private Context mContext;
    private ACache mCache;

    /**
     * The context is passed to verifyToken and cast to Activity for postFavorite's toasts, so that
     * method needs an Activity here. The ACache opened from it supplies the value cached under
     * "user" that each TokenBean is built from.
     */
    public CancerListModel(Context context) {
        mContext = context;
        mCache = ACache.get(mContext);
    }

    /**
     * Sends the favorite change as-is to the doFavorite action on BASE_URL. The bean's act value
     * then picks the toast text, and any value other than "add" is treated as a removal.
     */
    public void postFavorite(final ChangeFavoriteBean favoriteBean) {
        Gson gson = new Gson();
        String json = gson.toJson(favoriteBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit service = retrofit.create(IPostRetrofit.class);
        service.postToken("doFavorite", requestBody)
                .enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        // Nothing is reported unless the body is present and verifyToken accepts
                        // the success flag; failures are only logged and shown as a toast, so the
                        // listener never hears about them.
                        if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                            // Both branches report UPDATE_FAVORITE_SUCCESS with an empty payload,
                            // so only the toast tells an add from a removal. getAct() must be
                            // non-null here because equals is called on it.
                            if (favoriteBean.getAct().equals("add")) {
                                ToastUtil.showToast((Activity) mContext, "收藏成功");
                                mListener.onDataSuccess("", UPDATE_FAVORITE_SUCCESS);
                            } else {
                                ToastUtil.showToast((Activity) mContext, "取消收藏成功");
                                mListener.onDataSuccess("", UPDATE_FAVORITE_SUCCESS);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                        ToastUtil.showToast((Activity) mContext, "操作失败，请检查网络后重试");
                    }
                });
    }

    /**
     * Fetches the user's favorites from the getFavorite action on BASE_URL, using only the cached
     * user value. A failed call is only logged, so the listener gets nothing.
     */
    public void getFavoriteData() {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit service = retrofit.create(IPostRetrofit.class);
        service.getFavoriteList("getFavorite", requestBody)
                .enqueue(new Callback<FavoriteBean>() {
                    @Override
                    public void onResponse(Call<FavoriteBean> call, Response<FavoriteBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)
                                && RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                            mListener.onDataSuccess(response.body().getFavoriteList(),
                                    UPDATE_FAVORITE_LIST);
                        }
                    }

                    @Override
                    public void onFailure(Call<FavoriteBean> call, Throwable t) {
                        Log.v("hz", "失败+" + t);
                    }
                });
    }

    /**
     * Requests the full cancer list from BASE_URL_1. When isStaging is true, the TokenBean's type
     * name is set to the staging literal; otherwise it is left unset.
     */
    public void postCancerData(boolean isStaging) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        if (isStaging) {
            tokenBean.setTypeName("分期");
        }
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
                            // cache the cancer list for one day
                            mCache.put("cancer_list_data", response.body(), 86400);
                            // The whole CancerBean goes into the cache under "cancer_list_data"
                            // before the listener is told, but only its cancer list is passed on
                            // with GET_CANCER.
                            mListener.onDataSuccess(response.body().getCancerList(), GET_CANCER);
                        }
                    }

                    @Override
                    public void onFailure(Call<CancerBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }

    /**
     * Asks BASE_URL_1 for the current user's doctor-certification result and hands the whole
     * CertificationResultBean to the listener under VERIFY_DOCTOR.
     */
    public void getVerifyDoctorResult() {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        Gson gson = new Gson();
        String json = gson.toJson(tokenBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_1);
        IPostRetrofit service = retrofit.create(IPostRetrofit.class);
        service.getCertificationResult("getVerifyDoctorResult", requestBody)
                .enqueue(new Callback<CertificationResultBean>() {
                    @Override
                    public void onResponse(Call<CertificationResultBean> call, Response<CertificationResultBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)
                                && RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                            mListener.onDataSuccess(response.body(), VERIFY_DOCTOR);
                        }
                    }

                    @Override
                    public void onFailure(Call<CertificationResultBean> call, Throwable t) {
                        Log.v("hz", "失败" + t);
                    }
                });
    }


    /**
     * Replaces any earlier listener. Requests already in flight report to the new one, because
     * their callbacks read mListener only when they fire.
     */
    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }
}
