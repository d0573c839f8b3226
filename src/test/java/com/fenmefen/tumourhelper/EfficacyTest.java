package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.fenmefen.tumourhelper.main.activity.EMRDrugDetailActivity;
import com.fenmefen.tumourhelper.main.activity.PatientCenterActivity;
import com.fenmefen.tumourhelper.main.activity.WHO2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The efficacy and side effects of one treatment cycle, recorded from the patient centre's regimen in use
 * (EMRDrugDetailActivity, CureActivity's WHO wizard, DiseaseActivity's CTCAE grades).
 */
@RunWith(RobolectricTestRunner.class)
public class EfficacyTest {
    /** Main screen → 工作 → the patient → the regimen in use (given this many cycles) → its first cycle. */
    private static Phone toCycle(String mobile, String name, int cycles) {
        Doctors.login(mobile, true);
        String patient = RecordScreens.patient(name, "男", "非小细胞肺癌", "1350001" + mobile.substring(7));
        for (int i = 0; i < cycles; i++) {
            RecordScreens.regimenInUse(patient, "2099-01-01");
        }
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll(name).tap(name);
        phone.scroll("培美曲塞+顺铂").tap("培美曲塞+顺铂");
        assertEquals(EMRDrugDetailActivity.class, phone.top().getClass());
        return phone;
    }

    @Test
    public void aCycleGetsItsEfficacyAndAGradedSideEffect() {
        Phone phone = toCycle("13500000001", "李四", 1);
        assertTrue(phone.texts().contains("900 mg"));
        // the list of responses opens, back closes it alone; the second PR is RECIST's
        assertEquals(EMRDrugDetailActivity.class, phone.scroll("chemotherapy_efficacy_sp").tap("chemotherapy_efficacy_sp").back().top().getClass());
        phone.tap("chemotherapy_efficacy_sp").tap("PR#2");

        phone.scroll("textView4").tap("textView4");
        phone.tap("CTCAE标准5.0");
        phone.tap("胃肠系统疾病");
        phone.tap("恶心");
        phone.tap("disease_event_radio_lv2_rel").tap("disease_result_out_btn");
        assertEquals(EMRDrugDetailActivity.class, phone.top().getClass());
        assertEquals("保存副作用成功", RecordScreens.toast());

        // the patient centre's row of the cycle, as the server now has it
        phone.back();
        assertEquals(PatientCenterActivity.class, phone.top().getClass());
        assertEquals("PR", FeedItems.text(phone, "chemotherapy_efficacy_result_tv"));
        assertEquals("RECIST", FeedItems.text(phone, "chemotherapy_efficacy_system_tv"));
        assertTrue(FeedItems.text(phone, "chemotherapy_sideeffect_tv").matches("胃肠系统疾病-恶心:.+ 2级"));
        assertTrue("both drugs of the regimen in use", phone.texts().contains("900mg") && phone.texts().contains("135mg"));
    }

    /**
     * WHO: a complete response of the target lesions with unchanged non-target lesions is NC, not CR; the verdict is
     * saved, for its cycle alone (the first cycle's screen, opened and left before, takes none).
     */
    @Test
    public void theWhoWizardWeighsEveryLesionGroup() {
        Phone phone = toCycle("13500000002", "李五", 2).back().scroll("A2").tap("A2");
        assertEquals(EMRDrugDetailActivity.class, phone.top().getClass());
        phone.scroll("efficacy_iv").tap("efficacy_iv").tap("recist_who_tv");
        assertEquals(WHO2Activity.class, phone.top().getClass());
        phone.tap("radio_cr_rl"); // target lesions
        phone.tap("radio_nc_rl"); // non-target lesions
        phone.tap("radio_no_rl"); // new measurable lesions: none
        phone.tap("radio_no_rl"); // unmeasurable lesions: none
        assertEquals("无明显改变(NC-WHO)", FeedItems.text(phone, "who_res_tv"));
        assertEquals("完全缓解(CR-WHO)", FeedItems.text(phone, "who_d_tv"));

        phone.tap("save_btn");
        assertEquals("保存疗效判断成功", RecordScreens.toast());
        assertEquals(EMRDrugDetailActivity.class, phone.top().getClass());
        // saved as the cycle's efficacy
        phone.back();
        ViewGroup cycles = (ViewGroup) FeedItems.view(phone, "chemotherapy_lv");
        assertEquals("NC", ((TextView) cycles.getChildAt(1).findViewById(R.id.chemotherapy_efficacy_result_tv)).getText().toString());
        assertEquals("WHO", ((TextView) cycles.getChildAt(1).findViewById(R.id.chemotherapy_efficacy_system_tv)).getText().toString());
        assertTrue("A1 still has none", cycles.getChildAt(0).findViewById(R.id.chemotherapy_efficacy_null).isShown());
    }
}
