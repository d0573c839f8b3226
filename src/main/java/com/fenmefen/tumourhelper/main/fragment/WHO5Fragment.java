/*
 * Shows the WHO tumour-response grade for each of four lesion categories and combines them into
 * one overall grade. The grades come from the dWho, sWho, aNoWho and noWho strings of the hosting
 * WHO2Activity. Each time the page becomes visible, initView turns every code into a label
 * (s1–s4), a weight (S1–S4) and two texts. getResult then folds the weights into SUM and a class,
 * and setView shows that class and keeps it in mResult. The save button posts mResult on the
 * EventBus and leaves the screen, and onDestroy reports the labels and SUM through ApiTraceUtil.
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
import com.fenmefen.tumourhelper.main.activity.WHO2Activity;
import com.fenmefen.tumourhelper.utils.ActivityTaskManager;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;
import com.fenmefen.tumourhelper.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WHO5Fragment extends Fragment {
    @BindView(R.id.who_d_tv)
    TextView whoDTv;
    @BindView(R.id.who_d_ex_tv)
    TextView whoDExTv;
    @BindView(R.id.who_s_tv)
    TextView whoSTv;
    @BindView(R.id.who_s_ex_tv)
    TextView whoSExTv;
    @BindView(R.id.who_a_no_tv)
    TextView whoANoTv;
    @BindView(R.id.who_a_no_ex_tv)
    TextView whoANoExTv;
    @BindView(R.id.who_no_tv)
    TextView whoNoTv;
    @BindView(R.id.who_no_ex_tv)
    TextView whoNoExTv;
    @BindView(R.id.who_res_tv)
    TextView whoResTv;
    @BindView(R.id.save_btn)
    Button saveBtn;

    /**
     * The weights are powers of ten, so a single PD (1000) outweighs any mix of the lesser grades.
     * NO shares 0 with CR, so a category marked "NO" counts like a complete response in the sum.
     * getResult returns only these constants or -1, and setView matches them as case labels.
     */
    private final int CR = 0, PR = 10, NC = 100, PD = 1000, NO = 0;  //S1,S2,S3,S4
    private String s1, s2, s3, s4;
    /**
     * Numeric weights that run parallel to s1–s4. SUM holds the last total and is rewritten only
     * when all four labels are known.
     */
    private int S1, S2, S3, S4, SUM;
    /**
     * Set only by setView when the result is known, so it stays null until a known result has been
     * shown.
     */
    private ChemotherapyCure mResult;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_who5, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Re-reads the grades from the activity each time this page is reported visible. initView
     * writes to the bound views, so onCreateView must already have run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            initView();
        }
    }

    /**
     * Sends the first three labels and SUM as text under the "WHO标准" event. If initView never ran,
     * the labels are null and SUM is 0.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TraceBean bean = new TraceBean();
        bean.setTarget(s1);
        bean.setNotTarget(s2);
        bean.setNewTarget(s3);
        bean.setResult(SUM + "");
        ApiTraceUtil.postEvent("WHO标准",bean);
    }

    private void initView() {
        // The cast fails unless the host is a WHO2Activity.
        WHO2Activity activity = (WHO2Activity) getActivity();

        // The save button is made visible only when the activity was opened with a
        // "patient_center" extra; otherwise it keeps the layout's visibility.
        if(activity.getIntent().getStringExtra("patient_center")!=null){
            saveBtn.setVisibility(View.VISIBLE);
        }
        //判断靶病灶疗效
        if (activity.dWho.equals("CR")) {
            s1 = "完全缓解(CR-WHO)";
            S1 = CR;
            whoDTv.setText("完全缓解(CR-WHO)");
            whoDExTv.setText(getString(R.string.cr_double_detail));
        } else if (activity.dWho.equals("PR")) {
            s1 = "部分缓解(PR-WHO)";
            S1 = PR;
            whoDTv.setText("部分缓解(PR-WHO)");
            whoDExTv.setText(getString(R.string.pr_double_detail));
        } else if (activity.dWho.equals("PD")) {
            S1 = PD;
            s1 = "疾病进展(PD-WHO)";
            whoDTv.setText("疾病进展(PD-WHO)");
            whoDExTv.setText(getString(R.string.pd_double_detail));
        } else if (activity.dWho.equals("NC")) {
            S1 = NC;
            s1 = "无明显改变(NC-WHO)";
            whoDTv.setText("无明显改变(NC-WHO)");
            whoDExTv.setText(getString(R.string.nc_double_detail));
        } else if (activity.dWho.equals("NO")) {
            S1 = NO;
            s1 = "无";
            whoDTv.setText("无");
            whoDExTv.setText(getString(R.string.no_double_detail));
        } else {
            s1 = "未知";
            whoDTv.setText("未知");
        }
        //判断非靶病灶疗效
        if (activity.sWho.equals("CR")) {
            s2 = "完全缓解(CR-WHO)";
            S2 = CR;
            whoSTv.setText("完全缓解(CR-WHO)");
            whoSExTv.setText(getString(R.string.cr_single_detail));
        } else if (activity.sWho.equals("PR")) {
            s2 = "部分缓解(PR-WHO)";
            S2 = PR;
            whoSTv.setText("部分缓解(PR-WHO)");
            whoSExTv.setText(getString(R.string.pr_single_detail));
        } else if (activity.sWho.equals("PD")) {
            S2 = PD;
            s2 = "疾病进展(PD-WHO)";
            whoSTv.setText("疾病进展(PD-WHO)");
            whoSExTv.setText(getString(R.string.pd_single_detail));
        } else if (activity.sWho.equals("NC")) {
            S2 = NC;
            s2 = "无明显改变(NC-WHO)";
            whoSTv.setText("无明显改变(NC-WHO)");
            whoSExTv.setText(getString(R.string.nc_single_detail));
        } else if (activity.sWho.equals("NO")) {
            S2 = NO;
            s2 = "无";
            whoSTv.setText("无");
            whoSExTv.setText(getString(R.string.no_single_detail));
        } else {
            s2 = "未知";
            whoSTv.setText("未知");
        }
        //判断可测量新病灶疗效
        if (activity.aNoWho.equals("CR")) {
            s3 = "完全缓解(CR-WHO)";
            S3 = CR;
            whoANoTv.setText("完全缓解(CR-WHO)");
            whoANoExTv.setText(getString(R.string.cr_un_measure_detail));
        } else if (activity.aNoWho.equals("PR")) {
            s3 = "部分缓解(PR-WHO)";
            S3 = PR;
            whoANoTv.setText("部分缓解(PR-WHO)");
            whoANoExTv.setText(getString(R.string.pr_un_measure_detail));
        } else if (activity.aNoWho.equals("PD")) {
            S3 = PD;
            s3 = "疾病进展(PD-WHO)";
            whoANoTv.setText("疾病进展(PD-WHO)");
            whoANoExTv.setText(getString(R.string.pd_un_measure_detail));
        } else if (activity.aNoWho.equals("NC")) {
            S3 = NC;
            s3 = "无明显改变(NC-WHO)";
            whoANoTv.setText("无明显改变(NC-WHO)");
            whoANoExTv.setText(getString(R.string.nc_un_measure_detail));
        } else if (activity.aNoWho.equals("NO")) {
            S3 = NO;
            s3 = "无";
            whoANoTv.setText("无");
            whoANoExTv.setText(getString(R.string.no_un_measure_detail));
        } else {
            s3 = "未知";
            whoANoTv.setText("未知");
        }
        //判断不可测量标准疗效
        if (activity.noWho.equals("CR")) {
            s4 = "完全缓解(CR-WHO)";
            S4 = CR;
            whoNoTv.setText("完全缓解(CR-WHO)");
            whoNoExTv.setText(getString(R.string.cr_un_evaluate_detail));
        } else if (activity.noWho.equals("PD")) {
            S4 = PD;
            s4 = "疾病进展(PD-WHO)";
            whoNoTv.setText("疾病进展(PD-WHO)");
            whoNoExTv.setText(getString(R.string.pd_un_evaluate_detail));
        } else if (activity.noWho.equals("NC")) {
            S4 = NC;
            s4 = "无明显改变(NC-WHO)";
            whoNoTv.setText("无明显改变(NC-WHO)");
            whoNoExTv.setText(getString(R.string.nc_un_evaluate_detail));
        } else if (activity.noWho.equals("NO")) {
            S4 = NO;
            s4 = "无";
            whoNoTv.setText("无");
            whoNoExTv.setText(getString(R.string.no_un_evaluate_detail));
        } else {
            s4 = "未知";
            whoNoTv.setText("未知");
        }
        setView(getResult());
    }

    /**
     * 获取最终的结果
     *
     * @return 结果
     */
    private int getResult() {
        int sum;
        // An unknown label in any category gives -1, which matches no case in setView, and SUM is
        // left as it was.
        if (s1.equals("未知") || s2.equals("未知") || s3.equals("未知") || s4.equals("未知")) {
            return -1;
        }
        // Only the first non-zero weight, taken in the order S1, S2, S3, is multiplied by 5, and
        // the categories before it are zero. For example, S1 = PR (10), S2 = NC (100) and S3 = S4
        // = 0 give 100 + 10 × 5 = 150, which is PR. S1 = NC alone gives 500, which is NC, and S4 =
        // NC alone gives 100 × 5 = 500, also NC.
        if (S1 == 0) {
            if (S2 == 0){
                if (S3 == 0){
                    SUM = (S4) * 5;
                }else {
                    SUM = S4 + (S3) * 5;
                }
            }else {
                SUM = S4 + S3 + S2 * 5;
            }
        } else {
            SUM = S4 + S3 + S2 + S1 * 5;
        }
        sum = SUM;
        // The ranges are 0 for CR, 1–499 for PR, 500–999 for NC, and 1000 and above for PD. All
        // weights are non-negative, so any PD weight alone reaches 1000 and always yields PD.
        if (sum == 0) {
            return CR;
        } else if (sum < 500 && sum > 0) {
            return PR;
        } else if (sum < 1000 && sum >= 500) {
            return NC;
        } else {
            return PD;
        }
    }

    /**
     * 根据 疗效 控制结果
     *
     * @param result 结果
     */
    private void setView(int result) {
        switch (result) {
            case CR:
                whoResTv.setText(R.string.cr_who);
                mResult = new ChemotherapyCure("WHO", "CR");
                break;
            case PR:
                whoResTv.setText(R.string.pr_who);
                mResult = new ChemotherapyCure("WHO", "PR");
                break;
            case NC:
                whoResTv.setText(R.string.nc_who);
                mResult = new ChemotherapyCure("WHO", "NC");
                break;
            case PD:
                whoResTv.setText(R.string.pd_who);
                mResult = new ChemotherapyCure("WHO", "PD");
                break;
            // Reached only for -1, and mResult keeps its earlier value, which is null if no known
            // result was shown.
            default:
                whoResTv.setText("未知");
        }
    }

    /**
     * Posts mResult, which may be null, on the default EventBus and leaves through onBackPressed.
     * It then shows a toast and removes the "CureActivity" and "WHO2Activity" entries from
     * ActivityTaskManager.
     */
    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        EventBus.getDefault().post(new ChemotherapyCureEvent(mResult));
        getActivity().onBackPressed();
        ToastUtil.showToast("保存疗效判断成功");
        ActivityTaskManager.getInstance().removeActivity("CureActivity");
        ActivityTaskManager.getInstance().removeActivity("WHO2Activity");
    }
}
