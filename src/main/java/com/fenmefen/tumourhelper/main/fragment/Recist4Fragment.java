/*
 * Shows the outcome of the pager. Each time the page becomes visible, it reads the three answers
 * left in RecistActivity2 (tRecist, uTRecist and YN) and shows a label and explanation for each.
 * Every answer maps to a score, getResult sums the scores into one overall response, and setView
 * shows that response and keeps a ChemotherapyCure for saving. The save button posts that object
 * on EventBus and closes the page, and onDestroy sends the labels and the sum as a trace event.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.entity.ChemotherapyCure;
import com.fenmefen.tumourhelper.eventbus.ChemotherapyCureEvent;
import com.fenmefen.tumourhelper.main.activity.RecistActivity2;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describtion: RECIST标准
 */

public class Recist4Fragment extends Fragment {
    @BindView(R.id.recist_target_tv)
    TextView recistTargetTv;
    @BindView(R.id.recist_target_ex_tv)
    TextView recistTargetExTv;
    @BindView(R.id.recist_u_target_tv)
    TextView recistUTargetTv;
    @BindView(R.id.recist_u_target_ex_tv)
    TextView recistUTargetExTv;
    @BindView(R.id.recist_new_tv)
    TextView recistNewTv;
    @BindView(R.id.recist_res_tv)
    TextView recistResTv;
    @BindView(R.id.save_btn)
    Button saveBtn;
    /**
     * Holds the sum of S1, S2 and S3 from the latest getResult; it is also the trace result.
     */
    private int result;

    /**
     * Set by setView only for a known result. It keeps its earlier value, or null, when any answer
     * is unknown.
     */
    private ChemotherapyCure mResult;

    /**
     * The scores put every sum in exactly one band. Any PD or Y gives at least 1000, SD adds 200,
     * UN_CR adds 100 and PR adds 10, so the largest sum without PD or Y is SD plus UN_CR, which is
     * 300.
     */
    private final int CR = 0;
    private final int PR = 10;
    private final int SD = 200;
    private final int PD = 1000;
    private final int UN_CR = 100;
    private final int Y = 1000;
    private final int N = 0;

    /**
     * These hold a numeric score and a display label for each answer. A label of 未知 marks an
     * answer that matched nothing.
     */
    private int S1 = 0;
    private int S2 = 0;
    private int S3 = 0;
    private String s1,s2,s3;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recist4,container,false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // initView runs on every change to visible, so answers changed on earlier pages are read
        // again. It relies on the views bound in onCreateView.
        if (isVisibleToUser) {
            initView();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //埋点
        TraceBean traceBean = new TraceBean();
        traceBean.setTarget(s1);
        traceBean.setNotTarget(s2);
        traceBean.setNewTarget(s3);
        // If initView never ran, s1, s2 and s3 are null and result is 0 here.
        traceBean.setResult(result+"");
        ApiTraceUtil.postEvent("RECIST标准" , traceBean);
    }

