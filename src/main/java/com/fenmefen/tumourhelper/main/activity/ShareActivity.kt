/*
 * Shares a pre-treatment prescription, received as the beforeUse extra, with a patient picked in
 * PatientSelectActivity. Each of the three share buttons stores a channel in share (0 in-app push,
 * 1 WeChat, 2 SMS) and opens the picker with request code 1. The picker's result supplies the
 * patient ids and the mobile number, and the prescription is then posted to the server with the
 * patient attached. When the response passes the token check, the channel chosen earlier decides
 * whether the returned share URL goes out as a push message, a WeChat webpage card or an SMS, and
 * each of those paths finishes the activity once it has sent.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.PrescriptionBeforeUseResultBean
import com.fenmefen.tumourhelper.bean.SentBeforeUsePresBean
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage

import kotlinx.android.synthetic.main.activity_share.*

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShareActivity : AppCompatActivity() {
    /**
     * Set once in onCreate; sentBeforeUsePres writes the chosen patient into this same object
     * before serializing it.
     */
    private lateinit var req: SentBeforeUsePresBean
    private var api: IWXAPI? = null

    /**
     * The channel code is read later inside the network callback, not at click time: 0 pushes to
     * patientUid, 1 shares to a WeChat session, 2 sends an SMS to mobile.
     */
    var share = 0
    /**
     * Filled from the picker's mobilePhone result; shareSms builds the smsto URI from it.
     */
    private var mobile = ""
    var patientUid: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)
        req = intent.getSerializableExtra("beforeUse") as SentBeforeUsePresBean
        val cancer = intent.getStringExtra("cancer")
        initWxApi()
        share_to_patient.setOnClickListener {
            share = 0
            intent = Intent(this, PatientSelectActivity::class.java)
            intent.putExtra("type", "prescription_before_use")
            // Only the in-app push path passes to=1 to the picker.
            intent.putExtra("to", 1)
            intent.putExtra("cancer", cancer)
            startActivityForResult(intent, 1)
        }
        share_weixin_rel.setOnClickListener {
            share = 1
            intent = Intent(this, PatientSelectActivity::class.java)
            intent.putExtra("type", "prescription_before_use")
            intent.putExtra("cancer", cancer)
            startActivityForResult(intent, 1)
        }
        btnCancel.setOnClickListener {
            finish()
        }
        share_sms_rel.setOnClickListener {
            share = 2
            intent = Intent(this, PatientSelectActivity::class.java)
            intent.putExtra("type", "prescription_before_use")
            intent.putExtra("cancer", cancer)
            startActivityForResult(intent, 1)
        }
    }

    /**
     * @desc 初始化微信sdk
     */
    private fun initWxApi() {
        // The API is created and registered with the same app id in onCreate; wxHyShare
        // dereferences api with !!, so it relies on this having run.
        api = WXAPIFactory.createWXAPI(this, Constant.WX_APP_ID)
        api!!.registerApp(Constant.WX_APP_ID) //appid

    }

    /**
     *
     * @param shareUrl 网页url
     * @param title 网页标题
     * @param desc 网页描述
     * @param code 分享到那里 1 微信 2 朋友圈
     */
    fun wxHyShare(shareUrl: String?, title: String?, desc: String?, code: Int) {
        //初始化WXWebpageObject对象 赋予链接属性
        val wxWebpageObject = WXWebpageObject()
        wxWebpageObject.webpageUrl = shareUrl
        //用wxWebpageObject对象初始化一个WXMediaMessage对象
        val wxMediaMessage = WXMediaMessage(wxWebpageObject)
        //赋予文本内容
        wxMediaMessage.title = title
        //描述
        wxMediaMessage.description = desc
        //设置小图标
        val bmp = BitmapFactory.decodeResource(resources, R.drawable.ic_launcher)
        //给WXMediaMessage添加缩略图
        wxMediaMessage.setThumbImage(bmp)

        //这里需要初始化一个SendMessageToWXReq对象 对该对象进行一些配置
        val wxReq = SendMessageToWX.Req()
        // A millisecond timestamp serves as the request's transaction id.
        wxReq.transaction = System.currentTimeMillis().toString()
        wxReq.message = wxMediaMessage
        //标识要发送到聊天窗口还是朋友圈
        if (code == 1) {
            // Code 1 targets a chat session and 2 the timeline; any other value leaves the
            // request's default scene.
            wxReq.scene = SendMessageToWX.Req.WXSceneSession
        } else if (code == 2) {
            wxReq.scene = SendMessageToWX.Req.WXSceneTimeline
        }
        // 通过IWXAPI接口将消息发送出去
        api!!.sendReq(wxReq)
        // Closes the share sheet right after handing the request to WeChat, without waiting for
        // its reply.
        finish()
    }

    fun shareSms(message: String?) {
        val smsIntent = Intent(Intent.ACTION_SENDTO)
        // An empty mobile gives "smsto:" with no recipient, so the user picks the number in the
        // SMS app.
        smsIntent.data = Uri.parse("smsto:$mobile")
        smsIntent.putExtra("sms_body", message)
        startActivity(smsIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a picker result for request 1 with RESULT_OK goes on; a cancel leaves the share
        // sheet open and nothing is sent.
        if (requestCode == 1) {
            if (Activity.RESULT_OK == resultCode) {
                // patientUid and mobile are stored before the request so that the response
                // callback can use them; patient_id goes into the request body.
                patientUid = data!!.getStringExtra("patient_uid")
                mobile = data.getStringExtra("mobilePhone")!!
                sentBeforeUsePres(req, data.getStringExtra("patient_id"))
            }
        }
    }

    fun sentBeforeUsePres(req: SentBeforeUsePresBean, patientId: String?) {
        // setPatient changes the shared req, so a second pick overwrites the earlier patient
        // before it is sent again.
        req.setPatient(patientId)
        val json = Gson().toJson(req)
        Log.i("SendPres", "sentBeforeUsePres: $json")
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        val retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL_4)
        val iPostRetrofit = retrofit.create(IPostRetrofit::class.java)
        iPostRetrofit.sentBeforeUsePres("sentBeforeUsePres", body)
                .enqueue(object : Callback<PrescriptionBeforeUseResultBean> {
                    override fun onResponse(call: Call<PrescriptionBeforeUseResultBean>, response: Response<PrescriptionBeforeUseResultBean>) {
                        // Retrofit runs this callback on the main thread on Android, so toasts and
                        // finish can be called directly.
                        if (RetrofitUtil.bodyIsNotNull(response)) {
                            if (RetrofitUtil.verifyToken(this@ShareActivity, response.body()!!.success)) {
                                val message = TextMessage.obtain("你的医生为你创建了治疗方案")
                                val shareUrl = response.body()!!.shareUrl

                                when (share) {
                                    0 -> {
                                        // The push goes to patientUid as a PUSH_SERVICE
                                        // conversation. Only on success is the activity registered
                                        // as BeforeUse removed and this screen finished; an error
                                        // just shows a toast and the screen stays open.
                                        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PUSH_SERVICE, patientUid, message, null, null,
                                                object : RongIMClient.SendMessageCallback() {
                                                    override fun onSuccess(integer: Int) {
                                                        ToastUtil.showToast("发送成功")
                                                        ActivityTaskManager.getInstance().removeActivity("BeforeUse")
                                                        finish()
                                                    }

                                                    override fun onError(integer: Int, errorCode: RongIMClient.ErrorCode) {
                                                        ToastUtil.showToast("发送失败")

                                                    }

                                                })
                                    }
                                    1 -> {
                                        wxHyShare(shareUrl, "示例医生", "请您查看化疗前的方案参考", 1)
                                    }
                                    2 -> {
                                        // The share URL is appended to the SMS text, and shareSms
                                        // then finishes the activity.
                                        shareSms("请您查看化疗前的方案参考,$shareUrl")
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<PrescriptionBeforeUseResultBean>, t: Throwable) {
                        // Failures are only logged, so the user sees no message and the screen
                        // stays open.
                        Log.v("hz", "失败$t")
                    }

                })
    }
}
