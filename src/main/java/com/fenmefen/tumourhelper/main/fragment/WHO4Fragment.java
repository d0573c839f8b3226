/*
 * Shows four option rows (CR, NC, PD, NO). A tap on a row stores its code in the host
 * WHO2Activity's noWho field, turns that row's two texts white while the rest go back to dark and
 * grey, and calls the activity's setCurItem(4). Views from fragment_who4 are bound with
 * ButterKnife in onCreateView. Click listeners are attached in onViewCreated, which runs after
 * binding, because they are set on the bound RadioLayout fields. The pick itself is not stored in
 * the fragment, so colours change only inside the click handlers.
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

public class WHO4Fragment extends Fragment {

    /**
     * Each option has a title (…Tv), a second line (…ExTv) painted lighter when unpicked, and the
     * tappable RadioLayout (…Rl). The twelve fields are set by WHO4Fragment_ViewBinding.
     */
    @BindView(R.id.radio_cr_tv)
    TextView radioCrTv;
    @BindView(R.id.radio_cr_ex_tv)
    TextView radioCrExTv;
    @BindView(R.id.radio_cr_rl)
    RadioLayout radioCrRl;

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



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_who4, container, false);

        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindListener();
    }


    private void bindListener(){

        // Each handler casts the host to WHO2Activity (another host throws ClassCastException),
        // writes noWho, repaints, then calls setCurItem(4). The indices here are CR 1, NC 2, PD 3,
        // NO 4. They differ from WHO3Fragment's numbering, where 3 is NC, so the same index means
        // a different option in each class.
        radioCrRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WHO2Activity activity = (WHO2Activity)getActivity();
                activity.noWho = "CR";
                setTextColor(1);
                activity.setCurItem(4);
            }
        });

        radioNcRl.setOnClickListener(view -> {
            WHO2Activity activity = (WHO2Activity)getActivity();
            activity.noWho = "NC";
            setTextColor(2);
            activity.setCurItem(4);
        });

        radioPdRl.setOnClickListener(view -> {
            WHO2Activity activity = (WHO2Activity)getActivity();
            activity.noWho = "PD";
            setTextColor(3);
            activity.setCurItem(4);
        });

        radioNoRl.setOnClickListener(view -> {
            WHO2Activity activity = (WHO2Activity)getActivity();
            activity.noWho = "NO";
            setTextColor(4);
            activity.setCurItem(4);
        });

    }


    /**
     * For n from 1 to 4 it makes the picked pair white (#ffffff), every other title #333333 and
     * every other second line #888888; any other n changes nothing. Example: n = 2 whitens the NC
     * pair and resets CR, PD and NO.
     */
    private void setTextColor(int n){
        if (n == 1){
            radioCrTv.setTextColor(Color.parseColor("#ffffff"));
            radioCrExTv.setTextColor(Color.parseColor("#ffffff"));

            radioPdTv.setTextColor(Color.parseColor("#333333"));
            radioPdExTv.setTextColor(Color.parseColor("#888888"));

            radioNcTv.setTextColor(Color.parseColor("#333333"));
            radioNcExTv.setTextColor(Color.parseColor("#888888"));

            radioNoTv.setTextColor(Color.parseColor("#333333"));
            radioNoExTv.setTextColor(Color.parseColor("#888888"));

        } else if (n == 2){
            radioNcTv.setTextColor(Color.parseColor("#ffffff"));
            radioNcExTv.setTextColor(Color.parseColor("#ffffff"));

            radioCrTv.setTextColor(Color.parseColor("#333333"));
            radioCrExTv.setTextColor(Color.parseColor("#888888"));

            radioPdTv.setTextColor(Color.parseColor("#333333"));
            radioPdExTv.setTextColor(Color.parseColor("#888888"));

            radioNoTv.setTextColor(Color.parseColor("#333333"));
            radioNoExTv.setTextColor(Color.parseColor("#888888"));

        } else if (n == 3){
            radioPdTv.setTextColor(Color.parseColor("#ffffff"));
            radioPdExTv.setTextColor(Color.parseColor("#ffffff"));

            radioCrTv.setTextColor(Color.parseColor("#333333"));
            radioCrExTv.setTextColor(Color.parseColor("#888888"));

            radioNcTv.setTextColor(Color.parseColor("#333333"));
            radioNcExTv.setTextColor(Color.parseColor("#888888"));

            radioNoTv.setTextColor(Color.parseColor("#333333"));
            radioNoExTv.setTextColor(Color.parseColor("#888888"));

        } else if (n==4){
            radioNoTv.setTextColor(Color.parseColor("#ffffff"));
            radioNoExTv.setTextColor(Color.parseColor("#ffffff"));

            radioCrTv.setTextColor(Color.parseColor("#333333"));
            radioCrExTv.setTextColor(Color.parseColor("#888888"));

            radioNcTv.setTextColor(Color.parseColor("#333333"));
            radioNcExTv.setTextColor(Color.parseColor("#888888"));

            radioPdTv.setTextColor(Color.parseColor("#333333"));
            radioPdExTv.setTextColor(Color.parseColor("#888888"));

        }
    }

}
