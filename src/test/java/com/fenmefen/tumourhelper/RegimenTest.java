/*
 * Robolectric tests of 方案指南, the regimen library reached from 我的, driven through Phone and the
 * RegimenScreens helpers while Doctors arranges regimens, patients and credit points on the test
 * server. Browsing and favouriting by cancer, the uncertified gate, the dose form's body surface
 * area and creatinine clearance with the doses worked out from them, opening another doctor's
 * regimen for points, and error reports are covered. Regimens are posted with newPrescription
 * under NSCLC and TAG, and the screens then find them under NSCLC and NON_SQUAMOUS, the path
 * regimensOf taps through. Most steps are checked on the screen and again in what the server
 * stores.
 */
package com.fenmefen.tumourhelper;

import static com.fenmefen.tumourhelper.FeedItems.text;
import static com.fenmefen.tumourhelper.RegimenScreens.regimensOf;
import static com.fenmefen.tumourhelper.RegimenScreens.tapInRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.main.activity.CancerActivity;
import com.fenmefen.tumourhelper.main.activity.CancerListActivity;
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity;
import com.fenmefen.tumourhelper.main.activity.PresViewerActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionDetailActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionFeedbackActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionMyViewActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionSaveActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionView2Activity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The regimen library from the "我的" toolbox (方案指南): browsing and favouriting by cancer, the certification gate,
 * dosing a regimen for a patient, another doctor's regimen paid with credit points, and reporting an error.
 */
@RunWith(RobolectricTestRunner.class)
public class RegimenTest {
    /**
     * The cancer, its sub-type page and the tag the arranged regimens are filed under; regimensOf
     * and the taps reach them by these texts.
     */
    private static final String NSCLC = "非小细胞肺癌";
    private static final String NON_SQUAMOUS = "非鳞状细胞癌";
    private static final String TAG = "IV期/一线治疗/非鳞状细胞癌";
    /**
     * A trial title that must show only under the non-squamous tags it names.
     */
    private static final String TRIAL = "PD-1抑制剂联合培美曲塞和卡铂一线治疗晚期非鳞状非小细胞肺癌的随机、双盲III期研究";

