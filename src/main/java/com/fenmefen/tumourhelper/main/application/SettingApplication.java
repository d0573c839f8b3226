package com.fenmefen.tumourhelper.main.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.fenmefen.greendao.DaoMaster;
import com.fenmefen.greendao.DaoSession;

/**
 * The app's Application. It keeps the running instance for code that has no Context of its own
 * (ToastUtil, ACache.get()), the shared preferences that hold the one-time guide flags and the
 * last location, the app-wide greenDAO session and the phone-number pattern the server sends.
 */
public class SettingApplication extends Application {

    private static SettingApplication instance;

    /**
     * Set in onCreate, so it is null before the application has started.
     */
    public static SharedPreferences mPreferences;

    private DaoSession mDaoSession;

    /**
     * Null until HomeFragment gets one from the statistics reply; JUtils.isPhoneNumber then checks
     * numbers against it instead of its built-in pattern.
     */
    private String phoneRegEx;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mPreferences = getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static SettingApplication getInstance() {
        return instance;
    }

    /**
     * The session over "tumourhelper.db", opened on first use and then shared by every caller.
     */
    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "tumourhelper.db", null);
            mDaoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        }
        return mDaoSession;
    }

    public String getPhoneRegEx() {
        return phoneRegEx;
    }

    public void setPhoneRegEx(String phoneRegEx) {
        this.phoneRegEx = phoneRegEx;
    }
}
