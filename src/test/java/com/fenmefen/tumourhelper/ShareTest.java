/*
 * Walks the three share entry points and checks what each share target receives. For a WeChat
 * button the dialog only closes. For the other targets the test catches the Intent that was
 * started, through the next helper, which fails the test when no activity was started. The shown
 * helper scans Robolectric's record of shown dialogs for one that is still showing and contains a
 * view with the given id name. QQ and the other apps are reached through an ACTION_CHOOSER that
 * wraps an ACTION_SEND, while SMS goes through ACTION_SENDTO with an smsto: URI and an sms_body
 * extra.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.fenmefen.tumourhelper.main.activity.PatientSelectActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionBeforeUseActivity;
import com.fenmefen.tumourhelper.main.activity.ShareActivity;
import com.fenmefen.v7.NewArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * Sharing the app (ShareFragment, from 我的), an article (ShareFragment3) and a regimen (ShareActivity). WeChat goes through its SDK (the WeChat app is not installed here: nothing is sent and
 * nothing breaks); QQ, SMS and the other apps get the share text and link by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * This title finds the article in the feed, and it is also expected at the head of the
     * article's share text.
     */
    private static final String ARTICLE = "帕博利珠单抗联合化疗治疗转移性非小细胞肺癌";


    @Test
    public void theAppIsSharedFromMineToWeChatQqSmsAndOtherApps() {
        // The share panel is a dialog over MainActivity, so its rows are checked through shown
        // rather than through the activity's own views.
        Phone phone = Doctors.start("13700000701", true).tab("我的");
        String link = TestServer.get().url() + "/web/share_doctor_client#/";
        // The expected text is a fixed sentence with the share page link appended directly, with
        // no separator.
        String text = "我正在使用肿瘤化疗助手，一款很实用的肿瘤医学工具" + link;

        phone.scroll("mine_share_rel").tap("mine_share_rel");
        assertTrue("the share panel is up", shown(phone, "share_weixin_rel"));
        // With no WeChat app present, a WeChat share only dismisses the dialog and leaves
        // MainActivity on top.
        phone.tap("share_weixin_rel");
        assertEquals(MainActivity.class, phone.top().getClass());
        assertFalse("the share dialog closed", shown(phone, "share_weixin_rel"));
        phone.tap("mine_share_rel").tap("share_weixin_friend_rel");
        assertFalse(shown(phone, "share_weixin_rel"));

        phone.tap("mine_share_rel").tap("share_qq_rel");
        Intent chooser = next(phone);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's EXTRA_INTENT is the real send, addressed to the QQ package by setPackage.
        Intent qq = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, qq.getAction());
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        assertEquals(text, qq.getStringExtra(Intent.EXTRA_TEXT));

        phone.tap("mine_share_rel").tap("share_sms_rel");
        Intent sms = next(phone);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The smsto: URI carries no number, so the user picks the recipient in the SMS app.
        assertEquals("smsto:", sms.getDataString());
        assertEquals(text, sms.getStringExtra("sms_body"));

        phone.tap("mine_share_rel").tap("share_other_rel");
        // Other apps also get a chooser, but its inner intent names no package and is typed
        // text/plain.
        Intent other = ((Intent) next(phone).getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_SEND, other.getAction());
        assertEquals("text/plain", other.getType());
        assertEquals(text, other.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void anArticleIsSharedToQqSmsAndWeChat() {
        Phone phone = Doctors.start("13700000702", true);
        phone.scroll(ARTICLE).tap(ARTICLE);
        assertEquals(NewArticleActivity.class, phone.top().getClass());
        phone.tap("btnShare");
        // The share dialog shows the message it will send: a fixed prefix, the title, and the
        // article's web link in parentheses.
        String message = FeedItems.text(phone, "fragment_share2_message_tv");
        assertTrue(message, message.startsWith("肿瘤化疗助手 临床研究推荐:" + ARTICLE + "(" + TestServer.get().url() + "/web/"));
        String link = message.substring(message.indexOf('(') + 1, message.length() - 1);

        phone.tap("fragment_share2_qq_rel");
        Intent qq = next(phone).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.tencent.mobileqq", qq.getPackage());
        // QQ and SMS receive the title with the link joined directly after it, without the prefix
        // or the parentheses.
        assertEquals(ARTICLE + link, qq.getStringExtra(Intent.EXTRA_TEXT));

        phone.tap("btnShare").tap("fragment_share2_sms_rel");
        Intent sms = next(phone);
        assertEquals("smsto:", sms.getDataString());
        assertEquals(ARTICLE + link, sms.getStringExtra("sms_body"));

        phone.tap("btnShare").tap("fragment_share2_weixin_rel");
        assertEquals(NewArticleActivity.class, phone.top().getClass());
        assertFalse(shown(phone, "fragment_share2_weixin_rel"));
    }

    @Test
    public void anUncertifiedDoctorCannotShareAnArticle() {
        // false gives an uncertified doctor, whose share tap leads to CertificationResultActivity
        // instead of the share dialog.
        Phone phone = Doctors.start("13700000703", false);
        phone.scroll(ARTICLE).tap(ARTICLE);
        phone.tap("btnShare");
        assertEquals(CertificationResultActivity.class, phone.top().getClass());
    }

    @Test
    public void aRegimenBeforeTreatmentGoesToAPatientBySmsOrToTheirApp() throws Exception {
        com.google.gson.JsonObject me = Doctors.login("13700000704", true);
        // The IM user id returned here is how the pushed conversation is recognised at the end.
        String uid = SendTest.patientOnTheApp(me, "方案患者", "13900000704");
        // This second patient has only a phone number and a cancer, and serves as the SMS target.
        Doctors.post("newPatient", "{\"token\":\"" + me.get("token").getAsString()
                + "\",\"name\":\"短信方案患者\",\"cancer\":\"非小细胞肺癌\",\"mobilePhone\":\"13900000705\"}");
        Phone phone = new Phone().launch().tab("我的");
        phone.scroll("方案指南").tap("方案指南");
        phone.tap("非小细胞肺癌");
        phone.tap("非鳞状细胞癌");
        phone.tap("培美曲塞+顺铂");
        phone.scroll("share_btn_bottom").tap("share_btn_bottom");
        assertEquals(PrescriptionBeforeUseActivity.class, phone.top().getClass());
        phone.tap("send_to_patient_btn");
        assertEquals(ShareActivity.class, phone.top().getClass());

        // by SMS: the patient picked gets the regimen's page address
        phone.tap("share_sms_rel");
        // SMS first asks which patient to send to, then opens the SMS app addressed to that
        // patient's number.
        assertEquals(PatientSelectActivity.class, phone.top().getClass());
        phone.tap("短信方案患者");
        Intent sms = next(phone);
        assertEquals("smsto:13900000705", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith("请您查看化疗前的方案参考," + TestServer.get().url() + "/web/before_use/"));

        // to the patient's app: only patients on it are offered, and the message is kept for them
        phone.tap("send_to_patient_btn").tap("share_to_patient");
        // Only patients on the app are listed here, so the SMS-only patient is absent.
        assertFalse(phone.texts().contains("短信方案患者"));
        phone.tap("方案患者");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        boolean kept = false;
        // Every conversation is scanned, and kept only needs one PUSH_SERVICE conversation with
        // the patient's id whose latest content prints as the expected message; with |=, the order
        // of the list does not matter.
        for (Conversation c : RongIMClient.getInstance().getConversationList()) {
            kept |= c.getConversationType() == Conversation.ConversationType.PUSH_SERVICE && c.getTargetId().equals(uid)
                    && "你的医生为你创建了治疗方案".equals(String.valueOf(c.getLatestMessage().getContent()));
        }
        assertTrue("the IM kept the message for the patient", kept);
    }

    /** 分享 on a regimen doctors attached to an article (from the article's old page) offers it before treatment. */
    @Test
    public void anArticlesRegimenIsOfferedBeforeTreatment() {
        String token = Doctors.login("13700000706", true).get("token").getAsString();
        // Attaching the regimen to article a-0001 and then favouriting that article makes the
        // article reachable from the favourites under 我的.
        Doctors.call("/v7/newArticlePres", "{\"token\":\"" + token + "\",\"articleId\":\"a-0001\",\"presName\":\"帕博利珠单抗+培美曲塞+卡铂\","
                + "\"cancer\":\"非小细胞肺癌\",\"detail\":[{\"name\":\"培美曲塞\",\"dosage\":500,\"unit\":\"mg/m²\",\"formula\":1}]}");
        Doctors.call("/api/9.0/fav", "{\"token\":\"" + token + "\",\"objectId\":\"a-0001\"}");
        Phone phone = new Phone().launch().tab("我的").tap("mine_favorite").swipe();
        phone.tap("Pembrolizumab plus Chemotherapy in Metastatic Non-Small-Cell Lung Cancer").scroll("btnNewPres").tap("btnNewPres").tap("帕博利珠单抗+培美曲塞+卡铂");
        // tv_pres_share on the attached regimen opens the before-treatment screen for that
        // regimen.
        phone.tap("tv_pres_share");
        assertEquals(PrescriptionBeforeUseActivity.class, phone.top().getClass());
        // The screen text doubles as the failure message, so a failure shows what was on screen.
        assertTrue(phone.texts(), phone.texts().contains("帕博利珠单抗+培美曲塞+卡铂"));
    }

    private static Intent next(Phone phone) {
        // Robolectric records the activities started from the top screen, and this takes the
        // oldest one not yet taken.
        Intent i = shadowOf(phone.top()).getNextStartedActivity();
        assertNotNull("an app was asked to share", i);
        return i;
    }

    private static boolean shown(Phone phone, String idName) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            // A dialog counts only while it is still showing and has a window; dismissed dialogs
            // remain in the record. FeedItems.id turns the id name into the resource id.
            if (d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView().findViewById(FeedItems.id(idName)) != null) {
                return true;
            }
        }
        return false;
    }
}
