/*
 * Seeds favourites for a fresh doctor with direct server calls, then checks the three pages of
 * 我的收藏: regimens, articles and trials. On each page the test opens an item and unfavourites one
 * through a confirm dialog, then asks the server whether it agrees. The second test favourites and
 * unfavourites a trial on the web page reached from a regimen list. It then follows links to trial
 * pages from the help page, including a trial the server does not hold. The @Before method resets
 * favourites before each test, so the counts asserted here start from a known state.
 */
package com.fenmefen.tumourhelper;

import static com.fenmefen.tumourhelper.RegimenScreens.regimensOf;
import static com.fenmefen.tumourhelper.RegimenScreens.tapInRow;
import static com.fenmefen.tumourhelper.RegimenScreens.tapRowIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenmefen.tumourhelper.main.activity.ArticleActivity;
import com.fenmefen.tumourhelper.main.activity.DetailWebActivity;
import com.fenmefen.tumourhelper.main.activity.MyFavoriteActivity;
import com.fenmefen.tumourhelper.main.activity.PresViewerActivity;
import com.fenmefen.tumourhelper.main.fragment.FavArticleFragment;
import com.fenmefen.tumourhelper.main.fragment.FavTrialFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我的收藏 (favourite regimens, articles, trials, drugs) and favouriting a clinical trial on its web page. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * Title matched as on-screen text in both tests, in the lists, the trial rows and the trial's
     * web page.
     */
    private static final String TRIAL = "PD-1抑制剂联合培美曲塞和卡铂一线治疗晚期非鳞状非小细胞肺癌的随机、双盲III期研究";

    @Before
    public void freshFavourites() {
        // Runs before each test, so favourites left by another test cannot raise the item counts
        // of 1 asserted below.
        RegimenScreens.freshFavourites();
    }

    @Test
    public void favouritesAreListedByKindOpenedAndUnfavourited() {
        JsonObject me = Doctors.login("13300000301", true);
        String token = me.get("token").getAsString();
        // favourited on the regimen and trial screens (tested in RegimenTest and below)
        Doctors.post("doFavorite", "{\"token\":\"" + token + "\",\"act\":\"add\",\"prescriptionId\":\"rx-nsclc-01\"}");
        Doctors.call("/v7/favArticle", "{\"token\":\"" + token + "\",\"articleId\":\"CTR-TH-0001\"}"); // on the trial's old page
        Doctors.call("/api/v5/add_fav_trial", "{\"token\":\"" + token + "\",\"identifier\":\"CTR-TH-0002\"}"); // on its web page
        Doctors.call("/v7/favArticle", "{\"token\":\"" + token + "\",\"articleId\":\"a-0002\"}");
        Doctors.call("/v7/favArticle", "{\"token\":\"" + token + "\",\"articleId\":\"a-0001\"}");
        Doctors.call("/api/9.0/fav", "{\"token\":\"" + token + "\",\"objectId\":\"a-0008\"}");
        Phone phone = new Phone().launch();
        phone.tab("我的").tap("mine_favorite");
        assertEquals(MyFavoriteActivity.class, phone.top().getClass());
        assertFalse("no 'no data' picture above the regimens", RecordScreens.shown(phone, "ivNoData"));

        phone.tap("方案1：培美曲塞+顺铂");
        assertEquals(PresViewerActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("已收藏"));
        phone.back();
        // The confirm dialog must be accepted; afterwards no favourite regimen remains, so the
        // empty message shows and getFavorite on the server no longer names rx-nsclc-01.
        phone.tap("收藏").tap("确定"); // the word by the picture
        assertTrue(phone.texts().contains("您还没有收藏治疗方案"));
        assertFalse(Doctors.post("getFavorite", "{\"token\":\"" + token + "\"}").toString().contains("rx-nsclc-01"));

        // The pager moves to the articles page, and the second swipe below reaches the trials
        // page.
        phone.swipe();
        assertTrue("every favourite article shows", phone.texts().contains("Pembrolizumab plus Chemotherapy in Metastatic Non-Small-Cell Lung Cancer")
                && phone.texts().contains("Osimertinib in Untreated EGFR-Mutated Advanced Non-Small-Cell Lung Cancer"));
        // the literature in the first list, the news in the second, each once
        assertTrue(phone.texts().contains("PARP抑制剂奥拉帕利在国内获批用于卵巢癌维持治疗"));
        // Counts the second list's adapter items directly, since the text alone cannot tell one
        // row from a repeated one.
        assertEquals(1, FavArticleFragment.Companion.getFragment().getRvNewFav().getAdapter().getItemCount());
        // iv_fav#2 scrolls to the second heart icon, then tapInRow taps the heart in the row
        // holding this title; the server's article list must then lack a-0002.
        tapInRow(phone.scroll("iv_fav#2"), "Osimertinib in Untreated EGFR-Mutated Advanced Non-Small-Cell Lung Cancer", "iv_fav").tap("确定");
        assertFalse(Doctors.call("/v7/getFavoriteArticles", "{\"token\":\"" + token + "\"}").toString().contains("a-0002"));

        phone.swipe();
        // each list the trials favourited through its own call, once
        assertTrue(phone.texts().contains(TRIAL) && phone.texts().contains("奥希替尼治疗EGFR突变阳性IV期非小细胞肺癌的II期研究"));
        assertEquals(1, FavTrialFragment.Companion.getFragment().getRvFav().getAdapter().getItemCount());
        assertEquals(1, FavTrialFragment.Companion.getFragment().getRvNewFav().getAdapter().getItemCount());
        // Opening the trial from the list must lead to its article screen.
        phone.tap(TRIAL);
        assertEquals(ArticleActivity.class, phone.top().getClass());
        assertEquals("its counts", "1", FeedItems.text(phone, "tvFav"));
        phone.back();
        // Unfavouriting from the trial's row must also clear it on the server.
        tapInRow(phone.scroll("iv_fav"), TRIAL, "iv_fav").tap("确定");
        assertEquals(0, isFav(token));
    }

    @Test
    public void aTrialIsFavouritedAndUnfavouritedOnItsWebPage() {
        // regimensOf opens the regimen list for this cancer and subtype from the main screen, and
        // the trial rows sit under it.
        Phone phone = regimensOf(Doctors.start("13300000302", true), "非小细胞肺癌", "非鳞状细胞癌");
        tapRowIn(phone, "item_trials_lv", TRIAL);
        assertEquals(DetailWebActivity.class, phone.top().getClass());
        assertFalse("详情 once, over the trial's title", phone.texts().contains("详情\n详情"));
        assertEquals("the unloaded webView takes no room under 详情", FeedItems.view(phone, "main_title").getBottom(),
                FeedItems.view(phone, "webviewContainer").getTop());
        // and the trial's page fills the screen below the progress bar (Robolectric's WebView takes no frame: its measured height)
        View page = FeedItems.view(phone, "WebView2");
        // The parent's height equals the container's bottom plus the page's measured height only
        // if nothing sits between them.
        assertEquals(((View) page.getParent()).getHeight(), FeedItems.view(phone, "webviewContainer").getBottom() + page.getMeasuredHeight());
        // Read after start, so it is the token the app cached for this doctor.
        String token = Doctors.token();

        // 收藏 and btnAddFavorite toggle the same favourite: the first tap adds it and the second
        // removes it, each confirmed by a toast and by the server.
        phone.tap("收藏");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, isFav(token));
        phone.tap("btnAddFavorite");
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(0, isFav(token));

        // opened from a link on another page, the screen favourites the linked trial, not the one last listed
        phone = new Phone().launch().tab("我的").scroll("mine_setting").tap("mine_setting").tap("setting_help_rel");
        // CTR-TH-0001 must stay at 0 while CTR-TH-0002 becomes favourited, as the next line
        // checks.
        phone.follow(TestServer.get().url() + "/web/search-detail/CTR-TH-0002").tap("btnAddFavorite");
        assertEquals(0, isFav(token));
        assertEquals(1, Doctors.call("/api/v5/is_fav_trial", "{\"token\":\"" + token + "\",\"identifier\":\"CTR-TH-0002\"}").get("success").getAsInt());

        // a link to a trial the server does not hold (a page not found) is not favourited
        phone.back().follow(TestServer.get().url() + "/web/search-detail/CTR-TH-0999").tap("btnAddFavorite");
        assertEquals("收藏失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Doctors.call("/api/v5/is_fav_trial", "{\"token\":\"" + token + "\",\"identifier\":\"CTR-TH-0999\"}").get("success").getAsInt());
    }

    /**
     * Reads is_fav_trial's success field as the flag for the fixed id CTR-TH-0001: 1 when
     * favourited, 0 when not.
     */
    private static int isFav(String token) {
        return Doctors.call("/api/v5/is_fav_trial", "{\"token\":\"" + token + "\",\"identifier\":\"CTR-TH-0001\"}").get("success").getAsInt();
    }
}
