/*
 * Prepares a shared activity base: on creation it loads the cached "user" string into token and
 * colors the status bar white with dark icons, laying content out beneath it. Subclasses may use
 * token and mCache only after super.onCreate has run.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.utils.ACache

open class BaseCompactActivity:AppCompatActivity() {
    lateinit var token: String
    lateinit var mCache:ACache

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mCache must be assigned before the next line reads token from it under the "user" key.
        mCache = ACache.get(this)
        token = mCache.getAsString("user")
        setTranslucentStatusBar(true, R.color.white)
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LIGHT_STATUS_BAR draws
        // dark icons so they stay visible on the white color.
        window.decorView.systemUiVisibility=View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    private fun setTranslucentStatusBar(hasTintStatusColor:Boolean,tintStatusColor:Int) {
        var window:Window = getWindow()
        var attributes: WindowManager.LayoutParams = window.attributes
        if (hasTintStatusColor) {
            // The window paints statusBarColor only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
            // set.
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.statusBarColor = getColor(tintStatusColor)
        } else {
            attributes.flags = (attributes.flags and (WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.inv()))
        }
        // Writing the modified attributes back is what applies the flag change to the window.
        window.attributes = attributes
    }
}
