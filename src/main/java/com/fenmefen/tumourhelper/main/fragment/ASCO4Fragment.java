/*
 * Handles a two-part question in which both parts must be answered before the flow moves on. A
 * yes/no pair writes the host ASCOActivity's plus1 field, and a six-choice group writes its plus2
 * field. Each tap stores the choice, repaints its group so only the chosen label is white, and
 * marks that group answered in a per-fragment flag. Once both flags are true, every further tap
 * also calls the activity's setCurItem(4), so changing either answer later repeats that call.
 * ButterKnife binds the views in onCreateView, which must run before any click.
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

public class ASCO4Fragment extends Fragment {

    /**
     * Labels of the yes/no pair that feeds plus1.
     */
    @BindView(R.id.radio_asco_plus1_y_tv)
    TextView radioAscoPlus1YTv;
    @BindView(R.id.radio_asco_plus1_n_tv)
    TextView radioAscoPlus1NTv;

    /**
     * Labels of the six-choice group that feeds plus2, numbered 0 to 5 to match the value stored.
     */
    @BindView(R.id.radio_asco_0_tv)
    TextView radioAsco0Tv;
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

    /**
     * Flags recording whether each group has been answered. Each is set on the first tap in its
     * group and never cleared in this class, so it lasts as long as the fragment instance.
     */
    private boolean plus1IsSelected = false;
    private boolean plus2IsSelected = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asco4, container, false);
        // Assigns all eight label fields and attaches click listeners to all eight rows. The
        // colour setters rely on these fields being non-null.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.radio_asco_plus1_y_rl, R.id.radio_asco_plus1_n_rl, R.id.radio_asco_0_rl, R.id.radio_asco_1_rl,
            R.id.radio_asco_2_rl, R.id.radio_asco_3_rl, R.id.radio_asco_4_rl, R.id.radio_asco_5_rl})
    public void onViewClicked(View view) {
        // The cast requires the host to be an ASCOActivity and throws ClassCastException
        // otherwise.
        ASCOActivity activity = (ASCOActivity) getActivity();
        switch (view.getId()) {
            // For plus1 the stored value and the colour index differ: yes stores 0 and highlights
            // index 1, while no stores 1 and highlights index 2.
            case R.id.radio_asco_plus1_y_rl:
                activity.plus1 = 0;
                setPlus1TextColor(1);
                plus1IsSelected = true;
                break;
            case R.id.radio_asco_plus1_n_rl:
                activity.plus1 = 1;
                setPlus1TextColor(2);
                plus1IsSelected = true;
                break;
            // For plus2 the stored value, the colour index and the label number are all the same.
            // For example, tapping radio_asco_4_rl stores 4 and turns radioAsco4Tv white.
            case R.id.radio_asco_0_rl:
                activity.plus2 = 0;
                setPlus2TextColor(0);
                plus2IsSelected = true;
                break;
            case R.id.radio_asco_1_rl:
                activity.plus2 = 1;
                setPlus2TextColor(1);
                plus2IsSelected = true;
                break;
            case R.id.radio_asco_2_rl:
                activity.plus2 = 2;
                setPlus2TextColor(2);
                plus2IsSelected = true;
                break;
            case R.id.radio_asco_3_rl:
                activity.plus2 = 3;
                setPlus2TextColor(3);
                plus2IsSelected = true;
                break;
            case R.id.radio_asco_4_rl:
                activity.plus2 = 4;
                setPlus2TextColor(4);
                plus2IsSelected = true;
                break;
            case R.id.radio_asco_5_rl:
                activity.plus2 = 5;
                setPlus2TextColor(5);
                plus2IsSelected = true;
                break;
        }
        // Example: tapping no and then 3 sets plus1 to 1 and plus2 to 3. The first tap only sets
        // plus1IsSelected, and the second completes both flags and calls setCurItem(4). Tapping 3
        // and then no reaches the same call on the second tap.
        if (plus1IsSelected&&plus2IsSelected)
            activity.setCurItem(4);
    }

    /**
     * Paints the yes label white for 1 or the no label white for 2, with the other in dark grey
     * (#333333). Any other value changes nothing.
     */
    private void setPlus1TextColor(int i) {
        switch (i) {
            case 1:
                radioAscoPlus1YTv.setTextColor(Color.parseColor("#ffffff"));
                radioAscoPlus1NTv.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                radioAscoPlus1YTv.setTextColor(Color.parseColor("#333333"));
                radioAscoPlus1NTv.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }

    /**
     * Paints label i white and the other five dark grey, for i from 0 to 5. Other values match no
     * case and leave the colours as they were.
     */
    private void setPlus2TextColor(int i) {
        switch (i) {
            case 0:
                radioAsco0Tv.setTextColor(Color.parseColor("#ffffff"));
                radioAsco1Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco2Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco3Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco4Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco5Tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                radioAsco0Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco1Tv.setTextColor(Color.parseColor("#ffffff"));
                radioAsco2Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco3Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco4Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco5Tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 2:
                radioAsco0Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco1Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco2Tv.setTextColor(Color.parseColor("#ffffff"));
                radioAsco3Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco4Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco5Tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 3:
                radioAsco0Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco1Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco2Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco3Tv.setTextColor(Color.parseColor("#ffffff"));
                radioAsco4Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco5Tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 4:
                radioAsco0Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco1Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco2Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco3Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco4Tv.setTextColor(Color.parseColor("#ffffff"));
                radioAsco5Tv.setTextColor(Color.parseColor("#333333"));
                break;
            case 5:
                radioAsco0Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco1Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco2Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco3Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco4Tv.setTextColor(Color.parseColor("#333333"));
                radioAsco5Tv.setTextColor(Color.parseColor("#ffffff"));
                break;
        }

    }
}
