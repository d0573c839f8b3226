/*
 * Displays a read-only summary of the choices held by the host ASCOActivity, turns them into a
 * total score and reports both when the fragment is destroyed. Each time the page becomes visible,
 * initView reads the parent's fields, maps each choice index to a label from the arrays below and
 * calls calculate, which stores the score in result. The save button only returns through the
 * activity's back handling. onDestroy sends the displayed texts, the score and the two typed cost
 * fields as one trace event.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.bean.TraceBean;
import com.fenmefen.tumourhelper.main.activity.ASCOActivity;
import com.fenmefen.tumourhelper.utils.ApiTraceUtil;

public class ASCO5Fragment extends Fragment {

    @BindView(R.id.asco_clinical_res_tv)
    TextView ascoClinicalResTv;
    @BindView(R.id.asco_clinical_benefit_tv)
    TextView ascoClinicalBenefitTv;
    @BindView(R.id.asco_clinical_benefit_detail_tv)
    TextView ascoClinicalBenefitDetailTv;
    @BindView(R.id.asco_poison_tv)
    TextView ascoPoisonTv;
    @BindView(R.id.asco_plus1_tv)
    TextView ascoPlus1Tv;
    @BindView(R.id.asco_plus2_tv)
    TextView ascoPlus2Tv;
    @BindView(R.id.asco_fianl_tv)
    TextView ascoFianlTv;
    @BindView(R.id.asco_dac_cost_et)
    EditText ascoDacCostEt;
    @BindView(R.id.asco_patient_cost_et)
    EditText ascoPatientCostEt;

    /**
     * Set in initView. Its fields clinicalRes, clinicalBenefit, poison, plus1 and plus2 feed both
     * the labels and the score.
     */
    private ASCOActivity parent;
    /**
     * Last computed score. onDestroy reports it, so it stays 0 if the page was never shown.
     */
    private int result;
    /**
     * Label tables indexed by the parent's choices. The benefit index must be 0–4, poison 0–4,
     * plus1 0–1 and plus2 0–5, or the lookup in initView throws ArrayIndexOutOfBoundsException.
     */
    private String[] osArr = {"0～24 %", "25～49 %", "50～75 %", "76～100 %", "2倍，50%患者OS提高"};
    private String[] pfsArr = {"0～24 %", "25～49 %", "50～75 %", "76～100 %", "2倍，50%患者PFS提高"};
    private String[] rrArr = {"0～20 %", "21～40 %", "41～60 %", "61～80 %", "81～100 %"};
    private String[] poisonArr = {"耐受更差（3~5级毒性反应增加75%~100%）",
            "耐受较差（3~5级毒性反应增加50%~100%）",
            "耐受相当（3~5级毒性反应增加/减少小于49%）",
            "耐受较好（3~5级毒性反应减少50%~74%）",
            "耐受更好（3~5级毒性反应减少75%~100%）"};
    private String[] plus1Arr = {"是", "否"};
    private String[] plus2Arr = {"否", "0~19", "20~35", "36~49", "50~74", "≥ 75"};

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The page is rebuilt on every show, so choices changed on earlier pages appear here.
        if (isVisibleToUser) {
            initView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asco5, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {
        parent = (ASCOActivity) getActivity();
        ascoClinicalResTv.setText(parent.clinicalRes);
        ascoClinicalBenefitTv.setText("A：有" + parent.clinicalRes + "结果—中位" + parent.clinicalRes + "提高");
        // OS and PFS each pick their own table. Any other clinicalRes value falls back to rrArr.
        if (parent.clinicalRes.equals("OS"))
            ascoClinicalBenefitDetailTv.setText(osArr[parent.clinicalBenefit]);
        else if (parent.clinicalRes.equals("PFS"))
            ascoClinicalBenefitDetailTv.setText(pfsArr[parent.clinicalBenefit]);
        else
            ascoClinicalBenefitDetailTv.setText(rrArr[parent.clinicalBenefit]);
        ascoPoisonTv.setText(poisonArr[parent.poison]);
        ascoPlus1Tv.setText(plus1Arr[parent.plus1]);
        ascoPlus2Tv.setText(plus2Arr[parent.plus2]);
        ascoFianlTv.setText(calculate() + "分");
    }

    /**
     * Adds four parts. The benefit part is (index + 1) weighted 16 for OS, 11 for PFS and 8
     * otherwise. Toxicity adds -20 to +20. plus1 index 0 adds 10. plus2 indexes 2–5 add 5 to 20,
     * and indexes 0 and 1 add nothing. For example, OS with benefit 2, poison 3, plus1 0 and plus2
     * 4 gives 3*16=48, then +10=58, +10=68 and +15=83.
     */
    private int calculate() {
        // The score is computed afresh each time the page becomes visible
        result = 0;
        String clinical = parent.clinicalRes;
        if (clinical.equals("OS"))
            result += (parent.clinicalBenefit + 1) * 16;
        else if (clinical.equals("PFS"))
            result += (parent.clinicalBenefit + 1) * 11;
        else result += (parent.clinicalBenefit + 1) * 8;
        if (parent.poison == 0) result -= 20;
        else if (parent.poison == 1) result -= 10;
        else if (parent.poison == 2) result += 0;
        else if (parent.poison == 3) result += 10;
        else result += 20;
        if (parent.plus1 == 0) result += 10;
        if (parent.plus2 == 2) result += 5;
        else if (parent.plus2 == 3) result += 10;
        else if (parent.plus2 == 4) result += 15;
        else if (parent.plus2 == 5) result += 20;
        return result;
    }

    @OnClick(R.id.save_btn)
    public void onViewClicked() {
        parent.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports the on-screen labels rather than the parent's raw indexes, plus the two cost
        // fields exactly as typed, which may be empty.
        TraceBean traceBean = new TraceBean();
        traceBean.set_$1(ascoClinicalResTv.getText().toString());
        traceBean.set_$2(ascoClinicalBenefitDetailTv.getText().toString());
        traceBean.set_$3(ascoPoisonTv.getText().toString());
        traceBean.set_$4(ascoPlus1Tv.getText().toString());
        traceBean.set_$5(ascoPlus2Tv.getText().toString());
        traceBean.setResult(result + "分");
        traceBean.setDAC(ascoDacCostEt.getText().toString());
        traceBean.setFee(ascoPatientCostEt.getText().toString());
        ApiTraceUtil.postEvent("ASCO-VF标准", traceBean);
    }

}
