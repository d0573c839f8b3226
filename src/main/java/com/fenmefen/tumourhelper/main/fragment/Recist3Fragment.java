/*
 * Drives a yes/no step of the pager. Clicking either RadioLayout stores "Y" or "N" in the host
 * RecistActivity2's YN field, whitens the chosen title, greys the other and calls setCurItem(3) on
 * the host. No field keeps the choice, so colours change only through clicks.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaouan.compoundlayout.RadioLayout;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.activity.RecistActivity2;

/**
 * @Describtion: 口诀三  新发病灶
 */

public class Recist3Fragment extends Fragment {
    @BindView(R.id.radio_y_tv)
    TextView radioYTv;
    @BindView(R.id.radio_y_rl)
    RadioLayout radioYRl;
    @BindView(R.id.radio_n_tv)
    TextView radioNTv;
    @BindView(R.id.radio_n_rl)
    RadioLayout radioNRl;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recist3,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners go on only after onCreateView has bound the views they are attached to.
        bindListener();
    }

    private void bindListener() {
        // The cast ties this page to RecistActivity2. "Y" and "N" are the exact strings
        // Recist4Fragment.initView tests; any other value shows as 未知 there.
        radioYRl.setOnClickListener(v -> {
            RecistActivity2 recistActivity2 = (RecistActivity2) getActivity();
            recistActivity2.YN =  "Y";
            setTextColor(1);
            recistActivity2.setCurItem(3);

        });
        radioNRl.setOnClickListener(v -> {
            RecistActivity2 recistActivity2 = (RecistActivity2) getActivity();
            recistActivity2.YN =  "N";
            setTextColor(2);
            recistActivity2.setCurItem(3);
        });

    }

    /**
     * Type 1 paints radioYTv white and radioNTv #333333, and type 2 does the reverse; any other
     * value changes nothing.
     */
    private void setTextColor(int type) {
        switch (type) {
            case 1:
                radioYTv.setTextColor(Color.parseColor("#ffffff"));
                radioNTv.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                radioNTv.setTextColor(Color.parseColor("#ffffff"));
                radioYTv.setTextColor(Color.parseColor("#333333"));
                break;
        }
    }

}
