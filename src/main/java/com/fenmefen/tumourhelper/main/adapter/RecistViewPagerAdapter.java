package com.fenmefen.tumourhelper.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a step-by-step assessment (RECIST, WHO, ESMO, ASCO): one fragment per step, in list
 * order.
 */
public class RecistViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public RecistViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
