/*
 * Binds PrescriptionMyViewActivity's layout views to its fields and wires click handling, then
 * undoes both in unbind. The constructor looks up each view by id in a source view, by default the
 * window decor view, and casts it to the field's type. It also attaches debounced listeners to
 * four views, and all four forward to the activity's onViewClicked. Those four views are also kept
 * in private fields, because unbind must reach them to detach the listeners after the activity's
 * own fields are nulled. Construction must finish before the activity reads its fields, and unbind
 * can run only once.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionMyViewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private PrescriptionMyViewActivity target;

  /**
   * Kept only so unbind can remove the click listener from the like icon. The same object is also
   * stored in the activity's mainToolbarLikeIv.
   */
  private View likeIvView;

  /**
   * Kept only so unbind can remove the click listener from the patient-select text view.
   */
  private View selectTvView;

  /**
   * The side-effect row has a click listener but no activity field, so this reference is the only
   * handle unbind has on it.
   */
  private View sideEffectRlView;

  /**
   * Like the side-effect row, the prescription button is bound only for its click, so unbind
   * reaches it through this reference alone.
   */
  private View prescriptionBtnView;

  /**
   * Activity constructor. It searches the whole window decor view, so every id below must be
   * present in the content already inflated into the window when this runs.
   */
  public PrescriptionMyViewActivity_ViewBinding(PrescriptionMyViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionMyViewActivity_ViewBinding(final PrescriptionMyViewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from source or the view is not of the given class. A layout change that drops or
    // retypes a view therefore fails here at bind time, not later as a null field.
    target.mainToolBarLikeCountTv = Utils.findRequiredViewAsType(source, R.id.main_toolBar_like_count_tv, "field 'mainToolBarLikeCountTv'", TextView.class);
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
    target.calDefaultPatientNameTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_name_tv, "field 'calDefaultPatientNameTv'", EditText.class);
    target.calDefaultPatientNameRl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_name_rl, "field 'calDefaultPatientNameRl'", RelativeLayout.class);
    target.calDefaultPatientAreaTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_area_tv, "field 'calDefaultPatientAreaTv'", TextView.class);
    target.calDefaultPatientCreatinineClearTv = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_creatinine_clear_tv, "field 'calDefaultPatientCreatinineClearTv'", TextView.class);
    target.calDefaultPatientLl = Utils.findRequiredViewAsType(source, R.id.cal_default_patient_ll, "field 'calDefaultPatientLl'", LinearLayout.class);
    // For clickable views the view is found once untyped, then cast for the field. The same object
    // then carries both the field value and the listener.
    view = Utils.findRequiredView(source, R.id.main_toolbar_like_iv, "field 'mainToolbarLikeIv' and method 'onViewClicked'");
    target.mainToolbarLikeIv = Utils.castView(view, R.id.main_toolbar_like_iv, "field 'mainToolbarLikeIv'", ImageView.class);
    likeIvView = view;
    // DebouncingOnClickListener drops further clicks delivered before the next frame, so a quick
    // double tap reaches onViewClicked once. The clicked view is passed through so the single
    // handler receives which of the four sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolBar, "field 'mainToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cal_default_patient_select_tv, "field 'calDefaultPatientSelectTv' and method 'onViewClicked'");
    target.calDefaultPatientSelectTv = Utils.castView(view, R.id.cal_default_patient_select_tv, "field 'calDefaultPatientSelectTv'", TextView.class);
    selectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.sideEffectPromotionTv = Utils.findRequiredViewAsType(source, R.id.side_effect_btn, "field 'sideEffectPromotionTv'", TextView.class);
    // No activity field is assigned here, since the description names only the method. This view
    // is reachable only through sideEffectRlView.
    view = Utils.findRequiredView(source, R.id.prescription_view_side_effect_rl, "method 'onViewClicked'");
    sideEffectRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_btn, "method 'onViewClicked'");
    prescriptionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionMyViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references into the view tree. Any activity
    // code that reads these fields after unbind sees null.
    target.mainToolBarLikeCountTv = null;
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
    target.mainToolbarLikeIv = null;
    target.mainToolBar = null;
    target.calDefaultPatientSelectTv = null;
    target.sideEffectPromotionTv = null;

    // Each anonymous listener captured target, so the listeners are removed here. Leaving them
    // would keep the activity reachable from views that outlive the binding.
    likeIvView.setOnClickListener(null);
    likeIvView = null;
    selectTvView.setOnClickListener(null);
    selectTvView = null;
    sideEffectRlView.setOnClickListener(null);
    sideEffectRlView = null;
    prescriptionBtnView.setOnClickListener(null);
    prescriptionBtnView = null;
  }
}
