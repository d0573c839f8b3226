/*
 * Drives one step of the RECIST pager, a three-way choice between CR, UN_CR and PD. A click writes
 * the matching string into the host RecistActivity2's uTRecist field, highlights that option and
 * calls setCurItem(2) on the host. The result page, Recist4Fragment, later reads uTRecist. The
 * chosen index is kept in a field, so onCreateView can paint the highlight again on freshly
 * inflated views.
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
 * @Describtion: 口诀二  非靶病灶
 */

public class Recist2Fragment extends Fragment {
    /** The option last chosen (0: none), its colours painted again when the pager rebuilds this page. */
    private int chosen;
    @BindView(R.id.radio_cr_tv)
    TextView radioCrTv;
    @BindView(R.id.radio_cr_ex_tv)
    TextView radioCrExTv;
    @BindView(R.id.radio_cr_rl)
    RadioLayout radioCrRl;
    @BindView(R.id.radio_u_cr_tv)
    TextView radioUCrTv;
    @BindView(R.id.radio_u_cr_ex_tv)
    TextView radioUCrExTv;
    @BindView(R.id.radio_u_cr_rl)
    RadioLayout radioUCrRl;
    @BindView(R.id.radio_pd_tv)
    TextView radioPdTv;
    @BindView(R.id.radio_pd_ex_tv)
    TextView radioPdExTv;
    @BindView(R.id.radio_pd_rl)
    RadioLayout radioPdRl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recist2,container,false);
        ButterKnife.bind(this, view);
        // Views are new on every inflate, so the stored choice is painted again here after
        // binding. With chosen at 0 the switch matches no case, and the layout's own colours stay.
        setTextColor(chosen);
        return view;
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached only after onCreateView has bound the RadioLayouts they are set
        // on.
        bindListener();
    }

    private void bindListener() {
        // Each handler casts the host to RecistActivity2, so this page works only inside that
        // activity. The string stored is one of the exact values Recist4Fragment.initView compares
        // against: "CR", "UN_CR" or "PD".
        radioCrRl.setOnClickListener(v -> {
            RecistActivity2 recistActivity = (RecistActivity2) getActivity();
            recistActivity.uTRecist = "CR";
            setTextColor(1);
            recistActivity.setCurItem(2);
        });
        radioUCrRl.setOnClickListener(v -> {
            RecistActivity2 recistActivity = (RecistActivity2) getActivity();
            recistActivity.uTRecist = "UN_CR";
            setTextColor(2);
            recistActivity.setCurItem(2);
        });
        radioPdRl.setOnClickListener(v -> {
            RecistActivity2 recistActivity = (RecistActivity2) getActivity();
            recistActivity.uTRecist = "PD";
            setTextColor(3);
            recistActivity.setCurItem(2);
        });
    }

    /**
     * Stores type first. It then paints the chosen option's title and explanation white, every
     * other title #333333 and every other explanation #888888. For example, type 2 whitens
     * radioUCrTv and radioUCrExTv and greys the CR and PD rows. A type outside 1 to 3 is still
     * stored but changes no colours.
     */
    private void setTextColor(int type) {
        chosen = type;
        switch (type) {
            case 1:
                radioCrTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrExTv.setTextColor(Color.parseColor("#ffffff"));
                radioUCrTv.setTextColor(Color.parseColor("#333333"));
                radioUCrExTv.setTextColor(Color.parseColor("#888888"));
                radioPdTv.setTextColor(Color.parseColor("#333333"));
                radioPdExTv.setTextColor(Color.parseColor("#888888"));
                break;
            case 2:
                radioUCrTv.setTextColor(Color.parseColor("#ffffff"));
                radioUCrExTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrTv.setTextColor(Color.parseColor("#333333"));
                radioCrExTv.setTextColor(Color.parseColor("#888888"));
                radioPdTv.setTextColor(Color.parseColor("#333333"));
                radioPdExTv.setTextColor(Color.parseColor("#888888"));
                break;
            case 3:
                radioPdTv.setTextColor(Color.parseColor("#ffffff"));
                radioPdExTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrTv.setTextColor(Color.parseColor("#333333"));
                radioCrExTv.setTextColor(Color.parseColor("#888888"));
                radioUCrTv.setTextColor(Color.parseColor("#333333"));
                radioUCrExTv.setTextColor(Color.parseColor("#888888"));
                break;
        }
    }


}