    @Test
    public void guidelinesAreBrowsedByCancerAndTheCancerAndARegimenFavourited() {
        Phone phone = Doctors.start("13300000101", true);
        phone.tab("我的");
        phone.scroll("方案指南").tap("方案指南");
        assertEquals(CancerListActivity.class, phone.top().getClass());
        // tapInRow finds the favourite icon by walking up from the shown NSCLC text to its row; 确定
        // confirms the favourite.
        tapInRow(phone, NSCLC, "item_cancer_isFavorite").tap("确定");
        // listed in 我的收藏 at once, and opened from there
        assertTrue(phone.tap("我的收藏").texts().contains(NSCLC));
        phone.tap(NSCLC);
        assertEquals(CancerActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("一线治疗"));
        phone.tap(NON_SQUAMOUS);
        assertEquals(PrescriptionDetailActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("培美曲塞+顺铂"));
        // 方案2 shows that standard regimens past the first are listed too.
        assertTrue("every standard regimen shows", phone.texts().contains("方案2"));
        RecyclerView trials = phone.top().findViewById(R.id.prescription_new_research_rv);
        // The new-research list holds exactly one trial.
        assertEquals("最新研究方案: the non-squamous trial, not the EGFR-mutant one", 1, trials.getAdapter().getItemCount());
        assertTrue("培美曲塞+卡铂's own trials list it", FeedItems.byText(FeedItems.view(phone, "item_trials_lv"), TRIAL) != null);
        // Favourites the standard regimen; the server's favourite list is then checked for both
        // the cancer and rx-nsclc-01.
        phone.tap("item_standard_save_iv").tap("确定");

        JsonObject fav = Doctors.post("getFavorite", tokenJson());
        String favs = fav.getAsJsonArray("favoriteList").toString();
        assertTrue(favs, favs.contains("\"name\":\"" + NSCLC + "\""));
        assertTrue(favs, favs.contains("\"prescriptionId\":\"rx-nsclc-01\""));
        // 紫杉醇+卡铂 shares its 卡铂, but a trial that names its tags is listed under them only
        phone.back().tap("鳞状细胞癌");
        assertTrue(phone.texts().contains("紫杉醇+卡铂"));
        assertFalse(phone.texts().contains(TRIAL));
        // EGFR突变's page lists the trial for IV期 EGFR-mutant disease
        assertTrue(phone.back().tap("EGFR突变").texts().contains("奥希替尼治疗EGFR突变阳性IV期非小细胞肺癌的II期研究"));
        // back on 方案指南, its favourites list is made from them
        phone.back().back();
        assertEquals(CancerListActivity.class, phone.top().getClass());
        RecyclerView favourites = phone.top().findViewById(R.id.favorite_list_rv);
        // One row per favourite the server returns, cancers and regimens alike.
        assertEquals(fav.getAsJsonArray("favoriteList").size(), favourites.getAdapter().getItemCount());
        // the entry after the cancers (still chosen) shows them in place of the sub-list, and one opens
        assertTrue(favourites.isShown());
        phone.tap("培美曲塞+顺铂");
        assertEquals(PrescriptionView2Activity.class, phone.top().getClass());
        // opened from 方案指南, it shows no patient form, its 下一步 among it
        assertFalse(FeedItems.view(phone, "prescription_btn").isShown());
        // only there: a patient's 历史方案 shows it, after a restart on 方案指南's page and once back from 方案指南
        PatientTest.patient(Doctors.token(), "赵建国", "13300001011");
        // After a fresh launch the history regimen must show its patient section.
        assertTrue(RecordScreens.shown(oldRegimen(phone.launch()), "cal_default_patient_ll"));
        // Visiting 方案指南 and leaving it must not hide the patient section on the history regimen
        // afterwards.
        phone.launch().tab("我的").scroll("方案指南").tap("方案指南").back();
        assertTrue(RecordScreens.shown(oldRegimen(phone), "cal_default_patient_ll"));
        // no picture on it but 更多BSA's arrow, nor the 体表面积修正 heading, until 更多BSA opens the limb figure under it
        View arrow = FeedItems.view(phone, "bsa_more_fold_down");
        // Within the scroll view Phone.first finds no ImageView other than the fold arrow, so no
        // picture is drawn until 更多BSA opens.
        assertNull(Phone.first(FeedItems.find(phone.top().getWindow().getDecorView(), NestedScrollView.class), v -> v instanceof ImageView && v != arrow));
        assertFalse(RecordScreens.shown(phone, "padding"));
        phone.scroll("btn_more_bsa").tap("btn_more_bsa");
        // Opening 更多BSA shows both the heading and the limb figure.
        assertTrue(RecordScreens.shown(phone, "padding") && RecordScreens.shown(phone, "bsa_l_hand_iv"));
    }

    /** From the main screen: 工作 → 赵建国 → 用药方案's 方案库 → 鳞状细胞癌 → 历史方案's 长春瑞滨+顺铂. */
    private static Phone oldRegimen(Phone phone) {
        // The patient's row is scrolled into view before it is tapped; each later tap opens the
        // next screen.
        phone.tab("工作").scroll("赵建国").tap("赵建国").tap("用药方案").tap("方案库").tap("鳞状细胞癌");
        return phone.scroll("长春瑞滨+顺铂").tap("长春瑞滨+顺铂");
    }

    @Test
    public void aFavouriteRegimenShowsEachOfItsIntervals() {
        Phone phone = Doctors.start("13300000108", true);
        // The regimen is favourited on the server, so it appears in 我的收藏 without browsing to it.
        PrescriptionOrderTest.favourite(Doctors.token(), "rx-bc-01");
        phone.tab("我的").scroll("方案指南").tap("方案指南").tap("我的收藏").tap("AC-T（多柔比星+环磷酰胺序贯紫杉醇）");
        assertEquals(PrescriptionView2Activity.class, phone.top().getClass());
        // Both intervals must show, not only the first one.
        assertTrue("AC every 21 days, then T every 7", phone.texts().contains("每21天重复") && phone.texts().contains("每7天重复"));
    }

    @Test
    public void anUncertifiedDoctorIsSentToCertificationInsteadOfTheRegimens() {
        // The uncertified doctor is stopped on regimensOf's way, so it ends on the certification
        // page.
        Phone phone = regimensOf(Doctors.start("13300000102", false), NSCLC, NON_SQUAMOUS);
        assertEquals(CertificationResultActivity.class, phone.top().getClass());
    }

