/*
 * Reports a choice back to the launching activity: OK sets RESULT_OK and Close sets
 * RESULT_CANCELED, and both finish; the Back button keeps Android's default RESULT_CANCELED.
 */
package com.fenmefen.tumourhelper.main.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenmefen.tumourhelper.R
import kotlinx.android.synthetic.main.activity_purchasable_promote.*

class PurchasablePromotActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchasable_promote)
        btnOk.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        btnClose.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
