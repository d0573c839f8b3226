/*
 * Shows two yes/no rows, one for life quality and one for toxicity, and records each answer on the
 * hosting ESMOActivity as the string "YES" or "NO" in its lifeQuality and poison fields. A click
 * highlights the chosen option in white and resets its partner to dark grey. Once both rows have
 * an answer, each click calls setCurItem(2) on the activity. The fragment must be hosted by an
 * ESMOActivity, because the click handler casts getActivity() to that type.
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
import com.fenmefen.tumourhelper.main.activity.ESMOActivity;

/**
 * 是否改善生存质量、毒性
 */
public class ESMO2Fragment extends Fragment {

    @BindView(R.id.radio_esmo_life_1_tv)
    TextView radioEsmoLife1Tv;
    @BindView(R.id.radio_esmo_life_2_tv)
    TextView radioEsmoLife2Tv;
    @BindView(R.id.radio_esmo_poison_1_tv)
    TextView radioEsmoPoison1Tv;
    @BindView(R.id.radio_esmo_poison_2_tv)
    TextView radioEsmoPoison2Tv;

    /**
     * Each flag is set by any click in its row pair. The page advances once both rows have an answer.
     */
    private boolean lifeIsSelected, poisonIsSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_esmo2, container, false);
        // Binding fills the four TextView fields and wires the four row clicks to onViewClicked;
        // the Unbinder it returns is not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.radio_esmo_life_1_rl, R.id.radio_esmo_life_2_rl, R.id.radio_esmo_poison_1_rl, R.id.radio_esmo_poison_2_rl})
    public void onViewClicked(View view) {
        // The cast throws ClassCastException if any other activity hosts this fragment.
        ESMOActivity activity = (ESMOActivity) getActivity();
        switch (view.getId()) {
            case R.id.radio_esmo_life_1_rl:
                lifeIsSelected = true;
                activity.lifeQuality = "YES";
                setLifeTextColor(1);
                break;
            case R.id.radio_esmo_life_2_rl:
                lifeIsSelected = true;
                activity.lifeQuality = "NO";
                setLifeTextColor(2);
                break;
            case R.id.radio_esmo_poison_1_rl:
                poisonIsSelected = true;
                activity.poison = "YES";
                setPoisonTextColor(1);
                break;
            case R.id.radio_esmo_poison_2_rl:
                poisonIsSelected = true;
                activity.poison = "NO";
                setPoisonTextColor(2);
                break;
        }
        // The flags are never reset, so once both are true, changing either answer calls
        // setCurItem(2) again.
        if (lifeIsSelected && poisonIsSelected) {
            activity.setCurItem(2);
        }
    }

    /**
     * Option 1 whitens the first text and darkens the second, and option 2 does the reverse. Any
     * other value leaves both colours unchanged.
     */
    private void setLifeTextColor(int option) {
        if (option == 1) {
            radioEsmoLife1Tv.setTextColor(Color.parseColor("#ffffff"));
            radioEsmoLife2Tv.setTextColor(Color.parseColor("#333333"));
        } else if (option == 2) {
            radioEsmoLife1Tv.setTextColor(Color.parseColor("#333333"));
            radioEsmoLife2Tv.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Uses the same scheme as setLifeTextColor, applied to the toxicity row.
     */
    private void setPoisonTextColor(int option) {
        if (option == 1) {
            radioEsmoPoison1Tv.setTextColor(Color.parseColor("#ffffff"));
            radioEsmoPoison2Tv.setTextColor(Color.parseColor("#333333"));
        } else if (option == 2) {
            radioEsmoPoison1Tv.setTextColor(Color.parseColor("#333333"));
            radioEsmoPoison2Tv.setTextColor(Color.parseColor("#ffffff"));
        }
    }
}
