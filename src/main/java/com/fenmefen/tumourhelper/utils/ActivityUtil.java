package com.fenmefen.tumourhelper.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenmefen.tumourhelper.main.activity.WebActivity;

import java.io.Serializable;

/**
 * Starts screens with the extras their targets read. Every form takes a finish flag: when true and
 * the context is an Activity, that Activity is finished after the start.
 */
public class ActivityUtil {

    public static void startActivity(Context context, Class<?> cls, boolean finish) {
        start(context, new Intent(context, cls), finish);
    }

    /**
     * The target reads the value with getStringExtra(key).
     */
    public static void startActivityWithData(Context context, Class<?> cls, String key, String value, boolean finish) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        start(context, intent, finish);
    }

    /**
     * The target reads the bundle with getBundleExtra("bundle"), or its values as extras (GeneEventActivity reads
     * "gene_id" with getStringExtra).
     */
    public static void startActivityWithBundle(Context context, Class<?> cls, Bundle bundle, boolean finish) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("bundle", bundle);
        intent.putExtras(bundle);
        start(context, intent, finish);
    }

    /**
     * One value in the extras bundle, a Serializable bean or a list of them (its runtime class,
     * e.g. ArrayList, must be Serializable); the target reads it with getSerializableExtra(key).
     */
    public static void startActivityOneBundle(Context context, Class<?> cls, String key, Object value) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, (Serializable) value);
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        start(context, intent, false);
    }

    /**
     * Opens url in the app's WebActivity, with title as its toolbar title.
     */
    public static void openUrlActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("web_title", title);
        start(context, intent, false);
    }

    private static void start(Context context, Intent intent, boolean finish) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
