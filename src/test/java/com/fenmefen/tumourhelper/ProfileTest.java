/*
 * Robolectric tests that drive the doctor app's 我的 screens through Phone, which taps views by id
 * or shown text, types, scrolls and goes back, while Doctors and TestServer arrange and read the
 * account on the test server. Each test starts from its own mobile number, and the flag passed to
 * Doctors.start or Doctors.login is false where a test expects the certification screens and true
 * where it expects the doctor's own pages. The asserts check the top activity's class, the
 * on-screen texts, the latest toast, values cached in ACache and the records the server returns,
 * so most steps are checked both on the screen and where they were stored.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fenmefen.tumourhelper.AccountTest.Steps;
import com.fenmefen.tumourhelper.main.activity.AboutActivity;
import com.fenmefen.tumourhelper.main.activity.AlertDialogActivity;
import com.fenmefen.tumourhelper.main.activity.BindEmailRequestActivity;
import com.fenmefen.tumourhelper.main.activity.BindMobilePhoneActivity;
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity;
import com.fenmefen.tumourhelper.main.activity.LoginCertificationActivity;
import com.fenmefen.tumourhelper.main.activity.MyArticlesActivity;
import com.fenmefen.tumourhelper.main.activity.ServiceKnowActivity;
import com.fenmefen.tumourhelper.main.activity.SetPasswordActivity;
import com.fenmefen.tumourhelper.main.activity.SettingActivity;
import com.fenmefen.tumourhelper.main.activity.UserCancerChangeActivity;
import com.fenmefen.tumourhelper.main.activity.UserMessageActivity;
import com.fenmefen.tumourhelper.main.activity.UserVerifyInfoActivity;
import com.fenmefen.tumourhelper.main.activity.VerifyResultActivity;
import com.fenmefen.tumourhelper.main.activity.WebActivity;
import com.fenmefen.tumourhelper.utils.ACache;
import com.fenmefen.tumourhelper.utils.MD5Util;
import com.fenmefen.v7.PrivacyActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Certification, the profile, email / password / phone, settings, the QR card. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void anUncertifiedDoctorIsSentToTheCertificationScreen() {
        // With false the doctor is uncertified, so the QR card entry lands on the certification
        // result page instead of the card.
        Phone phone = Doctors.start("13100000401", false).tab("我的").tap("mine_qr_code");
        assertEquals(CertificationResultActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("请先完成医生认证"));
        // The button on that page leads on to the verification form.
        phone.tap("certification_result_btn");
        assertEquals("it leads to the form", UserVerifyInfoActivity.class, phone.top().getClass());
        // Tapping the specialties row of an uncertified profile stays on UserMessageActivity and
        // only toasts the request.
        phone.back().tap("mine_info").tap("mine_user_cancer_rel");
        assertEquals(UserMessageActivity.class, phone.top().getClass());
        assertEquals("个人信息", FeedItems.text(phone, "main_toolBar_title"));
        assertEquals("请先完成医生认证", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRejectedDoctorIsShownWhyAndResubmitsFromTheFilledForm() {
        String mobile = "13100000408";
        // Setup runs on the server only: log in uncertified, file the doctor info with the token,
        // then reject it with a reason, so the app later meets a filled but refused application.
        String token = Doctors.login(mobile, false).get("token").getAsString();
        Doctors.post("doctorInfo", "{\"token\":\"" + token + "\",\"name\":\"赵青\",\"sex\":\"女\",\"title\":\"主治医师\","
                + "\"province\":\"北京市\",\"city\":\"北京市\",\"district\":\"海淀区\",\"hospital\":\"北京大学肿瘤医院\",\"department\":\"肿瘤内科\"}");
        assertTrue(TestServer.get().rejectDoctor(mobile, "照片不清晰"));
        // The launch comes after the server-side setup, so the verify row opens the result page
        // with the refusal.
        Phone phone = new Phone().launch().tab("我的").tap("mine_info").tap("user_message_change_lin");
        assertEquals(CertificationResultActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("审核未通过"));
        phone.tap("重新提交");
        assertEquals(UserVerifyInfoActivity.class, phone.top().getClass());
        // The form comes back filled from the filed info, with the address joined as
        // province-city-district by hyphens.
        assertEquals("赵青", FeedItems.text(phone, "etName"));
        assertEquals("北京市-北京市-海淀区", FeedItems.text(phone, "tvAddress"));
        assertEquals("北京大学肿瘤医院", FeedItems.text(phone, "tvHospital"));
        // RecordScreens.shown is false both for a missing view and for a hidden one, so this only
        // checks the hint is not on the screen.
        assertFalse("the hint under a filled field goes", RecordScreens.shown(phone, "tvHintHospital"));
        // a hospital of a province the form had not listed is reached through its province, city and district
        phone.tap("lvAddress").pick("四川省", "成都市", "武侯区").tap("lvHospital").pick("四川大学华西医院");
        assertEquals("四川大学华西医院", FeedItems.text(phone, "tvHospital"));
    }

    @Test
    public void aDoctorAppliesForCertificationAndIsApproved() {
        String mobile = "13100000402";
        // 确定 confirms the dialog that stands between the profile row and the empty form.
        Phone phone = Doctors.start(mobile, false).tab("我的").tap("mine_info").tap("user_message_change_lin").tap("确定");
        assertEquals(UserVerifyInfoActivity.class, phone.top().getClass());
        phone.tap("btnNext");
        // With every field empty, the name is what 下一步 refuses first.
        assertEquals("请输入你执照上的姓名", ShadowToast.getTextOfLatestToast());
        phone.type("etName", "李明");
        // no address from the server: the field is empty and asked for, in its picker
        // the title's wheel shows its option
        phone.tap("lvSex").tap("确定").tap("lvTitle");
        // The picker's texts end with its 确定 button and then the first option of the title wheel;
        // the message prints the whole text if it fails.
        assertTrue(phone.texts(), phone.texts().endsWith("确定\n主任医师"));
        phone.pick("副主任医师").tap("btnNext");
        assertEquals("副主任医师", FeedItems.text(phone, "tvTitle"));
        // With the title picked, the empty address is the next refusal, and its picker is what 确定
        // then confirms.
        assertEquals("请设置地址", ShadowToast.getTextOfLatestToast());
        // Confirming without turning a wheel takes each wheel's first entry, which gives the
        // 北京市-北京市-东城区 expected here.
        phone.tap("确定");
        assertEquals("北京市-北京市-东城区", FeedItems.text(phone, "tvAddress"));
        // The hospital and department pickers are confirmed the same way, on their first entries.
        phone.tap("lvHospital").tap("确定").tap("lvDepartment").tap("确定");
        assertEquals("北京协和医院", FeedItems.text(phone, "tvHospital"));
        // Passes only if all three views can be reached on the screen at once.
        assertTrue("the typed and chosen values and 下一步 show", FeedItems.onScreen(phone, "etName")
                && FeedItems.onScreen(phone, "tvTitle") && FeedItems.onScreen(phone, "btnNext"));
        phone.tap("btnNext");
        assertEquals(LoginCertificationActivity.class, phone.top().getClass());
        phone.tap("login_message_btn");
        // The licence step refuses to submit without a photo.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        Steps.grantCamera();
        // picture() sets the file the camera hands back; 拍摄 takes it, and the submit then goes
        // through to the pending result.
        phone.picture(RecordScreens.photo()).tap("login_open_camera_btn").tap("拍摄").tap("login_message_btn");
        assertEquals(VerifyResultActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("审核中..."));
        // The token is read from the app's ACache entry "user" and used to ask the server what the
        // form sent.
        String token = ACache.get(RuntimeEnvironment.getApplication()).getAsString("user");
        JsonObject info = Doctors.post("getDoctorInfo", "{\"token\":\"" + token + "\"}").getAsJsonObject("body");
        assertEquals("李明", info.get("name").getAsString());
        assertEquals("北京协和医院", info.get("hospital").getAsString());
        // The photo was uploaded to the server's file store, so the doctor record holds a URL
        // under it.
        assertTrue("the licence photo is on the server", info.get("image").getAsString().startsWith(TestServer.get().url() + "/1.1/files/"));
        phone.tap("返回");
        // Returning from the pending page lands on the licence step again, not on the profile.
        assertEquals("返回 leaves 审核中 for the form", LoginCertificationActivity.class, phone.top().getClass());

        // Submitting again, then 完成, ends on the profile, whose verify row now shows the pending
        // state.
        phone.tap("login_message_btn").tap("btnDone");
        assertEquals(UserMessageActivity.class, phone.top().getClass());
        phone.tap("user_message_change_lin");
        assertEquals(CertificationResultActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("审核中..."));

        // Approval happens on the server only; the relaunch is what brings the certified state
        // into the app.
        assertTrue(TestServer.get().approveDoctor(mobile));
        phone = new Phone().launch().tab("我的").tap("mine_qr_code");
        assertTrue("the gate lets the certified doctor through", phone.texts().contains(mobile));
        // The app caches the approval in ACache under "doctor_verify".
        assertEquals("certificate_true", ACache.get(RuntimeEnvironment.getApplication()).getAsString("doctor_verify"));
    }

    @Test
    public void theCertifiedDoctorShowsTheirQrCard() {
        // a camera photo as the avatar
        Steps.grantCamera();
        Phone phone = Doctors.start("13100000403", true).tab("我的").tap("mine_info");
        // A 1080×1440 photo as the avatar, so the card checks below run against a large picture.
        phone.picture(RecordScreens.photo(1080, 1440)).tap("mine_user_img_rel").tap("拍摄").tap("action_ok");
        phone.back().tap("mine_qr_code");
        // The card is a DialogFragment held by the activity under the tag "qr_code"; its views
        // live in the dialog's window, not the activity's.
        DialogFragment qr = (DialogFragment) ((FragmentActivity) phone.top()).getSupportFragmentManager().findFragmentByTag("qr_code");
        assertNotNull(qr);
        View card = qr.getDialog().getWindow().getDecorView();
        // The card shows the name and mobile the server holds for this account.
        assertTrue(phone.texts().contains("医生0403"));
        assertTrue(phone.texts().contains("13100000403"));
        ImageView code = card.findViewById(R.id.qr_iv);
        assertNotNull("the QR image from the server is shown", code.getDrawable());
        // the avatar keeps its size: name, phone and the whole QR code show on the card
        Phone.reach(card.findViewById(R.id.name_tv));
        Phone.reach(card.findViewById(R.id.phone_tv));
        // Equal heights mean the QR image is drawn at its full height and not clipped or shrunk.
        assertEquals(code.getDrawable().getIntrinsicHeight(), code.getHeight());
        // 我的's tool grid keeps both rows beside the avatar: 副作用分级, 副作用处理 and 方案指南 too
        GridView tools = (GridView) FeedItems.view(phone.back().scroll("mine_toolbox"), "mine_toolbox");
        assertEquals(6, tools.getChildCount());
        Phone.reach(tools.getChildAt(5));
    }

    @Test
    public void theDoctorEditsIntroductionSpecialtiesAndAvatar() {
        Phone phone = Doctors.start("13100000404", true).tab("我的").tap("mine_info");
        // the avatar first: no other edit before it; a phone-sized picture
        Steps.grantCamera();
        // A 400×400 photo, set before any other edit so the layout checks below run on the changed
        // avatar.
        phone.picture(RecordScreens.photo(400, 400)).tap("mine_user_img_rel").tap("拍摄").tap("action_ok");
        assertEquals(UserMessageActivity.class, phone.top().getClass());
        // the avatar keeps its size: the lowest rows stay on the screen
        assertEquals(MyArticlesActivity.class, phone.tap("mine_user_article").top().getClass());
        Phone.reach(phone.back().top().findViewById(R.id.user_message_change_lin));
        String token = ACache.get(RuntimeEnvironment.getApplication()).getAsString("user");
        // The avatar is read from the server with the cached token; it must equal the cached
        // "user_avatar", so the app shows what it uploaded.
        String avatar = Doctors.post("getDoctorInfo", "{\"token\":\"" + token + "\"}").getAsJsonObject("body").get("avatar").getAsString();
        assertTrue(avatar.startsWith(TestServer.get().url() + "/1.1/files/"));
        assertEquals(avatar, ACache.get(RuntimeEnvironment.getApplication()).getAsString("user_avatar"));

        // The introduction editor returns to the profile, which shows the saved text at once.
        phone.tap("mine_user_introduction_rel").type("change_about_edt", "擅长肺癌的内科治疗").tap("change_about_btn");
        assertEquals(UserMessageActivity.class, phone.top().getClass());
        assertEquals("擅长肺癌的内科治疗", FeedItems.text(phone, "mAboutTv"));

        phone.tap("mine_user_cancer_rel");
        assertEquals(UserCancerChangeActivity.class, phone.top().getClass());
        // Each tap toggles a cancer; action_ok saves both, and the profile lists them
        // comma-separated.
        phone.tap("小细胞肺癌");
        phone.tap("胃癌");
        phone.tap("action_ok");
        assertEquals(UserMessageActivity.class, phone.top().getClass());
        assertEquals("小细胞肺癌,胃癌", FeedItems.text(phone, "mine_user_cancer_tv"));
    }

    @Test
    public void theDoctorBindsAnEmailAndSetsAPassword() {
        Phone phone = Doctors.start("13100000405", true).tab("我的").tap("mine_info").tap("tvEmail");
        assertEquals(BindEmailRequestActivity.class, phone.top().getClass());
        String mail = "doc405@example.com";
        // A value with no @ is refused before any code is requested.
        phone.type("etEMail", "doc405").tap("btnReqEmailCode");
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        phone.type("etEMail", mail).tap("btnReqEmailCode");
        // The button reads 已发送 once the code has been sent.
        assertEquals("已发送", FeedItems.text(phone, "btnReqEmailCode"));
        // A wrong code keeps the page with an error toast; the right one is read from the test
        // server, which records the code sent to the address.
        phone.type("etPassword", "00000").tap("btnNextStep");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        phone.type("etPassword", TestServer.get().smsCode(mail)).tap("btnNextStep");
        assertEquals(SetPasswordActivity.class, phone.top().getClass());
        // a repeat that differs leaves 设置密码 disabled: a finger does nothing there
        phone.type("etInput", "pass405").type("etRepeat", "pass406");
        // Phone.tap throws IllegalArgumentException with "not enabled" for a disabled view, so the
        // mismatch is proven by the throw and the unchanged screen.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> phone.tap("btnSetPassword")).getMessage().contains("not enabled"));
        assertEquals(SetPasswordActivity.class, phone.top().getClass());
        phone.type("etRepeat", "pass405").tap("btnSetPassword");
        // A matching repeat enables the button, and saving shows the success dialog as its own
        // activity.
        assertEquals(AlertDialogActivity.class, phone.top().getClass());

        // The password goes in hashed by MD5Util.MD5Encode, so success 1 shows the server stored
        // the new password for the email.
        JsonObject login = Doctors.post("login", "{\"account\":\"" + mail + "\",\"password\":\"" + MD5Util.MD5Encode("pass405", null) + "\"}");
        assertEquals("the email and password now log in", 1, login.get("success").getAsInt());
        phone.back();
        assertEquals(UserMessageActivity.class, phone.top().getClass());
        assertEquals(mail, FeedItems.text(phone, "tvEmail"));
    }

    @Test
    public void theDoctorBindsAnotherMobilePhone() {
        Phone phone = Doctors.start("13100000406", true).tab("我的").tap("mine_info").tap("tvMobilePhone");
        assertEquals(BindMobilePhoneActivity.class, phone.top().getClass());
        // The form starts with the current number, and requesting a code for it is refused.
        assertEquals("13100000406", FeedItems.text(phone, "etMobilePhone"));
        phone.tap("btnRequestSmsCode");
        assertEquals("请勿重复绑定相同的手机号", ShadowToast.getTextOfLatestToast());
        // A new number gets a code, read back from the test server and typed to bind it.
        phone.type("etMobilePhone", "13100000416").tap("btnRequestSmsCode");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        phone.type("etVerifyCode", TestServer.get().smsCode("13100000416")).tap("btnNext");
        assertEquals("手机绑定成功", ShadowToast.getTextOfLatestToast());
        phone.back();
        assertEquals(UserMessageActivity.class, phone.top().getClass());
        assertEquals("13100000416", FeedItems.text(phone, "tvMobilePhone"));
    }

    @Test
    public void settingsCheckForUpdatesAndOpenAboutHelpPrivacyAndServiceNotes() throws Exception {
        // The settings row sits low on 我的, so it is scrolled into view first.
        Phone phone = Doctors.start("13100000407", true).tab("我的").scroll("mine_setting").tap("mine_setting");
        assertEquals(SettingActivity.class, phone.top().getClass());
        phone.tap("setting_update_rel");
        // The test server reports no newer version.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        assertEquals(AboutActivity.class, phone.tap("setting_about_rel").top().getClass());
        phone.back().tap("setting_help_rel");
        assertEquals(WebActivity.class, phone.top().getClass());
        // The title's bottom must equal the progress bar's top, so the page starts right under
        // them.
        assertEquals("the unused webView takes no room: the page comes under its title",
                FeedItems.view(phone, "webview_toolbar_title").getBottom(), FeedItems.view(phone, "webview_progress_bar").getTop());
        // and reaches the bottom of the screen (Robolectric's WebView takes no frame: its measured height)
        View page = FeedItems.view(phone, "webview");
        // The parent's height must equal the progress bar's bottom plus the web view's measured
        // height, measured height because Robolectric gives the WebView no frame.
        assertEquals(((View) page.getParent()).getHeight(), FeedItems.view(phone, "webview_progress_bar").getBottom() + page.getMeasuredHeight());
        // loaded() gives the URL the page was opened on; its content is then fetched from the
        // server directly.
        String help = phone.loaded();
        assertEquals(TestServer.get().url() + "/web/help", help);
        assertTrue(Doctors.get(help).contains("帮助中心"));
        phone.back().tap("setting_privacy_rel");
        assertEquals(PrivacyActivity.class, phone.top().getClass());
        String privacy = phone.loaded();
        assertEquals(TestServer.get().url() + "/web/privacy", privacy);
        assertTrue(Doctors.get(privacy).contains("<h2>"));
        // Accepting the privacy page returns to settings, from which the service notes open.
        phone.tap("btn_accept").tap("setting_service_rel");
        assertEquals(ServiceKnowActivity.class, phone.top().getClass());
    }
}
