/*
 * A popup window that inflates the share layout and gives each of its five rows its own way to
 * share: WeChat text, a WeChat web page, one fixed app package, SMS and the system chooser. The
 * caller sets title and uri directly and sets message through setMessage before showing the popup.
 * The WX API instance is created and registered once in init, and both WeChat senders use it. Each
 * tap starts its share and then dismisses the popup.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.utils.ACache
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class SharePopup(val context: Context) : PopupWindow(),View.OnClickListener {

    var btnShareViaWechat: RelativeLayout
    var btnShareViaFriend: RelativeLayout
    var btnShareViaQQ: RelativeLayout
    var btnShareViaSms:RelativeLayout
    var btnShareViaOther:RelativeLayout

    var title:String? = null
    lateinit var api:IWXAPI
    var uri: String? = null
    private var message:String? = null
    private val mCache = ACache.get()

    /**
     * The layout is inflated with no parent, takes the full width and wraps its height. All five
     * rows report to this listener, and initWxApi runs last, so api is ready before any click can
     * arrive.
     */
    init {
        val menuView = LayoutInflater.from(context).inflate(R.layout.fragment_share, null)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        this.btnShareViaWechat = menuView.findViewById(R.id.share_weixin_rel) as RelativeLayout
        this.btnShareViaFriend = menuView.findViewById(R.id.share_weixin_friend_rel) as RelativeLayout
        this.btnShareViaQQ = menuView.findViewById(R.id.share_qq_rel) as RelativeLayout
        this.btnShareViaSms = menuView.findViewById(R.id.share_sms_rel) as RelativeLayout
        this.btnShareViaOther = menuView.findViewById(R.id.share_other_rel) as RelativeLayout
        this.btnShareViaWechat.setOnClickListener(this)
        this.btnShareViaFriend.setOnClickListener(this)
        this.btnShareViaQQ.setOnClickListener(this)
        this.btnShareViaSms.setOnClickListener(this)
        this.btnShareViaOther.setOnClickListener(this)
        this.setContentView(menuView)
        initWxApi()
    }

    private fun initWxApi(){
        api = WXAPIFactory.createWXAPI(context, Constant.WX_APP_ID)
        api!!.registerApp(Constant.WX_APP_ID)
    }

    /**
     * Rows are matched by view id. message, and for some rows uri and title, are read with !!, so
     * they must be set before a row is tapped.
     */
    override fun onClick(v: View?) {
        if(v!!.id == btnShareViaWechat.id){
            weCharShareText(message!!, 1)
        }else if(v!!.id == this.btnShareViaSms.id){
            // SENDTO with a bare smsto: URI opens an SMS composer with no recipient, and the
            // sms_body extra fills in the text.
            var intent = Intent(Intent.ACTION_SENDTO)
            intent.setData(Uri.parse("smsto:"))
            intent.putExtra("sms_body",message)
            context.startActivity(intent)
        } else if(v!!.id == this.btnShareViaQQ.id){
            shareViaPackage("com.tencent.mobileqq")
        }else if(v!!.id == this.btnShareViaFriend.id){
            // A non-empty uri is shared as a web page to the chat scene (1). An empty uri instead
            // shares the patient link built from the cached user_name, and that goes to the
            // timeline scene (2).
            if(uri != ""){
                weChatShare(uri!!,title!!,message!!,1)
            }else{
                weChatShare("${Constant.SHARE_URL}share/patient?doctor=${Uri.encode(mCache.getAsString("user_name"))}",title!!,message!!,2)
            }
        }else if(v!!.id == this.btnShareViaOther.id){
            shareAll(uri!!,message!!)
        }
        // Runs after every branch, including a click that matched no row.
        dismiss()
    }

    /**
     * Builds the same text as ShareInfoActivity's share: the message plus the url, or the patient
     * link when the url is empty. createChooser lets the user pick the target app.
     */
    fun shareAll(url:String,message:String){
        var share = Intent()
        share.setAction(Intent.ACTION_SEND)
        if(url == ""){
            share.putExtra(Intent.EXTRA_TEXT, message+Constant.SHARE_URL+"share/patient?doctor="+Uri.encode(mCache.getAsString("user_name")))
        }else{
            share.putExtra(Intent.EXTRA_TEXT, message+url)
        }
        share.setType("text/plain")
        context.startActivity(Intent.createChooser(share, "分享到"))
    }

    /**
     * Sends only the message, without the url or patient link that shareAll appends.
     */
    private fun shareViaPackage(name:String){
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.setPackage(name)
        sendIntent.putExtra(Intent.EXTRA_TEXT,message)
        context.startActivity(sendIntent)
    }

    /**
     * targetScene is 1 for chat and 2 for timeline. Any other value leaves the request's default
     * scene unchanged.
     */
    fun weCharShareText(text: String, targetScene: Int) {
        val textObj = WXTextObject()
        textObj.text = text

        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        msg.description = text

        val req = SendMessageToWX.Req()
        // The transaction is "txt" followed by the current epoch milliseconds, so requests made in
        // the same millisecond get the same value.
        req.transaction = "txt" + System.currentTimeMillis().toString()
        req.message = msg
        if (targetScene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else if (targetScene == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        api!!.sendReq(req)
    }

    fun setMessage(message:String){
        this.message = message
    }

    /**
     * Sends a link card with a title, a description and the launcher icon as its thumbnail.
     * targetScene works as in weCharShareText.
     */
    fun weChatShare(shareUrl: String, title: String, desc: String, targetScene: Int) {
        val webPage = WXWebpageObject()
        webPage.webpageUrl = shareUrl
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = desc
        val thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher)
        msg.setThumbImage(thumb)

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        if (targetScene == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else if (targetScene == 2) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        api!!.sendReq(req)
    }
}
