package com.fenmefen.tumourhelper;

import static com.fenmefen.tumourhelper.FeedItems.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenmefen.tumourhelper.bean.PersonSearchBean;
import com.fenmefen.tumourhelper.main.activity.CommunicationActivity;
import com.fenmefen.tumourhelper.main.activity.DoctorCenterActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The conversation list of the 交流 tab, the chat with customer service (客服小昕) and a one-to-one
 * chat with a colleague. The IM is the in-process stand-in: a sent message is kept with its conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void aMessageToCustomerServiceIsKeptAndItsConversationListed() {
        Phone phone = Doctors.start("13700000401", true).tab("交流");
        assertTrue("no conversations yet", phone.texts().contains("暂无会话"));

        phone.tap("jubao").answer(true);
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertEquals("客服小昕", text(phone, "main_toolBar_title"));
        phone.type("请输入消息", "你好，我想了解随访服务").tap("发送");
        assertTrue(phone.texts().contains("你好，我想了解随访服务"));
        // the title leads to the service's page
        phone.tap("main_toolBar_title");
        assertEquals(DoctorCenterActivity.class, phone.top().getClass());
        assertEquals("客服小昕", text(phone, "doctor_name_tv"));

        phone.back().back();
        assertEquals(MainActivity.class, phone.top().getClass());
        String list = phone.texts();
        assertTrue(list, list.contains("客服小昕") && list.contains("你好，我想了解随访服务"));

        // the 我的 tab's feedback opens the same conversation, with the message in it
        phone.tab("我的").scroll("mine_feedback").tap("mine_feedback");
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
        phone.tap(name);
        assertEquals(DoctorCenterActivity.class, phone.top().getClass());
        phone.scroll("doctor_send_message_btn").tap("doctor_send_message_btn").answer(true);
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
        phone.tap(name);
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
}
