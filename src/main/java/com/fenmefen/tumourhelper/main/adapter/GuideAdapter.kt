/*
 * Feeds a pager one GuideFragment per image string, passing each fragment its index and the total
 * image count.
 */
package com.fenmefen.tumourhelper.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.fenmefen.tumourhelper.main.fragment.GuideFragment

/**
 * The manager is unwrapped with !!, so passing null throws when the adapter is constructed.
 */
class GuideAdapter(private val supportFragmentManager: FragmentManager?, val images: List<String>) :
    FragmentPagerAdapter(supportFragmentManager!!) {

    override fun getItem(position: Int): Fragment {
        return GuideFragment.newInstance(images[position], position, images.size)
    }

    override fun getCount(): Int {
        return images.size
    }

}
