/*
 * Second page of the same five-option choice: a tap on CR, PR, NC, PD or NO stores the tag in the
 * host WHO2Activity's sWho field, highlights that option and passes index 2 to setCurItem.
 * WHO1Fragment does the same with dWho and index 1. The number of the last pick, from 1 to 5,
 * stays in chosen, and onCreateView paints it again whenever the view is recreated, so the
 * highlight is not lost.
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
import com.fenmefen.tumourhelper.main.activity.WHO2Activity;

/**
 * Every click casts getActivity() to WHO2Activity, so any other host activity makes the first tap
 * throw ClassCastException.
 */
public class WHO2Fragment extends Fragment {
    /** The option last chosen (0: none), its colours painted again when the pager rebuilds this page. */
    private int chosen;


    /**
     * Fifteen views, three per option: the _tv title, the _ex_tv explanation and the clickable _rl
     * layout. They are package-private so the binding class can fill them, and they stay null
     * until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.radio_cr_tv)
    TextView radioCrTv;
    @BindView(R.id.radio_cr_ex_tv)
    TextView radioCrExTv;
    @BindView(R.id.radio_cr_rl)
    RadioLayout radioCrRl;
    @BindView(R.id.radio_pr_tv)
    TextView radioPrTv;
    @BindView(R.id.radio_pr_ex_tv)
    TextView radioPrExTv;
    @BindView(R.id.radio_pr_rl)
    RadioLayout radioPrRl;
    @BindView(R.id.radio_nc_tv)
    TextView radioNcTv;
    @BindView(R.id.radio_nc_ex_tv)
    TextView radioNcExTv;
    @BindView(R.id.radio_nc_rl)
    RadioLayout radioNcRl;
    @BindView(R.id.radio_pd_tv)
    TextView radioPdTv;
    @BindView(R.id.radio_pd_ex_tv)
    TextView radioPdExTv;
    @BindView(R.id.radio_pd_rl)
    RadioLayout radioPdRl;
    @BindView(R.id.radio_no_tv)
    TextView radioNoTv;
    @BindView(R.id.radio_no_ex_tv)
    TextView radioNoExTv;
    @BindView(R.id.radio_no_rl)
    RadioLayout radioNoRl;

    public WHO2Fragment() {
        // Required empty public constructor
    }

    /**
     * Inflates fragment_who2 without attaching it (the framework adds the returned view), binds,
     * and only then paints, because painting needs the bound TextViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_who2, container, false);
        ButterKnife.bind(this, view);
        // chosen starts at 0, which paints nothing and leaves the layout's colours. After a tap on
        // NO it holds 5, so a rebuilt view shows the NO pair white at once.
        setTextColor(chosen);
        return view;
    }

    /**
     * Runs after onCreateView, so the RadioLayout fields are already bound when the listeners are
     * attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindListener();
    }

    /**
     * Each listener writes its tag, repaints, then calls setCurItem(2). The paint numbers are CR
     * 1, PR 2, NC 3, PD 4, NO 5, matching the cases in setTextColor.
     */
    private void bindListener() {
        radioCrRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WHO2Activity activity = (WHO2Activity) getActivity();
                // Assigned before setCurItem, so the activity already holds the new tag when it
                // receives the index; choosing again replaces the earlier tag.
                activity.sWho = "CR";
                setTextColor(1);
                activity.setCurItem(2);
            }
        });
        radioPrRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WHO2Activity activity = (WHO2Activity) getActivity();
                activity.sWho = "PR";
                setTextColor(2);
                activity.setCurItem(2);
            }
        });
        radioNcRl.setOnClickListener(v -> {
            WHO2Activity activity = (WHO2Activity) getActivity();
            activity.sWho = "NC";
            setTextColor(3);
            activity.setCurItem(2);
        });
        radioPdRl.setOnClickListener(v -> {
            WHO2Activity activity = (WHO2Activity) getActivity();
            activity.sWho = "PD";
            setTextColor(4);
            activity.setCurItem(2);
        });
        radioNoRl.setOnClickListener(v -> {
            WHO2Activity activity = (WHO2Activity) getActivity();
            activity.sWho = "NO";
            setTextColor(5);
            activity.setCurItem(2);
        });
    }

    /**
     * Records cur in chosen, then sets all ten text colours: white for the chosen pair, #333333
     * for the other titles and #888888 for the other explanations. No case leaves a view unset, so
     * a new choice fully replaces the old highlight. Values other than 1 to 5 only update chosen.
     */
    private void setTextColor(int cur){
        chosen = cur;
        // Example: after PR (2) the user taps NC (3); case 3 paints radioNcTv and radioNcExTv
        // white and sets radioPrTv to #333333 and radioPrExTv to #888888, with the rest staying
        // dark.
        switch (cur){
            case 1:
                radioCrTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrExTv.setTextColor(Color.parseColor("#ffffff"));
                radioPrTv.setTextColor(Color.parseColor("#333333"));
                radioPrExTv.setTextColor(Color.parseColor("#888888"));
                radioPdTv.setTextColor(Color.parseColor("#333333"));
                radioPdExTv.setTextColor(Color.parseColor("#888888"));
                radioNcTv.setTextColor(Color.parseColor("#333333"));
                radioNcExTv.setTextColor(Color.parseColor("#888888"));
                radioNoTv.setTextColor(Color.parseColor("#333333"));
                radioNoExTv.setTextColor(Color.parseColor("#888888"));
                break;
            case 2:
                radioPrTv.setTextColor(Color.parseColor("#ffffff"));
                radioPrExTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrTv.setTextColor(Color.parseColor("#333333"));
                radioCrExTv.setTextColor(Color.parseColor("#888888"));
                radioPdTv.setTextColor(Color.parseColor("#333333"));
                radioPdExTv.setTextColor(Color.parseColor("#888888"));
                radioNcTv.setTextColor(Color.parseColor("#333333"));
                radioNcExTv.setTextColor(Color.parseColor("#888888"));
                radioNoTv.setTextColor(Color.parseColor("#333333"));
                radioNoExTv.setTextColor(Color.parseColor("#888888"));
                break;
            case 3:
                radioNcTv.setTextColor(Color.parseColor("#ffffff"));
                radioNcExTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrTv.setTextColor(Color.parseColor("#333333"));
                radioCrExTv.setTextColor(Color.parseColor("#888888"));
                radioPdTv.setTextColor(Color.parseColor("#333333"));
                radioPdExTv.setTextColor(Color.parseColor("#888888"));
                radioPrTv.setTextColor(Color.parseColor("#333333"));
                radioPrExTv.setTextColor(Color.parseColor("#888888"));
                radioNoTv.setTextColor(Color.parseColor("#333333"));
                radioNoExTv.setTextColor(Color.parseColor("#888888"));
                break;
            case 4:
                radioPdTv.setTextColor(Color.parseColor("#ffffff"));
                radioPdExTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrTv.setTextColor(Color.parseColor("#333333"));
                radioCrExTv.setTextColor(Color.parseColor("#888888"));
                radioNcTv.setTextColor(Color.parseColor("#333333"));
                radioNcExTv.setTextColor(Color.parseColor("#888888"));
                radioPrTv.setTextColor(Color.parseColor("#333333"));
                radioPrExTv.setTextColor(Color.parseColor("#888888"));
                radioNoTv.setTextColor(Color.parseColor("#333333"));
                radioNoExTv.setTextColor(Color.parseColor("#888888"));
                break;
            case 5:
                radioNoTv.setTextColor(Color.parseColor("#ffffff"));
                radioNoExTv.setTextColor(Color.parseColor("#ffffff"));
                radioCrTv.setTextColor(Color.parseColor("#333333"));
                radioCrExTv.setTextColor(Color.parseColor("#888888"));
                radioNcTv.setTextColor(Color.parseColor("#333333"));
                radioNcExTv.setTextColor(Color.parseColor("#888888"));
                radioPrTv.setTextColor(Color.parseColor("#333333"));
                radioPrExTv.setTextColor(Color.parseColor("#888888"));
                radioPdTv.setTextColor(Color.parseColor("#333333"));
                radioPdExTv.setTextColor(Color.parseColor("#888888"));
                break;
        }
    }
}
