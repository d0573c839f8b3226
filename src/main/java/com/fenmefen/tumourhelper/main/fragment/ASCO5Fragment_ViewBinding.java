/*
 * Connects the fragment's annotated view fields to views in its inflated layout and routes taps on
 * the save button to onViewClicked. The constructor looks up every view and throws if one is
 * missing or of the wrong type. unbind reverses all of this and may run only once per binding.
 */
package com.fenmefen.tumourhelper.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class ASCO5Fragment_ViewBinding implements Unbinder {
  private ASCO5Fragment target;

  /**
   * Kept so that unbind can detach the click listener from the save button.
   */
  private View view7f0a07d4;

  public ASCO5Fragment_ViewBinding(final ASCO5Fragment target, View source) {
    this.target = target;

    View view;
    target.ascoClinicalResTv = Utils.findRequiredViewAsType(source, R.id.asco_clinical_res_tv, "field 'ascoClinicalResTv'", TextView.class);
    target.ascoClinicalBenefitTv = Utils.findRequiredViewAsType(source, R.id.asco_clinical_benefit_tv, "field 'ascoClinicalBenefitTv'", TextView.class);
    target.ascoClinicalBenefitDetailTv = Utils.findRequiredViewAsType(source, R.id.asco_clinical_benefit_detail_tv, "field 'ascoClinicalBenefitDetailTv'", TextView.class);
    target.ascoPoisonTv = Utils.findRequiredViewAsType(source, R.id.asco_poison_tv, "field 'ascoPoisonTv'", TextView.class);
    target.ascoPlus1Tv = Utils.findRequiredViewAsType(source, R.id.asco_plus1_tv, "field 'ascoPlus1Tv'", TextView.class);
    target.ascoPlus2Tv = Utils.findRequiredViewAsType(source, R.id.asco_plus2_tv, "field 'ascoPlus2Tv'", TextView.class);
    target.ascoFianlTv = Utils.findRequiredViewAsType(source, R.id.asco_fianl_tv, "field 'ascoFianlTv'", TextView.class);
    target.ascoDacCostEt = Utils.findRequiredViewAsType(source, R.id.asco_dac_cost_et, "field 'ascoDacCostEt'", EditText.class);
    target.ascoPatientCostEt = Utils.findRequiredViewAsType(source, R.id.asco_patient_cost_et, "field 'ascoPatientCostEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save_btn, "method 'onViewClicked'");
    view7f0a07d4 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ASCO5Fragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so the fragment must not touch them.
    target.ascoClinicalResTv = null;
    target.ascoClinicalBenefitTv = null;
    target.ascoClinicalBenefitDetailTv = null;
    target.ascoPoisonTv = null;
    target.ascoPlus1Tv = null;
    target.ascoPlus2Tv = null;
    target.ascoFianlTv = null;
    target.ascoDacCostEt = null;
    target.ascoPatientCostEt = null;

    view7f0a07d4.setOnClickListener(null);
    view7f0a07d4 = null;
  }
}
