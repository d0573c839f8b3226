/*
 * Wraps three requests made with the cached "user" token: loading the patient list, sending an
 * edited gene direction for one patient, and inviting a patient by phone number. All three are
 * enqueued asynchronously. List and gene results reach the IInternetDataListener set by
 * setInternetDataListener, tagged PATIENT_LIST or GENE_DATA, while the invite outcome is shown as
 * a toast. The list from the latest successful load is also kept in mDataList. Network failures
 * are only logged.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.GeneDirectionBean;
import com.fenmefen.tumourhelper.bean.GeneEventBean;
import com.fenmefen.tumourhelper.bean.PatientBean;
import com.fenmefen.tumourhelper.bean.PatientListBean;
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

public class PatientListModel {

    private Context mContext;
    private ACache mCache;

    /**
     * Codes passed as onDataSuccess's second argument, so one listener can route list data (1) and
     * gene results (3).
     */
    private final int PATIENT_LIST =1 ;
    private final int VERIFY = 2;
    private final int GENE_DATA = 3;

    private IInternetDataListener mListener ;
    /**
     * Replaced on each successful list response and null until the first one arrives.
     */
    private List<PatientBean> mDataList;

    public PatientListModel(Context context){

        mContext=context;
        mCache= ACache.get(mContext);

    }

    /**
     * 获取患者列表
     */
    public void getPatientList(){

        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(tokenBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .getPatientPost("getPatientList", body).enqueue(new Callback<PatientListBean>() {
            @Override
            public void onResponse(Call<PatientListBean> call, Response<PatientListBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)){
                    // Nothing is delivered when the body is null or the token check fails, so the
                    // listener waits silently in those cases.
                    if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        mDataList = response.body().getList();
                        mListener.onDataSuccess(mDataList,PATIENT_LIST);
                    }
                }
            }

            @Override
            public void onFailure(Call<PatientListBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });

    }

    /**
     * 发送修改后的基因指向
     */
    public void postGeneData(GeneDirectionBean geneDirection, String patient){

        // The caller's bean is changed in place: the token and patient are written into it before
        // serializing, so the caller's object keeps them afterwards.
        geneDirection.setToken(mCache.getAsString("user"));
        geneDirection.setPatient(patient);
        String json = new Gson().toJson(geneDirection);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .getGeneEvent("sentGeneDirection", body).enqueue(new Callback<GeneEventBean>() {
            @Override
            public void onResponse(Call<GeneEventBean> call, Response<GeneEventBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        // The whole response bean is delivered rather than one of its fields.
                        mListener.onDataSuccess(response.body(),GENE_DATA);
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneEventBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });

    }

    /**
     * 发送邀请请求
     */
    public void addPost(String phoneNumber){

        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // The phone number travels in the patient field of the token payload.
        tokenBean.setPatient(phoneNumber);

        String json = new Gson().toJson(tokenBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .postToken("invitePatient", body).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                // Guards the log against a null body, which Retrofit returns for an unsuccessful
                // HTTP status.
                Log.v("hz","请求成功"+(response.body()!=null ? response.body().getSuccess() : null));

                // The && short-circuits, so verifyToken reads the body only after bodyIsNotNull
                // has passed; any other outcome, including a failed token check, shows the failure
                // toast.
                if (RetrofitUtil.bodyIsNotNull(response)
                        && RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                    // Casts the stored context, so this model must be built with an Activity for
                    // invites to work.
                    ToastUtil.showToast((Activity)mContext,"邀请请求发送成功");

                }else{
                    ToastUtil.showToast((Activity)mContext,"邀请失败");
                }
            }

            // A network error gives only a log line and no toast, unlike a rejected response.
            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });

    }

    /**
     * 绑定监听器
     */
    public void setInternetDataListener(IInternetDataListener listener){
        // Must be set before a list or gene response arrives, since both callbacks call mListener
        // directly.
        mListener=listener;
    }

}
