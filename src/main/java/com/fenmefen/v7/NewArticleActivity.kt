/*
 * Shows one article or clinical-trial page in a WebView, with like, favourite, comment and share
 * controls around it. onCreate reads the intent extras, appends cached coordinates to the URL,
 * derives the article id and wires the buttons. It then configures the WebView and loads the page.
 * Each FavInfo emitted by ArticleViewModel refreshes the counters, icons and share link, and is
 * posted on EventBus with the list index so the opening list can update. The WebViewClient tracks
 * the URL and id of whatever page the user reaches, toggles buttons, hides the page header by
 * script, and sets ownPage so androidObject answers only pages on Constant.SERVER's host. Back
 * navigation walks WebView history first, then returns to the opened page, then closes the screen.
 */
package com.fenmefen.v7

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.baidu.mobstat.StatService
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.databinding.ActivityArticleDetailBinding
import com.fenmefen.tumourhelper.eventbus.ArticleHeadlineEvent
import com.fenmefen.tumourhelper.eventbus.NewCommentEvent
import com.fenmefen.tumourhelper.eventbus.RecommendHeadlineEvent
import com.fenmefen.tumourhelper.main.activity.CertificationResultActivity
import com.fenmefen.tumourhelper.main.activity.ClinicConnectActivity
import com.fenmefen.tumourhelper.main.activity.CommentActivity
import com.fenmefen.tumourhelper.main.activity.PatientSelectActivity
import com.fenmefen.tumourhelper.main.activity.WebActivity
import com.fenmefen.tumourhelper.main.fragment.ShareFragment3
import com.fenmefen.tumourhelper.network.Api9Repository
import com.fenmefen.tumourhelper.network.model.Ack
import com.fenmefen.tumourhelper.network.model.ArticleHeadline
import com.fenmefen.tumourhelper.network.model.FavInfo
import com.fenmefen.tumourhelper.network.model.RecommendationHeadline
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.UserVerifyUtil
import com.fenmefen.v7.viewmodels.ArticleViewModel

