/*
 * Tests that send an article or a clinical trial to a patient, then read what was sent from
 * RongIMClient's conversation list. patientOnTheApp signs a patient up on the patient app for the
 * doctor and files her from the resulting to-do, returning her IM uid; latest finds the newest
 * message in that patient's conversation. Each test also creates a patient with only a mobile
 * number and checks that she is left out of the chat picker or reached by SMS instead. The app is
 * launched only after these server calls, so the pickers list both patients.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenmefen.tumourhelper.main.activity.CommunicationActivity;
import com.fenmefen.tumourhelper.main.activity.PatientSelectActivity;
import com.fenmefen.tumourhelper.main.activity.PatientSelectActivity3;
import com.fenmefen.v7.NewArticleActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Sending an article or a clinical trial to a patient over IM. Only a patient on the patient app (who
 * followed the doctor there) has an IM account; the IM stand-in keeps what is sent in the doctor's conversations.
 */
@RunWith(RobolectricTestRunner.class)
public class SendTest {
    /**
     * Titles that the tests tap by their visible text and then look for in the sent message.
     */
    private static final String ARTICLE = "帕博利珠单抗联合化疗治疗转移性非小细胞肺癌";
    private static final String TRIAL = "PD-1抑制剂联合培美曲塞和卡铂一线治疗晚期非鳞状非小细胞肺癌的随机、双盲III期研究";

    @Test
    public void anArticleIsSentToAPatientOnTheApp() throws Exception {
        JsonObject me = Doctors.login("13700000901", true);
        String uid = patientOnTheApp(me, "应用患者", "13900000901");
        Doctors.post("newPatient", "{\"token\":\"" + me.get("token").getAsString() + "\",\"name\":\"短信患者\",\"mobilePhone\":\"13900000902\"}");

        Phone phone = new Phone().launch();
        phone.scroll(ARTICLE).tap(ARTICLE);
        assertEquals(NewArticleActivity.class, phone.top().getClass());
        // btnShare opens the share panel, and fragment_share2_patient_rel is its send-to-patient
        // row.
        phone.tap("btnShare").tap("fragment_share2_patient_rel");
        assertEquals(PatientSelectActivity3.class, phone.top().getClass());
        assertTrue(phone.texts().contains("应用患者"));
        // Only patients with an IM account are listed, so the mobile-only patient is missing.
        assertFalse("a patient without the app has no chat", phone.texts().contains("短信患者"));

        phone.tap("应用患者");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(NewArticleActivity.class, phone.top().getClass());
        // A shared article goes to a PUSH_SERVICE conversation with her uid, not a private chat.
        Message sent = latest(Conversation.ConversationType.PUSH_SERVICE, uid);
        // The content starts with the fixed prefix, the title and an opening bracket; what follows
        // the bracket is not checked.
        assertTrue(String.valueOf(sent.getContent()), String.valueOf(sent.getContent()).startsWith("肿瘤化疗助手 临床研究推荐:" + ARTICLE + "("));
    }

    @Test
    public void aTrialIsRecommendedInThePatientsChatOrSharedBySms() throws Exception {
        JsonObject me = Doctors.login("13700000903", true);
        String uid = patientOnTheApp(me, "试验患者", "13900000903");
        Doctors.post("newPatient", "{\"token\":\"" + me.get("token").getAsString() + "\",\"name\":\"无应用患者\",\"mobilePhone\":\"13900000904\"}");

        Phone phone = new Phone().launch();
        phone.tap(TRIAL);
        assertEquals(NewArticleActivity.class, phone.top().getClass());
        // Calls the page's recommandTo bridge with the trial's title and the loaded page, as the
        // page itself would, which opens PatientSelectActivity.
        phone.bridge("recommandTo", "", TRIAL, phone.loaded());
        assertEquals(PatientSelectActivity.class, phone.top().getClass());

        // without the app: the share panel, its SMS addressed to the patient
        phone.tap("无应用患者");
        phone.tap("share_sms_rel");
        Intent sms = shadowOf(phone.top()).getNextStartedActivity();
        // The SMS intent is addressed to the mobile number given at newPatient, and its body
        // starts with the recommendation prefix.
        assertEquals("smsto:13900000904", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("临床研究推荐"));

        // on the app: the recommendation card goes into the patient's chat
        phone.tap("试验患者");
        // Choosing a patient on the app fills the share panel's name before confirming.
        assertEquals("试验患者", FeedItems.text(phone, "share_name_tv"));
        phone.tap("share_confirm_tv");
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertEquals("试验患者", FeedItems.text(phone, "main_toolBar_title"));
        // The trial card goes to a PRIVATE conversation, and the chat screen shows the same text.
        Message sent = latest(Conversation.ConversationType.PRIVATE, uid);
        assertEquals("[推荐临床研究] " + TRIAL, String.valueOf(sent.getContent()));
        assertTrue(phone.texts().contains("[推荐临床研究] " + TRIAL));
    }

    /** The newest message the IM stand-in keeps in the signed-in doctor's conversation of this type with target. */
    static Message latest(Conversation.ConversationType type, String target) {
        // Returns the latest message of the first conversation matching both type and target; with
        // no match it throws an AssertionError naming them, which fails the calling test.
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            if (c.getConversationType() == type && c.getTargetId().equals(target)) return c.getLatestMessage();
        }
        throw new AssertionError("no " + type + " conversation with " + target);
    }

    /** A patient who signed up with the doctor on the patient app, filed by the doctor from the "新人" to-do: their IM id. */
    static String patientOnTheApp(JsonObject doctor, String name, String mobile) throws Exception {
        String token = doctor.get("token").getAsString();
        // The sign-up carries the doctor's id, which is what raises a 新人 to-do on the doctor's
        // list.
        RecordScreens.signUp(doctor.get("id").getAsString(), "{\"name\":\"" + name + "\",\"sex\":\"女\",\"age\":52,\"mobilePhone\":\"" + mobile + "\"}");
        String pushId = null, uid = null;
        // Every to-do is scanned, so if several 新人 alerts start with the name, the last one wins.
        for (JsonElement e : Doctors.post("getToDoList", "{\"token\":\"" + token + "\"}").getAsJsonArray("list")) {
            JsonObject t = e.getAsJsonObject();
            if ("新人".equals(t.get("category").getAsString()) && t.get("alert").getAsString().startsWith(name)) {
                pushId = t.get("pushId").getAsString();
                uid = t.get("patientUid").getAsString();
            }
        }
        assertNotNull(pushId);
        // createEMR files her under a cancer type using the to-do's pushId and must answer success
        // 1.
        assertEquals(1, Doctors.post("createEMR", "{\"token\":\"" + token + "\",\"pushId\":\"" + pushId
                + "\",\"cancer\":\"非小细胞肺癌\"}").get("success").getAsInt());
        return uid;
    }
}
