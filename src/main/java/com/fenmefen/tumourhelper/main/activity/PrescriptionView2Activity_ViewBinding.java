/*
 * Binds a prescription screen's layout views to fields on a PrescriptionView2Activity and routes
 * clicks on twenty of those views to the activity's single onViewClicked method. The constructor
 * runs once per binding. It looks up each required view in a source view tree, type-checks it, and
 * stores it on the activity. Views that react to clicks are also kept in this binding's own fields
 * so that unbind can later detach their listeners. unbind reverses all of this exactly once: it
 * nulls the activity's view fields, then removes each listener it installed.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

/**
 * Holds the activity it filled plus the clickable views, so the binding can be undone later
 * without looking anything up again.
 */
public class PrescriptionView2Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect that the
   * bindings were already cleared.
   */
  private PrescriptionView2Activity target;

  /**
   * Each field of this kind holds a view that received a click listener, kept only so unbind can
   * detach that listener. There are twenty, one per setOnClickListener call in the constructor.
   */
  private View view2131362109;

  private View view2131363050;

  private View view2131363352;

  private View view2131362112;

  private View view2131363270;

  private View view2131361990;

  private View view2131361988;

  private View view2131361987;

  private View view2131361999;

  private View view2131361997;

  private View view2131361996;

  private View view2131361985;

  private View view2131361989;

  private View view2131361986;

  private View view2131361994;

  private View view2131361998;

  private View view2131361995;

  private View view2131362084;

  private View view2131363200;

  private View view2131363049;

  /**
   * Searches the window's decor view, so the activity must already have set its content view.
   * Otherwise every required lookup below fails and the constructor throws.
   */
  public PrescriptionView2Activity_ViewBinding(PrescriptionView2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener captures it and calls back into it.
   * Lookups run in sequence, and the first missing or wrongly typed view aborts construction with
   * the activity only partly filled.
   */
  public PrescriptionView2Activity_ViewBinding(final PrescriptionView2Activity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception thrown when no view with this id exists
    // under source. It names the field and the method that depend on the view.
    view = Utils.findRequiredView(source, R.id.cal_default_patient_new_tv, "field 'prescriptionAddNewPatient' and method 'onViewClicked'");
    // Checks that the found view really is a TextView and throws with the field description if
    // not, so a layout change to another widget type fails here instead of at first use.
    target.prescriptionAddNewPatient = Utils.castView(view, R.id.cal_default_patient_new_tv, "field 'prescriptionAddNewPatient'", TextView.class);
    view2131362109 = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // being handled. The guard is shared by all such listeners, so fast taps on two different
    // bound views also collapse to one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onViewClicked has to tell the many
        // sources apart by the view itself, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are fetched and type-checked in one call and are not kept in
    // this binding. unbind only nulls the activity field for them.
    target.prescriptionViewRv = Utils.findRequiredViewAsType(source, R.id.prescription_view_rv, "field 'prescriptionViewRv'", RecyclerView.class);
    target.prescriptionIntervalTv = Utils.findRequiredViewAsType(source, R.id.prescription_interval_tv, "field 'prescriptionIntervalTv'", TextView.class);
    target.calDefaultPatientHeightEt = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_height_et, "field 'calDefaultPatientHeightEt'", EditText.class);
    target.calDefaultPatientHeightRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_height_rl, "field 'calDefaultPatientHeightRl'", RelativeLayout.class);
    target.calDefaultPatientWeightEt = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_weight_et, "field 'calDefaultPatientWeightEt'", EditText.class);
    target.calDefaultPatientWeightRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_weight_rl, "field 'calDefaultPatientWeightRl'", RelativeLayout.class);
    target.patientMaleBtn = Utils.findRequiredViewAsType(source, R.id.patient_male_btn, "field 'patientMaleBtn'", RadioButton.class);
    target.patientFemaleBtn = Utils.findRequiredViewAsType(source, R.id.patient_female_btn, "field 'patientFemaleBtn'", RadioButton.class);
    target.calDefaultPatientSexRg = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_sex_rg, "field 'calDefaultPatientSexRg'", RadioGroup.class);
    target.calDefaultPatientSexRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_sex_rl, "field 'calDefaultPatientSexRl'", RelativeLayout.class);
    target.calDefaultPatientAgeEt = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_age_et, "field 'calDefaultPatientAgeEt'", EditText.class);
    target.calDefaultPatientAgeRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_age_rl, "field 'calDefaultPatientAgeRl'", RelativeLayout.class);
    target.calDefaultPatientCreatinineEt = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_creatinine_et, "field 'calDefaultPatientCreatinineEt'", EditText.class);
    target.calDefaultPatientCreatinineRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_creatinine_rl, "field 'calDefaultPatientCreatinineRl'", RelativeLayout.class);
    // Typed as AutoCompleteTextView, so the layout element must be that class or a subclass of it.
    target.calDefaultPatientNameTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_name_tv, "field 'calDefaultPatientNameTv'", AutoCompleteTextView.class);
    target.calDefaultPatientNameRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_name_rl, "field 'calDefaultPatientNameRl'", RelativeLayout.class);
    target.calDefaultPatientAreaTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_area_tv, "field 'calDefaultPatientAreaTv'", TextView.class);
    target.calDefaultPatientCreatinineClearTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_creatinine_clear_tv, "field 'calDefaultPatientCreatinineClearTv'", TextView.class);
    target.calDefaultPatientLl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_ll, "field 'calDefaultPatientLl'", LinearLayout.class);
    target.prescriptionLastRemarkTv = Utils.findRequiredViewAsType(source, R.id.prescription_last_remark_tv, "field 'prescriptionLastRemarkTv'", TextView.class);
    // The toolbar feedback icon follows the same pattern as the new-patient text: required lookup,
    // cast to ImageView, remembered for unbind, and clicks sent to onViewClicked.
    view = Utils.findRequiredView(source, R.id.main_toolBar_feedback_iv, "field 'mainToolBarFeedbackIv' and method 'onViewClicked'");
    target.mainToolBarFeedbackIv = Utils.castView(view, R.id.main_toolBar_feedback_iv, "field 'mainToolBarFeedbackIv'", ImageView.class);
    view2131363050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A RelativeLayout container is made clickable here, so taps anywhere inside it that child
    // views do not consume reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.prescription_view_side_effect_rl, "field 'prescriptionViewSideEffectRl' and method 'onViewClicked'");
    target.prescriptionViewSideEffectRl = Utils.castView(view, R.id.prescription_view_side_effect_rl, "field 'prescriptionViewSideEffectRl'", RelativeLayout.class);
    view2131363352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cal_default_patient_select_tv, "field 'calDefaultPatientSelectTv' and method 'onViewClicked'");
    target.calDefaultPatientSelectTv = Utils.castView(view, R.id.cal_default_patient_select_tv, "field 'calDefaultPatientSelectTv'", TextView.class);
    view2131362112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The main prescription button shares the one click handler with every other bound view, so
    // the handler's branching decides what this tap does.
    view = Utils.findRequiredView(source, R.id.prescription_btn, "field 'prescriptionBtn' and method 'onViewClicked'");
    target.prescriptionBtn = Utils.castView(view, R.id.prescription_btn, "field 'prescriptionBtn'", Button.class);
    view2131363270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prescriptionViewSpecialRv = Utils.findRequiredViewAsType(source, R.id.prescription_view_special_rv, "field 'prescriptionViewSpecialRv'", RecyclerView.class);
    // The cast target is EditText whatever the id's suffix suggests. The layout element with this
    // id must be an EditText or a subclass of it.
    target.calDefaultPatientPhoneEt = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_phone_tv, "field 'calDefaultPatientPhoneEt'", EditText.class);
    target.bsaMoreSurplusTv = Utils.findRequiredViewAsType(source, R.id.bsa_more_surplus_tv, "field 'bsaMoreSurplusTv'", TextView.class);
    // Twelve image views follow, each bound the same way: cast to ImageView, saved in its own
    // listener field, and given a debounced listener that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.bsa_l_up_hand_iv, "field 'bsaLUpHandIv' and method 'onViewClicked'");
    target.bsaLUpHandIv = Utils.castView(view, R.id.bsa_l_up_hand_iv, "field 'bsaLUpHandIv'", ImageView.class);
    view2131361990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_l_i_hand_iv, "field 'bsaLIHandIv' and method 'onViewClicked'");
    target.bsaLIHandIv = Utils.castView(view, R.id.bsa_l_i_hand_iv, "field 'bsaLIHandIv'", ImageView.class);
    view2131361988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_l_hand_iv, "field 'bsaLHandIv' and method 'onViewClicked'");
    target.bsaLHandIv = Utils.castView(view, R.id.bsa_l_hand_iv, "field 'bsaLHandIv'", ImageView.class);
    view2131361987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_up_hand_iv, "field 'bsaRUpHandIv' and method 'onViewClicked'");
    target.bsaRUpHandIv = Utils.castView(view, R.id.bsa_r_up_hand_iv, "field 'bsaRUpHandIv'", ImageView.class);
    view2131361999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_i_hand_iv, "field 'bsaRIHandIv' and method 'onViewClicked'");
    target.bsaRIHandIv = Utils.castView(view, R.id.bsa_r_i_hand_iv, "field 'bsaRIHandIv'", ImageView.class);
    view2131361997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_hand_iv, "field 'bsaRHandIv' and method 'onViewClicked'");
    target.bsaRHandIv = Utils.castView(view, R.id.bsa_r_hand_iv, "field 'bsaRHandIv'", ImageView.class);
    view2131361996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern continues for the six leg and foot images, in the same per-view order of
    // lookup, cast, save and listener.
    view = Utils.findRequiredView(source, R.id.bsa_l_b_leg_iv, "field 'bsaLBLegIv' and method 'onViewClicked'");
    target.bsaLBLegIv = Utils.castView(view, R.id.bsa_l_b_leg_iv, "field 'bsaLBLegIv'", ImageView.class);
    view2131361985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_l_s_leg_iv, "field 'bsaLSLegIv' and method 'onViewClicked'");
    target.bsaLSLegIv = Utils.castView(view, R.id.bsa_l_s_leg_iv, "field 'bsaLSLegIv'", ImageView.class);
    view2131361989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_l_foot_iv, "field 'bsaLFootIv' and method 'onViewClicked'");
    target.bsaLFootIv = Utils.castView(view, R.id.bsa_l_foot_iv, "field 'bsaLFootIv'", ImageView.class);
    view2131361986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_b_leg_iv, "field 'bsaRBLegIv' and method 'onViewClicked'");
    target.bsaRBLegIv = Utils.castView(view, R.id.bsa_r_b_leg_iv, "field 'bsaRBLegIv'", ImageView.class);
    view2131361994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_s_leg_iv, "field 'bsaRSLegIv' and method 'onViewClicked'");
    target.bsaRSLegIv = Utils.castView(view, R.id.bsa_r_s_leg_iv, "field 'bsaRSLegIv'", ImageView.class);
    view2131361998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_r_foot_iv, "field 'bsaRFootIv' and method 'onViewClicked'");
    target.bsaRFootIv = Utils.castView(view, R.id.bsa_r_foot_iv, "field 'bsaRFootIv'", ImageView.class);
    view2131361995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although it is clickable like a button, it is cast only to TextView, so the layout may
    // supply a TextView or any subclass of it.
    view = Utils.findRequiredView(source, R.id.btn_more_bsa, "field 'btnMoreBsa' and method 'onViewClicked'");
    target.btnMoreBsa = Utils.castView(view, R.id.btn_more_bsa, "field 'btnMoreBsa'", TextView.class);
    view2131362084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the layout id differ here. The lookup uses the id bsa_l_linearLayout and
    // expects a LinearLayout.
    target.bsaContainer = Utils.findRequiredViewAsType(source, R.id.bsa_l_linearLayout, "field 'bsaContainer'", LinearLayout.class);
    // No cast is made, so any View type satisfies this binding. Its clicks still go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.padding, "field 'paddingView' and method 'onViewClicked'");
    target.paddingView = view;
    view2131363200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // foldDown gets no listener, so it is only nulled on unbind and needs no listener field.
    target.foldDown = Utils.findRequiredViewAsType(source, R.id.bsa_more_fold_down, "field 'foldDown'", ImageView.class);
    // The close control has a click method but no activity field, so this binding's listener field
    // is the only stored reference to it, and unbind must clear it here.
    view = Utils.findRequiredView(source, R.id.main_toolBar_close, "method 'onViewClicked'");
    view2131363049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the activity's views can still be cleared after this.target
    // is nulled just below.
    PrescriptionView2Activity target = this.target;
    // Calling unbind a second time throws instead of silently succeeding, because the first call
    // leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls the field before any further work, so an exception partway through still leaves the
    // binding marked as cleared.
    this.target = null;

    // After these assignments, code in the activity that touches any of these forty-four fields
    // gets null. Callers must not use the views once unbind has run.
    target.prescriptionAddNewPatient = null;
    target.prescriptionViewRv = null;
    target.prescriptionIntervalTv = null;
    target.calDefaultPatientHeightEt = null;
    target.calDefaultPatientHeightRl = null;
    target.calDefaultPatientWeightEt = null;
    target.calDefaultPatientWeightRl = null;
    target.patientMaleBtn = null;
    target.patientFemaleBtn = null;
    target.calDefaultPatientSexRg = null;
    target.calDefaultPatientSexRl = null;
    target.calDefaultPatientAgeEt = null;
    target.calDefaultPatientAgeRl = null;
    target.calDefaultPatientCreatinineEt = null;
    target.calDefaultPatientCreatinineRl = null;
    target.calDefaultPatientNameTv = null;
    target.calDefaultPatientNameRl = null;
    target.calDefaultPatientAreaTv = null;
    target.calDefaultPatientCreatinineClearTv = null;
    target.calDefaultPatientLl = null;
    target.prescriptionLastRemarkTv = null;
    target.mainToolBarFeedbackIv = null;
    target.prescriptionViewSideEffectRl = null;
    target.calDefaultPatientSelectTv = null;
    target.prescriptionBtn = null;
    target.prescriptionViewSpecialRv = null;
    target.calDefaultPatientPhoneEt = null;
    target.bsaMoreSurplusTv = null;
    target.bsaLUpHandIv = null;
    target.bsaLIHandIv = null;
    target.bsaLHandIv = null;
    target.bsaRUpHandIv = null;
    target.bsaRIHandIv = null;
    target.bsaRHandIv = null;
    target.bsaLBLegIv = null;
    target.bsaLSLegIv = null;
    target.bsaLFootIv = null;
    target.bsaRBLegIv = null;
    target.bsaRSLegIv = null;
    target.bsaRFootIv = null;
    target.btnMoreBsa = null;
    target.bsaContainer = null;
    target.paddingView = null;
    target.foldDown = null;

    // Each listener captures the activity, so detaching it drops that reference from the view.
    // Nulling the field then releases the view from this binding as well.
    view2131362109.setOnClickListener(null);
    view2131362109 = null;
    view2131363050.setOnClickListener(null);
    view2131363050 = null;
    view2131363352.setOnClickListener(null);
    view2131363352 = null;
    view2131362112.setOnClickListener(null);
    view2131362112 = null;
    view2131363270.setOnClickListener(null);
    view2131363270 = null;
    view2131361990.setOnClickListener(null);
    view2131361990 = null;
    view2131361988.setOnClickListener(null);
    view2131361988 = null;
    view2131361987.setOnClickListener(null);
    view2131361987 = null;
    view2131361999.setOnClickListener(null);
    view2131361999 = null;
    view2131361997.setOnClickListener(null);
    view2131361997 = null;
    view2131361996.setOnClickListener(null);
    view2131361996 = null;
    view2131361985.setOnClickListener(null);
    view2131361985 = null;
    view2131361989.setOnClickListener(null);
    view2131361989 = null;
    view2131361986.setOnClickListener(null);
    view2131361986 = null;
    view2131361994.setOnClickListener(null);
    view2131361994 = null;
    view2131361998.setOnClickListener(null);
    view2131361998 = null;
    view2131361995.setOnClickListener(null);
    view2131361995 = null;
    view2131362084.setOnClickListener(null);
    view2131362084 = null;
    view2131363200.setOnClickListener(null);
    view2131363200 = null;
    // The close control is handled last, like the others: its listener is detached and its only
    // stored reference in this binding is dropped.
    view2131363049.setOnClickListener(null);
    view2131363049 = null;
  }
}
