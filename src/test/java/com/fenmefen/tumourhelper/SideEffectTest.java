/*
 * Walks the two side-effect tools reached through ToolScreens.tool. Grading takes the standard,
 * system and event as successive choices, with the toolbar title naming each one, and the grade
 * row tapped opens DiseaseEventResultActivity with the grade, its criterion and a title built from
 * the standard, system and event. The management guide lists systems above prevention and
 * treatment lists, and its items open web pages.
 */
package com.fenmefen.tumourhelper;

import static com.fenmefen.tumourhelper.FeedItems.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenmefen.tumourhelper.main.activity.DiseaseActivity;
import com.fenmefen.tumourhelper.main.activity.DiseaseEventActivity;
import com.fenmefen.tumourhelper.main.activity.DiseaseEventResultActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.fenmefen.tumourhelper.main.activity.SideEffectProcessActivity;
import com.fenmefen.tumourhelper.main.activity.WHOEventActivity;
import com.fenmefen.tumourhelper.main.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 副作用分级 (CTCAE and WHO grades of a side effect) and 副作用处理 (the management guide). */
@RunWith(RobolectricTestRunner.class)
public class SideEffectTest {
    @Test
    public void ctcaeGradeOfASideEffect() {
        // ToolScreens.tool logs in with the number and the certified flag, then opens the named
        // tool.
        Phone phone = ToolScreens.tool("13600000031", true, "副作用分级");
        assertEquals(DiseaseActivity.class, phone.top().getClass());
        assertEquals("选择标准", text(phone, "main_toolBar_title"));
        // Standard, system and event are all picked inside DiseaseActivity, where only the title
        // changes until the event opens DiseaseEventActivity.
        phone.tap("CTCAE标准5.0");
        assertEquals("选择系统", text(phone, "main_toolBar_title"));
        phone.tap("血液和淋巴系统疾病");
        assertEquals("选择事件", text(phone, "main_toolBar_title"));
        phone.tap("贫血");
        assertEquals(DiseaseEventActivity.class, phone.top().getClass());
        assertEquals("选择分级", text(phone, "main_toolBar_title"));
        assertEquals("血液中血红蛋白含量降低", text(phone, "disease_event_definition_lv"));
        // CTCAE rows are numbered from 1, so lv3 gives grade 3; the WHO test below differs because
        // its scale starts at 0.
        phone.tap("disease_event_radio_lv3_rel");
        assertEquals(DiseaseEventResultActivity.class, phone.top().getClass());
        assertEquals("3级", text(phone, "disease_event_result_level"));
        assertEquals("血红蛋白<80g/L；需要输血", text(phone, "disease_event_result_detail"));
        assertEquals("CTCAE血液和淋巴系统疾病-贫血", text(phone, "disease_event_result_title"));
        // done: the grading screens close, back to the main screen
        phone.tap("disease_result_out_btn");
        // The result's exit button closes every grading screen, not just the result.
        assertEquals(MainActivity.class, phone.top().getClass());
    }

    @Test
    public void whoGradeOfASideEffect() {
        Phone phone = ToolScreens.tool("13600000032", true, "副作用分级");
        // WHO goes through the same standard, system and event steps but ends in WHOEventActivity.
        phone.tap("WHO标准");
        assertEquals("选择系统", text(phone, "main_toolBar_title"));
        phone.tap("血液学");
        assertEquals("选择事件", text(phone, "main_toolBar_title"));
        phone.tap("血红蛋白(g/L)");
        assertEquals(WHOEventActivity.class, phone.top().getClass());
        // the WHO scale runs from grade 0: the fourth row is grade III
        phone.tap("disease_event_radio_lv4_rel");
        assertEquals(DiseaseEventResultActivity.class, phone.top().getClass());
        assertEquals("III级", text(phone, "disease_event_result_level"));
        // The detail is the haemoglobin range for grade III, in the g/L named by the event.
        assertEquals("65~79", text(phone, "disease_event_result_detail"));
        assertEquals("WHO血液学-血红蛋白(g/L)", text(phone, "disease_event_result_title"));
    }

    @Test
    public void managementGuideByCategoryAgainFromTheCache() {
        Phone phone = ToolScreens.tool("13600000033", true, "副作用处理");
        assertEquals(SideEffectProcessActivity.class, phone.top().getClass());
        String shown = phone.texts();
        assertTrue(shown, shown.contains("消化系统") && shown.contains("血液系统") && shown.contains("腹泻"));
        // The layout check compares edges: the systems list must end at or above the top of the
        // prevention block.
        assertTrue("the systems stand above the 预防/处理 lists they drive",
                FeedItems.view(phone, "side_effect_list_rv").getBottom() <= FeedItems.view(phone, "prevention_ll").getTop());
        phone.tap("血液系统");
        phone.tap("中性粒细胞计数降低");
        // A guide item opens its page in WebActivity.
        assertEquals(WebActivity.class, phone.top().getClass());
        // the second time the guide comes from the app's cache
        phone.back().back();
        phone.tap("副作用处理");
        assertEquals(SideEffectProcessActivity.class, phone.top().getClass());
        shown = phone.texts();
        assertTrue(shown, shown.contains("消化系统") && shown.contains("恶心"));
    }
}
