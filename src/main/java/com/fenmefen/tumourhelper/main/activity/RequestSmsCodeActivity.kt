/*
 * Lets a signed-in user ask for an SMS verification code for a phone number and then bind that
 * number using the code. onCreate reads the cached "user" string as the token and disables both
 * buttons. afterTextChanged enables them together once the phone text is valid. Each click builds
 * a TokenBean from the token and the trimmed phone text, sends it on a new thread, and shows the
 * result as a toast on the main thread.
 */
package com.fenmefen.tumourhelper.main.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.isPhoneNumber
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.setTranslucentStatusBar
import com.fenmefen.tumourhelper.network.provider.LeanCloudService
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_bind_mobilephone.*

class RequestSmsCodeActivity : AppCompatActivity(), TextWatcher, View.OnClickListener {

    private var mobilePhone: String = ""
    lateinit var mCache: ACache
    lateinit var token: String

    @SuppressLint("StringFormatInvalid", "CheckResult")
    /**
     *  申请验证码 / 绑定手机号
     */
    override fun onClick(v: View?) {
        // Any error in the stream becomes SuccessBean(0), so a failed request still reaches the
        // subscriber and takes the failure branch.
        if (v == btnRequestSmsCode) {
            val tokenBean = TokenBean(token)
            tokenBean.mobilePhone = etMobilePhone.text.toString().trim()
            LeanCloudService.leancloudService
                .requestSmsCode(requestBody(tokenBean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(SuccessBean(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only success == 1 shows the server's own message; 0, which includes the
                    // substituted error item, shows the generic connection-failure toast.
                    if (it.success == 1) {
                        ToastUtil.showToast(it.message)
                    } else {
                        ToastUtil.showToast("服务器连接失败")
                    }
                }
        } else if (v == btnNext) {
            // 下一步 (绑定手机号)
            if (etVerifyCode.text.isNullOrBlank()) {
                // An empty or whitespace-only code stops here and moves focus to the code field,
                // so no bind request is sent.
                ToastUtil.showToast("请输入验证码")
                etVerifyCode.requestFocus()
                return
            }
            val tokenBean = TokenBean(token)
            tokenBean.mobilePhone = etMobilePhone.text.toString().trim()
            // The code is sent as typed, without the trim applied to the phone number.
            tokenBean.code = etVerifyCode.text.toString()
            LeanCloudService7.service
                .bindMoblePhone(requestBody(tokenBean))
                .subscribeOn(Schedulers.newThread())
                .onErrorReturnItem(SuccessBean(0))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Binding counts as done only when success is 1 and status is 0; the screen
                    // then closes.
                    if (it.success == 1 && it.status == 0) {
                        ToastUtil.showToast("手机绑定成功")
                        finish()
                    } else {
                        ToastUtil.showToast("手机绑定失败")
                    }
                }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatusBar(this, true, R.color.white)
        setContentView(R.layout.activity_bind_mobilephone)
        mCache = ACache.get(this)
        // token is lateinit, so it must be set here before any click builds a TokenBean.
        token = mCache.getAsString("user")
        btnNext.isEnabled = false
        btnRequestSmsCode.isEnabled = false
        etMobilePhone.addTextChangedListener(this)
        btnRequestSmsCode.setOnClickListener(this)
        btnNext.setOnClickListener(this)
        btnClose.setOnClickListener { finish() }
    }

    override fun afterTextChanged(s: Editable?) {
        // The request button stays disabled until the trimmed text passes isPhoneNumber.
        btnRequestSmsCode.isEnabled = isPhoneNumber(s.toString().trim())
        // Next mirrors the request button, so it depends only on the phone number being valid, not
        // on a code having been requested.
        btnNext.isEnabled = btnRequestSmsCode.isEnabled
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

}
