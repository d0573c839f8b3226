/*
 * Shows the user's favorites as tabs over a ViewPager whose pages come from FavPagerAdapter. The
 * activity registers itself as tab listener, but all three callbacks are empty, so switching pages
 * relies only on the tab–pager link made in onCreate.
 */
package com.fenmefen.tumourhelper.main.activity

import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.fenmefen.tumourhelper.R
import com.fenmefen.tumourhelper.common.setTranslucentStatusBar
import com.fenmefen.tumourhelper.main.adapter.FavPagerAdapter

import kotlinx.android.synthetic.main.activity_my_favorite.*

class MyFavoriteActivity : BaseCompactActivity(), TabLayout.OnTabSelectedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_favorite)
        setTranslucentStatusBar(this)

        btnBack.setOnClickListener {
            this.onBackPressed()
        }
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = FavPagerAdapter(this, supportFragmentManager)
        // Builds the tabs from the pager adapter set just above and keeps the selected tab and the
        // current page in step.
        tabs.setupWithViewPager(view_pager)
        tabs.addOnTabSelectedListener(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }
}
