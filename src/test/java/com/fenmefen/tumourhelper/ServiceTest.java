/*
 * Drives the doctor's follow-up service screen through the Phone helper, which taps and types into
 * views by id name or by shown text, and checks both what the screen shows and what the server's
 * payMe call returns for the doctor's token. Each test uses its own mobile number. The saving path
 * is always the same: price_switch and price_edt set the fee, service_spr picks the period,
 * service_btn opens a confirmation, and 确定 in it sends the settings. The last test covers the
 * SMS-login path, where a freshly certified doctor is held on ServiceActivity until the service is
 * set and is then taken on to PatientInviteActivity.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.provider.MediaStore;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.fenmefen.tumourhelper.main.activity.PatientInviteActivity;
import com.fenmefen.tumourhelper.main.activity.ServiceActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** The paid follow-up service (on/off, price, period, QR code) and inviting patients to it. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Test
    public void theDoctorTurnsOnAMonthlyPaidServiceAndSeesItStored() {
        // The login JSON is kept for its token, which lets the test read the stored settings
        // straight from the server with payMe, bypassing the app.
        JsonObject me = Doctors.login("13700000301", true);
        // The service entry lies below the fold of the 我的 tab, so it is scrolled into view before
        // the tap.
        Phone phone = new Phone().launch().tab("我的").scroll("mine_service").tap("mine_service");
        assertEquals(ServiceActivity.class, phone.top().getClass());
        // A doctor who has never set the service sees the switch off.
        assertFalse(((CompoundButton) FeedItems.view(phone, "price_switch")).isChecked());

        phone.tap("price_switch").type("price_edt", "30");
        phone.tap("service_spr").tap("每月").tap("service_btn");
        // The confirmation dialog carries the 1% fee notice; only its 确定 sends the settings.
        assertTrue(phone.texts().contains("因为支付渠道收取手续费，所以平台将扣取1%费用"));
        phone.tap("确定");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A successful save closes ServiceActivity and returns to MainActivity.
        assertEquals(MainActivity.class, phone.top().getClass());

        JsonObject stored = Doctors.post("payMe", "{\"token\":\"" + me.get("token").getAsString() + "\"}");
        // The typed 30 comes back as a double, and the 0.001 delta absorbs floating-point
        // representation.
        assertEquals(30.0, stored.get("fee").getAsDouble(), 0.001);
        assertEquals(1, stored.get("feeOnOff").getAsInt());
        // Spinner position 1, 每月, is stored as feeTime 1; position 0 is the yearly default checked
        // in aNewDoctorsServiceIsYearlyAndConfirmedUnchangedSendsNothing.
        assertEquals("每月", 1, stored.get("feeTime").getAsInt());

        // Reopening the screen reloads the stored settings: the switch is on, the price shows as
        // "30.0" (the stored double as text), and the spinner is back on position 1.
        phone.tap("mine_service");
        assertTrue(((CompoundButton) FeedItems.view(phone, "price_switch")).isChecked());
        assertEquals("30.0", ((TextView) FeedItems.view(phone, "price_edt")).getText().toString());
        assertEquals(1, ((Spinner) FeedItems.view(phone, "service_spr")).getSelectedItemPosition());

        // switched off with the price cleared, it stays off
        phone.type("price_edt", "").tap("price_switch").tap("service_btn").tap("确定").tap("mine_service");
        // Switching off needs no price, so the empty field does not bring up the 请设置随访价格 refusal,
        // and the reloaded switch is unchecked.
        assertFalse(((CompoundButton) FeedItems.view(phone, "price_switch")).isChecked());
    }

    @Test
    public void aPaidServiceNeedsAPrice() {
        JsonObject me = Doctors.login("13700000302", true);
        Phone phone = new Phone().launch().tab("我的").scroll("mine_service").tap("mine_service");
        // With the switch on and the price empty, service_btn stops at a toast: no confirmation
        // dialog appears and the screen stays open.
        phone.tap("price_switch").tap("service_btn");
        assertEquals("请设置随访价格", ShadowToast.getTextOfLatestToast());
        assertFalse("no confirmation", phone.texts().contains("确认设置金额"));
        assertEquals(ServiceActivity.class, phone.top().getClass());
        // a price of 0 is refused by the server, whose answer carries no values
        phone.type("price_edt", "0").tap("service_btn").tap("确定");
        // After the refused price of 0, the server still has feeOnOff 0, so the service was never
        // turned on.
        JsonObject stored = Doctors.post("payMe", "{\"token\":\"" + me.get("token").getAsString() + "\"}");
        assertEquals(0, stored.get("feeOnOff").getAsInt());
    }

    @Test
    public void theServiceSwitchedOffCanBeSwitchedOnAgain() {
        // Doctors.start logs in and launches the app in one call, unlike Doctors.login followed by
        // new Phone().launch().
        Phone phone = Doctors.start("13700000305", true).tab("我的").scroll("mine_service").tap("mine_service");
        // Three taps go off→on→off→on, and typing a price afterwards must leave the switch
        // checked.
        phone.tap("price_switch").tap("price_switch").tap("price_switch").type("price_edt", "20");
        assertTrue(((CompoundButton) FeedItems.view(phone, "price_switch")).isChecked());
    }

    @Test
    public void aNewDoctorsServiceIsYearlyAndConfirmedUnchangedSendsNothing() {
        Phone phone = Doctors.start("13700000306", true).tab("我的").scroll("mine_service").tap("mine_service");
        // A doctor who has never saved sees spinner position 0, the yearly period.
        assertEquals("每年", 0, ((Spinner) FeedItems.view(phone, "service_spr")).getSelectedItemPosition());
        phone.tap("service_btn").tap("确定");
        assertEquals(MainActivity.class, phone.top().getClass());
        // The check is only that the latest toast is not 设置成功, since the test makes no claim about
        // any other toast or none at all.
        assertFalse("nothing changed, nothing saved", "设置成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aServiceSwitchedOffAndOnAgainStoresTheShownPeriod() {
        JsonObject me = Doctors.login("13700000347", true);
        Phone phone = new Phone().launch().tab("我的").scroll("mine_service").tap("mine_service");
        // The period is changed to monthly while the switch is on.
        phone.tap("price_switch").type("price_edt", "30").tap("service_spr").tap("每月");
        // Turning the switch off and on again must keep the spinner's 每月 choice, and the save
        // stores what the spinner shows.
        phone.tap("price_switch").tap("price_switch").tap("service_btn").tap("确定");
        JsonObject stored = Doctors.post("payMe", "{\"token\":\"" + me.get("token").getAsString() + "\"}");
        assertEquals(1, stored.get("feeOnOff").getAsInt());
        assertEquals("每月, as the spinner shows", 1, stored.get("feeTime").getAsInt());
    }

    @Test
    public void aPriceOfALoneDotIsAskedForAgain() {
        Phone phone = Doctors.start("13700000348", true).tab("我的").scroll("mine_service").tap("mine_service");
        // A lone "." is not a number, so it is handled like an empty price: the doctor is asked
        // for one again and nothing is saved.
        phone.tap("price_switch").type("price_edt", ".").tap("service_btn").tap("确定");
        assertEquals("请设置随访价格", ShadowToast.getTextOfLatestToast());
        assertEquals(ServiceActivity.class, phone.top().getClass());
    }

    @Test
    public void theQrCodeIsSavedToTheGallery() {
        // the host's gallery: the picture inserted into MediaStore is written here
        ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // This single stream collects whatever is written to either of the two image URIs
        // registered below.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Robolectric hands out insert ids starting from 0, so the URI returned by the app's
        // MediaStore insert is predictable.
        resolver.setNextDatabaseIdForInserts(0);
        // Ids 0 and 1 are both registered, so the bytes are caught whether the picture is the
        // first or the second insert of this run.
        for (int i = 0; i <= 1; i++) {
            resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + i), gallery);
        }
        Phone phone = Doctors.start("13700000303", true).tab("我的").scroll("mine_service").tap("mine_service");
        // Tapping the QR code asks whether to save it to the gallery, and 确定 writes it.
        phone.tap("service_qr");
        assertTrue(phone.texts().contains("确定保存二维码到相册中吗"));
        phone.tap("确定");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        byte[] jpeg = gallery.toByteArray();
        // A JPEG begins with the bytes FF D8. Masking with 0xff turns Java's signed bytes into
        // 0–255 before they are compared, and the length check rules out an empty or tiny write.
        assertTrue("a JPEG was written", jpeg.length > 100 && (jpeg[0] & 0xff) == 0xFF && (jpeg[1] & 0xff) == 0xD8);
    }

    @Test
    public void afterAnSmsLoginACertifiedDoctorSetsTheServiceFirstAndInvitesTheirPatients() {
        String mobile = "13700000304";
        // The doctor is registered and certified on the server only, so the SMS login below is the
        // app's first login for this number.
        String token = registerCertified(mobile);
        // The patient with a phone number is kept so its invited flag can be checked later; the
        // second patient has no number.
        JsonObject patient = Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"随访患者\",\"mobilePhone\":\"13900000304\"}");
        Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"无号患者\"}");

        Phone phone = Phone.toLogin();
        // The privacy box must be ticked before the SMS code can be sent.
        phone.type("login_phone_edt", mobile).tap("cbPrivacy").tap("btn_send_msg");
        // The code the app would receive by SMS is read back from the test server.
        phone.type("login_password_edt", TestServer.get().smsCode(mobile)).tap("login_phone_btn");
        // On this first login the app opens ServiceActivity instead of the main screen.
        assertEquals(ServiceActivity.class, phone.top().getClass());

        // Back is refused with a toast while the service is still unset.
        phone.back();
        assertEquals("请设置随访收费服务", ShadowToast.getTextOfLatestToast());
        assertEquals("the back key does not leave it", ServiceActivity.class, phone.top().getClass());

        phone.tap("price_switch").type("price_edt", "50").tap("service_btn").tap("确定");
        // Saving the service leads on to the invite list, which offers both patients (2 items).
        assertEquals(PatientInviteActivity.class, phone.top().getClass());
        RecyclerView list = (RecyclerView) FeedItems.view(phone, "patient_invite_list");
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(phone.texts().contains("随访患者"));

        // Back on the invite list is also answered with a toast only; patient_invite_btn is the
        // way out to MainActivity.
        phone.back();
        assertEquals("请勾选邀请患者，点击确定", ShadowToast.getTextOfLatestToast());
        phone.tap("patient_invite_btn");
        assertEquals(MainActivity.class, phone.top().getClass());

        JsonObject list2 = Doctors.post("getPatientList", "{\"token\":\"" + token + "\"}");
        // Each patient in the server's list is checked: only the one whose id matches the patient
        // with a phone number has invited 1, and the numberless one has 0.
        for (JsonElement e : list2.getAsJsonArray("list")) {
            JsonObject p = e.getAsJsonObject();
            boolean sms = p.get("id").getAsString().equals(patient.get("id").getAsString());
            assertEquals("the patient with a phone was invited, not the one without", sms ? 1 : 0, p.get("invited").getAsInt());
        }
        JsonObject stored = Doctors.post("payMe", "{\"token\":\"" + token + "\"}");
        assertEquals(50.0, stored.get("fee").getAsDouble(), 0.001);
    }

    /** A doctor registered and certified by the company, the app not yet logged in: the session token. */
    private static String registerCertified(String mobile) {
        // The first call starts the server and points the app's server property at it before any
        // request is made.
        TestServer.get();
        Doctors.post("requestSmsCode", "{\"mobilePhone\":\"" + mobile + "\"}");
        // verifyPhone with the code read back from the server gives the session token. doctorInfo
        // then fills in the profile, naming the doctor after the number's last four digits:
        // substring(7) of 13700000304 gives 0304.
        String token = Doctors.post("verifyPhone", "{\"mobilePhone\":\"" + mobile + "\",\"smsCode\":\""
                + TestServer.get().smsCode(mobile) + "\"}").get("token").getAsString();
        Doctors.post("doctorInfo", "{\"token\":\"" + token + "\",\"name\":\"医生" + mobile.substring(7)
                + "\",\"sex\":\"女\",\"title\":\"主任医师\",\"hospital\":\"北京协和医院\",\"department\":\"肿瘤内科\"}");
        // The server's approval must succeed, or the test fails here rather than at a later login.
        assertTrue(TestServer.get().approveDoctor(mobile));
        return token;
    }
}
