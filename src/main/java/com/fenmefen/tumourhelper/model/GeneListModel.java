/*
 * Fetches the doctor's gene-detection list, optionally filtered by cancer type, and passes a
 * verified GeneListBean to the listener with code 1. On a network failure it shows a Snackbar on
 * the hosting Activity whose action repeats the same request.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.GeneListBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.SnackbarUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class GeneListModel {
    private Context mContext;
    private ACache mCache;
    private IInternetDataListener mListener;

    public GeneListModel(Context context) {
        this.mContext = context;
        mCache = ACache.get(mContext);
    }

    // 发送请求，得到基因信息列表
    public void getGeneList(final String cancer) {
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        // An empty string leaves the cancer field unset, so the body carries only the token and no
        // cancer filter.
        if (!cancer.equals("")) {
            tokenBean.setCancer(cancer);
        }
        String signTokenString = new Gson().toJson(tokenBean);
        RequestBody tokenBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signTokenString);
        Retrofit retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_2);
        IPostRetrofit iPostRetrofit = retrofit.create(IPostRetrofit.class);
        // Goes to BASE_URL_2 under the path geneDetectionList/doctor.
        iPostRetrofit.getGeneList("geneDetectionList/doctor", tokenBody).enqueue(new Callback<GeneListBean>() {
            @Override
            public void onResponse(Call<GeneListBean> call, Response<GeneListBean> response) {
                if (RetrofitUtil.bodyIsNotNull(response)) {
                    if (RetrofitUtil.verifyToken(mContext, response.body().getSuccess())) {
                        // The literal 1 is the only request code this model reports, so the
                        // listener receives nothing else from it.
                        mListener.onDataSuccess(response.body(), 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneListBean> call, Throwable t) {
                // mContext must be an Activity, since its decor view anchors the Snackbar, which
                // stays up for 3000 ms.
                SnackbarUtils.Custom(
                        ((Activity) mContext).getWindow().getDecorView(), "网络加载失败", 3000)
                        .colors(Color.parseColor("#5ab4a3"), Color.WHITE, Color.YELLOW)
                        .setAction("点击重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry reissues the whole request with the captured cancer value,
                                // building a fresh body from whatever token is cached at that
                                // moment.
                                getGeneList(cancer);
                            }
                        }).show();
                Log.v("hz", "失败" + t);
            }
        });
    }

    // 设置监听
    public void setInternetDataListener(IInternetDataListener listener) {
        this.mListener = listener;
    }
}
