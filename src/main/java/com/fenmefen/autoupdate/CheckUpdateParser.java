package com.fenmefen.autoupdate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the update-check reply:
 * {"success": 1, "versionCode": 802, "versionName": "8.0.2", "url": "https://…/app.apk",
 * "content": "what is new"}. A reply without success 1 gives null.
 */
public class CheckUpdateParser {

    public UpdateInfo parse(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        if (object.optInt("success") != 1) {
            return null;
        }
        UpdateInfo info = new UpdateInfo();
        info.versionCode = object.optInt("versionCode");
        info.versionName = object.optString("versionName");
        info.url = object.optString("url");
        info.content = object.optString("content");
        return info;
    }

    /**
     * The newest release the server knows of.
     */
    public static class UpdateInfo {
        public int versionCode;
        public String versionName;
        /** Where the apk is downloaded from. */
        public String url;
        /** Release notes shown in the update dialog. */
        public String content;
    }
}
