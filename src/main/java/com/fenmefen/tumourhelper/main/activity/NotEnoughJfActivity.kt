/*
 * Shows a prompt screen whose only logic is two button handlers: the rule button opens
 * CreditActivity through ActivityUtil.startActivity, and the cancel button finishes this activity,
 * returning to whichever screen started it.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.main.adapter.CreditActivity
import com.fenmefen.tumourhelper.utils.ActivityUtil

import kotlinx.android.synthetic.main.activity_not_enough_jf.*

class NotEnoughJfActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_not_enough_jf)

        btnJfRule.setOnClickListener {
            ActivityUtil.startActivity(this@NotEnoughJfActivity, CreditActivity::class.java, true)
        }

        btnCancel.setOnClickListener {
            finish()
        }
    }

}
