/*
 * Computes the same whole-body surface area as the first screen, then reduces it by fixed
 * fractions for limb segments toggled on a body diagram, and shows what remains. onCreate seeds
 * height and weight from the intent extras. Both text edits and segment taps funnel into setData,
 * which combines the area with the cut fraction from calculateCut. Taps on the images keep each
 * limb's three segments in a chain, so only a distal run of segments can be selected. That limits
 * which sums calculateCut can produce.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.common.JUtils;
import com.fenmefen.tumourhelper.main.base.BaseActivity;

import java.text.DecimalFormat;

public class BSAMoreActivity extends BaseActivity {

    @BindView(R.id.bsa_height_et)
    EditText bsaHeightEt;
    @BindView(R.id.bsa_weight_et)
    EditText bsaWeightEt;
    /**
     * Each image shows one limb segment. Its drawable switches to the _cancel variant while the
     * segment is selected and back to the plain one when it is not.
     */
    @BindView(R.id.bsa_r_up_hand_iv)
    ImageView bsaRUpHandIv;
    @BindView(R.id.bsa_r_i_hand_iv)
    ImageView bsaRIHandIv;
    @BindView(R.id.bsa_r_hand_iv)
    ImageView bsaRHandIv;
    @BindView(R.id.bsa_l_b_leg_iv)
    ImageView bsaLBLegIv;
    @BindView(R.id.bsa_l_s_leg_iv)
    ImageView bsaLSLegIv;
    @BindView(R.id.bsa_l_foot_iv)
    ImageView bsaLFootIv;
    @BindView(R.id.bsa_r_b_leg_iv)
    ImageView bsaRBLegIv;
    @BindView(R.id.bsa_r_s_leg_iv)
    ImageView bsaRSLegIv;
    @BindView(R.id.bsa_r_foot_iv)
    ImageView bsaRFootIv;
    @BindView(R.id.bsa_more_surplus_tv)
    TextView bsaMoreSurplusTv;
    @BindView(R.id.bsa_l_up_hand_iv)
    ImageView bsaLUpHandIv;
    @BindView(R.id.bsa_l_i_hand_iv)
    ImageView bsaLIHandIv;
    @BindView(R.id.bsa_l_hand_iv)
    ImageView bsaLHandIv;

    //身高体重
    private Double mHeight;
    /**
     * Unlike on the first screen, onCreate sets both values from the intent, so after onCreate
     * setData is never stopped by its null check.
     */
    private Double mWeight;
    //表面积
    private Double mArea;
    //割下比例
    private Double mCutPercent;

    /**
     * There is one flag per segment. Within each limb the click handler keeps a chain: up is
     * selected only while i is, and i only while hand is. The same holds for b_leg, s_leg and
     * foot.
     */
    private boolean lUpHandSelected;
    private boolean lInHandSelected;
    private boolean lHandSelected;
    private boolean lBLegSelected;
    private boolean lSLegSelected;
    private boolean lFootSelected;

    private boolean rUpHandSelected;
    private boolean rInHandSelected;
    private boolean rHandSelected;
    private boolean rBLegSelected;
    private boolean rSLegSelected;
    private boolean rFootSelected;

    /**
     * Parses like the first screen: empty text becomes 0.0, and every change recomputes the
     * remaining area.
     */
    class HeightWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                mHeight = JUtils.parseOrZero(s.toString());
            } else {
                mHeight = 0.0;
            }
            setData();
        }
    }

    class WeightWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!s.toString().equals("")) {
                mWeight = JUtils.parseOrZero(s.toString());
            } else {
                mWeight = 0.0;
            }
            setData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The watchers are attached before the fields are filled, so the setText calls below also
        // run them. Those calls reparse the written text, for example a weight of 60.0 written as
        // "60.0".
        bsaHeightEt.addTextChangedListener(new HeightWatcher());
        bsaWeightEt.addTextChangedListener(new WeightWatcher());

        // calculateCut overwrites this on every setData, so this only gives it a value before the
        // first recompute.
        mCutPercent = 0.0;
        // 0.0 is the fallback when the extra is absent.
        mHeight = getIntent().getDoubleExtra("height", 0.0);
        mWeight = getIntent().getDoubleExtra("weight", 0.0);
        // A zero value leaves its field empty instead of showing "0.0".
        if (mWeight != 0.0) {
            bsaWeightEt.setText(mWeight + "");
        }
        if (mHeight != 0.0) {
            bsaHeightEt.setText(mHeight + "");
        }
        // Runs the first recompute even when neither field was filled. In that case the area is 0,
        // shown as "0.00".
        setData();
    }

    /**
     * Handles taps on all twelve segment images. It toggles the tapped segment, adjusts its
     * neighbours in the same limb so the chain holds, then recomputes.
     */
    @OnClick({R.id.bsa_r_up_hand_iv, R.id.bsa_r_i_hand_iv, R.id.bsa_r_hand_iv, R.id.bsa_l_b_leg_iv, R.id.bsa_l_s_leg_iv, R.id.bsa_l_foot_iv, R.id.bsa_r_b_leg_iv, R.id.bsa_r_s_leg_iv, R.id.bsa_r_foot_iv, R.id.bsa_l_up_hand_iv, R.id.bsa_l_i_hand_iv, R.id.bsa_l_hand_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bsa_r_up_hand_iv:
                if (rUpHandSelected) {
                    bsaRUpHandIv.setImageResource(R.drawable.xk_r_up_hand);

                    // Deselecting the upper segment clears only itself; i_hand and hand stay
                    // selected, so the chain still holds.
                    rUpHandSelected = false;
                } else {
                    // Selecting the upper segment also selects the two segments below it.
                    bsaRUpHandIv.setImageResource(R.drawable.xk_r_up_hand_cancel);
                    bsaRIHandIv.setImageResource(R.drawable.xk_r_i_hand_cancel);
                    bsaRHandIv.setImageResource(R.drawable.xk_r_hand_cancel);

                    rUpHandSelected = true;
                    rInHandSelected = true;
                    rHandSelected = true;
                }
                break;
            case R.id.bsa_r_i_hand_iv:
                // Deselecting the middle segment also deselects the upper one, since up may not
                // stay selected without i.
                if (rInHandSelected) {
                    bsaRIHandIv.setImageResource(R.drawable.xk_r_i_hand);
                    if (rUpHandSelected) {
                        bsaRUpHandIv.setImageResource(R.drawable.xk_r_up_hand);

                        rUpHandSelected = false;
                    }

                    rInHandSelected = false;
                } else {
                    // Selecting the middle segment also selects hand below it but leaves up as it
                    // was.
                    bsaRIHandIv.setImageResource(R.drawable.xk_r_i_hand_cancel);
                    bsaRHandIv.setImageResource(R.drawable.xk_r_hand_cancel);

                    rInHandSelected = true;
                    rHandSelected = true;
                }
                break;
            case R.id.bsa_r_hand_iv:
                // Deselecting the last segment clears the whole chain. The up check is nested
                // inside the i check because up can only be set while i is.
                if (rHandSelected) {
                    bsaRHandIv.setImageResource(R.drawable.xk_r_hand);
                    if (rInHandSelected) {
                        bsaRIHandIv.setImageResource(R.drawable.xk_r_i_hand);
                        if (rUpHandSelected) {
                            bsaRUpHandIv.setImageResource(R.drawable.xk_r_up_hand);

                            rUpHandSelected = false;
                        }

                        rInHandSelected = false;
                    }

                    rHandSelected = false;
                } else {
                    // Selecting only the last segment changes nothing else.
                    bsaRHandIv.setImageResource(R.drawable.xk_r_hand_cancel);

                    rHandSelected = true;
                }
                break;
            // The left leg follows the same three-step chain as the right arm, with b_leg, s_leg
            // and foot in place of up_hand, i_hand and hand.
            case R.id.bsa_l_b_leg_iv:
                if (lBLegSelected) {
                    bsaLBLegIv.setImageResource(R.drawable.xk_l_b_leg);

                    lBLegSelected = false;
                } else {
                    bsaLBLegIv.setImageResource(R.drawable.xk_l_b_leg_cancel);
                    bsaLSLegIv.setImageResource(R.drawable.xk_l_s_leg_cancel);
                    bsaLFootIv.setImageResource(R.drawable.xk_l_foot_cancel);

                    lBLegSelected = true;
                    lSLegSelected = true;
                    lFootSelected = true;
                }
                break;
            case R.id.bsa_l_s_leg_iv:
                if (lSLegSelected) {
                    bsaLSLegIv.setImageResource(R.drawable.xk_l_s_leg);
                    if (lBLegSelected) {
                        bsaLBLegIv.setImageResource(R.drawable.xk_l_b_leg);

                        lBLegSelected = false;
                    }

                    lSLegSelected = false;
                } else {
                    bsaLSLegIv.setImageResource(R.drawable.xk_l_s_leg_cancel);
                    bsaLFootIv.setImageResource(R.drawable.xk_l_foot_cancel);

                    lSLegSelected = true;
                    lFootSelected = true;
                }
                break;
            case R.id.bsa_l_foot_iv:
                if (lFootSelected) {
                    bsaLFootIv.setImageResource(R.drawable.xk_l_foot);
                    if (lSLegSelected) {
                        bsaLSLegIv.setImageResource(R.drawable.xk_l_s_leg);
                        if (lBLegSelected) {
                            bsaLBLegIv.setImageResource(R.drawable.xk_l_b_leg);

                            lBLegSelected = false;
                        }

                        lSLegSelected = false;
                    }

                    lFootSelected = false;
                } else {
                    bsaLFootIv.setImageResource(R.drawable.xk_l_foot_cancel);

                    lFootSelected = true;
                }
                break;
            // The right leg mirrors the left leg, case by case.
            case R.id.bsa_r_b_leg_iv:
                if (rBLegSelected) {
                    bsaRBLegIv.setImageResource(R.drawable.xk_r_b_leg);

                    rBLegSelected = false;
                } else {
                    bsaRBLegIv.setImageResource(R.drawable.xk_r_b_leg_cancel);
                    bsaRSLegIv.setImageResource(R.drawable.xk_r_s_leg_cancel);
                    bsaRFootIv.setImageResource(R.drawable.xk_r_foot_cancel);

                    rBLegSelected = true;
                    rSLegSelected = true;
                    rFootSelected = true;
                }
                break;
            case R.id.bsa_r_s_leg_iv:
                if (rSLegSelected) {
                    bsaRSLegIv.setImageResource(R.drawable.xk_r_s_leg);
                    if (rBLegSelected) {
                        bsaRBLegIv.setImageResource(R.drawable.xk_r_b_leg);

                        rBLegSelected = false;
                    }

                    rSLegSelected = false;
                } else {
                    bsaRSLegIv.setImageResource(R.drawable.xk_r_s_leg_cancel);
                    bsaRFootIv.setImageResource(R.drawable.xk_r_foot_cancel);

                    rSLegSelected = true;
                    rFootSelected = true;
                }
                break;
            case R.id.bsa_r_foot_iv:
                if (rFootSelected) {
                    bsaRFootIv.setImageResource(R.drawable.xk_r_foot);
                    if (rSLegSelected) {
                        bsaRSLegIv.setImageResource(R.drawable.xk_r_s_leg);
                        if (rBLegSelected) {
                            bsaRBLegIv.setImageResource(R.drawable.xk_r_b_leg);

                            rBLegSelected = false;
                        }

                        rSLegSelected = false;
                    }

                    rFootSelected = false;
                } else {
                    bsaRFootIv.setImageResource(R.drawable.xk_r_foot_cancel);

                    rFootSelected = true;
                }
                break;

            // The left arm mirrors the right arm handling at the top of this switch.
            case R.id.bsa_l_up_hand_iv:
                if (lUpHandSelected) {
                    bsaLUpHandIv.setImageResource(R.drawable.xk_l_up_hand);

                    lUpHandSelected = false;
                } else {
                    bsaLUpHandIv.setImageResource(R.drawable.xk_l_up_hand_cancel);
                    bsaLIHandIv.setImageResource(R.drawable.xk_l_i_hand_cancel);
                    bsaLHandIv.setImageResource(R.drawable.xk_l_hand_cancel);

                    lUpHandSelected = true;
                    lInHandSelected = true;
                    lHandSelected = true;
                }
                break;
            case R.id.bsa_l_i_hand_iv:
                if (lInHandSelected) {
                    bsaLIHandIv.setImageResource(R.drawable.xk_l_i_hand);
                    if (lUpHandSelected) {
                        bsaLUpHandIv.setImageResource(R.drawable.xk_l_up_hand);

                        lUpHandSelected = false;
                    }

                    lInHandSelected = false;
                } else {
                    bsaLIHandIv.setImageResource(R.drawable.xk_l_i_hand_cancel);
                    bsaLHandIv.setImageResource(R.drawable.xk_l_hand_cancel);

                    lInHandSelected = true;
                    lHandSelected = true;
                }
                break;
            case R.id.bsa_l_hand_iv:
                if (lHandSelected) {
                    bsaLHandIv.setImageResource(R.drawable.xk_l_hand);
                    if (lInHandSelected) {
                        bsaLIHandIv.setImageResource(R.drawable.xk_l_i_hand);
                        if (lUpHandSelected) {
                            bsaLUpHandIv.setImageResource(R.drawable.xk_l_up_hand);

                            lUpHandSelected = false;
                        }

                        lInHandSelected = false;
                    }

                    lHandSelected = false;
                } else {
                    bsaLHandIv.setImageResource(R.drawable.xk_l_hand_cancel);

                    lHandSelected = true;
                }
                break;
        }
        // Recomputes after every tap, including an unmatched id, so the shown area always matches
        // the current flags.
        setData();
    }

    /**
     * Sums fixed fractions for the selected segments, starting from zero on each call so only the
     * current flags count. Because of the chain rule, an arm adds 0, 0.03, 0.07 or 0.13 and a leg
     * adds 0, 0.03, 0.09 or 0.21. The total therefore runs from 0 to 0.68.
     */
    private double calculateCut() {
        mCutPercent = 0.0;
        mCutPercent += lUpHandSelected ? 0.06 : 0;
        mCutPercent += lInHandSelected ? 0.04 : 0;
        mCutPercent += lHandSelected ? 0.03 : 0;
        mCutPercent += rUpHandSelected ? 0.06 : 0;
        mCutPercent += rInHandSelected ? 0.04 : 0;
        mCutPercent += rHandSelected ? 0.03 : 0;
        mCutPercent += lBLegSelected ? 0.12 : 0;
        mCutPercent += lSLegSelected ? 0.06 : 0;
        mCutPercent += lFootSelected ? 0.03 : 0;
        mCutPercent += rBLegSelected ? 0.12 : 0;
        mCutPercent += rSLegSelected ? 0.06 : 0;
        mCutPercent += rFootSelected ? 0.03 : 0;

        return mCutPercent;
    }

    private void setData() {
        // After onCreate this never returns early, as both values are set there.
        if (mHeight == null || mWeight == null) {
            return;
        }
        // This is the whole-body area before any cut, computed exactly as on the first screen.
        mArea = Math.pow(mHeight * mWeight / 3600, 0.5);
        // Scales by the uncut fraction. With area 1.683 and the whole left arm (0.13) plus the
        // right foot (0.03) selected, the result is 1.683 × 0.84 ≈ 1.414. Since the cut is at most
        // 0.68, at least 32% of the area always remains.
        mArea *= (1 - calculateCut());

        // Two decimals, as on the first screen, so 1.414 shows as "1.41".
        DecimalFormat df = new DecimalFormat("######0.00");
        bsaMoreSurplusTv.setText(df.format(mArea));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bsamore;
    }
}
