/*
 * Drives a doctor's own regimens end to end. One path builds a custom regimen for a cancer and
 * tag, saves it, edits it under the same id and deletes it. Another builds an article regimen in
 * 我的创作, files it under a cancer and tag, opens it and deletes it. Further tests show how per-drug
 * intervals and cycle counts are laid out, and how favouriting another doctor's article regimen is
 * gated by credit points. Server state is set up through Doctors.call and Doctors.post, and read
 * back through the private helpers. They read the custom list filed under NSCLC and TAG, and the
 * favourite flag of one article regimen.
 */
package com.fenmefen.tumourhelper;

import static com.fenmefen.tumourhelper.RegimenScreens.regimensOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenmefen.tumourhelper.main.activity.ArticlePresListActivity;
import com.fenmefen.tumourhelper.main.activity.ArticlePresTagActivity;
import com.fenmefen.tumourhelper.main.activity.ArticlePresViewerActivity;
import com.fenmefen.tumourhelper.main.activity.DrugEditActivity;
import com.fenmefen.tumourhelper.main.activity.MyArticlePresDetailActivity;
import com.fenmefen.tumourhelper.main.activity.MyCreationActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionCustomActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionCustomSaveActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionDetailActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionEditActivity;
import com.fenmefen.tumourhelper.main.activity.PrescriptionMyViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The doctor's own regimens: a custom regimen built for a cancer and tag, and the regimens shared with articles
 * ("我的创作"), with the credit-point gate on favouriting another doctor's article regimen.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomRegimenTest {
    /**
     * The cancer under which myCustom reads the custom regimens back, and under which the article
     * regimens are filed.
     */
    private static final String NSCLC = "非小细胞肺癌";
    /**
     * The tag path picked when filing, which must match the tag myCustom queries.
     */
    private static final String TAG = "IV期/一线治疗/非鳞状细胞癌";

    @Test
    public void aCustomRegimenIsBuiltSavedAndDeleted() {
        // Starts a certified doctor and opens the NSCLC regimens under the 非鳞状细胞癌 subtype, where
        // the own-regimen add button lives.
        Phone phone = regimensOf(Doctors.start("13300000201", true), NSCLC, "非鳞状细胞癌");
        phone.scroll("prescription_mine_add_tv").tap("prescription_mine_add_tv");
        assertEquals(PrescriptionCustomActivity.class, phone.top().getClass());
        assertEquals("添加自定义方案", FeedItems.text(phone, "main_toolBar_title"));
        phone.tap("prescription_custom_add_rel");
        phone.tap("培美曲塞");
        assertEquals(PrescriptionEditActivity.class, phone.top().getClass());
        // a cycle of 3 weeks (turned on the wheel), 4 cycles, on day 1
        phone.tap("custom_interval_edit_rel").pick("3").tap("custom_edit_btn");
        // With only the interval set, saving is refused because the cycle count and the day of use
        // are still empty.
        assertEquals("请输入完整数据", ShadowToast.getTextOfLatestToast());
        assertEquals(PrescriptionEditActivity.class, phone.top().getClass());
        // Four cycles are typed, then the day picker is opened and day 1 is chosen and confirmed.
        phone.type("custom_interval_all_edt", "4").tap("custom_time_edit_lin");
        phone.tap("1");
        phone.scroll("drug_time_btn").tap("drug_time_btn").tap("custom_edit_btn");
        assertEquals(PrescriptionCustomActivity.class, phone.top().getClass());
        // The drug's row joins the picked interval and the count, as in 每3周重复，共4周期.
        assertTrue(phone.texts().contains("每3周重复，共4周期"));
        // a drug listed: no "no data" picture beside it
        assertFalse(RecordScreens.shown(phone, "tv"));

        // Going on leads to the naming screen of the regimen.
        phone.tap("prescription_custom_next_btn");
        assertEquals(PrescriptionCustomSaveActivity.class, phone.top().getClass());
        assertEquals("生成方案", FeedItems.text(phone, "main_toolBar_title"));
        // the name may be left empty (the app asks for none)
        phone.type("prescription_custom_name_edt", "").type("prescription_custom_remark_edt", "适合老年患者")
                .tap("prescription_custom_post_btn");
        // Posting opens the regimen's detail, which shows the remark after a 备注： label.
        assertEquals(PrescriptionDetailActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("备注：适合老年患者"));
        // myCustom keys the server's list by id, so its size counts the distinct regimens saved.
        JsonObject mine = myCustom();
        assertEquals(1, mine.size());
        // The check needs an empty name right before the remark in the serialized JSON, so it also
        // depends on the server's field order.
        assertTrue(mine.toString(), mine.toString().contains("\"name\":\"\",\"remark\":\"适合老年患者\""));

        // the doctor's own regimen is edited from its view and saved under its id
        phone.scroll("备注：适合老年患者").tap("备注：适合老年患者");
        assertEquals(PrescriptionMyViewActivity.class, phone.top().getClass());
        phone.tap("编辑");
        assertEquals(PrescriptionCustomActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("每3周重复，共4周期"));
        // The edit keeps the drug rows, so only a name is added before posting again.
        phone.tap("prescription_custom_next_btn").type("prescription_custom_name_edt", "培美曲塞单药（老年）").tap("prescription_custom_post_btn");
        mine = myCustom();
        // Still one entry after the edit, so the save replaced the regimen under its id instead of
        // adding a second one.
        assertEquals(1, mine.size());
        assertTrue(mine.toString(), mine.toString().contains("\"name\":\"培美曲塞单药（老年）\""));
        assertEquals(PrescriptionDetailActivity.class, phone.top().getClass());

        // tapInRow finds the delete icon in the row that bears this name, and 删除 confirms the
        // dialog.
        RegimenScreens.tapInRow(phone.scroll("item_mine_del_iv"), "培美曲塞单药（老年）", "item_mine_del_iv").tap("删除");
        assertFalse(phone.texts().contains("培美曲塞单药"));
        // After the delete, the server's list for this cancer and tag is empty.
        assertEquals(0, myCustom().size());
    }

    @Test
    public void anArticleRegimenIsCreatedListedOpenedAndDeleted() {
        Phone phone = Doctors.start("13300000202", true);
        // Opens 我的创作, starts a new article regimen and opens the drug list to add its first drug.
        phone.tab("我的").tap("mine_creation").tap("btnCreatePres").tap("btnAddDrug");
        phone.tap("奥沙利铂");
        // the days of use take only digits and separators
        phone.tap("rlInterval").tap("确定").type("etDay", "第一天").type("etInterval2", "6").scroll("btnDone").tap("btnDone");
        // A day typed in words is refused with this message. The dialog's 确定 must be pressed
        // before the day can be typed again.
        assertTrue(phone.texts().contains("用药时间只允许数字和逗号横线分隔符"));
        // Once a digit day is given, saving goes through. The week count from the wheel and the 6
        // cycles typed earlier are kept.
        phone.tap("确定").type("etDay", "1").tap("btnDone");
        assertTrue(phone.texts().contains("奥沙利铂"));
        // a drug found by its name, the last of the results
        phone.tap("btnAddDrugAlter").type("etSearch", "卡").key("etSearch", "search").tap("卡培他滨");
        assertEquals(DrugEditActivity.class, phone.top().getClass());
        // The edit screen takes the route and unit from the chosen drug, not from the drug added
        // before it.
        assertEquals("its own route and unit", "口服 mg/m² bid", FeedItems.text(phone, "tvRoute") + " " + FeedItems.text(phone, "tvUnit"));
        phone.tap("rlInterval").tap("确定").type("etDay", "1").type("etInterval2", "6").scroll("btnDone").tap("btnDone");
        assertTrue(phone.texts().contains("卡培他滨"));
        phone.tap("btnSavePres");
        // Saving the regimen asks first for its cancer and then for its tags.
        assertEquals(ArticlePresTagActivity.class, phone.top().getClass());
        phone.tap("btnSetCancer");
        phone.tap(NSCLC);
        // The cancer screen's post button is scrolled into reach. The tag picker opens next.
        phone.scroll("interest_cancer_post_btn").tap("interest_cancer_post_btn").tap("btnSetTags");
        phone.tap(TAG);
        phone.tap("btnOK").tap("btnSavePres");

        // Saving with a cancer and tag returns to the 我的创作 list, where the regimen is listed by
        // its drug.
        assertEquals(MyCreationActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("奥沙利铂"));
        phone.tap("奥沙利铂");
        assertEquals(MyArticlePresDetailActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains(TAG));
        // both drugs every week, 6 cycles: the shared interval shows once, not on each row
        assertEquals(phone.texts(), 1, phone.texts().split("每1周重复,共6周期", -1).length - 1);
        // In edit mode the row's delete icon is tapped and the dialog confirmed.
        phone.back().tap("btnEdit").tap("ivDelete").tap("确定");
        assertFalse(phone.texts().contains("奥沙利铂"));
        // The server's own creation list must be empty afterwards.
        assertEquals(0, Doctors.call("/v7/myCreation", tokenJson()).getAsJsonObject("data").getAsJsonArray("result").size());
    }

    @Test
    public void aDrugOpenedAgainKeepsItsInterval() {
        Phone phone = Doctors.start("13300000207", true);
        phone.tab("我的").tap("mine_creation").tap("btnCreatePres").tap("btnAddDrug");
        phone.tap("奥沙利铂");
        // Pressing 确定 on the wheel without turning it takes 1 week. With day 1 and 6 cycles, the
        // row reads 每1周重复,第1天,共6周期, which is tapped next.
        phone.tap("rlInterval").tap("确定").type("etDay", "1").type("etInterval2", "6").scroll("btnDone").tap("btnDone");
        phone.tap("每1周重复,第1天,共6周期");
        assertEquals(DrugEditActivity.class, phone.top().getClass());
        // Reopened, the week field holds only the number 1, not the whole 每1周重复 text.
        assertEquals("the weeks as picked", "1", FeedItems.text(phone, "tvInterval1"));
        phone.scroll("btnDone").tap("btnDone");
        // Saving again must not add a second 每 in front of the interval text.
        assertFalse(phone.texts(), phone.texts().contains("每每"));
    }

    @Test
    public void anOwnRegimenShowsEachDrugsCycleCount() {
        Doctors.login("13300000206", true);
        // Built on the server directly: two drugs with the same 3-week interval but 6 and 8
        // cycles.
        Doctors.call("/v7/newArticlePres", "{\"token\":\"" + Doctors.token() + "\",\"articleId\":\"a-0002\",\"presName\":\"XELOX\",\"cancer\":\""
                + NSCLC + "\",\"tags\":[\"" + TAG + "\"],\"detail\":[{\"name\":\"奥沙利铂\",\"dosage\":130,\"unit\":\"mg/m²\",\"route\":\"静脉滴注\","
                + "\"interval\":\"每3周重复\",\"time\":\"第1天\",\"cycles\":\"共6周期\"},{\"name\":\"卡培他滨\",\"dosage\":1000,\"unit\":\"mg/m²\","
                + "\"route\":\"口服\",\"interval\":\"每3周重复\",\"time\":\"第1-14天\",\"cycles\":\"共8周期\"}]}");
        Phone phone = new Phone().launch().tab("我的").tap("mine_creation").tap("XELOX");
        assertEquals(MyArticlePresDetailActivity.class, phone.top().getClass());
        // one interval, two counts: each row shows its own, no shared line under the tag
        assertTrue(phone.texts(), phone.texts().matches("(?s).*" + TAG + "\n奥沙利铂\n[^\n]*\n每3周重复,共6周期\n卡培他滨\n[^\n]*\n每3周重复,共8周期\n.*"));
    }

    @Test
    public void favouritingAnArticleRegimenNeedsFiftyPoints() {
        JsonObject author = Doctors.login("13300000203", true);
        // The author's regimen on article a-0002. Its id is read from the answer so that favedBy
        // can find it later.
        JsonObject pres = Doctors.call("/v7/newArticlePres", "{\"token\":\"" + author.get("token").getAsString()
                + "\",\"articleId\":\"a-0002\",\"presName\":\"奥希替尼\",\"cancer\":\"" + NSCLC + "\",\"tags\":[\"IV期/靶向治疗/EGFR突变\"],"
                + "\"detail\":[{\"name\":\"奥希替尼\",\"dosage\":80,\"unit\":\"mg\",\"route\":\"口服\",\"interval\":\"每4周重复\","
                + "\"time\":\"第1-28天\",\"cycles\":\"共6周期\"}]}");
        String presId = pres.get("id").getAsString();
        JsonObject me = Doctors.login("13300000204", true);
        String token = me.get("token").getAsString();
        // This doctor favourites the article so that it shows under 我的收藏, the way into its
        // regimens.
        Doctors.call("/v7/favArticle", "{\"token\":\"" + token + "\",\"articleId\":\"a-0002\"}");

        // 21 points: the favourite is refused without asking the server
        Phone phone = toArticleRegimens(new Phone().launch());
        phone.tap("llFav");
        // The server's flag must still be unset after the refused tap.
        assertFalse(favedBy(token, presId));

        // 6 regimens saved earn the missing points: the favourite goes through
        for (int i = 0; i < 6; i++) {
            Doctors.post("newPrescription", "{\"token\":\"" + token + "\",\"name\":\"方案" + i + "\",\"cancer\":\"胃癌\","
                    + "\"tag\":\"\",\"drugUseList\":[{\"name\":\"顺铂\",\"dosage\":\"75\",\"unit\":\"mg/m²\"}]}");
        }
        // A fresh launch passes through 我的 again, which reloads the cached points that were raised
        // by the saved regimens.
        phone = toArticleRegimens(new Phone().launch());
        phone.tap("llFav");
        assertTrue(favedBy(token, presId));
    }

    @Test
    public void anArticleRegimenShowsEachDrugsInterval() {
        // The doctor's token is used both to create the regimen and to favourite its article.
        String token = Doctors.login("13300000205", true).get("token").getAsString();
        // Two drugs with different intervals, 4 weeks and 3 weeks, so a shared interval line would
        // lose one of them.
        Doctors.call("/v7/newArticlePres", "{\"token\":\"" + token + "\",\"articleId\":\"a-0002\",\"presName\":\"奥希替尼+卡铂\",\"cancer\":\""
                + NSCLC + "\",\"tags\":[\"IV期/靶向治疗/EGFR突变\"],\"detail\":[{\"name\":\"奥希替尼\",\"dosage\":80,\"unit\":\"mg\",\"route\":\"口服\","
                + "\"interval\":\"每4周重复\",\"time\":\"第1-28天\",\"cycles\":\"共6周期\"},{\"name\":\"卡铂\",\"dosage\":5,\"unit\":\"AUC\",\"route\":\"静脉滴注\","
                + "\"interval\":\"每3周重复\",\"time\":\"第1天\",\"cycles\":\"共4周期\"}]}");
        Doctors.call("/v7/favArticle", "{\"token\":\"" + token + "\",\"articleId\":\"a-0002\"}");
        Phone phone = toArticleRegimens(new Phone().launch()).tap("奥希替尼+卡铂");
        assertEquals(ArticlePresViewerActivity.class, phone.top().getClass());
        // Each drug's own interval must show on the viewer.
        assertTrue(phone.texts(), phone.texts().contains("每4周重复") && phone.texts().contains("每3周重复"));
    }

    /** 我的 (which caches the credit points) → 我的收藏 → 医学文献 → the article → its regimens. */
    private static Phone toArticleRegimens(Phone phone) {
        RegimenScreens.freshFavourites();
        phone.tab("我的").tap("mine_favorite").swipe();
        // The article row is found by its title within the rvArticles list.
        RegimenScreens.tapRowIn(phone, "rvArticles", "Osimertinib in Untreated EGFR-Mutated Advanced Non-Small-Cell Lung Cancer");
        phone.scroll("btnNewPres").tap("btnNewPres");
        assertEquals(ArticlePresListActivity.class, phone.top().getClass());
        return phone;
    }

    private static boolean favedBy(String token, String presId) {
        // Reads the article's regimen list as this doctor, so isFav reflects this doctor's
        // favourite.
        JsonObject l = Doctors.call("/v7/articlePresList", "{\"token\":\"" + token + "\",\"articleId\":\"a-0002\"}");
        for (com.google.gson.JsonElement e : l.getAsJsonObject("data").getAsJsonArray("presList")) {
            JsonObject p = e.getAsJsonObject();
            // isFav of 1 counts as favourited. Any other value counts as not.
            if (presId.equals(p.get("id").getAsString())) return p.get("isFav").getAsInt() == 1;
        }
        // A regimen missing from the list fails the test here instead of reading as not
        // favourited.
        throw new IllegalStateException("no regimen " + presId + " in " + l);
    }

    private static String tokenJson() {
        // Wraps the current token from Doctors as the only field of the request body.
        return "{\"token\":\"" + Doctors.token() + "\"}";
    }

    private static JsonObject myCustom() {
        // Asks the server for the current doctor's custom regimens filed under NSCLC and TAG.
        JsonObject l = Doctors.call("/v4/customPrescription", "{\"token\":\"" + Doctors.token() + "\",\"cancer\":\"" + NSCLC
                + "\",\"tag\":\"" + TAG + "\"}");
        // Keyed by id, a repeated id overwrites the earlier entry, so the size counts distinct
        // regimens.
        JsonObject byId = new JsonObject();
        for (com.google.gson.JsonElement e : l.getAsJsonArray("myList")) {
            byId.add(e.getAsJsonObject().get("id").getAsString(), e);
        }
        return byId;
    }
}
