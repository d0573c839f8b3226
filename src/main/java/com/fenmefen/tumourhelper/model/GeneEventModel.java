/*
 * Wraps the server calls behind a gene-event screen. Most public methods build a JSON body from
 * the token cached under "user" plus one field, post it asynchronously through a freshly built
 * Retrofit service, and check the reply. If the body is non-null and passes
 * RetrofitUtil.verifyToken, they hand it to the shared IInternetDataListener with a request code,
 * so one listener can tell the replies apart. addPost is the exception: it reports through toasts
 * instead of the listener. Network failures are only logged, so the listener hears nothing when a
 * call fails.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.GeneDirectionBean;
import com.fenmefen.tumourhelper.bean.GeneEventBean;
import com.fenmefen.tumourhelper.bean.ImMessageBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.ServiceBean;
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

public class GeneEventModel {
    /**
     * Request codes passed as the second argument of onDataSuccess; they must stay distinct so a
     * single listener can tell which call answered.
     */
    private final int PATIENT_DATA = 5;
    private final int GENE_EVENT = 1;
    private final int GET_SERVICE_UID = 2;
    /**
     * Must be set through setInternetDataListener before any reply arrives, because the success
     * paths call it directly.
     */
    private IInternetDataListener mListener;
    private final int SEND_MESSAGE = 3;
    private final int GENE_DATA = 4;
    /**
     * Holds the login token under the key "user"; it is read afresh for each request, so a token
     * stored later is picked up by the next call.
     */
    private ACache mCache;
    /**
     * Passed to verifyToken and cast to Activity for toasts in addPost, so it must be an Activity
     * whenever addPost is used.
     */
    private Context mContext;

    /**
     * The cache handle is taken once here, while the token value itself is read per request.
     */
    public GeneEventModel(Context context) {
        this.mContext = context;
        mCache = ACache.get(mContext);
    }

    // 根据Id获得事件
    public void getGeneEventDataById(final String Id) {
        // The body starts from the cached token, and setId adds the event id before Gson turns the
        // bean into the JSON payload.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setId(Id);
        String signTokenString = new Gson().toJson(tokenBean);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        // This lookup uses BASE_URL_2 with the relative path "geneDirection", while the link-based
        // lookup below goes through BASE_URL.
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_2);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        // A new Retrofit instance and service proxy are built on every call; enqueue returns at
        // once and the callback runs when the reply or error arrives.
        iPostRetrofit.getGeneEvent("geneDirection", tokenBody).enqueue(new Callback<GeneEventBean>() {
            @Override
            public void onResponse(Call<GeneEventBean> call, Response<GeneEventBean> response) {
                // The listener fires only when a body exists and verifyToken accepts its success
                // flag; every other reply is dropped without a callback.
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        mListener.onDataSuccess(response.body(), GENE_EVENT);
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneEventBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    // 根据链接获得事件
    public void getGeneEventDataByUrl(String Url) {
        // Only the token is sent here, because the event is selected by the path rather than by an
        // id field.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        String signTokenString = new Gson().toJson(tokenBean);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        // Removes BASE_URL from the given link so the rest resolves as a relative path against the
        // same base. replaceAll reads BASE_URL as a regular expression. For example, BASE_URL
        // followed by "event/7" becomes "event/7".
        iPostRetrofit.getGeneEvent(Url.replaceAll(Constant.BASE_URL, ""), tokenBody).enqueue(new Callback<GeneEventBean>() {
            @Override
            public void onResponse(Call<GeneEventBean> call, Response<GeneEventBean> response) {
                Log.v("hz", response.code() + "");
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        mListener.onDataSuccess(response.body(), GENE_EVENT);
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneEventBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    //获得服务UID
    public void getService() {
        // Sends just the token; the verified ServiceBean reaches the listener as GET_SERVICE_UID.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        String signTokenString = new Gson().toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_2);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        iPostRetrofit.getServiceUid("serviceUid", tokenBody).enqueue(new Callback<ServiceBean>() {
            @Override
            public void onResponse(Call<ServiceBean> call, Response<ServiceBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        mListener.onDataSuccess(response.body(), GET_SERVICE_UID);
                    }
                }
            }

            @Override
            public void onFailure(Call<ServiceBean> call, Throwable t) {
                // Failure is only logged, so a caller waiting for the service uid gets no signal.
                Log.v("hz", "推送失败" + t);
            }
        });
    }

    /**
     * 根据用户Id获取用户信息，可聊天时回调给监听
     */
    public void sendImMessage(String doctor) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // The doctor string is sent as the id of the user to fetch through getUserById.
        tokenBean.setId(doctor);
        String signTokenString = new Gson().toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody userBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        iPostRetrofit.getImMessage("getUserById", userBody).enqueue(new Callback<ImMessageBean>() {
            @Override
            public void onResponse(Call<ImMessageBean> call, Response<ImMessageBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    // Besides a valid token the fetched user must have talk equal to 1; a reply
                    // with any other talk value is dropped without a callback.
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess()) && response.body().getTalk() == 1) {
                        mListener.onDataSuccess(response.body(), SEND_MESSAGE);
                    }
                }
            }
            @Override
            public void onFailure(Call<ImMessageBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    // 设置监听
    public void setInternetDataListener(IInternetDataListener listener) {
        // Only one listener is held, and a later call replaces the earlier one.
        this.mListener = listener;
    }

    // 发送基因数据
    public void postGeneData(GeneDirectionBean bean, String patient ,final String mobilePhone,final String emergencyPhone) {
        // The caller's bean is changed in place: the cached token and the patient are written into
        // it before it is serialised, so it still carries them after this call.
        bean.setToken(mCache.getAsString("user"));
        bean.setPatient(patient);
        String signTokenString = new Gson().toJson(bean);
        Log.i("POST_GENE", "sending gene data");
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        // Posts to sentGeneDirection through the getGeneEvent endpoint method, so the reply is
        // parsed as a GeneEventBean.
        iPostRetrofit.getGeneEvent("sentGeneDirection", tokenBody).enqueue(new Callback<GeneEventBean>() {
            @Override
            public void onResponse(Call<GeneEventBean> call, Response<GeneEventBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        // This local bean shadows the parameter. The two phone numbers are never
                        // sent to the server; they are attached to the verified reply here so the
                        // listener receives them together with GENE_DATA.
                        GeneEventBean bean = response.body();
                        bean.setMobilePhone(mobilePhone);
                        bean.setEmergencyPhone(emergencyPhone);
                        mListener.onDataSuccess(bean, GENE_DATA);
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneEventBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    // 发送邀请患者请求
    public void addPost(String patient) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // The invitation names the patient through the patient field rather than the id field used
        // by the lookups above.
        tokenBean.setPatient(patient);
        String signTokenString = new Gson().toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody userBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        iPostRetrofit.postToken("invitePatient", userBody).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                Log.v("hz", "请求成功" + (response.body() != null ? response.body().getSuccess() : null));
                // The && short-circuit keeps getSuccess from being read on a null body. A null
                // body and a rejected token both show the failure toast, while a network error
                // only logs.
                if (RetrofitUtil.bodyIsNotNull(response)
                        && RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                    ToastUtil.showToast((Activity) mContext, "邀请请求发送成功");
                } else {
                    ToastUtil.showToast((Activity) mContext, "邀请失败");
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

    // 获取病人个人资料
    private void getPatientData(String patient) {
        // Same request pattern with the patient field set; the verified PatientBean goes to the
        // listener as PATIENT_DATA.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(patient);
        String signTokenString = new Gson().toJson(tokenBean);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        RequestBody userBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        iPostRetrofit.getPatientMessage("getPatient", userBody).enqueue(new Callback<PatientBean>() {
            @Override
            public void onResponse(Call<PatientBean> call, Response<PatientBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        PatientBean bean = response.body();
                        mListener.onDataSuccess(bean, PATIENT_DATA);
                    }
                }
            }

            @Override
            public void onFailure(Call<PatientBean> call, Throwable t) {
                Log.v("hz", "失败" + t);
            }
        });
    }

}
