/*
 * Hosts an online questionnaire in a WebView, taking its address and an id from the launching
 * intent's "url" and "id" extras. The WebViewClient watches navigations. Reaching the survey's
 * join URL posts the cached user token and the id to saveInvestigation, then closes the screen.
 * Search-detail links open DetailWebActivity instead. A WebChromeClient drives the progress bar,
 * and StatService page start and end calls bracket the visit in onCreate and onDestroy.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mobstat.StatService
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.JUtils
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.network.provider.LeanCloudService8
import com.fenmefen.tumourhelper.utils.ACache
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 问卷调查
 */
class InvestigationActivity : AppCompatActivity() {
    lateinit var url: String
    lateinit var investigateId: String
    lateinit var mCache: ACache
    /**
     * Cached "user" value, sent as the token when the survey is reported as answered.
     */
    lateinit var token: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_investigat)
        StatService.onPageStart(this, "参与问卷调查")
        mCache = ACache.get()
        token = mCache.getAsString("user")
        findViewById<ImageView>(R.id.btnClose).setOnClickListener { finish() }
        initWebView()
    }

    private fun initWebView() {
        // Both extras are required: a missing one makes !! throw here, during onCreate.
        url = intent.getStringExtra("url")!!
        investigateId = intent.getStringExtra("id")!!
        val webView: WebView = findViewById(R.id.webView)
        val webSettings = webView.settings
        //支持JavaScript
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = false // 不允许JS自动打开新的窗口
        webSettings.loadWithOverviewMode = true          // 将图片调整到适合webView的大小
        webSettings.loadsImagesAutomatically = true
        openWebView(url)
    }


    private fun openWebView(url: String) {
        val webView = findViewById<WebView>(R.id.webView)
        // Exposes an AndroidToJS instance to page scripts under the name androidObject, added
        // before loadUrl so the first page can reach it.
        webView.addJavascriptInterface(AndroidToJS(), "androidObject")
        Log.i("WebView", url)
        webView.loadUrl(url)
        //设置WebView的点击事件，防止被系统浏览器打开
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Matched by substring, so any URL containing the join address triggers the
                // report. A failed request still yields a SuccessBean, so finish runs either way.
                if (url.contains("https://www.wjx.cn/wjx/join")) {
                    //回传答题信息
                    val bean = TokenBean(token)
                    bean.id = investigateId
                    LeanCloudService8.service.saveInvestigation(requestBody(bean))
                            .subscribeOn(Schedulers.newThread())
                            .onErrorReturnItem(SuccessBean())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                finish()
                            }
                }
                // The trial identifier is pulled from the URL by JUtils.getIdentifier and passed
                // with the full URL. Returning true keeps the WebView itself from loading it.
                if (url.contains("search-detail")) {
                    val id = JUtils.getIdentifier(url)
                    val intent = Intent(this@InvestigationActivity, DetailWebActivity::class.java)
                    Log.i("WebActivity", "http://service.example/web/search-detail/$id")
                    intent.putExtra("web_url", url)
                    intent.putExtra("id", id)
                    startActivity(intent)
                    return true
                }
                // Web links load in this same WebView rather than in an external browser; any
                // other scheme returns true and is not loaded.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    Log.i("WebActivity", "LoadUrl>$url")
                    view.loadUrl(url)
                    return false
                }
                return true
            }

            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress from 0 to 99 updates the bar. At 100 the bar is hidden and is never
                // shown again for later pages in this activity.
                if (newProgress < 100) {
                    findViewById<ProgressBar>(R.id.progress)!!.progress = newProgress
                } else {
                    findViewById<ProgressBar>(R.id.progress)!!.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        StatService.onPageEnd(this, "参与问卷调查")
        // Cache and history are cleared before destroy, since the WebView is not used after
        // destroy is called.
        findViewById<WebView>(R.id.webView).clearCache(false)
        findViewById<WebView>(R.id.webView).clearHistory()
        findViewById<WebView>(R.id.webView).destroy()
    }

    inner class AndroidToJS
}
