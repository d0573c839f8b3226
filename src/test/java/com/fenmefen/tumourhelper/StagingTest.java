package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenmefen.tumourhelper.main.activity.DiseaseResultStageActivity;
import com.fenmefen.tumourhelper.main.activity.DiseaseStageActivity;
import com.fenmefen.tumourhelper.main.activity.DiseaseStageDetailActivity;
import com.fenmefen.tumourhelper.main.activity.DiseaseStageListActivity;
import com.fenmefen.tumourhelper.main.activity.PatientCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 病种分期: a cancer's TNM questions, step by step, the stage the server works out from the picks, saved to a patient. */
@RunWith(RobolectricTestRunner.class)
public class StagingTest {
    /** 我的 → 病种分期 → a cancer → its TNM table: the T step. */
    private static Phone table(String mobile, boolean certified, String category, String cancer, String table) {
        Phone phone = ToolScreens.tool(mobile, certified, "病种分期");
        assertEquals(DiseaseStageActivity.class, phone.top().getClass());
        phone.tap(category);
        phone.tap(cancer);
        assertEquals(DiseaseStageListActivity.class, phone.top().getClass());
        phone.tap(table);
        assertEquals(DiseaseStageDetailActivity.class, phone.top().getClass());
        assertEquals("T分期", FeedItems.text(phone, "main_toolBar_title"));
        return phone;
    }

    @Test
    public void theTnmPicksGiveTheStage() {
        Phone phone = table("13600000011", true, "胸部肿瘤", "非小细胞肺癌", "非小细胞肺癌TNM分期");
        phone.tap("肿瘤最大径≤1cm");
        assertEquals("N分期", FeedItems.text(phone, "main_toolBar_title"));
        phone.tap("无区域淋巴结转移");
        assertEquals("M分期", FeedItems.text(phone, "main_toolBar_title"));
        phone.tap("无远处转移");
        assertEquals(DiseaseResultStageActivity.class, phone.top().getClass());
        assertEquals("IA1期", FeedItems.text(phone, "disease_stage_result_tv"));
        assertEquals("TNM", FeedItems.text(phone, "disease_stage_category_tv"));
        assertFalse("基因检测推荐 leads nowhere", RecordScreens.shown(phone, "disease_gene_tv"));
        // saved for a new patient: created from the result screen, then the save button
        phone.tap("stage_create_patient_btn").type("patient_name_edt", "分期患者").tap("patient_post_btn");
        phone.tap("disease_stage_result_save_btn");
        assertEquals("保存分期结果成功", ShadowToast.getTextOfLatestToast());
        assertEquals(PatientCenterActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("IA1期"));
    }

    @Test
    public void aHeadingIsNoAnswerAndTheRulesTakeTheWholeTnm() {
        Phone phone = table("13600000012", true, "胸部肿瘤", "非小细胞肺癌", "非小细胞肺癌TNM分期");
        // the heading row of the step (click 0) leads nowhere
        phone.tap("原发肿瘤");
        assertEquals("T分期", FeedItems.text(phone, "main_toolBar_title"));
        // T3 N2 M0: IIIB, not the IIIA of T1–T2 N2
        String t3 = "肿瘤最大径>5cm且≤7cm，或侵犯胸壁、膈神经、心包；同一肺叶内出现孤立癌结节";
        phone.scroll(t3).tap(t3);
        phone.tap("同侧纵隔和/或隆突下淋巴结转移");
        phone.tap("无远处转移");
        assertEquals("IIIB期", FeedItems.text(phone, "disease_stage_result_tv"));
        // back on the M step, another M: M1c is IVB whatever T and N are
        phone.back();
        phone.tap("胸腔外单个或多个器官多发转移");
        assertEquals("IVB期", FeedItems.text(phone, "disease_stage_result_tv"));
        // back to the list, the same table walked again: its steps as before
        phone.back().back().tap("非小细胞肺癌TNM分期");
        phone.tap("肿瘤最大径≤1cm").tap("无区域淋巴结转移").tap("无远处转移");
        assertEquals("IA1期", FeedItems.text(phone, "disease_stage_result_tv"));
    }

    @Test
    public void aTableAboveTheDoctorsPointsIsNotOpened() {
        // a new, uncertified doctor has 1 point; the breast cancer table needs 20
        Phone phone = ToolScreens.tool("13600000013", false, "病种分期").tap("乳腺肿瘤").tap("乳腺癌").tap("乳腺癌TNM分期");
        assertEquals(DiseaseStageListActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("你的积分未达到20，暂不能查看"));
        // a tap beside the dialog (on the table's row, the dialog's title the first so named) closes it and goes no further
        phone.tap("乳腺癌TNM分期#2");
        assertFalse(phone.texts().contains("你的积分未达到20"));
    }
}
