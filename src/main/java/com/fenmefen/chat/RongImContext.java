package com.fenmefen.chat;

import android.content.Context;
import android.util.Log;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 融云上下文：初始化融云，并提供连接融云服务器时使用的回调。
 * init may be called many times (Splash, login screens, MainModel); each call initialises the IM
 * kit with the application context; the instance is made once.
 */
public class RongImContext {

    private static final String TAG = "RongImContext";
    private static RongImContext sInstance;

    private final RongIMClient.ConnectCallback mConnectCallback;

    private RongImContext() {
        mConnectCallback = new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                Log.v(TAG, "连接融云成功，用户id：" + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.v(TAG, "连接融云失败：" + errorCode);
            }
        };
    }

    public static void init(Context context) {
        RongIM.init(context);
        getInstance();
    }

    /**
     * The connect callback needs no context, so the instance is made here too if init has not
     * run yet.
     */
    public static synchronized RongImContext getInstance() {
        if (sInstance == null) {
            sInstance = new RongImContext();
        }
        return sInstance;
    }

    public RongIMClient.ConnectCallback getConnectCallback() {
        return mConnectCallback;
    }
}
