package com.fenmefen.tumourhelper;

import static com.fenmefen.tumourhelper.FeedItems.tapOnPage;
import static com.fenmefen.tumourhelper.ToolScreens.pageText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.Checkable;
import android.widget.TextView;

import com.fenmefen.tumourhelper.main.activity.ASCOActivity;
import com.fenmefen.tumourhelper.main.activity.ESMOActivity;
import com.fenmefen.tumourhelper.main.activity.RecistActivity2;
import com.fenmefen.tumourhelper.main.activity.RecistListActivity;
import com.fenmefen.tumourhelper.main.activity.WHO2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 疗效判断: the RECIST 1.1, WHO, ESMO-MCBS and ASCO-VF wizards, page by page, and the verdicts their rules give. */
@RunWith(RobolectricTestRunner.class)
public class EfficacyAssessmentTest {
    /** 我的 → 疗效判断 → one of the four standards. */
    private static Phone wizard(String mobile, String entry) {
        Phone phone = ToolScreens.tool(mobile, true, "疗效判断");
        assertEquals(RecistListActivity.class, phone.top().getClass());
        assertEquals("疗效判断", FeedItems.text(phone, "main_toolBar_title"));
        return phone.tap(entry);
    }

    @Test
    public void recistTargetNonTargetAndNewLesions() {
        Phone phone = wizard("13600000021", "recist_recist_tv");
        assertEquals(RecistActivity2.class, phone.top().getClass());
        // target lesions PR, non-target non-CR/non-PD, no new lesion: PR
        tapOnPage(phone, "radio_pr_rl");
        tapOnPage(phone, "radio_u_cr_rl");
        tapOnPage(phone, "radio_n_rl");
        assertEquals("部分缓解(PR-RECIST)", pageText(phone, "recist_target_tv"));
        assertEquals("无", pageText(phone, "recist_new_tv"));
        assertEquals("部分缓解(PR-RECIST)", pageText(phone, "recist_res_tv"));
        // opened from the tools, not a patient's record: no 保存
        assertFalse(FeedItems.page(phone).findViewById(FeedItems.id("save_btn")).isShown());
        // a new lesion makes it progression whatever the rest
        phone.swipeBack();
        tapOnPage(phone, "radio_y_rl");
        assertEquals("疾病进展(PD-RECIST)", pageText(phone, "recist_res_tv"));
    }

    @Test
    public void whoWeighsTheFirstLesionGroupThatChanged() {
        Phone phone = wizard("13600000022", "recist_who_tv");
        assertEquals(WHO2Activity.class, phone.top().getClass());
        // measurable lesions PR, the other three groups no change: 50 + 100 + 100 + 100 = 350, PR
        tapOnPage(phone, "radio_pr_rl");
        tapOnPage(phone, "radio_nc_rl");
        tapOnPage(phone, "radio_nc_rl");
        tapOnPage(phone, "radio_nc_rl");
        assertEquals("部分缓解(PR-WHO)", pageText(phone, "who_d_tv"));
        assertEquals(phone.top().getString(R.string.pr_who), pageText(phone, "who_res_tv"));
        // no change everywhere: 500 + 300 = 800, NC
        for (int page = 4; page > 0; page--) phone.swipeBack();
        tapOnPage(phone, "radio_nc_rl");
        for (int page = 1; page < 4; page++) phone.swipe();
        assertEquals(phone.top().getString(R.string.nc_who), pageText(phone, "who_res_tv"));
    }

    @Test
    public void esmoGradeRaisedByQualityOfLife() {
        Phone phone = wizard("13600000023", "recist_esmo_tv");
        assertEquals(ESMOActivity.class, phone.top().getClass());
        // HR ≤ 0.70 and 3–4.9 months gained: grade 3; a better quality of life raises it to 4
        tapOnPage(phone, "radio_esmo_3_1_rl");
        // a changed answer still counts as answered
        tapOnPage(phone, "radio_esmo_life_2_rl");
        tapOnPage(phone, "radio_esmo_life_1_rl");
        tapOnPage(phone, "radio_esmo_poison_2_rl");
        assertEquals("HR≤0.70 并且生存增加 3～4.9 个月", pageText(phone, "esmo_level_tv"));
        assertEquals("是", pageText(phone, "esmo_life_quality_tv"));
        assertEquals("否", pageText(phone, "esmo_poison_tv"));
        assertEquals("4级", pageText(phone, "esmo_final_level_tv"));
        // page 2 keeps both answers filled, and page 1, rebuilt by the pager, shows its choice again
        phone.swipeBack();
        assertTrue(checked(phone, "radio_esmo_life_1_rl") && checked(phone, "radio_esmo_poison_2_rl"));
        phone.swipeBack();
        assertTrue(checked(phone, "radio_esmo_3_1_rl"));
        assertEquals(Color.WHITE, ((TextView) FeedItems.page(phone).findViewById(FeedItems.id("radio_esmo_3_1_tv"))).getCurrentTextColor());
    }

    private static boolean checked(Phone phone, String id) {
        return ((Checkable) FeedItems.page(phone).findViewById(FeedItems.id(id))).isChecked();
    }

    @Test
    public void ascoValueFrameworkScore() {
        Phone phone = wizard("13600000024", "recist_asco_tv");
        assertEquals(ASCOActivity.class, phone.top().getClass());
        // OS, median OS up 50–75 %: 3 × 16 = 48
        tapOnPage(phone, "radio_asco_os_rl");
        assertEquals("有OS结果—中位OS提高", pageText(phone, "radio_asco_title_tv"));
        tapOnPage(phone, "radio_asco_3_rl");
        // better tolerated (grade 3–5 toxicity down 50–74 %): +10
        tapOnPage(phone, "radio_asco_4_rl");
        // bonus: yes (+10) and the fifth band (+15)
        tapOnPage(phone, "radio_asco_plus1_y_rl");
        tapOnPage(phone, "radio_asco_4_rl");
        assertEquals("50～75 %", pageText(phone, "asco_clinical_benefit_detail_tv"));
        assertEquals("耐受较好（3~5级毒性反应减少50%~74%）", pageText(phone, "asco_poison_tv"));
        assertEquals("是", pageText(phone, "asco_plus1_tv"));
        assertEquals("50~74", pageText(phone, "asco_plus2_tv"));
        assertEquals("83分", pageText(phone, "asco_fianl_tv"));
    }
}