    @Test
    public void aRegimenIsDosedForAPickedPatientAndSaved() {
        JsonObject me = Doctors.login("13300000103", true);
        String token = me.get("token").getAsString();
        // the doctor's own regimen (saved on the custom-regimen screens, tested in CustomRegimenTest) and a patient
        Doctors.post("newPrescription", "{\"token\":\"" + token + "\",\"name\":\"培美曲塞+卡铂+曲妥珠单抗+环磷酰胺\",\"cancer\":\"" + NSCLC
                + "\",\"tag\":\"" + TAG + "\",\"drugUseList\":[" + drug("培美曲塞", "500", "mg/m²") + "," + drug("卡铂", "5", "AUC")
                + "," + drug("曲妥珠单抗", "6", "mg/kg") + "," + drug("环磷酰胺", "600", "mg/m²") + "]}");
        // A woman of age 60, height 170, weight 60 and creatinine 80: the values the expected
        // area, clearance and doses are worked from.
        Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"王芳\",\"sex\":\"女\",\"age\":60,\"height\":170,"
                + "\"weight\":60,\"cr\":80,\"cancer\":\"" + NSCLC + "\",\"mobilePhone\":\"13300000193\"}");
        // The launch comes after the arranged regimen and patient exist on the server.
        Phone phone = regimensOf(new Phone().launch(), NSCLC, NON_SQUAMOUS);

        phone.scroll("培美曲塞+卡铂+曲妥珠单抗+环磷酰胺").tap("培美曲塞+卡铂+曲妥珠单抗+环磷酰胺");
        assertEquals(PrescriptionMyViewActivity.class, phone.top().getClass());
        // The custom regimen's form has no 更多BSA.
        assertFalse("更多BSA and the limbs: nothing here cuts the surface area", RecordScreens.shown(phone, "btn_more_bsa"));
        phone.scroll("cal_default_patient_select_tv").tap("cal_default_patient_select_tv");
        phone.tap("王芳");
        // body surface area √(170×60/3600) and creatinine clearance (140−60)×60/(80×0.81)×0.85 for a woman
        assertEquals("1.68", text(phone, "cal_default_patient_area_tv"));
        // 80×60 = 4800, 80×0.81 = 64.8, 4800/64.8 = 74.07, and ×0.85 for a woman gives 62.96.
        assertEquals("肌酐清除率：62.96  ml/min", text(phone, "cal_default_patient_creatinine_clear_tv"));

        phone.scroll("prescription_btn").tap("prescription_btn");
        assertEquals(PrescriptionSaveActivity.class, phone.top().getClass());
        // The save page shows the first dose, 500 × 1.68 = 840.0.
        assertTrue(phone.texts().contains("840.0"));
        phone.scroll("prescription_save_btn").tap("prescription_save_btn");
        // Saving without both order times is refused.
        assertEquals("请输入完整的医嘱时间", ShadowToast.getTextOfLatestToast());
        // Each time row opens a picker confirmed with tv_select; only then does the save go
        // through.
        phone.tap("this_time_rel").tap("tv_select").tap("next_time_rel").tap("tv_select").tap("prescription_save_btn");

