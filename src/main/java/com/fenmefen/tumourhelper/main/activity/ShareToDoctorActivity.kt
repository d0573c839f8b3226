/*
 * Shows the share-to-doctor screen by inflating its layout in onCreate. It has no other behaviour.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.fenmefen.tumourhelper.R

class ShareToDoctorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_to_doctor)
    }
}
