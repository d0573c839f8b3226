/*
 * Fetches the contact list for a clinical trial and passes it to an IInternetDataListener.
 * getClinicData puts the trial name into a TokenBean built from the cached user value and posts it
 * as JSON to clinicalTrialContacts on BASE_URL. When bodyIsNotNull and verifyToken accept the
 * response, it sends the whole ClinicConnectBean with code CLINIC_LIST (1). Failures are only
 * logged, so the listener never hears of them.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.ClinicConnectBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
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

public class ClinicConnectModel {
    private IInternetDataListener mListener;

    private Context mContext;
    private ACache mCache;

    /**
     * The single code this class passes to onDataSuccess, always with a ClinicConnectBean payload.
     */
    private final int CLINIC_LIST = 1;

    public ClinicConnectModel(Context context) {
        mContext = context;
        mCache = ACache.get(context);
    }

    public void getClinicData(String ClinicName) {
        TokenBean token = new TokenBean(mCache.getAsString("user"));
        token.setClinicalTrial(ClinicName);
        Log.v("hz",ClinicName);
        Gson gson = new Gson();
        String json = gson.toJson(token);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit service = retrofit.create(IPostRetrofit.class);
        service.getClinicDoctorList("clinicalTrialContacts",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .enqueue(new Callback<ClinicConnectBean>() {
                    @Override
                    public void onResponse(Call<ClinicConnectBean> call, Response<ClinicConnectBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                            mListener.onDataSuccess(response.body(), CLINIC_LIST);
                        }
                    }

                    @Override
                    public void onFailure(Call<ClinicConnectBean> call, Throwable t) {
                        Log.v("tv", "失败：" + t);
                    }
                });
    }


    /**
     * Must be called before getClinicData's response arrives, because the callback calls the
     * listener without a null check.
     */
    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }
}