        // saved for the patient (every drug has a product) with the doses worked out: 500 mg/m² × 1.68,
        // AUC 5 × (62.96 + 25), 6 mg/kg × 60, 600 mg/m² × 1.68
        String used = Doctors.call("/v8/drug/history", "{\"token\":\"" + token + "\"}").getAsJsonArray("data").toString();
        assertTrue(used, used.contains("\"patientName\":\"王芳\""));
        // Each of 840.0, 439.8 (5×87.96), 360.0 and 1008.0 must appear in the history as a
        // trueDosage.
        for (String dose : new String[] {"840.0", "439.8", "360.0", "1008.0"}) {
            assertTrue(used, used.contains("\"trueDosage\":\"" + dose + "\""));
        }
    }

    @Test
    public void aPickedPatientKeepsHerHeightAndWeightAsTheyAre() {
        String token = Doctors.login("13300000109", true).get("token").getAsString();
        Doctors.post("newPrescription", "{\"token\":\"" + token + "\",\"name\":\"卡铂单药\",\"cancer\":\""
                + NSCLC + "\",\"tag\":\"" + TAG + "\",\"drugUseList\":[" + drug("卡铂", "5", "AUC") + "]}");
        // Height and weight carry a decimal place to check they are not rounded; the id is used to
        // read the saved use back.
        String id = Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"林芳\",\"sex\":\"女\",\"age\":52,\"height\":163.5,"
                + "\"weight\":70.5,\"cr\":75,\"cancer\":\"" + NSCLC + "\",\"mobilePhone\":\"13300000195\"}").get("id").getAsString();
        Phone phone = regimensOf(new Phone().launch(), NSCLC, NON_SQUAMOUS);
        phone.scroll("卡铂单药").tap("卡铂单药").scroll("cal_default_patient_select_tv").tap("cal_default_patient_select_tv").tap("林芳");
        // The form shows the picked patient's values as given, 163.5 and 70.5.
        assertEquals("163.5", text(phone, "cal_default_patient_height_et"));
        assertEquals("70.5", text(phone, "cal_default_patient_weight_et"));
        phone.scroll("prescription_btn").tap("prescription_btn");
        assertTrue("the save page's header too", phone.texts().contains("163.5") && phone.texts().contains("70.5"));
        phone.scroll("this_time_rel").tap("this_time_rel").tap("tv_select").scroll("next_time_rel").tap("next_time_rel").tap("tv_select").scroll("prescription_save_btn").tap("prescription_save_btn");
        // The last use saved for this patient holds weight 70.5 exactly, with delta 0.
        assertEquals(70.5, PrescriptionOrderTest.lastUse(token, id).get("weight").getAsDouble(), 0);
        // The patient record on the server still holds the unrounded weight.
        assertTrue("her record keeps them", Doctors.post("getPatientList", tokenJson()).toString().contains("\"weight\":70.5"));
    }

    @Test
    public void theDoseFormRefusesMissingValuesAndReducesClearanceOnlyForWomen() {
        JsonObject me = Doctors.login("13300000104", true);
        Doctors.post("newPrescription", "{\"token\":\"" + me.get("token").getAsString() + "\",\"name\":\"卡铂单药\",\"cancer\":\""
                + NSCLC + "\",\"tag\":\"" + TAG + "\",\"drugUseList\":[" + drug("卡铂", "5", "AUC") + "]}");
        Phone phone = regimensOf(new Phone().launch(), NSCLC, NON_SQUAMOUS);
        phone.scroll("卡铂单药").tap("卡铂单药");

        // Name, phone, height, weight and age are typed; creatinine is left empty.
        phone.type("cal_default_patient_name_tv", "李明").type("cal_default_patient_phone_tv", "13300000194")
                .type("cal_default_patient_height_et", "175")
                .type("cal_default_patient_weight_et", "70").type("年龄", "50");
        phone.scroll("prescription_btn").tap("prescription_btn");
        // The empty creatinine field makes 下一步 refuse and stay on the form.
        assertEquals("请完整填写数据", ShadowToast.getTextOfLatestToast());
        assertEquals(PrescriptionMyViewActivity.class, phone.top().getClass());

        // (140−50)×70/(90×0.81) = 86.42 for a man, ×0.85 = 73.46 for a woman
        phone.type("cal_default_patient_creatinine_et", "90").tap("patient_male_btn");
        assertEquals("肌酐清除率：86.42  ml/min", text(phone, "cal_default_patient_creatinine_clear_tv"));
        // Switching to female applies the 0.85 factor: 86.42×0.85 = 73.46.
        phone.tap("patient_female_btn");
        assertEquals("肌酐清除率：73.46  ml/min", text(phone, "cal_default_patient_creatinine_clear_tv"));

        // the typed patient is created and the regimen saved for them: AUC 5 × (73.46 + 25)
        phone.tap("prescription_btn").scroll("this_time_rel").tap("this_time_rel").tap("tv_select").scroll("next_time_rel").tap("next_time_rel").tap("tv_select").scroll("prescription_save_btn").tap("prescription_save_btn");
        String used = Doctors.call("/v8/drug/history", tokenJson()).getAsJsonArray("data").toString();
        assertTrue(used, used.contains("\"patientName\":\"李明\"") && used.contains("\"trueDosage\":\"492.3\""));
        assertTrue("the typed phone", Doctors.post("getPatientList", tokenJson()).toString().contains("\"mobilePhone\":\"13300000194\""));
    }

    @Test
    public void anotherDoctorsRegimenOpensOnlyOnceItsPointsArePaid() {
        JsonObject author = Doctors.login("13300000105", true);
        // With publish 1 the regimen is listed to other doctors, which is where othersPrice reads
        // it.
        Doctors.post("newPrescription", "{\"token\":\"" + author.get("token").getAsString() + "\",\"name\":\"奥希替尼单药\",\"cancer\":\""
                + NSCLC + "\",\"tag\":\"" + TAG + "\",\"publish\":1,\"drugUseList\":[" + drug("奥希替尼", "80", "mg") + "]}");
        JsonObject me = Doctors.login("13300000106", true);
        String token = me.get("token").getAsString();
        Phone phone = regimensOf(new Phone().launch(), NSCLC, NON_SQUAMOUS);

        // 21 points (log-in and certification) do not pay the 1000 the regimen costs: refused, and it stays locked
        phone.scroll("奥希替尼单药").tap("奥希替尼单药");
        // The price prompt shows before the regimen opens.
        assertTrue(phone.texts().contains("查看方案将消耗1000积分"));
        phone.tap("确定");
        // The doctor's 21 points fall short of the 1000 asked.
        assertTrue(phone.texts(), phone.texts().contains("积分不足"));
        phone.tap("取消");
        assertEquals(PrescriptionDetailActivity.class, phone.top().getClass());
        // Still 1000 on the server, so the refusal charged nothing.
        assertEquals(1000, othersPrice(token));

        // 196 regimens saved earn the missing 980 points
        for (int i = 0; i < 196; i++) {
            // At 5 points per saved regimen, 196 saves add 980, for 21 + 980 = 1001.
            Doctors.post("newPrescription", "{\"token\":\"" + token + "\",\"name\":\"方案" + i + "\",\"cancer\":\"胃癌\","
                    + "\"tag\":\"\",\"drugUseList\":[" + drug("顺铂", "75", "mg/m²") + "]}");
        }
        // With 1001 points, confirming opens the regimen.
        phone.tap("奥希替尼单药").tap("确定");
        assertEquals(PrescriptionMyViewActivity.class, phone.top().getClass());
        // It opens for viewing only: the drug shows and 编辑 does not.
        assertTrue(phone.texts().contains("奥希替尼") && !phone.texts().contains("编辑"));
        // Once paid, the regimen costs this doctor nothing more.
        assertEquals(0, othersPrice(token));
        // 1001 − 1000 leaves 1 point.
        assertEquals(1, Doctors.call("/api/v5/get_my_credit", tokenJson()).get("total").getAsInt());
    }

    @Test
    public void anErrorInARegimenIsReported() {
        Phone phone = regimensOf(Doctors.start("13300000107", true), NSCLC, NON_SQUAMOUS);
        // The standard regimen on regimensOf's page opens in PresViewerActivity.
        phone.tap("培美曲塞+顺铂");
        assertEquals(PresViewerActivity.class, phone.top().getClass());
        phone.tap("main_toolBar_feedback_iv");
        assertEquals(PrescriptionFeedbackActivity.class, phone.top().getClass());

        phone.tap("prescription_feedback_post_btn");
        // Empty feedback is refused with a toast.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        phone.type("prescription_feedback_content_et", "顺铂的剂量应为75mg/m²").tap("prescription_feedback_post_btn");
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Posting returns to the viewer.
        assertEquals(PresViewerActivity.class, phone.top().getClass());
        // a reported error earns its points
        JsonObject credit = Doctors.call("/api/v5/get_my_credit", tokenJson());
        // The credit detail's presWrong item holds 10 points for the one report.
        assertEquals(10, credit.getAsJsonObject("detail").get("presWrong").getAsInt());
    }

    private static String tokenJson() {
        // Uses Doctors.token() at the time of the call, so it follows whichever login ran last.
        return "{\"token\":\"" + Doctors.token() + "\"}";
    }

    /** A drug line as the custom-regimen screens send it (no formula: the server takes it from the unit). */
    private static String drug(String name, String dosage, String unit) {
        // Each drug line carries its name, dosage and unit; route, day and interval are the same
        // for every drug.
        return "{\"name\":\"" + name + "\",\"dosage\":\"" + dosage + "\",\"unit\":\"" + unit
                + "\",\"route\":\"静脉滴注\",\"time\":\"第1天\",\"interval\":\"每3周重复，共4周期\"}";
    }

    /** What the first other doctor's regimen under the tag still costs this doctor. */
    private static int othersPrice(String token) {
        // Asks the server for this cancer's and TAG's regimen lists as this doctor sees them.
        JsonObject l = Doctors.call("/v4/customPrescription", "{\"token\":\"" + token + "\",\"cancer\":\"" + NSCLC + "\",\"tag\":\"" + TAG + "\"}");
        // get(0) throws on an empty othersList, so a published regimen must exist under the tag
        // before this is called.
        JsonElement first = l.getAsJsonArray("othersList").get(0);
        // jf is the price left to pay: 1000 before paying, 0 after.
        return first.getAsJsonObject().get("jf").getAsInt();
    }
}
