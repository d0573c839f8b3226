/*
 * Signs a user in with a phone number and an SMS code: the privacy checkbox must be ticked, a code
 * requested, then the number and code submitted. sendMsg checks the number and posts it with
 * Retrofit; on success it unlocks the code field and starts a 60-second timer that relabels the
 * send button. Typing exactly six characters into the code field enables the login button, whose
 * click sends both values through an Rx call. A successful reply is cached in ACache, the cached
 * chat token is used to connect RongIM, and a message to the main-thread handler closes the
 * progress dialog and opens the next screen.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.baidu.mobstat.StatService
import com.google.gson.Gson
import com.fenmefen.chat.RongImContext
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.FavoriteBean
import com.fenmefen.tumourhelper.bean.LoginPhoneBean
import com.fenmefen.tumourhelper.bean.LoginPhoneResultBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.JUtils
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.interfaces.IPostRetrofit
import com.fenmefen.tumourhelper.network.provider.LeanCloudService
import com.fenmefen.tumourhelper.network.provider.LeanProvider
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityTaskManager
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.CountDownTimer
import com.fenmefen.tumourhelper.utils.RetrofitUtil
import com.fenmefen.tumourhelper.utils.ToastUtil
import com.fenmefen.v7.PrivacyDialogActivity

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.rong.imkit.RongIM

import java.util.regex.Pattern

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own TextWatcher, and initView registers it only on the code field, so the
 * callbacks below only ever see that field's text.
 */
