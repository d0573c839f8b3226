/*
 * Creates a certified doctor and a patient on the test server, then walks the app from the 工作 tab
 * into that patient's EMR and edits it through the screens. Each check covers both the screen and
 * what getPatient or operationList return afterward. toEmr sets the patient field that stored()
 * and the operationList call read, so each test must call toEmr first. One test changes basic data
 * and the allergy, then a second patient's weight, which must reach her regimen's dosing screen.
 * The other adds a radiotherapy and a surgery whose pathology photo comes from a stubbed camera.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.fenmefen.tumourhelper.main.activity.EMRActivity;
import com.fenmefen.tumourhelper.main.activity.EMRMessageActivity;
import com.fenmefen.tumourhelper.main.activity.PatientPrescriptionViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** A patient's EMR, opened from the patient centre: basic data, history, radiotherapy, surgery. */
@RunWith(RobolectricTestRunner.class)
public class EmrTest {
    /**
     * Server id of the patient toEmr created; it stays null until toEmr runs.
     */
    private String patient;

    /** Main screen → 工作 → the patient → 编辑患者: the EMR. */
    private Phone toEmr(String mobile, String name) {
        Doctors.login(mobile, true);
        // The phone is 1350001 plus the last four digits of the doctor's mobile, so 13500000021
        // gives 13500010021 and the two tests' patients get different numbers.
        patient = RecordScreens.patient(name, "男", "非小细胞肺癌", "1350001" + mobile.substring(7));
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll(name).tap(name);
        phone.tap("btnEditPatient");
        assertEquals(EMRActivity.class, phone.top().getClass());
        return phone;
    }

    private JsonObject stored() {
        // Reads the record straight from the server with the token the app cached, so the asserts
        // see what was saved rather than what the screens display.
        return Doctors.post("getPatient", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + patient + "\"}");
    }

    @Test
    public void basicDataAndHistoryEditsAreSaved() {
        Phone phone = toEmr("13500000021", "赵六");
        phone.tap("titleEdit");
        assertEquals(EMRMessageActivity.class, phone.top().getClass());
        phone.tap("emr_sex_rel");
        phone.tap("女");
        phone.tap("emr_marry_rel");
        phone.tap("已婚");
        phone.tap("emr_height_rel").type("change_item_edt", "175").tap("change_item_btn");
        // The edit screen shows the height with a space, while the EMR summary checked after
        // saving shows it without one.
        assertEquals("175.0 cm", FeedItems.text(phone, "emr_height_tv"));
        phone.scroll("btn_save").tap("btn_save");
        assertEquals(EMRActivity.class, phone.top().getClass());
        assertEquals("175.0cm", FeedItems.text(phone, "height_tv"));

        phone.scroll("emr_allergy_rel").tap("emr_allergy_rel").type("change_about_edt", "青霉素过敏").tap("change_about_btn");
        assertEquals("修改成功", RecordScreens.toast());
        assertEquals("青霉素过敏", FeedItems.text(phone, "emr_allergy_tv"));

        JsonObject p = stored();
        assertEquals("女", p.get("sex").getAsString());
        assertEquals("已婚", p.get("marital").getAsString());
        assertEquals(175, p.get("height").getAsInt());
        // the body surface area follows the new height (Mosteller: sqrt(175 * 65 / 3600))
        assertEquals(1.78, p.get("area").getAsDouble(), 0.001);
        assertEquals("青霉素过敏", p.get("allergy").getAsString());

        // a second patient's record edited after the first's: her centre keeps her, its 用药方案 her cancer's regimens,
        // dosed for her as now saved
        RecordScreens.patient("钱八", "女", "乳腺癌", "13500000213");
        // Two backs leave the EMR and the first patient's centre for the 工作 list, where the second
        // patient, created on the server after launch, must now appear.
        phone.back().back().scroll("钱八").tap("钱八").tap("btnEditPatient").tap("titleEdit");
        phone.tap("emr_weight_rel").type("change_item_edt", "56.2").tap("change_item_btn").scroll("btn_save").tap("btn_save");
        // The regimens are filtered by the HER2阴性 subtype before TC is opened, and the dosing
        // screen must prefill the weight just saved.
        phone.back().tap("drug_rel").tap("HER2阴性").scroll("TC（多西他赛+环磷酰胺）").tap("TC（多西他赛+环磷酰胺）");
        assertEquals(PatientPrescriptionViewActivity.class, phone.top().getClass());
        assertEquals("钱八", FeedItems.text(phone, "cal_default_patient_name_tv"));
        assertEquals("56.2", FeedItems.text(phone, "cal_default_patient_weight_et"));
    }

    @Test
    public void aRadiotherapyAndASurgeryWithItsPathologyPhotoAreAdded() throws IOException {
        Phone phone = toEmr("13500000022", "赵七");

        phone.scroll("emr_radiotherapy_add_iv").tap("emr_radiotherapy_add_iv");
        assertEquals("添加放疗", FeedItems.text(phone, "main_toolBar_title"));
        // Posting with nothing filled in is refused with a toast and keeps the screen, which is
        // why date, area, fractions and dose are entered next.
        phone.tap("radiotherapy_post_btn");
        assertEquals("请输入完整数据", RecordScreens.toast());
        phone.tap("radiotherapy_time_rel").tap("选择");
        phone.type("radiotherapy_area_edt", "右肺").type("radiotherapy_amount_edt", "25").type("radiotherapy_dosage_edt", "50");
        phone.tap("radiotherapy_post_btn");
        assertEquals("添加成功", RecordScreens.toast());
        assertEquals(EMRActivity.class, phone.top().getClass());

        phone.tap("emr_surgery_add_iv");
        assertEquals("添加手术", FeedItems.text(phone, "main_toolBar_title"));
        phone.tap("surgery_category_rel");
        phone.tap("肺叶切除术");
        // A surgery with a category and a date but no pathology photo is refused.
        phone.tap("surgery_time_rel").tap("选择").tap("surgery_post_btn");
        assertEquals("请上传病理图", RecordScreens.toast());

        // the phone's camera writes its picture into the file the screen named, and answers OK
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The photo is handed to the phone before the taps, so it is ready when 拍摄 opens the
        // camera; the post then succeeds and returns to the EMR.
        phone.picture(RecordScreens.photo()).tap("surgery_image_rel").tap("拍摄").tap("surgery_post_btn");
        assertEquals(EMRActivity.class, phone.top().getClass());

        assertTrue(phone.texts().contains("右肺"));
        assertTrue(phone.texts().contains("肺叶切除术"));
        // The patient is new, so the first operation in the server's list is the one just added; a
        // non-empty download from its pathologyImage address shows the photo was uploaded.
        JsonObject op = Doctors.post("operationList", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + patient + "\"}")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("肺叶切除术", op.get("operation").getAsString());
        try (InputStream in = new URL(op.get("pathologyImage").getAsString()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }
}
