/*
 * Logs in a certified doctor and records a patient and a two-drug regimen begun today on the
 * server. It then launches the app and opens 我的药品 from the 我的 tab. The prescribed list must name
 * the first drug's pack next to the patient, and the purchased list must be empty.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenmefen.tumourhelper.main.activity.DrugHistoryActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 我的药品: the drugs the doctor has prescribed to patients, and those bought. */
@RunWith(RobolectricTestRunner.class)
public class DrugHistoryTest {
    @Test
    public void theDrugsPrescribedToPatientsAreListed() {
        // login leaves the doctor's token in the app's cache, so the Phone launched below is
        // already signed in; the returned user carries that token for the direct server calls.
        JsonObject me = Doctors.login("13300000401", true);
        String token = me.get("token").getAsString();
        // a patient given a regimen today (the patient and regimen jobs are tested elsewhere)
        String patient = Doctors.post("newPatient", "{\"token\":\"" + token + "\",\"name\":\"赵强\",\"sex\":\"男\",\"age\":58,"
                + "\"height\":172,\"weight\":68,\"cr\":85,\"cancer\":\"非小细胞肺癌\"}").get("patient").getAsString();
        // The date uses the device's default zone, so beginTime and nextTime both fall on the day
        // the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Doctors.post("prescriptionUse", "{\"token\":\"" + token + "\",\"patient\":\"" + patient + "\",\"prescriptionId\":\"rx-nsclc-01\","
                + "\"name\":\"培美曲塞+顺铂\",\"beginTime\":\"" + today + "\",\"nextTime\":\"" + today + "\",\"list\":["
                + "{\"name\":\"培美曲塞\",\"dosage\":\"500\",\"unit\":\"mg/m²\",\"trueDosage\":\"910.0\",\"unit2\":\"mg\"},"
                + "{\"name\":\"顺铂\",\"dosage\":\"75\",\"unit\":\"mg/m²\",\"trueDosage\":\"136.5\",\"unit2\":\"mg\"}]}");

        Phone phone = new Phone().launch();
        phone.tab("我的").tap("mine_drugs");
        assertEquals(DrugHistoryActivity.class, phone.top().getClass());
        String all = phone.texts();
        // the first drug as bought: its product and pack
        assertTrue(all, all.contains("力比泰 500mg/瓶") && all.contains("赵强"));

        // Nothing was bought, so the purchased list must drop the patient's name and show the
        // empty-record string in its place.
        phone.tap("btnPurchased");
        assertFalse(phone.texts().contains("赵强"));
        assertTrue(phone.texts().contains(phone.top().getString(R.string.no_purchase_record)));
    }
}
