/*
 * Displays the activity_extract_pres layout and adds no behaviour of its own.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenmefen.tumourhelper.R

class ExtractPresActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extract_pres)

    }
}
