/*
 * Pages through a fixed list of fragments, showing and hiding them instead of letting the pager
 * remove them. getItem hands out the prebuilt fragment at a position, with an "id" argument
 * holding that position as text. instantiateItem shows whatever fragment the base class returns.
 * destroyItem hides the fragment at that position.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TabsAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private FragmentManager fm;
    public TabsAdapter(FragmentManager fm) {
        super(fm);
    }
    /**
     * Only this constructor sets fm and mFragments, which every override reads.
     */
    public TabsAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fm=fm;

        this.mFragments = fragments;
    }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(position);
        Bundle bundleIndex = new Bundle();
        bundleIndex.putString("id",""+position);
        fragment.setArguments(bundleIndex);
        return fragment;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class reuses a fragment already in the manager or calls getItem. Either way, it
        // is then shown in its own transaction.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = mFragments.get(position);
        // Nothing is removed or detached here, so the fragment keeps its state.
        // commitAllowingStateLoss lets the hide run even after the state has been saved.
        fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

}
