/*
 * Backs a four-tab pager of search results, taking tab titles from TITLES and giving each tab its
 * own fragment class. getCount takes its size from TITLES, so any title added without a matching
 * case in getItem falls to the else branch.
 */
package com.fenmefen.v7.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenmefen.v7.fragment.DrugResultFragment
import com.fenmefen.v7.fragment.PresResultFragment
import com.fenmefen.v7.fragment.PubmedResultFragment
import com.fenmefen.v7.fragment.TrialResultFragment

val TITLES = arrayListOf(
        "药物",
        "方案",
        "临床研究",
        "文章"
)

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
    private val fragments=ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        val fragment: Fragment = when(position){
            // Positions 0 to 2 map one to one; position 3 and any higher position get
            // PubmedResultFragment.
            0-> DrugResultFragment()
            1-> PresResultFragment()
            2-> TrialResultFragment()
            else-> PubmedResultFragment()
        }
        return fragment
    }

    // Indexes TITLES directly, so it relies on the pager asking only for positions below getCount.
    override fun getPageTitle(position: Int): CharSequence? = TITLES[position]

    override fun getCount(): Int = TITLES.size

    fun updateTitles(newTitles:List<String>,newFragments:List<Fragment>){
        fragments.clear()
        fragments.addAll(newFragments)
        notifyDataSetChanged()
    }
}
