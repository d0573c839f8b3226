/*
 * Robolectric tests of the account flows. Each test drives the app through Phone with taps, typing
 * and screen checks. Doctors and TestServer set up server-side state and read it back. A test
 * checks what the user sees (the top activity and the latest toast), what the app keeps in ACache
 * (the token under "user", the place, the certification state), and, where relevant, how the
 * server answers for the same token. Steps holds server-side registration and other setup shared
 * by the tests.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.fenmefen.greendao.PushDataDao;
import com.fenmefen.tumourhelper.entity.PushData;
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity;
import com.fenmefen.tumourhelper.main.activity.InterestingCancerActivity;
import com.fenmefen.tumourhelper.main.activity.LoginPasswordActivity;
import com.fenmefen.tumourhelper.main.activity.LoginPhoneActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.fenmefen.tumourhelper.main.activity.PasswordRecoveryActivity;
import com.fenmefen.tumourhelper.main.activity.UserMessageActivity;
import com.fenmefen.tumourhelper.main.application.SettingApplication;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.MD5Util;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The guide, the session at start, password login and recovery, followed cancers, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void theFirstRunGuideCachesThePlaceOnceAndIsNotShownAgain() {
        // After Phone.toLogin the guide has written the chosen province and city into ACache.
        Phone.toLogin();
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        assertEquals("北京市", cache.getAsString("province"));
        assertEquals("北京市", cache.getAsString("city"));

        // A fresh launch over the same cache must go straight to the phone login, so what the
        // guide stored survives into the next start.
        Phone again = new Phone().launch();
        assertEquals("the guide is skipped: straight on to the login", LoginPhoneActivity.class, again.top().getClass());
    }

    @Test
    public void anUnknownStoredTokenLeadsToTheLogin() {
        Doctors.login("13100000301", true);
        // The cached token is overwritten with one the server never issued, so the start-up check
        // has a token to reject.
        ACache.get(RuntimeEnvironment.getApplication()).put("user", "no-such-token");
        Phone phone = new Phone().launch();
        assertEquals(LoginPhoneActivity.class, phone.top().getClass());
        // The rejected token must not let MainActivity onto the stack, even briefly, before the
        // app turns to the login screen.
        assertFalse(phone.screens().contains(MainActivity.class.getName()));
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSessionEndedOnTheServerSendsTheDoctorBackToTheLogin() {
        Phone phone = Doctors.start("13100000302", true);
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        // The session is ended on the server behind the app's back, by calling logout directly
        // with the token the app cached. The app meets the dead token on its next request, here
        // opening the profile.
        Doctors.post("logout", "{\"token\":\"" + cache.getAsString("user") + "\"}");
        phone.tab("我的").tap("mine_info");
        assertEquals(LoginPhoneActivity.class, phone.top().getClass());
        // Besides the return to login, the token must be removed from ACache, and a new launch
        // must ask for a login too.
        assertNull("the dead token is dropped", cache.getAsString("user"));
        assertEquals(LoginPhoneActivity.class, new Phone().launch().top().getClass());
    }

    @Test
    public void aDoctorLogsInWithAccountAndPassword() {
        String token = Steps.register("13100000303", true);
        // Steps.register leaves the app's cache untouched, so the password is set on the server as
        // the MD5Util digest. Logging in with the plain secret1 works only if the app hashes it
        // the same way.
        Doctors.call("/v7/updatePassword", "{\"token\":\"" + token + "\",\"password\":\"" + MD5Util.MD5Encode("secret1", null) + "\"}");
        Phone phone = Phone.toLogin().tap("btn_login_by_password");
        // cbPrivacy is ticked before login_phone_btn; without it the login is refused with a
        // toast, as the next test shows.
        phone.type("login_account_edt", "13100000303").type("login_password_edt", "secret1").tap("cbPrivacy").tap("login_phone_btn");
        assertEquals(MainActivity.class, phone.top().getClass());
        ACache cache = ACache.get(RuntimeEnvironment.getApplication());
        assertEquals("certificate_true", cache.getAsString("user_verify"));
        // A certified doctor is cached as certificate_true, and verifyDoctorResult answers success
        // 1 for the stored token. The sign-out test expects -1 once the token is dead.
        assertEquals(1, Doctors.post("verifyDoctorResult", "{\"token\":\"" + cache.getAsString("user") + "\"}").get("success").getAsInt());
    }

    @Test
    public void passwordLoginRefusalsAndTheCertificationGate() {
        String token = Steps.register("13100000304", false);
        Doctors.call("/v7/updatePassword", "{\"token\":\"" + token + "\",\"password\":\"" + MD5Util.MD5Encode("secret1", null) + "\"}");
        // The doctor is registered uncertified but given a name and hospital, so the certification
        // screen later reports the account as under review.
        Doctors.post("doctorInfo", "{\"token\":\"" + token + "\",\"name\":\"王医生\",\"hospital\":\"北京协和医院\"}");
        Phone phone = Phone.toLogin().tap("btn_login_by_password");
        // The first attempt leaves cbPrivacy unticked and is refused with the privacy toast.
        phone.type("login_account_edt", "13100000304").type("login_password_edt", "secret1").tap("login_phone_btn");
        assertEquals("请勾选隐私协议", ShadowToast.getTextOfLatestToast());
        // After cbPrivacy is ticked, a wrong password keeps the doctor on LoginPasswordActivity
        // with the wrong-credentials toast.
        phone.tap("cbPrivacy").type("login_password_edt", "wrong12").tap("login_phone_btn");
        assertEquals(LoginPasswordActivity.class, phone.top().getClass());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());

        // With the right password, an uncertified doctor does not reach MainActivity.
        phone.type("login_password_edt", "secret1").tap("login_phone_btn");
        assertEquals("a doctor under review is held at the certification screen",
                CertificationResultActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("审核中"));
    }

    @Test
    public void aForgottenPasswordIsMailedToTheBoundEmail() {
        String token = Steps.register("13100000305", true);
        String mail = "doc305@example.com";
        // Binding an email takes two server steps. requestMailCode makes the server issue a code,
        // which TestServer.smsCode reads back with the email as key. bindEmail then confirms the
        // code.
        Doctors.call("/v7/requestMailCode", "{\"token\":\"" + token + "\",\"email\":\"" + mail + "\"}");
        Doctors.call("/v7/bindEmail", "{\"token\":\"" + token + "\",\"email\":\"" + mail + "\",\"code\":\""
                + TestServer.get().smsCode(mail) + "\"}");

        // Recovery is reached from the password login screen. What the account field holds matters
        // later, when an email typed there is carried over into etEMail.
        Phone phone = Phone.toLogin().tap("btn_login_by_password").type("login_account_edt", "nobody");
        phone.tap("btn_recover_password");
        assertEquals(PasswordRecoveryActivity.class, phone.top().getClass());
        // Two refusals in order: a malformed address gets the format toast, then a well-formed
        // address bound to no account gets the unbound toast.
        phone.type("etEMail", "nobody-at-all").tap("btnPostEmail");
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        phone.type("etEMail", "unknown@example.com").tap("btnPostEmail");
        assertEquals("该邮箱未绑定账号", ShadowToast.getTextOfLatestToast());

        // The unbound answer still closes the recovery screen, so recovery is reopened below.
        assertEquals("the screen closes after the answer", LoginPasswordActivity.class, phone.top().getClass());
        phone.type("login_account_edt", mail).tap("btn_recover_password");
        // An email typed as the account is prefilled into the recovery screen.
        assertEquals(mail, FeedItems.text(phone, "etEMail"));
        phone.tap("btnPostEmail");
        assertEquals("重置密码的邮件已发送到 " + mail, ShadowToast.getTextOfLatestToast());
        assertEquals("the screen closes after the mail", LoginPasswordActivity.class, phone.top().getClass());
    }

    @Test
    public void aNewDoctorChoosesFollowedCancersAndChangesThemFromTheProfile() {
        Phone phone = Phone.toLogin();
        // A new number logs in by SMS. btn_send_msg makes the server issue a code, which is read
        // back through TestServer and typed into login_password_edt.
        phone.type("login_phone_edt", "13100000306").tap("cbPrivacy").tap("btn_send_msg");
        phone.type("login_password_edt", TestServer.get().smsCode("13100000306")).tap("login_phone_btn");
        // A first login with no followed cancers goes to InterestingCancerActivity before
        // MainActivity.
        assertEquals(InterestingCancerActivity.class, phone.top().getClass());
        phone.scroll("interest_cancer_post_btn").tap("interest_cancer_post_btn");
        // Posting with nothing chosen is refused with a toast. Choosing one cancer by its label
        // lets the post through to MainActivity.
        assertEquals("请至少选择一个感兴趣的病种。", ShadowToast.getTextOfLatestToast());
        phone.tap("乳腺癌").tap("interest_cancer_post_btn");
        assertEquals(MainActivity.class, phone.top().getClass());

        // rl_guide is tapped five times to get past the guide before the 我的 tab is used.
        for (int step = 0; step < 5; step++) phone.tap("rl_guide");
        phone.tab("我的").tap("mine_info");
        assertEquals(UserMessageActivity.class, phone.top().getClass());
        // tvInterest joins followed cancers with |, so after 胃癌 is added from the profile it reads
        // 乳腺癌|胃癌.
        assertEquals("乳腺癌", FeedItems.text(phone, "tvInterest"));
        phone.tap("mine_user_interest");
        assertEquals(InterestingCancerActivity.class, phone.top().getClass());
        phone.tap("胃癌").scroll("interest_cancer_post_btn").tap("interest_cancer_post_btn");
        assertEquals(UserMessageActivity.class, phone.top().getClass());
        assertEquals("乳腺癌|胃癌", FeedItems.text(phone, "tvInterest"));
        String token = ACache.get(RuntimeEnvironment.getApplication()).getAsString("user");
        StringBuilder followed = new StringBuilder();
        // The followed cancers sit in the list of the first favoriteList entry. Each name is
        // appended with a trailing space, so the expected string ends in a space.
        for (com.google.gson.JsonElement f : Doctors.post("getFavorite", "{\"token\":\"" + token + "\"}")
                .getAsJsonArray("favoriteList").get(0).getAsJsonObject().getAsJsonArray("list")) {
            followed.append(f.getAsJsonObject().get("cancer").getAsString()).append(' ');
        }
        assertEquals("乳腺癌 胃癌 ", followed.toString());
    }

    @Test
    public void aRetiredFollowedCancerIsReplacedByItsSuccessorWhenTheListIsSaved() {
        String token = Doctors.login("13100000308", true).get("token").getAsString();
        // The followed list is written straight to the server with 脂肪肉瘤 in it, a name the app
        // replaces with 未分化多形性肉瘤.
        Doctors.post("updateFavoriteCancers", "{\"token\":\"" + token + "\",\"cancers\":[\"乳腺癌\",\"脂肪肉瘤\"]}");
        Phone phone = new Phone().launch();
        phone.tab("我的").tap("mine_info").tap("mine_user_interest");
        assertEquals(InterestingCancerActivity.class, phone.top().getClass());
        // Saving alone, with no tap on any cancer, must swap the retired name for its successor on
        // the server.
        phone.scroll("interest_cancer_post_btn").tap("interest_cancer_post_btn");
        assertEquals(UserMessageActivity.class, phone.top().getClass());
        StringBuilder followed = new StringBuilder();
        for (com.google.gson.JsonElement f : Doctors.post("getFavorite", "{\"token\":\"" + token + "\"}")
                .getAsJsonArray("favoriteList").get(0).getAsJsonObject().getAsJsonArray("list")) {
            followed.append(f.getAsJsonObject().get("cancer").getAsString()).append(' ');
        }
        assertEquals("脂肪肉瘤 gives way to 未分化多形性肉瘤", "乳腺癌 未分化多形性肉瘤 ", followed.toString());
    }

    @Test
    public void signingOutEndsTheSessionLogsOutOfImAndWipesPushData() {
        Phone phone = Doctors.start("13100000307", true);
        PushDataDao pushes = SettingApplication.getInstance().getDaoSession().getPushDataDao();
        PushData push = new PushData();
        push.setPushId("p307");
        push.setTitle("化疗提醒");
        // A push row is inserted into the greenDAO table, so that sign-out can be seen to empty
        // it.
        pushes.insert(push);
        // keep returning null stands for a connected IM client. After sign-out the same call must
        // return RC_NET_UNAVAILABLE.
        assertNull("IM is connected", RongIMClient.getInstance().keep(Steps.imMessage()));
        // The token is captured before sign-out, so the server can be asked about it afterwards.
        String token = ACache.get(RuntimeEnvironment.getApplication()).getAsString("user");

        // The profile is scrolled first, and mine_setting is checked to be on screen before it is
        // tapped.
        phone.tab("我的").scroll();
        assertTrue("设置 is scrolled to", FeedItems.onScreen(phone, "mine_setting"));
        phone.tap("mine_setting").tap("setting_login_out_btn");
        assertEquals(LoginPhoneActivity.class, phone.top().getClass());
        assertEquals("登出成功", ShadowToast.getTextOfLatestToast());
        // Sign-out is checked beyond the screen: push rows gone, IM disconnected, the token
        // refused with success -1, and a login asked for on the next start.
        assertEquals(0, pushes.count());
        assertEquals(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE, RongIMClient.getInstance().keep(Steps.imMessage()));
        assertEquals(-1, Doctors.post("verifyDoctorResult", "{\"token\":\"" + token + "\"}").get("success").getAsInt());
        Phone again = new Phone().launch();
        assertEquals("the next start asks for a login", LoginPhoneActivity.class, again.top().getClass());
        // back() leaves no activity, so the login screen is the bottom of the new stack.
        assertNull("back there leaves the app", again.back().top());
    }

    /** What these tests do beyond Phone and Doctors. */
    static final class Steps {
        private Steps() {
        }

        /** A doctor registered by phone and SMS code on the server (the app's cache untouched); the token. */
        static String register(String mobile, boolean certified) {
            // TestServer.get() is called for its effect alone, before any request goes out.
            TestServer.get();
            Doctors.post("requestSmsCode", "{\"mobilePhone\":\"" + mobile + "\"}");
            // verifyPhone, with the code the server issued for this number, answers with the
            // token.
            String token = Doctors.post("verifyPhone", "{\"mobilePhone\":\"" + mobile + "\",\"smsCode\":\""
                    + TestServer.get().smsCode(mobile) + "\"}").get("token").getAsString();
            if (certified) {
                // The name is 医生 followed by the number from its eighth digit on, so 13100000303
                // becomes 医生0303.
                Doctors.post("doctorInfo", "{\"token\":\"" + token + "\",\"name\":\"医生" + mobile.substring(7)
                        + "\",\"hospital\":\"北京协和医院\",\"department\":\"肿瘤内科\"}");
                // Certification takes both the details and TestServer.approveDoctor. With
                // certified false the account stays uncertified.
                TestServer.get().approveDoctor(mobile);
            }
            return token;
        }

        /**
         * Lets the app use the camera (the user's grant). Robolectric gives every test new app folders, while
         * FileProvider keeps the folders of the first test that used it in a static cache: that cache is
         * emptied, as a new process would have it.
         */
        static void grantCamera() {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            try {
                // The map is reached through the static field sCache, read with get(null). If the
                // field cannot be found, the test stops with IllegalStateException instead of
                // carrying on with a stale cache.
                java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
                cache.setAccessible(true);
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        static Message imMessage() {
            // A private text message to the kefu target. In this class it is used only by the two
            // IM checks of the sign-out test.
            return Message.obtain("kefu", Conversation.ConversationType.PRIVATE, TextMessage.obtain("你好"));
        }
    }
}
