/*
 * Binds the views of the layout resource activity_patient_prescription_view to typed fields, so
 * callers reach each widget without their own findViewById calls. Control runs one way: either
 * inflate overload inflates the layout and hands the root to bind, bind looks up every required id
 * under that root, and only then does the private constructor store the results. If any lookup
 * returns null, bind stops at that id and throws an exception naming it, so no instance ever
 * exists with a missing view. All fields are final and written once, so an instance is a fixed
 * snapshot of one inflated view tree.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * One instance corresponds to one inflated copy of the layout. The fields point into that copy's
 * live view hierarchy, so changes made through them show on screen immediately. A second inflate
 * call builds a separate tree with separate views.
 */
public final class ActivityPatientPrescriptionViewBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to LinearLayout. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled from the id whose snake-case name maps to it, and each is
   * guaranteed non-null because bind refuses to construct the binding otherwise.
   */
  @NonNull
  public final LinearLayout bodyCutLayout;

  /**
   * Field names come from ids by dropping underscores and capitalising the letter that follows.
   * For example, bsa_body_main_iv becomes bsaBodyMainIv, and bsa_L_B_leg_iv becomes bsaLBLegIv.
   * Ids already in camel case, such as bsaContainer, keep their name unchanged.
   */
  @NonNull
  public final ImageView bsaBodyMainIv;

  @NonNull
  public final LinearLayout bsaContainer;

  @NonNull
  public final TextView bsaCutArea;

  @NonNull
  public final ImageView bsaLBLegIv;

  @NonNull
  public final ImageView bsaLFootIv;

  @NonNull
  public final ImageView bsaLHandIv;

  @NonNull
  public final ImageView bsaLIHandIv;

  @NonNull
  public final ImageView bsaLSLegIv;

  @NonNull
  public final ImageView bsaLUpHandIv;

  @NonNull
  public final ImageView bsaMoreFoldDown;

  @NonNull
  public final ImageView bsaRBLegIv;

  @NonNull
  public final ImageView bsaRFootIv;

  @NonNull
  public final ImageView bsaRHandIv;

  @NonNull
  public final ImageView bsaRIHandIv;

  @NonNull
  public final ImageView bsaRSLegIv;

  @NonNull
  public final ImageView bsaRUpHandIv;

  /**
   * This field is declared as a TextView, not a Button, so only TextView methods are available
   * through it. The layout element must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnMoreBsa;

  @NonNull
  public final EditText calDefaultPatientAgeEt;

  @NonNull
  public final RelativeLayout calDefaultPatientAgeRl;

  @NonNull
  public final TextView calDefaultPatientAreaTv;

  @NonNull
  public final TextView calDefaultPatientCreatinineClearTv;

  @NonNull
  public final EditText calDefaultPatientCreatinineEt;

  @NonNull
  public final RelativeLayout calDefaultPatientCreatinineRl;

  @NonNull
  public final EditText calDefaultPatientHeightEt;

  @NonNull
  public final RelativeLayout calDefaultPatientHeightRl;

  @NonNull
  public final LinearLayout calDefaultPatientLl;

  @NonNull
  public final RelativeLayout calDefaultPatientNameRl;

  @NonNull
  public final TextView calDefaultPatientNameTv;

  @NonNull
  public final TextView calDefaultPatientNewTv;

  @NonNull
  public final RelativeLayout calDefaultPatientPhoneRl;

  /**
   * The declared type is EditText even though the name ends in Tv, so this field accepts user
   * input. Code that reads it should use getText like the other EditText fields.
   */
  @NonNull
  public final EditText calDefaultPatientPhoneTv;

  @NonNull
  public final TextView calDefaultPatientSelectTv;

  @NonNull
  public final RadioGroup calDefaultPatientSexRg;

  @NonNull
  public final RelativeLayout calDefaultPatientSexRl;

  @NonNull
  public final EditText calDefaultPatientWeightEt;

  @NonNull
  public final RelativeLayout calDefaultPatientWeightRl;

  @NonNull
  public final TextView creditTv;

  /**
   * This is the androidx appcompat Toolbar, not the framework android.widget.Toolbar. The element
   * in the layout must be that class or a subclass, otherwise the typed assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarClose;

  @NonNull
  public final ImageView mainToolBarFeedbackIv;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final RelativeLayout moreBsaContainer;

  @NonNull
  public final FrameLayout padding;

  /**
   * The two RadioButton fields are bound independently of the RadioGroup field. The binding keeps
   * no record of which one is checked; that state lives in the views themselves.
   */
  @NonNull
  public final RadioButton patientFemaleBtn;

  @NonNull
  public final RadioButton patientMaleBtn;

  @NonNull
  public final Button prescriptionBtn;

  @NonNull
  public final TextView prescriptionIntervalTv;

  @NonNull
  public final TextView prescriptionLastRemarkTv;

  /**
   * The binding only locates both RecyclerViews. Neither receives a layout manager or an adapter
   * here, so caller code must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView prescriptionViewRv;

  @NonNull
  public final RelativeLayout prescriptionViewSideEffectRl;

  @NonNull
  public final RecyclerView prescriptionViewSpecialRv;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final LinearLayout sideEffectLl;

  @NonNull
  public final TextView tvNamePatient;

  @NonNull
  public final TextView tvPhonePatient;

  @NonNull
  public final TextView tvcreatinine;

  private ActivityPatientPrescriptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyCutLayout, @NonNull ImageView bsaBodyMainIv,
      @NonNull LinearLayout bsaContainer, @NonNull TextView bsaCutArea,
      @NonNull ImageView bsaLBLegIv, @NonNull ImageView bsaLFootIv, @NonNull ImageView bsaLHandIv,
      @NonNull ImageView bsaLIHandIv, @NonNull ImageView bsaLSLegIv,
      @NonNull ImageView bsaLUpHandIv, @NonNull ImageView bsaMoreFoldDown,
      @NonNull ImageView bsaRBLegIv, @NonNull ImageView bsaRFootIv, @NonNull ImageView bsaRHandIv,
      @NonNull ImageView bsaRIHandIv, @NonNull ImageView bsaRSLegIv,
      @NonNull ImageView bsaRUpHandIv, @NonNull TextView btnMoreBsa,
      @NonNull EditText calDefaultPatientAgeEt, @NonNull RelativeLayout calDefaultPatientAgeRl,
      @NonNull TextView calDefaultPatientAreaTv,
      @NonNull TextView calDefaultPatientCreatinineClearTv,
      @NonNull EditText calDefaultPatientCreatinineEt,
      @NonNull RelativeLayout calDefaultPatientCreatinineRl,
      @NonNull EditText calDefaultPatientHeightEt, @NonNull RelativeLayout calDefaultPatientHeightRl,
      @NonNull LinearLayout calDefaultPatientLl, @NonNull RelativeLayout calDefaultPatientNameRl,
      @NonNull TextView calDefaultPatientNameTv, @NonNull TextView calDefaultPatientNewTv,
      @NonNull RelativeLayout calDefaultPatientPhoneRl, @NonNull EditText calDefaultPatientPhoneTv,
      @NonNull TextView calDefaultPatientSelectTv, @NonNull RadioGroup calDefaultPatientSexRg,
      @NonNull RelativeLayout calDefaultPatientSexRl, @NonNull EditText calDefaultPatientWeightEt,
      @NonNull RelativeLayout calDefaultPatientWeightRl, @NonNull TextView creditTv,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarClose,
      @NonNull ImageView mainToolBarFeedbackIv, @NonNull TextView mainToolBarTitle,
      @NonNull RelativeLayout moreBsaContainer, @NonNull FrameLayout padding,
      @NonNull RadioButton patientFemaleBtn, @NonNull RadioButton patientMaleBtn,
      @NonNull Button prescriptionBtn, @NonNull TextView prescriptionIntervalTv,
      @NonNull TextView prescriptionLastRemarkTv, @NonNull RecyclerView prescriptionViewRv,
      @NonNull RelativeLayout prescriptionViewSideEffectRl,
      @NonNull RecyclerView prescriptionViewSpecialRv, @NonNull RelativeLayout resultLayout,
      @NonNull LinearLayout sideEffectLl, @NonNull TextView tvNamePatient,
      @NonNull TextView tvPhonePatient, @NonNull TextView tvcreatinine) {
    // The assignments run in a plain sequence with no logic. Their order does not matter, because
    // each final field is written exactly once and nothing reads a field inside the constructor.
    this.rootView = rootView;
    this.bodyCutLayout = bodyCutLayout;
    this.bsaBodyMainIv = bsaBodyMainIv;
    this.bsaContainer = bsaContainer;
    this.bsaCutArea = bsaCutArea;
    this.bsaLBLegIv = bsaLBLegIv;
    this.bsaLFootIv = bsaLFootIv;
    this.bsaLHandIv = bsaLHandIv;
    this.bsaLIHandIv = bsaLIHandIv;
    this.bsaLSLegIv = bsaLSLegIv;
    this.bsaLUpHandIv = bsaLUpHandIv;
    this.bsaMoreFoldDown = bsaMoreFoldDown;
    this.bsaRBLegIv = bsaRBLegIv;
    this.bsaRFootIv = bsaRFootIv;
    this.bsaRHandIv = bsaRHandIv;
    this.bsaRIHandIv = bsaRIHandIv;
    this.bsaRSLegIv = bsaRSLegIv;
    this.bsaRUpHandIv = bsaRUpHandIv;
    this.btnMoreBsa = btnMoreBsa;
    this.calDefaultPatientAgeEt = calDefaultPatientAgeEt;
    this.calDefaultPatientAgeRl = calDefaultPatientAgeRl;
    this.calDefaultPatientAreaTv = calDefaultPatientAreaTv;
    this.calDefaultPatientCreatinineClearTv = calDefaultPatientCreatinineClearTv;
    this.calDefaultPatientCreatinineEt = calDefaultPatientCreatinineEt;
    this.calDefaultPatientCreatinineRl = calDefaultPatientCreatinineRl;
    this.calDefaultPatientHeightEt = calDefaultPatientHeightEt;
    this.calDefaultPatientHeightRl = calDefaultPatientHeightRl;
    this.calDefaultPatientLl = calDefaultPatientLl;
    this.calDefaultPatientNameRl = calDefaultPatientNameRl;
    this.calDefaultPatientNameTv = calDefaultPatientNameTv;
    this.calDefaultPatientNewTv = calDefaultPatientNewTv;
    this.calDefaultPatientPhoneRl = calDefaultPatientPhoneRl;
    this.calDefaultPatientPhoneTv = calDefaultPatientPhoneTv;
    this.calDefaultPatientSelectTv = calDefaultPatientSelectTv;
    this.calDefaultPatientSexRg = calDefaultPatientSexRg;
    this.calDefaultPatientSexRl = calDefaultPatientSexRl;
    this.calDefaultPatientWeightEt = calDefaultPatientWeightEt;
    this.calDefaultPatientWeightRl = calDefaultPatientWeightRl;
    this.creditTv = creditTv;
    this.mainToolBar = mainToolBar;
    this.mainToolBarClose = mainToolBarClose;
    this.mainToolBarFeedbackIv = mainToolBarFeedbackIv;
    this.mainToolBarTitle = mainToolBarTitle;
    this.moreBsaContainer = moreBsaContainer;
    this.padding = padding;
    this.patientFemaleBtn = patientFemaleBtn;
    this.patientMaleBtn = patientMaleBtn;
    this.prescriptionBtn = prescriptionBtn;
    this.prescriptionIntervalTv = prescriptionIntervalTv;
    this.prescriptionLastRemarkTv = prescriptionLastRemarkTv;
    this.prescriptionViewRv = prescriptionViewRv;
    this.prescriptionViewSideEffectRl = prescriptionViewSideEffectRl;
    this.prescriptionViewSpecialRv = prescriptionViewSpecialRv;
    this.resultLayout = resultLayout;
    this.sideEffectLl = sideEffectLl;
    this.tvNamePatient = tvNamePatient;
    this.tvPhonePatient = tvPhonePatient;
    this.tvcreatinine = tvcreatinine;
  }

  /**
   * Implements the single method required by ViewBinding, narrowing its return type to
   * LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The object returned is the same one passed to bind, so getRoot() == rootView holds for the
    // view that created this binding.
    return rootView;
  }

  /**
   * This convenience overload passes no parent and no attachment. As a result, the inflated root
   * is not added anywhere, and its own layout_width and layout_height attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityPatientPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the three-argument overload, so both paths share the same inflation and
    // binding code.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. Passing true with a null parent
   * reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static ActivityPatientPrescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot set to false, even when attaching is
    // requested. With true, inflate would return the parent rather than the new layout root, and
    // bind would then search and cast the wrong view. A non-null parent is still passed so it can
    // supply layout params for the root.
    View root = inflater.inflate(R.layout.activity_patient_prescription_view, parent, false);
    // Attachment is done by hand after inflation so that root stays the layout's own top view.
    // addView appends it after any existing children of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing id throws only once the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * The given view must be the root produced from this layout, or a view that contains every
   * required id beneath it and is itself a LinearLayout. Lookups run in a fixed order, and the
   * first missing id aborts the whole method.
   */
  @NonNull
  public static ActivityPatientPrescriptionViewBinding bind(@NonNull View rootView) {
    // The id variable is declared outside the labelled block so that, after a break, it still
    // holds the id of the lookup that failed. The error message is built from that value.
    int id;
    // This is a labelled block used as a single exit for failures. Every break missingId jumps
    // past the return to the exception code, and the return statement is the only normal way out.
    missingId: {
      id = R.id.bodyCutLayout;
      // findViewById checks rootView itself and then its descendants. If the layout repeats an id,
      // the first view found is the one bound, and the others stay unreachable through this
      // binding.
      LinearLayout bodyCutLayout = rootView.findViewById(id);
      // A null result means this id is absent from the tree. Breaking here skips all the remaining
      // lookups, so only the first missing id is ever reported even if several are absent.
      if (bodyCutLayout == null) {
        break missingId;
      }

      id = R.id.bsa_body_main_iv;
      ImageView bsaBodyMainIv = rootView.findViewById(id);
      if (bsaBodyMainIv == null) {
        break missingId;
      }

      id = R.id.bsaContainer;
      LinearLayout bsaContainer = rootView.findViewById(id);
      if (bsaContainer == null) {
        break missingId;
      }

      id = R.id.bsaCutArea;
      TextView bsaCutArea = rootView.findViewById(id);
      if (bsaCutArea == null) {
        break missingId;
      }

      id = R.id.bsa_L_B_leg_iv;
      ImageView bsaLBLegIv = rootView.findViewById(id);
      if (bsaLBLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_L_foot_iv;
      ImageView bsaLFootIv = rootView.findViewById(id);
      if (bsaLFootIv == null) {
        break missingId;
      }

      id = R.id.bsa_L_hand_iv;
      ImageView bsaLHandIv = rootView.findViewById(id);
      if (bsaLHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_L_i_hand_iv;
      ImageView bsaLIHandIv = rootView.findViewById(id);
      if (bsaLIHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_L_s_leg_iv;
      ImageView bsaLSLegIv = rootView.findViewById(id);
      if (bsaLSLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_L_up_hand_iv;
      ImageView bsaLUpHandIv = rootView.findViewById(id);
      if (bsaLUpHandIv == null) {
        break missingId;
      }

      id = R.id.bsaMoreFoldDown;
      ImageView bsaMoreFoldDown = rootView.findViewById(id);
      if (bsaMoreFoldDown == null) {
        break missingId;
      }

      id = R.id.bsa_R_B_leg_iv;
      ImageView bsaRBLegIv = rootView.findViewById(id);
      if (bsaRBLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_R_foot_iv;
      ImageView bsaRFootIv = rootView.findViewById(id);
      if (bsaRFootIv == null) {
        break missingId;
      }

      id = R.id.bsa_R_hand_iv;
      ImageView bsaRHandIv = rootView.findViewById(id);
      if (bsaRHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_R_i_hand_iv;
      ImageView bsaRIHandIv = rootView.findViewById(id);
      if (bsaRIHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_R_s_leg_iv;
      ImageView bsaRSLegIv = rootView.findViewById(id);
      if (bsaRSLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_R_up_hand_iv;
      ImageView bsaRUpHandIv = rootView.findViewById(id);
      if (bsaRUpHandIv == null) {
        break missingId;
      }

      id = R.id.btnMoreBsa;
      TextView btnMoreBsa = rootView.findViewById(id);
      if (btnMoreBsa == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_age_et;
      EditText calDefaultPatientAgeEt = rootView.findViewById(id);
      if (calDefaultPatientAgeEt == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_age_rl;
      RelativeLayout calDefaultPatientAgeRl = rootView.findViewById(id);
      if (calDefaultPatientAgeRl == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_area_tv;
      TextView calDefaultPatientAreaTv = rootView.findViewById(id);
      if (calDefaultPatientAreaTv == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_creatinine_clear_tv;
      TextView calDefaultPatientCreatinineClearTv = rootView.findViewById(id);
      if (calDefaultPatientCreatinineClearTv == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_creatinine_et;
      EditText calDefaultPatientCreatinineEt = rootView.findViewById(id);
      if (calDefaultPatientCreatinineEt == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_creatinine_rl;
      RelativeLayout calDefaultPatientCreatinineRl = rootView.findViewById(id);
      if (calDefaultPatientCreatinineRl == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_height_et;
      EditText calDefaultPatientHeightEt = rootView.findViewById(id);
      if (calDefaultPatientHeightEt == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_height_rl;
      RelativeLayout calDefaultPatientHeightRl = rootView.findViewById(id);
      if (calDefaultPatientHeightRl == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_ll;
      LinearLayout calDefaultPatientLl = rootView.findViewById(id);
      if (calDefaultPatientLl == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_name_rl;
      RelativeLayout calDefaultPatientNameRl = rootView.findViewById(id);
      if (calDefaultPatientNameRl == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_name_tv;
      TextView calDefaultPatientNameTv = rootView.findViewById(id);
      if (calDefaultPatientNameTv == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_new_tv;
      TextView calDefaultPatientNewTv = rootView.findViewById(id);
      if (calDefaultPatientNewTv == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_phone_rl;
      RelativeLayout calDefaultPatientPhoneRl = rootView.findViewById(id);
      if (calDefaultPatientPhoneRl == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_phone_tv;
      EditText calDefaultPatientPhoneTv = rootView.findViewById(id);
      if (calDefaultPatientPhoneTv == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_select_tv;
      TextView calDefaultPatientSelectTv = rootView.findViewById(id);
      if (calDefaultPatientSelectTv == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_sex_rg;
      RadioGroup calDefaultPatientSexRg = rootView.findViewById(id);
      if (calDefaultPatientSexRg == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_sex_rl;
      RelativeLayout calDefaultPatientSexRl = rootView.findViewById(id);
      if (calDefaultPatientSexRl == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_weight_et;
      EditText calDefaultPatientWeightEt = rootView.findViewById(id);
      if (calDefaultPatientWeightEt == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_weight_rl;
      RelativeLayout calDefaultPatientWeightRl = rootView.findViewById(id);
      if (calDefaultPatientWeightRl == null) {
        break missingId;
      }

      id = R.id.credit_tv;
      TextView creditTv = rootView.findViewById(id);
      if (creditTv == null) {
        break missingId;
      }

      // findViewById is generic, so this assignment inserts a cast to Toolbar. A view with this id
      // but a different class fails here with a ClassCastException, not with the missing-id
      // NullPointerException.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_close;
      TextView mainToolBarClose = rootView.findViewById(id);
      if (mainToolBarClose == null) {
        break missingId;
      }

      id = R.id.main_toolBar_feedback_iv;
      ImageView mainToolBarFeedbackIv = rootView.findViewById(id);
      if (mainToolBarFeedbackIv == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.moreBsaContainer;
      RelativeLayout moreBsaContainer = rootView.findViewById(id);
      if (moreBsaContainer == null) {
        break missingId;
      }

      id = R.id.padding;
      FrameLayout padding = rootView.findViewById(id);
      if (padding == null) {
        break missingId;
      }

      id = R.id.patient_female_btn;
      RadioButton patientFemaleBtn = rootView.findViewById(id);
      if (patientFemaleBtn == null) {
        break missingId;
      }

      id = R.id.patient_male_btn;
      RadioButton patientMaleBtn = rootView.findViewById(id);
      if (patientMaleBtn == null) {
        break missingId;
      }

      id = R.id.prescription_btn;
      Button prescriptionBtn = rootView.findViewById(id);
      if (prescriptionBtn == null) {
        break missingId;
      }

      id = R.id.prescription_interval_tv;
      TextView prescriptionIntervalTv = rootView.findViewById(id);
      if (prescriptionIntervalTv == null) {
        break missingId;
      }

      id = R.id.prescription_last_remark_tv;
      TextView prescriptionLastRemarkTv = rootView.findViewById(id);
      if (prescriptionLastRemarkTv == null) {
        break missingId;
      }

      // Both RecyclerView lookups follow the same rule as the others. A missing list stops binding
      // just as a missing label would, because no view is treated as optional.
      id = R.id.prescription_view_rv;
      RecyclerView prescriptionViewRv = rootView.findViewById(id);
      if (prescriptionViewRv == null) {
        break missingId;
      }

      id = R.id.prescription_view_side_effect_rl;
      RelativeLayout prescriptionViewSideEffectRl = rootView.findViewById(id);
      if (prescriptionViewSideEffectRl == null) {
        break missingId;
      }

      id = R.id.prescription_view_special_rv;
      RecyclerView prescriptionViewSpecialRv = rootView.findViewById(id);
      if (prescriptionViewSpecialRv == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      RelativeLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.side_effect_ll;
      LinearLayout sideEffectLl = rootView.findViewById(id);
      if (sideEffectLl == null) {
        break missingId;
      }

      id = R.id.tv_name_patient;
      TextView tvNamePatient = rootView.findViewById(id);
      if (tvNamePatient == null) {
        break missingId;
      }

      id = R.id.tv_phone_patient;
      TextView tvPhonePatient = rootView.findViewById(id);
      if (tvPhonePatient == null) {
        break missingId;
      }

      // This is the last of the 57 lookups. Reaching the return after it means every local
      // variable above is non-null.
      id = R.id.tvcreatinine;
      TextView tvcreatinine = rootView.findViewById(id);
      if (tvcreatinine == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout runs only after all the lookups succeed. A root of
      // another type therefore passes every id check and then fails here with a
      // ClassCastException, which is not caught.
      return new ActivityPatientPrescriptionViewBinding((LinearLayout) rootView, bodyCutLayout,
          bsaBodyMainIv, bsaContainer, bsaCutArea, bsaLBLegIv, bsaLFootIv, bsaLHandIv, bsaLIHandIv,
          bsaLSLegIv, bsaLUpHandIv, bsaMoreFoldDown, bsaRBLegIv, bsaRFootIv, bsaRHandIv, bsaRIHandIv,
          bsaRSLegIv, bsaRUpHandIv, btnMoreBsa, calDefaultPatientAgeEt, calDefaultPatientAgeRl,
          calDefaultPatientAreaTv, calDefaultPatientCreatinineClearTv, calDefaultPatientCreatinineEt,
          calDefaultPatientCreatinineRl, calDefaultPatientHeightEt, calDefaultPatientHeightRl,
          calDefaultPatientLl, calDefaultPatientNameRl, calDefaultPatientNameTv,
          calDefaultPatientNewTv, calDefaultPatientPhoneRl, calDefaultPatientPhoneTv,
          calDefaultPatientSelectTv, calDefaultPatientSexRg, calDefaultPatientSexRl,
          calDefaultPatientWeightEt, calDefaultPatientWeightRl, creditTv, mainToolBar,
          mainToolBarClose, mainToolBarFeedbackIv, mainToolBarTitle, moreBsaContainer, padding,
          patientFemaleBtn, patientMaleBtn, prescriptionBtn, prescriptionIntervalTv,
          prescriptionLastRemarkTv, prescriptionViewRv, prescriptionViewSideEffectRl,
          prescriptionViewSpecialRv, resultLayout, sideEffectLl, tvNamePatient, tvPhonePatient,
          tvcreatinine);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, a
    // missing tvcreatinine is reported as com.fenmefen.tumourhelper:id/tvcreatinine, which is
    // easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException whose message names the missing id, for
    // example "Missing required view with ID: com.fenmefen.tumourhelper:id/bodyCutLayout". Callers
    // see it at bind or inflate time rather than later when a field would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
