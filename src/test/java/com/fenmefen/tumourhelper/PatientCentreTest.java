/*
 * Drives the patient centre end to end in one Robolectric test. The server side is set up first: a
 * doctor logs in, a patient signs up with that doctor, and the doctor's 新人 to-do entries are
 * turned into records. Only then is the phone launched, so the 工作 list loads the new patient. From
 * the centre, the test opens the diary, EMR, follow-up, trials and chat in turn, going back to the
 * centre after each one.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.widget.NestedScrollView;

import com.fenmefen.tumourhelper.bean.PatientDiaryActivity;
import com.fenmefen.tumourhelper.main.activity.CommunicationActivity;
import com.fenmefen.tumourhelper.main.activity.EMRActivity;
import com.fenmefen.tumourhelper.main.activity.PatientAccessAddActivity;
import com.fenmefen.tumourhelper.main.activity.PatientCenterActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionClinicActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A patient's centre: header, diary, EMR, follow-up, trials and the chat with the patient. */
@RunWith(RobolectricTestRunner.class)
public class PatientCentreTest {

    @Test
    public void theCentreShowsThePatientAndOpensTheDiaryRecordsAndTheChat() {
        JsonObject doctor = Doctors.login("13400000021", true);
        String token = doctor.get("token").getAsString();
        // The two minute stamps taken around the record's creation bracket its diary time. If
        // creation runs from 10时59分 to 11时00分, either value is accepted.
        SimpleDateFormat hm = new SimpleDateFormat("HH时mm分");
        String before = hm.format(new Date());
        // the patient signed up with the doctor in the patient app, and the doctor made their record from the to-do
        RecordScreens.signUp(doctor.get("id").getAsString(),
                "{\"name\":\"孙七\",\"mobilePhone\":\"13400000211\",\"sex\":\"男\",\"age\":58,\"cancer\":\"非小细胞肺癌\"}");
        // Each to-do entry of category 新人 gets one createEMR call. Other categories are skipped,
        // and with no 新人 entry the tap on 孙七 below finds no row.
        for (JsonElement e : Doctors.post("getToDoList", "{\"token\":\"" + token + "\"}").getAsJsonArray("list")) {
            if (e.getAsJsonObject().get("category").getAsString().equals("新人")) {
                Doctors.post("createEMR", "{\"token\":\"" + token + "\",\"pushId\":\"" + e.getAsJsonObject().get("pushId").getAsString() + "\"}");
            }
        }
        String after = hm.format(new Date());
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll("孙七").tap("孙七");
        assertEquals(PatientCenterActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("孙七") && phone.texts().contains("非小细胞肺癌"));
        // Fails if either button shows, since the patient has no regimen yet.
        assertFalse("no regimen yet: nothing to repeat or change",
                phone.top().findViewById(R.id.work_chemotherapy_re_btn).isShown()
                        || phone.top().findViewById(R.id.work_chemotherapy_change_btn).isShown());
        // the centre is longer than the screen: a flick takes it to its end
        NestedScrollView centre = FeedItems.find(phone.top().getWindow().getDecorView(), NestedScrollView.class);
        // A scrollY above zero proves the flick moved the centre. canScrollVertically(1) being
        // false proves it reached the end.
        phone.scroll();
        assertTrue(centre.getScrollY() > 0);
        assertFalse(centre.canScrollVertically(1));

        phone.tap("xk_patient_diary_rl");
        assertEquals(PatientDiaryActivity.class, phone.top().getClass());
        assertEquals("患者日记", FeedItems.text(phone, "main_toolBar_title"));
        assertTrue(phone.texts(), phone.texts().contains("创建患者档案：非小细胞肺癌") && phone.texts().contains("建档"));
        String at = FeedItems.text(phone, "home_timeline_timestamp_tv");
        // Matches before or after, so a minute that turns during record creation still passes.
        assertTrue("the time the record was made: " + at, at.equals(before) || at.equals(after));
        // Each back returns to the centre, so the next id tap is looked up on the centre's views.
        phone.back();

        phone.scroll("btnEditPatient").tap("btnEditPatient");
        assertEquals(EMRActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("孙七"));
        phone.back();

        phone.tap("access_rel");
        // Without a saved plan, access_rel opens the screen for adding a plan, not a schedule.
        assertEquals("no follow-up plan yet: the plans to add", PatientAccessAddActivity.class, phone.top().getClass());
        phone.back();

        phone.scroll("research_rel").tap("research_rel");
        assertEquals(PrescriptionClinicActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("PD-1抑制剂联合培美曲塞和卡铂一线治疗晚期非鳞状非小细胞肺癌的随机、双盲III期研究"));
        phone.back();

        phone.tap("patient_message_iv");
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("孙七"));
        // the chat's title leads back to the patient's page (found by the patient's app id)
        phone.tap("main_toolBar_title");
        // The chat title's tap must land on the centre of this same patient, checked by the name
        // shown.
        assertEquals(PatientCenterActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("孙七"));
    }
}