    private void initView() {
        RecistActivity2 recistActivity = (RecistActivity2) getActivity();
        if (getActivity().getIntent().getStringExtra("patient_center") != null) {
            saveBtn.setVisibility(View.VISIBLE);
        }
        // tRecist, uTRecist and YN must be non-null, or equals throws. A value that matches
        // nothing leaves that score at its previous value but sets the label to 未知.
        if (recistActivity.tRecist.equals("CR")) {
            s1 = "完全缓解(CR-RECIST)";
            S1 = CR;
            recistTargetTv.setText("完全缓解(CR-RECIST)");
            recistTargetExTv.setText(getString(R.string.cr_target_detail));
        } else if (recistActivity.tRecist.equals("PR")) {
            S1 = PR;
            s1 = "部分缓解(PR-RECIST)";
            recistTargetTv.setText("部分缓解(PR-RECIST)");
            recistTargetExTv.setText(getString(R.string.pr_target_detail));
        } else if (recistActivity.tRecist.equals("PD")) {
            S1 = PD;
            s1 = "疾病进展(PD-RECIST)";
            recistTargetTv.setText("疾病进展(PD-RECIST)");
            recistTargetExTv.setText(getString(R.string.pd_target_detail));
        } else if (recistActivity.tRecist.equals("SD")) {
            S1 = SD;
            s1 = "疾病稳定(SD-RECIST)";
            recistTargetTv.setText("疾病稳定(SD-RECIST)");
            recistTargetExTv.setText(getString(R.string.sd_target_detail));
        } else {
            s1 = "未知";
            recistTargetTv.setText("未知");
        }
        if (recistActivity.uTRecist.equals("CR")) {
            S2 = CR;
            s2 = "完全缓解(CR-RECIST)";
            recistUTargetTv.setText("完全缓解(CR-RECIST)");
            recistUTargetExTv.setText(getString(R.string.cr_other_detail));
        } else if (recistActivity.uTRecist.equals("UN_CR")) {
            S2 = UN_CR;
            s2 = "非完全缓解(非CR-RECIST)/非疾病进展(非PD-RECIST)";
            recistUTargetTv.setText("非完全缓解(非CR-RECIST)/非疾病进展(非PD-RECIST)");
            recistUTargetExTv.setText(getString(R.string.no_cr_other_detail));
        } else if (recistActivity.uTRecist.equals("PD")) {
            S2 = PD;
            s2 = "疾病进展 (PD-RECIST)";
            recistUTargetTv.setText("疾病进展 (PD-RECIST)");
            recistUTargetExTv.setText(getString(R.string.pd_other_detail));
        } else {
            s2 = "未知";
            recistUTargetTv.setText("未知");
        }
        if (recistActivity.YN.equals("Y")) {
            S3 = Y;
            s3 = "有";
            recistNewTv.setText("有");
        } else if (recistActivity.YN.equals("N")) {
            S3 = N;
            s3 = "无";
            recistNewTv.setText("无");
        } else {
            s3 = "未知";
            recistNewTv.setText("未知");
        }
        setView(getResult());

    }

    private void setView(int result) {
        // The cases are the four values getResult can return for known answers. -1 falls to
        // default, which shows 未知 and leaves mResult unchanged.
        switch (result) {
            case CR:
                recistResTv.setText(R.string.cr_target);
                mResult = new ChemotherapyCure("RECIST", "CR");
                break;
            case PR:
                recistResTv.setText(R.string.pr_target);
                mResult = new ChemotherapyCure("RECIST", "PR");
                break;
            case SD:
                recistResTv.setText(R.string.sd_target);
                mResult = new ChemotherapyCure("RECIST", "SD");
                break;
            case PD:
                recistResTv.setText(R.string.pd_target);
                mResult = new ChemotherapyCure("RECIST", "PD");
                break;
            default:
                recistResTv.setText("未知");
                break;
        }
    }

    private int getResult() {
        // Example: PR (10) plus UN_CR (100) plus N (0) gives 110, which lies between 0 and 200, so
        // PR. SD (200) plus CR plus N gives 200, so SD. All CR with N gives 0, so CR. The sum is
        // stored even when a 未知 label makes the method return -1.
        result = S1 + S2 + S3;
        if (s1.equals("未知")||s2.equals("未知")||s3.equals("未知")) {
            return -1;
        } else {
            if (result == 0) {
                return CR;
            } else if (result > 0 && result < 200) {
                return PR;
            } else if (result >= 200 && result < 1000) {
                return SD;
            } else {
                return PD;
            }
        }
    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        // mResult is null here if no known result was ever evaluated. The event is posted before
        // the page closes, and then both activity names are passed to
        // ActivityTaskManager.removeActivity.
        EventBus.getDefault().post(new ChemotherapyCureEvent(mResult));
        getActivity().onBackPressed();
        ToastUtil.showToast("保存疗效判断成功");
        ActivityTaskManager.getInstance().removeActivity("CureActivity");
        ActivityTaskManager.getInstance().removeActivity("RecistActivity2");
    }
}
