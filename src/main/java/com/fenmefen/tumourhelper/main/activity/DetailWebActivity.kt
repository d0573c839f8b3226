/*
 * Shows a web page named by the intent in a WebView, with a toolbar title, a share button and a
 * favourite toggle for a trial. onCreate runs the steps in a fixed order: setData reads the intent
 * and cache and asks the server whether the trial is a favourite, setWebConfig sets up the
 * WebView, openWebView attaches the clients and loads the URL, and setClick wires the buttons. The
 * fields url, webTitle, trial and isFav are shared. setData sets them, page titles and favourite
 * responses update them, and the share and favourite clicks read them. Pages from the app server's
 * host can call into the activity through the androidObject bridge.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import com.baidu.mobstat.StatService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.AddFavAck
import com.fenmefen.tumourhelper.bean.DelFavAck
import com.fenmefen.tumourhelper.bean.IsFavAck
import com.fenmefen.tumourhelper.bean.ServiceBean
import com.fenmefen.tumourhelper.bean.TrialEvent
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.entity.Trial
import com.fenmefen.tumourhelper.interfaces.IInternetDataListener
import com.fenmefen.tumourhelper.main.base.BaseActivity
import com.fenmefen.tumourhelper.main.fragment.ShareFragment3
import com.fenmefen.tumourhelper.model.WebViewModel
import com.fenmefen.tumourhelper.network.addFavoriteTrial
import com.fenmefen.tumourhelper.network.delFavoriteTrial
import com.fenmefen.tumourhelper.network.isFavoriteTrial
import com.fenmefen.tumourhelper.common.ts
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.rong.imkit.RongIM

import org.greenrobot.eventbus.EventBus

class DetailWebActivity : BaseActivity(), IInternetDataListener {
    private var mWebViewModel: WebViewModel? = null
    private var mWebView: WebView? = null
    private var mToolbar: Toolbar? = null
    private var mTitle: TextView? = null
    private var url: String? = null
    private var mProgressBar: ProgressBar? = null
    private var webTitle: String? = null
    private var pateintUid: String? = null
    /**
     * Defaults to empty. setData replaces it with the "indications" extra, or resets it to "" when
     * that extra is missing.
     */
    private var indications: String = ""
    private var mBook: TextView? = null
    private var mTrialTitle: TextView? = null
    private var btnShare: ImageView? = null
    var btnAddFavor: ImageView? = null

    /**
     * Never null after setData, which falls back to a minimal Trial built from the intent id and
     * title.
     */
    var trial: Trial? = null
    /**
     * Mirrors the server's favourite state. It starts false, and the favourite button stays
     * disabled until the first answer arrives.
     */
    var isFav: Boolean = false

    override fun getContentView(): Int {
        return R.layout.activity_web_detail
    }

    var mCache: ACache? = null


    /**
     * initView must run before setData, because setData writes into mTitle and btnAddFavor.
     * setData must run before openWebView, because it sets url.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        initView()
        setData()
        setToolbar()
        setWebConfig()
        openWebView(url)
        setClick()
    }

    override fun onResume() {
        super.onResume()
        StatService.onPageStart(this, "广告页")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(this, "广告页")
    }

    /**
     * Clears cache and history, detaches the WebView from its parent, destroys it and drops the
     * reference, all before the activity's own teardown.
     */
    override fun onDestroy() {
        if (mWebView != null) {
            mWebView!!.clearCache(true)
            mWebView!!.clearHistory()
            (mWebView!!.parent as ViewGroup).removeView(mWebView)
            mWebView!!.destroy()
            mWebView = null
        }
        super.onDestroy()
    }

    /**
     * Registers this activity as the model's listener, so model results such as postReview arrive
     * in onDataSuccess with a tag.
     */
    private fun init() {
        mWebViewModel = WebViewModel(this)
        mWebViewModel!!.setInternetDataListener(this)
    }

    private fun initView() {
        mWebView = findViewById(R.id.WebView2) as WebView
        mToolbar = findViewById(R.id.main_toolBar) as Toolbar
        mTitle = findViewById(R.id.webview_toolbar_title) as TextView
        mProgressBar = findViewById(R.id.webview_progress_bar) as ProgressBar
        mBook = findViewById(R.id.webview_book_tv) as TextView
        mTrialTitle = findViewById(R.id.detail_title) as TextView
        btnAddFavor = mToolbar!!.findViewById(R.id.btnAddFavorite) as ImageView
        btnShare = findViewById(R.id.btnShare) as ImageView
    }

    companion object {
        /**
         * Builds a javascript: URL that removes the first element with class "open-app" from the
         * loaded page. If the page has no such element, the script throws inside the page and
         * nothing is removed.
         */
        fun removeButton(): String {
            val urlString = "javascript:(function() { "

            val fzClick = "var elements = document.getElementsByClassName(\"open-app\");"

            val fzJs = "elements[0].parentNode.removeChild(elements[0]);"

            val endString = "})()"

            return urlString + fzClick + fzJs + endString
        }

    }

    private fun setToolbar() {
        if (supportActionBar != null) {
            val mActionBar = supportActionBar as ActionBar
            //显示返回图标
            mActionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Reads the web_url, web_title, patient_uid, id and indications extras. With no title, the
     * whole main_title bar is hidden. With a title, the text is set only when the webviewContainer
     * layout is present.
     */
    private fun setData() {
        mCache = ACache.get()

        url = intent.getStringExtra("web_url")
        webTitle = intent.getStringExtra("web_title")
        if (webTitle != null && webTitle != "") {
            if (findViewById<LinearLayout>(R.id.webviewContainer) != null) {
                mTitle!!.text = webTitle
            }
        } else {
            val titleContainer = findViewById<RelativeLayout>(R.id.main_title)
            titleContainer.visibility = View.GONE
        }
        pateintUid = intent.getStringExtra("patient_uid")


        val trialStr: String? = mCache!!.getAsString("current_trial")
        val gson = Gson()

        val trialType = object : TypeToken<Trial>() {

        }.type

        // The cached trial (written by the trial list rows) only when it is the one this screen was given.
        trial = gson.fromJson<Trial>(trialStr, trialType)?.takeIf { it.id == intent.getStringExtra("id") }
                ?: Trial().apply { id = intent.getStringExtra("id"); title = webTitle ?: ""; studyphase = "" }


        // The cached "user" entry is passed as the token to each favourite request.
        val token = mCache!!.getAsString("user")

        val trialId = intent.getStringExtra("id")

        // getStringExtra returns null when the extra is absent, so the !! throws and the catch
        // falls back to "".
        try {
            indications = intent.getStringExtra("indications")!!
        } catch (e: Exception) {
            indications = ""
        }
        // Disabled first so that a tap cannot act on the default isFav = false before the server
        // has answered.
        btnAddFavor!!.setEnabled(false)

        // A failed request becomes IsFavAck(0), so errors show the not-favourite icon and still
        // re-enable the button. trialId!! throws if the intent has no "id".
        isFavoriteTrial(
                token, trialId!!)
                .onErrorReturn { t -> IsFavAck(0) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Any positive success count means favourite. For example, success = 1 gives
                    // the filled plan_collect_click icon, and 0 gives plan_collect.
                    isFav = if (it.success > 0) true else false

                    btnAddFavor!!.setImageResource(
                            if (isFav) R.drawable.plan_collect_click else R.drawable.plan_collect)

                    btnAddFavor!!.setEnabled(true)

                }

    }

    private fun setWebConfig() {
        val webSettings = mWebView!!.settings
        //允许JS执行  
        webSettings.javaScriptEnabled = true
        //允许通过JS打开新窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //用于设置webview是否支持viewport属性
        webSettings.useWideViewPort = true
        //设置布局算法（是否优先渲染大的区块）
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        //设置是否显示缩放按钮
        webSettings.displayZoomControls = false
        //设置是否支持访问文件
        webSettings.setAllowFileAccess(true)
        //设置是否在WebView内部支持缩放功能
        webSettings.builtInZoomControls = true
        //Set whether the WebView supports normal web content zooming using on-screen zoom controls and gestures.Defaults is false.
        webSettings.setSupportZoom(true)
        webSettings.loadWithOverviewMode = true
        // Images load automatically only on API 19 and above. On older devices they stay off until
        // onPageFinished turns them on after the first page.
        webSettings.loadsImagesAutomatically = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
    }

    private fun setClick() {
        // Hands ShareFragment3 a bundle with the page url, webTitle as the message, indications,
        // and patient_uid when it is non-empty.
        btnShare!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val sharePopupWindow = ShareFragment3()
                val bundle = Bundle()
                if (!pateintUid.isNullOrEmpty()) {
                    bundle.putString("patient_uid", pateintUid)
                }

                bundle.putString("share_title", "肿瘤化疗助手")
                bundle.putString("share_url", url)
                if (indications != null) {
                    bundle.putString("indications", indications)
                }
                bundle.putString("share_message", webTitle)

                sharePopupWindow.arguments = bundle
                sharePopupWindow.show(
                        supportFragmentManager, "share")
            }
        })

        //收藏按钮监听
        btnAddFavor!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The button stays disabled while a request is pending, and both response branches
                // re-enable it. This blocks repeated taps from sending overlapping add/delete
                // calls.
                btnAddFavor!!.setEnabled(false)

                val token: String = mCache!!.getAsString("user")
                // A TrialEvent with the trial id is posted on every tap, before the request and
                // whatever its outcome.
                EventBus.getDefault().post(TrialEvent(trial!!.id))

                // isFav chooses add or delete. Only success == 1 flips isFav and the icon. Any
                // other value, including the 0 that stands in for a network error, leaves the
                // state unchanged and shows a failure message.
                if (!isFav) {
                    addFavoriteTrial(token, trial!!)
                            .onErrorReturn { t -> AddFavAck(0) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                if (it.success == 1) {
                                    isFav = true
                                    ts(this@DetailWebActivity, "收藏成功")
                                    btnAddFavor!!.setImageResource(R.drawable.plan_collect_click)
                                } else
                                    ts(this@DetailWebActivity, "收藏失败")

                                btnAddFavor!!.setEnabled(true)
                            }
                } else {
                    delFavoriteTrial(token, trial!!.id)
                            .onErrorReturn { t -> DelFavAck(0) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                if (it.success == 1) {
                                    isFav = false
                                    btnAddFavor!!.setImageResource(R.drawable.plan_collect)
                                    ts(this@DetailWebActivity, "已取消收藏")
                                } else {
                                    ts(this@DetailWebActivity, "取消收藏失败")
                                }

                                btnAddFavor!!.setEnabled(true)
                            }
                }
            }
        })

    }


    /**
     * Exposed to page scripts as androidObject, and only when the loaded page's host matches
     * Constant.SERVER. Page scripts call these methods directly.
     */
    inner class AndroidToJS {

        //提交给js使用
        @JavascriptInterface
        fun getJSData(id: String, reviewContent: String) {
            // The result comes back through onDataSuccess. Tag 1 there shows a success toast and
            // reloads the page.
            mWebViewModel!!.postReview(id, reviewContent)
        }


        @JavascriptInterface
        fun recommandTo(str: String, title: String, url: String) {
            // Opens PatientSelectActivity with type "research_rec" plus the title and url the page
            // supplies. The str argument is not used.
            val recommendIntent = Intent(this@DetailWebActivity, PatientSelectActivity::class.java)
            recommendIntent.putExtra("type", "research_rec")
            recommendIntent.putExtra("title", title)
            recommendIntent.putExtra("url", url)
            startActivity(recommendIntent)
        }


        @JavascriptInterface
        fun contactMember(conversationId: String) {
            // Passes conversationId under the key "clinicalTrial" to ClinicConnectActivity.
            ActivityUtil.startActivityWithData(this@DetailWebActivity, ClinicConnectActivity::class.java, "clinicalTrial", conversationId, false)

        }


        @JavascriptInterface
        fun callCustomerService(str: String) {
            // Opens a private chat with the fixed Constant.KF_UID account. The str argument is not
            // used.
            RongIM.getInstance().startPrivateChat(this@DetailWebActivity, Constant.KF_UID, "客服")
        }
    }


    private fun openWebView(url: String?) {
        // 只给app服务器(Constant.SERVER)的页面androidObject: 本页只加载同一host的链接
        if (Uri.parse(url).host == Uri.parse(Constant.SERVER).host)
            mWebView!!.addJavascriptInterface(AndroidToJS(), "androidObject")


        // The web_url extra is required here, since url!! throws when it is absent.
        Log.i("WebActivity", url!!)
        mWebView!!.loadUrl(url)//设置webView加载的页面  
        mWebView!!.webViewClient = object : WebViewClient() {
            // Links to a different host than the starting url go to an external app through
            // ACTION_VIEW and return true. Links on the same host load in this WebView.
            // Non-http(s) schemes are swallowed by returning true.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A link to the survey join address closes this screen. Evaluation continues, so
                // the same link is still routed by the checks below.
                if (url.contains("https://www.wjx.cn/wjx/join")) {
                    finish()
                }
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (Uri.parse(url).host != Uri.parse(this@DetailWebActivity.url).host) {
                        try {
                            // The catch keeps the page in place when no installed app can handle
                            // the link.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            Log.i("WebActivity", "no activity for url")
                        }
                        return true
                    }
                    view.loadUrl(url)
                    return false
                }
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // A finished page whose URL contains the drug-database address makes mBook
                // visible. It is never hidden again afterwards.
                if (url.contains("drugs.dxy.cn")) {
                    mBook!!.visibility = View.VISIBLE
                }
                if (!mWebView!!.getSettings().getLoadsImagesAutomatically()) {

                    mWebView!!.getSettings().setLoadsImagesAutomatically(true)
                }
                val webviewTitle = view.getTitle()
                if (webviewTitle != null && webviewTitle != "") {
                }
            }

        }

        mWebView!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Once the page reports 100%, the removeButton script runs against it and the
                // progress bar is hidden. Below 100 the bar only tracks the value.
                if (newProgress == 100) {
                    mWebView!!.loadUrl(removeButton())
                }
                if (newProgress < 100) {
                    mProgressBar!!.setProgress(newProgress)
                } else {
                    mProgressBar!!.visibility = View.GONE
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // Page titles fill the toolbar only when the intent supplied none. Once webTitle
                // is set, later titles are ignored.
                if (title != null && title != "" && webTitle.isNullOrEmpty()) {
                    webTitle = title
                    mTitle!!.text = title
                }
            }
        }

    }


    //改写物理按键——返回的逻辑  
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first steps through the WebView's own history. It leaves the activity only when
        // there is nothing to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView!!.canGoBack()) {
                mWebView!!.goBack()//返回上一页面  
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Tag 1 means a review was posted, and the page is reloaded to show it. Tag 2 expects a
     * ServiceBean and opens the customer-service chat. Other tags are ignored.
     */
    override fun onDataSuccess(obj: Any?, tag: Int) {
        if (tag == 1) {
            ToastUtil.showToast(this, "评论成功！")
            mWebView!!.reload()
        } else if (tag == 2) {
            val service = obj as ServiceBean
            Log.i("WebActivity", "客服:" + service.doctor)

            RongIM.getInstance().startPrivateChat(this, Constant.KF_UID, "客服")
        }
    }

}
