/*
 * Shows three ESMO pages in a swipeable ViewPager, fed by RecistViewPagerAdapter with
 * ESMO1Fragment, ESMO2Fragment and ESMO3Fragment in that order. The three public strings start at
 * "未知" and can be read or changed by any code holding the activity. setCurItem lets callers move
 * between the pages.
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
import com.fenmefen.tumourhelper.main.fragment.ESMO1Fragment;
import com.fenmefen.tumourhelper.main.fragment.ESMO2Fragment;
import com.fenmefen.tumourhelper.main.fragment.ESMO3Fragment;

import java.util.ArrayList;
import java.util.List;

public class ESMOActivity extends BaseActivity {

    public String initLevel = "未知";
    public  String lifeQuality = "未知";
    public String poison = "未知";


    private RecistViewPagerAdapter viewPagerAdapter;
    @BindView(R.id.esmo_vp)
    ViewPager esmoVp;

    private List<Fragment> fragments;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills esmoVp through the generated ESMOActivity_ViewBinding; this must happen before
        // esmoVp is used below.
        ButterKnife.bind(this);

        // List order is page order: indexes 0, 1 and 2 are the pages setCurItem can select.
        fragments = new ArrayList<>();
        fragments.add(new ESMO1Fragment());
        fragments.add(new ESMO2Fragment());
        fragments.add(new ESMO3Fragment());
        viewPagerAdapter = new RecistViewPagerAdapter(getSupportFragmentManager(), fragments);
        esmoVp.setAdapter(viewPagerAdapter);
    }

    /**
     * Smooth-scrolls to page 0, 1 or 2; any other value leaves the current page as it is.
     */
    public void setCurItem(int curItem) {

        if (curItem == 0){
            esmoVp.setCurrentItem(0,true);
        }else if (curItem == 1){
            esmoVp.setCurrentItem(1,true);
        }else if (curItem == 2){
            esmoVp.setCurrentItem(2,true);
        }


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_esmo;
    }
}
