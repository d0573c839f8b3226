/*
 * Shows a web page named by the intent extras "web_url" and "web_title" inside a WebView, with a
 * toolbar title, a progress bar and a menu action that hands the same address to an external
 * viewer. onCreate runs a fixed sequence: it wires the view model, looks up the views, reads the
 * extras, applies the toolbar and WebView settings, and only then loads the page. Link clicks go
 * through a WebViewClient that sends detail pages to DetailWebActivity and keeps other http(s)
 * links in this WebView. Page scripts reach the app through the androidObject bridge, which acts
 * only while ownPage is true, and review posts report back through onDataSuccess.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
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
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.baidu.mobstat.StatService
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.ServiceBean
import com.fenmefen.tumourhelper.common.JUtils
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.model.WebViewModel
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.rong.imkit.RongIM

/**
 * ================================================
 * Depiction：项目 app内浏览器
 * ================================================
 */
class WebActivity : BaseActivity(),IInternetDataListener {

    /**
     * Created in init() with this activity as its data listener, so its results arrive in
     * onDataSuccess.
     */
    private var mWebViewModel: WebViewModel? = null

    /**
     * Dismissed in onPageFinished at the end of each page load.
     */
    private var mProgressDlg: ProgressDialog? = null  //进度条

    /**
     * Read from the "web_url" extra in setData(). It is both the first page loaded and the address
     * the toolbar menu opens externally, even after the user has navigated to other pages.
     */
    private var url: String? = null
    /**
     * Optional title from "web_title". When set, it wins over the page's own title, because
     * onReceivedTitle only writes the title while this is null or empty.
     */
    private var webTitle: String? = null

    private var mToolbar: Toolbar? = null
    private var mTitle: TextView?= null
    private var mProgressBar:ProgressBar? = null
    private var mWebView: WebView? = null
    /**
     * A label kept hidden until onPageFinished sees a page from one particular drug-information
     * host.
     */
    private var mBook: TextView? = null
    // 当前页面是否为app服务器(Constant.SERVER)的页面: 只有它可调用androidObject
    @Volatile
    private var ownPage = false


    override fun getContentView(): Int {
        return R.layout.activity_web
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        initView()
        // Must run before setToolbar and openWebView, which read webTitle and url.
        setData()
        setToolbar()
        setWebConfig()
        // Loading comes last, so the WebView settings are already applied to the first request.
        openWebView(url)
    }

    override fun onResume() {
        super.onResume()
        // Starts statistics page timing. onPause ends it under the same page name, so the two
        // labels must stay identical.
        StatService.onPageStart(this, "广告页")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(this, "广告页")
    }

