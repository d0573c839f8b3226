/*
 * Pager with one page per title in `PRES_USE_TAB_TITLES`. Page 0 is a `PatientPresFragment` and
 * every other page is a `ChangePresFragment`, both built from the same `bundle`. The adapter
 * relays the first fragment's empty-list event to its own `listener`. Both lateinit fields must be
 * set before pages are created or an empty list is reported.
 */
package com.fenmefen.tumourhelper.main.adapter

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenmefen.tumourhelper.main.fragment.ChangePresFragment
import com.fenmefen.tumourhelper.main.fragment.PatientPresFragment

class PatientPresUsePagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm),
    PatientPresFragment.OnPresListReadListener {
    lateinit var bundle: Bundle
    lateinit var listener: OnEmpytDataListener

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            val fragment = PatientPresFragment.newInstance(bundle)
            // Only page 0 is wired to this adapter; `ChangePresFragment` has no empty-list relay
            // here.
            fragment.listener = this
            fragment
        } else ChangePresFragment.newInstance(bundle)
    }

    override fun onEmptyList() {
        listener.onEmpyList()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Position indexes PRES_USE_TAB_TITLES, so it must stay below two.
        return PRES_USE_TAB_TITLES[position]
    }

    override fun getCount(): Int = PRES_USE_TAB_TITLES.size

    interface OnEmpytDataListener {
        fun onEmpyList()
    }

}
