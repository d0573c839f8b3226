/*
 * Offers four RadioLayout options. A tap writes "CR", "PR", "PD" or "SD" into
 * RecistActivity2.tRecist, recolours the choice through setTextColor and moves the host to item 1
 * through setCurItem. ButterKnife binds the views in onCreateView, which also repaints the
 * remembered choice; the listeners are attached afterwards in onViewCreated. The fragment must be
 * hosted by a RecistActivity2, since every tap casts getActivity() to it.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaouan.compoundlayout.RadioLayout;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.activity.RecistActivity2;

/**
 * Keeps no result except chosen; the answer lives in the host activity's tRecist field.
 */
public class Recist1Fragment extends Fragment {
    /** The option last chosen (0: none), its colours painted again when the pager rebuilds this page. */
    private int chosen;
    /**
     * Each option is a RadioLayout with a title and an explanation TextView, all bound by
     * ButterKnife from fragment_recist1.
     */
    @BindView(R.id.radio_cr_rl)
    RadioLayout radioCrRl;
    @BindView(R.id.radio_cr_tv)
    TextView radioCrTv;
    @BindView(R.id.radio_cr_ex_tv)
    TextView radioCrExTv;
    @BindView(R.id.radio_pr_rl)
    RadioLayout radioPrRl;
    @BindView(R.id.radio_pr_tv)
    TextView radioPrTv;
    @BindView(R.id.radio_pr_ex_tv)
    TextView radioPrExTv;
    @BindView(R.id.radio_pd_rl)
    RadioLayout radioPdRl;
    @BindView(R.id.radio_pd_tv)
    TextView radioPdTv;
    @BindView(R.id.radio_pd_ex_tv)
    TextView radioPdExTv;
    @BindView(R.id.radio_sd_rl)
    RadioLayout radioSdRl;
    @BindView(R.id.radio_sd_tv)
    TextView radioSdTv;
    @BindView(R.id.radio_sd_ex_tv)
    TextView radioSdExTv;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_recist1, container, false);
        // Binding must come before setTextColor, which writes to the bound TextViews.
        ButterKnife.bind(this, root);
        // A fresh instance has chosen 0, which matches no case, so the layout's own colours stay.
        // On a rebuilt view, chosen is for example 3 after picking PD, and this turns the PD pair
        // white again.
        setTextColor(chosen);
        return root;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached only after onCreateView has bound the RadioLayouts.
        bindListener();
    }

    private void bindListener() {
        radioCrRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap follows the same order: store the code on the activity, repaint, then
                // advance to item 1, so tRecist is set before the host changes pages.
                RecistActivity2 recistActivity2 = (RecistActivity2) getActivity();
                recistActivity2.tRecist = "CR";
                setTextColor(1);
                recistActivity2.setCurItem(1);
            }
        });

        radioPrRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecistActivity2 recistActivity2 = (RecistActivity2) getActivity();
                recistActivity2.tRecist = "PR";
                setTextColor(2);
                recistActivity2.setCurItem(1);
            }
        });

        // These lambdas follow the same three steps as the anonymous classes above, with their own
        // code and option number.
        radioPdRl.setOnClickListener(v -> {
            RecistActivity2 recistActivity2 = (RecistActivity2) getActivity();
            recistActivity2.tRecist = "PD";
            setTextColor(3);
            recistActivity2.setCurItem(1);
        });

        radioSdRl.setOnClickListener(v -> {
            RecistActivity2 recistActivity2 = (RecistActivity2) getActivity();
            recistActivity2.tRecist = "SD";
            setTextColor(4);
            recistActivity2.setCurItem(1);
        });
    }

    /**
     * An option of 1, 2, 3 or 4 means CR, PR, PD or SD, matching the listeners above. The selected
     * pair turns white and the other titles and explanations reset to #333333 and #888888. Any
     * other option leaves all colors as they are.
     */
    private void setTextColor(int option) {
        // Stored before the switch, so onCreateView can replay it even when the value matches no
        // case.
        chosen = option;
        switch (option) {
            // Every case sets all eight TextViews, so the result does not depend on the previous
            // choice. For example, going from 3 to 1 turns CR white and resets PD's pair.
            case 1:
                radioCrTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrExTv.setTextColor(Color.parseColor("#ffffff"));
                radioPrTv.setTextColor(Color.parseColor("#333333"));
                radioPrExTv.setTextColor(Color.parseColor("#888888"));
                radioPdTv.setTextColor(Color.parseColor("#333333"));
                radioPdExTv.setTextColor(Color.parseColor("#888888"));
                radioSdTv.setTextColor(Color.parseColor("#333333"));
                radioSdExTv.setTextColor(Color.parseColor("#888888"));
                break;

            case 2:
                radioPrTv.setTextColor(Color.parseColor("#ffffff"));
                radioPrExTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrTv.setTextColor(Color.parseColor("#333333"));
                radioCrExTv.setTextColor(Color.parseColor("#888888"));
                radioPdTv.setTextColor(Color.parseColor("#333333"));
                radioPdExTv.setTextColor(Color.parseColor("#888888"));
                radioSdTv.setTextColor(Color.parseColor("#333333"));
                radioSdExTv.setTextColor(Color.parseColor("#888888"));
                break;

            case 3:
                radioPdTv.setTextColor(Color.parseColor("#ffffff"));
                radioPdExTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrTv.setTextColor(Color.parseColor("#333333"));
                radioCrExTv.setTextColor(Color.parseColor("#888888"));
                radioPrTv.setTextColor(Color.parseColor("#333333"));
                radioPrExTv.setTextColor(Color.parseColor("#888888"));
                radioSdTv.setTextColor(Color.parseColor("#333333"));
                radioSdExTv.setTextColor(Color.parseColor("#888888"));
                break;

            case 4:
                radioSdTv.setTextColor(Color.parseColor("#ffffff"));
                radioSdExTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrTv.setTextColor(Color.parseColor("#333333"));
                radioCrExTv.setTextColor(Color.parseColor("#888888"));
                radioPrTv.setTextColor(Color.parseColor("#333333"));
                radioPrExTv.setTextColor(Color.parseColor("#888888"));
                radioPdTv.setTextColor(Color.parseColor("#333333"));
                radioPdExTv.setTextColor(Color.parseColor("#888888"));
                break;
        }
    }
}
