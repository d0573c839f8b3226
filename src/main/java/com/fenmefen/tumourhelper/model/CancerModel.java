/*
 * Looks up prescriptions for one cancer name and reports them to an IInternetDataListener.
 * getCancerData puts the name into a TokenBean keyword and posts it as JSON to
 * getPrescriptionsByCancer on BASE_URL_6. When the response passes bodyIsNotNull and verifyToken,
 * it forwards a result chosen by the response's type field. setInternetDataListener must be called
 * before a response arrives.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.Prescription2Bean;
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

public class CancerModel {
    private Context mContext;
    private ACache mCache;
    private IInternetDataListener mListener;
    /**
     * Listener codes that match the response type: CANCER_TYPE_1 carries only the son list, and
     * CANCER_TYPE_2 carries the whole Prescription2Bean.
     */
    private static final int CANCER_TYPE_1 = 1;
    private static final int CANCER_TYPE_2 = 2;

    public CancerModel(Context context) {
        mContext = context;
        mCache = ACache.get(context);
    }

    public void getCancerData(String cancer) {
        TokenBean token = new TokenBean(mCache.getAsString("user"));
        token.setKeyword(cancer);
        Gson gson = new Gson();
        String json = gson.toJson(token);
        Log.i("CancerModel", cancer);
        RequestBody requestBody = RequestBody.create(MediaType.parse
                ("application/json; charset=utf-8"), json);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_6);
        IPostRetrofit service = retrofit.create(IPostRetrofit.class);
        service.getCancerData("getPrescriptionsByCancer", requestBody).enqueue(new Callback<Prescription2Bean>() {
            @Override
            public void onResponse(Call<Prescription2Bean> call, Response<Prescription2Bean> response) {
                if (RetrofitUtil.bodyIsNotNull(response) && RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                    // Type 1 sends getSonList() with code 1, and type 2 sends the full body with
                    // code 2. Any other type value produces no callback at all, and neither do
                    // failures, which are only logged.
                    if (response.body().getType() == 1) {
                        mListener.onDataSuccess(response.body().getSonList(), CANCER_TYPE_1);
                    } else if (response.body().getType() == 2) {
                        mListener.onDataSuccess(response.body(), CANCER_TYPE_2);
                    }
                }
            }

            @Override
            public void onFailure(Call<Prescription2Bean> call, Throwable t) {
                Log.d("hz", t.toString());
            }
        });
    }

    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }
}
