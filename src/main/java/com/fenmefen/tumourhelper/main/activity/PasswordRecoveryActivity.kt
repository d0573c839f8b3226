/*
 * Lets a user submit an email address for password recovery. onCreate fills the field in advance
 * from an optional "bundle" extra. The send button checks the text, posts an EmailPostBean through
 * LeanCloudService7 and, whatever the reply, shows a toast and closes the screen 1.5 seconds
 * later. Network errors are mapped to SuccessBean(0), so they reach the same subscriber as a
 * failure reply.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.EmailPostBean
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.common.lg
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.CountDownTimer
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_password_recovery.*

class PasswordRecoveryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_recovery)

        // The extra is optional; when no bundle was passed, the !! throws and the empty catch
        // leaves the field blank.
        try {
            val extra = intent.getBundleExtra("bundle")!!
            val email = extra.getString("email")
            etEMail.setText(email)
        } catch (e: Exception) {
        }

        btnClose.setOnClickListener { finish() }

        btnPostEmail.setOnClickListener {
            val email = etEMail.text.toString()
            // The check only needs non-blank text containing "@": "a@" passes, while "abc" shows
            // the error toast and moves focus back to the field.
            if (email.isNotBlank() && email.contains("@")) {
                val postEmail = EmailPostBean(email)
                val body = requestBody(postEmail)
                LeanCloudService7.service.postEmail(body).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread()).onErrorReturnItem(SuccessBean(0))
                    .subscribe {
                        lg(it)
                        if (it.success == 1) {
                            ToastUtil.showToast(it.message)
                        } else {
                            ToastUtil.showToast("连接服务器失败，请稍后再试")
                        }
                        // The timer runs 1500 ms with 100 ms ticks; onTick does nothing, and only
                        // onFinish matters, closing the screen after either toast.
                        object : CountDownTimer(1500, 100) {
                            override fun onFinish() {
                                finish()
                            }

                            override fun onTick(millisUntilFinished: Long) {
                            }
                        }.start()
                    }
            } else {
                ToastUtil.showToast("请输入正确的邮箱")
                etEMail.requestFocus()
            }
        }
    }
}
