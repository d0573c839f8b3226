/*
 * Fetches the sections of one patient's record (basic details, surgeries, radiotherapy,
 * follow-ups, gene orders and prescriptions) from the server, and sends edits and deletions. Each
 * request posts a JSON body that carries the token cached under "user". Fetch responses go to the
 * listener only when the body is present and verifyToken passes, with an integer code that tells
 * which section arrived. Follow-up entries are first flattened and regrouped by year and month in
 * getAccessViewData and dataToView, so the listener gets a List<AccessYear> for them.
 * setInternetDataListener must be called before a fetch's response arrives, since every fetch
 * callback calls mListener.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.EMRAccessBean;
import com.fenmefen.tumourhelper.bean.EMRGeneBean;
import com.fenmefen.tumourhelper.bean.EMRPrescriptionBean;
import com.fenmefen.tumourhelper.bean.EMRRadiotherapyBean;
import com.fenmefen.tumourhelper.bean.EMRSurgeryBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.entity.AccessItemTime;
import com.fenmefen.tumourhelper.entity.AccessMonth;
import com.fenmefen.tumourhelper.entity.AccessYear;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EMRModel {
    /**
     * Single receiver for every fetch result; it tells the sections apart by the code passed with
     * each result.
     */
    private IInternetDataListener mListener;
    private Context mContext;
    /**
     * The login token is read from this cache under the key "user" at the start of each request.
     */
    private ACache mCache;
    /**
     * These codes are the second argument of onDataSuccess, one per fetch method, so a single
     * listener can dispatch on them.
     */
    private final int PATIENT_DATA=1;
    private final int SURGERY_DATA=2;
    private final int RADIOTHERAPY_DATA=3;
    private final int ACCESS_DATA=4;
    private final int DRUG_DATA=5;
    private final int GENE_DATA=6;
    public EMRModel(Context context){
        this.mContext=context;
        this.mCache=ACache.get(mContext);
    }
    //获取患者的基本信息
    public void getPatientData(String id){
        // The body is the JSON form of a TokenBean holding the cached token and the patient id.
        // Most fetch methods below build their request the same way.
        TokenBean tokenBean=new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(id);
        String json=new Gson().toJson(tokenBean);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // A new Retrofit instance and service proxy are created on every call, with nothing reused
        // between requests.
        Retrofit mRetrofit= RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit mService=mRetrofit.create(IPostRetrofit.class);
        Call<PatientBean> mCall=mService.getPatientMessage("getPatient",body);
        // enqueue runs the request asynchronously, so this method returns before any data exists;
        // results arrive only through the callbacks.
        mCall.enqueue(new Callback<PatientBean>() {
            @Override
            public void onResponse(Call<PatientBean> call, Response<PatientBean> response) {
                // If the body is null or the token check fails, nothing is passed to the listener
                // and the caller gets no signal.
                if(RetrofitUtil.bodyIsNotNull(response)){
                    if(RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        mListener.onDataSuccess(response.body(),PATIENT_DATA);
                    }
                }
            }

            @Override
            public void onFailure(Call<PatientBean> call, Throwable t) {
                // Transport failures are only logged; the listener is not told, so the caller
                // cannot tell a failure from a pending request.
                Log.v("hz","失败"+t);
            }
        });
    }
    //修改基本信息
    public void post(PatientBean patientBean){
        // This writes the token into the caller's bean, so the caller's object is changed as a
        // side effect.
        patientBean.setToken(mCache.getAsString("user"));
        String json=new Gson().toJson(patientBean);
        Retrofit mRetrofit=RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit mService=mRetrofit.create(IPostRetrofit.class);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8") ,json);
        Call<SuccessBean> mCall=mService.postToken("modifyPatient",body);
        mCall.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse( Call<SuccessBean> call,  Response<SuccessBean> response) {
                // Only the success flag is logged here; no token check is made and the listener is
                // not called, so the caller never learns the outcome.
                if(RetrofitUtil.bodyIsNotNull(response)){
                    Log.v("hz","请求成功"+response.body().getSuccess());
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });
    }
    //获取手术信息
    public void getPatientSurgery(String id){
        TokenBean tokenBean=new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(id);
        String json=new Gson().toJson(tokenBean);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit mRetrofit= RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit mService=mRetrofit.create(IPostRetrofit.class);
        Call<EMRSurgeryBean> mCall=mService.getSurgeryData("operationList",body);
        mCall.enqueue(new Callback<EMRSurgeryBean>() {
            @Override
            public void onResponse(Call<EMRSurgeryBean> call, Response<EMRSurgeryBean> response) {
                if(RetrofitUtil.bodyIsNotNull(response)){
                    if(RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        mListener.onDataSuccess(response.body(),SURGERY_DATA);
                    }
                }
            }

            @Override
            public void onFailure(Call<EMRSurgeryBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });
    }
    //获取放疗信息
    public void getPatientRadiotherapy(String id){
        TokenBean tokenBean=new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(id);
        String json=new Gson().toJson(tokenBean);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit mRetrofit= RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit mService=mRetrofit.create(IPostRetrofit.class);
        Call<EMRRadiotherapyBean> mCall=mService.getRadiotherapyData("radiotherapyList",body);
        mCall.enqueue(new Callback<EMRRadiotherapyBean>() {
            @Override
            public void onResponse(Call<EMRRadiotherapyBean> call, Response<EMRRadiotherapyBean> response) {
                if(RetrofitUtil.bodyIsNotNull(response)){
                    if(RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        mListener.onDataSuccess(response.body(),RADIOTHERAPY_DATA);
                    }
                }
            }

            @Override
            public void onFailure(Call<EMRRadiotherapyBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });
    }
    //获取随访信息
    public void getAccessData(String id){
        TokenBean tokenBean=new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(id);
        Log.v("hz","patientID:"+id);
        String json=new Gson().toJson(tokenBean);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit mRetrofit= RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit mService=mRetrofit.create(IPostRetrofit.class);
        Call<EMRAccessBean> mCall=mService.getEMRAccessData("getFollowUpUse",body);
        mCall.enqueue(new Callback<EMRAccessBean>() {
            @Override
            public void onResponse(Call<EMRAccessBean> call, Response<EMRAccessBean> response) {
                if(RetrofitUtil.bodyIsNotNull(response)){
                    if(RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        // Unlike the other fetches, the raw bean is not delivered; its nested
                        // lists are converted first, so the ACCESS_DATA payload has a different
                        // type.
                        EMRAccessBean mEMRAccessBean=response.body();
                        List<EMRAccessBean.AccessListBean> list=mEMRAccessBean.getList();
                        List<AccessYear> accesses=getAccessViewData(list);
                        mListener.onDataSuccess(accesses,ACCESS_DATA);
                    }
                }
            }

            @Override
            public void onFailure(Call<EMRAccessBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });
    }
    //获取基因信息
    public void getGeneData(String id){
        TokenBean tokenBean=new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(id);
        String json=new Gson().toJson(tokenBean);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit mRetrofit= RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit mService=mRetrofit.create(IPostRetrofit.class);
        Call<EMRGeneBean> mCall=mService.getGeneData("getGeneOrderList",body);
        mCall.enqueue(new Callback<EMRGeneBean>() {
            @Override
            public void onResponse(Call<EMRGeneBean> call, Response<EMRGeneBean> response) {
                if(RetrofitUtil.bodyIsNotNull(response)){
                    if(RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        mListener.onDataSuccess(response.body(),GENE_DATA);
                    }
                }
            }

            @Override
            public void onFailure(Call<EMRGeneBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });
    }
    //获取用药信息
    public void getPatientDrug(String id){
        TokenBean tokenBean=new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(id);
        String json=new Gson().toJson(tokenBean);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Retrofit mRetrofit= RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit mService=mRetrofit.create(IPostRetrofit.class);
        Call<EMRPrescriptionBean> mCall=mService.getEMRPrescriptionData("getPrescriptionUseList",body);
        mCall.enqueue(new Callback<EMRPrescriptionBean>() {
            @Override
            public void onResponse(Call<EMRPrescriptionBean> call, Response<EMRPrescriptionBean> response) {
                if(RetrofitUtil.bodyIsNotNull(response)){
                    if(RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        mListener.onDataSuccess(response.body(),DRUG_DATA);
                    }
                }
            }

            @Override
            public void onFailure(Call<EMRPrescriptionBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });
    }
    //删除患者
    public void deletePatientDrug(String id){
        TokenBean tokenBean=new TokenBean(mCache.getAsString("user"));
        tokenBean.setPatient(id);
        String json=new Gson().toJson(tokenBean);
        Retrofit mRetrofit=RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit mService=mRetrofit.create(IPostRetrofit.class);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8") ,json);
        Call<SuccessBean> mCall=mService.postToken("delPatient",body);
        mCall.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse( Call<SuccessBean> call,  Response<SuccessBean> response) {
                if(RetrofitUtil.bodyIsNotNull(response)){
                    if(RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        // The cast needs the context given to the constructor to be an Activity;
                        // any other Context makes this line throw.
                        ToastUtil.showToast((Activity) mContext,"删除成功");
                        // After a deletion, the record screen and the patient centre screen are
                        // removed by name from the task manager.
                        ActivityTaskManager.getInstance().removeActivity("EMRActivity");
                        ActivityTaskManager.getInstance().removeActivity("PatientCenterActivity");
                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });
    }
    //获取随访按钮的格式数组
    private List<AccessYear> getAccessViewData(List<EMRAccessBean.AccessListBean> list){
        // Flattens the two-level list from the server into one list of items, keeping each entry's
        // month, year, item and image.
        List<AccessItemTime> mAccessItemTimes=new ArrayList<>();
        for(int i=0;i<list.size();i++){
            List<EMRAccessBean.AccessListBean.ListBean> listBeans=list.get(i).getList();
            for(int j=0;j<listBeans.size();j++){
                // The constant 1 is passed for every entry, and dataToView keeps only items whose
                // getIsSelect() is 1, so with this input every entry inside the year window
                // survives.
                mAccessItemTimes.add(new AccessItemTime(listBeans.get(j).getMonth(),listBeans.get(j).getYear(),1,listBeans.get(j).getItem(),listBeans.get(j).getImage()));
            }
        }
        // An empty input list gives an empty result, because no month ever gets isView set.
        return dataToView(mAccessItemTimes);
    }
    //按年、月整理随访数据（今年前3年到后5年），只保留有内容的月份和年份
    private List<AccessYear> dataToView(List<AccessItemTime> list){
        List<AccessYear> years=new ArrayList<>();
        // With current year Y, the loop covers Y-3 through Y+5 inclusive, nine years; items dated
        // outside that window are dropped without notice.
        int nowYear=Calendar.getInstance().get(Calendar.YEAR);
        List<AccessMonth> months;
        for(int i=nowYear-3;i<nowYear+6;i++){
            AccessYear current_year=new AccessYear();
            current_year.year=i;
            months=new ArrayList<>();
            // Every month of every year scans the whole item list, so the work is 9 × 12 × n
            // comparisons. Items sharing a year and month all go into the same month, in input
            // order.
            for (int j=1;j<13;j++){
                AccessMonth mMonth=new AccessMonth();
                mMonth.month=j;
                mMonth.itemList=new ArrayList<>();
                for(int k=0;k<list.size();k++){
                    if(list.get(k).getYear()==i&&list.get(k).getMonth()==j){
                        if(list.get(k)!=null){
                            if(list.get(k).getIsSelect() == 1){
                                mMonth.itemList.add(list.get(k));
                                // isView marks a month with at least one kept item; months without
                                // one are left out of the result.
                                mMonth.isView=1;
                            }
                        }
                    }
                }
                if(mMonth.isView==1){
                    months.add(mMonth);
                }
            }
            // months holds only months with isView set, so this loop finds a match exactly when
            // the list is non-empty; monthList is assigned only in that case.
            for(int m=0;m<months.size();m++){
                if(months.get(m).isView==1){
                    current_year.isView=1;
                    current_year.monthList=months;
                    break;
                }
            }
            // Years with no kept month are dropped, so the result lists only years that have
            // follow-ups, in ascending order.
            if(current_year.isView==1){
                years.add(current_year);
            }
        }
        Log.v("hz","格式转换成功");
        return years;
    }
    public void setInternetDataListener(IInternetDataListener iInternetDataListener){
            this.mListener=iInternetDataListener;
    }
}
