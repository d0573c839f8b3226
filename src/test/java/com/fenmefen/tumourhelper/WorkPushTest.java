/*
 * Fills the test server with patients, regimens, follow-up plans and sign-ups through the Doctors
 * and RecordScreens helpers. It then opens the 工作 tab on a Robolectric Phone and checks which
 * to-do cards and list rows appear, and where a tap or a long press leads. Each test first logs in
 * with its own mobile number, so the helper calls that follow use that doctor's Doctors.token().
 * plan builds the followUpUse request the tests share, and handing in a result against a plan's id
 * is what makes a 随访 row.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenmefen.tumourhelper.main.activity.ChemotherapyListActivity;
import com.fenmefen.tumourhelper.main.activity.DiseaseStageDetailActivity;
import com.fenmefen.tumourhelper.main.activity.EMRActivity;
import com.fenmefen.tumourhelper.main.activity.EMRDrugDetailActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.fenmefen.tumourhelper.main.activity.PatientCenterActivity;
import com.fenmefen.tumourhelper.main.activity.WebActivity;
import com.fenmefen.tumourhelper.main.activity.WorkDrugRemindActivity;
import com.fenmefen.tumourhelper.main.activity.WorkNewPersonActivity;
import com.fenmefen.tumourhelper.main.activity.WorkVisitActivity;
import com.fenmefen.tumourhelper.main.activity.WorkVisitRemindActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

/**
 * The work tab's to-do pushes. The server makes them from what it holds: a regimen in use falling due (用药提醒),
 * a follow-up item falling due (随访提醒), a result the patient hands in on the plan's page (随访), a patient signing
 * up on the doctor's page (新人).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkPushTest {
    /** A plan of one item (胸部CT) in this month or a later one, as AccessPostActivity sends it; the plan's id. */
    private static String plan(String patient, LocalDate month) {
        // The month goes into useTimeList without zero padding, so month value 3 is sent as 3月,
        // not 03月. The server's reply carries the new plan's id, which handIn needs later.
        return Doctors.post("followUpUse", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + patient
                + "\",\"followUpId\":\"fu-nsclc-adv\",\"list\":[{\"item\":\"胸部CT\",\"useTimeList\":[\"" + month.getYear() + "年"
                + month.getMonthValue() + "月\"]}]}").get("id").getAsString();
    }

    @Test
    public void aRegimenDueTodayIsADrugReminder() {
        // The login has to come first because every helper call after it sends this doctor's
        // token.
        Doctors.login("13500000041", true);
        String patient = RecordScreens.patient("孙八", "男", "非小细胞肺癌", "13500010041");
        // 孙八 has only a regimen due today, so 孙八 is the patient the drug reminder list must show.
        RecordScreens.regimenInUse(patient, RecordScreens.today());
        // a cycle due today that a later one superseded is no longer due
        String other = RecordScreens.patient("孙九", "男", "非小细胞肺癌", "13500020041");
        RecordScreens.regimenInUse(other, RecordScreens.today());
        RecordScreens.regimenInUse(other, LocalDate.now().plusDays(21).toString());
        Phone phone = new Phone().launch().tab("工作");
        // The card shows today's date followed by 到期, and the next step taps that same text to
        // open the list.
        assertEquals(RecordScreens.today() + " 到期", FeedItems.text(phone, "chemotherapy_alert_tv"));

        phone.tap(RecordScreens.today() + " 到期"); // the card's words open it
        assertEquals(ChemotherapyListActivity.class, phone.top().getClass());
        assertFalse(phone.texts().contains("孙九"));
        phone.tap("孙八");
        assertEquals(WorkDrugRemindActivity.class, phone.top().getClass());
        // The trailing newline makes the match stop at the end of the drug name, so it does not
        // match only the start of a longer line.
        assertTrue(phone.texts().contains("培美曲塞\n"));
        assertTrue(phone.texts().contains("900 mg"));
        // mine_info on the reminder leads to that patient's record, which is identified here by
        // its name.
        phone.tap("mine_info");
        assertEquals(EMRActivity.class, phone.top().getClass());
        assertEquals("孙八", FeedItems.text(phone, "name_tv"));
    }

    @Test
    public void aFollowUpItemDueIsRemindedAndAResultHandedInOpensItsCycle() {
        Doctors.login("13500000042", true);
        String patient = RecordScreens.patient("孙九", "男", "非小细胞肺癌", "13500010042");
        // The distant start date is what the drug detail shows later, which ties that screen to
        // this regimen.
        RecordScreens.regimenInUse(patient, "2099-01-01");
        // A plan for this month produces the 随访提醒 due on the first of the month, which is checked
        // further down.
        plan(patient, LocalDate.now());
        String later = plan(patient, LocalDate.now().plusMonths(1));
        // LocalDate prints as yyyy-MM-dd, so the first seven characters are the year and the
        // zero-padded month. That is a different format from the 年/月 one plan sends.
        String month = LocalDate.now().plusMonths(1).toString().substring(0, 7);
        // handIn targets the next month's plan, whose result then appears as the 上传了胸部CT结果 row.
        assertEquals(1, RecordScreens.handIn(later, "胸部CT", month).get("success").getAsInt());

        Phone phone = new Phone().launch().tab("工作");
        phone.tap("work_follow_up_rel");
        phone.tap("孙九 上传了胸部CT结果");
        assertEquals(WorkVisitActivity.class, phone.top().getClass());
        // The visit screen shows the regimen in use for the patient who handed in the result, and
        // the row tapped next opens its drug detail.
        assertEquals("培美曲塞+顺铂", FeedItems.text(phone, "visit_prescription_tv"));
        assertEquals("A1", FeedItems.text(phone, "visit_content_tv"));
        phone.tap("visit_content_rel");
        assertEquals(EMRDrugDetailActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("2099-01-01"));
        // These two backs leave the drug detail and the visit screen.
        phone.back().back();

        // withDayOfMonth(1) prints as yyyy-MM-01, the due date of this month's plan item.
        phone.tap(LocalDate.now().withDayOfMonth(1) + " 到期");
        assertEquals(WorkVisitRemindActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("胸部CT"));
        phone.tap("work_visit_remind_btn");
        // The remind button answers with the 提醒成功 toast.
        assertEquals("提醒成功", RecordScreens.toast());
    }

    @Test
    public void aResultTakenOffTheListStaysOffAfterAnotherIsOpened() {
        Doctors.login("13500000095", true);
        String month = LocalDate.now().plusMonths(1).toString().substring(0, 7);
        for (String[] p : new String[][]{{"孙六", "13500010096"}, {"孙七", "13500010097"}}) {
            String patient = RecordScreens.patient(p[0], "男", "非小细胞肺癌", p[1]);
            // Both patients hand in a result for next month, so the list has two rows and the
            // deletion can be told apart from the one left.
            RecordScreens.handIn(plan(patient, LocalDate.now().plusMonths(1)), "胸部CT", month);
        }
        Phone phone = new Phone().launch().tab("工作").tap("work_follow_up_rel");
        // hold is a long press, and its menu offers 从列表中删除.
        phone.hold("孙七 上传了胸部CT结果").tap("从列表中删除");
        assertFalse(phone.texts().contains("孙七 上传了胸部CT结果"));
        phone.tap("孙六 上传了胸部CT结果");
        assertEquals(WorkVisitActivity.class, phone.top().getClass());
        // Coming back from another result redraws the list, so the row that was deleted must stay
        // off after the redraw as well.
        phone.back();
        assertTrue(phone.texts().contains("孙六 上传了胸部CT结果"));
        assertFalse("the deleted result stays off", phone.texts().contains("孙七 上传了胸部CT结果"));
    }

    @Test
    public void aSignUpTakenOffTheListStaysOffAfterAnotherIsOpened() {
        String me = Doctors.login("13500000094", true).get("id").getAsString();
        RecordScreens.signUp(me, "{\"name\":\"周七\",\"sex\":\"女\",\"age\":50,\"mobilePhone\":\"13500010094\"}");
        RecordScreens.signUp(me, "{\"name\":\"郑七\",\"sex\":\"男\",\"age\":60,\"mobilePhone\":\"13500010095\"}");
        Phone phone = new Phone().launch().tab("工作").tap("work_new_patient_rel");
        // The same long-press deletion as for results, here applied to sign-up rows.
        phone.hold("郑七 关注了您").tap("从列表中删除");
        assertFalse(phone.texts().contains("郑七 关注了您"));
        phone.tap("周七 关注了您");
        assertEquals(WorkNewPersonActivity.class, phone.top().getClass());
        phone.back();
        assertTrue(phone.texts().contains("周七 关注了您"));
        assertFalse("the deleted sign-up stays off", phone.texts().contains("郑七 关注了您"));
    }

    @Test
    public void aResultOfAPatientWithoutARegimenShowsNoRegimenRow() {
        Doctors.login("13500000046", true);
        // No regimenInUse is set for 孙十, so the visit screen has no regimen to show.
        String patient = RecordScreens.patient("孙十", "男", "非小细胞肺癌", "13500010046");
        String later = plan(patient, LocalDate.now().plusMonths(1));
        RecordScreens.handIn(later, "胸部CT", LocalDate.now().plusMonths(1).toString().substring(0, 7));
        Phone phone = new Phone().launch().tab("工作").tap("work_follow_up_rel");
        phone.tap("孙十 上传了胸部CT结果");
        assertEquals(WorkVisitActivity.class, phone.top().getClass());
        // isShown is false when the row or any parent is not visible, so a hidden regimen row
        // fails the check either way.
        assertFalse(FeedItems.view(phone, "visit_content_rel").isShown());
    }

    @Test
    public void aPatientWhoSignsUpIsGivenARecordOrJoinedToTheirs() {
        String me = Doctors.login("13500000043", true).get("id").getAsString();
        // This record's mobile number is the same as the one 吴十 signs up with below, and that is
        // what the later merge links on.
        String known = RecordScreens.patient("吴十", "女", "乳腺癌", "13500010044");
        RecordScreens.signUp(me, "{\"name\":\"周九\",\"sex\":\"女\",\"age\":50,\"mobilePhone\":\"13500010043\"}");
        RecordScreens.signUp(me, "{\"name\":\"吴十\",\"sex\":\"女\",\"age\":45,\"mobilePhone\":\"13500010044\"}");
        RecordScreens.signUp(me, "{\"name\":\"郑八\",\"sex\":\"男\",\"age\":60,\"mobilePhone\":\"13500010047\"}");
        Phone phone = new Phone().launch().tab("工作");

        // a sign-up the doctor leaves: a long press takes it off the list
        phone.tap("work_new_patient_rel");
        phone.hold("郑八 关注了您").tap("从列表中删除");
        // The deletion reaches the server, because the to-do list fetched directly no longer names
        // 郑八.
        assertFalse(Doctors.post("getToDoList", "{\"token\":\"" + Doctors.token() + "\"}").toString().contains("郑八"));

        // a new patient: a record is made with the cancer the doctor picks
        phone.tap("周九 关注了您");
        assertEquals(WorkNewPersonActivity.class, phone.top().getClass());
        phone.tap("create_btn");
        // Creating a record before a cancer is picked is refused with this toast.
        assertEquals("请先选择病种", RecordScreens.toast());
        phone.tap("cancer_select_rel");
        assertEquals("选择病种", FeedItems.text(phone, "main_toolBar_title"));
        phone.tap("非小细胞肺癌");
        // and its stage, worked out on the staging screens (T2a N2 M0), handed back to the record
        phone.tap("time_select_rel").tap("非小细胞肺癌TNM分期").tap("肿瘤最大径>3cm且≤4cm，或侵犯主支气管、脏层胸膜")
                .tap("同侧纵隔和/或隆突下淋巴结转移").tap("无远处转移").tap("disease_stage_result_save_btn");
        assertEquals(WorkNewPersonActivity.class, phone.top().getClass());
        phone.tap("create_btn");
        assertEquals(PatientCenterActivity.class, phone.top().getClass());
        assertEquals("周九", FeedItems.text(phone, "name_tv"));
        assertTrue(phone.texts().contains("IIIA期"));
        assertEquals("非小细胞肺癌", FeedItems.text(phone, "cancer_tv"));
        phone.back();

        // a patient the doctor already has (by phone): joined to that record
        phone.tap("吴十 关注了您");
        phone.tap("combine_btn");
        assertEquals("合并成功", RecordScreens.toast());
        assertEquals(PatientCenterActivity.class, phone.top().getClass());
        JsonObject p = Doctors.post("getPatient", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + known + "\"}");
        // After the merge, the existing record holds a non-empty patientUid that links it to the
        // app patient.
        assertTrue(p.get("patientUid").getAsString().length() > 0);
    }

    /** A sign-up's to-do shows the minute it came in, also at a second that a float would round into another minute. */
    @Test
    public void aSignUpShowsTheMinuteItCameIn() throws InterruptedException {
        String me = Doctors.login("13500000096", true).get("id").getAsString();
        long now;
        // now is in seconds, and near today's values a float keeps only multiples of 128 seconds.
        // The loop sleeps until both now and now+2 would round into a different minute. For
        // example, 1700000040 s is minute 28333334, but as a float it becomes 1700000000, which is
        // minute 28333333; 1700000042 behaves the same way. The two extra seconds leave time for
        // the sign-up to arrive within the same window.
        while ((long) (float) (now = System.currentTimeMillis() / 1000) / 60 == now / 60 || (long) (float) (now + 2) / 60 == (now + 2) / 60) {
            Thread.sleep(200);
        }
        RecordScreens.signUp(me, "{\"name\":\"冯七\",\"sex\":\"男\",\"age\":52,\"mobilePhone\":\"13500010096\"}");
        long time = Doctors.post("getToDoList", "{\"token\":\"" + Doctors.token() + "\"}").getAsJsonArray("list").get(0)
                .getAsJsonObject().get("timestamp").getAsLong();
        Phone phone = new Phone().launch().tab("工作");
        // The card must show the minute of the exact server timestamp in h:mm form, so a value
        // rounded through a float would fail here.
        assertEquals(new SimpleDateFormat("h:mm").format(new Date(time * 1000)), FeedItems.text(phone, "new_patient_time_tv"));
    }

    /** A new patient's staging: its result offers its own save alone, and left unsaved, a later 病种分期 offers the patients again. */
    @Test
    public void aNewPatientsStagingLeftUnsavedEndsWithHerScreen() {
        String me = Doctors.login("13500000048", true).get("id").getAsString();
        RecordScreens.signUp(me, "{\"name\":\"冯七\",\"sex\":\"女\",\"age\":50,\"mobilePhone\":\"13500010048\"}");
        Phone phone = new Phone().launch().tab("工作");
        phone.tap("work_new_patient_rel").tap("冯七 关注了您").tap("cancer_select_rel").tap("非小细胞肺癌");
        phone.tap("time_select_rel").tap("非小细胞肺癌TNM分期").tap("肿瘤最大径≤1cm").tap("无区域淋巴结转移").tap("无远处转移");
        // On the new patient's path, the result screen offers only its own save button.
        assertTrue(RecordScreens.shown(phone, "disease_stage_result_save_btn"));
        assertFalse("no 保存到患者 heading over it", RecordScreens.shown(phone, "stage_btn_container"));
        // backed out unsaved: the stage steps, the new patient's screen, the list of new patients
        phone.back().back().back().back().back();
        assertEquals(MainActivity.class, phone.top().getClass());
        // Going back to the 我的 tab's 病种分期 tool with the same answers must again offer to create a
        // patient. This shows that the unsaved new-patient staging did not leave its mode behind.
        phone.tab("我的").scroll("病种分期").tap("病种分期").tap("胸部肿瘤").tap("非小细胞肺癌").tap("非小细胞肺癌TNM分期");
        phone.tap("肿瘤最大径≤1cm").tap("无区域淋巴结转移").tap("无远处转移");
        assertTrue(RecordScreens.shown(phone, "stage_create_patient_btn") && RecordScreens.shown(phone, "stage_btn_container"));
    }

    /** NewPatientStageActivity: a staging table whose creditScore is above the doctor's points is refused. */
    @Test
    public void aStagingTableAboveTheDoctorsPointsIsRefused() {
        // not certified: 1 point for today's login and 5 for the patient who signed up
        String me = Doctors.login("13500000045", false).get("id").getAsString();
        RecordScreens.signUp(me, "{\"name\":\"郑十一\",\"sex\":\"女\",\"age\":40,\"mobilePhone\":\"13500010045\"}");
        Phone phone = new Phone().launch().tab("工作");
        phone.tap("work_new_patient_rel");
        phone.tap("郑十一 关注了您");
        phone.tap("time_select_rel");
        // Staging, like creating a record, needs a cancer to be picked first.
        assertEquals("请先选择病种", RecordScreens.toast());

        phone.tap("cancer_select_rel");
        phone.tap("非小细胞肺癌");
        phone.tap("time_select_rel");
        phone.tap("非小细胞肺癌TNM分期"); // creditScore 0
        assertEquals(DiseaseStageDetailActivity.class, phone.top().getClass());
        // These two backs leave the staging table and the table list and return to the new
        // patient's screen.
        phone.back().back();

        phone.tap("cancer_select_rel");
        phone.tap("乳腺癌");
        phone.tap("time_select_rel");
        phone.tap("乳腺癌TNM分期"); // creditScore 20
        // The doctor has 6 points, 1 for the login and 5 for the sign-up, which is below the
        // table's 20, so the table is refused with this text.
        assertTrue(phone.texts().contains("你的积分未达到20，暂不能查看"));
        phone.tap("提高积分");
        // 提高积分 opens a web page.
        assertEquals(WebActivity.class, phone.top().getClass());
    }
}
