package com.fenmefen.tumourhelper.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.fenmefen.autoupdate.CheckUpdateParser;
import com.fenmefen.tumourhelper.constant.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * "检查更新" in Settings: asks the server (POST BASE_URL "checkUpdate" with this build's
 * versionCode) for the newest release. A newer one is offered in a dialog whose "立即更新" opens
 * its download address; otherwise the user is told the app is up to date.
 */
public class CheckUpdateUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static void check(final Activity activity, final CheckUpdateParser parser) {
        final int currentCode = getVersionCode(activity);
        JSONObject body = new JSONObject();
        try {
            body.put("platform", "android");
            body.put("versionCode", currentCode);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Request request = new Request.Builder()
                .url(Constant.BASE_URL + "checkUpdate")
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.v("CheckUpdateUtil", "check failed: " + e);
                ToastUtil.showToast(activity, "检查更新失败，请稍后再试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                response.close();
                CheckUpdateParser.UpdateInfo info;
                try {
                    info = response.isSuccessful() ? parser.parse(text) : null;
                } catch (JSONException e) {
                    info = null;
                }
                final CheckUpdateParser.UpdateInfo result = info;
                activity.runOnUiThread(() -> showResult(activity, result, currentCode));
            }
        });
    }

    private static void showResult(Activity activity, CheckUpdateParser.UpdateInfo info, int currentCode) {
        if (activity.isFinishing()) {
            return;
        }
        if (info == null) {
            ToastUtil.showToast(activity, "检查更新失败，请稍后再试");
            return;
        }
        if (info.versionCode <= currentCode || info.url == null || info.url.isEmpty()) {
            ToastUtil.showToast(activity, "已是最新版本");
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + info.versionName)
                .setMessage(info.content)
                .setPositiveButton("立即更新", (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.url))))
                .setNegativeButton("以后再说", null)
                .show();
    }

    private static int getVersionCode(Activity activity) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
