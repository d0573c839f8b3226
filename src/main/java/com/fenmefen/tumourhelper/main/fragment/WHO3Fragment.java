/*
 * Shows five option rows (CR, PR, NC, PD, NO) and lets the user pick one. A tap on a row stores
 * its code in the host WHO2Activity's aNoWho field and repaints the labels: the picked row's two
 * texts turn white and the others go back to dark and grey. It then calls the activity's
 * setCurItem(3). The fragment inflates fragment_who3, binds its views with ButterKnife in
 * onCreateView, attaches click listeners in onViewCreated and drops the bindings in onDestroyView.
 * The index of the last pick is kept in chosen, which outlives the view, so a later onCreateView
 * paints that pick again.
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
import butterknife.Unbinder;

import com.jaouan.compoundlayout.RadioLayout;
import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.activity.WHO2Activity;

public class WHO3Fragment extends Fragment {
    /** The option last chosen (0: none), its colours painted again when the pager rebuilds this page. */
    private int chosen;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can clear the view fields; it is
     * set to null there so that unbind, which throws on a second call, runs only once per bind.
     */
    private Unbinder unbinder;


    /**
     * Each option has three bound views: a title (…Tv), a second line (…ExTv) that gets a lighter
     * colour when unpicked, and the tappable RadioLayout (…Rl) that carries the click listener.
     * All fifteen fields are filled by WHO3Fragment_ViewBinding.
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



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_who3, container, false);

        // Binding must come before setTextColor, which writes to the bound TextViews. On the first
        // creation chosen is 0, so no branch matches and the layout's own colours stay.
        unbinder = ButterKnife.bind(this, view);
        setTextColor(chosen);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are attached here, after onCreateView has bound the RadioLayout fields; before
        // binding those fields are null.
        bindListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a repeated onDestroyView harmless, since the binding's unbind
        // throws IllegalStateException once it has been cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    private void bindListener(){

        // Every handler follows the same order: cast the host to WHO2Activity (any other host
        // makes the cast throw ClassCastException), record the option's code, repaint with its
        // index, then call setCurItem(3). The indices here are CR 1, PR 2, NC 3, PD 4, NO 5.
        radioCrRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               WHO2Activity activity = (WHO2Activity)getActivity();
               activity.aNoWho = "CR";
               setTextColor(1);
               activity.setCurItem(3);
            }
        });

        radioPrRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WHO2Activity activity = (WHO2Activity)getActivity();
                activity.aNoWho = "PR";
                setTextColor(2);
                activity.setCurItem(3);
            }
        });

        radioNcRl.setOnClickListener(view -> {
            WHO2Activity activity = (WHO2Activity)getActivity();
            activity.aNoWho = "NC";
            setTextColor(3);
            activity.setCurItem(3);
        });

        radioPdRl.setOnClickListener(view -> {
            WHO2Activity activity = (WHO2Activity)getActivity();
            activity.aNoWho = "PD";
            setTextColor(4);
            activity.setCurItem(3);
        });

        radioNoRl.setOnClickListener(view -> {
            WHO2Activity activity = (WHO2Activity)getActivity();
            activity.aNoWho = "NO";
            setTextColor(5);
            activity.setCurItem(3);
        });

    }

    /**
     * Stores n in chosen. For n from 1 to 5 it paints the picked option's title and second line
     * white (#ffffff), every other title #333333 and every other second line #888888. Any other n,
     * such as 0, still overwrites chosen but changes no colour. Example: n = 4 whitens the PD pair
     * and resets CR, NC, PR and NO.
     */
    private void setTextColor(int n){
        chosen = n;
        if (n == 1){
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

        } else if (n == 2){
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

        } else if (n == 3){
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

        } else if (n==4){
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

        } else if (n==5){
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

        }
    }

}
