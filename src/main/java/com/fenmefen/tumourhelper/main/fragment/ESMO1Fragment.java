/*
 * Shows eight selectable options for the first page of the flow hosted by ESMOActivity. A tap on
 * an option row writes a two-digit level code into the activity's initLevel, repaints the labels
 * so only the chosen one is white, and asks the activity to move to page 1. The chosen index lives
 * in a field that onCreateView replays once ButterKnife has bound the labels.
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
import butterknife.Unbinder;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.main.activity.ESMOActivity;

public class ESMO1Fragment extends Fragment {
    /** The option last chosen (0: none), its colours painted again when the pager rebuilds this page. */
    private int chosen;
    /**
     * Returned by ButterKnife.bind and unbound in onDestroyView so the label fields drop the
     * destroyed view's widgets.
     */
    private Unbinder unbinder;
    /**
     * The eight labels are the only views recoloured; the click targets are the matching _rl rows,
     * not the labels themselves.
     */
    @BindView(R.id.radio_esmo_4_1_tv)
    TextView radioEsmo41Tv;
    @BindView(R.id.radio_esmo_4_2_tv)
    TextView radioEsmo42Tv;
    @BindView(R.id.radio_esmo_3_1_tv)
    TextView radioEsmo31Tv;
    @BindView(R.id.radio_esmo_3_2_tv)
    TextView radioEsmo32Tv;
    @BindView(R.id.radio_esmo_2_1_tv)
    TextView radioEsmo21Tv;
    @BindView(R.id.radio_esmo_2_2_tv)
    TextView radioEsmo22Tv;
    @BindView(R.id.radio_esmo_1_1_tv)
    TextView radioEsmo11Tv;
    @BindView(R.id.radio_esmo_1_2_tv)
    TextView radioEsmo12Tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_esmo1, container, false);
        // Binding must come before setTextColor, which dereferences the label fields; on first
        // creation chosen is still 0, so no colour changes and the layout's own colours stand.
        unbinder = ButterKnife.bind(this, view);
        setTextColor(chosen);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the label fields no longer point at views, so setTextColor must not run
        // until onCreateView binds again.
        unbinder.unbind();
    }

    @OnClick({R.id.radio_esmo_4_1_rl, R.id.radio_esmo_4_2_rl, R.id.radio_esmo_3_1_rl, R.id.radio_esmo_3_2_rl,
            R.id.radio_esmo_2_1_rl, R.id.radio_esmo_2_2_rl, R.id.radio_esmo_1_1_rl, R.id.radio_esmo_1_2_rl})
    public void onViewClicked(View view) {
        // The host must be an ESMOActivity, or the cast throws ClassCastException.
        final ESMOActivity esmoActivity = (ESMOActivity) getActivity();
        switch (view.getId()) {
            // Each case pairs a code and an index: the code's digits follow the row id (4_1 gives
            // "41"), and the index counts rows in the order 4_1, 4_2, 3_1, 3_2, 2_1, 2_2, 1_1,
            // 1_2, so 3_2 gives "32" and index 4.
            case R.id.radio_esmo_4_1_rl:
                esmoActivity.initLevel = "41";
                setTextColor(1);
                break;

            case R.id.radio_esmo_4_2_rl:
                esmoActivity.initLevel = "42";
                setTextColor(2);
                break;

            case R.id.radio_esmo_3_1_rl:
                esmoActivity.initLevel = "31";
                setTextColor(3);
                break;

            case R.id.radio_esmo_3_2_rl:
                esmoActivity.initLevel = "32";
                setTextColor(4);
                break;

            case R.id.radio_esmo_2_1_rl:
                esmoActivity.initLevel = "21";
                setTextColor(5);
                break;

            case R.id.radio_esmo_2_2_rl:
                esmoActivity.initLevel = "22";
                setTextColor(6);
                break;

            case R.id.radio_esmo_1_1_rl:
                esmoActivity.initLevel = "11";
                setTextColor(7);
                break;

            case R.id.radio_esmo_1_2_rl:
                esmoActivity.initLevel = "12";
                setTextColor(8);
                break;
        }
        // Runs after every handled tap, so choosing an option, even the same one again, advances
        // the host to page 1.
        esmoActivity.setCurItem(1);
    }

    /**
     * tv-color/
     */
    private void setTextColor(int position) {
        // Stored before the switch, so a value outside 1 to 8 is still kept and replayed by
        // onCreateView, though it changes no colour.
        chosen = position;
        // Each case sets the selected label to #ffffff and the other seven to #333333, so the
        // highlight moves rather than accumulates; position 5, for example, whitens radioEsmo21Tv
        // and darkens the rest.
        switch (position) {
            case 1:
                radioEsmo41Tv.setTextColor(Color.parseColor("#ffffff"));
                radioEsmo42Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo31Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo32Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo21Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo22Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo11Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo12Tv.setTextColor(Color.parseColor("#333333"));
                break;

            case 2:
                radioEsmo41Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo42Tv.setTextColor(Color.parseColor("#ffffff"));
                radioEsmo31Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo32Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo21Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo22Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo11Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo12Tv.setTextColor(Color.parseColor("#333333"));
                break;

            case 3:
                radioEsmo41Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo42Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo31Tv.setTextColor(Color.parseColor("#ffffff"));
                radioEsmo32Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo21Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo22Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo11Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo12Tv.setTextColor(Color.parseColor("#333333"));
                break;

            case 4:
                radioEsmo41Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo42Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo31Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo32Tv.setTextColor(Color.parseColor("#ffffff"));
                radioEsmo21Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo22Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo11Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo12Tv.setTextColor(Color.parseColor("#333333"));
                break;

            case 5:
                radioEsmo41Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo42Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo31Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo32Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo21Tv.setTextColor(Color.parseColor("#ffffff"));
                radioEsmo22Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo11Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo12Tv.setTextColor(Color.parseColor("#333333"));
                break;

            case 6:
                radioEsmo41Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo42Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo31Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo32Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo21Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo22Tv.setTextColor(Color.parseColor("#ffffff"));
                radioEsmo11Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo12Tv.setTextColor(Color.parseColor("#333333"));
                break;

            case 7:
                radioEsmo41Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo42Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo31Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo32Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo21Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo22Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo11Tv.setTextColor(Color.parseColor("#ffffff"));
                radioEsmo12Tv.setTextColor(Color.parseColor("#333333"));
                break;

            // Position 8, row 1_2, is the highest index onViewClicked passes.
            case 8:
                radioEsmo41Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo42Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo31Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo32Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo21Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo22Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo11Tv.setTextColor(Color.parseColor("#333333"));
                radioEsmo12Tv.setTextColor(Color.parseColor("#ffffff"));
                break;
        }
    }
}
