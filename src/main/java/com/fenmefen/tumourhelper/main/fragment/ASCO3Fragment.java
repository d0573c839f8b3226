/*
 * Handles a five-choice question. Tapping one of five rows stores a 0-based choice in the poison
 * field of the host ASCOActivity. It then repaints the five labels so only the chosen one is
 * white, and calls the activity's setCurItem(3). ButterKnife binding in onCreateView fills the
 * label fields and routes row clicks to onViewClicked, so the view must be inflated and bound
 * before any click can arrive.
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
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.activity.ASCOActivity;

/**
 * Must be attached to an ASCOActivity, because the click handler casts its host to that type.
 */
public class ASCO3Fragment extends Fragment {

    /**
     * Labels of the five rows, numbered 1 to 5. They stay null until ButterKnife.bind runs in
     * onCreateView.
     */
    @BindView(R.id.radio_asco_1_tv)
    TextView radioAsco1Tv;
    @BindView(R.id.radio_asco_2_tv)
    TextView radioAsco2Tv;
    @BindView(R.id.radio_asco_3_tv)
    TextView radioAsco3Tv;
    @BindView(R.id.radio_asco_4_tv)
    TextView radioAsco4Tv;
    @BindView(R.id.radio_asco_5_tv)
    TextView radioAsco5Tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_asco3, container, false);
        // Binding assigns the five TextView fields and attaches the row click listeners that call
        // onViewClicked. Without it the fields stay null and setTextColor would throw
        // NullPointerException.
        ButterKnife.bind(this,view);
        return view;
    }

    @OnClick({R.id.radio_asco_1_rl, R.id.radio_asco_2_rl, R.id.radio_asco_3_rl, R.id.radio_asco_4_rl, R.id.radio_asco_5_rl})
    public void onViewClicked(View view) {
        // The cast throws ClassCastException if the host is any other activity.
        ASCOActivity activity=(ASCOActivity) getActivity();
        switch (view.getId()) {
            // Each row stores an index one lower than the label number it highlights. For example,
            // tapping radio_asco_3_rl sets poison to 2 and calls setTextColor(3), which turns
            // radioAsco3Tv white.
            case R.id.radio_asco_1_rl:
                activity.poison=0;
                setTextColor(1);
                break;
            case R.id.radio_asco_2_rl:
                activity.poison=1;
                setTextColor(2);
                break;
            case R.id.radio_asco_3_rl:
                activity.poison=2;
                setTextColor(3);
                break;
            case R.id.radio_asco_4_rl:
                activity.poison=3;
                setTextColor(4);
                break;
            case R.id.radio_asco_5_rl:
                activity.poison=4;
                setTextColor(5);
                break;
        }
        // Runs after every handled click, so re-tapping a row or changing the choice calls
        // setCurItem(3) again with the updated poison value.
        activity.setCurItem(3);
    }
    /**
     * Paints label i white (#ffffff) and the other four dark grey (#333333), so exactly one label
     * stands out. A value outside 1 to 5 matches no case and leaves every colour unchanged.
     */
    private void setTextColor(int i){
        switch(i){
            case 1:
                radioAsco1Tv.setTextColor(Color.parseColor("#ffffff"));
                radioAsco2Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco3Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco4Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco5Tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                radioAsco1Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco2Tv.setTextColor(Color.parseColor("#ffffff"));
                radioAsco3Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco4Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco5Tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                radioAsco1Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco2Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco3Tv.setTextColor(Color.parseColor("#ffffff"));
                radioAsco4Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco5Tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 4:
                radioAsco1Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco2Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco3Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco4Tv.setTextColor(Color.parseColor("#ffffff"));
                radioAsco5Tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 5:
                radioAsco1Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco2Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco3Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco4Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco5Tv.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }
}
