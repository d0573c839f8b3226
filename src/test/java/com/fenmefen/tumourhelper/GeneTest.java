/*
 * Drives the app under Robolectric, against the test server, to order a gene test for a patient
 * and to read a laboratory's result. Each test logs a doctor in with Doctors, makes a patient
 * record and keeps its id in patient, then walks the screens with Phone. orders() asks the server
 * for that patient's orders to check what a tap saved, so patient must be set before it is called.
 * A result is put on the server by a GET to /admin/geneResult, and a fresh Phone launched after it
 * opens the screens that show it.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fenmefen.tumourhelper.main.activity.CommunicationActivity;
import com.fenmefen.tumourhelper.main.activity.GeneEventActivity;
import com.fenmefen.tumourhelper.main.activity.GeneItemActivity;
import com.fenmefen.tumourhelper.main.activity.GenePrescriptionActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionPatientActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionViewActivity;
import com.fenmefen.tumourhelper.main.activity.GeneListActivity;
import com.fenmefen.tumourhelper.main.activity.PatientSelectActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionClinicActivity;
import com.fenmefen.tumourhelper.main.activity.WorkGeneResultActivity;
import com.fenmefen.tumourhelper.main.activity.WorkGeneListActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A gene test ordered for a patient, and its result from the laboratory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // the start command's screen
public class GeneTest {
    /**
     * The eight loci of the test; tapping each chooses it, and theSampleAndEveryLocusMustBeChosen
     * skips index 0 to leave exactly one unchosen.
     */
    private static final String[] GENES = {"EGFR", "ALK", "ROS1", "KRAS", "BRAF", "MET", "RET", "HER2"};
    /**
     * The patient id the server returned when the record was made, read by orders(); each test
     * sets it before its first call to orders().
     */
    private String patient;

    /** Main screen → 工作 → the patient → 基因检测 (no result yet): the tests for the patient's cancer → one test. */
    private Phone toGeneTest(String name) {
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll(name).tap(name);
        // The entry may lie below what the screen shows, so it is scrolled to before the tap.
        phone.scroll("gene_rel").tap("gene_rel");
        assertEquals(GeneListActivity.class, phone.top().getClass());
        assertEquals("no struck original price beside the same price", "", FeedItems.text(phone, "gene_origin_price_tv"));
        phone.tap("肺癌驱动基因检测");
        assertEquals(GeneEventActivity.class, phone.top().getClass());
        return phone;
    }

    private JsonElement orders() {
        // The JSON is built by concatenation with the token of the latest login; the "list"
        // element prints as "[]" when nothing was ordered, which
        // theSampleAndEveryLocusMustBeChosen relies on.
        return Doctors.post("getGeneOrderList", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + patient + "\"}").get("list");
    }

    @Test
    public void aGeneTestIsOrderedForAPatient() {
        Doctors.login("13500000031", true);
        patient = RecordScreens.patient("钱七", "男", "非小细胞肺癌", "13500010031");
        Phone phone = toGeneTest("钱七");
        assertEquals("7~10个工作日", FeedItems.text(phone, "gene_event_spendTime"));
        assertTrue("its terms", FeedItems.text(phone, "gene_event_clause").startsWith("检测费用含样本运输和报告解读"));
        assertEquals("the product's small placeholder picture", 96,
                ((ImageView) FeedItems.view(phone, "gene_event_iv")).getDrawable().getIntrinsicWidth());
        phone.tap("gene_event_list_rel");
        assertEquals(GeneItemActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("ROS1"));
        phone.back();

        // A bare scroll() is one flick; onScreen then requires gene_pass_btn to be shown with part
        // of it inside the window.
        phone.scroll();
        assertTrue("the loci and 推荐给患者 are scrolled to", FeedItems.onScreen(phone, "gene_pass_btn"));
        phone.scroll("肿瘤组织切片").tap("肿瘤组织切片");
        for (String g : GENES) phone.scroll(g).tap(g);
        phone.scroll("gene_pass_btn").tap("gene_pass_btn");
        assertEquals(PatientSelectActivity.class, phone.top().getClass());
        // Choosing the patient is what sends the order, so orders() below already holds it.
        phone.tap("钱七");
        // the patient has no app: the recommendation goes out by SMS (the server's log) and the share panel opens
        assertTrue(orders().toString().contains("肺癌驱动基因检测"));
        // tapAndCatch returns the Intent the tap fires: its data is smsto: with the mobile given
        // to RecordScreens.patient above, and its body ends with the test's web path, the same
        // g-lung id posted in aLabResultOpensItsRegimensAndTrials.
        Intent sms = PatientTest.tapAndCatch(phone, "share_sms_rel");
        assertEquals("smsto:13500010031", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").endsWith("/web/gene/g-lung"));

        // the lab finds only ALK, for which there is no targeted regimen: the regimens button says so
        Doctors.get(TestServer.get().url() + "/admin/geneResult?patient=" + patient + "&genes=ALK");
        // A new Phone is launched after the result is posted; with a result on file, gene_rel
        // leads to the result screen, where gene_prescription_btn is found.
        phone = new Phone().launch().tab("工作");
        phone.scroll("钱七").tap("钱七");
        phone.scroll("gene_rel").tap("gene_rel").scroll("gene_prescription_btn").tap("gene_prescription_btn");
        assertEquals("暂无相关方案", RecordScreens.toast());
    }

    /** GeneSendFragment: a patient on the patient app (who followed the doctor) gets the test as a chat message. */
    @Test
    public void aPatientOnTheAppGetsTheTestInTheChat() {
        // The login's id is passed to signUp so the new patient follows this doctor.
        String me = Doctors.login("13500000032", true).get("id").getAsString();
        RecordScreens.signUp(me, "{\"name\":\"钱八\",\"sex\":\"男\",\"age\":61,\"mobilePhone\":\"13500010032\"}");
        // The first to-do entry's pushId names the sign-up; createEMR turns it into a patient
        // record with a cancer and returns the patient id that orders() needs.
        String push = Doctors.post("getToDoList", "{\"token\":\"" + Doctors.token() + "\"}").getAsJsonArray("list").get(0)
                .getAsJsonObject().get("pushId").getAsString();
        patient = Doctors.post("createEMR", "{\"token\":\"" + Doctors.token() + "\",\"pushId\":\"" + push
                + "\",\"cancer\":\"非小细胞肺癌\"}").get("patient").getAsString();
        Phone phone = toGeneTest("钱八").scroll();
        phone.scroll("外周血").tap("外周血");
        for (String g : GENES) phone.scroll(g).tap(g);
        phone.scroll("gene_pass_btn").tap("gene_pass_btn");
        phone.tap("钱八");
        // gene_send_on sends the test into the chat instead of opening the SMS share panel.
        phone.tap("gene_send_on");
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertTrue(phone.texts(), phone.texts().contains("[肺癌驱动基因检测] 靶向用药"));
        assertEquals("the chat is hers", "钱八", FeedItems.text(phone, "main_toolBar_title"));
        assertTrue(orders().toString().contains("肺癌驱动基因检测"));
        // the chat list names the conversation after her
        assertTrue(new Phone().launch().tab("交流").texts().contains("钱八"));
    }

    @Test
    public void theSampleAndEveryLocusMustBeChosen() {
        Doctors.login("13500000033", true);
        patient = RecordScreens.patient("钱九", "男", "非小细胞肺癌", "13500010033");
        Phone phone = toGeneTest("钱九");
        // Nothing is chosen yet, so the sample check is the one that fails first.
        phone.scroll("gene_pass_btn").tap("gene_pass_btn");
        assertEquals("请选择样本类型", RecordScreens.toast());
        phone.scroll("肿瘤组织切片").tap("肿瘤组织切片");
        // Starting at 1 leaves EGFR unchosen: the sample is now set, so the loci check is the one
        // that fails.
        for (int i = 1; i < GENES.length; i++) phone.scroll(GENES[i]).tap(GENES[i]);
        phone.scroll("gene_pass_btn").tap("gene_pass_btn");
        assertEquals("请选择正确的位点", RecordScreens.toast());
        assertEquals(GeneEventActivity.class, phone.top().getClass());
        // Neither refused tap saved an order on the server.
        assertEquals("[]", orders().toString());

        // the list's cancer filter takes one cancer: the one tapped last
        phone.back().tap("gene_cancer_tv").tap("乳腺癌").tap("胃癌").scroll("确定").tap("确定");
        assertEquals(GeneListActivity.class, phone.top().getClass());
        assertEquals("胃癌", FeedItems.text(phone, "gene_cancer_tv"));
    }

    /**
     * A laboratory's result for the ordered test (the server's /admin/geneResult is the lab's part): none
     * before it; then the patient centre's gene entry opens the result, the regimens for its genes and its trials.
     */
    @Test
    public void aLabResultOpensItsRegimensAndTrials() {
        Doctors.login("13500000034", true);
        patient = RecordScreens.patient("钱十", "男", "非小细胞肺癌", "13500010034");
        // The order is made by a direct server call, not through the screens, so this test starts
        // with an order and no result.
        Doctors.post("sentGeneDirection", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + patient + "\",\"id\":\"g-lung\"}");
        Phone phone = new Phone().launch().tab("工作");
        phone.tap("work_gene_rel");
        assertEquals(WorkGeneListActivity.class, phone.top().getClass());
        // With no result yet, the work gene list shows its empty view.
        assertTrue(RecordScreens.shown(phone, "gene_default_ll"));
        phone.back();

        // Only EGFR is reported found, which is why the result page below lists ALK as not
        // detected.
        Doctors.get(TestServer.get().url() + "/admin/geneResult?patient=" + patient + "&genes=EGFR");
        phone.scroll("钱十").tap("钱十");
        phone.scroll("gene_rel").tap("gene_rel");
        assertEquals(WorkGeneResultActivity.class, phone.top().getClass());
        assertTrue(phone.texts(), phone.texts().contains("肺癌驱动基因检测") && phone.texts().contains("突变"));
        assertFalse("no VIP badge on a patient who is not one", RecordScreens.shown(phone, "vip_iv"));
        // What loaded() returns is fetched with Doctors.get, like the admin URL above, so the
        // page's text can be checked.
        String page = Doctors.get(phone.scroll("all_result_rel").tap("all_result_rel").loaded()); // the patient's own result
        assertTrue(page, page.contains("钱十") && page.contains("EGFR：突变") && page.contains("ALK：未检出"));
        phone.back();
        phone.scroll("gene_prescription_btn").tap("gene_prescription_btn");
        assertEquals(GenePrescriptionActivity.class, phone.top().getClass());
        assertTrue("EGFR's drug and its regimen", phone.texts().contains("奥希替尼"));
        phone.tap("备注：EGFR");
        assertEquals(PrescriptionViewActivity.class, phone.top().getClass());
        // its drug's 文献 picture has its word beside it
        View literature = FeedItems.view(phone, "custom_literature_iv");
        // The word 文献 is looked for only among the picture's siblings, under its parent view.
        assertTrue(literature.isShown() && FeedItems.byText((View) literature.getParent(), "文献") != null);
        phone.back().scroll("prescription_view_btn").tap("prescription_view_btn"); // the back closes the feedback tip
        assertEquals(PrescriptionPatientActivity.class, phone.top().getClass());
        phone.tap("关闭"); // the patient's dose form closes with the regimen's page
        assertEquals(GenePrescriptionActivity.class, phone.top().getClass());
        phone.back().scroll("gene_clinic_btn").tap("gene_clinic_btn");
        assertEquals(PrescriptionClinicActivity.class, phone.top().getClass());
    }
}
