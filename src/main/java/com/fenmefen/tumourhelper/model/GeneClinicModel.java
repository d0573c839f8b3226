/*
 * Fetches the clinical trials matching a patient and a location from the server at LC_MESSAGE_URL.
 * The request carries the cached "user" token, the patient id and the location. The drug and gene
 * results from the response are merged into one list and handed to the listener under code 1. The
 * listener must be set through setInternetDataListener before the response arrives.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.ClinicItemBean;
import com.fenmefen.tumourhelper.bean.GeneClinicBean;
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
import retrofit2.Retrofit;

public class GeneClinicModel {
    /**
     * Code passed with the merged trial list so the listener can identify the result.
     */
    private final int GENE_CLINIC=1;
    private ACache mCache;
    private Context mContext;
    private IInternetDataListener mListener;
    public GeneClinicModel(Context context){
        this.mContext=context;
        this.mCache=ACache.get(mContext);
    }
    public void getMessageData(String id,String location){
        // The token is filled in through a setter, and the location field is added on top of the
        // patient id.
        TokenBean tokenBean=new TokenBean();
        tokenBean.setToken(mCache.getAsString("user"));
        tokenBean.setPatient(id);
        tokenBean.setLocation(location);
        String json=new Gson().toJson(tokenBean);
        Retrofit mRetrofit= RetrofitUtil.createRetrofit(Constant.LC_MESSAGE_URL);
        IPostRetrofit mService=mRetrofit.create(IPostRetrofit.class);
        RequestBody mRequestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Call<GeneClinicBean>mCall=mService.getGeneClinic("geneClinicalTrialList",mRequestBody);
        mCall.enqueue(new Callback<GeneClinicBean>() {
            @Override
            public void onResponse(Call<GeneClinicBean> call, Response<GeneClinicBean> response) {
                // When the body is null or the token check fails, nothing is passed to the
                // listener.
                if(RetrofitUtil.bodyIsNotNull(response)){
                    if(RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        // Gene results are appended to the list returned for drug results, so the
                        // merged list has drug entries first, then gene entries, and the
                        // response's drug list itself is extended.
                        List<ClinicItemBean> resultBeans=response.body().getDrugResults();
                        resultBeans.addAll(response.body().getGeneResults());
                        Log.v("hz",resultBeans.toString());
                        mListener.onDataSuccess(resultBeans,GENE_CLINIC);
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneClinicBean> call, Throwable t) {
                // Failures are only logged; the listener is not called, so the caller sees no
                // result.
                Log.v("hz","失败"+t);
            }
        });
    }
    //设置监听对象实例
    public void setInternetDataListener(IInternetDataListener mListener){
            this.mListener=mListener;
    }

}
