/*
 * Robolectric tests of the article and trial screens and of in-app web pages. Each test signs a
 * doctor in through Doctors, drives the screens through Phone and reads views through FeedItems.
 * Where the state lives on the server, the test checks it there too with the same token, through
 * favInfo and presFavs. FeedItems.track before each test and closeAll after it bracket the screens
 * the test opens. phone is a field so that the closing step can reach it.
 */
package com.fenmefen.tumourhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fenmefen.tumourhelper.constant.Constant;
import com.fenmefen.tumourhelper.main.activity.ArticleActivity;
import com.fenmefen.tumourhelper.main.activity.ArticleAuthorActivity;
import com.fenmefen.tumourhelper.main.activity.ArticlePresListActivity;
import com.fenmefen.tumourhelper.main.activity.ArticlePresViewerActivity;
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity;
import com.fenmefen.tumourhelper.main.activity.CommentActivity;
import com.fenmefen.tumourhelper.main.activity.CommentDetailActivity;
import com.fenmefen.tumourhelper.main.activity.CommunicationActivity;
import com.fenmefen.tumourhelper.main.activity.DetailWebActivity;
import com.fenmefen.tumourhelper.main.activity.MyFavoriteActivity;
import com.fenmefen.tumourhelper.main.activity.NewCommentActivity;
import com.fenmefen.tumourhelper.main.activity.WebActivity;
import com.fenmefen.v7.NewArticleActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reading an article or a trial, liking, favouriting and commenting on it, the old article page and in-app web pages. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {
    /**
     * Exact titles as the home list shows them; scroll and tap find list items by this text.
     */
    private static final String ARTICLE = "帕博利珠单抗联合化疗治疗转移性非小细胞肺癌";
    private static final String TRIAL = "PD-1抑制剂联合培美曲塞和卡铂一线治疗晚期非鳞状非小细胞肺癌的随机、双盲III期研究";

    /**
     * Assigned by each test and handed to closeAll in closeScreens.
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

    private static JsonObject favInfo(String token, String id) {
        // The server's like and favourite state of one object for one doctor; the data object
        // carries is_like, is_fav and favs.
        return Doctors.call("/api/9.0/article_fav_info", "{\"token\":\"" + token + "\",\"objectId\":\"" + id + "\"}")
                .getAsJsonObject("data");
    }

    private static int visibility(Phone phone, String id) {
        return FeedItems.view(phone, id).getVisibility();
    }

    @Test
    public void anArticleFromTheHomeListOpensWithItsOriginal() {
        phone = Doctors.start("13200000111", true);
        phone.scroll(ARTICLE).tap(ARTICLE);
        // A new-style article opens in NewArticleActivity titled 文章, with both the bottom bar and
        // the read-original button visible.
        assertEquals(NewArticleActivity.class, phone.top().getClass());
        assertEquals("文章", FeedItems.text(phone, "webview_toolbar_title"));
        assertEquals(View.VISIBLE, visibility(phone, "bottomTabBar"));
        assertEquals(View.VISIBLE, visibility(phone, "btn_read_original"));

        // Read original opens WebActivity on the article's source page, titled 原文.
        phone.tap("btn_read_original");
        assertEquals(WebActivity.class, phone.top().getClass());
        assertEquals("https://pubmed.ncbi.nlm.nih.gov/29658856/", phone.loaded());
        assertEquals("原文", FeedItems.text(phone, "webview_toolbar_title"));
    }

    @Test
    public void aTrialOffersCustomerServiceInsteadOfTheOriginal() {
        phone = Doctors.start("13200000112", true);
        // TRIAL is tapped without scrolling, so it must be in the first screenful of the home
        // list.
        phone.tap(TRIAL);
        assertEquals("临床研究", FeedItems.text(phone, "webview_toolbar_title"));
        // For a trial the read-original button is GONE and btn_recommend takes its place.
        assertEquals(View.GONE, visibility(phone, "btn_read_original"));
        assertEquals(View.VISIBLE, visibility(phone, "btn_recommend"));

        phone.tap("btn_recommend");
        Activity chat = phone.top();
        assertEquals(CommunicationActivity.class, chat.getClass());
        // The chat's peer is carried in the targetId query parameter of the intent's data URI and
        // must be the customer-service account Constant.KF_UID.
        assertEquals(Constant.KF_UID, chat.getIntent().getData().getQueryParameter("targetId"));
        assertTrue(phone.texts().contains("客服小昕"));
    }

    @Test
    public void likesAndFavouritesAreKeptOnTheServerAndTheArticleComesBackFromTheFavourites() {
        String token = Doctors.login("13200000113", true).get("token").getAsString();
        phone = new Phone().launch();
        phone.scroll(ARTICLE).tap(ARTICLE);
        // The like count is read before tapping, so the check is relative: two taps on btnLike
        // must add exactly one.
        int likes = Integer.parseInt(FeedItems.text(phone, "tvLikes"));
        phone.tap("btnLike").tap("btnLike");
        assertEquals("a second tap does not unlike", String.valueOf(likes + 1), FeedItems.text(phone, "tvLikes"));
        phone.tap("btnFav");
        // favInfo confirms that both marks reached the server under the article's objectId
        // 29658856.
        JsonObject info = favInfo(token, "29658856");
        assertEquals(1, info.get("is_like").getAsInt());
        assertEquals(1, info.get("is_fav").getAsInt());

        phone.back().tab("我的").tap("mine_favorite").swipe(); // to 医学文献
        assertEquals(MyFavoriteActivity.class, phone.top().getClass());
        // The favourited article is listed under its English title and opens in the older
        // ArticleActivity.
        phone.tap("Pembrolizumab plus Chemotherapy in Metastatic Non-Small-Cell Lung Cancer");
        assertEquals(ArticleActivity.class, phone.top().getClass());
        // tvFav on the old page must match the favs count the server reported.
        assertEquals(String.valueOf(info.get("favs").getAsInt()), FeedItems.text(phone, "tvFav"));

        // Unfavouriting from the old page is checked both by the toast and by is_fav falling back
        // to 0.
        phone.scroll("btnFav").tap("btnFav");
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(0, favInfo(token, "29658856").get("is_fav").getAsInt());
    }

    @Test
    public void anUncertifiedDoctorIsSentToCertificationByTheArticleActions() {
        String token = Doctors.login("13200000114", false).get("token").getAsString();
        phone = new Phone().launch();
        phone.scroll(ARTICLE).tap(ARTICLE);
        // Both actions are tapped for an uncertified doctor, and the doctor ends up on
        // CertificationResultActivity.
        phone.tap("btnFav");
        phone.tap("btnComment");
        assertEquals(CertificationResultActivity.class, phone.top().getClass());

        // Two backs leave the certification screen and the article before the 我的 tab is used.
        phone.back().back().tab("我的").tap("mine_favorite").swipe();
        phone.tap("Pembrolizumab plus Chemotherapy in Metastatic Non-Small-Cell Lung Cancer");
        assertEquals(ArticleActivity.class, phone.top().getClass());
        // On the old page btnLike leads to certification as well, and the server records no like.
        phone.scroll("btnLike").tap("btnLike");
        assertEquals(CertificationResultActivity.class, phone.top().getClass());
        assertEquals(0, favInfo(token, "29658856").get("is_like").getAsInt());
    }

    @Test
    public void aDoctorCommentsRepliesAndLikesAComment() {
        phone = Doctors.start("13200000115", true);
        phone.scroll("奥拉帕利维持治疗新诊断晚期卵巢癌").tap("奥拉帕利维持治疗新诊断晚期卵巢癌");
        phone.tap("btnComment");
        assertEquals(CommentActivity.class, phone.top().getClass());
        // btnSend stays GONE until text is typed.
        assertEquals("发送 waits for a text", View.GONE, visibility(phone, "btnSend"));
        phone.type("etComment", "维持治疗获益明确").tap("btnSend");
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.texts().contains("维持治疗获益明确"));

        // ivComment opens a reply screen whose text names the comment's author.
        phone.tap("ivComment");
        assertEquals(NewCommentActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("回复医生0115"));
        // Here the send button can be tapped while the field is empty; the empty reply is refused
        // and the screen stays open.
        phone.tap("btnSend");
        assertEquals("an empty reply is refused", "请输入你要评论的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(NewCommentActivity.class, phone.top().getClass());
        phone.type("etComment", "BRCA突变者获益更大").tap("btnSend");
        assertEquals(CommentActivity.class, phone.top().getClass());
        // Sending returns to the comment list, which now shows the reply count line under the
        // comment.
        assertTrue(phone.texts().contains("共1条回复  查看回复"));

        phone.tap("tvReply");
        assertEquals(CommentDetailActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("BRCA突变者获益更大"));
        // Two more replies are sent from the detail screen, and tvComment then counts three, the
        // first reply included.
        phone.type("etReply", "PARP抑制剂耐受良好").tap("btnSendReply").type("etReply", "期待总生存数据").tap("btnSendReply");
        assertEquals("3", FeedItems.text(phone, "tvComment"));
        assertTrue("every reply shows", phone.texts().contains("BRCA突变者获益更大") && phone.texts().contains("PARP抑制剂耐受良好")
                && phone.texts().contains("期待总生存数据"));
        // Liking the comment sets tvLike to 1.
        phone.tap("likeContainer");
        assertEquals("1", FeedItems.text(phone, "tvLike"));

        phone.back().back();
        assertEquals(NewArticleActivity.class, phone.top().getClass());
        // The article counts one comment: replies to the comment do not add to it.
        assertEquals("the article counts its comment", "1", FeedItems.text(phone, "tvComment"));
    }

    @Test
    public void aSecondTapOnACommentsLikeKeepsTheLike() {
        String replier = Doctors.login("13200000121", true).get("token").getAsString();
        String me = Doctors.login("13200000120", true).get("token").getAsString();
        // Both doctors are set up by server calls alone: me posts a top-level comment on 29658856
        // and replier answers it by commentId.
        JsonObject mine = Doctors.call("/v7/comment", "{\"token\":\"" + me + "\",\"articleId\":\"29658856\",\"content\":\"获益人群明确\"}");
        // The new comment's id is the first entry of data.comments in the answer to the post.
        String commentId = mine.getAsJsonObject("data").getAsJsonArray("comments").get(0).getAsJsonObject().get("id").getAsString();
        Doctors.call("/v7/comment", "{\"token\":\"" + replier + "\",\"commentId\":\"" + commentId + "\",\"content\":\"HRD阳性者同样获益\"}");
        phone = new Phone().launch();
        phone.scroll(ARTICLE).tap(ARTICLE).tap("btnComment").tap("tvReply");
        assertEquals(CommentDetailActivity.class, phone.top().getClass());
        // Two taps on likeContainer leave one like, not zero.
        phone.tap("likeContainer").tap("likeContainer");
        assertEquals("1", FeedItems.text(phone, "tvLike"));
        // Reopening the detail screen reads the like back as 1.
        phone.back().tap("tvReply");
        assertEquals("the server keeps the like", "1", FeedItems.text(phone, "tvLike"));
    }

    @Test
    public void theOldArticlePageShowsAuthorsTranslationAndTheRegimensDoctorsAttached() {
        // an author who is a doctor here (a trials' investigator)
        Doctors.post("requestSmsCode", "{\"mobilePhone\":\"13800138001\"}");
        // The author's token is kept so that its friend requests can be read after the authors
        // step.
        String author = Doctors.post("verifyPhone", "{\"mobilePhone\":\"13800138001\",\"smsCode\":\""
                + TestServer.get().smsCode("13800138001") + "\"}").get("token").getAsString();
        String colleague = Doctors.login("13200000117", true).get("token").getAsString();
        // colleague attaches a regimen to article a-0001 on the server. Its 培美曲塞 line and interval
        // text are what the viewer is later checked for.
        Doctors.call("/v7/newArticlePres", "{\"token\":\"" + colleague + "\",\"articleId\":\"a-0001\",\"presName\":\"帕博利珠单抗+培美曲塞+卡铂\","
                + "\"cancer\":\"非小细胞肺癌\",\"tags\":[\"IV期\"],\"detail\":[{\"name\":\"培美曲塞\",\"dosage\":500,\"unit\":\"mg/m²\",\"formula\":1,"
                + "\"interval\":\"每21天重复\"}]}");
        String me = Doctors.login("13200000116", true).get("token").getAsString();
        // The article is favourited by API so that the old ArticleActivity can be reached from the
        // favourites list.
        Doctors.call("/api/9.0/fav", "{\"token\":\"" + me + "\",\"objectId\":\"29658856\"}");

        phone = new Phone().launch().tab("我的").tap("mine_favorite").swipe();
        phone.tap("Pembrolizumab plus Chemotherapy in Metastatic Non-Small-Cell Lung Cancer");
        assertEquals(ArticleActivity.class, phone.top().getClass());
        // the unloaded webView takes no room: the article comes under the progress bar, as tall as its page (a phone's
        // WebView in a scroll view measures its page; Robolectric's takes no frame: its measured height)
        View article = FeedItems.view(phone, "webview_detail");
        assertEquals(FeedItems.view(phone, "webview_progress_bar").getBottom() + article.getMeasuredHeight(), FeedItems.view(phone, "bottomTabBar").getTop());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, article.getLayoutParams().height);

        phone.tap("btnAuthors");
        assertEquals(ArticleAuthorActivity.class, phone.top().getClass());
        assertEquals("相关作者", FeedItems.text(phone, "tvTitle"));
        assertTrue(phone.texts().contains("NYU Langone Health"));
        // One author row gets the invitation toast and turns to 已邀请.
        RegimenScreens.tapInRow(phone, "Leena Gandhi", "btnAdd");
        assertEquals("邀请已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.texts().contains("已邀请"));
        // The row of the author registered above gets a friend request, checked from the author's
        // side with its token.
        RegimenScreens.tapInRow(phone, "王建国", "btnAdd");
        assertEquals("添加好友成功, 等待对方确认", ShadowToast.getTextOfLatestToast());
        assertTrue("the author has the request", Doctors.post("getFriendRequest", "{\"token\":\"" + author + "\"}")
                .toString().contains("医生0116"));

        // btnTranslate opens WebActivity titled with the article's Chinese title, on a page whose
        // own title is 译文.
        phone.back().tap("btnTranslate");
        assertEquals(WebActivity.class, phone.top().getClass());
        assertEquals(ARTICLE, FeedItems.text(phone, "webview_toolbar_title"));
        assertEquals("译文", Phone.title(phone.loaded()));

        phone.back().scroll("guideContainer").tap("guideContainer");
        // After guideContainer is tapped, ivGuidePres must not be shown.
        assertFalse("the guide's pictures go with it", RecordScreens.shown(phone, "ivGuidePres"));
        phone.scroll("btnNewPres").tap("btnNewPres");
        // btnNewPres lists the regimens doctors attached, including colleague's, and the no-data
        // picture must be hidden.
        assertEquals(ArticlePresListActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("医生0117"));
        assertFalse("no no-data picture over a listed regimen", FeedItems.view(phone, "ivNoData").isShown());
        // llFav in the list is refused while the doctor is under 50 points, so the server count
        // stays 0.
        phone.tap("llFav");
        assertEquals("under 50 points the regimen is not favourited", 0, presFavs(me));
        phone.tap("帕博利珠单抗+培美曲塞+卡铂");
        assertEquals(ArticlePresViewerActivity.class, phone.top().getClass());
        assertTrue(phone.texts().contains("培美曲塞"));
        assertTrue(phone.texts().contains("每21天重复"));

        // its viewer favourites it under the same rule: 6 regimens saved earn the missing points
        phone.tap("llFav").tap("确定");
        assertEquals(0, presFavs(me));
        for (int i = 0; i < 6; i++) {
            Doctors.post("newPrescription", "{\"token\":\"" + me + "\",\"name\":\"方案" + i + "\",\"cancer\":\"胃癌\","
                    + "\"drugUseList\":[{\"name\":\"顺铂\",\"dosage\":\"75\",\"unit\":\"mg/m²\"}]}");
        }
        phone.tap("llFav").tap("确定");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Once favourited, the server count is 1 and llFav's label turns to 取消收藏.
        assertEquals(1, presFavs(me));
        assertEquals("取消收藏", FeedItems.text(phone, "llFav"));
    }

    /** How many doctors favourited the regimen attached to the article a-0001. */
    private static int presFavs(String token) {
        // Reads favs from the first entry of presList for a-0001.
        return Doctors.call("/v7/articlePresList", "{\"token\":\"" + token + "\",\"articleId\":\"a-0001\"}").getAsJsonObject("data")
                .getAsJsonArray("presList").get(0).getAsJsonObject().get("favs").getAsInt();
    }

    @Test
    public void inAppWebPagesPostReviewsReachCustomerServiceAndOpenTrialDetails() throws Exception {
        phone = Doctors.start("13200000119", true).tab("我的");
        // 设置 is found by its text and scrolled to before the tap.
        phone.scroll("设置").tap("设置");
        phone.tap("setting_help_rel");
        assertEquals(WebActivity.class, phone.top().getClass());
        String help = phone.loaded();
        // The help page is served by TestServer, so its URL starts with the server's base url.
        assertEquals(TestServer.get().url() + "/web/help", help);
        assertEquals("帮助中心", Phone.title(help));
        assertEquals("opened with no title, the screen takes the page's", "帮助中心", FeedItems.text(phone, "webview_toolbar_title"));

        // bridge calls the page's JavaScript interface as the page would: getJSData with help and
        // a text posts a review.
        phone.bridge("getJSData", "help", "说明很清楚");
        assertEquals("评论成功！", ShadowToast.getTextOfLatestToast());
        // A posted review reloads the WebView once, as counted by Robolectric's shadow.
        assertEquals("the page reloads with the review", 1,
                shadowOf(phone.webView()).getReloadInvocations());

        String trial = TestServer.get().url() + "/web/search-detail/CTR-TH-0002";
        // The trial URL is first found in the server's trials page, then followed as a link tap
        // would be.
        assertTrue("the server's trial pages link so", Doctors.get(TestServer.get().url() + "/web/trials").contains(trial));
        phone.follow(trial);
        // A search-detail URL opens DetailWebActivity, with the trial id handed over as the id
        // extra.
        assertEquals(DetailWebActivity.class, phone.top().getClass());
        assertEquals(trial, phone.loaded());
        assertEquals("CTR-TH-0002", phone.top().getIntent().getStringExtra("id"));
        // handed no title, the trial's page gives it: its title line and its share text
        String title = "奥希替尼治疗EGFR突变阳性IV期非小细胞肺癌的II期研究";
        assertEquals(title, Phone.title(trial));
        assertEquals(title, FeedItems.text(phone, "webview_toolbar_title"));
        phone.tap("btnShare");
        // The share panel wraps the title and URL in the app's recommendation text.
        assertEquals("肿瘤化疗助手 临床研究推荐:" + title + "(" + trial + ")", FeedItems.text(phone, "fragment_share2_message_tv"));
        phone.tap("fragment_share2_sms_rel");
        // The SMS intent joins the title and URL with nothing between them.
        assertEquals(title + trial, shadowOf(phone.top()).getNextStartedActivity().getStringExtra("sms_body"));

        // callCustomerService from an in-app page opens the chat with KF_UID.
        phone.bridge("callCustomerService", "");
        assertEquals(CommunicationActivity.class, phone.top().getClass());
        assertEquals(Constant.KF_UID, phone.top().getIntent().getData().getQueryParameter("targetId"));
    }

    @Test
    public void anOutsidePageInTheWebScreenReachesNoBridge() {
        phone = Doctors.start("13200000129", true).tab("我的");
        phone.scroll("设置").tap("设置");
        phone.tap("setting_help_rel");
        String help = phone.loaded();
        // Following an outside URL in the same WebActivity takes the bridge away.
        phone.follow("https://pubmed.ncbi.nlm.nih.gov/29658856/");
        phone.bridge("callCustomerService", "");
        assertEquals("an outside page starts no chat", WebActivity.class, phone.top().getClass());

        // Following the help URL again brings the bridge back, so whether it answers depends on
        // the page loaded, not on the screen.
        phone.follow(help).bridge("callCustomerService", "");
        assertEquals(CommunicationActivity.class, phone.top().getClass());
    }

    @Test
    public void anOutsideTrialPageOpensInTheTrialScreenWithNoBridge() {
        phone = Doctors.start("13200000130", true).tab("我的");
        phone.scroll("设置").tap("设置");
        phone.tap("setting_help_rel");
        // An outside search-detail URL still opens DetailWebActivity.
        phone.follow("https://trials.example.org/search-detail/NCT02578680");
        assertEquals(DetailWebActivity.class, phone.top().getClass());
        // No androidObject interface is added to that WebView.
        assertNull(shadowOf(phone.webView()).getJavascriptInterface("androidObject"));
    }

    @Test
    public void anOutsidePageInTheArticleScreenReachesNoBridge() {
        phone = Doctors.start("13200000131", true);
        phone.scroll(ARTICLE).tap(ARTICLE);
        // The article screen keeps the same rule: after an outside page, callCustomerService
        // leaves NewArticleActivity on top.
        phone.follow("https://pubmed.ncbi.nlm.nih.gov/29658856/");
        phone.bridge("callCustomerService", "");
        assertEquals("an outside page starts no chat", NewArticleActivity.class, phone.top().getClass());
    }
}
