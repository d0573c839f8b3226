package com.fenmefen.tumourhelper;

import android.view.View;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * What the patient-record tests (EfficacyTest, FollowUpTest, WorkPushTest, EmrTest, GeneTest) need beyond Phone and
 * FeedItems: a patient with a regimen in use arranged on the server (the patient and regimen jobs
 * are tested elsewhere); and the patient's side, which has no app here: signing up on the doctor's page and handing
 * in a follow-up result on the plan's page.
 */
final class RecordScreens {
    private RecordScreens() {
    }

    static boolean shown(Phone phone, String id) {
        View v = FeedItems.view(phone, id);
        return v != null && v.isShown();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ------------------------------------------------------------ arranging

    static String today() {
        return LocalDate.now().toString();
    }

    /** A patient of the logged-in doctor (newPatient, as PatientAddActivity sends it); the patient's id. */
    static String patient(String name, String sex, String cancer, String mobile) {
        JsonObject a = Doctors.post("newPatient", "{\"token\":\"" + Doctors.token() + "\",\"name\":\"" + name + "\",\"sex\":\"" + sex
                + "\",\"age\":60,\"height\":170,\"weight\":65,\"cr\":80,\"cancer\":\"" + cancer + "\",\"mobilePhone\":\"" + mobile + "\"}");
        return a.get("patient").getAsString();
    }

    /** The regimen 培美曲塞+顺铂 given to the patient from today, next cycle on nextTime (prescriptionUse); the use's id. */
    static String regimenInUse(String patient, String nextTime) {
        String line = "\"unit\":\"mg/m²\",\"formula\":1,\"route\":\"静脉滴注\",\"time\":\"第1天\",\"interval\":\"每21天重复\",\"unit2\":\"mg\"";
        JsonObject a = Doctors.post("prescriptionUse", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + patient
                + "\",\"prescriptionId\":\"rx-nsclc-01\",\"name\":\"培美曲塞+顺铂\",\"beginTime\":\"" + today() + "\",\"nextTime\":\""
                + nextTime + "\",\"list\":[{\"name\":\"培美曲塞\",\"dosage\":\"500\"," + line + ",\"trueDosage\":\"900\"},"
                + "{\"name\":\"顺铂\",\"dosage\":\"75\"," + line + ",\"trueDosage\":\"135\"}]}");
        return a.get("pid").getAsString();
    }

    /** A patient signs up with the doctor on the doctor's page (what the doctor's QR code opens); the answer. */
    static JsonObject signUp(String doctorId, String json) {
        return Doctors.call("/web/doctor/" + doctorId, json);
    }

    /** A patient hands in a follow-up result (item, time "yyyy-MM", a photo) on the plan's page; the answer. */
    static JsonObject handIn(String planId, String item, String time) {
        JsonObject photo = new com.google.gson.Gson().fromJson(Doctors.send("/1.1/files/result.png", "image/png", png()), JsonObject.class);
        return Doctors.call("/web/follow_up/" + planId,
                "{\"item\":\"" + item + "\",\"time\":\"" + time + "\",\"image\":\"" + photo.get("url").getAsString() + "\"}");
    }

    /** A small photo (PNG) in a file, for the phone's camera and album. */
    static java.io.File photo() {
        return photo(40, 30);
    }

    /** A photo (PNG) of this size in a file, for the phone's camera and album. */
    static java.io.File photo(int width, int height) {
        try {
            java.io.File f = java.io.File.createTempFile("photo", ".png");
            java.nio.file.Files.write(f.toPath(), png(width, height));
            return f;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small photo (PNG). */
    static byte[] png() {
        return png(40, 30);
    }

    /** A photo (PNG) of this size. */
    static byte[] png(int width, int height) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffcc8866);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
