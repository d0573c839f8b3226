package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

/**
 * Wires PrescriptionViewActivity's patient form, its side-effect link and the patient-select click into the
 * activity. unbind reverses this.
 */
public class PrescriptionViewActivity_ViewBinding implements Unbinder {
  private PrescriptionViewActivity target;

  private View viewSelect;

  public PrescriptionViewActivity_ViewBinding(PrescriptionViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionViewActivity_ViewBinding(final PrescriptionViewActivity target, View source) {
    this.target = target;

    View view;
    target.calDefaultPatientLl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_ll, "field 'calDefaultPatientLl'", LinearLayout.class);
    target.calDefaultPatientNameTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_name_tv, "field 'calDefaultPatientNameTv'", TextView.class);
    target.patientMaleBtn = Utils.findRequiredViewAsType(source, R.id.patient_male_btn, "field 'patientMaleBtn'", RadioButton.class);
    target.patientFemaleBtn = Utils.findRequiredViewAsType(source, R.id.patient_female_btn, "field 'patientFemaleBtn'", RadioButton.class);
    target.calDefaultPatientHeightEt = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_height_et, "field 'calDefaultPatientHeightEt'", EditText.class);
    target.calDefaultPatientWeightEt = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_weight_et, "field 'calDefaultPatientWeightEt'", EditText.class);
    target.calDefaultPatientAgeEt = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_age_et, "field 'calDefaultPatientAgeEt'", EditText.class);
    target.calDefaultPatientCreatinineEt = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_creatinine_et, "field 'calDefaultPatientCreatinineEt'", EditText.class);
    target.calDefaultPatientHeightRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_height_rl, "field 'calDefaultPatientHeightRl'", RelativeLayout.class);
    target.calDefaultPatientWeightRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_weight_rl, "field 'calDefaultPatientWeightRl'", RelativeLayout.class);
    target.calDefaultPatientSexRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_sex_rl, "field 'calDefaultPatientSexRl'", RelativeLayout.class);
    target.calDefaultPatientCreatinineRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_creatinine_rl, "field 'calDefaultPatientCreatinineRl'", RelativeLayout.class);
    target.calDefaultPatientNameRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_name_rl, "field 'calDefaultPatientNameRl'", RelativeLayout.class);
    target.calDefaultPatientAgeRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_age_rl, "field 'calDefaultPatientAgeRl'", RelativeLayout.class);
    target.calDefaultPatientCreatinineClearTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_creatinine_clear_tv, "field 'calDefaultPatientCreatinineClearTv'", TextView.class);
    target.calDefaultPatientSelectTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_select_tv, "field 'calDefaultPatientSelectTv'", TextView.class);
    target.calDefaultPatientAreaTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_area_tv, "field 'calDefaultPatientAreaTv'", TextView.class);
    target.calDefaultPatientSexRg = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_sex_rg, "field 'calDefaultPatientSexRg'", RadioGroup.class);
    target.prescriptionReadSideEffectTv = Utils.findRequiredViewAsType(source, R.id.prescription_read_side_effect_tv, "field 'prescriptionReadSideEffectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cal_default_patient_select_tv, "method 'onClick'");
    viewSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calDefaultPatientLl = null;
    target.calDefaultPatientNameTv = null;
    target.patientMaleBtn = null;
    target.patientFemaleBtn = null;
    target.calDefaultPatientHeightEt = null;
    target.calDefaultPatientWeightEt = null;
    target.calDefaultPatientAgeEt = null;
    target.calDefaultPatientCreatinineEt = null;
    target.calDefaultPatientHeightRl = null;
    target.calDefaultPatientWeightRl = null;
    target.calDefaultPatientSexRl = null;
    target.calDefaultPatientCreatinineRl = null;
    target.calDefaultPatientNameRl = null;
    target.calDefaultPatientAgeRl = null;
    target.calDefaultPatientCreatinineClearTv = null;
    target.calDefaultPatientSelectTv = null;
    target.calDefaultPatientAreaTv = null;
    target.calDefaultPatientSexRg = null;
    target.prescriptionReadSideEffectTv = null;

    viewSelect.setOnClickListener(null);
    viewSelect = null;
  }
}
