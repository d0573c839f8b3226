/*
 * Serves a replaceable list of titled fragment pages to a ViewPager, and updateTitles swaps both
 * lists together and then notifies the pager.
 */
package com.fenmefen.tumourhelper.main.activity.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(
        private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private var titles: ArrayList<String> = ArrayList()
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come from fragment identity, so a new fragment placed at an old position gets a new
        // id instead of reusing the cached page.
        return System.identityHashCode(fragments[position]).toLong()
    }

    override fun getItemPosition(`object`: Any): Int {
        // Returning POSITION_NONE makes the pager drop and rebuild every page on each
        // notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * The count follows titles, so titles and fragments are expected to be the same length for
     * getItem to stay in range.
     */
    override fun getCount(): Int = titles.size

    fun updateTitles(
            newTitles: List<String>,
            newFragments: List<Fragment>) {
        this.titles.clear()
        this.titles.addAll(newTitles)
        this.fragments.clear()
        this.fragments.addAll(newFragments)
        notifyDataSetChanged()
    }
}