import io.reactivex.functions.Consumer
import io.rong.imkit.RongIM

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewArticleActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityArticleDetailBinding

    private val binding get() = _binding

    /**
     * Counts finished page loads: onPageFinished increments it and onBackPressed decrements it
     * when stepping back in history.
     */
    private var stack = 0

    /**
     * URL of the last page that finished loading. It starts as the intent url without coordinates
     * and is compared with originalUrl to tell whether the user has left the opened page.
     */
    private var currentUrl: String = ""
    // Whether the page shown is one of the app's server (Constant.SERVER): only it may call androidObject.
    @Volatile
    private var ownPage = false

    /**
     * Holds the intent url with "&lat=..&lon=.." appended, so the intent url is expected to
     * already carry a query string.
     */
    lateinit var url: String
    /**
     * Copy of url kept as the page to return to; shouldOverrideUrlLoading and onBackPressed load
     * it again through loadUrl.
     */
    private lateinit var page: String
    lateinit var title: String
    /**
     * Id of the opened article, taken from the "id" extra or found by findId. The fav, like and
     * comment-event paths use it with !!, so they throw if neither source yields one.
     */
    private var id: String? = null
    private var link: String? = null
    private var shareUrl: String? = null
    /**
     * Intent "type" extra: 0 means opened from a list with a headline object and index; any other
     * value hides the bottom bar.
     */
    private var from = 0
    private lateinit var source: String
    private var articleHeadline: ArticleHeadline? = null
    private var recommendation: RecommendationHeadline? = null
    private lateinit var originalUrl: String
    /**
     * Id found in the last finished page's URL, which can differ from id after in-page navigation;
     * btnReadOriginal requests the raw link for this one.
     */
    internal var newId: String? = null
    private var mProgressDlg: ProgressDialog? = null
    private val otherTitles =
        listOf("试验分组", "适应症", "全部医院", "有利条件", "试验伤害保险")
    /**
     * Position of the headline in the list that opened the screen, sent back with the EventBus
     * updates; stays -1 when not given.
     */
    private var index = -1
    private var shouldReload = false
    /**
     * 1 when favInfo last reported the article as liked; the like button acts only while it is 0.
     */
    private var isLike = 0
    /**
     * Filled from ACache.get(this) and read for "lat" and "lon"; mCache, from ACache.get(),
     * supplies "doctor_verify" and "user".
     */
    private lateinit var cache: ACache
    lateinit var mCache: ACache
    val viewModel by viewModels<ArticleViewModel>()
    lateinit var verify: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityArticleDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mCache = ACache.get()
        verify = mCache.getAsString("doctor_verify")
        StatService.onPageStart(this, "查看文章")
        cache = ACache.get(this)
        // Registers so onNewComment receives NewCommentEvent; onDestroy unregisters.
        EventBus.getDefault().register(this)
        val lat = cache.getAsDouble("lat")
        val lon = cache.getAsDouble("lon")
        // The url, title and source extras are required: a missing one throws on !! and the
        // activity fails to start.
        url = intent.getStringExtra("url")!!
        originalUrl = url
        currentUrl = url
        // Example: url "…?id=NCT01234567" with lat 31.2 and lon 121.5 becomes
        // "…?id=NCT01234567&lat=31.2&lon=121.5", while originalUrl and currentUrl keep the form
        // without coordinates.
        url += "&lat=$lat&lon=$lon"
        Log.i("NewArticle", url)
        page = url
        // Prefers the explicit id extra. Otherwise it takes the first id-like run in the URL, and
        // since Regex.find returns the leftmost match, an id earlier in the URL wins over the
        // appended coordinates.
        id = try {
            intent.getStringExtra("id") ?: findId(url)
        } catch (e: Exception) {
            findId(url)
        }
        title = intent.getStringExtra("title")!!
        source = intent.getStringExtra("source")!!
        from = intent.getIntExtra("type", 0)
        if (from == 0) {
            // A missing or mismatched "article" extra throws and is swallowed, leaving both
            // headlines null and index at -1, so updateHomePage posts nothing.
            try {
                if (source == "article") {
                    articleHeadline = intent.getSerializableExtra("article") as ArticleHeadline
                } else {
                    recommendation =
                        intent.getSerializableExtra("article") as RecommendationHeadline
                }
                index = intent.getIntExtra("index", -1)
            } catch (e: Exception) {
            }
        } else {
            binding.bottomTabBar.visibility = View.GONE
        }
        // Each FavInfo refreshes the counters and icons, stores isLike for the like button and
        // shareUrl for share(), then pushes the counts to the list through updateHomePage.
        viewModel.favInfo.observe(this) { info ->
            binding.tvComment.text = info.comments.toString()
            binding.tvLikes.text = info.likes.toString()
            binding.tvFav.text = info.favs.toString()
            if (info.isFav == 1) binding.ivFav.setImageResource(R.drawable.faved) else binding.ivFav.setImageResource(
                R.drawable.fav
            )
            isLike = info.isLike
            if (info.isLike == 1) binding.ivLike.setImageResource(R.drawable.liked) else binding.ivLike.setImageResource(
                R.drawable.like
            )
            shareUrl = info.shareUrl
            updateHomePage(info)
        }
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnFav.setOnClickListener { viewModel.setFav(id!!) }
        binding.btnLike.setOnClickListener {
            if (isLike == 0) {
                viewModel.setLike(id!!)
            }
        }
        // Sets the initial visibility before any page loads; onPageFinished repeats this check for
        // each page whose URL yields an id.
        if (!currentUrl.contains("trial")) {
            binding.btnReadOriginal.visibility = View.VISIBLE
        } else {
            binding.btnReadOriginal.visibility = View.GONE
        }
        binding.btnRecommend.setOnClickListener {
            RongIM.getInstance()
                .startPrivateChat(this@NewArticleActivity, Constant.KF_UID, "客服小昕")
        }
        // Unverified users are sent to CertificationResultActivity instead of the comment screen.
        binding.btnComment.setOnClickListener {
            if (UserVerifyUtil.isVerifyByResult(verify)) {
                val bundle = Bundle()
                bundle.putString("articleId", id)
                bundle.putString("link", url)
                bundle.putString("title", title)
                ActivityUtil.startActivityWithBundle(
                    this@NewArticleActivity,
                    CommentActivity::class.java,
                    bundle,
                    false
                )
                overridePendingTransition(R.anim.pop_exit, R.anim.pop_in)
            } else {
                ActivityUtil.startActivity(
                    this,
                    CertificationResultActivity::class.java,
                    false
                )
            }
        }
        binding.btnShare.setOnClickListener { share() }

        binding.btnReadOriginal.setOnClickListener {
            Log.i("WebActivity", "LoadUrl>$url")
            val user = mCache.getAsString("user")
            // Does nothing until onPageFinished has found an id. The returned link is opened in
            // WebActivity only when its data is non-empty.
            Api9Repository.getRawLink(user, newId ?: return@setOnClickListener)
                .subscribe(Consumer<Ack<String>> { ack ->
                    if (!ack.data.isNullOrEmpty()) {
                        val intent1 = Intent(this@NewArticleActivity, WebActivity::class.java)
                        intent1.putExtra("web_url", ack.data)
                        intent1.putExtra("web_title", "原文")
                        startActivity(intent1)
                    }
                })
        }
        // The contact-us button opens the same share flow as btnShare.
        binding.btnContactUs.setOnClickListener { share() }
        // The order matters: the WebView settings and the progress dialog must exist before
        // loadUrl, which calls mProgressDlg!!.show().
        setWebConfig()
        getIntent()
        initProgress()
        // Fetches counts and favourite state only when an id was found; the result arrives through
        // the favInfo observer above.
        id?.let { viewModel.getInfo(it) }
        loadUrl(url)
    }

    /**
     * Copies like state, likes and comments (not favs) into whichever headline came with the
     * intent, then posts it with index so a subscriber holding the list can update that row.
     */
    private fun updateHomePage(favInfo: FavInfo) {
        articleHeadline?.let {
            it.isLike = favInfo.isLike
            it.likes = favInfo.likes
            it.comments = favInfo.comments
            EventBus.getDefault().post(ArticleHeadlineEvent(it, index))
        }
        recommendation?.let {
            it.isLike = favInfo.isLike
            it.likes = favInfo.likes
            it.comments = favInfo.comments
            EventBus.getDefault().post(RecommendHeadlineEvent(it, index))
        }
    }

    /**
     * Opens the share dialog for verified users, otherwise the certification screen.
     */
    private fun share() {
        if (UserVerifyUtil.isVerifyByResult(verify)) {
            val fragment = ShareFragment3()
            val bundle = Bundle()
            bundle.putString("share_title", "肿瘤化疗助手")
            // Returns silently while shareUrl is still null, which is the case before the first
            // favInfo arrives.
            bundle.putString("share_url", shareUrl ?: return)
            bundle.putString("share_message", title)
            fragment.arguments = bundle
            val manager = supportFragmentManager
            fragment.show(manager, "share")
        } else {
            ActivityUtil.startActivity(
                this,
                CertificationResultActivity::class.java,
                false
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        StatService.onPageEnd(this, "查看文章");
        mProgressDlg?.dismiss()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        if (binding.webView != null) {
            // Detach the WebView from its parent before destroying it
            (binding.webView.parent as ViewGroup).removeView(binding.webView)
            binding.webView.destroy()
        }
    }

    /**
     * Called at start, when navigation reaches page, and from onBackPressed. Each call shows the
     * dialog, registers androidObject again and installs fresh WebView and Chrome clients.
     */
    private fun loadUrl(url: String) {
        mProgressDlg!!.show()
        // Registered for every page, but each bridge method first checks ownPage.
        binding.webView.addJavascriptInterface(AndroidToJS(), "androidObject")
        binding.webView.loadUrl(url)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Recomputed at the start of each page load, so following a link to another host
                // sets it to false.
                ownPage = Uri.parse(url).host == Uri.parse(Constant.SERVER).host
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Log.i("WebView", request!!.url.toString())
                // A navigation back to the opened page goes through loadUrl so the progress dialog
                // shows again. Other URLs fall through to the default, which lets the WebView load
                // them itself.
                if (request.url.toString() == page) {
                    loadUrl(request.url.toString())
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                Log.i("WebViewClient", "onLoadResource")
                Log.i("WebViewClient", url!!)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.i("WebViewClient", "onReceivedError")
                Log.i("WebViewClient", error.toString())

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                stack++

                if (url != null) {
                    currentUrl = url
                    Log.i("NewArticleActivity", currentUrl)
                }
                // The id and button state follow the page that just finished; shouldReload records
                // that the user ended up on a different article than the one opened.
                url?.let {
                    newId = findId(it)
                    newId?.let {
                        if (id != null && newId != id) {
                            shouldReload = true
                        }
                        // Pages whose URL contains "trial" swap the read-original button for
                        // contact-us.
                        if (!currentUrl.contains("trial")) {
                            binding.btnReadOriginal.visibility = View.VISIBLE
                            binding.btnContactUs.visibility = View.GONE
                        } else {
                            binding.btnReadOriginal.visibility = View.GONE
                            binding.btnContactUs.visibility = View.VISIBLE
                        }
                    }
                }
                super.onPageFinished(view, url)
                Log.i("WebViewClient", "onPageFinished")

                val settings = binding.webView.settings
                if (!settings.loadsImagesAutomatically) {
                    binding.webView.settings.loadsImagesAutomatically = true
                }
                // Hides the first element with class "header" after each load. If the page has no
                // such element, the script fails inside the page and nothing is hidden.
                view!!.loadUrl(
                    "javascript: function hideElements(){\n" +
                            "    document.getElementsByClassName(\"header\")[0].style.display=\"none\";\n" +
                            "}\n" +
                            "hideElements();"
                )
                // Dismisses the dialog that loadUrl showed.
                mProgressDlg!!.dismiss()
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A title other than "文章" or "临床研究" hides contact-us and the bottom bar. "临床研究"
                // shows contact-us, and either of the two titles shows the bottom bar only when
                // the screen was opened with type 0.
                if (title != null) {
                    binding.webviewToolbarTitle.text = title
                    if (title != "文章" && title != "临床研究") {
                        binding.btnContactUs.visibility = View.GONE
                        binding.bottomTabBar.visibility = View.GONE
                    } else {
                        if (title == "临床研究") binding.btnContactUs.visibility = View.VISIBLE
                        if (from == 0) binding.bottomTabBar.visibility = View.VISIBLE
                    }
                    // The recommend button shows only on a "临床研究" page while currentUrl still
                    // contains originalUrl, that is, on the page the screen was opened with.
                    if (title == "临床研究" && currentUrl.contains(originalUrl)) binding.btnRecommend.visibility =
                        View.VISIBLE else binding.btnRecommend.visibility = View.GONE
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                view!!.loadUrl(
                    "javascript: function hideElements(){\n" +
                            "    document.getElementByClassName(\"header\")[0].style.display=\"none\";\n" +
                            "}"
                )
            }
        }
    }

    /**
     * Matches up to three letters from N, C, T, P, A, R followed by 8 to 12 digits, returning the
     * first match or null. For example, "…/NCT12345678" gives "NCT12345678", and "…/K12345678"
     * gives "12345678" because K is not in the class.
     */
    private fun findId(url: String): String? {
        val pattern = "[NCTPAR]{0,3}\\d{8,12}"
        return Regex(pattern).find(url)?.value
    }

    /**
     * While WebView history exists, the back key steps back here and is consumed; otherwise
     * default handling applies.
     */
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, keyEvent)
    }

    /**
     * If there is history, it goes back and decrements stack. With no history and the user off the
     * opened page, it loads page again. Only on the opened page does the activity close.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            stack--
            binding.webView.goBack()
        } else if (!currentUrl.contains(originalUrl)) {
            loadUrl(page)
        } else {
            super.onBackPressed()
        }
    }

    // Methods exposed to the page's JavaScript as "androidObject"
    inner class AndroidToJS {
        @JavascriptInterface
        fun getJSData(jsonStr: String?, jsonStr2: String?) {
        }

        @JavascriptInterface
        fun recommandTo(content: String?, title: String?, url: String?) {
            // Bridge methods are called on a WebView background thread rather than the main
            // thread, which is why ownPage is @Volatile. Calls from pages outside
            // Constant.SERVER's host stop here.
            if (!ownPage) return
            val intent = Intent(
                this@NewArticleActivity,
                PatientSelectActivity::class.java
            )
            // The title and url supplied by the page script are passed to PatientSelectActivity
            // unchanged.
            intent.putExtra("type", "research_rec")
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            startActivity(intent)

        }

        @JavascriptInterface
        fun contactMember(content: String?) {
            if (!ownPage) return
            // The page's content string reaches ClinicConnectActivity under the key
            // "clinicalTrial".
            ActivityUtil.startActivityWithData(
                this@NewArticleActivity,
                ClinicConnectActivity::class.java,
                "clinicalTrial",
                content,
                false
            )
        }

        @JavascriptInterface
        fun callCustomerService(content: String?) {
            if (!ownPage) return
            // Opens the same private chat as btnRecommend, with Constant.KF_UID.
            RongIM.getInstance()
                .startPrivateChat(this@NewArticleActivity, Constant.KF_UID, "客服小昕")
        }
    }

    private fun initProgress() {
        // Must run before loadUrl. Because the dialog is cancelable, the user can dismiss it with
        // back before the page finishes.
        mProgressDlg = ProgressDialog(this)
        mProgressDlg!!.setMessage("获取数据中")
        mProgressDlg!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mProgressDlg!!.setCancelable(true)
    }

    private fun setWebConfig() {
        val settings = binding.webView.settings
        // JavaScript is needed for the androidObject bridge and for the header-hiding script
        // injected in onPageFinished.
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Wide viewport together with overview mode lays the page out at its own width and zooms
        // out to fit the screen.
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.displayZoomControls = false
        settings.allowFileAccess = true
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
    }

    /**
     * Runs on the main thread when a comment is posted, refetching info so the comment count
     * updates. It throws if id is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewComment(event: NewCommentEvent) {
        viewModel.getInfo(id!!)
    }

    private fun findPubmedId(url: String): String? {
        val pattern = "\\d{8}"
        return Regex(pattern).find(url)?.value
    }
}
