// Stand-in for LeanCloud's com.avos.avoscloud.AVOSCloud (not served by any registry here). The
// app reaches its backend through its own Retrofit code, so initialising only records the
// application's id and key.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    private static Context applicationContext;
    private static String applicationId;
    private static String clientKey;

    public static void initialize(Context context, String appId, String appKey) {
        applicationContext = context.getApplicationContext();
        applicationId = appId;
        clientKey = appKey;
    }
}
