/*
 * Gives typed, non-null access to the views of the default_patient_info layout, whose root is a
 * LinearLayout. The public fields include image views, text and edit fields, an auto-complete
 * field, a radio group with two radio buttons, and the layouts that hold them. inflate builds the
 * layout and passes its root to bind. bind looks up each id in a fixed order matching the field
 * order, stops at the first absent view and throws naming it, and otherwise passes every view to
 * the private constructor. calDefaultPatientLl is never looked up; bind fills it with the root
 * itself.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class DefaultPatientInfoBinding implements ViewBinding {
  /**
   * This same LinearLayout object is also published as calDefaultPatientLl.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first id bind checks, so a layout lacking all of these views reports
   * body_cut_layout as the missing one.
   */
  @NonNull
  public final LinearLayout bodyCutLayout;

  /**
   * This and the bsa*Iv fields below are separate ImageView lookups from the root. Each must
   * exist, but bind never checks where they sit relative to bsaContainer or bodyCutLayout.
   */
  @NonNull
  public final ImageView bsaBodyMainIv;

  @NonNull
  public final LinearLayout bsaContainer;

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

  /**
   * An ImageView. If the layout puts a view of another class under this id, the typed lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView bsaMoreFoldDown;

  @NonNull
  public final TextView bsaMoreSurplusTv;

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
   * Declared as TextView, so any TextView subclass in the layout satisfies it, Button included.
   */
  @NonNull
  public final TextView btnMoreBsa;

  /**
   * bind only fetches this EditText; this class does no parsing or validation of its text.
   */
  @NonNull
  public final EditText calDefaultPatientAgeEt;

  /**
   * The *Rl fields are RelativeLayouts looked up apart from their EditText fields. bind confirms
   * both exist, but not that one contains the other.
   */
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

  /**
   * This is not a child view: bind assigns the root itself, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout calDefaultPatientLl;

  @NonNull
  public final RelativeLayout calDefaultPatientNameRl;

  /**
   * This is the only AutoCompleteTextView field, so it is the one view here that can show a
   * dropdown of suggestions from an adapter.
   */
  @NonNull
  public final AutoCompleteTextView calDefaultPatientNameTv;

  @NonNull
  public final TextView calDefaultPatientNewTv;

  @NonNull
  public final RelativeLayout calDefaultPatientPhoneRl;

  /**
   * Typed as EditText, so the layout entry cal_default_patient_phone_tv must be an EditText or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText calDefaultPatientPhoneTv;

  @NonNull
  public final TextView calDefaultPatientSelectTv;

  /**
   * The RadioGroup and the two RadioButton fields are each looked up from the root, so bind does
   * not confirm that the buttons belong to this group.
   */
  @NonNull
  public final RadioGroup calDefaultPatientSexRg;

  @NonNull
  public final RelativeLayout calDefaultPatientSexRl;

  @NonNull
  public final EditText calDefaultPatientWeightEt;

  @NonNull
  public final RelativeLayout calDefaultPatientWeightRl;

  /**
   * moreBsaContainer is a RelativeLayout, separate from the LinearLayout bsaContainer, and both
   * must be present.
   */
  @NonNull
  public final RelativeLayout moreBsaContainer;

  /**
   * A FrameLayout found by the id padding. It is a view field and is unrelated to View's own
   * padding values.
   */
  @NonNull
  public final FrameLayout padding;

  @NonNull
  public final RadioButton patientFemaleBtn;

  @NonNull
  public final RadioButton patientMaleBtn;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final TextView tvNamePatient;

  @NonNull
  public final TextView tvPhonePatient;

  /**
   * This is the last lookup in bind, so its absence is reported only when every earlier view
   * exists.
   */
  @NonNull
  public final TextView tvcreatinine;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private DefaultPatientInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyCutLayout, @NonNull ImageView bsaBodyMainIv,
      @NonNull LinearLayout bsaContainer, @NonNull ImageView bsaLBLegIv,
      @NonNull ImageView bsaLFootIv, @NonNull ImageView bsaLHandIv, @NonNull ImageView bsaLIHandIv,
      @NonNull ImageView bsaLSLegIv, @NonNull ImageView bsaLUpHandIv,
      @NonNull ImageView bsaMoreFoldDown, @NonNull TextView bsaMoreSurplusTv,
      @NonNull ImageView bsaRBLegIv, @NonNull ImageView bsaRFootIv, @NonNull ImageView bsaRHandIv,
      @NonNull ImageView bsaRIHandIv, @NonNull ImageView bsaRSLegIv,
      @NonNull ImageView bsaRUpHandIv, @NonNull TextView btnMoreBsa,
      @NonNull EditText calDefaultPatientAgeEt,
      @NonNull RelativeLayout calDefaultPatientAgeRl, @NonNull TextView calDefaultPatientAreaTv,
      @NonNull TextView calDefaultPatientCreatinineClearTv,
      @NonNull EditText calDefaultPatientCreatinineEt,
      @NonNull RelativeLayout calDefaultPatientCreatinineRl,
      @NonNull EditText calDefaultPatientHeightEt,
      @NonNull RelativeLayout calDefaultPatientHeightRl,
      @NonNull LinearLayout calDefaultPatientLl,
      @NonNull RelativeLayout calDefaultPatientNameRl,
      @NonNull AutoCompleteTextView calDefaultPatientNameTv,
      @NonNull TextView calDefaultPatientNewTv,
      @NonNull RelativeLayout calDefaultPatientPhoneRl,
      @NonNull EditText calDefaultPatientPhoneTv,
      @NonNull TextView calDefaultPatientSelectTv,
      @NonNull RadioGroup calDefaultPatientSexRg,
      @NonNull RelativeLayout calDefaultPatientSexRl,
      @NonNull EditText calDefaultPatientWeightEt,
      @NonNull RelativeLayout calDefaultPatientWeightRl,
      @NonNull RelativeLayout moreBsaContainer, @NonNull FrameLayout padding,
      @NonNull RadioButton patientFemaleBtn, @NonNull RadioButton patientMaleBtn,
      @NonNull RelativeLayout resultLayout, @NonNull TextView tvNamePatient,
      @NonNull TextView tvPhonePatient, @NonNull TextView tvcreatinine) {
    // Assignments follow parameter order. Adding a view means adding a field, a parameter here, a
    // lookup in bind, and an argument in the same position of the constructor call.
    this.rootView = rootView;
    this.bodyCutLayout = bodyCutLayout;
    this.bsaBodyMainIv = bsaBodyMainIv;
    this.bsaContainer = bsaContainer;
    this.bsaLBLegIv = bsaLBLegIv;
    this.bsaLFootIv = bsaLFootIv;
    this.bsaLHandIv = bsaLHandIv;
    this.bsaLIHandIv = bsaLIHandIv;
    this.bsaLSLegIv = bsaLSLegIv;
    this.bsaLUpHandIv = bsaLUpHandIv;
    this.bsaMoreFoldDown = bsaMoreFoldDown;
    this.bsaMoreSurplusTv = bsaMoreSurplusTv;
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
    this.moreBsaContainer = moreBsaContainer;
    this.padding = padding;
    this.patientFemaleBtn = patientFemaleBtn;
    this.patientMaleBtn = patientMaleBtn;
    this.resultLayout = resultLayout;
    this.tvNamePatient = tvNamePatient;
    this.tvPhonePatient = tvPhonePatient;
    this.tvcreatinine = tvcreatinine;
  }

  /**
   * Returns the LinearLayout root that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container LayoutParams and stays detached until the
    // caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent while still returning the root, which bind requires.
    View root = inflater.inflate(R.layout.default_patient_info, parent, false);
    // Attaching here rather than in the inflate call keeps the returned view the root. This step
    // dereferences parent, so passing true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultPatientInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a check breaks out, id holds exactly the
    // missing view's id. For example, if body_cut_layout is absent the block ends at the first
    // check and no later id is tried.
    missingId: {
      id = R.id.body_cut_layout;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. The result is cast to the variable's type, so a view of another class under the id
      // throws ClassCastException instead of reaching the null check.
      LinearLayout bodyCutLayout = rootView.findViewById(id);
      if (bodyCutLayout == null) {
        break missingId;
      }

      id = R.id.bsa_body_main_iv;
      ImageView bsaBodyMainIv = rootView.findViewById(id);
      if (bsaBodyMainIv == null) {
        break missingId;
      }

      id = R.id.bsa_container;
      LinearLayout bsaContainer = rootView.findViewById(id);
      if (bsaContainer == null) {
        break missingId;
      }

      id = R.id.bsa_l_b_leg_iv;
      ImageView bsaLBLegIv = rootView.findViewById(id);
      if (bsaLBLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_l_foot_iv;
      ImageView bsaLFootIv = rootView.findViewById(id);
      if (bsaLFootIv == null) {
        break missingId;
      }

      id = R.id.bsa_l_hand_iv;
      ImageView bsaLHandIv = rootView.findViewById(id);
      if (bsaLHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_l_i_hand_iv;
      ImageView bsaLIHandIv = rootView.findViewById(id);
      if (bsaLIHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_l_s_leg_iv;
      ImageView bsaLSLegIv = rootView.findViewById(id);
      if (bsaLSLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_l_up_hand_iv;
      ImageView bsaLUpHandIv = rootView.findViewById(id);
      if (bsaLUpHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_more_fold_down;
      ImageView bsaMoreFoldDown = rootView.findViewById(id);
      if (bsaMoreFoldDown == null) {
        break missingId;
      }

      id = R.id.bsa_more_surplus_tv;
      TextView bsaMoreSurplusTv = rootView.findViewById(id);
      if (bsaMoreSurplusTv == null) {
        break missingId;
      }

      id = R.id.bsa_r_b_leg_iv;
      ImageView bsaRBLegIv = rootView.findViewById(id);
      if (bsaRBLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_r_foot_iv;
      ImageView bsaRFootIv = rootView.findViewById(id);
      if (bsaRFootIv == null) {
        break missingId;
      }

      id = R.id.bsa_r_hand_iv;
      ImageView bsaRHandIv = rootView.findViewById(id);
      if (bsaRHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_r_i_hand_iv;
      ImageView bsaRIHandIv = rootView.findViewById(id);
      if (bsaRIHandIv == null) {
        break missingId;
      }

      id = R.id.bsa_r_s_leg_iv;
      ImageView bsaRSLegIv = rootView.findViewById(id);
      if (bsaRSLegIv == null) {
        break missingId;
      }

      id = R.id.bsa_r_up_hand_iv;
      ImageView bsaRUpHandIv = rootView.findViewById(id);
      if (bsaRUpHandIv == null) {
        break missingId;
      }

      id = R.id.btn_more_bsa;
      TextView btnMoreBsa = rootView.findViewById(id);
      if (btnMoreBsa == null) {
        break missingId;
      }

      // From here the lookups alternate between EditText and RelativeLayout ids, so a layout edit
      // that changes either type throws at its matching lookup.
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

      // There is no lookup or null check here; the root is reused. The cast throws
      // ClassCastException if the root is not a LinearLayout, before any later id is tried.
      LinearLayout calDefaultPatientLl = (LinearLayout) rootView;

      id = R.id.cal_default_patient_name_rl;
      RelativeLayout calDefaultPatientNameRl = rootView.findViewById(id);
      if (calDefaultPatientNameRl == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_name_tv;
      AutoCompleteTextView calDefaultPatientNameTv = rootView.findViewById(id);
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

      id = R.id.result_layout;
      RelativeLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      // tvNamePatient and tvPhonePatient are TextViews separate from the editable name and phone
      // fields, and both kinds must be present.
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

      id = R.id.tvcreatinine;
      TextView tvcreatinine = rootView.findViewById(id);
      if (tvcreatinine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. Casting the root to LinearLayout again cannot
      // fail here, because the cast above already passed.
      return new DefaultPatientInfoBinding((LinearLayout) rootView, bodyCutLayout, bsaBodyMainIv,
          bsaContainer, bsaLBLegIv, bsaLFootIv, bsaLHandIv, bsaLIHandIv, bsaLSLegIv, bsaLUpHandIv,
          bsaMoreFoldDown, bsaMoreSurplusTv, bsaRBLegIv, bsaRFootIv, bsaRHandIv, bsaRIHandIv,
          bsaRSLegIv, bsaRUpHandIv, btnMoreBsa, calDefaultPatientAgeEt, calDefaultPatientAgeRl,
          calDefaultPatientAreaTv, calDefaultPatientCreatinineClearTv, calDefaultPatientCreatinineEt,
          calDefaultPatientCreatinineRl, calDefaultPatientHeightEt, calDefaultPatientHeightRl,
          calDefaultPatientLl, calDefaultPatientNameRl, calDefaultPatientNameTv,
          calDefaultPatientNewTv, calDefaultPatientPhoneRl, calDefaultPatientPhoneTv,
          calDefaultPatientSelectTv, calDefaultPatientSexRg, calDefaultPatientSexRl,
          calDefaultPatientWeightEt, calDefaultPatientWeightRl, moreBsaContainer, padding,
          patientFemaleBtn, patientMaleBtn, resultLayout, tvNamePatient, tvPhonePatient,
          tvcreatinine);
    }
    // For example, if tvcreatinine is absent this yields
    // com.fenmefen.tumourhelper:id/tvcreatinine, which reads better in logs than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is fatal: bind never returns a partial binding, so no field of a returned
    // instance is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
