/*
 * Lets the user grade a tumour response under RECIST by picking the target lesion status, the
 * non-target lesion status and whether new lesions appeared, and shows the combined grade as soon
 * as any choice changes. Each radio group listener stores a weight and a label for its choice.
 * getResult then sums the three weights and maps the sum to CR, PR, SD or PD, and setView shows
 * the matching text and keeps a ChemotherapyCure for that grade. The Next button posts that result
 * on the default EventBus and removes this screen and the cure screen from ActivityTaskManager,
 * and onDestroy reports the chosen labels and the raw sum through ApiTraceUtil.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.entity.ChemotherapyCure;
import com.fenmefen.tumourhelper.eventbus.ChemotherapyCureEvent;
import com.fenmefen.tumourhelper.main.base.BaseActivity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;

import org.greenrobot.eventbus.EventBus;

public class RecistActivity extends BaseActivity {
    /**
     * Weights are spaced so the sum can be mapped back to a grade: a single PD (1000) or a new
     * lesion (Y, also 1000) alone pushes the sum into the PD range, while CR, PR and UN_CR add up
     * to less than SD's 200.
     */
    private final int CR = 0;
    private final int PR = 10;
    private final int SD = 200;
    private final int PD = 1000;
    private final int UN_CR = 100;
    private final int Y = 1000;
    private final int N = 0;

    private RadioGroup mTargetGroup;
    private RadioGroup mOtherGroup;
    private RadioGroup mNewGroup;
    private TextView mCureTv;

    private Button mNextBtn;

    /**
     * All three weights start at 0, so before any choice the sum is 0 and the screen opens showing
     * CR.
     */
    private int targetWeight = 0;
    private int nonTargetWeight = 0;
    private int newLesionWeight = 0;
    /**
     * Labels stay null until their group is first changed, so onDestroy reports null for any group
     * the user never touched.
     */
    private String targetLabel,nonTargetLabel,newLesionLabel;

    private ChemotherapyCure mResult;
    /**
     * Holds the raw weight sum from the last getResult call, not the mapped grade; this sum is
     * what onDestroy reports.
     */
    private int result;

    @Override
    protected int getContentView() {
        return R.layout.activity_recist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setClick();
        // Runs once with the initial zero weights so mCureTv and mResult already hold CR before
        // the user touches anything; initView must come first because setView writes to mCureTv.
        setView(getResult());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including after the Next button, and sends the three labels with
        // the raw sum under the RECIST event name.
        TraceBean traceBean = new TraceBean();
        traceBean.setTarget(targetLabel);
        traceBean.setNotTarget(nonTargetLabel);
        traceBean.setNewTarget(newLesionLabel);
        traceBean.setResult(result+"");
        ApiTraceUtil.postEvent("RECIST标准",traceBean);
    }

    private void init() {
        // Registers under the same key that the Next button later removes.
        ActivityTaskManager.getInstance().putActivity("RecistActivity", this);
    }

    private void initView() {
        mTargetGroup = findViewById(R.id.recist_target_group);
        mOtherGroup = findViewById(R.id.recist_other_group);
        mNewGroup = findViewById(R.id.recist_new_group);
        mCureTv = findViewById(R.id.recist_cure_tv);
        mNextBtn = findViewById(R.id.who_crue_btn);
    }

    private void setClick() {
        mTargetGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.recist_radio_cr:
                    targetWeight = CR;
                    targetLabel="完全缓解(CR-RECIST)";
                    break;
                case R.id.recist_radio_pr:
                    targetWeight = PR;
                    targetLabel="部分缓解(PR-RECIST)";
                    break;
                case R.id.recist_radio_pd:
                    targetWeight = PD;
                    targetLabel="疾病进展(PD-RECIST)";
                    break;
                case R.id.recist_radio_sd:
                    targetWeight = SD;
                    targetLabel="疾病稳定(SD-RECIST)";
                    break;
            }
            // Each listener recomputes from all three stored weights, so the shown grade always
            // reflects the latest choice in every group.
            setView(getResult());
        });
        mOtherGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.recist_radio_other_cr:
                    nonTargetWeight = CR;
                    nonTargetLabel="完全缓解(CR-RECIST)";
                    break;
                case R.id.recist_radio_no_cr:
                    nonTargetWeight = UN_CR;
                    nonTargetLabel="非完全缓解(非CR-RECIST)/非疾病进展(非PD-RECIST)";
                    break;
                case R.id.recist_radio_other_pd:
                    nonTargetWeight = PD;
                    nonTargetLabel="疾病进展(PD-RECIST)";
                    break;
            }
            setView(getResult());
        });
        mNewGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.recist_radio_new_false:
                    newLesionWeight = N;
                    newLesionLabel="无";
                    break;
                case R.id.recist_radio_new_true:
                    newLesionWeight = Y;
                    newLesionLabel="有";
                    break;
            }
            setView(getResult());
        });
        mNextBtn.setOnClickListener(view -> {
            // Posts the mResult from the last setView call; it is never null here because onCreate
            // has already called setView once.
            EventBus.getDefault().post(new ChemotherapyCureEvent(mResult));
            ActivityTaskManager.getInstance().removeActivity("CureActivity");
            ActivityTaskManager.getInstance().removeActivity("RecistActivity");
        });
    }

    /**
     * 计算结果
     */
    private int getResult() {
        // Example: target PR (10) plus non-target non-CR/non-PD (100) plus no new lesion (0) gives
        // 110, which falls in 0 < 110 < 200 and returns PR. Target SD (200) with non-target CR
        // gives 200 and returns SD. Any PD choice or a new lesion adds 1000 and returns PD. The
        // largest sum is 3000, so overflow cannot occur.
        result= targetWeight + nonTargetWeight + newLesionWeight;
        Log.v("hz", "S1：" + targetWeight + "S2：" + nonTargetWeight + "S3：" + newLesionWeight);
        // Only all-CR with no new lesion gives a sum of 0.
        if (result==0){
            return CR;
        } else if (result<SD&&result>0){
            return PR;
        } else if (result<PD&&result>=SD){
            return SD;
        } else
            return PD;
    }

    private void setView(int flag) {
        // getResult only returns the four constants below, so one case always matches and mResult
        // is always replaced.
        switch (flag) {
            case CR:
                mCureTv.setText(R.string.cr_target);
                mResult = new ChemotherapyCure("RECIST","CR");
                break;

            case PR:
                mCureTv.setText(R.string.pr_target);
                mResult = new ChemotherapyCure("RECIST","PR");

                break;
            case SD:
                mCureTv.setText(R.string.sd_target);
                mResult = new ChemotherapyCure("RECIST","SD");
                break;
            case PD:
                mCureTv.setText(R.string.pd_target);
                mResult = new ChemotherapyCure("RECIST","PD");
                break;
        }
    }
}