    override fun onDestroy() {
        // clearCache(true) also removes disk cache files. The WebView is detached from its parent
        // before destroy() is called, and the field is cleared afterwards.
        if (mWebView != null) {
            mWebView!!.clearCache(true)
            mWebView!!.clearHistory()
            (mWebView!!.parent as ViewGroup).removeView(mWebView)
            mWebView!!.destroy()
            mWebView = null
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu) : Boolean{
        menuInflater.inflate(R.menu.menu_webview,menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }


    /**
     * Handles toolbar menu clicks. Only action_web_open acts, sending the launch URL to whichever
     * app handles ACTION_VIEW, yet every item is reported as handled.
     */
    private val onMenuItemClick = object : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(menuItem: MenuItem): Boolean {
            when (menuItem.itemId) {
                R.id.action_web_open -> {
                    val uri: Uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }
            return true
        }
    }

    private fun init() {
        mWebViewModel = WebViewModel(this)
        mWebViewModel!!.setInternetDataListener(this)
    }

    private fun initView() {
        initProgress()
        setTranslucentStatusBar(ContextCompat.getColor(this, R.color.white))
        val decorView = window.decorView
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        mWebView = findViewById(R.id.webview)
        mToolbar = findViewById(R.id.main_toolBar)
        mTitle = findViewById(R.id.webview_toolbar_title)
        mProgressBar = findViewById(R.id.webview_progress_bar)
        mBook = findViewById(R.id.webview_book_tv)
    }

    /**
     * Lets the window draw the status bar background so that statusBarColor takes effect. Together
     * with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR in initView, this gives a white bar with dark icons.
     */
    fun setTranslucentStatusBar(color: Int) {
        val window = window
        val winParams = window.attributes
        winParams.flags = winParams.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.statusBarColor = color
        window.attributes = winParams
    }

    private fun setToolbar(){
        // A passed-in title is shown up front; otherwise the title comes later from
        // onReceivedTitle.
        if (webTitle != null) mTitle!!.text = webTitle
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mToolbar!!.setOnMenuItemClickListener(onMenuItemClick)
    }

    private fun setData(){
        url = intent.getStringExtra("web_url")
        webTitle = intent.getStringExtra("web_title")
    }

    private fun setWebConfig(){
        val webSettings = mWebView!!.settings
        // 启用javascript
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.useWideViewPort = true
        // 内容按单列排布
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // 不显示缩放按钮
        webSettings.displayZoomControls = false
        // 允许访问文件
        webSettings.allowFileAccess = true
        // 支持缩放
        webSettings.builtInZoomControls = true
        // 设置是否支持变焦
        webSettings.setSupportZoom(true)
        // 缩放至适应屏幕
        webSettings.loadWithOverviewMode = true

        // On KitKat and newer, images load at once. On older versions they are held back until
        // onPageFinished turns loading on, so text appears first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.loadsImagesAutomatically = true
        } else {
            webSettings.loadsImagesAutomatically = false
        }
    }

    //初始化progress dialog
    private fun initProgress() {
        mProgressDlg = ProgressDialog(this)
        mProgressDlg!!.setMessage("获取数据中")
        mProgressDlg!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mProgressDlg!!.setCancelable(true)
    }

    //打开web页面的各种设置和监听事件
    private fun openWebView(url: String?) {
        //JavaScriptInterface实例的名称'androidObject',页面通过这个“名称”调用方法获取
        mWebView!!.addJavascriptInterface(AndroidToJS(), "androidObject")

        // The bridge is registered before loadUrl, so the first page can already call
        // androidObject.
        Log.i("WebView",url!!)
        mWebView!!.loadUrl(url)
        // loadUrl only queues the load, so clients attached right after it still receive the
        // callbacks for that first page.
        mWebView!!.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Only hosts are compared, not scheme, port or path. Any page on the
                // Constant.SERVER host sets true, and navigating to another host sets it back to
                // false.
                ownPage = Uri.parse(url).host == Uri.parse(Constant.SERVER).host
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Reaching the survey join address closes this screen, but the routing below still
                // runs for that URL.
                if (url.contains("https://www.wjx.cn/wjx/join")) this@WebActivity.finish()

                // Every branch returns true, so the WebView never loads a URL on its own.
                // search-detail links open DetailWebActivity with the id from
                // JUtils.getIdentifier, http and https links are reloaded into the same view by
                // hand, and all other schemes are dropped.
                return when {
                    url.contains("search-detail") -> {
                        val id = JUtils.getIdentifier(url)
                        val intent = Intent(this@WebActivity, DetailWebActivity::class.java)
                        Log.i("WebActivity", "http://xkapi.example/web/search-detail/$id")
                        intent.putExtra("web_url", url)
                        intent.putExtra("id", id)
                        startActivity(intent)
                        true
                    }
                    url.startsWith("http:") || url.startsWith("https:") -> {
                        Log.i("WebActivity", "LoadUrl>$url")
                        view.loadUrl(url)
                        true
                    }
                    else -> true
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The label is shown only on that host and is never hidden again in this activity.
                if (url.contains("drugs.dxy.cn")){
                    mBook!!.visibility = View.VISIBLE
                }

                // Turns image loading on for devices where setWebConfig held it back.
                if (!mWebView!!.settings.loadsImagesAutomatically)
                    mWebView!!.settings.loadsImagesAutomatically = true

                // Injects a script that hides a fixed list of header, sidebar, footer and
                // related-link sections by id and class name. It runs on every finished page,
                // whatever the host.
                view.loadUrl("javascript: function hideElements(){\n                          \n    document.getElementsByClassName(\"actions-buttons inline\")[0].style.display=\"none\";\n    document.getElementById(\"ncov-alert-from-server\").style.display=\"none\";\n    document.getElementById(\"search-form\").style.display=\"none\";\n    document.getElementById(\"account_login\").style.display=\"none\";\n    document.getElementById(\"ncbi-footer\").style.display=\"none\";\n    document.getElementById(\"feedback-button\").style.display=\"none\";                        \n    document.getElementById(\"linked-commentary\").style.display=\"none\";                 \n    document.getElementById(\"publication-types\").style.display=\"none\";   \n    document.getElementById(\"citedby\").style.display=\"none\";   \n    document.getElementById(\"mesh-terms\").style.display=\"none\";   \n    document.getElementById(\"linkout\").style.display=\"none\";\n    document.getElementById(\"similar\").style.display=\"none\";\n    document.getElementById(\"related-links\").style.display=\"none\";\n    document.getElementById(\"supplemental-data\").style.display=\"none\";\n    document.getElementById(\"substances\").style.display=\"none\";\n    document.getElementsByClassName(\"actions-buttons inline\")[0].style.display=\"none\";\n    document.getElementsByClassName(\"page-sidebar sticky\")[0].style.display=\"none\";\n    document.getElementById(\"region-branding-second\").style.display=\"none\";\n    document.getElementsByClassName(\"sidebar-right-wrapper grid-10 omega\")[0].style.display=\"none\";\n    document.getElementsByClassName(\"region-inner region-branding-second-inner\")[0].style.display=\"none\";\n    document.getElementsByClassName(\"sidebar-right-wrapper grid-10 omega\")[0].style.display=\"none\";\n};\nhideElements();")
                if (!view.title.isNullOrEmpty()){
                }
                mProgressDlg!!.dismiss()
            }
        }


        mWebView!!.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                if (webTitle.isNullOrEmpty()){
                    mTitle!!.text = title
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 percent, the script from removeButton() deletes an open-app element, and
                // the progress bar is set to GONE. Nothing here makes the bar visible again for
                // later pages.
                if (newProgress == 100) { // 网页加载完成后

                    // 移除open-app按钮
                    mWebView!!.loadUrl(removeButton())
                }

                if (newProgress < 100) {
                    mProgressBar!!.progress = newProgress
                } else {
                    mProgressBar!!.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Back steps through WebView history first. Only when there is no history does the key
        // reach the activity and close it.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView!!.canGoBack()) { //表示按返回键 && 是否可以后退
            mWebView!!.goBack() //后退webView
            return true
        }
        return super.onKeyDown(keyCode, keyEvent)
    }



    /**
     * Methods exposed to page scripts as androidObject. Each one returns at once unless ownPage is
     * true, so pages from other hosts get silent no-ops. WebView calls them off the UI thread,
     * which is why ownPage is volatile.
     */
    inner class AndroidToJS {
        @JavascriptInterface
        fun getJSData(id: String?, reviewContent: String?) {
            if (!ownPage) return
            // Posts the review through the view model, and the reply comes back asynchronously
            // through onDataSuccess.
            mWebViewModel!!.postReview(id, reviewContent)

        }

        @JavascriptInterface
        fun recommandTo(id:String?,title:String?,url:String?) {
            if (!ownPage) return
            // Opens PatientSelectActivity with type "research_rec" plus the title and url sent by
            // the page.
            val intent = Intent(this@WebActivity,PatientSelectActivity::class.java )
            intent.putExtra("type","research_rec")
            intent.putExtra("title",title)
            intent.putExtra("url",url)
            startActivity(intent)

        }

        @JavascriptInterface
        fun contactMember(url: String?) {
            if (!ownPage) return
            // Passes the page-supplied URL to ClinicConnectActivity under the key "clinicalTrial".
            ActivityUtil.startActivityWithData(this@WebActivity, ClinicConnectActivity::class.java, "clinicalTrial", url, false)
        }

        @JavascriptInterface
        fun callCustomerService(customerService:String?){
            // Opens a RongIM private chat with the fixed account Constant.KF_UID, labelled as
            // customer service.
            if (!ownPage) return
            //融云联系人客服
            RongIM.getInstance().startPrivateChat(this@WebActivity, Constant.KF_UID, "客服")
        }
    }

    override fun onDataSuccess(obj: Any?, tag: Int) {
        // Tag 1 shows a success toast and reloads the page so the new review appears. Tag 2 casts
        // obj to ServiceBean, which throws if another type arrives, and opens a chat with its
        // doctor under its name. Other tags are ignored.
        when(tag){
            1->{
                ToastUtil.showToast(this, "评论成功！")
                mWebView!!.reload()
            }
            2->{
                val service = obj as ServiceBean
                RongIM.getInstance().startPrivateChat(this, service.doctor, service.name)
            }
        }
    }

    override fun onBackPressed() {
        // Applies the same history-first rule to back presses that do not pass through onKeyDown.
        if (mWebView!!.canGoBack()) {
            mWebView!!.goBack()
        }else super.onBackPressed()
    }

    companion object {

        /**
         * 移除页面中的open-app按钮
         */
        fun removeButton(): String {
            // Builds a javascript: URL around an immediately run function. It removes only the
            // first element with class open-app, and if none exists the script fails inside the
            // page without affecting the app.
            return StringBuilder()
                .append("javascript:(function() { ")
                .append("var elements = document.getElementsByClassName(\"open-app\");")
                .append("elements[0].parentNode.removeChild(elements[0]);")
                .append("})()")
                .toString()
        }
    }
}
