package com.fenmefen.tumourhelper.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.fenmefen.tumourhelper.main.application.SettingApplication;

/**
 * Short toasts, shown on the main thread whichever thread asks (network callbacks call these).
 * The form without an Activity uses the application context.
 */
public class ToastUtil {

    public static void showToast(final Activity activity, final String message) {
        activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(final String message) {
        Runnable show = () -> Toast.makeText(SettingApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
