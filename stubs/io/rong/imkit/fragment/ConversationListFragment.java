// Stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationListFragment (not served by
// any registry here): lists the signed-in user's conversations kept by the in-process
// io.rong.imlib.RongIMClient, newest first, with the conversation types the URI names as query
// parameters (every type when no URI is set). Each row shows the other party's name, the last
// message and its time; a tap on a private conversation opens it through RongIM.startPrivateChat.
// Aggregated display ("true") is not offered: every conversation gets its own row.
package io.rong.imkit.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment {

    private Uri uri;
    private final List<Conversation> shown = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private final Runnable refresher = this::refresh;
    private TextView emptyView;

    public ConversationListFragment() {
    }

    public void setUri(Uri uri) {
        this.uri = uri;
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(shown.get(position)));
        emptyView = new TextView(context);
        emptyView.setText("暂无会话");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setPadding(0, dp(32), 0, dp(32));
        root.addView(emptyView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        list.setEmptyView(emptyView);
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

    private void refresh() {
        shown.clear();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            // Only the presence of the parameter is checked and its value is never read, so a type
            // passed as false is listed just as one passed as true.
            if (uri == null || uri.getQueryParameter(conversation.getConversationType().getName()) != null) {
                shown.add(conversation);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void open(Conversation conversation) {
        // Tapping a group, system or service row does nothing here, whereas the library's list
        // opens a conversation of any type.
        if (conversation.getConversationType() == Conversation.ConversationType.PRIVATE && getActivity() != null) {
            RongIM.getInstance().startPrivateChat(getActivity(), conversation.getTargetId(), titleOf(conversation));
        }
    }

    private static String titleOf(Conversation conversation) {
        UserInfo info = RongIMClient.getInstance().getUserInfo(conversation.getTargetId());
        return info != null && info.getName() != null ? info.getName() : conversation.getTargetId();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Object getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows carry no avatar, unread count or long-press menu, all of which the library's
            // conversation rows offer.
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                Context context = parent.getContext();
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.VERTICAL);
                row.setPadding(dp(16), dp(12), dp(16), dp(12));
                LinearLayout top = new LinearLayout(context);
                TextView title = new TextView(context);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                TextView time = new TextView(context);
                time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                top.addView(time);
                row.addView(top);
                TextView summary = new TextView(context);
                summary.setSingleLine(true);
                summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                row.addView(summary);
            }
            Conversation conversation = shown.get(position);
            Message latest = conversation.getLatestMessage();
            LinearLayout top = (LinearLayout) row.getChildAt(0);
            ((TextView) top.getChildAt(0)).setText(titleOf(conversation));
            ((TextView) top.getChildAt(1)).setText(latest == null ? ""
                    : DateUtils.getRelativeTimeSpanString(latest.getSentTime()));
            ((TextView) row.getChildAt(1)).setText(latest == null || latest.getContent() == null ? ""
                    : String.valueOf(latest.getContent()));
            return row;
        }
    }
}
