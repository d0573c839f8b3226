/*
 * Provides a pager with exactly two pages. Position 0 is the zxing library's CaptureFragment for
 * scanning, and any other position is a CameraFragment.
 */
package com.fenmefen.tumourhelper.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fenmefen.tumourhelper.main.fragment.CameraFragment
import com.king.zxing.CaptureFragment

class CaptureAndQrCodeADapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        // A new fragment is built on each call. FragmentPagerAdapter calls getItem only when no
        // fragment already exists for that position.
        return if (position == 0) CaptureFragment() else CameraFragment()
     }

    override fun getCount(): Int {
        return  2
    }
}
