/*
 * Runs the splash screen's two network requests: checking the cached "user" token and loading the
 * launch advert. getVerify posts through an RxJava stream that runs on a new thread and delivers
 * on the main thread. Its result then either reaches the listener with code VERIFY, closes the
 * Activity, or opens LoginPhoneActivity. getAdvert goes through Retrofit to Constant.BASE_URL_1
 * and passes the advert bean with code ADVERT once verifyToken accepts it. Both share mListener,
 * which must be set first, and getVerify casts the context, so it must be an Activity.
 */
package com.fenmefen.tumourhelper.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.fenmefen.tumourhelper.bean.GeneImageListBean;
import com.fenmefen.tumourhelper.bean.LoginPhoneResultBean;
import com.fenmefen.tumourhelper.bean.TokenBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener;
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit;
import com.fenmefen.tumourhelper.main.activity.LoginPhoneActivity;
import com.fenmefen.tumourhelper.network.provider.LeanCloudService;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.RetrofitUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 闪屏页的M层
 *
 */
public class SplashModel {

    /**
     * Codes sent with each result so the splash screen can tell the advert result from the token
     * check.
     */
    private final int ADVERT = 1;                   //标记加载广告的常量
    private final int VERIFY = 2;                   //标记加载登录信息的常量

    private IInternetDataListener mListener;        //加载网络数据成功的回调接口

    /**
     * Cast to Activity when the token is refused or the network fails, so an Activity context is
     * needed here.
     */
    private Context mContext;
    private ACache mCache;

    public SplashModel(Context context) {
        this.mContext = context;
        mCache = ACache.get(context);
    }

    /**
     * 校验token，以判断是否登录成功
     */
    public void getVerify() {
        mCache.getAsString("user");
        // The body holds only the cached token.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(tokenBean);
        final RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        LeanCloudService.INSTANCE.getLeancloudService().getVerify(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginPhoneResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(LoginPhoneResultBean loginPhoneResultBean) {
                        // Success code 1 is the only outcome that reaches the listener. Code -1 (a
                        // token the server no longer takes) goes through RetrofitUtil.verifyToken and
                        // closes this screen; every other code opens the login screen over it.
                        if (loginPhoneResultBean.getSuccess() == 1) {
                           // The full login result is passed to the listener.
                           mListener.onDataSuccess(loginPhoneResultBean, VERIFY);
                            Log.i("SplashModel", "登录成功");

                        } else if(loginPhoneResultBean.getSuccess() == -1){
                            Log.i("SplashModel", "登录失败:-1");
                            // The boolean that verifyToken returns is ignored here; the finish()
                            // after it closes the splash screen either way.
                            RetrofitUtil.verifyToken(mContext, loginPhoneResultBean.getSuccess());
                            ((Activity) mContext).finish();
                        }else {
                            Log.i("SplashModel", "登录失败:"+ loginPhoneResultBean.getSuccess() +"," + loginPhoneResultBean.getError());
                            ToastUtil.showToast("登录失败");
                            // The splash screen is not finished in this branch, so it stays
                            // beneath the login screen.
                            Intent intent = new Intent(mContext, LoginPhoneActivity.class);
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error only shows a toast; neither the listener nor the login
                        // screen is reached, so the splash screen stays where it is.
                        ToastUtil.showToast((Activity) mContext, "网络连接失败");
                        Log.v("hz", "失败" + e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取广告
     */
    public void getAdvert(){
        // Uses the same token-only body as getVerify, but sends it through Retrofit under the
        // method name launchAd.
        TokenBean tokenBean = new TokenBean(mCache.getAsString("user"));
        String json = new Gson().toJson(tokenBean);

        final RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitUtil.createRetrofit(Constant.BASE_URL_1).create(IPostRetrofit.class)
                .getGeneListImageList("launchAd",body)
                .enqueue(new Callback<GeneImageListBean>() {
                    @Override
                    public void onResponse(Call<GeneImageListBean> call, Response<GeneImageListBean> response) {
                        if (RetrofitUtil.bodyIsNotNull(response)){
                            if (RetrofitUtil.verifyToken(mContext,response.body().getSuccess())){
                                        // The whole advert bean is passed on with ADVERT.
                                        mListener.onDataSuccess(response.body(),ADVERT);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<GeneImageListBean> call, Throwable t) {
                        // A failed advert load is only logged, so the listener never hears of it.
                        Log.v("hz","失败"+t);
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
