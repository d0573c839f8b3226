// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationFragment (not served by any
// registry here): the one conversation that its host activity's intent URI names
// (rong://<package>/conversation/<type>?targetId=…, as RongIM.startPrivateChat builds it), as the
// host's layout places it. It lists the signed-in user's messages with that target, kept by the
// in-process io.rong.imlib.RongIMClient, oldest first, and sends the typed text as a TextMessage
// through RongIM.sendMessage; the input clears once the message is kept.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {

    private final Runnable refresher = this::refresh;
    private ArrayAdapter<String> adapter;
    private Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
    private String targetId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Uri uri = requireActivity().getIntent().getData();
        if (uri != null) {
            targetId = uri.getQueryParameter("targetId");
            String name = uri.getLastPathSegment();
            for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
                if (t.getName().equals(name)) {
                    type = t;
                }
            }
        }
        // The whole screen is built in code as a message list above a text box and send button,
        // with none of the library's layouts or its voice, image and emoji input.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        EditText input = new EditText(context);
        input.setHint("请输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send(input));
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.getInstance().addChangeListener(refresher);
        refresh();
    }

    @Override
    public void onStop() {
        RongIMClient.getInstance().removeChangeListener(refresher);
        super.onStop();
    }

    private void send(EditText input) {
        String text = input.getText().toString();
        if (text.trim().isEmpty() || targetId == null) {
            return;
        }
        Message message = Message.obtain(targetId, type, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                input.setText("");
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), "发送失败：" + errorCode, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            if (c.getConversationType() == type && c.getTargetId().equals(targetId)) {
                for (Message m : c.getMessages()) {
                    // Each message shows only as String.valueOf of its content, with no sender,
                    // avatar or time, unlike the library's message bubbles; every kept message is
                    // listed at once, with no paging through history.
                    texts.add(String.valueOf(m.getContent()));
                }
            }
        }
        adapter.clear();
        adapter.addAll(texts);
    }
}
