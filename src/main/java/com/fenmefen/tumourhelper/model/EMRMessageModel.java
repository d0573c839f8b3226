/*
 * Saves an edited patient record to the server and reports completion to a listener. saveData
 * stamps the cached "user" token onto the given PatientBean and posts it as JSON to modifyPatient.
 * On a present, token-verified response it calls onDataSuccess with the string "finish" and code
 * 1.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.PatientBean;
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

public class EMRMessageModel {
    private Context mContext;

    private IInternetDataListener mListener;

    private ACache mCache;

    public EMRMessageModel(Context context) {
        mContext = context;
        mCache = ACache.get(mContext);
    }

    public void saveData(PatientBean patient) {
        // Setting the token changes the caller's PatientBean, which still holds it after the call.
        patient.setToken(mCache.getAsString("user"));
        Gson mGson=new Gson();
        String result=mGson.toJson(patient);
        IPostRetrofit savePatient = RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result);
        Call<SuccessBean> subjectCall = savePatient.postToken("modifyPatient", body);
        subjectCall.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)&&RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                    Log.v("hz","保存成功"+response.body().getSuccess());
                    mListener.onDataSuccess("finish",1);
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // Failures are only logged, so a caller waiting for "finish" never gets a call.
                Log.v("hz", "失败" + t);
            }
        });
    }

    public void setInternetDataListener(IInternetDataListener listener) {
        mListener = listener;
    }



}
