/*
 * Shows a tabbed screen whose pages come from SectionsPagerAdapter, placed in a ViewPager.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.main.activity.ui.main.SectionsPagerAdapter

class FavActivity:AppCompatActivity()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fav)
        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        val viewPager: ViewPager = findViewById(R.id.view_pager)
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = findViewById(R.id.tabs)
        // Linking the tabs after the adapter is set lets TabLayout make one tab per adapter page
        // and keep the selected tab in step with swipes.
        tabs.setupWithViewPager(viewPager)
    }
}
