/*
 * Computes a WHO-standard tumour response grade from four radio groups, one for each lesion
 * category, and passes it on. Each group's listener stores a numeric weight (S1 to S4) and a label
 * (s1 to s4), then calls setView(getResult()). The shown grade and mResult therefore follow the
 * latest picks. The next button posts mResult on the EventBus, and onDestroy reports the chosen
 * labels and the shown grade text through ApiTraceUtil.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.os.Bundle;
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

public class WHOCureActivity extends BaseActivity{

    private RadioGroup mDoubleGroup;
    private RadioGroup mSingleGroup;
    private RadioGroup mUnMeasureGroup;
    private RadioGroup mUnEvaluateGroup;
    private TextView mCureTv;
    private Button mNextBtn;

    /**
     * Weights for each group, one of CR, PR, NC, PD or NO. All start at 0, so before any pick
     * every group counts as CR.
     */
    private int  S1;
    private int  S2;
    private int  S3;
    private int  S4;
    private int  SUM;
    /**
     * Labels for the four picks, used only in the onDestroy trace. Each stays null until its group
     * is first checked.
     */
    private String s1;
    private String s2;
    private String s3;
    private String s4;
    private String result;

    /**
     * The weights grow by powers of ten, so one worse response outweighs several milder ones in
     * SUM. NO shares CR's value of 0, so a category with no lesions adds nothing. These values are
     * compile-time constants, which lets setView use them as case labels.
     */
    private final int CR=0;
    private final int PR=10;
    private final int NC=100;
    private final int PD=1000;
    private final int NO=0;
    /**
     * Latest grade built by setView. It starts as CR from the call in onCreate, and it is what the
     * next button posts.
     */
    private ChemotherapyCure mResult;


    @Override
    protected int getContentView() {
        return R.layout.activity_who_cure;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
        setClick();
        // Shows a grade before any pick. All weights are 0 at this point, so this sets CR.
        setView(getResult());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any group that was never picked is sent with a null label.
        TraceBean trace=new TraceBean();
        trace.setDual(s1);
        trace.setSingle(s2);
        trace.setEvaluation(s3);
        trace.setNonEvaluation(s4);

        trace.setResult(mCureTv.getText().toString());
        ApiTraceUtil.postEvent("WHO标准",trace);

    }

    private void init() {
       ActivityTaskManager.getInstance().putActivity("WHOCureActivity",this);
    }

    private void initView() {
        mDoubleGroup=findViewById(R.id.who_double_group);
        mSingleGroup=findViewById(R.id.who_single_group);
        mUnMeasureGroup=findViewById(R.id.who_un_measure_group);
        mUnEvaluateGroup=findViewById(R.id.who_un_evaluate_group);
        mCureTv=findViewById(R.id.who_cure_tv);
        mNextBtn=findViewById(R.id.who_crue_btn);
    }

    private void setClick() {
        // Reads the checked id from the group rather than from the callback argument. An id not
        // listed leaves S1 and s1 unchanged.
        mDoubleGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.who_double_cr: S1=CR;s1="完全缓解(CR-WHO)";break;
                case R.id.who_double_pr: S1=PR;s1="部分缓解(PR-WHO)";break;
                case R.id.who_double_nc: S1=NC;s1="无明显改变(NC-WHO)";break;
                case R.id.who_double_pd: S1=PD;s1="疾病进展(PD-WHO)";break;
                case R.id.who_double_no: s1="无此类病灶(无)";S1=NO;break;
                default:break;
            }
            setView(getResult());
        });
        mSingleGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.who_single_cr: s2="完全缓解(CR-WHO)";S2=CR;break;
                case R.id.who_single_pr: s2="部分缓解(PR-WHO)";S2=PR;break;
                case R.id.who_single_nc: s2="无明显改变(NC-WHO)";S2=NC;break;
                case R.id.who_single_pd: s2="疾病进展(PD-WHO)";S2=PD;break;
                case R.id.who_single_no: s2="无此类病灶(无)";S2=NO;break;
                default:break;
            }
            setView(getResult());
        });
        mUnMeasureGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.who_un_measure_cr: s3="完全缓解(CR-WHO)";S3=CR;break;
                case R.id.who_un_measure_pr: s3="部分缓解(PR-WHO)";S3=PR;break;
                case R.id.who_un_measure_nc: s3="无明显改变(NC-WHO)";S3=NC;break;
                case R.id.who_un_measure_pd: s3="疾病进展(PD-WHO)";S3=PD;break;
                case R.id.who_un_measure_no: s3="无此类病灶(无)";S3=NO;break;
                default:break;
            }
            setView(getResult());
        });
        mUnEvaluateGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.who_un_evaluate_cr: s4="完全缓解(CR-WHO)";S4=CR;break;
                case R.id.who_un_evaluate_pr: s4="部分缓解(PR-WHO)";S4=PR;break;
                case R.id.who_un_evaluate_nc: s4="无明显改变(NC-WHO)";S4=NC;break;
                case R.id.who_un_evaluate_pd: s4="疾病进展(PD-WHO)";S4=PD;break;
                case R.id.who_un_evaluate_no: s4="无此类病灶(无)";S4=NO;break;
                default:break;
            }
            setView(getResult());
        });
        // Posts the current grade to subscribers, then asks ActivityTaskManager to remove the
        // entries stored under these two keys, including the one put in init.
        mNextBtn.setOnClickListener(view -> {
            EventBus.getDefault().post(new ChemotherapyCureEvent(mResult));
            ActivityTaskManager.getInstance().removeActivity("CureActivity");
            ActivityTaskManager.getInstance().removeActivity("WHOCureActivity");
        });
    }

    /**
     * The first category, in group order, whose weight is not zero has its weight multiplied by 5,
     * and the later categories are added once. Earlier categories are zero, so they drop out.
     * Example: double PR (10) with the other three NC (100 each) gives 50+300=350, which is PR.
     */
    private int getResult() {
        if (S1!=CR){
            SUM=S1*5+S2+S3+S4;
        }else{
            if (S2!=CR){
                SUM=S2*5+S3+S4;
            }else {
                if (S3!=CR){
                    SUM=S3*5+S4;
                }else{
                    SUM=S4*5;
                }
            }
        }

        // Grade bands are 0 for CR, 1 to 499 for PR, 500 to 999 for NC, and 1000 and above for PD.
        // A weighted NC (500) plus up to three NCs reaches at most 800 and stays NC, but any PD
        // elsewhere lifts it to at least 1500, which is PD.
        if (SUM==0){
            return CR;
        }else if (SUM<500&&SUM>0){
            return PR;
        }else if (SUM<1000&&SUM>=500){
            return NC;
        }else {
            return PD;
        }
    }

    /**
     * Maps the grade to its display string and to a matching ChemotherapyCure tagged WHO. Any
     * other value leaves both unchanged.
     */
    private void setView(int grade) {
        switch (grade){
            case CR:
                mCureTv.setText(R.string.cr_who);
                mResult=new ChemotherapyCure("WHO","CR");
                break;
            case PR:
                mCureTv.setText(R.string.pr_who);
                mResult=new ChemotherapyCure("WHO","PR");
                break;
            case NC:
                mCureTv.setText(R.string.nc_who);
                mResult=new ChemotherapyCure("WHO","NC");
                break;
            case PD:
                mCureTv.setText(R.string.pd_who);
                mResult=new ChemotherapyCure("WHO","PD");
                break;
            default:break;

        }
    }
}
