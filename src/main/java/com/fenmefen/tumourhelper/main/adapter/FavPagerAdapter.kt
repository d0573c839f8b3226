/*
 * Supplies the four favourites pages. getItem creates a new fragment for each position,
 * getPageTitle takes the tab text from TAB_TITLES at the same index, and getCount fixes the number
 * of pages at four.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenmefen.tumourhelper.main.fragment.FavArticleFragment
import com.fenmefen.tumourhelper.main.fragment.FavDrugFragment
import com.fenmefen.tumourhelper.main.fragment.FavPresFragment
import com.fenmefen.tumourhelper.main.fragment.FavTrialFragment

class FavPagerAdapter(val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> FavPresFragment.newInstance()
            1 -> FavArticleFragment.newInstance()
            2 -> FavTrialFragment.newInstance()
            3 -> FavDrugFragment.newInstance()
            else -> FavTrialFragment.newInstance()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The order must match getItem: position 2 gives the third title together with
        // FavTrialFragment.
        return TAB_TITLES[position]
    }

    override fun getCount(): Int {
        return 4
    }
}
