package com.fenmefen.tumourhelper;

import com.fenmefen.tumourhelper.main.application.SettingApplication;
import com.fenmefen.tumourhelper.utils.ACache;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Doctors for the tests, logged in against the server replacement with the calls LoginPhoneActivity makes, and the
 * app's cache left as it leaves it (the login itself is tested in LoginTest), past the privacy terms and the guide.
 */
public final class Doctors {
    private Doctors() {
    }

    /** A new doctor with this phone, logged in; with certified, the company has approved their certification. */
    public static JsonObject login(String mobile, boolean certified) {
        TestServer.get();
        post("requestSmsCode", "{\"mobilePhone\":\"" + mobile + "\"}");
        JsonObject user = post("verifyPhone", "{\"mobilePhone\":\"" + mobile + "\",\"smsCode\":\""
                + TestServer.get().smsCode(mobile) + "\"}");
        String token = user.get("token").getAsString();
        if (certified) {
            post("doctorInfo", "{\"token\":\"" + token + "\",\"name\":\"医生" + mobile.substring(7)
                    + "\",\"sex\":\"男\",\"title\":\"主治医师\",\"hospital\":\"北京协和医院\",\"department\":\"肿瘤内科\"}");
            TestServer.get().approveDoctor(mobile);
            user = post("verifyDoctorResult", "{\"token\":\"" + token + "\"}");
        }
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        cache.put("IS_AGREED", true);
        cache.put("welcome", "801");
        cache.put("user", token);
        cache.put("user_id", user.get("id").getAsString());
        cache.put("user_avatar", user.has("avatar") ? user.get("avatar").getAsString() : "");
        cache.put("user_name", user.has("name") ? user.get("name").getAsString() : "");
        cache.put("im_token", user.get("rCloudToken").getAsString());
        cache.put("user_phone", mobile);
        cache.put("user_verify", user.getAsJsonObject("verify").get("result").getAsString());
        // the main screen's first-run guide tapped through
        SettingApplication.mPreferences.edit().putBoolean("show_main_guide", false).apply();
        return user;
    }

    /** A logged-in doctor starting the app as the launcher does: the main screen. */
    public static Phone start(String mobile, boolean certified) {
        login(mobile, certified);
        return new Phone().launch();
    }

    /** The session token of the doctor logged in on the phone (the app's cache). */
    public static String token() {
        return ACache.get(RuntimeEnvironment.getApplication()).getAsString("user");
    }

    /** A call to the server as the app makes it (POST BASE_URL + name with a JSON body); the JSON answer. */
    public static JsonObject post(String name, String json) {
        return call("/1.1/functions/" + name, json);
    }

    /** A POST of JSON to this path of the server (another base, e.g. "/v7/comment", or a web page); the JSON answer. */
    public static JsonObject call(String path, String json) {
        return new Gson().fromJson(send(path, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8)),
                JsonObject.class);
    }

    /** A POST of this body (of this content type) to this path of the server; the answer's text. */
    public static String send(String path, String type, byte[] body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A GET of this address (a page of the server); the answer's text, an error page's too. */
    public static String get(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
