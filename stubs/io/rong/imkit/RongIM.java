// Stand-in for RongCloud IMKit's io.rong.imkit.RongIM (not served by any registry here): the UI
// side of the in-process IM of io.rong.imlib.RongIMClient. startPrivateChat opens the app's own
// conversation screen through the intent rong://<package>/conversation/private?targetId=…&title=…
// (the manifest gives that screen a VIEW intent filter for scheme "rong", this host and path
// prefix "/conversation/").
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();
    private static Context appContext;

    /**
     * Only remembers the application context, which startPrivateChat uses when handed a null
     * context; the library's init also sets up the IM SDK, and this stub does not.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        return RongIMClient.connect(token, callback);
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        if (context == null) {
            context = appContext;
        }
        if (context == null || targetUserId == null || targetUserId.isEmpty()) {
            throw new IllegalArgumentException("startPrivateChat needs a context and a target id");
        }
        Uri.Builder builder = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(Conversation.ConversationType.PRIVATE.getName())
                .appendQueryParameter("targetId", targetUserId);
        if (title != null) {
            builder.appendQueryParameter("title", title);
        }
        Uri uri = builder.build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void logout() {
        RongIMClient.getInstance().logout();
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongIMClient.getInstance().refreshUserInfoCache(userInfo);
    }

    /**
     * pushContent and pushData are ignored here because nothing leaves the process, while the
     * library uses them for the remote push notification; the message is still kept when callback
     * is null.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final RongIMClient.ErrorCode error = RongIMClient.getInstance().keep(message);
        if (callback == null) {
            return;
        }
        if (error == null) {
            callback.onAttached(message);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onSuccess(message);
            } else {
                callback.onError(message, error);
            }
        });
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, RongIMClient.SendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(type, targetId, content, pushContent, pushData, callback);
    }
}
