/*
 * Drives the colleague screens of the 交流 tab: finding a doctor by phone number, sending and
 * accepting friend requests, finding a friend by name, opening a colleague's page, reporting and
 * removing a friend, and the refusal shown to an uncertified doctor. Each test sets up its doctors
 * on the server with its own phone numbers, through Doctors.login and Doctors.post. The phone it
 * then launches acts as the doctor logged in last. The first test confirms this, because the
 * request it reads shows 医生0501 as the sender. Server reads afterwards check what was stored, not
 * only the toasts.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenmefen.tumourhelper.bean.PersonSearchBean;
import com.fenmefen.tumourhelper.main.activity.DoctorAddActivity;
import com.fenmefen.tumourhelper.main.activity.DoctorCenterActivity;
import com.fenmefen.tumourhelper.main.activity.DoctorListActivity;
import com.fenmefen.tumourhelper.main.activity.DoctorNewActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.fenmefen.v7.ComplaintActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The doctor's colleagues (and the friend-request red dot): search by phone or name, friend
 * requests, the colleague's page, reporting and removing a friend. The second doctor is arranged through the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Test
    public void aColleagueFoundByPhoneGetsAFriendRequest() {
        // The colleague is logged in first. Its name is used to check the page, and its token is
        // used to read its friend requests.
        JsonObject colleague = Doctors.login("13700000502", true);
        Doctors.login("13700000501", true);
        Phone phone = new Phone().launch().tab("交流").tap("doctor_list_iv").tap("doctor_friend_search_rel");
        assertEquals(DoctorAddActivity.class, phone.top().getClass());

        // A number with no account leaves the app on the add screen with a toast.
        search(phone, "13700000599");
        assertEquals("没有找到指定用户", ShadowToast.getTextOfLatestToast());
        assertEquals(DoctorAddActivity.class, phone.top().getClass());

        search(phone, "13700000502");
        assertEquals(DoctorCenterActivity.class, phone.top().getClass());
        assertEquals(colleague.get("name").getAsString(), FeedItems.text(phone, "doctor_name_tv"));
        assertEquals("北京协和医院", FeedItems.text(phone, "doctor_hospital_tv"));
        // While the two are not yet friends, the page offers adding and hides messaging.
        assertTrue(FeedItems.view(phone, "doctor_add_btn").isShown());
        assertFalse(FeedItems.view(phone, "doctor_send_message_btn").isShown());

        phone.scroll("doctor_add_btn").tap("doctor_add_btn");
        assertEquals("发送好友邀请成功", ShadowToast.getTextOfLatestToast());
        // The pending request is read back from the server with the colleague's token, so the
        // check covers what was stored.
        JsonArray requests = Doctors.post("getFriendRequest", "{\"token\":\"" + colleague.get("token").getAsString() + "\"}")
                .getAsJsonArray("list");
        assertEquals(1, requests.size());
        assertEquals("医生0501", requests.get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void anAcceptedRequestMakesAFriendFoundByName() {
        JsonObject colleague = Doctors.login("13700000504", true);
        JsonObject me = Doctors.login("13700000503", true);
        // The colleague sends the request straight to the server before the phone launches, so the
        // red dot must already show on first load.
        Doctors.post("addFriend", "{\"token\":\"" + colleague.get("token").getAsString() + "\",\"friendId\":\"" + me.get("id").getAsString() + "\"}");
        String name = colleague.get("name").getAsString();

        Phone phone = new Phone().launch().tab("交流");
        assertTrue("the red dot tells of the request", FeedItems.view(phone, "doctor_red_point").isShown());
        phone.tap("doctor_list_iv");
        assertTrue(FeedItems.view(phone, "doctor_red_point").isShown());
        phone.tap("doctor_friend_new_rel");
        assertEquals(DoctorNewActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains(name));
        // Accepting the request returns to the colleague list, as the next asserts require.
        phone.tap("new_friend_btn");
        assertEquals("接受成功，你们已经成为好友了", ShadowToast.getTextOfLatestToast());

        assertEquals(DoctorListActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains(name));
        // Once the only request is accepted, the list screen's red dot goes away.
        assertFalse(FeedItems.view(phone, "doctor_red_point").isShown());
        JsonArray friends = Doctors.post("getFriendList", "{\"token\":\"" + me.get("token").getAsString() + "\"}").getAsJsonArray("list");
        assertEquals(1, friends.size());

        // a friend is found by name among the contacts kept on the phone
        phone.tap("doctor_friend_search_rel").type("search_src_text", name.substring(2));
        // The search typed the name without its first two characters, so the friend is matched on
        // a part of the name. Tapping the full name then opens the friend's page.
        phone.tap(name);
        assertEquals(DoctorCenterActivity.class, phone.top().getClass());
        // Now that the two are friends, the page offers messaging.
        assertTrue(FeedItems.view(phone, "doctor_send_message_btn").isShown());

        phone.tap("关闭").back().back(); // the page's 关闭 word presses its close picture
        assertEquals(MainActivity.class, phone.top().getClass());
        // Back on the main screen, the tab's red dot must stay off too.
        assertFalse(FeedItems.view(phone, "doctor_red_point").isShown());
    }

    @Test
    public void aFriendIsRemoved() {
        JsonObject colleague = Doctors.login("13700000506", true);
        JsonObject me = Doctors.login("13700000505", true);
        // The two doctors are made friends before the phone launches, so the colleague is already
        // in the list.
        MessagesTest.befriend(me, colleague);
        String name = colleague.get("name").getAsString();

        Phone phone = new Phone().launch().tab("交流").tap("doctor_list_iv");
        phone.tap(name);
        // The row passes the person to the page as a serializable extra. Here a friend carries
        // status 2.
        assertEquals(2, ((PersonSearchBean) phone.top().getIntent().getSerializableExtra("person_data")).getStatus());
        phone.tap("删除好友");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(DoctorListActivity.class, phone.top().getClass());
        assertFalse(phone.texts().contains(name));
        // After deletion the server's friend list for this doctor is empty, not just the screen.
        assertEquals(0, Doctors.post("getFriendList", "{\"token\":\"" + me.get("token").getAsString() + "\"}")
                .getAsJsonArray("list").size());
    }

    @Test
    public void aColleagueIsReported() {
        JsonObject colleague = Doctors.login("13700000509", true);
        Doctors.login("13700000508", true);
        Phone phone = new Phone().launch().tab("交流").tap("doctor_list_iv").tap("doctor_friend_search_rel");
        search(phone, "13700000509");
        // The report button lies below the page's first view and is scrolled into reach before the
        // tap.
        phone.scroll("btn_complain").tap("btn_complain");
        assertEquals(ComplaintActivity.class, phone.top().getClass());
        // An empty report is refused with a toast, and the complaint screen stays open.
        phone.tap("btn_submit");
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        // the answer (Ack<Void>) needs java.lang open to Gson on this JVM host: --add-opens java.base/java.lang=ALL-UNNAMED
        phone.type("et_complaint", "冒充他人身份").tap("btn_submit");
        assertEquals("我们已收到你的反馈，将尽快核实你投诉的内容，谢谢你的参与", ShadowToast.getTextOfLatestToast());
        // A sent report returns to the colleague's page it came from.
        assertEquals(DoctorCenterActivity.class, phone.top().getClass());
        assertEquals(colleague.get("name").getAsString(), FeedItems.text(phone, "doctor_name_tv"));
    }

    @Test
    public void anUncertifiedDoctorCannotSearchOrAcceptColleagues() {
        // Passing false starts a doctor without certification, so both entries on the list screen
        // are refused.
        Phone phone = Doctors.start("13700000507", false).tab("交流").tap("doctor_list_iv");
        phone.tap("doctor_friend_search_rel");
        assertEquals("您的认证未通过，暂时无法使用此功能", ShadowToast.getTextOfLatestToast());
        assertEquals(DoctorListActivity.class, phone.top().getClass());
        // Clearing the last toast means the next assert can only pass on a new toast from the
        // second tap.
        ShadowToast.reset();
        phone.tap("doctor_friend_new_rel");
        assertEquals("您的认证未通过，暂时无法使用此功能", ShadowToast.getTextOfLatestToast());
        assertEquals(DoctorListActivity.class, phone.top().getClass());
    }

    /** Types the phone number into the search field and presses the keyboard's search key. */
    private static void search(Phone phone, String text) {
        // search_src_text is the text field inside an Android SearchView, so the search key acts
        // on it directly.
        phone.type("search_src_text", text).key("search_src_text", "search");
    }
}
