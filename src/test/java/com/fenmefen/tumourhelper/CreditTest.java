package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.fenmefen.tumourhelper.main.adapter.CreditActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 52: the credit points on the 我的 tab and their breakdown in CreditActivity. */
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
        assertEquals("26积分", text(phone, "point_tv"));

        phone.tap("mine_jf_ll");
        assertEquals(CreditActivity.class, phone.top().getClass());
        assertEquals("26", text(phone, "tvTotal"));
        assertEquals("5", text(phone, "tvCreatePatient"));
        assertEquals("1", text(phone, "tvLogin"));
        assertEquals("0", text(phone, "tvSavePres"));
        assertEquals("0", text(phone, "tvWrongPres"));
        assertEquals("0", text(phone, "tvInviteDoctor"));
        assertTrue(text(phone, "percentTv"), text(phone, "percentTv").matches("超过\\d+%的同行"));
    }

    private static void newPatient(JsonObject doctor, String name) {
        JsonObject r = Doctors.post("newPatient", "{\"token\":\"" + doctor.get("token").getAsString() + "\",\"name\":\"" + name + "\"}");
        assertEquals(1, r.get("success").getAsInt());
    }

    private static String text(Phone phone, String idName) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        return ((TextView) phone.top().findViewById(id)).getText().toString();
    }
}
