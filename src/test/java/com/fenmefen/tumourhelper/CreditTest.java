package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenmefen.tumourhelper.main.adapter.CreditActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The credit points on the 我的 tab and their breakdown in CreditActivity. */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {

    @Test
    public void theMineTabShowsTheDoctorsOwnPointsAndCreditActivityBreaksThemDown() {
        // another doctor's patients earn that doctor points, not this one
        JsonObject other = Doctors.login("13700000102", true);
        newPatient(other, "乙的患者一");
        newPatient(other, "乙的患者二");
        // certified (20) + logged in today (1) + one patient created (5)
        JsonObject me = Doctors.login("13700000101", true);
        newPatient(me, "甲的患者");

        Phone phone = new Phone().launch().tab("我的");
        assertEquals("26积分", FeedItems.text(phone, "point_tv"));

        phone.tap("mine_jf_ll");
        assertEquals(CreditActivity.class, phone.top().getClass());
        assertEquals("26", FeedItems.text(phone, "tvTotal"));
        assertEquals("5", FeedItems.text(phone, "tvCreatePatient"));
        assertEquals("1", FeedItems.text(phone, "tvLogin"));
        assertEquals("0", FeedItems.text(phone, "tvSavePres"));
        assertEquals("0", FeedItems.text(phone, "tvWrongPres"));
        assertEquals("0", FeedItems.text(phone, "tvInviteDoctor"));
        assertTrue(FeedItems.text(phone, "percentTv"), FeedItems.text(phone, "percentTv").matches("超过\\d+%的同行"));
        // the breakdown runs past the screen: its last row scrolls into reach
        assertEquals("基因检测：每次 +2积分", FeedItems.text(phone.scroll("tvGeneSpecial"), "tvGeneSpecial"));
    }

    private static void newPatient(JsonObject doctor, String name) {
        JsonObject r = Doctors.post("newPatient", "{\"token\":\"" + doctor.get("token").getAsString() + "\",\"name\":\"" + name + "\"}");
        assertEquals(1, r.get("success").getAsInt());
    }
}
