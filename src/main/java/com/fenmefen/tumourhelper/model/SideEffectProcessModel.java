/*
 * Fetches the side-effect index for the cached token from Constant.MESSAGE_URL, stores the whole
 * accepted response in ACache for one day and passes its list to the listener with code 1. The
 * listener must be set before the response arrives. Failed requests are only logged, and responses
 * that RetrofitUtil.verifyToken refuses are not passed on.
 */
package com.fenmefen.tumourhelper.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.SideEffectIndexBean;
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

/**
 * 副作用处理的M层
 *
 */
public class SideEffectProcessModel {

    /**
     * The only code this model sends with its results.
     */
    private static final int GET_SIDE_EFFECT_LIST = 1;              //获取副作用列表的常数标记

    private IInternetDataListener mListener;        //加载网络数据成功的回调接口
    private Context mContext;                       //管理上下文context对象
    private ACache mCache;

    public SideEffectProcessModel(Context context) {
        this.mContext = context;
        mCache = ACache.get(mContext);
    }

    /**
     * 从互联网中获取副作用索引数据
     *
     */
    public void getGetSideEffectIndex() {
        // The body holds only the cached token; no other field is set.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(tokenBean);
        final RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.MESSAGE_URL).create(IPostRetrofit.class)
                .getSideEffectIndex("getSideffectIndex",body)
                .enqueue(new Callback<SideEffectIndexBean>() {
                    @Override
                    public void onResponse(Call<SideEffectIndexBean> call, Response<SideEffectIndexBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)){
                            // Only accepted responses are cached: the whole bean goes under
                            // side_effect_list for 60 * 60 * 24 = 86400 seconds, and it is written
                            // before the listener is told.
                            if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                                        //缓存24小时
                                        mCache.put("side_effect_list", response.body(), 60 * 60 * 24);
                                        // The listener receives just getRes_lis(), not the cached
                                        // bean.
                                        mListener.onDataSuccess(response.body().getRes_lis(), GET_SIDE_EFFECT_LIST);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SideEffectIndexBean> call, Throwable t) {
                        // A failure is only logged; any index cached earlier stays in place.
                        Log.v("hz","失败+"+t);
                    }
                });
    }

    /**
     * 设置从互联网加载数据成功后的回调接口
     *
     * @param listener 回调接口
     */
    public void setInternetDataListener(IInternetDataListener listener) {
        this.mListener = listener;
    }

}
