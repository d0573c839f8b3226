/*
 * Hosts a five-page swipeable flow, with one fragment per page in order, inside a ViewPager bound
 * by ButterKnife. The public string fields start at the same placeholder value and can be read or
 * set by any code holding the activity. setCurItem lets callers jump to a page with a smooth
 * scroll.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.adapter.RecistViewPagerAdapter;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.main.fragment.WHO1Fragment;
import com.fenmefen.tumourhelper.main.fragment.WHO2Fragment;
import com.fenmefen.tumourhelper.main.fragment.WHO3Fragment;
import com.fenmefen.tumourhelper.main.fragment.WHO4Fragment;
import com.fenmefen.tumourhelper.main.fragment.WHO5Fragment;

import java.util.ArrayList;
import java.util.List;

public class WHO2Activity extends BaseActivity {

    @BindView(R.id.who_vp)
    ViewPager whoVp;
    private List<Fragment> fragments;
    private RecistViewPagerAdapter viewPagerAdapter;
    /**
     * The four result fields share the placeholder default until something assigns them.
     */
    public String dWho = "未知";
    public String sWho = "未知";
    public String aNoWho = "未知";
    public String noWho = "未知";

    @Override
    protected int getContentView() {
        return R.layout.activity_who2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before whoVp is used, because the field stays null until bound.
        ButterKnife.bind(this);
        // The list order sets the page index: WHO1Fragment is page 0 and WHO5Fragment is page 4.
        fragments = new ArrayList<>();
        fragments.add(new WHO1Fragment());
        fragments.add(new WHO2Fragment());
        fragments.add(new WHO3Fragment());
        fragments.add(new WHO4Fragment());
        fragments.add(new WHO5Fragment());
        viewPagerAdapter = new RecistViewPagerAdapter(getSupportFragmentManager(), fragments);
        whoVp.setAdapter(viewPagerAdapter);
    }

    public void setCurItem(int cur) {
        // Only indices 0 to 4 move the pager, each with animation; any other value leaves the
        // current page unchanged.
        if (cur == 0) {
            whoVp.setCurrentItem(0, true);
        } else if (cur == 1) {
            whoVp.setCurrentItem(1, true);
        } else if (cur == 2) {
            whoVp.setCurrentItem(2, true);
        } else if (cur == 3) {
            whoVp.setCurrentItem(3, true);
        } else if (cur == 4) {
            whoVp.setCurrentItem(4, true);
        }
    }
}
