/*
 * Lets the user set or reset an account password. Two masked fields are checked as the repeat
 * field changes, and the set button sends an MD5 hash of the password, together with the cached
 * user token, to the update-password service. The eye button switches both fields between masked
 * and visible input together, and isPasswordVisible tracks which mode is active. Only one update
 * request is kept at a time in disposable, which is dropped on each new submit and in onDestroy. A
 * successful reply opens a dialog, and a result for DIALOG_REQUEST_CODE closes the screen.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.avos.avoscloud.AVUtils
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.bean.SuccessBean
import com.fenmefen.tumourhelper.bean.TokenBean
import com.fenmefen.tumourhelper.common.requestBody
import com.fenmefen.tumourhelper.common.setTranslucentStatusBar
import com.fenmefen.tumourhelper.network.provider.LeanCloudService7
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ToastUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_set_password.*

class SetPasswordActivity : AppCompatActivity(), View.OnClickListener, TextWatcher {

    lateinit var mCache: ACache
    lateinit var token: String
    var isPasswordVisible = false
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTranslucentStatusBar(this)
        setContentView(R.layout.activity_set_password)
        mCache = ACache.get(this)
        token = mCache.getAsString("user")

        // TYPE_CLASS_TEXT (0x01) plus TYPE_TEXT_VARIATION_PASSWORD (0x80) gives 0x81, a masked
        // text field; + acts as bitwise OR here because the two flags share no bits.
        etInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT
        etRepeat.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT

        btnExit.setOnClickListener {
            finish()
        }
        btnHidePassword.setOnClickListener(this)
        btnSetPassword.setOnClickListener(this)
        // Only the repeat field is watched, so the button state is recomputed on etRepeat edits
        // alone; setPassword repeats both checks at click time.
        etRepeat.addTextChangedListener(this)
        // A missing extra defaults to 0 and gives the set-password title; any positive action
        // shows the reset title.
        if (intent.getIntExtra("action", 0) > 0) {
            tvAction.text = "重置密码"
        } else {
            tvAction.text = "设置密码"
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            btnHidePassword -> {
                showOrHidePassword()
            }
            btnSetPassword -> {
                setPassword()
            }
        }
    }

    private fun setPassword() {
        val input = etInput.text.toString()
        // Length is checked before the match, so a short password is reported as too short even
        // when both fields agree.
        if (input.length < 6) {
            ToastUtil.showToast("密码长度不能少于6位")
            etInput.requestFocus()
            return
        }
        if (input != etRepeat.text.toString()) {
            ToastUtil.showToast("密码不一致，请检查")
            etRepeat.requestFocus()
            return
        }
        val bean = TokenBean(token)


        // Only the MD5 digest of the password goes into the request body.
        bean.password = AVUtils.md5(input)
        disposable?.dispose()
        // Errors are turned into SuccessBean(0), so the subscriber, which has no error handler,
        // always gets an item and shows the connection-failure toast for anything but success 1.
        disposable = LeanCloudService7.service
            .updatePassword(requestBody(bean))
            .subscribeOn(Schedulers.newThread())
            .onErrorReturnItem(SuccessBean(0))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { ack ->
                if (ack.success == 1) {
                    AlertDialogActivity.showDialog(
                        this,
                        "",
                        ack.message
                    )
                } else ToastUtil.showToast("服务器连接失败")
            }
    }

    fun showOrHidePassword() {
        isPasswordVisible = !isPasswordVisible
        if (isPasswordVisible) {
            btnHidePassword.setImageResource(R.drawable.visible_password)
            etInput.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD + InputType.TYPE_CLASS_TEXT
            etRepeat.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD + InputType.TYPE_CLASS_TEXT
        } else {
            btnHidePassword.setImageResource(R.drawable.invisible_password)
            etInput.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT
            etRepeat.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT
        }
    }

    // Example: input abcdef and repeat abcdeg have the same length but differ, so the mismatch
    // toast shows and the button stays disabled, while repeat abcdef enables it; the toast waits
    // for equal lengths so partial typing does not trigger it.
    override fun afterTextChanged(s: Editable?) {
        val firstTry = etInput.text.toString()
        btnSetPassword.isEnabled =
            !firstTry.isBlank() && firstTry == s.toString() && firstTry.length >= 6
        if (!s!!.isBlank() && s.length == firstTry.length && s.toString() != firstTry) {
            ToastUtil.showToast("密码不一致，请检查")
        }
    }

    override fun onDestroy() {
        // Stops a pending reply from reaching views of a destroyed activity.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DIALOG_REQUEST_CODE) {
            finish()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
