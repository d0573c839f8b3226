/*
 * Checks the home tab's feed and its alert badge. Before each test FeedItems.track records every
 * screen created, and after it closeAll finishes those screens and settles phone, so what one test
 * leaves open does not carry into the next. The feed test pages the feed with flicks; the badge
 * test makes a comment and a reply through server calls before the app is launched.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.fenmefen.tumourhelper.main.activity.AlertsActivity;
import com.fenmefen.tumourhelper.main.activity.CancerActivity;
import com.fenmefen.tumourhelper.main.activity.CommentDetailActivity;
import com.fenmefen.tumourhelper.main.activity.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home tab: the feed of recommendations and headlines, page by page, and the alert badge with its inbox. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * Kept in a field so closeScreens can settle it; it stays null if a test fails before
     * assigning it, and closeAll skips settling then.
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
    public void theFeedShowsRecommendationsAndHeadlinesAndLoadsTheNextPageAtItsEnd() {
        phone = Doctors.start("13200000101", true);
        String feed = phone.texts();
        assertTrue("a drug approval among the recommendations", feed.contains("曲妥珠单抗（赫赛汀）获批"));
        assertTrue("a trial headline", feed.contains("奥希替尼治疗EGFR突变阳性IV期非小细胞肺癌的II期研究"));
        assertTrue("a literature headline", feed.contains("帕博利珠单抗联合化疗治疗转移性非小细胞肺癌"));
        // The oldest article's absence shows the first page ends before it.
        assertFalse("the oldest article is on the second page", feed.contains("多西他赛联合环磷酰胺辅助治疗早期乳腺癌"));

        // This flick reaches the feed's end, which loads the second page below the first.
        phone.scroll();
        assertTrue(phone.texts().contains("多西他赛联合环磷酰胺辅助治疗早期乳腺癌"));
        assertTrue("the first page stays", phone.texts().contains("帕博利珠单抗联合化疗治疗转移性非小细胞肺癌"));

        // Lets two seconds pass on the main looper's clock, running what was posted, before the
        // next flick asks for a third page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        phone.scroll();
        assertEquals("没有更多文章了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBadgeCountsRepliesToTheDoctorsCommentsUntilTheyAreReadInTheInbox() {
        String replier = Doctors.login("13200000103", true).get("token").getAsString();
        String me = Doctors.login("13200000102", true).get("token").getAsString();
        // The new comment's id is read from data.comments[0] of the reply, so the second call can
        // answer it.
        JsonObject mine = Doctors.call("/v7/comment", "{\"token\":\"" + me + "\",\"articleId\":\"29658856\",\"content\":\"入组人群值得关注\"}");
        String commentId = mine.getAsJsonObject("data").getAsJsonArray("comments").get(0).getAsJsonObject().get("id").getAsString();
        Doctors.call("/v7/comment", "{\"token\":\"" + replier + "\",\"commentId\":\"" + commentId + "\",\"content\":\"同意，亚组结果一致\"}");
        // Following 乳腺癌 is what puts its regimen update into the inbox checked below.
        Doctors.post("updateFavoriteCancers", "{\"token\":\"" + me + "\",\"cancers\":[\"乳腺癌\"]}");

        phone = new Phone().launch();
        assertEquals(MainActivity.class, phone.top().getClass());
        assertEquals(View.VISIBLE, FeedItems.view(phone, "tvAlertCount").getVisibility());
        // One reply to the doctor's comment gives a count of 1.
        assertEquals("1", FeedItems.text(phone, "tvAlertCount"));

        phone.tap("btnAlerts");
        assertEquals(AlertsActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("医生0103"));
        assertTrue(phone.texts().contains("入组人群值得关注"));
        assertTrue("the followed cancer's regimen update", phone.texts().contains("乳腺癌方案更新至"));
        assertTrue(phone.texts().contains("2023.V4"));
        phone.tap("乳腺癌方案更新至");
        assertEquals(CancerActivity.class, phone.top().getClass());
        assertEquals("乳腺癌", phone.top().getIntent().getStringExtra("cancer"));
        phone.back();

        phone.tap("同意，亚组结果一致");
        assertEquals(CommentDetailActivity.class, phone.top().getClass());
        assertEquals("入组人群值得关注", FeedItems.text(phone, "tvTitle"));
        assertTrue("the reply under the comment", phone.texts().contains("同意，亚组结果一致"));

        // Two backs: comment detail to inbox, inbox to the main screen.
        phone.back().back();
        assertEquals(MainActivity.class, phone.top().getClass());
        assertEquals("read: no badge", View.GONE, FeedItems.view(phone, "tvAlertCount").getVisibility());
        // Opening the inbox marked the alerts read on the server as well, not only on the badge.
        assertEquals(0, Doctors.call("/v7/alert", "{\"token\":\"" + me + "\"}")
                .getAsJsonObject("data").getAsJsonObject("alert").get("count").getAsInt());
    }
}
