/*
 * Hosts a four-page RECIST questionnaire in a ViewPager, one fragment per page. It exposes three
 * public answer strings and a page switcher that other code can reach through the activity.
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
import com.fenmefen.tumourhelper.main.fragment.Recist1Fragment;
import com.fenmefen.tumourhelper.main.fragment.Recist2Fragment;
import com.fenmefen.tumourhelper.main.fragment.Recist3Fragment;
import com.fenmefen.tumourhelper.main.fragment.Recist4Fragment;

import java.util.ArrayList;
import java.util.List;

public class RecistActivity2 extends BaseActivity {

    @BindView(R.id.recist_vp)
    ViewPager recistVp;

    private List<Fragment>  fragments;
    private RecistViewPagerAdapter viewPagerAdapter;

    /**
     * These public answer slots start as 未知 (unknown) until something overwrites them.
     */
    public String tRecist="未知";
    public String uTRecist="未知";
    public String YN="未知";

    @Override
    protected int getContentView() {
        return R.layout.activity_recist2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up recist_vp from the window's decor view, so the layout must already be
        // in place when this runs.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        fragments.add(new Recist1Fragment());
        fragments.add(new Recist2Fragment());
        fragments.add(new Recist3Fragment());
        fragments.add(new Recist4Fragment());
        // The order of the list is the page order: index 0 is Recist1Fragment and index 3 is
        // Recist4Fragment.
        viewPagerAdapter = new RecistViewPagerAdapter(getSupportFragmentManager(),fragments);
        recistVp.setAdapter(viewPagerAdapter);
    }

    /**
     * Only positions 0 to 3 move the pager, with a smooth scroll; any other value is ignored.
     */
    public void setCurItem(int position){
        if (position==0){
            recistVp.setCurrentItem(0,true);
        }else if (position==1){
            recistVp.setCurrentItem(1,true);
        }else if (position==2){
            recistVp.setCurrentItem(2,true);
        }else if (position==3){
            recistVp.setCurrentItem(3,true);
        }
    }
}