class LoginPhoneActivity : AppCompatActivity(), TextWatcher {
    private var mProgressDlg: ProgressDialog? = null
    private var mPhoneEdt: EditText? = null
    private var mPasswordEdt: EditText? = null
    private var mPasswordLoginRel: TextView? = null
    private var mPassBtn: Button? = null
    private var mCache: ACache? = null
    private var btnRequestSmsCode: Button? = null
    private var cbPrivacy: CheckBox? = null
    /**
     * Holds the newUser value from the login reply; the handler reads it to choose the next
     * screen, with 1 meaning InterestingCancerActivity and any other value meaning MainActivity.
     */
    private var isNewUser = 0
    private var btnPrivacy: LinearLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTaskManager.getInstance().putActivity(javaClass.simpleName, this)
        setContentView(R.layout.activity_login_phone)
        JUtils.setTranslucentStatusBar(this, R.color.white)
        // The order matters: the cache, views and dialog must exist before setClick attaches
        // listeners that dereference them with !!.
        init()
        initView()
        initProgress()
        setClick()
    }

    private fun initProgress() {
        mProgressDlg = ProgressDialog(this)
        mProgressDlg!!.setMessage("登录中")
        mProgressDlg!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        // The dialog cannot be cancelled by the user, so only the handler's dismiss closes it once
        // a login result arrives.
        mProgressDlg!!.setCancelable(false)
    }

    override fun onResume() {
        super.onResume()
        // The page is reported under the same name that onPause ends, so the two strings belong
        // together.
        StatService.onPageStart(this, "手机号验证码登录页")
    }

    override fun onPause() {
        super.onPause()
        StatService.onPageEnd(this, "手机号验证码登录页")
    }

    private fun init() {
        mCache = ACache.get(this)
        ActivityTaskManager.getInstance().putActivity("LoginPhoneActivity", this)
    }

    private fun initView() {
        mPassBtn = findViewById<View>(R.id.login_phone_btn) as Button
        mPhoneEdt = findViewById<View>(R.id.login_phone_edt) as EditText
        mPasswordEdt = findViewById<View>(R.id.login_password_edt) as EditText
        mPasswordLoginRel = findViewById<View>(R.id.btn_login_by_password) as TextView
        btnRequestSmsCode = findViewById<View>(R.id.btn_send_msg) as Button
        cbPrivacy = findViewById<View>(R.id.cbPrivacy) as CheckBox
        // The code field stays disabled until a code request succeeds in sendMsg, so no code can
        // be typed before one is requested.
        mPasswordEdt!!.isEnabled = false
        mPasswordEdt!!.addTextChangedListener(this)
        btnPrivacy = findViewById(R.id.btnPrivacy)
    }

    private fun setClick() {
        mPassBtn!!.setOnClickListener {
            if (cbPrivacy!!.isChecked) {
                // post returns at once and its result is delivered later on the main thread, so
                // the dialog shown on the next line is already visible when the handler dismisses
                // it.
                post(postData())
                mProgressDlg!!.show()
            } else {
                Toast.makeText(this@LoginPhoneActivity, "请同意用户须知和隐私协议", Toast.LENGTH_SHORT).show()
            }
        }
        mPasswordLoginRel!!.setOnClickListener {
            ActivityUtil.startActivity(this@LoginPhoneActivity, LoginPasswordActivity::class.java, false)
            // Passing 0 for both animations switches to the password screen with no transition.
            overridePendingTransition(0, 0)
        }
        btnRequestSmsCode!!.setOnClickListener {
            sendMsg()
        }
        btnPrivacy!!.setOnClickListener { showPrivacyDialog() }
    }

    private fun showPrivacyDialog() {
        startActivityForResult(Intent(this, PrivacyDialogActivity::class.java), 999)
    }

    private fun sendMsg() {
        if (!cbPrivacy!!.isChecked) {
            val toast = Toast.makeText(this, "请同意用户协议和隐私政策", Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            return
        }
        var phone: String = mPhoneEdt!!.text.toString()
        // Trimming removes every leading and trailing character whose code is at or below a space,
        // such as spaces, tabs and newlines.
        phone = phone.trim { it <= ' ' }
        var b = TextUtils.isEmpty(phone)
        if (b) {
            ToastUtil.showToast("请输入正确的手机号码")
            mPhoneEdt!!.requestFocus()
            return
        }
        // matches() tests the whole string, so it must be a 1 followed by exactly ten digits:
        // "13800000000" passes, while the ten-digit "1380000000" fails.
        var regex = "^1\\d{10}"
        phone = mPhoneEdt!!.text.toString().trim { it <= ' ' }
        b = Pattern.compile(regex).matcher(phone).matches()
        if (!b) {
            ToastUtil.showToast("请输入正确的手机号码")
            mPhoneEdt!!.requestFocus()
            return
        }
        val bean = TokenBean()
        bean.mobilePhone = mPhoneEdt!!.text.toString()
        var json = Gson().toJson(bean)
        mPasswordEdt!!.requestFocus()
        val retrofit = RetrofitUtil.createRetrofit(Constant.BASE_URL)
        val service = retrofit.create(IPostRetrofit::class.java)
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json)
        service.postToken("requestSmsCode", body).enqueue(object : Callback<SuccessBean> {
            override fun onResponse(call: Call<SuccessBean>, response: Response<SuccessBean>) {
                Log.v("hz", "请求成功" + response.code())
                // Only success equal to 1 counts as sent; otherwise the server's error text is
                // shown if there is a body, or a fixed failure toast if there is none.
                if (response.body() != null && response.body()!!.success == 1) {
                    ToastUtil.showToast(this@LoginPhoneActivity, "验证码已发送")
                    // The send button stays disabled until the timer's onFinish enables it again,
                    // which blocks repeat requests for the 60-second countdown.
                    btnRequestSmsCode!!.isEnabled = false
                    mPasswordEdt!!.isEnabled = true
                    timer.start()
                } else {
                    if (response.body() != null) {
                        ToastUtil.showToast(this@LoginPhoneActivity, response.body()!!.error)
                    } else {
                        ToastUtil.showToast("登录失败")
                    }
                }
            }

            override fun onFailure(call: Call<SuccessBean>, t: Throwable) {
                // A network failure is only logged: no toast is shown and the send button is left
                // as it was.
                Log.v("hz", "失败" + t)
            }
        })
    }

    // 创建计时器对象
    var timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        // The timer runs 60000 ms in 1000 ms ticks; integer division turns, for example, 42500 ms
        // remaining into the label 42 followed by the seconds suffix.
        override fun onTick(millisUntilFinished: Long) {
            btnRequestSmsCode!!.text = (millisUntilFinished / 1000).toInt().toString() + "秒"
        }

        // Restores the button's text and enabled state so that another code can be requested.
        override fun onFinish() {
            btnRequestSmsCode!!.isEnabled = true
            btnRequestSmsCode!!.text = "获取验证码"
        }
    }

    private fun post(bean: LoginPhoneBean) {
        val json = Gson().toJson(bean)
        //1.创建 MediaType
        val mediaType = MediaType.parse("application/json; charset=utf-8")
        //2.创建请求主体
        val requestBody = RequestBody.create(mediaType, json)
        // The request runs on a new thread, and onErrorReturnItem replaces any error with a fresh
        // LoginPhoneResultBean so the subscriber gets an item rather than an error; the result is
        // handled on the main thread, where success equal to 0 sends LOGIN_FAIL.
        val service = LeanProvider.service
        service.verifyPhone(requestBody)
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(LoginPhoneResultBean())
                .observeOn(AndroidSchedulers.mainThread()).subscribe { response: LoginPhoneResultBean ->
                    if (response.success == 0) {
                        handler.sendEmptyMessage(LOGIN_FAIL)
                    } else {
                        // saveUserInfo must run before onLoginClick, because onLoginClick reads
                        // the chat token back from the cache under "im_token".
                        saveUserInfo(response)
                        // isNewUser is set before the message is sent because the handler reads it
                        // when it handles LOGIN_SUCCESS.
                        isNewUser = response.newUser
                        val message = Message()
                        message.obj = response.token
                        message.what = LOGIN_SUCCESS
                        handler.sendMessage(message)
                        onLoginClick()
                    }
                }
    }

    /**
     * Posts the token for the user's favourite cancers. When success is 1 it opens
     * InterestingCancerActivity with the bean under "favor_ack"; empty onError and onComplete mean
     * failures are silently dropped.
     */
    private fun getFavorite(token: String) {
        val bean = TokenBean()
        bean.token = token
        val json = Gson().toJson(bean)
        //1.创建 MediaType
        val mediaType = MediaType.parse("application/json")
        //2.创建请求主体
        val requestBody = RequestBody.create(mediaType, json)
        val service = LeanCloudService.leancloudService
        service.getFavoriteCancers(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<FavoriteBean> {
                    override fun onSubscribe(d: Disposable) {}
                    override fun onNext(favoriteBean: FavoriteBean) {
                        if (favoriteBean.success == 1) {
                            val intent = Intent(this@LoginPhoneActivity, InterestingCancerActivity::class.java)
                            intent.putExtra("favor_ack", favoriteBean)
                            startActivity(intent)
                            ActivityUtil.startActivity(this@LoginPhoneActivity, InterestingCancerActivity::class.java, true)
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
    }

    /**
     * Copies the reply into the cache under fixed keys: "user" holds the login token and
     * "im_token" the chat token read by onLoginClick. The phone is taken from the field as typed,
     * without trimming.
     */
    private fun saveUserInfo(response: LoginPhoneResultBean?) {
        mCache!!.put("user", response!!.token)
        mCache!!.put("user_id", response.id)
        mCache!!.put("user_avatar", response.avatar)
        mCache!!.put("user_name", response.name)
        mCache!!.put("im_token", response.getrCloudToken())
        mCache!!.put("user_phone", mPhoneEdt!!.text.toString())
        mCache!!.put("user_verify", response.verify.result)
    }

    /**
     * Both values are the raw text of their fields, untrimmed, so they go to the server exactly as
     * typed.
     */
    private fun postData(): LoginPhoneBean {
        return LoginPhoneBean().apply {
           mobilePhone = mPhoneEdt!!.text.toString()
           smsCode = mPasswordEdt!!.text.toString()
        }
    }

    /**
     * RongIM and RongImContext are initialised on every call, but a connection is attempted only
     * when a chat token is cached; with null the SDK is initialised yet not connected.
     */
    fun onLoginClick() {
        val token = mCache!!.getAsString("im_token")
        RongIM.init(applicationContext)
        RongImContext.init(applicationContext)
        if (token != null) {
            RongIM.connect(token, RongImContext.getInstance().connectCallback)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * The button is enabled only when the length reaches exactly 6, for example once the sixth
     * digit of a code is typed; s is assumed non-null through !!.
     */
    override fun afterTextChanged(s: Editable?) {
        val length = s!!.length
        if (length == 6) {
            mPassBtn!!.setBackgroundResource(R.drawable.xk_shape_login_btn)
            mPassBtn!!.isEnabled = true
        }
    }

    /**
     * Values for Message.what that the handler switches on.
     */
    companion object {
        private const val LOGIN_FAIL = 2
        private const val LOGIN_SUCCESS = 1
        private const val NEW_USER = 3
        private const val OLD_USER = 4
    }

    /**
     * The handler is built while the activity is constructed on the main thread, so its messages
     * run there. Every message first closes the progress dialog, and returning false lets
     * Handler's own handleMessage run as well.
     */
    private val handler = Handler { message ->
        if (mProgressDlg!!.isShowing) {
            mProgressDlg!!.dismiss()
        }
        when (message.what) {
            LOGIN_SUCCESS -> {
                ToastUtil.showToast("登录成功")
                mCache!!.put("showAlert", true)
                // The new-user route finishes this screen, like the existing-user route, because
                // true is passed to ActivityUtil.startActivity in both branches.
                if (isNewUser == 1) {
                    ActivityUtil.startActivity(this@LoginPhoneActivity, InterestingCancerActivity::class.java, true)
                } else {
                    ActivityUtil.startActivity(this@LoginPhoneActivity, MainActivity::class.java, true)
                }
            }
            LOGIN_FAIL -> ToastUtil.showToast("登录失败，请检查验证码")
            NEW_USER -> {
                val intent = Intent(this@LoginPhoneActivity, InterestingCancerActivity::class.java)
                startActivity(intent)
                finish()
            }
            OLD_USER -> {
                val intent = Intent(this@LoginPhoneActivity, MainActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
        false
    }
}
