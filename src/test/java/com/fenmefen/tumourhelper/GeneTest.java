package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenmefen.tumourhelper.main.activity.CommunicationActivity;
import com.fenmefen.tumourhelper.main.activity.GeneEventActivity;
import com.fenmefen.tumourhelper.main.activity.GeneItemActivity;
import com.fenmefen.tumourhelper.main.activity.GeneListActivity;
import com.fenmefen.tumourhelper.main.activity.PatientSelectActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionClinicActivity;
import com.fenmefen.tumourhelper.main.activity.WorkGeneListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 38 and 39: a gene test ordered for a patient, and what the server holds of results (none: they come from a
 * laboratory it does not have).
 */
@RunWith(RobolectricTestRunner.class)
public class GeneTest {
    private static final String[] GENES = {"EGFR", "ALK", "ROS1", "KRAS", "BRAF", "MET", "RET", "HER2"};
    private String patient;

    /** Main screen → 工作 → the patient → 基因检测 (no result yet): the tests for the patient's cancer → one test. */
    private Phone toGeneTest(String name) {
        Phone phone = new Phone().launch().tab("工作");
        phone.tap(name);
        phone.tap("gene_rel");
        assertEquals(GeneListActivity.class, phone.top().getClass());
        phone.tap("肺癌驱动基因检测");
        assertEquals(GeneEventActivity.class, phone.top().getClass());
        return phone;
    }

    private JsonElement orders() {
        return Doctors.post("getGeneOrderList", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + patient + "\"}").get("list");
    }

    @Test
    public void aGeneTestIsOrderedForAPatient() {
        Doctors.login("13500000031", true);
        patient = RecordScreens.patient("钱七", "男", "非小细胞肺癌", "13500010031");
        Phone phone = toGeneTest("钱七");
        phone.tap("gene_event_list_rel");
        assertEquals(GeneItemActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("ROS1"));
        phone.back();

        phone.tap("肿瘤组织切片");
        for (String g : GENES) phone.tap(g);
        phone.tap("gene_pass_btn");
        assertEquals(PatientSelectActivity.class, phone.top().getClass());
        phone.tap("钱七");
        // the patient has no app: the recommendation goes out by SMS (the server's log) and the share panel opens
        assertTrue(orders().toString().contains("肺癌驱动基因检测"));
        assertTrue(phone.texts().contains("取消"));
    }

    /** GeneSendFragment: a patient on the patient app (who followed the doctor) gets the test as a chat message. */
    @Test
    public void aPatientOnTheAppGetsTheTestInTheChat() {
        String me = Doctors.login("13500000032", true).get("id").getAsString();
        RecordScreens.signUp(me, "{\"name\":\"钱八\",\"sex\":\"男\",\"age\":61,\"mobilePhone\":\"13500010032\"}");
        String push = Doctors.post("getToDoList", "{\"token\":\"" + Doctors.token() + "\"}").getAsJsonArray("list").get(0)
                .getAsJsonObject().get("pushId").getAsString();
        patient = Doctors.post("createEMR", "{\"token\":\"" + Doctors.token() + "\",\"pushId\":\"" + push
                + "\",\"cancer\":\"非小细胞肺癌\"}").get("patient").getAsString();
        Phone phone = toGeneTest("钱八");
        phone.tap("外周血");
        for (String g : GENES) phone.tap(g);
        phone.tap("gene_pass_btn");
        phone.tap("钱八");
        phone.tap("gene_send_on");
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertTrue(orders().toString().contains("肺癌驱动基因检测"));
    }

    @Test
    public void theSampleAndEveryLocusMustBeChosen() {
        Doctors.login("13500000033", true);
        patient = RecordScreens.patient("钱九", "男", "非小细胞肺癌", "13500010033");
        Phone phone = toGeneTest("钱九");
        phone.tap("gene_pass_btn");
        assertEquals("请选择样本类型", RecordScreens.toast());
        phone.tap("肿瘤组织切片");
        for (int i = 1; i < GENES.length; i++) phone.tap(GENES[i]);
        phone.tap("gene_pass_btn");
        assertEquals("请选择正确的位点", RecordScreens.toast());
        assertEquals(GeneEventActivity.class, phone.top().getClass());
        assertEquals("[]", orders().toString());
    }

    /**
     * Job 39: results come from a laboratory the server does not have. It holds the order, but no result: the work
     * tab's gene list stays empty, the patient centre's gene entry still offers the tests, and the trials for the
     * patient come from the patient's cancer alone.
     */
    @Test
    public void noResultIsHeldForAnOrderedTest() {
        Doctors.login("13500000034", true);
        patient = RecordScreens.patient("钱十", "男", "非小细胞肺癌", "13500010034");
        Doctors.post("sentGeneDirection", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + patient + "\",\"id\":\"g-lung\"}");
        Phone phone = new Phone().launch().tab("工作");
        phone.tap("work_gene_rel");
        assertEquals(WorkGeneListActivity.class, phone.top().getClass());
        assertTrue(RecordScreens.shown(phone, "gene_default_ll"));
        phone.tap("work_gene_list_product_tv");
        assertEquals(GeneListActivity.class, phone.top().getClass());
        phone.back().back();

        phone.tap("钱十");
        phone.tap("gene_rel");
        assertEquals(GeneListActivity.class, phone.top().getClass());
        phone.back().tap("research_rel");
        assertEquals(PrescriptionClinicActivity.class, phone.top().getClass());
        JsonObject none = Doctors.post("getGeneResult", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + patient + "\"}");
        assertEquals("暂无基因检测结果", none.get("message").getAsString());
    }
}
