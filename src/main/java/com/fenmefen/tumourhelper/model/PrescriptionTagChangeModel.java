/*
 * Loads the medication-record tags for one cancer type and posts edited tags back, both as JSON
 * bodies that carry the token cached under "user". Each call builds its body, enqueues it on a
 * Retrofit service for Constant.BASE_URL_4 and, on success code 1, hands the result to the one
 * listener: the parsed bean with code 1, or an empty string with code 3 after a save. Any other
 * outcome only shows a toast, so callers get no listener call on failure. setInternetDataListener
 * must be called before a response arrives, because both callbacks use mListener directly.
 */
package com.fenmefen.tumourhelper.model;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.PrescriptionTagChangeBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改记录标签的M层
 */
public class PrescriptionTagChangeModel {

    /**
     * Shared by both requests; the caller tells the results apart only by the int code passed with
     * them.
     */
    private IInternetDataListener mListener;        //加载网络数据成功的回调接口

    /**
     * Taken without a context; the "user" token is read from it on each request, not once.
     */
    private ACache mCache = ACache.get();

    /**
     * 获取用药记录的标签，以进行更改
     *
     * @param cancer（癌症）
     */
    public void getChangeTagPrescriptionList(final String cancer) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // The cancer value rides in the same bean as the token, so one JSON object carries both.
        tokenBean.setCancer(cancer);
        String json = new Gson().toJson(tokenBean);
        final RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class)
                .getChangeTagPrescriptionList("getChangeTagPrescriptionList", body)
                .enqueue(new Callback<PrescriptionTagChangeBean>() {
                    @Override
                    public void onResponse(Call<PrescriptionTagChangeBean> call, Response<PrescriptionTagChangeBean> response) {
                        // bodyIsNotNull is checked first so getSuccess() is never called on a null
                        // body; any success value other than 1 falls through to the toast.
                        if (RetrofitUtil.bodyIsNotNull(response) && response.body().getSuccess() == 1) {
                            mListener.onDataSuccess(response.body(), 1);
                        } else {
                            ToastUtil.showToast("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<PrescriptionTagChangeBean> call, Throwable t) {
                        // Network or parse failures show the same message as a refused response,
                        // and the listener is not called.
                        ToastUtil.showToast("获取数据失败");
                    }
                });
    }

    /**
     * 修改用药记录标签的post接口
     *
     * @param list
     */
    public void changePrescriptionTag(List<PrescriptionTagChangeBean.postChangeBean.ListBean> list) {
        // Despite its variable name this is the post bean, not a TokenBean: the edited list and
        // the token travel together in one JSON object.
        PrescriptionTagChangeBean.postChangeBean tokenBean = new PrescriptionTagChangeBean.postChangeBean();
        tokenBean.setList(list);
        tokenBean.setToken(mCache.getAsString("user"));
        String json = new Gson().toJson(tokenBean);
        final RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class)
                .changePrescriptionTag("changePrescriptionTag", body)
                .enqueue(new Callback<SuccessBean>() {
                    @Override
                    public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response) && response.body().getSuccess() == 1) {
                            // Code 3 marks a finished save; no data comes with it, only an empty
                            // string.
                            mListener.onDataSuccess("", 3);
                        } else {
                            ToastUtil.showToast("获取数据失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessBean> call, Throwable t) {
                        // As with the tag load, a failed save only shows a toast.
                        ToastUtil.showToast("获取数据失败");
                    }
                });
    }

    /**
     * 设置从互联网加载数据成功后的回调接口
     *
     * @param listener 回调接口
     */
    public void setInternetDataListener(IInternetDataListener listener) {
        this.mListener = listener;
    }

}
