/*
 * Sends a web page's network requests: posting a review, fetching a service UID, and recording how
 * long an article was viewed. postReview and getService build a TokenBean from the cached "user"
 * string, serialize it with Gson into a JSON body, and enqueue a Retrofit call. When a reply
 * passes RetrofitUtil's body and token checks, they report it to the listener with an integer
 * code. The listener must be set through setInternetDataListener before a reply arrives, because
 * the callbacks call it without a null check. onLeave sends its record through a separate RxJava
 * service and reports nothing back.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.ServiceBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 自定义webview的逻辑
 */

public class WebViewModel {
    /**
     * Request codes given to the listener with onDataSuccess, so one listener can tell which call
     * completed: 1 for a posted review, 2 for the service UID.
     */
    private final int POST_SUCCESS = 1;
    private final int GET_SERVICE_UID = 2;
    private final int SEND_MESSAGE = 3;
    private Context mContext;
    private IInternetDataListener mListener;
    private ACache mCache;

    /**
     * Gets the ACache for the context once; postReview and getService read the "user" entry from
     * it.
     */
    public WebViewModel(Context context) {
        this.mContext = context;
        mCache = ACache.get(mContext);
    }

    public void postReview(String id, String content) {
        // The cached "user" string seeds the token, and the review id and text are added to the
        // same JSON body.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setIdentifier(id);
        tokenBean.setReviewContent(content);
        String bodyJson = new Gson().toJson(tokenBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson);
        // Builds a new Retrofit instance for MESSAGE_URL on every call; nothing is kept between
        // reviews.
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.MESSAGE_URL);
        IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);
        Call<SuccessBean> call = postRetrofit.postToken("postReview", body);
        call.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // Both checks must pass: the body must be present and its success value must be
                // accepted by verifyToken. The data passed is null, so the listener learns only
                // that code 1 arrived.
                if (RetrofitUtil.bodyIsNotNull(response)&&RetrofitUtil.verifyToken(mContext,response.body().getSuccess())) {
                    mListener.onDataSuccess(null, POST_SUCCESS);
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // Transport failures are only logged; the listener is not told.
                Log.v("hz", "失败" + t);
            }
        });
    }

    public void getService() {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        String bodyJson = new Gson().toJson(tokenBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyJson);
        // Unlike postReview, this call goes to BASE_URL_2 and sends only the token fields.
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_2);
        IPostRetrofit postRetrofit = retrofit.create(IPostRetrofit.class);
        Call<ServiceBean> call = postRetrofit.getServiceUid("serviceUid", body);
        call.enqueue(new Callback<ServiceBean>() {
            @Override
            public void onResponse(Call<ServiceBean> call, Response<ServiceBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)&&RetrofitUtil.verifyToken(mContext,response.body().getSuccess())) {
                    // Passes the whole ServiceBean to the listener with code 2.
                    mListener.onDataSuccess(response.body(), GET_SERVICE_UID);

                } else {
                    // Any failed check, such as a body that bodyIsNotNull rejects, shows a toast
                    // instead of calling the listener.
                    ToastUtil.showToast("获取客户UID失败");
                }
            }

            @Override
            public void onFailure(Call<ServiceBean> call, Throwable t) {
                Log.v("hz", "推送失败" + t);
            }
        });
    }

    public void setInternetDataListener(IInternetDataListener listener) {
        this.mListener = listener;
    }

    /**
     * 记录浏览的过程
     *
     * @param user
     * @param id
     * @param articleViewTime
     */

    public void onLeave(String user, String id, long articleViewTime) {
        // Uses the user passed in rather than the cached entry.
        TokenBean tokenBean = new TokenBean(user);
        tokenBean.setArticleId(id);
        tokenBean.setViewTime(articleViewTime);
        String bodyJson = new Gson().toJson(tokenBean);
        // This media type carries no charset parameter, unlike the other two requests.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyJson);
        // Runs fire-and-forget on a new thread. onErrorReturnItem turns any failure into an empty
        // SuccessBean, so the bare subscribe() never receives an error it has no handler for.
        LeanCloudService7.INSTANCE.getService().articleDuration(body)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(new SuccessBean())
                .subscribe();
    }
}
