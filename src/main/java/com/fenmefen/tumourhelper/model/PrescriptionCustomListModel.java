/*
 * Handles prescription requests: toggling a favorite, reading the doctor verification result,
 * fetching prescriptions by keyword and buying another user's prescription. Each request builds a
 * JSON body and is enqueued against one of several base URL constants. If the response passes
 * bodyIsNotNull and verifyToken, a value goes to the IInternetDataListener set by
 * setInternetDataListener, tagged with one of the constants below. The listener must be registered
 * before any response arrives. Network failures are only logged, and only postFavorite logs the
 * server's error text for a rejected response.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.CertificationResultBean;
import com.fenmefen.tumourhelper.bean.ChangeFavoriteBean;
import com.fenmefen.tumourhelper.bean.PrescriptionDetailBean;
import com.fenmefen.tumourhelper.bean.SuccessBean;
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

public class PrescriptionCustomListModel {

    private Context mContext;
    private ACache mCache;

    private IInternetDataListener mListener ;

    /**
     * Type codes sent as onDataSuccess's second argument; getPrescription chooses among 4, 6, 7
     * and 8 based on its type argument.
     */
    private static final int POST_FAVORITE =1 ;
    private static final int GET_DATA =2 ;
    private static final int VERIFY_DOCTOR = 3;
    private static final int GET_PRESCRIPTION = 4;
    private static final int CONSUME_JF = 5;
    private static final int GET_PRESCRIPTION_STANDARD = 6;
    private static final int GET_PRESCRIPTION_CUSTOM = 7;
    private static final int GET_PRESCRIPTION_OTHERS = 8;

    public PrescriptionCustomListModel(Context context){

        mContext=context;
        mCache = ACache.get(mContext);

    }

    /**
     * 收藏
     */
    public void postFavorite(final ChangeFavoriteBean favoriteBean){

        // The favorite bean is serialized as given, with no token added from the cache here, so
        // the caller must fill in whatever the request needs.
        String json = new Gson().toJson(favoriteBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL).create(IPostRetrofit.class)
                .postToken("doFavorite", body).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                Log.v("hz","访问网络成功");

                if (RetrofitUtil.bodyIsNotNull(response)
                        && RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){

                    // Any act other than "add" gets the cancel message, so the listener always
                    // receives one of two fixed strings under POST_FAVORITE.
                    if (favoriteBean.getAct().equals("add")){
                        mListener.onDataSuccess("收藏成功",POST_FAVORITE);
                    }else{
                        mListener.onDataSuccess("取消收藏",POST_FAVORITE);
                    }

                }else if (response.body() != null){
                    Log.v("hz",response.body().getError());
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });

    }

    /**
     * 获取验证结果
     */
    public void getVerifyDoctorResult(){

        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // This request uses BASE_URL_1, not BASE_URL.
        RetrofitUtil.createRetrofit(Constant.BASE_URL_1).create(IPostRetrofit.class)
                .getCertificationResult("getVerifyDoctorResult", body).enqueue(new Callback<CertificationResultBean>() {
            @Override
            public void onResponse(Call<CertificationResultBean> call, Response<CertificationResultBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                        CertificationResultBean data = response.body();
                        if (data!=null){
                            // Only the result field of the nested verify object is passed on, not
                            // the whole bean.
                            mListener.onDataSuccess(data.getVerify().getResult(),VERIFY_DOCTOR);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CertificationResultBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });

    }

    /**
     * 获取处方数据
     */
    public void getPrescription(String keyword, final String type){

        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        // The keyword is sent inside the token payload to BASE_URL_4.
        bean.setKeyword(keyword);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL_4).create(IPostRetrofit.class)
                .getPrescriptionDetail("getPrescription", body).enqueue(new Callback<PrescriptionDetailBean>() {
            @Override
            public void onResponse(Call<PrescriptionDetailBean> call, Response<PrescriptionDetailBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){

                        // The code is chosen from type: "custom" delivers the bean with code 7,
                        // while an unlisted value such as "all" falls back to GET_PRESCRIPTION
                        // (4). type must not be null, because equals is called on it.
                        if (type.equals("standard")) {
                            mListener.onDataSuccess(response.body(),GET_PRESCRIPTION_STANDARD);
                        }else if (type.equals("custom")){
                            mListener.onDataSuccess(response.body(),GET_PRESCRIPTION_CUSTOM);
                        }else if (type.equals("others")){
                            mListener.onDataSuccess(response.body(),GET_PRESCRIPTION_OTHERS);
                        }else {
                            mListener.onDataSuccess(response.body(),GET_PRESCRIPTION);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<PrescriptionDetailBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });

    }


    /**
     * 购买其他人的处方
     */
    public void buyOthersPrescription(String id){

        TokenBean bean = new TokenBean(mCache.getAsString("user"));
        // The prescription id is sent in the payload to BASE_URL_2.
        bean.setId(id);
        String json = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitUtil.createRetrofit(Constant.BASE_URL_2).create(IPostRetrofit.class)
                .postToken("buyOthersPrescription", body).enqueue(new Callback<SuccessBean>() {
            @Override
            public void onResponse(Call<SuccessBean> call, Response<SuccessBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)){
                    if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){

                        // The SuccessBean itself is delivered with code CONSUME_JF (5), so the
                        // listener reads any details from it.
                        mListener.onDataSuccess(response.body(),CONSUME_JF);

                    }
                }
            }

            @Override
            public void onFailure(Call<SuccessBean> call, Throwable t) {
                Log.v("hz","失败"+t);
            }
        });

    }

    //绑定监听器
    public void setInternetDataListener(IInternetDataListener listener){
        // Must be set before any of the four requests gets its response.
        mListener=listener;
    }

}
