/*
 * Robolectric tests that drive the doctor app from login to the screen a scan leads to, checking
 * which activity ends up on top and what it shows. A scan result gets in one of three ways: as the
 * CaptureActivity result extra, as a picture handed to the phone before the scanner opens, or by
 * calling onResultCallback on CaptureActivity2 or on the CaptureFragment directly. Accounts,
 * patients and to-dos are created beforehand through Doctors server calls, and each test logs in
 * with its own mobile number. Camera permission is set on the shadow application before the tap
 * that opens a scanner, because granted and denied lead to different screens. The private helpers
 * combinedScanner, camera, shoot, picture and doctorCode build the setups that repeat.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentActivity;

import com.fenmefen.tumourhelper.bean.PersonSearchBean;
import com.fenmefen.tumourhelper.main.activity.BiUtilitesScanActivity;
import com.fenmefen.tumourhelper.main.activity.CameraActivity;
import com.fenmefen.tumourhelper.main.activity.CaptureActivity;
import com.fenmefen.tumourhelper.main.activity.CaptureActivity2;
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity;
import com.fenmefen.tumourhelper.main.activity.CommunicationActivity;
import com.fenmefen.tumourhelper.main.activity.DoctorCenterActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.fenmefen.tumourhelper.main.activity.PatientAddActivity;
import com.fenmefen.tumourhelper.main.activity.PatientScanActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import unnamed.CaptureFragment;

/**
 * Scanning a QR code to reach a doctor or a patient, and photographing a paper record for OCR.
 * This host has no camera: the journeyapps scanner's result is handed back as its activity result; the king scanner
 * and CameraX see the picture the phone is given.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Test
    public void scanningAColleaguesCodeFromMineOpensTheirPage() {
        // The colleague logs in first so that their id and name exist before the scanning doctor's
        // phone starts.
        JsonObject colleague = Doctors.login("13700000602", true);
        Phone phone = Doctors.start("13700000601", true).tab("我的").tap("mine_scan_code");
        assertEquals(CaptureActivity.class, phone.top().getClass());

        // The answer reaches the starting activity only when the scanner sets a result under
        // SCAN_RESULT and finishes; settle then lets the app handle it and open the doctor page.
        Activity scanner = phone.top();
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", doctorCode(colleague)));
        scanner.finish();
        phone.settle();
        assertEquals(DoctorCenterActivity.class, phone.top().getClass());
        assertEquals(colleague.get("name").getAsString(), FeedItems.text(phone, "doctor_name_tv"));
        // 加为好友 is the add-friend label, shown because nothing has linked the two doctors yet.
        assertTrue("not yet a friend: add", phone.texts().contains("加为好友"));
        phone.back();
        // Back from the doctor page lands on MainActivity, which shows that the scanner was
        // finished rather than left beneath the page.
        assertEquals("the scanner is gone", MainActivity.class, phone.top().getClass());
    }

    @Test
    public void aPictureOfACodeScannedFromHomeOpensTheDoctorOrThePatientToChatWith() throws Exception {
        JsonObject colleague = Doctors.login("13700000609", true);
        // getDoctorInfo returns the colleague's qrcode field, the address of a code image;
        // picture(qr) downloads it so the phone can present it to the scanner.
        String qr = Doctors.call("/v1/getDoctorInfo", "{\"token\":\"" + colleague.get("token").getAsString() + "\"}")
                .get("qrcode").getAsString();
        JsonObject me = Doctors.login("13700000603", true);
        String token = me.get("token").getAsString();
        String patient = Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"扫码患者\",\"sex\":\"女\"}")
                .get("id").getAsString();
        // The picture is set before the scan so that the scanner decodes this image, not a camera
        // frame.
        Phone phone = new Phone().launch().picture(picture(qr));
        // Camera permission is granted before btnScan, so the tap goes straight to the scanner
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        phone.tap("btnScan");
        phone.tap("二维码");
        assertEquals(DoctorCenterActivity.class, phone.top().getClass());
        assertEquals(colleague.get("name").getAsString(), FeedItems.text(phone, "doctor_name_tv"));

        // The patient's code image comes from the server's /web/qrcode endpoint wrapped around a
        // /patient/<id> address, the same form onResultCallback receives in
        // aPatientAppAccountsCodeOpensHerToAddAndAsksHer.
        File code = picture(TestServer.get().url() + "/web/qrcode?text=" + TestServer.get().url() + "/patient/" + patient);
        phone.back().picture(code).tap("btnScan");
        phone.tap("二维码");
        assertEquals(PatientScanActivity.class, phone.top().getClass());
        assertEquals("扫码患者", FeedItems.text(phone, "name_tv"));
        // A patient created only with newPatient has no chat, so the send button stays hidden.
        assertFalse("reached by SMS only: no chat", FeedItems.view(phone, "patient_send_btn").isShown());

        // once she follows the doctor on the patient app, the code opens her one conversation there
        RecordScreens.signUp(me.get("id").getAsString(), "{\"name\":\"扫码患者\",\"mobilePhone\":\"13700010603\"}");
        // The test takes the first to-do as the one her sign-up created; relateEMR uses its pushId
        // to tie her app account to the record made earlier, after which getPatient reports her IM
        // uid.
        String push = Doctors.post("getToDoList", "{\"token\":\"" + token + "\"}").getAsJsonArray("list").get(0)
                .getAsJsonObject().get("pushId").getAsString();
        Doctors.post("relateEMR", "{\"token\":\"" + token + "\",\"pushId\":\"" + push + "\",\"patient\":\"" + patient + "\"}");
        String uid = Doctors.post("getPatient", "{\"token\":\"" + token + "\",\"patient\":\"" + patient + "\"}").get("patientUid").getAsString();
        phone.back().picture(code).tap("btnScan");
        phone.tap("二维码");
        phone.tap("patient_send_btn");
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertEquals("扫码患者", FeedItems.text(phone, "main_toolBar_title"));
        // The chat's intent data carries targetId, which must equal her uid for this to be her
        // conversation.
        assertEquals(uid, phone.top().getIntent().getData().getQueryParameter("targetId"));
    }

    @Test
    public void aPatientAppAccountsCodeOpensHerToAddAndAsksHer() {
        JsonObject other = Doctors.login("13700000612", true);
        RecordScreens.signUp(other.get("id").getAsString(), "{\"name\":\"应用用户\",\"mobilePhone\":\"13700010612\"}");
        // The to-do raised by the sign-up carries the app user's patientUid, which the scanned
        // address then embeds.
        String uid = Doctors.post("getToDoList", "{\"token\":\"" + other.get("token").getAsString() + "\"}").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("patientUid").getAsString();
        Phone phone = Doctors.start("13700000613", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        phone.tap("btnScan").tap("二维码");
        ((CaptureActivity2) phone.top()).onResultCallback(TestServer.get().url() + "/patient/" + uid);
        // settle lets the lookup that onResultCallback started finish before the top screen is
        // checked.
        phone.settle();
        assertEquals(PatientScanActivity.class, phone.top().getClass());
        assertEquals("应用用户", FeedItems.text(phone, "name_tv"));
        // One tap both sends an invitation (checked by the toast) and opens PatientAddActivity
        // with her name filled in.
        phone.tap("patient_add_btn");
        assertEquals("发送好友邀请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PatientAddActivity.class, phone.top().getClass());
        assertEquals("应用用户", FeedItems.text(phone, "patient_name_edt"));
    }

    @Test
    public void anUnknownCodeIsUnusable() {
        Phone phone = Doctors.start("13700000604", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        phone.tap("btnScan");
        phone.tap("二维码");
        ((CaptureActivity2) phone.top()).onResultCallback(TestServer.get().url() + "/web/doctor/nobody");
        // An address in the doctor-page form whose id matches no doctor ends in the 二维码不可用 toast,
        // and the scanner stays open for another try.
        phone.settle();
        assertEquals("二维码不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(CaptureActivity2.class, phone.top().getClass());
    }

    @Test
    public void theFirstCameraGrantOpensTheCombinedScanner() {
        JsonObject colleague = Doctors.login("13700000606", true);
        Phone phone = combinedScanner("13700000605");
        // The QR scanner is the CaptureFragment in fragmentContainer; calling its callback takes
        // the place of a camera decode.
        CaptureFragment qr = (CaptureFragment) ((FragmentActivity) phone.top()).getSupportFragmentManager()
                .findFragmentById(FeedItems.id("fragmentContainer"));
        qr.onResultCallback(doctorCode(colleague));
        phone.settle();
        assertEquals(DoctorCenterActivity.class, phone.top().getClass());
        // The doctor page receives the found doctor as a PersonSearchBean under person_data, and
        // its id must be the scanned one.
        assertEquals(colleague.get("id").getAsString(),
                ((PersonSearchBean) phone.top().getIntent().getSerializableExtra("person_data")).getId());
    }

    @Test
    public void aDeniedCameraIsAskedForAgainAtTheNextScan() {
        // answer(false) denies the prompt and the app stays on MainActivity; the next btnScan has
        // to prompt again, and answer(true) then opens BiUtilitesScanActivity.
        Phone phone = Doctors.start("13700000614", true).tap("btnScan").answer(false);
        assertEquals(MainActivity.class, phone.top().getClass());
        assertEquals(BiUtilitesScanActivity.class, phone.tap("btnScan").answer(true).top().getClass());
    }

    @Test
    public void anUncertifiedDoctorIsSentToCertificationInsteadOfTheScanner() {
        // Started with certified false, the same tap leads to the certification result instead of
        // CaptureActivity.
        Phone phone = Doctors.start("13700000607", false).tab("我的").tap("mine_scan_code");
        assertEquals(CertificationResultActivity.class, phone.top().getClass());
    }

    @Test
    public void aPhotographedRecordPrefillsANewPatientForACertifiedDoctorOnly() throws Exception {
        Phone phone = camera("13700000608", true);
        // no picture before the camera: none is taken, the wait ends and the screen stays
        phone.tap("btnTakePhoto");
        assertEquals(CameraActivity.class, phone.top().getClass());
        assertFalse(phone.texts().contains("请稍候"));

        // record.png is a test resource holding a photographed paper record.
        File record = new File(ScanTest.class.getResource("/record.png").toURI());
        shoot(phone.picture(record));
        assertEquals(PatientAddActivity.class, phone.top().getClass());
        // OCR has filled the name, the age 56 and the female radio button from the record.
        assertEquals("王丽华", FeedItems.text(phone, "patient_name_edt"));
        assertEquals("56", FeedItems.text(phone, "patient_age_et"));
        assertTrue(((RadioButton) FeedItems.view(phone, "login_message_female_btn")).isChecked());
        phone.tap("patient_post_btn");
        // The test reads the first entry of getPatientList as the patient just posted.
        JsonObject saved = Doctors.post("getPatientList", "{\"token\":\"" + Doctors.token() + "\"}").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("王丽华", saved.get("name").getAsString());
        assertEquals("女", saved.get("sex").getAsString());

        // Shooting the same record as an uncertified doctor ends on CertificationResultActivity,
        // not the add form.
        assertEquals(CertificationResultActivity.class, shoot(camera("13700000610", false).picture(record)).top().getClass());

        // the combined scanner's record tab does the same
        phone = combinedScanner("13700000611").scroll("tvScan").tap("tvScan").picture(record).tap("camera_capture_button");
        // Up to ten settles while the combined scanner is still on top, because the OCR answer
        // arrives on a thread settle does not wait for; after that the next assertion reports
        // where it stopped.
        for (int i = 0; i < 10 && phone.top() instanceof BiUtilitesScanActivity; i++) phone.settle();
        assertEquals(PatientAddActivity.class, phone.top().getClass());
        assertEquals("王丽华", FeedItems.text(phone, "patient_name_edt"));
    }

    /** What 首页's scan opens once the system's permission screen answers that the camera is granted. */
    private static Phone combinedScanner(String mobile) {
        Phone phone = Doctors.start(mobile, true);
        // Denying first makes btnScan request permission, and that request is the next activity
        // the home screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        phone.tap("btnScan");
        Intent request = shadowOf(phone.top()).getNextStartedActivity();
        assertNotNull(request);
        // Granting before receiveResult makes later permission checks agree with the result being
        // delivered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The result carries the platform's permission-result extras, names and results as
        // parallel arrays, so the app's permission callback sees CAMERA as granted.
        shadowOf(phone.top()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        phone.settle();
        assertEquals(BiUtilitesScanActivity.class, phone.top().getClass());
        return phone;
    }

    /** A logged-in doctor's record camera, reached from the home screen. */
    private static Phone camera(String mobile, boolean certified) {
        // Grants the camera, taps btnScan and picks the 病历扫描 tab; certified decides later whether
        // a shot reaches the add form.
        Phone phone = Doctors.start(mobile, certified);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        phone.tap("btnScan");
        phone.tap("病历扫描");
        assertEquals(CameraActivity.class, phone.top().getClass());
        return phone;
    }

    /** Takes the photo and waits for the OCR's answer: Tesseract takes seconds, on a thread settle does not watch. */
    private static Phone shoot(Phone phone) {
        phone.tap("btnTakePhoto");
        // At most ten settles while 请稍候 is shown, so a slow OCR fails the caller's assertion
        // instead of hanging the test.
        for (int i = 0; i < 10 && phone.texts().contains("请稍候"); i++) phone.settle();
        return phone;
    }

    /** A picture as the app fetches it from this address. */
    private static File picture(String url) throws Exception {
        // createTempFile has already made the file, so the copy needs REPLACE_EXISTING, or
        // Files.copy throws FileAlreadyExistsException.
        File f = File.createTempFile("code", ".png");
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return f;
    }

    /** What a doctor's QR code carries: the address of the doctor's page (as getDoctorInfo's QR image shows). */
    private static String doctorCode(JsonObject doctor) {
        // Server address plus /web/doctor/ plus the doctor's id, handed to the scanner result and
        // to the fragment's callback.
        return TestServer.get().url() + "/web/doctor/" + doctor.get("id").getAsString();
    }

    @Test
    public void aRecordCameraDeniedTheCameraLeavesNoWaitUpAtTheShutter() {
        Phone phone = Doctors.start("13700000615", true);
        // Granted at first so btnScan opens the scan screen directly; denied just before 病历扫描 so
        // that the record camera has to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        phone.tap("btnScan");
        // the camera is turned off in the system's settings before the record camera opens; its prompt is denied
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        phone.tap("病历扫描").answer(false).tap("btnTakePhoto");
        assertEquals(CameraActivity.class, phone.top().getClass());
        // After the denied prompt the shutter tap must not leave the 请稍候 wait showing.
        assertFalse(phone.texts().contains("请稍候"));
    }
}
