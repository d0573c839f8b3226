/*
 * Serves a patient-selection screen using the cached "user" token. It loads patients filtered by a
 * cancer name, sends an edited gene direction, invites a patient by phone and uploads edited
 * patient details. Each call builds a JSON body and enqueues it asynchronously. When the response
 * passes bodyIsNotNull and verifyToken, the result goes to the IInternetDataListener as
 * PATIENT_LIST, GENE_DATA or POST_PATIENT; for invites, a toast is shown instead. The listener has
 * to be set before responses come back, and network failures are only logged.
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

public class PatientSelectModel {

    private Context mContext;
    private ACache mCache;

    /**
     * Result codes for onDataSuccess; here GENE_DATA is 2 and POST_PATIENT is 3, unlike
     * PatientListModel, so a listener must match the model that sends them.
     */
    private final int PATIENT_LIST =1 ;
    private final int GENE_DATA = 2;
    private final int POST_PATIENT =3 ;

    private IInternetDataListener mListener ;
    /**
     * Holds the list from the latest successful load; null before the first one.
     */
    private List<PatientBean> mDataList;

    public PatientSelectModel(Context context){

        mContext=context;
        mCache= ACache.get(mContext);

    }

    public void getPatientsByCancer(String[] cancer){

    }

    /**
     * 获取患者列表
     */
    public void getPatientList(String cancer){

        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // Adds the cancer filter to the token payload, so the server returns only matching
        // patients.
        tokenBean.setCancer(cancer);
        String json = new Gson().toJson(tokenBean);

        Log.i("PatientSelect", "patient select:" + json);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .getPatientPost("getPatientList", body).enqueue(new Callback<PatientListBean>() {
            @Override
            public void onResponse(Call<PatientListBean> call, Response<PatientListBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)){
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
    public void postGeneData(GeneDirectionBean geneDirection, String patient, final String mobilePhone, final String emergencyPhone){

        // The phone numbers are not sent to the server; they are captured as final locals and
        // attached to the response in the callback.
        geneDirection.setToken(mCache.getAsString("user"));
        geneDirection.setPatient(patient);
        String json = new Gson().toJson(geneDirection);

        Log.i("POST_GENE", json);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .getGeneEvent("sentGeneDirection", body).enqueue(new Callback<GeneEventBean>() {
            @Override
            public void onResponse(Call<GeneEventBean> call, Response<GeneEventBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        GeneEventBean event = response.body();
                        // Writes both numbers onto the response before delivery; for example, a
                        // call with mobilePhone "A" hands the listener an event whose mobile phone
                        // is "A".
                        event.setMobilePhone(mobilePhone);
                        event.setEmergencyPhone(emergencyPhone);
                        mListener.onDataSuccess(event,GENE_DATA);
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
        // The phone number is sent in the payload's patient field.
        tokenBean.setPatient(phoneNumber);

        String json = new Gson().toJson(tokenBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .postToken("invitePatient", body).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                Log.v("hz","请求成功"+(response.body() == null ? null : response.body().getSuccess()));

                // Short-circuit order matters: the body is read for the token check only after the
                // null check has passed, and every other outcome shows the failure toast.
                if (RetrofitUtil.bodyIsNotNull(response)
                        && RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                    // The cast requires the model to be constructed with an Activity.
                    ToastUtil.showToast((Activity)mContext,"邀请请求发送成功");

                }else{
                    ToastUtil.showToast((Activity)mContext,"邀请失败");
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });

    }

    /**
     * 上传修改后的个人信息
     */
    public void postPatient(PatientBean patient){

        // The token is written into the caller's PatientBean itself, and the whole bean is then
        // serialized as the request.
        patient.setToken(mCache.getAsString("user"));
        String json = new Gson().toJson(patient);

        Log.v("hz",json);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .postToken("modifyPatient", body).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                Log.v("hz","请求成功"+(response.body() == null ? null : response.body().getSuccess()));

                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        // Only an empty string is passed; the POST_PATIENT code alone tells the
                        // listener the upload succeeded.
                        mListener.onDataSuccess("",POST_PATIENT);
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
     * 绑定监听器
     */
    public void setInternetDataListener(IInternetDataListener listener){
        mListener=listener;
    }

}
