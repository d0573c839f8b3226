package com.fenmefen.tumourhelper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fenmefen.tumourhelper.main.activity.LoginPhoneActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit the screens and models create their IPostRetrofit / IGetRetrofit /
 * IPostImgRetrofit services from, and the two checks they run on every answer.
 */
public class RetrofitUtil {

    /**
     * The answer's success code for a token the server no longer accepts.
     */
    private static final int TOKEN_INVALID = -1;

    /**
     * A new client and Retrofit on every call. baseUrl must end in "/" (Retrofit throws
     * otherwise); the endpoint the service method is given is resolved against it. Answers are
     * read with Gson; services may return Call or RxJava 2 types. Callbacks of enqueued calls run
     * on the main thread, where the screens touch their views.
     */
    public static Retrofit createRetrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * True when the answer has a parsed body, so response.body() may be dereferenced.
     */
    public static boolean bodyIsNotNull(Response<?> response) {
        return response.body() != null;
    }

    /**
     * Checks an answer's success code for an invalid token (-1). Then the user must sign in again:
     * the cached token ("user") is dropped, so the next start goes to the login screen instead of
     * sending it again, every open screen is closed and LoginPhoneActivity opens; returns false,
     * and the caller ignores the answer. Any other code returns true and leaves its meaning to the
     * caller.
     */
    public static boolean verifyToken(Context context, int success) {
        if (success != TOKEN_INVALID) {
            return true;
        }
        ToastUtil.showToast("请重新登录");
        ACache.get(context).remove("user");
        ActivityTaskManager.getInstance().closeAllActivity();
        Intent intent = new Intent(context, LoginPhoneActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }
}
