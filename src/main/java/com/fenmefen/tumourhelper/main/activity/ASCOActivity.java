/*
 * Shows five step fragments one at a time in a pager inside a single screen, and lets code holding
 * this activity move between them with setCurItem. onCreate binds the pager, builds the fragment
 * list in page order and attaches it through the adapter. The public fields poison,
 * clinicalBenefit, clinicalRes, plus1 and plus2 are never read or written in this class, so they
 * hold values for other code with a reference to it.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.adapter.RecistViewPagerAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.main.fragment.ASCO1Fragment;
import com.fenmefen.tumourhelper.main.fragment.ASCO2Fragment;
import com.fenmefen.tumourhelper.main.fragment.ASCO3Fragment;
import com.fenmefen.tumourhelper.main.fragment.ASCO4Fragment;
import com.fenmefen.tumourhelper.main.fragment.ASCO5Fragment;
import com.fenmefen.tumourhelper.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class ASCOActivity extends BaseActivity {

    /**
     * Public and never touched here, so anything that reads these sees whatever another holder of
     * this activity last stored.
     */
    public int poison;
    public int clinicalBenefit;
    public String clinicalRes;
    public int plus1;
    public int plus2;

    @BindView(R.id.asco_vp)
    NoScrollViewPager ascoVp;
    private List<Fragment> fragments;
    private RecistViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills ascoVp, so it must come before setAdapter; without it the pager field
        // stays null.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        // List order is page order: index 0 is the first ASCO step and index 4 the fifth.
        fragments.add(new ASCO1Fragment());
        fragments.add(new ASCO2Fragment());
        fragments.add(new ASCO3Fragment());
        fragments.add(new ASCO4Fragment());
        fragments.add(new ASCO5Fragment());
        viewPagerAdapter = new RecistViewPagerAdapter(getSupportFragmentManager(), fragments);
        ascoVp.setAdapter(viewPagerAdapter);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_asco;
    }

    /**
     * Only 0 to 4 move the pager, each with a smooth scroll; any other index, such as 5 or -1, is
     * ignored and the current page stays.
     */
    public void setCurItem(int index) {
        if (index == 0) {
            ascoVp.setCurrentItem(0, true);
        } else if (index == 1) {
            ascoVp.setCurrentItem(1, true);
        } else if (index == 2) {
            ascoVp.setCurrentItem(2, true);
        } else if (index == 3) {
            ascoVp.setCurrentItem(3, true);
        } else if (index == 4) {
            ascoVp.setCurrentItem(4, true);
        }
    }
}
