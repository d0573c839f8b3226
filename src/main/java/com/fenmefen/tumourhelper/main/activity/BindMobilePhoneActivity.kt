/*
 * Binds a phone number. The number may arrive prefilled from the "mobilePhone" extra, an SMS code
 * is requested through LeanCloudService, and the number and code are submitted through
 * LeanCloudService7. The activity is both the watcher for the phone field and the click listener
 * for both buttons, so afterTextChanged and onClick carry the screen's logic. A confirmed bind
 * shows a toast and posts a CommonEvent but leaves the screen open.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.isNotNullOrEmpty
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.eventbus.CommonEvent
import com.fenmefen.tumourhelper.network.provider.LeanCloudService
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlin.text.Regex

import org.greenrobot.eventbus.EventBus

class BindMobilePhoneActivity:AppCompatActivity(),TextWatcher,View.OnClickListener {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * The pattern must match the whole text, which means 11 digits starting with 1: "13800000000"
     * enables the button and "1380000000" disables it. A blank field skips the check and leaves
     * the button as it was.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrBlank()) {
            findViewById<Button>(R.id.btnRequestSmsCode).isEnabled = s.toString().matches(Regex("^1\\d{10}"))
        }
    }

    override fun onClick(v: View?) {
        // Buttons are told apart by comparing the clicked view with each one looked up by id.
        if (v == findViewById<Button>(R.id.btnNext)) {
            bindMobilePhone()
        } else if (v == findViewById<Button>(R.id.btnRequestSmsCode)) {
            requestSmsCode()
        } else if (v == findViewById<ImageView>(R.id.btnClose)) {
            finish()
        }
    }

    lateinit var token: String
    lateinit var mCache: ACache
    /**
     * Number passed in by the caller, if any; requestSmsCode uses it to refuse binding the same
     * number again.
     */
    var phone: String? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_mobilephone)
        // mCache must be assigned before token is read from it under "user".
        mCache = ACache.get()
        token = mCache.getAsString("user")
        phone = intent.getStringExtra("mobilePhone")
        if (phone.isNotNullOrEmpty()) {
            findViewById<EditText>(R.id.etMobilePhone).setText(phone)
        }
        initViews()
    }

    fun initViews() {
        val mobilePhone=intent.getStringExtra("mobilePhone")
        if(mobilePhone.isNotNullOrEmpty()){
            findViewById<EditText>(R.id.etMobilePhone).setText(mobilePhone)
        }
        findViewById<ImageView>(R.id.btnClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Because the activity itself is the watcher, typing in this field drives afterTextChanged
        // above.
        findViewById<EditText>(R.id.etMobilePhone).addTextChangedListener(this)
        findViewById<Button>(R.id.btnRequestSmsCode).setOnClickListener(this)
        findViewById<Button>(R.id.btnNext).setOnClickListener(this)
    }


    /***
     * 向云端申请获取验证码
     */
    fun requestSmsCode() {
        var mobilePhone=findViewById<EditText>(R.id.etMobilePhone).text.toString()
        // When phone passes isNotNullOrEmpty and the trimmed entry equals it, as " 13800000000 "
        // does against "13800000000", a toast is shown and no request is made. Otherwise the
        // untrimmed text is sent.
        if(phone.isNotNullOrEmpty()){
            if(mobilePhone.trim()==phone){
                ToastUtil.showToast("请勿重复绑定相同的手机号")
                return
            }
        }
        var tokenBean = TokenBean(token);
        tokenBean.mobilePhone = mobilePhone
        // Errors are replaced by a default SuccessBean so the subscriber still runs on the main
        // thread; only success equal to 1 is reported as sent.
        LeanCloudService.leancloudService.requestSmsCode(requestBody(tokenBean)).subscribeOn(Schedulers.newThread()).onErrorReturnItem(SuccessBean()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            if (it.success == 1) {
                ToastUtil.showToast("验证码已发送")
            } else {
                ToastUtil.showToast("验证码发送失败")
            }
        })
    }

    /**
     * 发送验证码以及手机号码请求服务器绑定手机
     */
    fun bindMobilePhone() {
        var tokenBean = TokenBean(token)
        tokenBean.mobilePhone = findViewById<EditText>(R.id.etMobilePhone).text.toString().trim()
        tokenBean.code = findViewById<EditText>(R.id.etVerifyCode).text.toString()
        Log.i("hz","bingMobilePhone>"+tokenBean.mobilePhone)
        LeanCloudService7.service.bindMoblePhone(requestBody(tokenBean)).subscribeOn(Schedulers.newThread()).onErrorReturnItem(SuccessBean()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            // Unlike the SMS request, this success check also requires status 0.
            if (it.success == 1 && it.status == 0) {
                ToastUtil.showToast("手机绑定成功")
                // The event carries the success text so subscribers can react to the new binding.
                EventBus.getDefault().post(CommonEvent.message("手机绑定成功"))
            } else {
                ToastUtil.showToast("手机绑定失败")
            }
        })
    }
}
