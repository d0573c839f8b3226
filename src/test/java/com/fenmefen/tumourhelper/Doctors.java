package com.fenmefen.tumourhelper;

import com.fenmefen.tumourhelper.utils.ACache;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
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
        return user;
    }

    /** A logged-in doctor starting the app as the launcher does: the main screen. */
    public static Phone start(String mobile, boolean certified) {
        login(mobile, certified);
        return new Phone().launch();
    }

    /** A call to the server as the app makes it (POST BASE_URL + name with a JSON body); the JSON answer. */
    public static JsonObject post(String name, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().url() + "/1.1/functions/" + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(body);
            }
            return new Gson().fromJson(body.toString(StandardCharsets.UTF_8), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
