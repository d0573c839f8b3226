/*
 * Robolectric tests that drive the app's screens through the Phone helper against a test server
 * reached through Doctors, and check both the screens' text and the records the server keeps. Each
 * test logs a doctor in, seeds favourites, regimens or patients over the server API, then taps
 * through the patient's regimen list to the dose form, the save page and the seller page. Doses on
 * screen are checked against worked numbers (surface area, creatinine clearance, AUC dosing, pack
 * counts), and lastUse reads back the saved order to check what was stored. Two tests change
 * static state, GlobalVariable.PATIENT_ID and the RxJava error handler, and the error handler is
 * put back in a finally block.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.fenmefen.tumourhelper.bean.Patient;
import com.fenmefen.tumourhelper.bean.PrescriptionEventBean;
import com.fenmefen.tumourhelper.constant.GlobalVariable;
import com.fenmefen.tumourhelper.main.activity.AlertDialogActivity;
import com.fenmefen.tumourhelper.main.activity.CommoditiesSelectActivity;
import com.fenmefen.tumourhelper.main.activity.NewRecipeActivity;
import com.fenmefen.tumourhelper.main.activity.PatientPrescriptionUseActivity;
import com.fenmefen.tumourhelper.main.activity.PatientPresListActivity;
import com.fenmefen.tumourhelper.main.activity.PatientPrescriptionViewActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionBeforeUseActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionChangeActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionMyViewActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionPatientActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionSaveActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionView2Activity;
import com.fenmefen.tumourhelper.main.activity.PurchasablePromotActivity;
import com.fenmefen.tumourhelper.main.activity.RecipeDetailActivity;
import com.fenmefen.tumourhelper.main.activity.SendPresToPatientActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.plugins.RxJavaPlugins;
import io.rong.imlib.model.Conversation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.function.UnaryOperator;

/**
 * A patient's regimen: started from the doctor's favourites (with none, from the regimen library) with the doses
 * worked out, saved as the order, the purchase slip with the prescription photo; repeated; and reference regimens sent before treatment.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionOrderTest {

    /**
     * Ticking the female button must recompute clearance with the 0.85 factor and flip the male
     * radio off; the carboplatin dose on the save page then follows the lower clearance.
     */
    @Test
    public void aManSwitchedToAWomanOnTheFormIsDosedAsAWoman() {
        // Each test uses its own doctor number, so favourites and patients seeded by one test do
        // not show up in another's lists.
        String token = Doctors.login("13400000039", true).get("token").getAsString();
        favourite(token, "rx-nsclc-02");
        PatientTest.patient(token, "郑九", "13400000391");
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll("郑九").tap("郑九").tap("drug_rel").tap("培美曲塞+卡铂");
        assertEquals(PatientPrescriptionUseActivity.class, phone.top().getClass());
        phone.scroll("cbFemale").tap("cbFemale");
        assertTrue(((RadioButton) FeedItems.view(phone, "cbFemale")).isChecked());
        assertFalse(((RadioButton) FeedItems.view(phone, "cbMale")).isChecked());
        // her clearance: (140−60)×65/(80×0.81)×0.85, not a man's 80.25
        assertTrue(phone.texts(), phone.texts().contains("肌酐清除率：68.21  ml/min"));
        phone.scroll("btnNext").tap("btnNext");
        assertEquals(PrescriptionSaveActivity.class, phone.top().getClass());
        // 5 × (68.21 + 25) = 466.05, shown as 466.0 in the bracketed dose field.
        assertTrue("carboplatin AUC 5 × (68.21 + 25)", phone.texts().contains("[466.0]\nmg"));
    }

    /** A per-kg dose written as alternatives (8或6 mg/kg) is worked out for each: 65 kg gives 520.0∣390.0. */
    @Test
    public void aPerKgDoseWithAlternativesIsWorkedOutForEach() {
        String token = Doctors.login("13400000047", true).get("token").getAsString();
        // The regimen is created on the server and its returned id is made a favourite, so it is
        // the one listed on the patient's regimen page.
        favourite(token, Doctors.post("newPrescription", "{\"token\":\"" + token + "\",\"name\":\"曲妥珠单抗方案\",\"cancer\":\"非小细胞肺癌\","
                + "\"tag\":\"IV期/一线治疗/鳞状细胞癌\",\"drugUseList\":[{\"name\":\"曲妥珠单抗\",\"dosage\":\"8或6\",\"unit\":\"mg/kg\"}]}").get("id").getAsString());
        PatientTest.patient(token, "冯四七", "13400000471");
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll("冯四七").tap("冯四七").tap("drug_rel").tap("曲妥珠单抗方案");
        phone.scroll("btnNext").tap("btnNext");
        assertEquals(PrescriptionSaveActivity.class, phone.top().getClass());
        // 8 × 65 = 520.0 and 6 × 65 = 390.0, joined by the U+2223 divides sign rather than an
        // ASCII bar.
        assertTrue(phone.texts(), phone.texts().contains("520.0\u2223390.0"));
    }

    /**
     * Walks the whole path from the patient's regimen list to the SMS carrying the purchase slip,
     * checking the stored order halfway through.
     */
    @Test
    public void startingARegimenIssuesTheOrderAndAPurchaseSlip() {
        String token = Doctors.login("13400000031", true).get("token").getAsString();
        favourite(token, "rx-nsclc-02");
        String id = PatientTest.patient(token, "周八", "13400000311");
        // The photo given here is what the camera returns later, when the prescription is
        // photographed on the NewRecipe page.
        Phone phone = new Phone().picture(RecordScreens.photo()).launch().tab("工作");
        phone.scroll("周八").tap("周八");
        phone.tap("drug_rel");
        assertEquals(PatientPresListActivity.class, phone.top().getClass());
        phone.tap("培美曲塞+卡铂");
        assertEquals(PatientPrescriptionUseActivity.class, phone.top().getClass());
        // 80.25 is the male clearance from creatinine 80, and 1.75 is √(170×65/3600) ≈ 1.752
        // rounded.
        assertTrue(phone.texts(), phone.texts().contains("肌酐清除率：80.25  ml/min") && phone.texts().contains("1.75"));
        // the left hand cut off takes its 3% off the surface area that the doses use
        phone.scroll("btnDraw").tap("btnDraw").scroll("bsa_l_hand_iv").tap("bsa_l_hand_iv");
        phone.scroll("btnNext").tap("btnNext");
        assertEquals(PrescriptionSaveActivity.class, phone.top().getClass());
        // Worked: 1.752 × 0.97 ≈ 1.699, and 500 × 1.699 ≈ 849.7; the dose reflects the hand cut
        // made before tapping next.
        assertTrue("pemetrexed 500 mg/m² × 1.75 m² × 0.97 mg", phone.texts().contains("[849.7]\nmg"));
        // The send box starts ticked, so saving also offers the slip to the patient without a
        // further tap.
        assertTrue("sent to the patient, as the save starts", ((CheckBox) FeedItems.view(phone, "prescription_save_send_cb")).isChecked());

        // pemetrexed's dose typed, then its make picked: each row keeps the dose it shows
        phone.type("item_prescription_view_dosage_et", "800").tap("力比泰");
        assertEquals(CommoditiesSelectActivity.class, phone.top().getClass());
        phone.tap("力比泰");
        // The carboplatin row keeps its computed 526.2 while pemetrexed shows the typed 800.
        assertTrue(phone.texts(), phone.texts().contains("[800]\nmg") && phone.texts().contains("[526.2]\nmg"));
        // the next date turned on the picker's wheels: next year's 3 February (month and day both offer 03)
        String year = String.valueOf(java.time.LocalDate.now().getYear() + 1);
        // tv_select confirms this cycle's time with the picker's default; "03#2" picks the second
        // wheel entry reading 03, the day, since the month wheel also offers one.
        phone.scroll("this_time_rel").tap("this_time_rel").tap("tv_select").scroll("next_time_rel").tap("next_time_rel").pick(year, "02", "03#2");
        phone.scroll("prescription_save_btn").tap("prescription_save_btn");
        assertEquals(PurchasablePromotActivity.class, phone.top().getClass());
        JsonObject use = lastUse(token, id);
        // The stored next time is the date turned on the wheels, written as year-MM-dd.
        assertEquals(year + "-02-03", use.get("nextTime").getAsString());
        // The form showed 80 for creatinine; the stored cr must be that number, with a delta of
        // zero.
        assertEquals("the creatinine the form showed", 80, use.get("cr").getAsDouble(), 0);
        JsonArray drugs = use.getAsJsonArray("list");
        assertEquals("the typed pemetrexed", "800", drugs.get(0).getAsJsonObject().get("trueDosage").getAsString());
        // Worked: 5 × (80.25 + 25) = 526.25, stored as the string 526.2, so the comparison is on
        // text, not a number.
        assertEquals("carboplatin AUC 5 × (80.25 + 25)", "526.2", drugs.get(1).getAsJsonObject().get("trueDosage").getAsString());

        // products and sellers, with no permission granted beforehand
        phone.tap("btnOk");
        // Pemetrexed goes in 500 mg vials, so a dose of about 850 mg needs two of them.
        assertTrue("849.7 mg in vials of 500 mg: 2", phone.texts().contains("500mg/瓶 x 1") && phone.texts().contains("[2]"));
        phone.tap("btnNext");
        assertEquals(NewRecipeActivity.class, phone.top().getClass());
        phone.tap("btnNext");
        // Going on without a prescription photo is refused with this toast and the page stays on
        // NewRecipe.
        assertEquals("您还未上传处方，无法下一步", ShadowToast.getTextOfLatestToast());
        phone.tap("btnCamera");
        // The camera permission prompt appears here because none was granted earlier, and
        // answer(true) grants it.
        phone.tap("拍摄").answer(true);
        phone.tap("btnNext");
        assertEquals(RecipeDetailActivity.class, phone.top().getClass());
        assertTrue(phone.texts(), phone.texts().contains("国大药房（朝阳店）"));
        phone.tap("btnSave");
        // tapAndCatch returns the SMS intent the tap fires instead of opening a messaging app.
        Intent sms = PatientTest.tapAndCatch(phone, "share_sms_rel");
        // The SMS is addressed to the mobile number the patient was created with.
        assertEquals("smsto:13400000311", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.startsWith("凭二维码到指定线下门店购买药品"));
        // Everything from the first "http" in the SMS body is the slip's link; fetching it must
        // show the chosen pemetrexed make.
        assertTrue("the slip the patient opens", Doctors.get(body.substring(body.indexOf("http"))).contains("力比泰"));
    }

    /** An oral drug's packs cover the doses of its cycle: capecitabine 1000 mg/m² × 1.75 m², twice a day on days 1 to 14. */
    @Test
    public void anOralDrugsPacksCoverItsCycle() {
        // makes runs on the save page and chooses capecitabine's maker and product before the
        // order is saved.
        Phone phone = packs("13400000036", "rx-crc-02", "冯十三", "\"sex\":\"男\",\"age\":60,\"height\":170,\"weight\":65,\"cancer\":\"结直肠癌\",\"mobilePhone\":\"13400000361\"",
                "CapeOX", p -> p.scroll("罗氏").tap("罗氏").tap("希罗达")).scroll();
        // Worked: 1000 × 1.75 = 1750 mg is 3.5 tablets of 500 mg, given twice a day for 14 days
        // (28 doses), so 98 tablets; 98/12 ≈ 8.2, rounded up to 9 packs.
        assertTrue("1750 mg (3.5 tablets) 28 times: 98 tablets in packs of 12", phone.texts().contains("0.5g×12片 x 12") && phone.texts().contains("[9]"));
    }

    /** A dose range's packs cover its upper dose: carboplatin AUC 5~6 × (66.9 + 25) is 459.5~551.4 mg, in vials of 100 mg. */
    @Test
    public void aDoseRangesPacksCoverItsUpperDose() {
        // Worked clearance: (140−55)×60/64.8 ≈ 78.70, ×0.85 ≈ 66.9 for this woman.
        Phone phone = packs("13400000037", "rx-ov-01", "卫十四", "\"sex\":\"女\",\"age\":55,\"height\":160,\"weight\":60,\"cancer\":\"卵巢癌\",\"mobilePhone\":\"13400000371\"",
                "紫杉醇+卡铂（TC）", p -> p);
        // 551.4 mg in 100 mg vials needs 6 vials; the lower 459.5 would need only 5, so the count
        // proves the upper dose is used.
        assertTrue(phone.texts(), phone.texts().contains("100mg/10ml x 1\n￥120\n减\n[6]"));
    }

    /**
     * A new doctor's new patient (creatinine 80) dosed with the doctor's favourite regimen, its drugs' makes chosen on
     * the save page, saved with the next cycle's dates: the seller page's packs.
     */
    private static Phone packs(String doctor, String presId, String patient, String fields, String regimen, UnaryOperator<Phone> makes) {
        // The patient is created over the API with cr 80 and the given fields, instead of through
        // PatientTest.patient, so sex, age and size can vary.
        String token = Doctors.login(doctor, true).get("token").getAsString();
        favourite(token, presId);
        Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"" + patient + "\"," + fields + ",\"cr\":80}");
        Phone phone = new Phone().launch().tab("工作");
        // The Phone that makes returns is not used; the rest of the chain goes on from phone, on
        // whatever page the choices left.
        makes.apply(phone.scroll(patient).tap(patient).tap("drug_rel").tap(regimen).scroll("btnNext").tap("btnNext"));
        // Both order times are confirmed with the picker's default, the order is saved, and btnOk
        // moves from the saved-order page on to the products and sellers page.
        return phone.scroll("this_time_rel").tap("this_time_rel").tap("tv_select").scroll("next_time_rel").tap("next_time_rel").tap("tv_select")
                .scroll("prescription_save_btn").tap("prescription_save_btn").tap("btnOk");
    }

    /**
     * An order still running is seeded first, so the repeat button asks before going on, and the
     * repeat recomputes doses from the weight typed on the form.
     */
    @Test
    public void repeatingARegimenBeforeItsEndAsksFirstAndWorksTheDosesOutAgain() {
        String token = Doctors.login("13400000032", true).get("token").getAsString();
        String id = PatientTest.patient(token, "吴九", "13400000321");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Today plus 21 days, in milliseconds (86,400,000 a day), so the seeded cycle has not yet
        // ended.
        String later = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 21L * 86_400_000));
        // Seeds cycle one, pemetrexed and carboplatin with their stored doses, so the repeat is
        // recorded as cycle 2.
        Doctors.post("prescriptionUse", "{\"token\":\"" + token + "\",\"patient\":\"" + id + "\",\"prescriptionId\":\"rx-nsclc-02\","
                + "\"name\":\"培美曲塞+卡铂\",\"category\":\"standard\",\"beginTime\":\"" + today + "\",\"nextTime\":\"" + later + "\","
                + "\"height\":170,\"weight\":65,\"cr\":80,\"list\":[{\"name\":\"培美曲塞\",\"dosage\":\"500\",\"unit\":\"mg/m²\",\"formula\":1,"
                + "\"route\":\"静脉滴注\",\"time\":\"第1天\",\"interval\":\"每21天重复\",\"trueDosage\":\"876.0\"},{\"name\":\"卡铂\",\"dosage\":\"5\","
                + "\"unit\":\"AUC\",\"formula\":2,\"route\":\"静脉滴注\",\"time\":\"第1天\",\"interval\":\"每21天重复\",\"trueDosage\":\"526.2\"}]}");
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll("吴九").tap("吴九");
        phone.tap("work_chemotherapy_re_btn");
        assertEquals(AlertDialogActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("当前的治疗方案尚未结束，是否要重复方案"));
        phone.tap("btnOK");
        assertEquals(PrescriptionPatientActivity.class, phone.top().getClass());
        // the bar's title and close word, the sex in words, the fields' labels and the surface area's
        assertTrue(phone.texts(), phone.texts().startsWith("关闭\n计算剂量") && phone.texts().contains("吴九\n男\n")
                && phone.texts().contains("身高\n[170]\n体重\n[65]\n")
                && phone.texts().contains("体表面积（BSA）\n1.75 m²"));

        // An empty weight blocks the next step with this toast, and the form stays open.
        phone.type("weight_edt", "").tap("prescription_patient_btn");
        assertEquals("请输入完整数据", ShadowToast.getTextOfLatestToast());
        assertEquals(PrescriptionPatientActivity.class, phone.top().getClass());
        phone.type("weight_edt", "52.5");
        // Worked: √(170×52.5/3600) ≈ 1.575, shown as 1.57; clearance 80×52.5/64.8 ≈ 64.81.
        assertTrue(phone.texts(), phone.texts().contains("1.57 m²") && phone.texts().contains("64.81 ml/min"));
        // pemetrexed's dose typed over the one worked out
        phone.tap("prescription_patient_btn").type("item_prescription_view_dosage_et", "110").scroll("prescription_save_btn").tap("prescription_save_btn");
        assertEquals(PurchasablePromotActivity.class, phone.top().getClass());

        JsonObject use = lastUse(token, id);
        // The seeded use was cycle 1, so this repeat is stored as cycle 2.
        assertEquals(2, use.get("cycle").getAsInt());
        assertEquals("not the label's whole kilograms", 52.5, use.get("weight").getAsDouble(), 0);
        assertEquals("110", use.getAsJsonArray("list").get(0).getAsJsonObject().get("trueDosage").getAsString());
        // Worked: 5 × (64.81 + 25) = 449.05, stored as 449.1 from the new weight, not the seeded
        // 526.2.
        assertEquals("AUC 5 × (64.81 + 25)", "449.1", use.getAsJsonArray("list").get(1).getAsJsonObject().get("trueDosage").getAsString());
    }

    @Test
    public void withNoFavouritesTheRegimenIsPickedFromTheLibrary() {
        // The colleague's regimen is published (1) and this doctor's own is not (0); both must be
        // listed in the library.
        custom(Doctors.login("13400000035", true).get("token").getAsString(), "同事的吉西他滨方案", 1);
        String token = Doctors.login("13400000034", true).get("token").getAsString();
        custom(token, "我的吉西他滨方案", 0);
        String id = PatientTest.patient(token, "王十二", "13400000341");
        // A second patient made over the API with decimal height, weight and creatinine, to check
        // that those values are written back without float noise.
        String hers = Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"孙十五\",\"sex\":\"女\",\"age\":55,\"height\":163.5,"
                + "\"weight\":64.3,\"cr\":88.6,\"cancer\":\"非小细胞肺癌\",\"mobilePhone\":\"13400000342\"}").get("patient").getAsString();
        // A copy of the first patient's record, taken before any change, to show later that
        // nothing edited it.
        String his = PatientTest.patientById(token, id).toString();
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll("王十二").tap("王十二");
        phone.tap("drug_rel").swipeBack().tap("btnAllStdPres"); // the favourites' page, behind the library's
        assertEquals(PrescriptionChangeActivity.class, phone.top().getClass());
        phone.back().tap("drug_rel");
        // With no favourites, the regimen pager opens on page 1, the library, instead of page 0.
        assertEquals("暂无方案: the library's page", 1, ((ViewPager) FeedItems.view(phone, "view_pager")).getCurrentItem());
        phone.tap("鳞状细胞癌");
        assertTrue("the doctor's own and a colleague's", phone.texts().contains("我的吉西他滨方案") && phone.texts().contains("同事的吉西他滨方案"));
        phone.scroll("我的吉西他滨方案").tap("我的吉西他滨方案");
        assertEquals(PrescriptionMyViewActivity.class, phone.top().getClass());
        // Even the doctor's own unpublished regimen opens with the current patient's name and
        // phone filled in.
        assertTrue("the doctor's own, dosed for her too", phone.texts().contains("王十二") && phone.texts().contains("[13400000341]"));
        phone.back();
        phone.scroll("吉西他滨+顺铂").tap("吉西他滨+顺铂");
        assertEquals(PatientPrescriptionViewActivity.class, phone.top().getClass());
        assertTrue("dosed for the patient", phone.texts().contains("王十二") && phone.texts().contains("[13400000341]"));
        // 更多BSA shows the limbs, once the feedback hint over the page (its first visit) is closed: a first tap closes it
        // and goes no further; a limb tap cuts the BSA (the left hand's 3%), and the patient's sex goes on with the
        // regimen to its order
        phone.scroll("btnMoreBsa").tap("btnMoreBsa").tap("btnMoreBsa").scroll("bsa_lHand_iv").tap("bsa_lHand_iv");
        // Worked: √(170×65/3600) ≈ 1.752, ×0.97 ≈ 1.70 after the left hand's cut.
        assertEquals("1.70", FeedItems.text(phone, "bsaCutArea"));
        // 更换患者: the picked patient becomes the page's, her fields and her doses: √(163.5×64.3/3600) × 0.97
        phone.scroll("cal_default_patient_select_tv").tap("cal_default_patient_select_tv").tap("孙十五");
        assertEquals("64.3", FeedItems.text(phone, "cal_default_patient_weight_et"));
        // Worked: √(163.5×64.3/3600) ≈ 1.709, ×0.97 ≈ 1.66; the hand cut carries over to the new
        // patient.
        assertEquals("1.66", FeedItems.text(phone, "bsaCutArea"));
        phone.scroll("prescription_btn").tap("prescription_btn");
        assertEquals(PrescriptionSaveActivity.class, phone.top().getClass());
        // The picked patient's record is written back when going on to the save page, and must
        // keep 64.3 exactly.
        assertEquals("her record, written back: 64.3, not a float's 64.30000305175781", 64.3, PatientTest.patientById(token, hers).get("weight").getAsDouble(), 0);
        save(phone);
        assertEquals(PurchasablePromotActivity.class, phone.top().getClass());
        JsonObject use = lastUse(token, hers);
        assertEquals("rx-nsclc-03", use.get("prescriptionId").getAsString());
        // Worked: 1250 × 1.66 = 2075.0, so the dose uses the rounded surface area.
        assertEquals("gemcitabine 1250 mg/m² × 1.66 m²", "2075.0", use.getAsJsonArray("list").get(0).getAsJsonObject().get("trueDosage").getAsString());
        JsonObject record = PatientTest.patientById(token, hers);
        assertEquals(88.6, record.get("cr").getAsDouble(), 0);
        assertEquals("女", record.get("sex").getAsString());
        // The first patient's record is compared as a JSON string, so any changed field fails.
        assertEquals("the first patient's record as it was", his, PatientTest.patientById(token, id).toString());
        // No order may have been stored for the first patient, since the page's patient was
        // switched before saving.
        assertEquals(0, Doctors.post("getPrescriptionUseList", "{\"token\":\"" + token + "\",\"patient\":\"" + id + "\"}").getAsJsonArray("list").size());
        phone.tap("btnOk");
        // Worked: 2075 mg on each of days 1 and 8 is 4150 mg, so five 1 g vials.
        assertTrue("2075 mg on days 1 and 8 in vials of 1 g: 5", phone.texts().contains("1g/瓶 x 1\n￥420\n减\n[5]"));
    }

    /**
     * Pancreatic cancer has no regimens in the library, so the page must open with an empty list.
     */
    @Test
    public void aCancerWithNoRegimensInTheLibraryOpensItsEmptyPage() {
        String token = Doctors.login("13400000042", true).get("token").getAsString();
        Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"吴二十\",\"sex\":\"男\",\"age\":60,\"height\":170,"
                + "\"weight\":65,\"cr\":80,\"cancer\":\"胰腺癌\",\"mobilePhone\":\"13400000421\"}");
        // A one-element array lets the lambda record the error, since a lambda cannot assign a
        // local variable.
        Throwable[] crash = new Throwable[1];
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e); // what would end the app on a phone
        try {
            new Phone().launch().tab("工作").scroll("吴二十").tap("吴二十").tap("drug_rel");
        } finally {
            // Resetting to null brings back RxJava's default handling, so later tests are not
            // affected by this handler.
            RxJavaPlugins.setErrorHandler(null);
        }
        assertNull("its library's page, with no regimen to list, stays open", crash[0]);
    }

    /**
     * A history regimen's page (方案库 → 历史方案) through 更换方案, asked first while the regimen still runs, opens on the
     * centre's patient, her sex too; where it opens with none, 更换患者 makes the picked one its patient, and one typed
     * there is created first and made its patient.
     */
    @Test
    public void aHistoryRegimensOrderGoesToThePatientItsPageShows() {
        String token = Doctors.login("13400000036", true).get("token").getAsString();
        String id = Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"钱十六\",\"sex\":\"女\",\"age\":60,\"height\":158,"
                + "\"weight\":52.5,\"cr\":80,\"cancer\":\"非小细胞肺癌\",\"mobilePhone\":\"13400000361\"}").get("patient").getAsString();
        // Gives her an order ending 21 days from today, so 更换方案 asks before going on.
        RecordScreens.regimenInUse(id, LocalDate.now().plusDays(21).toString());
        String hers = Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"吴十七\",\"sex\":\"女\",\"age\":48,\"height\":160,"
                + "\"weight\":57.6,\"cr\":72,\"cancer\":\"非小细胞肺癌\",\"mobilePhone\":\"13400000362\"}").get("patient").getAsString();
        Phone phone = new Phone().launch().tab("工作");
        // 确定 answers the still-running prompt, and the history regimen opens with her as its
        // patient.
        phone.scroll("钱十六").tap("钱十六").scroll("更换方案").tap("更换方案").tap("确定").tap("鳞状细胞癌").scroll("长春瑞滨+顺铂").tap("长春瑞滨+顺铂");
        assertEquals("钱十六", FeedItems.text(phone, "cal_default_patient_name_tv"));
        // With a patient already in place, the switch-patient control is hidden.
        assertFalse(RecordScreens.shown(phone, "cal_default_patient_select_tv"));
        // her sex, and her clearance: (140−60)×52.5/(80×0.81)×0.85, not a man's 64.81
        assertTrue(((RadioButton) FeedItems.view(phone, "patient_female_btn")).isChecked());
        // Worked: 80×52.5/64.8 ≈ 64.81, ×0.85 ≈ 55.09 for her.
        assertEquals("肌酐清除率：55.09  ml/min", FeedItems.text(phone, "cal_default_patient_creatinine_clear_tv"));
        phone.tap("main_toolBar_title"); // the feedback hint over the page (its first visit) takes the first tap
        phone.scroll("prescription_btn").tap("prescription_btn");
        assertEquals("女", FeedItems.text(phone, "save_info_sex_tv"));
        save(phone);
        // The order is stored under the history regimen's id.
        assertEquals("rx-nsclc-old-01", lastUse(token, id).get("prescriptionId").getAsString());

        // A snapshot of the first patient's record, taken after her own order, to show that the
        // later orders leave it alone.
        String first = PatientTest.patientById(token, id).toString();
        phone = new Phone().launch().tab("工作");
        phone.scroll("钱十六").tap("钱十六").scroll("drug_rel").tap("drug_rel").tap("鳞状细胞癌");
        GlobalVariable.PATIENT_ID = null; // as when the system ended the app's process behind the list, and brought it back
        // With PATIENT_ID cleared, the page opens without a patient, and the switch-patient
        // control appears.
        phone.scroll("长春瑞滨+顺铂").tap("长春瑞滨+顺铂");
        phone.scroll("cal_default_patient_select_tv").tap("cal_default_patient_select_tv").tap("吴十七");
        phone.scroll("prescription_btn").tap("prescription_btn");
        save(phone);
        JsonObject use = lastUse(token, hers);
        assertEquals("rx-nsclc-old-01", use.get("prescriptionId").getAsString());
        // Worked: √(160×57.6/3600) = √2.56 = 1.6, and 25 × 1.6 = 40.0.
        assertEquals("vinorelbine 25 mg/m² × √(160×57.6/3600) m²", "40.0", use.getAsJsonArray("list").get(0).getAsJsonObject().get("trueDosage").getAsString());
        assertEquals(57.6, PatientTest.patientById(token, hers).get("weight").getAsDouble(), 0);
        assertEquals("the first patient's record as it was", first, PatientTest.patientById(token, id).toString());
        // The count stays at 2 after the order for 吴十七, so none of it went to the first patient.
        assertEquals(2, Doctors.post("getPrescriptionUseList", "{\"token\":\"" + token + "\",\"patient\":\"" + id + "\"}").getAsJsonArray("list").size());

        // 首页 → 消息 → 方案更新's page opens with none: a patient typed there gets her own new record, the order and her
        // height and weight in it
        Doctors.post("updateFavoriteCancers", "{\"token\":\"" + token + "\",\"cancers\":[\"非小细胞肺癌\"]}");
        phone = new Phone().launch();
        phone.tap("btnAlerts").tap("非小细胞肺癌方案更新至").tap("鳞状细胞癌").scroll("长春瑞滨+顺铂").tap("长春瑞滨+顺铂");
        // Age is filled through a field found by its 年龄 label; the rest by their view ids.
        phone.type("cal_default_patient_name_tv", "王新民").type("cal_default_patient_phone_tv", "13400000363").tap("patient_male_btn")
                .type("年龄", "58").type("cal_default_patient_height_et", "175").type("cal_default_patient_weight_et", "72")
                .type("cal_default_patient_creatinine_et", "90");
        phone.scroll("prescription_btn").tap("prescription_btn");
        save(phone);
        // The test takes the first entry of the patient list as the one just created from the
        // typed fields.
        JsonObject typed = Doctors.post("getPatientList", "{\"token\":\"" + token + "\"}").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("王新民", typed.get("name").getAsString());
        assertEquals("13400000363", typed.get("mobilePhone").getAsString());
        use = lastUse(token, typed.get("patient").getAsString());
        assertEquals("rx-nsclc-old-01", use.get("prescriptionId").getAsString());
        // The order keeps the typed weight 72.
        assertEquals(72, use.get("weight").getAsDouble(), 0);
        assertEquals("the first patient's record as it was", first, PatientTest.patientById(token, id).toString());
        // The count is still 2, so the typed patient's order did not land on the first patient.
        assertEquals(2, Doctors.post("getPrescriptionUseList", "{\"token\":\"" + token + "\",\"patient\":\"" + id + "\"}").getAsJsonArray("list").size());
    }

    /** A history regimen's page given her answer before the regimen's still works her doses out from her. */
    @Test
    public void aHistoryRegimensPageWorksHerDosesWhicheverAnswerComesFirst() {
        // Answers are delivered by hand, patient first, then the regimen, to show her doses come
        // out right in this order too.
        String token = Doctors.login("13400000038", true).get("token").getAsString();
        String id = Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"孙十八\",\"sex\":\"女\",\"age\":60,\"height\":158,"
                + "\"weight\":52.5,\"cr\":80,\"cancer\":\"非小细胞肺癌\",\"mobilePhone\":\"13400000381\"}").get("patient").getAsString();
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll("孙十八").tap("孙十八").scroll("drug_rel").tap("drug_rel").tap("鳞状细胞癌").scroll("长春瑞滨+顺铂").tap("长春瑞滨+顺铂");
        PrescriptionView2Activity page = (PrescriptionView2Activity) phone.top();
        // The patient's server record is turned into a Patient bean with Gson and handed to the
        // page's data callback.
        page.onDataSuccess(new Gson().fromJson(PatientTest.patientById(token, id), Patient.class), 102);
        // The regimen fetched from the server's getPrescription call arrives second, as a
        // PrescriptionEventBean.
        page.onDataSuccess(new Gson().fromJson(Doctors.call("/v8/getPrescription", "{\"token\":\"" + token
                + "\",\"keyword\":\"rx-nsclc-old-01\"}"), PrescriptionEventBean.class), 1);
        // settle lets pending work finish; the title tap closes the first-visit hint before the
        // BSA details are opened.
        phone.settle().tap("main_toolBar_title").scroll("btn_more_bsa").tap("btn_more_bsa");
        // Worked: √(158×52.5/3600) ≈ 1.518, shown as 1.52.
        assertEquals("1.52", FeedItems.text(phone, "bsa_more_surplus_tv"));
        phone.scroll("prescription_btn").tap("prescription_btn");
        save(phone);
        // Worked: 25 × 1.52 = 38.0.
        assertEquals("vinorelbine 25 mg/m² × 1.52 m²", "38.0", lastUse(token, id).getAsJsonArray("list").get(0).getAsJsonObject().get("trueDosage").getAsString());
    }

    /**
     * A patient typed on a regimen's page with neither sex button ticked goes on to her order as the form's rule has
     * it (a man), instead of the page closing.
     */
    @Test
    public void aPatientTypedWithNoSexTickedGoesOnToTheOrder() {
        String token = Doctors.login("13400000040", true).get("token").getAsString();
        Doctors.post("updateFavoriteCancers", "{\"token\":\"" + token + "\",\"cancers\":[\"非小细胞肺癌\"]}");
        GlobalVariable.PATIENT_ID = null; // a fresh start: no patient's regimen list is open behind the page
        Phone phone = new Phone().launch();
        // The alert's page opens without a patient, because PATIENT_ID was cleared.
        phone.tap("btnAlerts").tap("非小细胞肺癌方案更新至").tap("鳞状细胞癌").scroll("长春瑞滨+顺铂").tap("长春瑞滨+顺铂");
        phone.tap("main_toolBar_title"); // the feedback hint over the page (its first visit) takes the first tap
        phone.type("cal_default_patient_name_tv", "韩二十").type("cal_default_patient_phone_tv", "13400000401")
                .type("年龄", "58").type("cal_default_patient_height_et", "175").type("cal_default_patient_weight_et", "72")
                .type("cal_default_patient_creatinine_et", "90");
        phone.scroll("prescription_btn").tap("prescription_btn");
        assertEquals(PrescriptionSaveActivity.class, phone.top().getClass());
        save(phone);
        JsonObject typed = Doctors.post("getPatientList", "{\"token\":\"" + token + "\"}").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("韩二十", typed.get("name").getAsString());
        // With no sex ticked, the new record is stored as a man.
        assertEquals("男", typed.get("sex").getAsString());
        assertEquals("rx-nsclc-old-01", lastUse(token, typed.get("patient").getAsString()).get("prescriptionId").getAsString());
    }

    /** On the save page: both order times chosen, 保存医嘱. */
    private static void save(Phone phone) {
        // Both times are confirmed with the picker's default before saving; the tests call this
        // once the save page is on top.
        phone.scroll("this_time_rel").tap("this_time_rel").tap("tv_select").scroll("next_time_rel").tap("next_time_rel").tap("tv_select").scroll("prescription_save_btn").tap("prescription_save_btn");
    }

    @Test
    public void sendingReferenceRegimensToThePatientBeforeTreatment() throws Exception {
        JsonObject me = Doctors.login("13400000033", true);
        String token = me.get("token").getAsString();
        favourite(token, "rx-nsclc-01");
        favourite(token, "rx-nsclc-03");
        PatientTest.patient(token, "郑十", "13400000331");
        // This patient is registered on the app, and uid is the IM id their messages are looked up
        // by.
        String uid = SendTest.patientOnTheApp(me, "郑十一", "13400000332");
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll("郑十").tap("郑十");
        phone.tap("drug_rel");
        assertTrue(phone.texts().contains("培美曲塞+顺铂") && phone.texts().contains("吉西他滨+顺铂"));
        phone.tap("btnSendToPatient");
        assertEquals(SendPresToPatientActivity.class, phone.top().getClass());
        // The all-standard-regimens button is hidden on the send page.
        assertFalse("全部标准方案 leads nowhere here", RecordScreens.shown(phone, "btnAllStdPres"));
        phone.tap("btnSendToPatient");
        // Sending with nothing ticked gives this toast and does not leave the page.
        assertEquals("请选择要发送给患者的参考方案", ShadowToast.getTextOfLatestToast());
        assertEquals(SendPresToPatientActivity.class, phone.top().getClass());

        // "#2" ticks the second checkbox; the page fetched later shows it is gemcitabine with
        // cisplatin.
        phone.tap("cbCheck#2");
        assertTrue(phone.texts().contains("已选择:1"));
        phone.tap("btnSendToPatient");
        assertEquals(PrescriptionBeforeUseActivity.class, phone.top().getClass());
        phone.type("side_effect_edit", "骨髓抑制、恶心").tap("send_to_patient_btn");
        String body = PatientTest.tapAndCatch(phone, "share_sms_rel").getStringExtra("sms_body");
        assertTrue(body, body.startsWith("你的医生为你创建了治疗方案，请查看"));
        String page = Doctors.get(body.substring(body.indexOf("http")));
        // The page shows only the ticked regimen with the typed side effects, and the unticked
        // pemetrexed one is absent.
        assertTrue(page, page.contains("吉西他滨+顺铂") && page.contains("骨髓抑制、恶心") && !page.contains("培美曲塞"));

        // a patient on the app: the message and its page arrive in the patient's IM conversation
        phone = new Phone().launch().tab("工作");
        phone.scroll("郑十一").tap("郑十一");
        phone.tap("drug_rel").tap("btnSendToPatient").tap("cbCheck").tap("btnSendToPatient").tap("send_to_patient_btn");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The newest message in the patient's push-service conversation, turned to text to check
        // its start.
        String sent = String.valueOf(SendTest.latest(Conversation.ConversationType.PUSH_SERVICE, uid).getContent());
        // The text starts with the same words as the SMS, then the test server's before_use page
        // link.
        assertTrue(sent, sent.startsWith("你的医生为你创建了治疗方案，请查看 " + TestServer.get().url() + "/web/before_use/"));
    }

    /** What is typed for the first of many reference regimens is what is sent, after the list has scrolled to its end. */
    @Test
    public void aReferenceRegimensTypedTextSurvivesScrollingTheList() throws Exception {
        String token = Doctors.login("13400000041", true).get("token").getAsString();
        // Six regimens, so the page's list is long enough that scrolling takes the first row's
        // view off screen.
        String[] regimens = {"rx-nsclc-01", "rx-nsclc-02", "rx-nsclc-03", "rx-nsclc-04", "rx-nsclc-05", "rx-nsclc-old-01"};
        for (String regimen : regimens) favourite(token, regimen);
        PatientTest.patient(token, "韩十五", "13400000411");
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll("韩十五").tap("韩十五");
        phone.tap("drug_rel").scroll("btnSendToPatient").tap("btnSendToPatient");
        // Ticks each regimen by its position, 1 to 6, scrolling to each first.
        for (int i = 1; i <= regimens.length; i++) phone.scroll("cbCheck#" + i).tap("cbCheck#" + i);
        phone.tap("btnSendToPatient");
        assertEquals(PrescriptionBeforeUseActivity.class, phone.top().getClass());
        phone.type("side_effect_edit", "骨髓抑制、恶心");
        // Three scrolls take the list to its end, so the first row's typed text must come from
        // stored data and not from its view.
        phone.scroll("prescription_before_use_rv").scroll("prescription_before_use_rv").scroll("prescription_before_use_rv");
        phone.tap("send_to_patient_btn");
        String body = PatientTest.tapAndCatch(phone, "share_sms_rel").getStringExtra("sms_body");
        String page = Doctors.get(body.substring(body.indexOf("http")));
        assertTrue(page, page.contains("骨髓抑制、恶心"));
    }

    // ------------------------------------------------------------ helpers

    static void favourite(String token, String regimen) {
        // Adds the regimen to the doctor's favourites, so it is listed on each patient's regimen
        // page.
        Doctors.post("doFavorite", "{\"token\":\"" + token + "\",\"act\":\"add\",\"prescriptionId\":\"" + regimen + "\"}");
    }

    /** A custom regimen of this doctor's for squamous NSCLC, published to colleagues or not. */
    static void custom(String token, String name, int publish) {
        // Only one drug, gemcitabine 1250 mg/m², tagged for stage IV first-line squamous NSCLC so
        // it is listed under 鳞状细胞癌.
        Doctors.post("newPrescription", "{\"token\":\"" + token + "\",\"name\":\"" + name + "\",\"cancer\":\"非小细胞肺癌\",\"tag\":\"IV期/一线治疗/鳞状细胞癌\","
                + "\"publish\":" + publish + ",\"drugUseList\":[{\"name\":\"吉西他滨\",\"dosage\":\"1250\",\"unit\":\"mg/m²\"}]}");
    }

    /** The patient's latest order (prescription use) as the server keeps it. */
    static JsonObject lastUse(String token, String patient) {
        JsonArray uses = Doctors.post("getPrescriptionUseList", "{\"token\":\"" + token + "\",\"patient\":\"" + patient + "\"}")
                .getAsJsonArray("list");
        // The last entry of the list is taken as the newest order; with no orders, the get throws
        // IndexOutOfBoundsException.
        String pid = uses.get(uses.size() - 1).getAsJsonObject().get("pid").getAsString();
        // The list gives only the pid; the detail call returns the order with its times, weight,
        // cr and drug list.
        return Doctors.post("getPrescriptionUseDetail", "{\"token\":\"" + token + "\",\"pid\":\"" + pid + "\"}");
    }
}
