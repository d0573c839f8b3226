/*
 * Agree/disagree privacy dialog that returns its choice to the caller as an activity result.
 * Accepting returns RESULT_OK. Rejecting takes two taps: the first swaps the WebView for a
 * reconsider message, and the second returns RESULT_CANCELED. The back key is blocked, so the
 * dialog can only close through these two buttons.
 */
package com.fenmefen.v7

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.databinding.ActivityPrivacyBinding
import com.fenmefen.tumourhelper.utils.ActivityTaskManager

/**
 * 隐私协议弹框（同意/不同意）
 */
class PrivacyDialogActivity : AppCompatActivity() {
    private lateinit var _binding: ActivityPrivacyBinding
    private val binding: ActivityPrivacyBinding get() = _binding
    /**
     * Set by the first reject tap and never reset, so any reject after that closes the dialog.
     */
    private var hasReject: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityTaskManager.getInstance().putActivity(this::class.java.simpleName, this)
        binding.webView.loadUrl(Constant.PRIVACY)
        binding.btnAccept.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        binding.btnReject.setOnClickListener {
            // The first tap only changes the view and returns early, so no result is set yet.
            if (!hasReject) {
                hasReject = true
                binding.webView.visibility = View.GONE
                binding.llView.visibility = View.VISIBLE
                binding.text.text =
                    "如果不接受我们的用户协议，我们将不能为您继续提供服务？是否要考虑一下呢？"
                return@setOnClickListener
            }
            // Reached only on a second reject, after the reconsider message has been shown.
            setResult(RESULT_CANCELED)
            finish()
        }
    }
    /**
     * Not calling super keeps back from finishing the dialog, so the caller always gets a result
     * from one of the two buttons.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }
}
