/*
 * Shows the privacy text from Constant.PRIVACY in a WebView. The back key is disabled, so the
 * accept button, which only finishes the screen, is the only way out. On creation the screen
 * registers itself with ActivityTaskManager.
 */
package com.fenmefen.v7

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenmefen.tumourhelper.constant.Constant
import com.fenmefen.tumourhelper.databinding.ActivityPrivacy2Binding
import com.fenmefen.tumourhelper.utils.ActivityTaskManager

class PrivacyActivity : AppCompatActivity() {
    private lateinit var _binding: ActivityPrivacy2Binding
    private val binding: ActivityPrivacy2Binding get() = _binding
    private var hasReject: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityPrivacy2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screen is stored under its simple class name, "PrivacyActivity".
        ActivityTaskManager.getInstance().putActivity(this::class.java.simpleName, this)
        binding.webView.loadUrl(Constant.PRIVACY)
        binding.btnAccept.setOnClickListener {
            this.finish()
        }
    }

    /**
     * Not calling super leaves the back key with no effect.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }
}
