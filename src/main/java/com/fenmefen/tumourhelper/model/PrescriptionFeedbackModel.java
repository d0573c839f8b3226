/*
 * Sends user feedback about a prescription. Each feedBack overload fills a FeedBackBean with the
 * cached "user" string, the text, a category and the prescription id, then posts it as JSON to
 * feedback on BASE_URL_3. When the server returns success 1, the server's message string goes to
 * the listener under code 1. setInternetDataListener must be called before a response arrives,
 * because the callback dereferences mListener.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.FeedBackBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Prescription Feedback
 * 方案反馈
 */
public class PrescriptionFeedbackModel {

    /**
     * Provides the string stored under "user", which is sent as the token field.
     */
    private ACache mCache;

    private IInternetDataListener mListener;

    public PrescriptionFeedbackModel(Context context) {
        mCache = ACache.get(context);
    }

    /**
     * Same as the three-argument overload, except the category is a fixed string literal.
     */
    public void feedBack(String content,String prescriptionId) {
        FeedBackBean bean = new FeedBackBean();
        bean.setToken(mCache.getAsString("user"));
        bean.setContent(content);
        bean.setCategory("方案纠错");
        bean.setPrescriptionId(prescriptionId);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_3);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = request.postFeedback("feedback", body);
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    // This uses a direct success == 1 test instead of RetrofitUtil.verifyToken, so
                    // any other value, or a null body, produces no callback at all. Network
                    // failures are only logged.
                    if (response.body().getSuccess()==1) {
                        mListener.onDataSuccess(response.body().getMsg(), 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败：" + t);
            }
        });
    }

    /**
     * Lets the caller choose the category. Everything else, including the endpoint and the
     * callback code 1, matches the two-argument overload.
     */
    public void feedBack(String content,String prescriptionId,String category) {
        FeedBackBean bean = new FeedBackBean();
        bean.setToken(mCache.getAsString("user"));
        bean.setContent(content);
        bean.setCategory(category);
        bean.setPrescriptionId(prescriptionId);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_3);
        IPostRetrofit request = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = request.postFeedback("feedback", body);
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (response.body().getSuccess()==1) {
                        mListener.onDataSuccess(response.body().getMsg(), 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败：" + t);
            }
        });
    }

    /**
     * Replaces any earlier listener. Responses to requests already in flight go to the new one.
     */
    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }
}
