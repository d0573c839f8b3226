package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.bean.PersonSearchBean;
import com.fenmefen.tumourhelper.main.activity.CommunicationActivity;
import com.fenmefen.tumourhelper.main.activity.DoctorCenterActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 56 and 57: the conversation list of the 交流 tab, the chat with customer service (客服小昕) and a one-to-one
 * chat with a colleague. The IM is the in-process stand-in: a sent message is kept with its conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void aMessageToCustomerServiceIsKeptAndItsConversationListed() {
        Phone phone = Doctors.start("13700000401", true).tab("交流");
        assertTrue("no conversations yet", phone.texts().contains("暂无会话"));

        phone.tap("jubao");
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertEquals("客服小昕", text(phone, "main_toolBar_title"));
        phone.type("请输入消息", "你好，我想了解随访服务").tap("发送");
        assertTrue(phone.texts().contains("你好，我想了解随访服务"));

        phone.back();
        assertEquals(MainActivity.class, phone.top().getClass());
        String list = phone.texts();
        assertTrue(list, list.contains("客服小昕") && list.contains("你好，我想了解随访服务"));

        // the 我的 tab's feedback opens the same conversation, with the message in it
        phone.tab("我的").tap("mine_feedback");
        assertEquals("客服小昕", text(phone, "main_toolBar_title"));
        assertTrue(phone.texts().contains("你好，我想了解随访服务"));
    }

    @Test
    public void aChatWithAColleagueKeepsTheMessageAndLeadsToTheirPage() {
        JsonObject colleague = Doctors.login("13700000403", true);
        JsonObject me = Doctors.login("13700000402", true);
        befriend(me, colleague);
        String name = colleague.get("name").getAsString();

        Phone phone = new Phone().launch().tab("交流").tap("doctor_list_iv");
        tapRow(phone, name);
        assertEquals(DoctorCenterActivity.class, phone.top().getClass());
        phone.tap("doctor_send_message_btn");
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertEquals(name, text(phone, "main_toolBar_title"));
        phone.type("请输入消息", "下周的会诊请您参加").tap("发送");
        assertTrue(phone.texts().contains("下周的会诊请您参加"));

        // the title leads to the colleague's own page
        phone.tap("main_toolBar_title");
        assertEquals(DoctorCenterActivity.class, phone.top().getClass());
        PersonSearchBean peer = (PersonSearchBean) phone.top().getIntent().getSerializableExtra("person_data");
        assertEquals(colleague.get("id").getAsString(), peer.getId());
        assertEquals(2, peer.getStatus());

        phone.back().back().back().back();
        assertEquals(MainActivity.class, phone.top().getClass());
        String list = phone.texts();
        assertTrue(list, list.contains(name) && list.contains("下周的会诊请您参加"));
        // the conversation opens again from the list, with the message kept
        tapRow(phone, name);
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertEquals(name, text(phone, "main_toolBar_title"));
        assertTrue(phone.texts().contains("下周的会诊请您参加"));
    }

    /** The two doctors become friends: b asks, a accepts (the contacts screens are ContactsTest's). */
    static void befriend(JsonObject a, JsonObject b) {
        assertEquals(1, Doctors.post("addFriend", "{\"token\":\"" + b.get("token").getAsString() + "\",\"friendId\":\""
                + a.get("id").getAsString() + "\"}").get("success").getAsInt());
        assertEquals(1, Doctors.post("agreeFriendRequest", "{\"token\":\"" + a.get("token").getAsString() + "\",\"friendId\":\""
                + b.get("id").getAsString() + "\"}").get("success").getAsInt());
    }

    /**
     * Taps the row that shows this text, in a shown dialog or on the screen: its first ancestor with a click listener
     * or, in a list (ListView, GridView, ...), its item.
     */
    static void tapRow(Phone phone, String text) {
        View v = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (v == null && d.isShowing() && d.getWindow() != null) v = withText(d.getWindow().getDecorView(), text);
        }
        if (v == null) v = withText(phone.top().getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, v);
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.hasOnClickListeners()) {
                c.performClick();
                phone.settle();
                return;
            }
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                phone.settle();
                return;
            }
        }
        throw new AssertionError("nothing to tap around " + text);
    }

    private static View withText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the view with this id name, in a shown dialog or on the screen. */
    static String text(Phone phone, String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        View v = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (v == null && d.isShowing() && d.getWindow() != null) v = d.getWindow().getDecorView().findViewById(id);
        }
        if (v == null) v = phone.top().findViewById(id);
        assertNotNull("no view " + idName, v);
        return ((TextView) v).getText().toString();
    }
}
