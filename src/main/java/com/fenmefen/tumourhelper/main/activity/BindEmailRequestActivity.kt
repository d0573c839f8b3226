/*
 * Runs a two-step email binding screen: the user enters an address and asks the server for a code,
 * then submits the address and code together. Text watchers gate the two buttons, and the
 * activity's own onClick handles both of them. Both requests go through LeanCloudService7 on a new
 * thread, map failures to SuccessBean(0), and handle the reply on the main thread. A confirmed
 * bind posts a CommonEvent and moves on to SetPasswordActivity.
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
import com.fenmefen.tumourhelper.common.li
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.setTranslucentStatusBar
import com.fenmefen.tumourhelper.eventbus.CommonEvent
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class BindEmailRequestActivity:AppCompatActivity(), View.OnClickListener, TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Holds the cached "user" string, which is sent with each request through TokenBean.
     */
    lateinit var token: String;
    lateinit var mCache: ACache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatusBar(this, true, R.color.white)
        setContentView(R.layout.activity_bind_email)
        mCache = ACache.get(this)
        token = mCache.getAsString("user")
        // Both buttons start disabled and are enabled only by the watchers below, once their
        // fields hold acceptable text.
        findViewById<Button>(R.id.btnReqEmailCode).isEnabled=false
        findViewById<Button>(R.id.btnNextStep).isEnabled=false
        findViewById<ImageView>(R.id.btnClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@BindEmailRequestActivity.finish()
            }
        })
        findViewById<EditText>(R.id.etEMail).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Enabled whenever the address field is non-blank; no address format is checked
                // here.
                findViewById<Button>(R.id.btnReqEmailCode).isEnabled = if (s==null) throw NullPointerException() else !s.isNullOrBlank()
                Log.i("hz","enable:"+findViewById<Button>(R.id.btnReqEmailCode).isEnabled)
            }
        })
        findViewById<Button>(R.id.btnReqEmailCode).setOnClickListener(this)
        findViewById<Button>(R.id.btnNextStep).setOnClickListener(this)
        findViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The code is typed into etPassword, and the button needs a non-blank entry of at
                // least five characters, so "1234" keeps it disabled and "12345" enables it.
                findViewById<Button>(R.id.btnNextStep).isEnabled = if (s==null) throw NullPointerException() else !s.isNullOrBlank() && s.length >= 5
            }
        })
    }

    override fun onClick(v: View?) {
        // Buttons are told apart by comparing the clicked view with each one looked up by id.
        if (v == findViewById<Button>(R.id.btnReqEmailCode)) {
            requestMailCode()
        } else if (v == findViewById<Button>(R.id.btnNextStep)) {
            val tokenBean = TokenBean(token)
            tokenBean.email = findViewById<EditText>(R.id.etEMail).text.toString()
            // The code is trimmed, but the email is sent as typed.
            tokenBean.code = findViewById<EditText>(R.id.etPassword).text.toString().trim()
            context@this.li("绑定邮箱:" + tokenBean.email)
            // onErrorReturnItem turns any request error into SuccessBean(0), so the subscriber
            // runs on the main thread instead of receiving an error. Only success 1 with status 0
            // counts as bound, and the server message is shown either way.
            LeanCloudService7.service.bindEmail(requestBody(tokenBean)).subscribeOn(Schedulers.newThread()).onErrorReturnItem(SuccessBean(0)).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
                if (it.success == 1 && it.status == 0) {
                    ToastUtil.showToast(it.message)
                    // Posts an empty message event so subscribers can react to the new binding
                    // before the next screen opens.
                    EventBus.getDefault().post(CommonEvent.message(""))
                    ActivityUtil.startActivity(this, SetPasswordActivity::class.java, true)
                } else {
                    ToastUtil.showToast(it.message)
                }
            })
        }
    }

    /**
     * Sends the typed address with the token to request a code; a reply that is not confirmed
     * shows nothing.
     */
    private fun requestMailCode() {
        var mail = findViewById<EditText>(R.id.etEMail).text.toString();
        var tokenBean = TokenBean(token)
        tokenBean.email = mail
        context@this.li("发送邮箱验证码:" + mail)
        LeanCloudService7.service.requestEmailCode(requestBody(tokenBean)).subscribeOn(Schedulers.newThread()).onErrorReturnItem(SuccessBean(0)).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer {
            if (it.success == 1 && it.status == 0) {
                ToastUtil.showToast(it.message)
                // The button is greyed out and disabled, blocking repeat requests, only when the
                // server message contains the same text this block then puts on the button; other
                // success messages leave it active.
                if (it.message.contains("已发送")) {
                    findViewById<Button>(R.id.btnReqEmailCode).text = "已发送"
                    findViewById<Button>(R.id.btnReqEmailCode).setTextColor(context@this.getColor(R.color.gray))
                    findViewById<Button>(R.id.btnReqEmailCode).isEnabled = false
                }
            }
        })
    }
}
