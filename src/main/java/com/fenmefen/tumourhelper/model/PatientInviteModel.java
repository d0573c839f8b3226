/*
 * Fetches the user's patient list and sends a batch patient invitation. Both are asynchronous JSON
 * POSTs built from the token string cached under "user". getPatientList hands the parsed list to
 * the registered IInternetDataListener, while postInvite only logs the server's success value. The
 * listener must be set before a list response arrives, because the callback calls it without a
 * check. Network failures are only logged, and responses that fail either check are dropped, so
 * the listener hears nothing in those cases.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.PatientListBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PatientInviteModel {

    private Context mContext;
    private ACache mCache;
    private IInternetDataListener mListener;

    /**
     * Type code passed with the list, so a listener shared by several requests can tell the
     * results apart.
     */
    private final int PATIENT_LIST =1 ;

    public PatientInviteModel(Context context){

        mContext=context;
        mCache= ACache.get(mContext);

    }

    /**
     * 获取患者列表
     */
    public void getPatientList(){

        // The token is read from the cache on every call, so a token stored after construction is
        // still picked up.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(tokenBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .getPatientPost("getPatientList", body).enqueue(new Callback<PatientListBean>() {
            @Override
            public void onResponse(Call<PatientListBean> call, Response<PatientListBean> response) {
                // Both checks must pass before the body is read; if the body is null or the token
                // check fails, nothing is delivered.
                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        mListener.onDataSuccess(response.body().getList(),PATIENT_LIST);
                    }
                }
            }

            @Override
            public void onFailure(Call<PatientListBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });

    }

    public void postInvite(List<String> patientList){

        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatientList(patientList);

        String json = new Gson().toJson(tokenBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Unlike the list request, this one goes to BASE_URL_3 and the "invitePatients" endpoint,
        // with the patient list added to the token payload.
        RetrofitUtil.createRetrofit(Constant.BASE_URL_3).create(IPostRetrofit.class)
                .postInvite("invitePatients", body).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        Log.v("hz","邀请患者上传："+response.body().getSuccess());
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });

    }

    /**
     * Must be called before getPatientList's response comes back.
     */
    public void setIInternetDataListener(IInternetDataListener listener){
        mListener=listener;
    }

}
