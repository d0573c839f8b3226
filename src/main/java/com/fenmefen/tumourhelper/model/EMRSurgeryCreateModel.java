/*
 * Uploads a surgery image, then submits a surgery record that references it. postImg sends the
 * bytes to the files server and reports the returned URL or a failure through the listener. The
 * caller then passes that URL to postUrl, which sets it, together with a token, on the surgery
 * bean and posts the bean to the main server. Each network outcome of both steps reaches the
 * listener passed to the constructor, under one of four codes; only postImg's empty-input check
 * skips the listener.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.EMRSurgeryAddBean;
import com.fenmefen.tumourhelper.bean.PostImgResultBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostImgRetrofit;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class EMRSurgeryCreateModel {
    private IInternetDataListener mListener;
    private Context context;
    /**
     * Holds the URL from the most recent successful upload; postUrl takes its URL as a parameter
     * rather than reading this field.
     */
    private String mImgUrl;
    /**
     * Codes passed as the second argument of onDataSuccess; the image step uses 1 and 2 and the
     * surgery step uses 3 and 4.
     */
    private final static int UPLOAD_IMAGE_SUCESS =1;
    private final static int UPLOAD_IMAGE_FAIL =2;
    private final static int UPLOAD_SURGERY_SUCCESS =3;
    private final static int UPLOAD_SURGERY_FAILD =4;
    public EMRSurgeryCreateModel(Context context, IInternetDataListener mListener){
        this.context=context;
        this.mListener=mListener;
    }
    public void postImg(byte[]bytes){
        // For null or empty bytes only a toast is shown; no request is made and the listener is
        // not called.
        if(bytes==null||bytes.length==0){
            ToastUtil.showToast("请上传相关执业证书");
        }else{
            // The bytes are sent as image/png under the fixed name "test.png", whatever their
            // actual content.
            final RequestBody body=RequestBody.create(MediaType.parse("image/png"),bytes);
            Retrofit mRetrofit= RetrofitUtil.createRetrofit(Constant.FILES_URL);
            IPostImgRetrofit mService=mRetrofit.create(IPostImgRetrofit.class);
            Call<PostImgResultBean> mCall=mService.postImg("test.png",body);
            mCall.enqueue(new Callback<PostImgResultBean>() {
                @Override
                public void onResponse(Call<PostImgResultBean> call, Response<PostImgResultBean> response) {
                    if(RetrofitUtil.bodyIsNotNull(response)){
                        mImgUrl=response.body().getUrl();
                        mListener.onDataSuccess(mImgUrl,UPLOAD_IMAGE_SUCESS);
                    }else{
                        // A missing body is reported with an empty string as the data, so the
                        // listener receives the failure code with no message.
                        mListener.onDataSuccess("",UPLOAD_IMAGE_FAIL);
                    }
                }
                @Override
                public void onFailure(Call<PostImgResultBean> call, Throwable t) {
                    Log.v("hz","失败"+t);
                    // On a transport failure, the exception's message is delivered as the data
                    // alongside the failure code.
                    mListener.onDataSuccess(t.getLocalizedMessage(),UPLOAD_IMAGE_FAIL);
                }
            });
        }
    }
    //将手术的基本信息上传
    public void postUrl(EMRSurgeryAddBean mEMRSurgeryAddBean, String token, String url){
        // Token and image URL are written into the caller's bean before it is serialised, so the
        // caller's object is changed.
        mEMRSurgeryAddBean.setToken(token);
        mEMRSurgeryAddBean.setPathologyImage(url);
        String json=new Gson().toJson(mEMRSurgeryAddBean);
        Retrofit mRetrofit=RetrofitUtil.createRetrofit(Constant.BASE_URL);
        IPostRetrofit mService=mRetrofit.create(IPostRetrofit.class);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8") ,json);
        Call<SuccessBean>mCall=mService.postToken("operation",body);
        mCall.enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse( Call<SuccessBean> call,  Response<SuccessBean> response) {
                if(RetrofitUtil.bodyIsNotNull(response)){
                    // A null body or a false verifyToken produces the failure code.
                    if(RetrofitUtil.verifyToken(context,response.body().getSuccess())){
                        mListener.onDataSuccess("",UPLOAD_SURGERY_SUCCESS);
                    }else{
                        mListener.onDataSuccess("",UPLOAD_SURGERY_FAILD);
                    }
                }else{
                    mListener.onDataSuccess("",UPLOAD_SURGERY_FAILD);
                }
            }
            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                // Transport failures also produce the failure code, so every path through this
                // callback calls the listener once.
                mListener.onDataSuccess("",UPLOAD_SURGERY_FAILD);
                Log.v("hz","失败"+t);
            }
        });
    }
}
