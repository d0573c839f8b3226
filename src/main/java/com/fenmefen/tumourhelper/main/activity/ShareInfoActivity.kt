/*
 * Shows the share layout and, when the share_qq_rel row is tapped, starts a plain-text ACTION_SEND
 * aimed at one fixed app package. onCreate fills the lateinit fields from the launching intent
 * through handleIntent before setClick attaches the listener, so message and uri are set before
 * any tap reaches share. The shared text is the message followed either by the passed URL or, when
 * that URL is empty, by a patient link built from the cached user_name.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.utils.ACache
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShareInfoActivity() : AppCompatActivity(), View.OnClickListener {

    private val mCache = ACache.get()
    private lateinit var uri: String
    private lateinit var message: String
    private lateinit var number: String
    private lateinit var title: String
    private var api: IWXAPI? = null

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.share_qq_rel -> shareViaQQ()
        }
    }

    private fun shareViaQQ() {
        share("com.tencent.mobileqq", uri)
    }

    private fun share(name: String, url: String) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.setPackage(name)
        val content: String
        // An empty share_url builds the fallback from SHARE_URL, then share/patient?doctor=, then
        // the URL-encoded cached name, so a name "a b" becomes doctor=a%20b.
        if (url.isEmpty()) {
            content = "$message${Constant.SHARE_URL}share/patient?doctor=${Uri.encode(mCache.getAsString("user_name"))}"
        } else {
            content = "$message$url"
        }
        sendIntent.putExtra(Intent.EXTRA_TEXT, content)
        startActivity(sendIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_share)
        handleIntent()
        setClick()
    }

    private fun initWxApi() {
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID)
        api!!.registerApp(Constant.WX_APP_ID)
    }

    fun handleIntent() {
        // Each extra must be present, because getStringExtra returns null for a missing key and !!
        // then throws during onCreate; the message key must be spelled share_messaeg.
        uri = intent.getStringExtra("share_url")!!
        message = intent.getStringExtra("share_messaeg")!!
        title = intent.getStringExtra("share_title")!!
        number = intent.getStringExtra("number")!!
    }

    fun setClick() {
        (findViewById(R.id.share_qq_rel) as RelativeLayout).setOnClickListener(this)
    }
}
