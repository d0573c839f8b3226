package com.fenmefen.tumourhelper.utils;

import android.util.Log;

import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.constant.Constant;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Reports the use of a tool or a tap (a calculator, a grading standard, a drug) to the server,
 * fire-and-forget like the trial trace: POST BASE_URL_6 "traceApi" with the cached user token,
 * the event name and the event's values (null when it has none). Failures are only logged.
 */
public class ApiTraceUtil {

    private static final String TAG = "ApiTraceUtil";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;

    public static void postEvent(String event, TraceBean bean) {
        Gson gson = new Gson();
        JsonObject body = new JsonObject();
        body.addProperty("token", ACache.get().getAsString("user"));
        body.addProperty("event", event);
        body.add("data", bean == null ? null : gson.toJsonTree(bean));
        Request request = new Request.Builder()
                .url(Constant.BASE_URL_6 + "traceApi")
                .post(RequestBody.create(JSON, gson.toJson(body)))
                .build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.v(TAG, "trace failed: " + event + " " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
