package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;

import com.fenmefen.tumourhelper.main.activity.AccessActivity;
import com.fenmefen.tumourhelper.main.activity.AccessEditActivity;
import com.fenmefen.tumourhelper.main.activity.PatientAccessActivity;
import com.fenmefen.tumourhelper.main.activity.PatientAccessAddActivity;
import com.fenmefen.tumourhelper.main.activity.PatientCenterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** A patient's follow-up plan, made from the catalogue, saved, shown and stopped. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpTest {
    private String patient;

    /** Main screen → 工作 → the patient → 随访 (no plan yet) → the cancer's plans → one plan's items. */
    private Phone toPlan(String mobile, String name) {
        Doctors.login(mobile, true);
        patient = RecordScreens.patient(name, "女", "非小细胞肺癌", "1350001" + mobile.substring(7));
        Phone phone = new Phone().launch().tab("工作");
        phone.scroll(name).tap(name);
        phone.tap("access_rel");
        assertEquals(PatientAccessAddActivity.class, phone.top().getClass());
        phone.tap("非小细胞肺癌");
        phone.tap("术后随访方案");
        assertEquals(AccessActivity.class, phone.top().getClass());
        return phone;
    }

    @Test
    public void aPlanIsSavedShownAndStopped() {
        Phone phone = toPlan("13500000011", "王五");
        assertTrue(phone.texts().contains("头颅MRI"));
        phone.scroll("access_next_btn").tap("access_next_btn").scroll("access_post_btn").tap("access_post_btn");
        assertEquals("随访表保存成功", RecordScreens.toast());
        // the patient has no app: the plan's link is offered for sending, and the button turns to 返回
        assertEquals("返回", FeedItems.text(phone, "access_post_btn"));
        phone.tap("btnCancelItemButton").back().back().back().back();
        assertEquals(PatientCenterActivity.class, phone.top().getClass());

        phone.tap("access_rel");
        assertEquals(PatientAccessActivity.class, phone.top().getClass());
        // 胸部CT in month 6 of the plan (month 1 is this month)
        assertTrue(phone.texts().contains(LocalDate.now().plusMonths(5).getYear() + "年"));
        assertTrue(phone.texts().contains("头颅MRI"));

        phone.scroll("patient_access_delete_btn").tap("patient_access_delete_btn").tap("确定");
        assertEquals("停止随访成功", RecordScreens.toast());
        assertEquals(PatientCenterActivity.class, phone.top().getClass());
        phone.tap("access_rel");
        assertEquals(PatientAccessAddActivity.class, phone.top().getClass());
    }

    @Test
    public void anItemFromTheCatalogueIsAddedWithItsOwnMonths() {
        Phone phone = toPlan("13500000012", "王六");
        phone.tap("action_add");
        phone.tap("骨扫描");
        assertEquals(AccessEditActivity.class, phone.top().getClass());
        // a month further down the grid than the screen shows: flicks bring it
        LocalDate month = LocalDate.now().plusMonths(6);
        for (int flick = 0; flick < 6 && FeedItems.byText(phone.top().getWindow().getDecorView(), month.getMonthValue() + "月") == null; flick++) phone.scroll();
        phone.tap(month.getMonthValue() + "月");
        // flicks on: each reused cell shows its own year (above 1月 only) and only the chosen month marked
        for (int flick = 0; flick < 2; flick++) {
            GridView grid = (GridView) FeedItems.view(phone.scroll(), "access_time_gv");
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView name = grid.getChildAt(i).findViewById(R.id.item_access_month_tv);
                TextView year = grid.getChildAt(i).findViewById(R.id.item_access_year_tv);
                String cell = year.getText() + " " + name.getText();
                assertEquals(cell, name.getText().toString().equals("1月"), year.length() > 0);
                assertEquals(cell, name.getText().toString().equals(month.getMonthValue() + "月"), name.getCurrentTextColor() == 0xffffffff);
            }
        }
        // and the first month of the second year, on its page
        LocalDate second = LocalDate.now().plusYears(1);
        phone.swipe().tapAround(FeedItems.byText(FeedItems.page(phone), second.getMonthValue() + "月"));
        phone.tap("access_time_save_btn");
        assertEquals(AccessActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("骨扫描"));
        phone.scroll("access_next_btn").tap("access_next_btn").scroll("access_post_btn").tap("access_post_btn");
        assertEquals("随访表保存成功", RecordScreens.toast());

        JsonObject plans = Doctors.post("getFollowUpUse", "{\"token\":\"" + Doctors.token() + "\",\"patient\":\"" + patient + "\"}");
        String schedule = plans.getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("list").toString();
        assertTrue(schedule, schedule.contains("{\"month\":" + month.getMonthValue() + ",\"year\":" + month.getYear() + ",\"item\":\"骨扫描\""));
        assertTrue(schedule, schedule.contains("{\"month\":" + second.getMonthValue() + ",\"year\":" + second.getYear() + ",\"item\":\"骨扫描\""));
    }

    @Test
    public void anItemAddedAcrossARotationIsListedOnce() {
        Phone phone = toPlan("13500000013", "王七");
        phone.tap("action_add");
        phone.tap("骨扫描");
        // the phone is turned while the item is edited: the screen is made anew
        phone.top().recreate();
        phone.settle().tap("access_time_save_btn");
        assertEquals(AccessActivity.class, phone.top().getClass());
        assertEquals(phone.texts(), 2, phone.texts().split("骨扫描", -1).length);
    }
}
