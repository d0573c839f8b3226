package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.fenmefen.tumourhelper.main.activity.PatientAddActivity;
import com.fenmefen.tumourhelper.main.activity.PatientCenterActivity;
import com.fenmefen.tumourhelper.main.activity.PhoneEditActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The patient workbench (WorkFragment's list: filter, delete, call, invite) and adding a patient. */
@RunWith(RobolectricTestRunner.class)
public class PatientTest {

    @Test
    public void theWorkbenchListsFiltersAndDeletesPatients() {
        String token = Doctors.login("13400000011", true).get("token").getAsString();
        patient(token, "张三", "13400000111");
        patient(token, "李四", "13400000112");
        patient(token, "张小明", "13400000113");
        Phone phone = new Phone().launch().tab("工作");
        assertTrue(phone.texts().contains("张三") && phone.texts().contains("李四") && phone.texts().contains("张小明"));

        phone.type("work_search_et", "张");
        assertTrue(phone.texts().contains("张三") && phone.texts().contains("张小明"));
        assertFalse("the filter keeps names with 张 only", phone.texts().contains("李四"));

        phone.scroll("张三").hold("张三");
        assertTrue(phone.texts().contains("你确定要删除张三的相关信息吗?"));
        phone.tap("确定");
        assertEquals("the patient pressed in the filtered list is the one deleted", List.of("张小明", "李四"), names(token));
        assertFalse(phone.texts().contains("张三"));
    }

    @Test
    public void callingAndInvitingAPatientFromTheList() {
        String token = Doctors.login("13400000012", true).get("token").getAsString();
        String id = patient(token, "王小二", "13400000121");
        Phone phone = new Phone().launch().tab("工作");

        phone.scroll("patient_call_iv").tap("patient_call_iv");
        assertTrue(phone.texts().contains("13400000121"));
        phone.tap("telephone_family_ll");
        assertEquals("暂无患者家属电话", ShadowToast.getTextOfLatestToast());
        Intent dial = tapAndCatch(phone, "telephone_patient_ll");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13400000121", dial.getDataString());

        phone.tap("telephone_edit_iv");
        assertEquals(PhoneEditActivity.class, phone.top().getClass());
        phone.type("telephone_family_et", "13400000122").tap("phone_edit_save_tv");
        assertEquals(MainActivity.class, phone.top().getClass());
        assertEquals("13400000122", patientById(token, id).get("emergencyPhone").getAsString());

        phone.tap("patient_message_iv");
        Intent sms = tapAndCatch(phone, "share_sms_rel");
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13400000121", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("/patientCode/")
                && sms.getStringExtra("sms_body").endsWith("/" + id));
    }

    @Test
    public void addingAPatientLandsOnTheirCentre() {
        Phone phone = Doctors.start("13400000013", true).tab("工作");
        phone.scroll("tvAddPetient").tap("tvAddPetient");
        assertEquals(PatientAddActivity.class, phone.top().getClass());
        assertEquals("新建患者", FeedItems.text(phone, "main_toolBar_title"));
        phone.type("patient_name_edt", "赵敏").tap("login_message_female_btn").type("patient_age_et", "52")
                .type("patient_height_edt", "160").type("patient_weight_et", "55").type("patient_cr_edit", "70")
                .type("patient_phone_edt", "13400000131");
        phone.tap("patient_cancer_tv");
        phone.tap("乳腺癌");
        assertEquals(PatientAddActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("乳腺癌"));
        phone.tap("patient_post_btn");

        assertEquals(PatientCenterActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("赵敏") && phone.texts().contains("乳腺癌"));
        JsonObject p = Doctors.post("getPatientList", "{\"token\":\"" + Doctors.token() + "\"}").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("女", p.get("sex").getAsString());
        assertEquals(52, p.get("age").getAsInt());
        assertEquals(1.56, p.get("area").getAsDouble(), 0.001);
        assertEquals("13400000131", p.get("mobilePhone").getAsString());
    }

    @Test
    public void theAddFormRefusesAWrongPhoneAndAMissingName() {
        Phone phone = Doctors.start("13400000014", true).tab("工作");
        phone.scroll("work_add_patient_btn").tap("work_add_patient_btn");
        phone.type("patient_name_edt", "钱二").type("patient_phone_edt", "1340000").tap("patient_post_btn");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(PatientAddActivity.class, phone.top().getClass());

        phone.type("patient_name_edt", "").type("patient_phone_edt", "13400000141").tap("patient_post_btn");
        assertEquals("请输入完整数据", ShadowToast.getTextOfLatestToast());
        assertEquals(PatientAddActivity.class, phone.top().getClass());
        assertTrue(names(Doctors.token()).isEmpty());
    }

    @Test
    public void anUncertifiedDoctorIsSentToCertificationInsteadOfAddingAPatient() {
        Phone phone = Doctors.start("13400000015", false).tab("工作");
        phone.scroll("tvAddPetient").tap("tvAddPetient");
        assertEquals(CertificationResultActivity.class, phone.top().getClass());
    }

    // ------------------------------------------------------------ helpers (also used by the other patient tests)

    /** A patient of the doctor, made on the server as the add form makes it; the patient's id. */
    static String patient(String token, String name, String phone) {
        return Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"" + name + "\",\"sex\":\"男\",\"age\":60,"
                + "\"height\":170,\"weight\":65,\"cr\":80,\"cancer\":\"非小细胞肺癌\",\"mobilePhone\":\"" + phone + "\"}")
                .get("patient").getAsString();
    }

    static List<String> names(String token) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : Doctors.post("getPatientList", "{\"token\":\"" + token + "\"}").getAsJsonArray("list")) {
            l.add(e.getAsJsonObject().get("name").getAsString());
        }
        return l;
    }

    static JsonObject patientById(String token, String id) {
        return Doctors.post("getPatient", "{\"token\":\"" + token + "\",\"patient\":\"" + id + "\"}");
    }

    /**
     * Taps the view with this id name (dialogs first) and answers the last intent the tap started, before the phone
     * runs on (the phone's own apps, the dialer or the SMS app, are not here).
     */
    static Intent tapAndCatch(Phone phone, String id) {
        View v = FeedItems.view(phone, id);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedActivity() != null) {
            // what was started before the tap
        }
        Phone.reach(v);
        v.performClick();
        Intent last = null;
        for (Intent i = app.getNextStartedActivity(); i != null; i = app.getNextStartedActivity()) {
            last = i;
        }
        phone.settle();
        assertNotNull("the tap started nothing", last);
        return last;
    }
}
