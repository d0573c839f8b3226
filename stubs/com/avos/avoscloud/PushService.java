// Stand-in for LeanCloud's com.avos.avoscloud.PushService (not served by any registry here). No
// push arrives in this process; the default notification channel id is recorded for one.
package com.avos.avoscloud;

import android.content.Context;

public class PushService {
    private static String defaultChannelId;

    public static void setDefaultChannelId(Context context, String channelId) {
        defaultChannelId = channelId;
    }
}
