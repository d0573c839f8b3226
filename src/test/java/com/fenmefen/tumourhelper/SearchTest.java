/*
 * Robolectric tests that start a logged-in doctor, open search from the home tab and follow the
 * results into drug, regimen, article and favourite screens, asserting the top activity and the
 * visible text. noteScreens calls FeedItems.track before each test and closeScreens passes the
 * test's phone to FeedItems.closeAll after it, so every test must assign the phone field. Results
 * sit in four tabs that swipe steps through in order: 药物, 方案, 临床研究, 文献. Some keywords and titles
 * are typed or tapped by their text, so the assertions depend on the server's data holding exactly
 * those strings.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.fenmefen.tumourhelper.main.activity.CommodityActvity;
import com.fenmefen.tumourhelper.main.activity.DrugPresActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.fenmefen.tumourhelper.main.activity.MyFavoriteActivity;
import com.fenmefen.tumourhelper.main.activity.PresViewerActivity;
import com.fenmefen.v7.DrugDetailActivity;
import com.fenmefen.v7.NewArticleActivity;
import com.fenmefen.v7.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Searching from the home tab (suggestions, history, four result tabs) and the drug screens the results lead to. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * JUnit makes a new instance for each test, so this is null until the test assigns it, and
     * closeScreens receives whatever was assigned.
     */
    private Phone phone;

    @Before
    public void noteScreens() {
        FeedItems.track();
    }

    @After
    public void closeScreens() {
        FeedItems.closeAll(phone);
    }

    @Test
    public void aKeywordPickedFromTheSuggestionsFindsDrugsRegimensTrialsAndLiteratureAndIsRemembered() {
        phone = Doctors.start("13200000141", true).tap("btnSearch");
        assertEquals(SearchActivity.class, phone.top().getClass());
        // Typing opens the suggestions popup, which is the shadow application's latest popup
        // window.
        phone.type("et_keyword", "奥沙");
        PopupWindow suggestions = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // only the names that start with the typed text: 奥沙利铂, and no blank row for SOX（奥沙利铂+替吉奥）
        assertEquals(1, FeedItems.find(suggestions.getContentView(), RecyclerView.class).getAdapter().getItemCount());
        // The earlier popup reference is kept, so this checks that the same popup stays open as
        // the text changes.
        phone.type("et_keyword", "奥希");
        assertTrue(suggestions.isShowing());
        // the typed part and the rest of a suggestion read as one word, on one line
        View rest = FeedItems.byText(suggestions.getContentView(), "替尼");
        // The typed part is the first child of the row holding the rest; equal tops and touching
        // edges mean one line with no gap between them.
        View typed = ((ViewGroup) rest.getParent()).getChildAt(0);
        assertTrue("奥希|替尼", typed.getTop() == rest.getTop() && typed.getRight() == rest.getLeft());
        // Tapping the rest of the suggestion fills in the whole name.
        phone.tap("替尼");
        assertEquals("奥希替尼", FeedItems.text(phone, "et_keyword"));

        // 搜索 lies beside the open suggestions, not under them
        assertTrue(suggestions.isShowing());
        phone.tap("btn_search");
        assertTrue("药物", phone.texts().contains("奥希替尼（泰瑞沙）"));
        // Each swipe moves one tab to the right, here from 药物 to 方案.
        phone.swipe();
        assertTrue("方案", phone.texts().contains("IV期/靶向治疗/EGFR突变"));
        // The trial title must not appear on 方案, so each result kind stays on its own tab.
        assertFalse(phone.texts().contains("奥希替尼治疗EGFR突变阳性"));
        phone.swipe();
        assertTrue("临床研究", phone.texts().contains("奥希替尼治疗EGFR突变阳性IV期非小细胞肺癌的II期研究"));
        phone.swipe();
        assertTrue("文献", phone.texts().contains("奥希替尼一线治疗EGFR突变晚期非小细胞肺癌"));
        phone.tap("奥希替尼一线治疗EGFR突变晚期非小细胞肺癌");
        assertEquals(NewArticleActivity.class, phone.top().getClass());
        // The article screen's loaded content must contain the number the article carries.
        assertTrue(phone.loaded().contains("29151359"));
        // a second search in the same screen that finds no trial says so on 临床研究
        phone.back().type("et_keyword", "阿司匹林").tap("btn_search").swipe().swipe();
        assertTrue("临床研究", phone.texts().contains("无结果"));

        // Reopening search from home shows the keyword searched before in the history list.
        phone.back().tap("btnSearch");
        assertEquals(SearchActivity.class, phone.top().getClass());
        assertTrue("the history", phone.texts().contains("奥希替尼"));
        // A history word narrower than half the list means items wrap their text instead of
        // filling the row.
        assertTrue("a word as wide as itself", FeedItems.view(phone, "tvKeyword").getWidth() < FeedItems.view(phone, "rv_history").getWidth() / 2);
        phone.type("et_keyword", "不存在的药名").tap("btn_search");
        // A keyword with no match shows the no-result layout and hides the drug list entirely.
        assertEquals(View.VISIBLE, FeedItems.view(phone, "ll_no_result").getVisibility());
        assertEquals(View.GONE, FeedItems.view(phone, "rv_drugs").getVisibility());
    }

    @Test
    public void aDrugsApprovalShowsItsIndicationsAndTheirArticles() {
        phone = Doctors.start("13200000142", true).tap("btnSearch");
        phone.type("et_keyword", "曲妥珠单抗").tap("btn_search");
        phone.tap("曲妥珠单抗（赫赛汀）");
        assertEquals(DrugDetailActivity.class, phone.top().getClass());
        assertEquals("赫赛汀", FeedItems.text(phone, "tvTradeName"));
        assertEquals("国药准字S20200013", FeedItems.text(phone, "tvApproval"));
        // These three buttons belong to the other drug detail screen and must be absent from this
        // one.
        for (String id : new String[] {"btnManual", "btnConsult", "btnFav"}) assertFalse(id + ": the older drug screen's", RecordScreens.shown(phone, id));
        String shown = phone.texts();
        assertTrue(shown.contains("乳腺癌"));
        assertTrue(shown.contains("胃癌"));

        // The indication's article lies below the visible part, so it is scrolled into view before
        // the tap.
        phone.scroll("曲妥珠单抗联合化疗治疗HER2阳性晚期胃或胃食管结合部癌").tap("曲妥珠单抗联合化疗治疗HER2阳性晚期胃或胃食管结合部癌");
        assertEquals(NewArticleActivity.class, phone.top().getClass());
        assertTrue(phone.loaded().contains("20728210"));
        // An article opened from an indication has none of the four article-bar buttons.
        for (String id : new String[] {"btnComment", "btnFav", "btnLike", "btnShare"}) {
            assertFalse(id + ": an indication's article opens without the article bar", RecordScreens.shown(phone, id));
        }
    }

    @Test
    public void aCommercialDrugIsAddedToTheCommonlyBoughtDrugsWithItsRegimens() {
        phone = Doctors.start("13200000143", true).tap("btnSearch");
        // The swipe moves to the 方案 tab, where the regimen is tapped.
        phone.type("et_keyword", "培美曲塞").tap("btn_search").swipe();
        phone.tap("培美曲塞+顺铂");
        assertEquals(PresViewerActivity.class, phone.top().getClass());
        phone.tap("培美曲塞");
        assertEquals(CommodityActvity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("￥1450"));

        phone.tap("力比泰");
        // Tapping the product opens main.activity.DrugDetailActivity, a different class from the
        // imported v7 one, hence the full name.
        assertEquals(com.fenmefen.tumourhelper.main.activity.DrugDetailActivity.class, phone.top().getClass());
        assertEquals("￥1450.0", FeedItems.text(phone, "tvPrice"));
        assertEquals("添加为常用外购药品", FeedItems.text(phone, "btnFav"));
        // Adding opens DrugPresActivity to choose regimens; saving returns with the toast, and the
        // button then reads 取消添加.
        phone.scroll("btnFav").tap("btnFav");
        assertEquals(DrugPresActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("培美曲塞+卡铂"));
        phone.tap("btnSaveFavPresList");
        assertEquals("已为你保存相关的治疗方案", ShadowToast.getTextOfLatestToast());
        assertEquals("取消添加", FeedItems.text(phone, "btnFav"));

        // Four backs leave DrugDetail, Commodity, PresViewer and Search in turn, ending on
        // MainActivity.
        phone.back().back().back().back();
        assertEquals(MainActivity.class, phone.top().getClass());
        phone.tab("我的").tap("mine_favorite");
        assertEquals(MyFavoriteActivity.class, phone.top().getClass());
        assertTrue("the regimens saved", phone.texts().contains("培美曲塞+顺铂"));
        // Three swipes reach the favourite drugs tab, where the drug added above is listed.
        phone.swipe().swipe().swipe();
        phone.tap("力比泰");
        assertEquals("from the favourite drugs", com.fenmefen.tumourhelper.main.activity.DrugDetailActivity.class, phone.top().getClass());
        assertEquals("取消添加", FeedItems.text(phone, "btnFav"));
        // A second tap removes it, and the button returns to the add label.
        phone.scroll("btnFav").tap("btnFav");
        assertEquals("添加为常用外购药品", FeedItems.text(phone, "btnFav"));
    }
}
