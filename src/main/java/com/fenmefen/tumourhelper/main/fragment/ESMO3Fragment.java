/*
 * Computes and displays an ESMO grade from the answers held by the hosting ESMOActivity. The
 * initLevel code selects a description and a base level, and the lifeQuality and poison strings
 * become 1, 0 or -1. Each time the fragment becomes visible, initView reruns from the activity's
 * current values, so edits made on earlier pages show up here. If either quality of life or
 * toxicity is "YES", the grade is one above the base level. When the fragment is destroyed after a
 * result was computed, the shown texts and the result are posted as a trace event.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.main.activity.ESMOActivity;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;

/**
 * 评级
 */
public class ESMO3Fragment extends Fragment {

    @BindView(R.id.esmo_level_tv)
    TextView esmoLevelTv;
    @BindView(R.id.esmo_life_quality_tv)
    TextView esmoLifeQualityTv;
    @BindView(R.id.esmo_poison_tv)
    TextView esmoPoisonTv;
    @BindView(R.id.esmo_final_level_tv)
    TextView esmoFinalLevelTv;

    /**
     * Each value is -1 when its input is unrecognised, and any -1 makes the result "未知". level
     * ranges from 1 to 4; the other two are 0 or 1.
     */
    private int level, lifeQuality, poison;
    /**
     * Stays null until initView has run; onDestroy uses this to skip tracing a screen that was
     * never shown.
     */
    private String result;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_esmo3, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The grade is recomputed on every change to visible rather than in onCreateView, because
        // the answers are set on other pages and may change after this view exists.
        if (isVisibleToUser) {
            initView();
        }
    }


    private void initView() {
        ESMOActivity activity = (ESMOActivity) getActivity();
        // Each initLevel code pairs a grade digit with an option index, and the first digit
        // becomes level; for example, "32" gives 3.
        switch (activity.initLevel) {
            case "41":
                esmoLevelTv.setText("HR≤0.70 并且生存增加≥５个月");
                level = 4;
                break;
            case "42":
                esmoLevelTv.setText("３年生存率增加≥１０％");
                level = 4;
                break;
            case "31":
                esmoLevelTv.setText("HR≤0.70 并且生存增加 3～4.9 个月");
                level = 3;
                break;
            case "32":
                esmoLevelTv.setText("３年生存率增加5%～10%");
                level = 3;
                break;
            case "21":
                esmoLevelTv.setText("HR＞0.70～0.75 或者生存增加 1.5～2.9 个月");
                level = 2;
                break;
            case "22":
                esmoLevelTv.setText("３年生存率增加３％～５％");
                level = 2;
                break;
            case "11":
                esmoLevelTv.setText("HR＞0.75 或者生存增加＜1.5 个月 ");
                level = 1;
                break;
            case "12":
                esmoLevelTv.setText("３年生存率增加＜３％");
                level = 1;
                break;
            default:
                esmoLevelTv.setText("未知");
                level = -1;
                break;
        }
        // Only the exact, case-sensitive strings "YES" and "NO" are recognised, matching the
        // literals ESMO2Fragment writes.
        if (activity.lifeQuality.equals("YES")) {
            esmoLifeQualityTv.setText("是");
            lifeQuality = 1;
        } else if (activity.lifeQuality.equals("NO")) {
            esmoLifeQualityTv.setText("否");
            lifeQuality = 0;
        } else {
            esmoLifeQualityTv.setText("未知");
            lifeQuality = -1;
        }
        if (activity.poison.equals("YES")) {
            esmoPoisonTv.setText("是");
            poison = 1;
        } else if (activity.poison.equals("NO")) {
            esmoPoisonTv.setText("否");
            poison = 0;
        } else {
            esmoPoisonTv.setText("未知");
            poison = -1;
        }
        // Example: initLevel "21", lifeQuality "NO" and poison "YES" give level 2, lifeQuality 0
        // and poison 1, so the final grade is "3级". With both answers "NO", the grade stays "2级".
        if (level != -1 && poison != -1 && lifeQuality != -1) {
            if (lifeQuality == 1 || poison == 1) {
                // Evaluation runs left to right, so level + 1 is summed before the string is
                // appended. Level 3 yields "4级", not "31级".
                result = level + 1 + "级";
            } else {
                result = level + "级";
            }
        } else {
            result = "未知";
        }
        esmoFinalLevelTv.setText(result);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (result == null) {
            return;
        }
        // The trace records the displayed texts rather than the numeric codes, so it carries the
        // same Chinese labels the user saw, plus the result string.
        TraceBean bean = new TraceBean();
        bean.set_$1(esmoLevelTv.getText().toString());
        bean.set_$2(esmoLifeQualityTv.getText().toString());
        bean.set_$3(esmoPoisonTv.getText().toString());
        bean.setResult(result);
        ApiTraceUtil.postEvent("ESMO标准", bean);
    }
}
