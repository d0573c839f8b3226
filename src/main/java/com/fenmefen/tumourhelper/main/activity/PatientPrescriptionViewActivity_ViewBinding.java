/*
 * Looks up the prescription screen's views by resource id, assigns them into fields of a
 * PatientPrescriptionViewActivity, and wires the clickable ones to that activity's single
 * onViewClicked handler. The constructor does all the binding in one pass, and unbind reverses it.
 * Each click-enabled view is also kept in a private field of this binder, so that unbind can
 * detach its listener. Unbind then clears both the activity's view fields and these private
 * references. The binder holds the activity in target between the two calls, and a null target
 * marks the bindings as already released.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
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
 * Implements Unbinder, so the activity can keep this object and call unbind once its views should
 * no longer be referenced.
 */
public class PatientPrescriptionViewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Unbind sets it to null and then treats null
   * as "already released", so a second unbind call fails instead of touching the cleared fields
   * again.
   */
  private PatientPrescriptionViewActivity target;

  /**
   * Each private View field below keeps a view that received a click listener in the constructor,
   * so unbind can remove exactly those listeners. Views bound only as fields, such as the
   * RecyclerViews and EditTexts, have no entry here.
   */
  private View prescriptionAddNewPatientView;

  private View mainToolBarFeedbackView;

  private View prescriptionViewSideEffectView;

  private View calDefaultPatientSelectView;

  private View prescriptionBtnView;

  private View bsaLUpHandView;

  private View bsaLIHandView;

  private View bsaLHandView;

  private View bsaRUpHandView;

  private View bsaRIHandView;

  private View bsaRHandView;

  private View bsaLBLegView;

  private View bsaLSLegView;

  private View bsaLFootView;

  private View bsaRBLegView;

  private View bsaRSLegView;

  private View bsaRFootView;

  private View btnMoreBsaView;

  /**
   * The view under R.id.padding is stored twice: once in target.paddingView for the activity to
   * use, and once here so its listener can be removed.
   */
  private View paddingClickView;

  /**
   * Holds the toolbar close view, which has a click listener but no field on the activity. This
   * field is the only reference the binder keeps to it.
   */
  private View mainToolBarCloseView;

  /**
   * Binds against the activity's window decor view, so every id below must be found somewhere in
   * the content the activity has already set. Calling this before a layout is in place makes the
   * first required lookup throw.
   */
  public PatientPrescriptionViewActivity_ViewBinding(PatientPrescriptionViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, which lets the same lookups run on a view hierarchy other than
   * the window. target is stored before any lookup, so unbind has it even if this binder is later
   * released normally.
   */
  public PatientPrescriptionViewActivity_ViewBinding(final PatientPrescriptionViewActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener: it is found once, cast
    // for the field, kept in a private field, and then given the listener.
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent under source. The
    // quoted text names the field and method only to make that error message readable. Any missing
    // id aborts binding partway, leaving the activity fields set so far and the rest still unset.
    view = Utils.findRequiredView(source, R.id.cal_default_patient_new_tv, "field 'prescriptionAddNewPatient' and method 'onViewClicked'");
    target.prescriptionAddNewPatient = Utils.castView(view, R.id.cal_default_patient_new_tv, "field 'prescriptionAddNewPatient'", TextView.class);
    prescriptionAddNewPatientView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled. Because that state is shared across such listeners, two fast taps on
    // different views here reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same method, so onViewClicked must
        // tell the views apart itself, for example by the id of p0.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check together. It throws if the id is
    // missing or the view is not an instance of the given class, for example a plain View where a
    // RecyclerView is expected.
    target.prescriptionViewRv = Utils.findRequiredViewAsType(source, R.id.prescription_view_rv, "field 'prescriptionViewRv'", RecyclerView.class);
    target.prescriptionIntervalTv = Utils.findRequiredViewAsType(source, R.id.prescription_interval_tv, "field 'prescriptionIntervalTv'", TextView.class);
    // Height, weight, sex, age, creatinine and name each bind an input or display view plus the
    // RelativeLayout row around it. This lets the activity reach both the value and its container.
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
    target.calDefaultPatientNameTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_name_tv, "field 'calDefaultPatientNameTv'", TextView.class);
    target.calDefaultPatientNameRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_name_rl, "field 'calDefaultPatientNameRl'", RelativeLayout.class);
    target.calDefaultPatientAreaTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_area_tv, "field 'calDefaultPatientAreaTv'", TextView.class);
    target.calDefaultPatientCreatinineClearTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_creatinine_clear_tv, "field 'calDefaultPatientCreatinineClearTv'", TextView.class);
    target.calDefaultPatientLl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_ll, "field 'calDefaultPatientLl'", LinearLayout.class);
    target.prescriptionLastRemarkTv = Utils.findRequiredViewAsType(source, R.id.prescription_last_remark_tv, "field 'prescriptionLastRemarkTv'", TextView.class);
    // Same find, cast, store and listen sequence as above, repeated for each clickable view that
    // the activity also keeps as a typed field.
    view = Utils.findRequiredView(source, R.id.main_toolBar_feedback_iv, "field 'mainToolBarFeedbackIv' and method 'onViewClicked'");
    target.mainToolBarFeedbackIv = Utils.castView(view, R.id.main_toolBar_feedback_iv, "field 'mainToolBarFeedbackIv'", ImageView.class);
    mainToolBarFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_view_side_effect_rl, "field 'prescriptionViewSideEffectRl' and method 'onViewClicked'");
    target.prescriptionViewSideEffectRl = Utils.castView(view, R.id.prescription_view_side_effect_rl, "field 'prescriptionViewSideEffectRl'", RelativeLayout.class);
    prescriptionViewSideEffectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cal_default_patient_select_tv, "field 'calDefaultPatientSelectTv' and method 'onViewClicked'");
    target.calDefaultPatientSelectTv = Utils.castView(view, R.id.cal_default_patient_select_tv, "field 'calDefaultPatientSelectTv'", TextView.class);
    calDefaultPatientSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The prescription button goes through the same onViewClicked path as the toolbar and
    // side-effect row, not through a separate handler.
    view = Utils.findRequiredView(source, R.id.prescription_btn, "field 'prescriptionBtn' and method 'onViewClicked'");
    target.prescriptionBtn = Utils.castView(view, R.id.prescription_btn, "field 'prescriptionBtn'", Button.class);
    prescriptionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prescriptionViewSpecialRv = Utils.findRequiredViewAsType(source, R.id.prescription_view_special_rv, "field 'prescriptionViewSpecialRv'", RecyclerView.class);
    // The cast checks the real class in the layout, not the id's wording. The view under
    // cal_default_patient_phone_tv must therefore be an EditText or a subclass, or binding throws
    // here.
    target.calDefaultPatientPhoneEt = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_phone_tv, "field 'calDefaultPatientPhoneEt'", EditText.class);
    target.bsaCutArea = Utils.findRequiredViewAsType(source, R.id.bsaCutArea, "field 'bsaCutArea'", TextView.class);
    // The twelve bsa image views, left and right for each of six parts from lUpHand through rFoot,
    // are each bound as an ImageView and given their own listener and private field. That is
    // twelve of the listener entries cleared later in unbind.
    view = Utils.findRequiredView(source, R.id.bsa_lUpHand_iv, "field 'bsaLUpHandIv' and method 'onViewClicked'");
    target.bsaLUpHandIv = Utils.castView(view, R.id.bsa_lUpHand_iv, "field 'bsaLUpHandIv'", ImageView.class);
    bsaLUpHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_lIHand_iv, "field 'bsaLIHandIv' and method 'onViewClicked'");
    target.bsaLIHandIv = Utils.castView(view, R.id.bsa_lIHand_iv, "field 'bsaLIHandIv'", ImageView.class);
    bsaLIHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_lHand_iv, "field 'bsaLHandIv' and method 'onViewClicked'");
    target.bsaLHandIv = Utils.castView(view, R.id.bsa_lHand_iv, "field 'bsaLHandIv'", ImageView.class);
    bsaLHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_rUpHand_iv, "field 'bsaRUpHandIv' and method 'onViewClicked'");
    target.bsaRUpHandIv = Utils.castView(view, R.id.bsa_rUpHand_iv, "field 'bsaRUpHandIv'", ImageView.class);
    bsaRUpHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_rIHand_iv, "field 'bsaRIHandIv' and method 'onViewClicked'");
    target.bsaRIHandIv = Utils.castView(view, R.id.bsa_rIHand_iv, "field 'bsaRIHandIv'", ImageView.class);
    bsaRIHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_rHand_iv, "field 'bsaRHandIv' and method 'onViewClicked'");
    target.bsaRHandIv = Utils.castView(view, R.id.bsa_rHand_iv, "field 'bsaRHandIv'", ImageView.class);
    bsaRHandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_lBLeg_iv, "field 'bsaLBLegIv' and method 'onViewClicked'");
    target.bsaLBLegIv = Utils.castView(view, R.id.bsa_lBLeg_iv, "field 'bsaLBLegIv'", ImageView.class);
    bsaLBLegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_lSLeg_iv, "field 'bsaLSLegIv' and method 'onViewClicked'");
    target.bsaLSLegIv = Utils.castView(view, R.id.bsa_lSLeg_iv, "field 'bsaLSLegIv'", ImageView.class);
    bsaLSLegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_lFoot_iv, "field 'bsaLFootIv' and method 'onViewClicked'");
    target.bsaLFootIv = Utils.castView(view, R.id.bsa_lFoot_iv, "field 'bsaLFootIv'", ImageView.class);
    bsaLFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_rBLeg_iv, "field 'bsaRBLegIv' and method 'onViewClicked'");
    target.bsaRBLegIv = Utils.castView(view, R.id.bsa_rBLeg_iv, "field 'bsaRBLegIv'", ImageView.class);
    bsaRBLegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_rSLeg_iv, "field 'bsaRSLegIv' and method 'onViewClicked'");
    target.bsaRSLegIv = Utils.castView(view, R.id.bsa_rSLeg_iv, "field 'bsaRSLegIv'", ImageView.class);
    bsaRSLegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bsa_rFoot_iv, "field 'bsaRFootIv' and method 'onViewClicked'");
    target.bsaRFootIv = Utils.castView(view, R.id.bsa_rFoot_iv, "field 'bsaRFootIv'", ImageView.class);
    bsaRFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnMoreBsa is cast to TextView, so a Button under this id would also pass, since Button
    // extends TextView.
    view = Utils.findRequiredView(source, R.id.btnMoreBsa, "field 'btnMoreBsa' and method 'onViewClicked'");
    target.btnMoreBsa = Utils.castView(view, R.id.btnMoreBsa, "field 'btnMoreBsa'", TextView.class);
    btnMoreBsaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bsaContainer is only bound as a field and gets no listener, so taps on it reach
    // onViewClicked only if they land on one of the clickable views above.
    target.bsaContainer = Utils.findRequiredViewAsType(source, R.id.bsa_container, "field 'bsaContainer'", LinearLayout.class);
    // Bound without castView because the field type is plain View, so any widget under
    // R.id.padding is accepted.
    view = Utils.findRequiredView(source, R.id.padding, "field 'paddingView' and method 'onViewClicked'");
    target.paddingView = view;
    paddingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // foldDown is a field-only ImageView with no listener, unlike the bsa image views.
    target.foldDown = Utils.findRequiredViewAsType(source, R.id.fold_down, "field 'foldDown'", ImageView.class);
    // The description mentions only the method, since no activity field receives this view. Its
    // click still routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.main_toolBar_close, "method 'onViewClicked'");
    mainToolBarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientPrescriptionViewActivity target = this.target;
    // Guards against a double unbind. Without it, the nulling below would run on a null target and
    // fail with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binder stops referencing the activity, even though the local target is
    // still used below to null its fields.
    this.target = null;

    // Nulling these drops the activity's references to the views, so the view tree can be released
    // while the activity object itself is still reachable.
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
    target.bsaCutArea = null;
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

    // Each anonymous listener captures target, so removing it cuts the path from a view that
    // outlives this screen back to the activity. Every private view field set in the constructor
    // is cleared here, including the close view that has no activity field.
    prescriptionAddNewPatientView.setOnClickListener(null);
    prescriptionAddNewPatientView = null;
    mainToolBarFeedbackView.setOnClickListener(null);
    mainToolBarFeedbackView = null;
    prescriptionViewSideEffectView.setOnClickListener(null);
    prescriptionViewSideEffectView = null;
    calDefaultPatientSelectView.setOnClickListener(null);
    calDefaultPatientSelectView = null;
    prescriptionBtnView.setOnClickListener(null);
    prescriptionBtnView = null;
    bsaLUpHandView.setOnClickListener(null);
    bsaLUpHandView = null;
    bsaLIHandView.setOnClickListener(null);
    bsaLIHandView = null;
    bsaLHandView.setOnClickListener(null);
    bsaLHandView = null;
    bsaRUpHandView.setOnClickListener(null);
    bsaRUpHandView = null;
    bsaRIHandView.setOnClickListener(null);
    bsaRIHandView = null;
    bsaRHandView.setOnClickListener(null);
    bsaRHandView = null;
    bsaLBLegView.setOnClickListener(null);
    bsaLBLegView = null;
    bsaLSLegView.setOnClickListener(null);
    bsaLSLegView = null;
    bsaLFootView.setOnClickListener(null);
    bsaLFootView = null;
    bsaRBLegView.setOnClickListener(null);
    bsaRBLegView = null;
    bsaRSLegView.setOnClickListener(null);
    bsaRSLegView = null;
    bsaRFootView.setOnClickListener(null);
    bsaRFootView = null;
    btnMoreBsaView.setOnClickListener(null);
    btnMoreBsaView = null;
    paddingClickView.setOnClickListener(null);
    paddingClickView = null;
    // Last of the twenty listener views. Any view given a listener in the constructor needs a
    // matching pair of lines here, or its listener keeps a reference to the activity.
    mainToolBarCloseView.setOnClickListener(null);
    mainToolBarCloseView = null;
  }
}
