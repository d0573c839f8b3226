/*
 * Shows one article, passed in the intent, in a WebView, with a bottom bar for favourite, like,
 * comment, share, author, prescription and translation actions. onCreate registers with EventBus
 * and then runs init, initView, setData, setWebConfig and openWebView in that order, because each
 * step reads fields the one before it fills: setData needs the views that initView finds, and
 * openWebView needs the url that setData sets. updateInfo fetches the server's counts and flags,
 * and runs again on restart and on each NewCommentEvent. Like and favourite clicks change those
 * values locally after a successful call. The WebView clients inject scripts that hide page
 * elements, track the current page URL and record when loading finished, which onDestroy uses to
 * report viewing time. JavaScript on the page can call the AndroidToJS bridge, which acts only
 * while the page host matches the article's host.
 */
package com.fenmefen.tumourhelper.main.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.mobstat.StatService
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.Article
import com.fenmefen.tumourhelper.bean.ArticleInfo
import com.fenmefen.tumourhelper.bean.ArticleInfoAck
import com.fenmefen.tumourhelper.bean.Comment
import com.fenmefen.tumourhelper.bean.FavArticleAck
import com.fenmefen.tumourhelper.bean.ServiceBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.gson
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.JUtils
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.eventbus.ArticleEvent
import com.fenmefen.tumourhelper.eventbus.ArticleFavEvent
import com.fenmefen.tumourhelper.eventbus.NewCommentEvent
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.application.SettingApplication
import com.fenmefen.tumourhelper.main.fragment.ShareFragment3
import com.fenmefen.tumourhelper.model.WebViewModel
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.tumourhelper.utils.UserVerifyUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.RongIM
import java.util.Date
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ArticleActivity : AppCompatActivity(), IInternetDataListener, View.OnClickListener {
    private var url: String? = null
    private var title: String? = null
    /**
     * Epoch milliseconds of the most recent onPageFinished. It stays 0 until a page has finished
     * loading, so onDestroy then reports a viewTime of 0.
     */
    private var startTime: Long = 0
    private var viewTime: Long = 0
    /**
     * 1 when the article category is pubmed or medrxiv, otherwise 0. It sets the author and
     * contact icons and is passed to ArticleAuthorActivity as article_type.
     */
    private var type = 0
    private var source:String=""
    private var sourceId: String? = null
    lateinit private var token: String
    private var articleId: String? = null
    private var verify= ""
    /**
     * Server-side flags for the current user, where 1 means yes. likes and favs hold the counts
     * from the last updateInfo.
     */
    private var comments: List<Comment>? = null
    private var likes = 0
    private var favs = 0
    private var isFav = 0
    private var isLike = 0
    /**
     * 1 means the article already has prescriptions, so the button opens the list. Any other value
     * makes the button create a new prescription.
     */
    private var hasPres = 0

    private var mProgressBar: ProgressBar? = null
    private var mWebView: WebView? = null
    private lateinit var mCache: ACache
    private var mProgressDlg: ProgressDialog? = null
    private var mTitle: TextView? = null
    private var mBook: TextView? = null
    private var mToolbar: Toolbar? = null
    private var mWebViewModel: WebViewModel? = null
    private var webTitle: String? = null
    /**
     * Set true by onPageFinished. It tells the guide's click handler whether the progress dialog
     * is still worth showing.
     */
    private var loadFinish = false
    /**
     * The article link as first received. isOriginPage compares the host of the loaded page
     * against this value.
     */
    private var originUrl: String?=null
    @Volatile
    private var pageUrl: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article)
        EventBus.getDefault().register(this)
        init()
        initView()
        setData()
        setWebConfig()
        openWebView(url)
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(this, "查看文章")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(this, "查看文章")
    }

    override fun onDestroy() {
        // Unregistering first means no event can reach this activity after its views are torn
        // down.
        EventBus.getDefault().unregister(this)
        mWebView?.let {
            // The WebView is detached from its parent before destroy() so that it is no longer
            // part of the layout when destroyed.
            val parent = it.parent as ViewGroup
            parent.removeView(mWebView)
            mWebView!!.destroy()
            mWebView = null
            // Converts elapsed milliseconds to whole seconds. A page finished at startTime and
            // closed 95,500 ms later reports 95. Because startTime resets on each page finish, the
            // time counts from the last page loaded, not the first.
            viewTime = if (startTime == 0L) 0 else (Date().time - startTime) / 1000
            // The view time is reported only when a WebView existed, because this whole block runs
            // inside mWebView?.let.
            mWebViewModel!!.onLeave(token, articleId, viewTime)
        }
        super.onDestroy()
    }


    /**
     * Toggles the bottom-bar actions depending on whether url still equals originUrl. It does
     * nothing when originUrl is null.
     */
    fun updateUI(){
        originUrl?.let {
            if(url!=originUrl){
                //外部文献因为无法判断相关联的文件，所以隐藏相关功能
                findViewById<ImageView>(R.id.btnAuthors).visibility = View.GONE
                findViewById<ImageView>(R.id.btnNewPres).visibility = View.GONE
                findViewById<TextView>(R.id.btnTranslate).visibility = View.GONE
                // Disabled buttons keep their listeners but receive no clicks, so onClick never
                // fires for them.
                findViewById<LinearLayout>(R.id.btnFav).isEnabled = false
                findViewById<LinearLayout>(R.id.btnLike).isEnabled = false
                findViewById<LinearLayout>(R.id.btnComment).isEnabled = false
                findViewById<LinearLayout>(R.id.btnShare).isEnabled = false
            }
            else{
                findViewById<ImageView>(R.id.btnAuthors).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.btnNewPres).visibility = View.VISIBLE
                // Translate is hidden first and shown again below only for pubmed or medrxiv
                // sources.
                findViewById<TextView>(R.id.btnTranslate).visibility = View.GONE
                findViewById<LinearLayout>(R.id.btnFav).isEnabled = true
                findViewById<LinearLayout>(R.id.btnLike).isEnabled = true
                findViewById<LinearLayout>(R.id.btnComment).isEnabled = true
                findViewById<LinearLayout>(R.id.btnShare).isEnabled = true

                // This repeats the source test in setData, so type and the icons stay consistent
                // when the UI is refreshed.
                if (source!="pubmed"&&source!="medrxiv"){
                    type = 0
                    findViewById<TextView>(R.id.btnTranslate).visibility = View.GONE
                    findViewById<ImageView>(R.id.ivGuideAuthor).setImageResource(R.drawable.contact)
                    findViewById<ImageView>(R.id.btnAuthors).setImageResource(R.drawable.contact)
                }else{
                    type = 1
                    findViewById<TextView>(R.id.btnTranslate).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.btnAuthors).setImageResource(R.drawable.author)
                    findViewById<ImageView>(R.id.ivGuideAuthor).setImageResource(R.drawable.author)

                }
            }
            // the words laid over 作者 and 新建方案 show and hide with them
            findViewById<View>(R.id.tvAuthors).visibility = findViewById<View>(R.id.btnAuthors).visibility
            findViewById<View>(R.id.tvNewPres).visibility = findViewById<View>(R.id.btnNewPres).visibility
        }
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_webview, menu)
        return true
    }

    /**
     * Must run before setData and updateInfo, which read token, and before any network callback,
     * which needs mWebViewModel and its listener set.
     */
    private fun init() {
        mCache = ACache.get(this)
        token = mCache.getAsString("user")
        // This reads the doctor verification result. Every action gated by
        // UserVerifyUtil.isVerifyByResult in onClick depends on this value.
        verify = ACache.get().getAsString("doctor_verify")
        mWebViewModel = WebViewModel(this)
        mWebViewModel!!.setInternetDataListener(this)
    }

    private fun initView() {
        // Passing true with white keeps a white status bar with dark icons behind this screen.
        setTranslucentStatusBar(true, R.color.white)
        // The progress dialog must exist before showGuide installs the click handler that may show
        // it.
        initProgress()
        mWebView = findViewById(R.id.webview_detail)
        mTitle = findViewById(R.id.webview_toolbar_title)
        mProgressBar = findViewById(R.id.webview_progress_bar)
        mBook = findViewById(R.id.webview_book_tv)
        findViewById<ImageView>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.btnFav).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnComment).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnShare).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.btnLike).setOnClickListener(this)
        findViewById<TextView>(R.id.btnTranslate).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnAuthors).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnNewPres).setOnClickListener(this)
        findViewById<ImageView>(R.id.btnContactUs).setOnClickListener(this)
        // showGuide runs last because its handler uses mProgressDlg, which initProgress created
        // above.
        showGuide()
    }

    /**
     * The guide overlay shows until the user taps it once. After that, the preference stays false
     * and the overlay is hidden on every later launch.
     */
    private fun showGuide(){
        val show = SettingApplication.mPreferences.getBoolean("show_article_guide",true)
        findViewById<ConstraintLayout>(R.id.guideContainer).visibility = if(show) View.VISIBLE else View.GONE
        findViewById<ConstraintLayout>(R.id.guideContainer).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                findViewById<ConstraintLayout>(R.id.guideContainer).visibility = View.GONE
                SettingApplication.mPreferences.edit().putBoolean("show_article_guide",false).apply()
                // If the page is still loading when the guide is dismissed, the spinner covers the
                // wait. onPageFinished dismisses it.
                if (!loadFinish) {
                    mProgressDlg!!.show()
                }
            }
        })
    }

    /**
     * When hideStatusBar is true, this adds the system-bar-background flag and paints the status
     * bar. When false, it clears only that flag, leaving the other window flags as they were.
     */
    private fun setTranslucentStatusBar(hideStatusBar: Boolean, statusBarColorResId: Int) {
        val window = window
        val decorView = window.decorView
        // The light status bar flag draws the status bar icons dark, to suit a light bar colour.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        val attributes = window.attributes
        if (hideStatusBar) {
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.statusBarColor = getColor(statusBarColorResId)
        } else {
            attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.inv()
        }
        window.attributes = attributes
    }

    /**
     * Sets the title text when webTitle is known and attaches onMenuItemClick to mToolbar.
     */
    private fun setToolbar() {
        if (webTitle != null) {
            mTitle!!.text = webTitle
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        mToolbar!!.setOnMenuItemClickListener(onMenuItemClick)
    }

    private fun setData() {
        // The intent must carry a Serializable Article under "article". The cast fails if the
        // extra is missing or of another type.
        val article = intent.getSerializableExtra("article") as Article
        originUrl = article.link
        url = article.link
        sourceId = article.sourceId
        li(this,url!!)
        title = article.title
        mTitle!!.text = title
        articleId = article.articleId
        // The category is lowercased before comparison, so a category of PubMed gives pubmed and
        // selects type 1. A null category fails at the !! here.
        source = article.category!!.toLowerCase()


        //检查是否翻译文章
        if (source!="pubmed"&&source!="medrxiv"){
            type = 0
            // The contact button is shown only for non-literature articles. updateUI does not
            // change it afterwards.
            findViewById<ImageView>(R.id.btnContactUs).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btnTranslate).visibility = View.GONE
            findViewById<ImageView>(R.id.ivGuideAuthor).setImageResource(R.drawable.contact)
            findViewById<ImageView>(R.id.btnAuthors).setImageResource(R.drawable.contact)
        }else{
            type = 1
            findViewById<TextView>(R.id.btnTranslate).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.btnContactUs).visibility = View.GONE
            findViewById<ImageView>(R.id.btnAuthors).setImageResource(R.drawable.author)
            findViewById<ImageView>(R.id.ivGuideAuthor).setImageResource(R.drawable.author)
        }
        mCache = ACache.get(this)
        token = mCache.getAsString("user")
        // The article fields and token are set before this call, because updateInfo sends both in
        // the request.
        updateInfo()
    }

    /**
     * Being sticky, this also receives a NewCommentEvent that was posted before registration, so
     * the counts are refreshed with the comment already included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onNewComment(newCommentEvent: NewCommentEvent) {
        updateInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun updateInfo() {
        val tokenBean = TokenBean(token)
        tokenBean.articleId = articleId
        // onErrorReturnItem turns any network error into ArticleInfoAck(0), so accept always runs
        // and errors never reach the subscriber as failures.
        LeanCloudService7.getService().getArticleDetail(requestBody(tokenBean)).subscribeOn(Schedulers.newThread()).onErrorReturnItem(ArticleInfoAck(0)).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<ArticleInfoAck> {
            override fun accept(ack: ArticleInfoAck) {
                li(this@ArticleActivity, "article:" + gson(ack))
                val position = intent.getIntExtra("position", 0)
                // The sticky ArticleEvent with the list position is posted on every response,
                // including failed ones, so any subscriber is notified that this article was
                // viewed.
                EventBus.getDefault().postSticky(ArticleEvent.newEvent(position, articleId!!))
                // The screen is updated only when success is 1 and status is 0. Otherwise the
                // previous counts and icons remain.
                if (ack.success == 1 && ack.status == 0) {
                    article = ack.data!!.article
                    comments = article!!.comment
                    findViewById<TextView>(R.id.tvComment).text = article!!.comments.toString()
                    findViewById<TextView>(R.id.tvLikes).text = article!!.likes.toString()
                    findViewById<TextView>(R.id.tvFav).text = article!!.favs.toString()
                    // These !! reads require the server to send all five fields. A missing one
                    // throws inside the callback.
                    favs = article!!.favs!!
                    likes = article!!.likes!!
                    isFav = article!!.isFav!!
                    isLike = article!!.isLike!!
                    hasPres = article!!.hasPres!!
                    if (hasPres == 1) {
                        findViewById<ImageView>(R.id.btnNewPres).setImageResource(R.drawable.view_pres)
                    } else {
                        findViewById<ImageView>(R.id.btnNewPres).setImageResource(R.drawable.new_pres)
                    }
                    findViewById<TextView>(R.id.tvNewPres).text = if (hasPres == 1) "查看方案" else "新建方案"
                    if (article!!.isFav == 1) findViewById<ImageView>(R.id.ivFav).setImageResource(R.drawable.faved) else findViewById<ImageView>(R.id.ivFav).setImageResource(R.drawable.fav)
                    if (article!!.isLike == 1) findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.liked) else findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.like)
                }
            }
        })
    }

    /**
     * Assigned only by a successful updateInfo. Share and translate check isInitialized before
     * reading it.
     */
    private lateinit var article: ArticleInfo
    private fun setWebConfig() {
        val settings = mWebView!!.settings
        //设置可与Js交互
        settings.javaScriptEnabled = true
        //允许JS自动打开窗口
        settings.javaScriptCanOpenWindowsAutomatically = true
        // A wide viewport together with overview mode scales the page to fit the screen width.
        // SINGLE_COLUMN lays text out to that width.
        settings.useWideViewPort = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //缩放操作
        settings.displayZoomControls = false
        settings.allowFileAccess = true
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden, because
        // displayZoomControls is false above.
        settings.builtInZoomControls = true
        //支持缩放
        settings.setSupportZoom(true)
        //自适应屏幕
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
    }

    private fun initProgress() {
        mProgressDlg = ProgressDialog(this)
        mProgressDlg!!.setMessage("获取数据中")
        mProgressDlg!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // This dialog is shown only from the guide's click handler and is dismissed in
        // onPageFinished.
        mProgressDlg!!.setCancelable(true)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun openWebView(url: String?) {
        // The bridge is added before loadUrl, so the first page already has androidObject.
        // isOriginPage limits what its methods do.
        mWebView!!.addJavascriptInterface(AndroidToJS(), "androidObject")
        Log.i("WebView", url!!)
        // pageUrl is set before loading, so the bridge has a URL to check even before
        // onPageStarted fires.
        pageUrl = url
        mWebView!!.loadUrl(url)
        mWebView!!.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Tracks each page the WebView starts, including redirects and followed links.
                // isOriginPage reads this value to decide whether bridge calls are honoured.
                pageUrl = url
            }
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Matching this survey join address closes the activity.
                if (url.contains("https://www.wjx.cn/wjx/join")) {
                    finish()
                }
                // Detail links open in DetailWebActivity, carrying both the full URL and the
                // identifier that JUtils.getIdentifier extracts from it.
                if (url.contains("search-detail")) {
                    val ids = JUtils.getIdentifier(url);
                    val intent = Intent(this@ArticleActivity, DetailWebActivity::class.java)
                    Log.i("WebActivity","http://xkapi.example/web/search-detail/${ids}")
                    intent.putExtra("web_url",url)
                    intent.putExtra("id", ids)
                    startActivity(intent)
                    return true;
                }
                // Schemes other than http and https return true, so the WebView does not try to
                // load them.
                return if (url.startsWith("http:") || url.startsWith("https:")) {
                    // For pubmed articles, every http or https link is rewritten by replaceUrl and
                    // opened in a separate activity instead of this WebView.
                    if (source == "pubmed") {
                        Log.i("WebActivity", "LoadUrl>${url}")
                        val url = replaceUrl(url)
                        ActivityUtil.openUrlActivity(this@ArticleActivity, url, "PUBMED")
                        true
                    } else {
                        view.loadUrl(url)
                        false
                    }
                } else {
                    true
                }
            }

            @SuppressLint("JavascriptInterface")
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (url.contains("drugs.dxy.cn")) {
                    mBook!!.visibility = View.VISIBLE
                }
                // loadsImagesAutomatically is already set true in setWebConfig. This check turns
                // it back on if it was switched off.
                if (!mWebView!!.settings.loadsImagesAutomatically) {
                    mWebView!!.settings.loadsImagesAutomatically = true
                }
                // startTime resets on every page finish, so onDestroy measures viewing time from
                // the last finished page.
                startTime = Date().time
                // Injects a function that hides page elements by id or class and then calls it.
                // Each getElementById or getElementsByClassName lookup that finds nothing throws
                // inside the page script and stops the remaining lines.
                view.loadUrl(
                    "javascript: function hideElements(){\n" +
                            "    document.getElementsByClassName(\"more-article-details-section with-display-settings\")[0].style.display=\"none\";\n" +
                            "    document.getElementsByClassName(\"actions-buttons inline\")[0].style.display=\"none\";\n" +
                            "    document.getElementById(\"ncov-alert-from-server\").style.display=\"none\";\n" +
                            "    document.getElementById(\"search-form\").style.display=\"none\";\n" +
                            "    document.getElementById(\"account_login\").style.display=\"none\";\n" +
                            "    document.getElementById(\"ncbi-footer\").style.display=\"none\";\n" +
                            "    document.getElementById(\"feedback-button\").style.display=\"none\";                        \n" +
                            "    document.getElementById(\"linked-commentary\").style.display=\"none\";                 \n" +
                            "    document.getElementById(\"publication-types\").style.display=\"none\";   \n" +
                            "    document.getElementById(\"citedby\").style.display=\"none\";   \n" +
                            "    document.getElementById(\"mesh-terms\").style.display=\"none\";   \n" +
                            "    document.getElementById(\"linkout\").style.display=\"none\";\n" +
                            "    document.getElementById(\"similar\").style.display=\"none\";\n" +
                            "    document.getElementById(\"related-links\").style.display=\"none\";\n" +
                            "    document.getElementById(\"supplemental-data\").style.display=\"none\";\n" +
                            "    document.getElementById(\"substances\").style.display=\"none\";\n" +
                            "    document.getElementsByClassName(\"actions-buttons inline\")[0].style.display=\"none\";\n" +
                            "    document.getElementsByClassName(\"page-sidebar sticky\")[0].style.display=\"none\";\n" +
                            "    document.getElementById(\"region-branding-second\").style.display=\"none\";\n" +
                            "    document.getElementsByClassName(\"sidebar-right-wrapper grid-10 omega\")[0].style.display=\"none\";\n" +
                            "    document.getElementsByClassName(\"region-inner region-branding-second-inner\")[0].style.display=\"none\";\n" +
                            "    document.getElementsByClassName(\"sidebar-right-wrapper grid-10 omega\")[0].style.display=\"none\";\n" +
                            "};\n" +
                            "hideElements();"
                )
                val title = view.title
                if (title != null && title != "") {
                }
                // Marks loading as done, so dismissing the guide no longer brings up the spinner.
                loadFinish = true
                mProgressDlg!!.dismiss()
            }
        }
        mWebView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The same hiding script runs at every progress update, so elements are hidden
                // while the page is still loading rather than only at the end.
                view.loadUrl(
                    "javascript: function hideElements(){\n" +
                            "document.getElementById(\"ncov-alert-from-server\").style.display=\"none\";\n" +
                            "document.getElementById(\"search-form\").style.display=\"none\";\n" +
                            "document.getElementById(\"account_login\").style.display=\"none\";\n" +
                            "document.getElementById(\"ncbi-footer\").style.display=\"none\";\n" +
                            "document.getElementById(\"feedback-button\").style.display=\"none\";\n" +
                            "document.getElementsByClassName(\"page-sidebar sticky\")[0].style.display=\"none\";\n" +
                            "document.getElementById(\"region-branding-second\").style.display=\"none\";\n" +
                            "document.getElementsByClassName(\"sidebar-right-wrapper grid-10 omega\")[0].style.display=\"none\";\n" +
                            "document.getElementsByClassName(\"region-inner region-branding-second-inner\")[0].style.display=\"none\";\n" +
                            "document.getElementsByClassName(\"sidebar-right-wrapper grid-10 omega\")[0].style.display=\"none\";\n" +
                            "};\n" +
                            "hideElements();"
                )
                if (newProgress == 100) {
                    // At full progress, the script from removeButton also runs, taking out the
                    // first open-app element.
                    mWebView!!.loadUrl(removeButton())
                }
                if (newProgress < 100) {
                    mProgressBar!!.progress = newProgress
                } else {
                    // At 100 the bar is hidden rather than set to full.
                    mProgressBar!!.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                if (title == "") {
                    return
                }
            }
        }
    }

    /**
     * Opens the current url in an outside app through ACTION_VIEW when the open action is chosen.
     * It returns true for every item, so the click always counts as handled.
     */
    private val onMenuItemClick: Toolbar.OnMenuItemClickListener = object : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            if (menuItem.itemId == R.id.action_web_open) {
                //在浏览器中打开原文链接
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
            return true
        }
    }
    /**
     * Rewrites a link to the literature site's address. The lazy group stops at the first com or
     * cn that is followed by a slash, and the rest of the path is appended to the fixed base. For
     * example, a link whose host ends in com with path 123 becomes the base followed by 123. Links
     * that do not match are returned unchanged.
     */
    private fun replaceUrl(url: String): String {
        //匹配PUBMED原文链接以显示详情
        val matcher = Pattern.compile("http.*?(?:com|cn)/(.*)").matcher(url)
        return if (matcher.matches()) {
            "https://pubmed.ncbi.nlm.nih.gov/" + matcher.group(1)
        } else {
            url
        }
    }

    /**
     * Returns true only when both URLs parse to a host and those hosts are equal, ignoring case. A
     * null URL or a URL without a host gives false.
     */
    private fun isOriginPage(): Boolean {
        val originHost = originUrl?.let { Uri.parse(it).host } ?: return false
        val pageHost = pageUrl?.let { Uri.parse(it).host } ?: return false
        return originHost.equals(pageHost, ignoreCase = true)
    }

    inner class AndroidToJS {
        //定义JS需要调用的方法,被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        fun getJSData(id: String?, reviewContent: String?) {
            // Each bridge method returns early unless the current page is on the article's own
            // host. Cross-host pages loaded in the WebView therefore cannot trigger these actions.
            if (!isOriginPage()) return
            // The review is sent through WebViewModel. Its result arrives in onDataSuccess through
            // the listener set in init.
            mWebViewModel!!.postReview(id, reviewContent)
        }

        @JavascriptInterface
        fun recommandTo(data: String?, title: String?, url: String?){
            if (!isOriginPage()) return
            val intent = Intent(this@ArticleActivity,PatientSelectActivity::class.java)
            // The research_rec type tells PatientSelectActivity what is being recommended. The
            // title and url come from the page script, not from the article.
            intent.putExtra("type","research_rec")
            intent.putExtra("title",title)
            intent.putExtra("url",url)
            startActivity(intent)
        }

        @JavascriptInterface
        fun contactMember(clinicalTrial:String?){
            if (!isOriginPage()) return
            ActivityUtil.startActivityWithData(this@ArticleActivity,ClinicConnectActivity::class.java,"clinicalTrial",clinicalTrial,false)
        }

        @JavascriptInterface
        fun callCustomerService(customerService:String?){
            if (!isOriginPage()) return
            // This opens the customer service chat. The customerService argument is not used.
            RongIM.getInstance().startPrivateChat(this@ArticleActivity,Constant.KF_UID,"客服小昕")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through the WebView history first. Only when there is none does super
            // handle the key, which then reaches onBackPressed, where canGoBack is false again and
            // the activity closes.
            if (mWebView!!.canGoBack()) {
                mWebView!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        if (mWebView!!.canGoBack()) {
            mWebView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * tag 1 reloads the page after a success toast, so the page shows the new content. tag 2
     * expects a ServiceBean and opens a chat with its doctor and name.
     */
    override fun onDataSuccess(o: Any?, tag: Int) {
        when (tag) {
            1 -> {
                ToastUtil.showToast(this, "评论成功！")
                mWebView!!.reload()
            }
            2->{
                val serviceBean = o as ServiceBean
                RongIM.getInstance().startPrivateChat(this,serviceBean.doctor,serviceBean.name)
            }
        }
    }

    /**
     * The clicked view is matched by looking up each button's id in turn. Every branch except
     * contact, translate and authors first checks doctor verification and otherwise opens
     * CertificationResultActivity.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<View>(R.id.btnContactUs)) {
            RongIM.getInstance().startPrivateChat(this,Constant.KF_UID,"客服小昕")
        }
        else if (v == findViewById<View>(R.id.btnShare)) {
            if (UserVerifyUtil.isVerifyByResult(verify)) {
                // Sharing needs the share link from the server, so nothing happens until
                // updateInfo has succeeded.
                if (!::article.isInitialized) return
                val shareFragment = ShareFragment3()
                val args = Bundle()
                args.putString("share_title", "肿瘤化疗助手")
                args.putString("share_url", article!!.share)
                args.putString("share_message", title)
                shareFragment.arguments = args
                shareFragment.show(supportFragmentManager, "share")
            } else {
                ActivityUtil.startActivity(this, CertificationResultActivity::class.java, false)
            }
        } else if (v == findViewById<View>(R.id.btnNewPres)) {
            if (UserVerifyUtil.isVerifyByResult(verify)) {
                // hasPres comes from the last updateInfo. After a prescription is created,
                // onRestart refreshes it, so the button changes from creating a prescription to
                // viewing the list.
                if (hasPres == 1) {
                    ActivityUtil.startActivityWithData(
                        this,
                        ArticlePresListActivity::class.java,
                        "articleId",
                        articleId,
                        false
                    )
                } else {
                    ActivityUtil.startActivityWithData(
                        this,
                        NewArticlePresActivity::class.java,
                        "articleId",
                        articleId,
                        false
                    )
                }
                overridePendingTransition(R.anim.pop_exit, R.anim.pop_in)
            } else {
                ActivityUtil.startActivity(this, CertificationResultActivity::class.java, false)
            }
        } else if (v == findViewById<View>(R.id.btnComment)) {
            if (UserVerifyUtil.isVerifyByResult(verify)) {
                val bundle = Bundle()
                bundle.putString("articleId", articleId)
                bundle.putString("link", url)
                bundle.putString("title", title)
                ActivityUtil.startActivityWithBundle(
                    this,
                    CommentActivity::class.java,
                    bundle,
                    false
                )
                overridePendingTransition(R.anim.pop_exit, R.anim.pop_in)
            } else {
                ActivityUtil.startActivity(this, CertificationResultActivity::class.java, false)
            }
        } else if (v == findViewById<View>(R.id.btnLike)) {
            if (UserVerifyUtil.isVerifyByResult(verify)) {
                val tokenBean = TokenBean(token)
                tokenBean.articleId = articleId

                // A like is sent only once. When isLike is already 1, a toast appears and no
                // request is made.
                if (isLike == 0) {
                    // The button stays disabled while the request runs, preventing duplicate
                    // likes. accept re-enables it on every outcome, including errors turned into
                    // SuccessBean(0).
                    findViewById<LinearLayout>(R.id.btnLike).isEnabled = false
                    LeanCloudService7.getService().likeActicle(requestBody(tokenBean)).subscribeOn(Schedulers.newThread()).onErrorReturnItem(SuccessBean(0)).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<SuccessBean> {
                        override fun accept(success: SuccessBean) {
                            findViewById<LinearLayout>(R.id.btnLike).isEnabled = true
                            if (success.success == 1 && success.status == 0) {
                                findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.liked)
                                // The count shown is the last fetched value plus one, for example
                                // 4 becomes 5. The likes field is not changed here; isLike is set to 1.
                                findViewById<TextView>(R.id.tvLikes).text = (likes + 1).toString()
                                isLike = 1
                                val position = intent.getIntExtra("position", 0)
                                // The sticky ArticleEvent is posted again after a like, so
                                // subscribers can refresh this article's entry.
                                EventBus.getDefault().postSticky(ArticleEvent.newEvent(position, articleId!!))
                            }
                        }
                    })
                } else {
                    ToastUtil.showToast("已经点过赞了")
                }
            } else {
                ActivityUtil.startActivity(this, CertificationResultActivity::class.java, false)
            }
        } else if (v == findViewById<View>(R.id.btnFav)) {
            if (UserVerifyUtil.isVerifyByResult(verify)) {
                // There is no unfavourite request here. The same favArticle call is sent either
                // way, and the result is read from the local isFav and the returned count.
                findViewById<LinearLayout>(R.id.btnFav).isEnabled = false
                val tokenBean = TokenBean(token)
                tokenBean.articleId = articleId
                LeanCloudService7.getService().favArticle(requestBody(tokenBean)).subscribeOn(Schedulers.newThread()).onErrorReturnItem(FavArticleAck()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<FavArticleAck> {
                    override fun accept(ack: FavArticleAck) {
                        findViewById<LinearLayout>(R.id.btnFav).isEnabled = true
                        // A failed request becomes an empty FavArticleAck, so the button is
                        // re-enabled in every case. The icon and count change only when success is
                        // 1 and data is present.
                        if (ack.success == 1 && ack.data != null) {
                            ToastUtil.showToast(ack.message)
                            // The local isFav flips on each success. When it was 1 the article is
                            // shown as unfavourited, and otherwise as favourited. The displayed
                            // count is always the server's favs value.
                            if (isFav == 1) {
                                findViewById<ImageView>(R.id.ivFav).setImageResource(R.drawable.fav)
                                findViewById<TextView>(R.id.tvFav).text =
                                    ack.data!!.favs.toString()
                                isFav = 0
                            } else {
                                findViewById<ImageView>(R.id.ivFav).setImageResource(R.drawable.faved)
                                findViewById<TextView>(R.id.tvFav).text =
                                    ack.data!!.favs.toString()
                                isFav = 1
                            }
                            // This is a plain, non-sticky post, so only subscribers registered at
                            // that moment receive it.
                            EventBus.getDefault().post(ArticleFavEvent.newInstance())
                        }
                    }
                })
            } else {
                ActivityUtil.startActivity(this, CertificationResultActivity::class.java, false)
            }
        }
        else if(v == findViewById<View>(R.id.btnTranslate)){
            val tokenBean = TokenBean(token)
            tokenBean.articleId = articleId
            //translated字段存放翻译文章的访问链接
            if (::article.isInitialized) ActivityUtil.openUrlActivity(this, article.translated!!, article.title.toString())
        }
        else if (v == findViewById<View>(R.id.btnAuthors)) {
            val intent = Intent(this, ArticleAuthorActivity::class.java)
            intent.putExtra("articleId", articleId)
            // type tells ArticleAuthorActivity whether to treat the article as pubmed or medrxiv
            // (1) or as another kind (0).
            intent.putExtra("article_type", type)
            startActivity(intent)
            overridePendingTransition(R.anim.pop_exit, R.anim.pop_in)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Returning from the comment, prescription or other screens refreshes the counts and flags
        // from the server.
        updateInfo()
    }

    companion object {
        //利用JS代码去掉打开App的按钮
        fun removeButton(): String {
            return "javascript:(function() { " +
                    "var elements = document.getElementsByClassName(\"open-app\");" +
                    "elements[0].parentNode.removeChild(elements[0]);" +
                    "})()"
        }
    }
}
