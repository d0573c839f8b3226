// Stand-in for RongCloud IMLib's io.rong.imlib.RongIMClient (not served by any registry here).
// An in-process IM client: connect() signs in the user a token names, and sendMessage() keeps each
// message in that user's conversation with the target and reports it sent. Nothing leaves the
// process and no message is ever received. A token names its user by the text before its first
// '@' (the whole token when it has none). Callbacks run on the main thread, as the SDK's do.
// A user's info is what the app gives (refreshUserInfoCache), else what the app's server (the
// system property tumourhelper.server) answers to its getUserInfo for that id, asked with the IM
// token, as the app's user-info provider would.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {

    public enum ErrorCode {
        /** The token is empty or names no user. */
        RC_CONN_TOKEN_INCORRECT,
        /** No user is connected, so nothing can be sent. */
        RC_NET_UNAVAILABLE
    }

    /** Told whether connect() signed the token's user in. */
    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Told the id of a sent message, or why it could not be sent. */
    public abstract static class SendMessageCallback {
        public abstract void onSuccess(Integer messageId);

        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Conversations by user id, then by "type/targetId", oldest first. */
    private final Map<String, LinkedHashMap<String, Conversation>> store = new HashMap<>();
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();
    /** The users whose info the app's server was asked for. */
    private final Set<String> asked = new HashSet<>();
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    private String currentUserId;
    private String currentToken;
    private int lastMessageId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(String token, ConnectCallback callback) {
        final RongIMClient client = INSTANCE;
        final String userId = TextUtils.isEmpty(token) ? null
                : (token.indexOf('@') >= 0 ? token.substring(0, token.indexOf('@')) : token);
        synchronized (client) {
            client.currentUserId = TextUtils.isEmpty(userId) ? null : userId;
            client.currentToken = token;
            client.asked.clear();
        }
        if (callback != null) {
            client.mainHandler.post(() -> {
                if (TextUtils.isEmpty(userId)) {
                    callback.onError(ErrorCode.RC_CONN_TOKEN_INCORRECT);
                } else {
                    callback.onSuccess(userId);
                }
            });
        }
        client.notifyChanged();
        return client;
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, final SendMessageCallback callback) {
        final Message message = Message.obtain(targetId, type, content);
        final ErrorCode error = keep(message);
        if (callback != null) {
            mainHandler.post(() -> {
                if (error == null) {
                    callback.onSuccess(message.getMessageId());
                } else {
                    callback.onError(message.getMessageId(), error);
                }
            });
        }
    }

    /**
     * Keeps the message in the signed-in user's conversation with its target. Answers null when
     * kept, or why not.
     */
    public synchronized ErrorCode keep(Message message) {
        if (currentUserId == null) {
            return ErrorCode.RC_NET_UNAVAILABLE;
        }
        message.setMessageId(++lastMessageId);
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        if (message.getContent() != null && message.getContent().getUserInfo() == null) {
            UserInfo me = userInfoCache.get(currentUserId);
            message.getContent().setUserInfo(me != null ? me : new UserInfo(currentUserId, null, null));
        }
        LinkedHashMap<String, Conversation> conversations = store.get(currentUserId);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            store.put(currentUserId, conversations);
        }
        String key = message.getConversationType().getName() + "/" + message.getTargetId();
        Conversation conversation = conversations.remove(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
        }
        conversation.getMessages().add(message);
        // re-inserted, so the map's order is oldest activity first
        conversations.put(key, conversation);
        notifyChanged();
        return null;
    }

    /** Signs the current user out; the kept conversations stay with that user. */
    public synchronized void logout() {
        currentUserId = null;
        notifyChanged();
    }

    /** The signed-in user's conversations, most recent activity first. */
    public synchronized List<Conversation> getConversationList() {
        List<Conversation> result = new ArrayList<>();
        LinkedHashMap<String, Conversation> conversations =
                currentUserId == null ? null : store.get(currentUserId);
        if (conversations != null) {
            for (Conversation conversation : conversations.values()) {
                result.add(0, conversation);
            }
        }
        return result;
    }

    public synchronized void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
            notifyChanged();
        }
    }

    public synchronized UserInfo getUserInfo(String userId) {
        UserInfo info = userInfoCache.get(userId);
        String server = System.getProperty("tumourhelper.server");
        if (info == null && userId != null && currentUserId != null && server != null && asked.add(userId)) {
            String token = currentToken;
            new Thread(() -> ask(server, token, userId)).start();
        }
        return info;
    }

    /** Asks the app's server for the user's info; a name it gives is kept (and the lists told). */
    private void ask(String server, String token, String userId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server + "/1.1/functions/getUserInfo").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new JSONObject().put("token", token).put("friendId", userId).toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JSONObject answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                if (answer.optInt("success") == 1 && !answer.optString("name").isEmpty()) {
                    mainHandler.post(() -> refreshUserInfoCache(new UserInfo(userId, answer.optString("name"), null)));
                }
            }
        } catch (IOException | JSONException e) {
            // no info: the lists show the user's id
        }
    }

    /** Runs the listener on the main thread after each change to the conversations or users. */
    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void notifyChanged() {
        for (Runnable listener : changeListeners) {
            mainHandler.post(listener);
        }
    }
}
