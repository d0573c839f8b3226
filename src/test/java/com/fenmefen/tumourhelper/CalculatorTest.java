package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.main.activity.AUCActivity;
import com.fenmefen.tumourhelper.main.activity.BMIActivity;
import com.fenmefen.tumourhelper.main.activity.BSAActivity;
import com.fenmefen.tumourhelper.main.activity.BSAMoreActivity;
import com.fenmefen.tumourhelper.main.activity.IBWActivity;
import com.fenmefen.tumourhelper.main.activity.PSActivity;
import com.fenmefen.tumourhelper.main.activity.ToolsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calculators of the 我的 tab's toolbox, "计算工具": their formulas with known inputs, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    /** A certified doctor on the main screen, through 我的 → 计算工具 to ToolsActivity. */
    private static Phone tools(String mobile) {
        Phone phone = ToolScreens.tool(mobile, true, "计算工具");
        assertEquals(ToolsActivity.class, phone.top().getClass());
        return phone;
    }

    private static String text(Phone phone, int id) {
        return ((TextView) phone.top().findViewById(id)).getText().toString();
    }

    /** The drawable resource that the image view with this id shows. */
    private static int drawn(Phone phone, int id) {
        return shadowOf(((ImageView) phone.top().findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bodySurfaceAreaAndTheAmputatedLimbDeduction() {
        Phone phone = tools("13600000001").tap("tools_bsa_ll");
        assertEquals(BSAActivity.class, phone.top().getClass());
        // sqrt(170 × 60 / 3600) = 1.683
        phone.type("bsa_height_et", "170").type("bsa_weight_et", "60");
        assertEquals("1.68", text(phone, R.id.bsa_area_res_tv));

        phone.tap("bsa_more_iv");
        assertEquals(BSAMoreActivity.class, phone.top().getClass());
        assertEquals("1.68", text(phone, R.id.bsa_more_surplus_tv));
        // the limbs start kept
        assertEquals(R.drawable.xk_r_b_leg, drawn(phone, R.id.bsa_r_b_leg_iv));
        assertEquals(R.drawable.xk_l_hand, drawn(phone, R.id.bsa_l_hand_iv));
        // the right thigh takes the lower leg and the foot with it: 12 + 6 + 3 = 21 %
        phone.tap("bsa_r_b_leg_iv");
        assertEquals("1.33", text(phone, R.id.bsa_more_surplus_tv));
        assertEquals(R.drawable.xk_r_foot_cancel, drawn(phone, R.id.bsa_r_foot_iv));
        // and the left upper arm the forearm and the hand: 6 + 4 + 3 = 13 %, 34 % in all
        phone.tap("bsa_l_up_hand_iv");
        assertEquals("1.11", text(phone, R.id.bsa_more_surplus_tv));
        // giving the right foot back gives back the whole right leg
        phone.tap("bsa_r_foot_iv");
        assertEquals("1.46", text(phone, R.id.bsa_more_surplus_tv));
        assertEquals(R.drawable.xk_r_b_leg, drawn(phone, R.id.bsa_r_b_leg_iv));
    }

    @Test
    public void bodyMassIndexAndItsRanges() {
        Phone phone = tools("13600000002").tap("tools_bmi_ll");
        assertEquals(BMIActivity.class, phone.top().getClass());
        phone.type("bim_height_et", "175").type("bim_weight_et", "70");
        assertEquals("22.86", text(phone, R.id.bmi_res_tv));
        assertEquals("正常范围", text(phone, R.id.bmi_scope_res_tv));
        String[][] cases = {{"50", "16.33", "体重过低"}, {"80", "26.12", "超重"}, {"90", "29.39", "肥胖"}};
        for (String[] c : cases) {
            phone.type("bim_weight_et", c[0]);
            assertEquals(c[1], text(phone, R.id.bmi_res_tv));
            assertEquals(c[2], text(phone, R.id.bmi_scope_res_tv));
        }
    }

    @Test
    public void idealBodyWeightBySex() {
        Phone phone = tools("13600000003").tap("tools_ibw_ll");
        assertEquals(IBWActivity.class, phone.top().getClass());
        // 50 + (170 - 152.4) / 2.54 × 2.3 = 65.94 for a man, 45.5 + … = 61.44 for a woman
        phone.type("ibw_height_et", "170");
        assertEquals("66KG", text(phone, R.id.ibw_res_tv));
        phone.tap("ibw_female_tv");
        assertEquals("61KG", text(phone, R.id.ibw_res_tv));
        phone.tap("ibw_male_tv");
        assertEquals("66KG", text(phone, R.id.ibw_res_tv));
        // far below 152.4 cm the formula goes negative and shows 0
        phone.type("ibw_height_et", "60");
        assertEquals("0KG", text(phone, R.id.ibw_res_tv));
    }

    @Test
    public void creatinineClearanceAndCarboplatinCalvertDose() {
        Phone phone = tools("13600000004").tap("tools_auc_ll");
        assertEquals(AUCActivity.class, phone.top().getClass());
        // Cockcroft–Gault as the code has it: (140 - 60) × 70 / (0.81 × 100) = 69.14 mL/min
        phone.type("auc_age_et", "60").type("auc_weight_et", "70").type("auc_ul_et", "100");
        assertEquals("69.14", text(phone, R.id.creatine_res_tv));
        // Calvert: AUC × (clearance + 25) = 5 × 94.14 = 470.68 mg
        phone.type("auc_et", "5");
        assertEquals("470.68", text(phone, R.id.kapa_res_tv));
        // a woman: × 0.85
        phone.tap("auc_female_tv");
        assertEquals("58.77", text(phone, R.id.creatine_res_tv));
        assertEquals("418.83", text(phone, R.id.kapa_res_tv));
        // a new age gives a new clearance and with it a new dose: 5 × (69.78 + 25)
        phone.type("auc_age_et", "45");
        assertEquals("69.78", text(phone, R.id.creatine_res_tv));
        assertEquals("473.92", text(phone, R.id.kapa_res_tv));
    }

    @Test
    public void aLoneDecimalPointCountsAsNothingYetInTheSurfaceAreas() {
        // ".5" is typed through a lone "."; the calculator takes it as 0 until a digit follows
        Phone phone = tools("13600000006").tap("tools_bsa_ll");
        phone.type("bsa_height_et", ".").type("bsa_weight_et", ".");
        assertEquals("0.00", text(phone, R.id.bsa_area_res_tv));
        phone.type("bsa_height_et", "170").type("bsa_weight_et", "60");
        phone.tap("bsa_more_iv");
        assertEquals(BSAMoreActivity.class, phone.top().getClass());
        phone.type("bsa_height_et", ".").type("bsa_weight_et", ".");
        assertEquals("0.00", text(phone, R.id.bsa_more_surplus_tv));
        phone.type("bsa_height_et", "170").type("bsa_weight_et", "60");
        assertEquals("1.68", text(phone, R.id.bsa_more_surplus_tv));
    }

    @Test
    public void aLoneDecimalPointCountsAsNothingYetInTheBmiAndTheDose() {
        Phone phone = tools("13600000008").tap("tools_bmi_ll");
        assertEquals(BMIActivity.class, phone.top().getClass());
        phone.type("bim_height_et", ".").type("bim_weight_et", ".");
        phone.type("bim_height_et", "175").type("bim_weight_et", "70");
        assertEquals("22.86", text(phone, R.id.bmi_res_tv));
        phone.back();

        phone.tap("tools_auc_ll");
        phone.type("auc_age_et", ".").type("auc_weight_et", ".").type("auc_ul_et", ".").type("auc_et", ".");
        phone.type("auc_age_et", "60").type("auc_weight_et", "70").type("auc_ul_et", "100").type("auc_et", "5");
        assertEquals("470.68", text(phone, R.id.kapa_res_tv));
    }

    @Test
    public void aZeroCreatinineGivesNoInfiniteClearanceOrDose() {
        Phone phone = tools("13600000007").tap("tools_auc_ll");
        phone.type("auc_age_et", "60").type("auc_weight_et", "70").type("auc_et", "5");
        // a creatinine of 0 gives no clearance to show, not an infinite one and with it an infinite dose
        phone.type("auc_ul_et", "0");
        assertEquals("0.00", text(phone, R.id.creatine_res_tv));
        assertTrue(text(phone, R.id.kapa_res_tv), !text(phone, R.id.kapa_res_tv).contains("∞"));
        phone.type("auc_ul_et", "100");
        assertEquals("69.14", text(phone, R.id.creatine_res_tv));
        assertEquals("470.68", text(phone, R.id.kapa_res_tv));
    }

    @Test
    public void performanceStatusReference() {
        Phone phone = tools("13600000005").tap("tools_ps_ll");
        assertEquals(PSActivity.class, phone.top().getClass());
        String shown = phone.texts();
        assertTrue(shown, shown.contains("0级：活动能力完全正常") && shown.contains("5级：死亡"));
    }
}
