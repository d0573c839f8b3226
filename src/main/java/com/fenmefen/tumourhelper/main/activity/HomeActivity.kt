/*
 * Launch screen that gates entry on privacy consent stored in ACache under "IS_AGREED". Without
 * stored consent it opens PrivacyDialogActivity for a result. With consent it waits one second,
 * opens WelcomeActivity and finishes. A refusal finishes this screen, and the stored flag decides
 * which path the next launch takes.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.utils.ACache
import com.fenmefen.tumourhelper.utils.ActivityUtil
import com.fenmefen.v7.PrivacyDialogActivity

class HomeActivity : AppCompatActivity() {

    private lateinit var mCache: ACache

    /**
     * Handler on the main looper, so the delayed launches run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        mCache = ACache.get(this)
        if (!mCache.getAsBoolean("IS_AGREED",false)) {
            showPrivacyDialog()
        } else {
            handler.postDelayed( {
                ActivityUtil.startActivity(this, WelcomeActivity::class.java,true)
                overridePendingTransition(0, 0)
                finish()
            }, 1000L)
        }
    }
    private fun showPrivacyDialog() {
        val intent = Intent(this, PrivacyDialogActivity::class.java)
        // Request code 999 is what onActivityResult checks to recognise the dialog's answer.
        startActivityForResult(intent, 999)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 999) {
            // Any result other than RESULT_OK, including the dialog being backed out of, counts as
            // refusal and is stored as false.
            val agreed = resultCode == RESULT_OK
            mCache.put("IS_AGREED",agreed)
            if (!agreed) {
                finish()
            } else {
                handler.postDelayed( {
                    ActivityUtil.startActivity(this, WelcomeActivity::class.java,true)
                    overridePendingTransition(0, 0)
                }, 300L)
            }
        }
    }
}
