/*
 * Walks a certified doctor from the 我的 tab through 方案指南, the cancer and its EGFR tag, to the
 * osimertinib regimen's page, and from there into the products sold for that drug and then one
 * product's detail. At each step it checks which screen is on top. It also checks how many
 * products are listed, the brand, generic name and maker shown, the pack text, and the indication
 * on the detail page.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.main.activity.CommodityActvity;
import com.fenmefen.tumourhelper.main.activity.DrugDetailActivity;
import com.fenmefen.tumourhelper.main.activity.PresViewerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The products on sale for a drug of a regimen (CommodityActvity), from the regimen's page. */
@RunWith(RobolectricTestRunner.class)
public class CommodityTest {

    @Test
    public void aRegimensDrugShowsItsProducts() {
        Phone phone = Doctors.start("13700000801", true).tab("我的");
        phone.scroll("方案指南").tap("方案指南");
        phone.tap("非小细胞肺癌");
        phone.tap("EGFR突变");
        phone.tap("奥希替尼");
        assertEquals(PresViewerActivity.class, phone.top().getClass());

        // The same word is tapped again, now on the regimen's page, where the drug's name opens
        // its product list rather than choosing a regimen.
        phone.tap("奥希替尼");
        assertEquals(CommodityActvity.class, phone.top().getClass());
        RecyclerView products = phone.top().findViewById(FeedItems.id("rvDrugs"));
        assertEquals(1, products.getAdapter().getItemCount());
        String shown = phone.texts();
        assertTrue(shown, shown.contains("泰瑞沙") && shown.contains("【奥希替尼】") && shown.contains("阿斯利康"));
        // The pack joins the tablet count and the strength, with the strength shown to one decimal
        // place.
        assertTrue("a pack of 30 tablets of 80 mg", shown.contains("30片:80.0mg"));
        phone.tap("泰瑞沙");
        assertEquals(DrugDetailActivity.class, phone.top().getClass());
        assertEquals("the indication", "非小细胞肺癌", FeedItems.text(phone, "tvCondition"));
    }
}
