/*
 * Prompt screen where the close icon just finishes it and the confirm button opens
 * UserMessageChangeActivity.
 */
package com.fenmefen.tumourhelper.main.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.fenmefen.tumourhelper.R

class FinishingPersonDataAlertActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finish_person_data)
        setClick()
    }

    private fun setClick() {
        findViewById<ImageView>(R.id.btnCancel).setOnClickListener { finish() }
        findViewById<Button>(R.id.btnVerify).setOnClickListener {
            // The prompt is not finished here, so backing out of the edit screen returns to it.
            startActivity(Intent(this, UserMessageChangeActivity::class.java))
        }
    }
}
