/*
 * Gives typed, non-null access to the views of the activity_patient_prescirption_use layout, whose
 * top view is a LinearLayout. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated view to bind. Both routes end in bind, which finds each
 * required child by id and passes them all to the private constructor. The resulting object only
 * stores these references and never changes a view. If a required id is absent from the hierarchy,
 * binding fails with an exception naming that id instead of returning a partial object.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Instances come only from bind, because the constructor is private. Every reference is final and
 * fixed for the binding's lifetime, so inflating the layout again needs a new binding object.
 */
public final class ActivityPatientPrescirptionUseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has already
   * checked for null. That is why the fields can carry NonNull and be read without checks.
   */
  @NonNull
  public final LinearLayout bodyCutLayout;

  /**
   * This field and the other ImageView fields with the bsa prefix are each looked up separately in
   * bind. Every one of their ids must exist in the layout for binding to succeed.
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
   * Declared as ImageView, so the view with id btnBack in the layout must be an ImageView or a
   * subclass of it. Any other widget type under that id makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnDraw;

  @NonNull
  public final TextView btnMoreBsa;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView calDefaultPatientAreaTv;

  @NonNull
  public final LinearLayout calDefaultPatientLl;

  @NonNull
  public final RelativeLayout calDefaultPatientNameRl;

  @NonNull
  public final RelativeLayout calDefaultPatientPhoneRl;

  @NonNull
  public final RadioGroup calDefaultPatientSexRg;

  /**
   * Held separately from calDefaultPatientSexRg, so checked state can be read from either this
   * button or the group's checked id.
   */
  @NonNull
  public final RadioButton cbFemale;

  @NonNull
  public final RadioButton cbMale;

  @NonNull
  public final TextView creditTv;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etCr;

  @NonNull
  public final EditText etHeight;

  /**
   * Typed as AutoCompleteTextView rather than EditText, unlike the other et fields. The layout
   * view with this id must be of that class, or the assignment in bind throws.
   */
  @NonNull
  public final AutoCompleteTextView etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWeight;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout must use the
   * matching class, or the runtime cast in bind fails.
   */
  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ImageView mainToolBarFeedbackIv;

  @NonNull
  public final TextView mainToolBarTitle;

  @NonNull
  public final RelativeLayout moreBsaContainer;

  @NonNull
  public final TextView prescriptionIntervalTv;

  @NonNull
  public final TextView prescriptionLastRemarkTv;

  @NonNull
  public final RelativeLayout prescriptionViewSideEffectRl;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlCr;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlWeight;

  /**
   * Only the reference is held. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPres;

  @NonNull
  public final LinearLayout sideEffectLl;

  /**
   * A separate field from tvcreatinine below, bound to R.id.tvCreatinine. The two ids differ only
   * by letter case, so using the wrong field reaches a different view.
   */
  @NonNull
  public final TextView tvCreatinine;

  @NonNull
  public final TextView tvNamePatient;

  @NonNull
  public final TextView tvPhonePatient;

  /**
   * Bound to R.id.tvcreatinine, which is distinct from R.id.tvCreatinine. Both must be present in
   * the layout for bind to succeed.
   */
  @NonNull
  public final TextView tvcreatinine;

  /**
   * Arguments are positional and many share a type. Reordering either this list or the call in
   * bind still compiles but puts views into the wrong fields, so the two lists must stay in the
   * same order.
   */
  private ActivityPatientPrescirptionUseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bodyCutLayout, @NonNull ImageView bsaBodyMainIv,
      @NonNull LinearLayout bsaContainer, @NonNull ImageView bsaLBLegIv,
      @NonNull ImageView bsaLFootIv, @NonNull ImageView bsaLHandIv, @NonNull ImageView bsaLIHandIv,
      @NonNull ImageView bsaLSLegIv, @NonNull ImageView bsaLUpHandIv,
      @NonNull ImageView bsaMoreFoldDown, @NonNull TextView bsaMoreSurplusTv,
      @NonNull ImageView bsaRBLegIv, @NonNull ImageView bsaRFootIv, @NonNull ImageView bsaRHandIv,
      @NonNull ImageView bsaRIHandIv, @NonNull ImageView bsaRSLegIv,
      @NonNull ImageView bsaRUpHandIv, @NonNull ImageView btnBack, @NonNull FrameLayout btnDraw,
      @NonNull TextView btnMoreBsa, @NonNull Button btnNext, @NonNull TextView calDefaultPatientAreaTv,
      @NonNull LinearLayout calDefaultPatientLl, @NonNull RelativeLayout calDefaultPatientNameRl,
      @NonNull RelativeLayout calDefaultPatientPhoneRl, @NonNull RadioGroup calDefaultPatientSexRg,
      @NonNull RadioButton cbFemale, @NonNull RadioButton cbMale, @NonNull TextView creditTv,
      @NonNull EditText etAge, @NonNull EditText etCr, @NonNull EditText etHeight,
      @NonNull AutoCompleteTextView etName, @NonNull EditText etPhone, @NonNull EditText etWeight,
      @NonNull Toolbar mainToolBar, @NonNull ImageView mainToolBarFeedbackIv,
      @NonNull TextView mainToolBarTitle, @NonNull RelativeLayout moreBsaContainer,
      @NonNull TextView prescriptionIntervalTv, @NonNull TextView prescriptionLastRemarkTv,
      @NonNull RelativeLayout prescriptionViewSideEffectRl, @NonNull RelativeLayout resultLayout,
      @NonNull RelativeLayout rlAge, @NonNull RelativeLayout rlCr, @NonNull RelativeLayout rlHeight,
      @NonNull RelativeLayout rlSex, @NonNull RelativeLayout rlWeight, @NonNull RecyclerView rvPres,
      @NonNull LinearLayout sideEffectLl, @NonNull TextView tvCreatinine,
      @NonNull TextView tvNamePatient, @NonNull TextView tvPhonePatient,
      @NonNull TextView tvcreatinine) {
    // Plain assignments with no checks, since bind has already rejected every null lookup before
    // calling here.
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
    this.btnBack = btnBack;
    this.btnDraw = btnDraw;
    this.btnMoreBsa = btnMoreBsa;
    this.btnNext = btnNext;
    this.calDefaultPatientAreaTv = calDefaultPatientAreaTv;
    this.calDefaultPatientLl = calDefaultPatientLl;
    this.calDefaultPatientNameRl = calDefaultPatientNameRl;
    this.calDefaultPatientPhoneRl = calDefaultPatientPhoneRl;
    this.calDefaultPatientSexRg = calDefaultPatientSexRg;
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.creditTv = creditTv;
    this.etAge = etAge;
    this.etCr = etCr;
    this.etHeight = etHeight;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etWeight = etWeight;
    this.mainToolBar = mainToolBar;
    this.mainToolBarFeedbackIv = mainToolBarFeedbackIv;
    this.mainToolBarTitle = mainToolBarTitle;
    this.moreBsaContainer = moreBsaContainer;
    this.prescriptionIntervalTv = prescriptionIntervalTv;
    this.prescriptionLastRemarkTv = prescriptionLastRemarkTv;
    this.prescriptionViewSideEffectRl = prescriptionViewSideEffectRl;
    this.resultLayout = resultLayout;
    this.rlAge = rlAge;
    this.rlCr = rlCr;
    this.rlHeight = rlHeight;
    this.rlSex = rlSex;
    this.rlWeight = rlWeight;
    this.rvPres = rvPres;
    this.sideEffectLl = sideEffectLl;
    this.tvCreatinine = tvCreatinine;
    this.tvNamePatient = tvNamePatient;
    this.tvPhonePatient = tvPhonePatient;
    this.tvcreatinine = tvcreatinine;
  }

  /**
   * Returns the top LinearLayout of the bound hierarchy. It is the same object that was given to
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and its layout_ attributes get no
   * LayoutParams from a container. The caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPatientPrescirptionUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ActivityPatientPrescirptionUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout's own root
    // rather than parent. A non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_patient_prescirption_use, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the new LinearLayout, which
      // bind must receive in order to cast it.
      parent.addView(root);
    }
    // Both inflate paths bind immediately, so a layout missing any required id fails right at
    // inflation.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only one produced by inflate.
   * findViewById searches the view itself and all of its descendants.
   */
  @NonNull
  public static ActivityPatientPrescirptionUseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its resource name is reported below.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the exception only
    // after a lookup returned null. id then still holds the value that failed, because it is
    // assigned before each search.
    missingId: {
      // Lookups run in field order. When several ids are missing, only the first in this sequence
      // is reported: with both etAge and etCr absent, the message names etAge.
      id = R.id.body_cut_layout;
      // findViewById is generic, so assigning its result to a LinearLayout casts at runtime. A
      // view of another class under this id throws a ClassCastException here instead of breaking
      // to missingId.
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

      id = R.id.bsaMoreFoldDown;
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

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDraw;
      FrameLayout btnDraw = rootView.findViewById(id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btn_more_bsa;
      TextView btnMoreBsa = rootView.findViewById(id);
      if (btnMoreBsa == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_area_tv;
      TextView calDefaultPatientAreaTv = rootView.findViewById(id);
      if (calDefaultPatientAreaTv == null) {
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

      id = R.id.cal_default_patient_phone_rl;
      RelativeLayout calDefaultPatientPhoneRl = rootView.findViewById(id);
      if (calDefaultPatientPhoneRl == null) {
        break missingId;
      }

      id = R.id.cal_default_patient_sex_rg;
      RadioGroup calDefaultPatientSexRg = rootView.findViewById(id);
      if (calDefaultPatientSexRg == null) {
        break missingId;
      }

      id = R.id.cbFemale;
      RadioButton cbFemale = rootView.findViewById(id);
      if (cbFemale == null) {
        break missingId;
      }

      id = R.id.cbMale;
      RadioButton cbMale = rootView.findViewById(id);
      if (cbMale == null) {
        break missingId;
      }

      id = R.id.credit_tv;
      TextView creditTv = rootView.findViewById(id);
      if (creditTv == null) {
        break missingId;
      }

      // The five EditText lookups from here to etWeight use the same typed assignment, so a plain
      // TextView under one of these ids fails the cast.
      id = R.id.etAge;
      EditText etAge = rootView.findViewById(id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etCr;
      EditText etCr = rootView.findViewById(id);
      if (etCr == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = rootView.findViewById(id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etName;
      AutoCompleteTextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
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

      id = R.id.prescription_view_side_effect_rl;
      RelativeLayout prescriptionViewSideEffectRl = rootView.findViewById(id);
      if (prescriptionViewSideEffectRl == null) {
        break missingId;
      }

      id = R.id.result_layout;
      RelativeLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rlAge;
      RelativeLayout rlAge = rootView.findViewById(id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rlCr;
      RelativeLayout rlCr = rootView.findViewById(id);
      if (rlCr == null) {
        break missingId;
      }

      id = R.id.rlHeight;
      RelativeLayout rlHeight = rootView.findViewById(id);
      if (rlHeight == null) {
        break missingId;
      }

      id = R.id.rlSex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rlWeight;
      RelativeLayout rlWeight = rootView.findViewById(id);
      if (rlWeight == null) {
        break missingId;
      }

      // RecyclerView comes from androidx, so the layout must declare that same class under this
      // id.
      id = R.id.rvPres;
      RecyclerView rvPres = rootView.findViewById(id);
      if (rvPres == null) {
        break missingId;
      }

      id = R.id.side_effect_ll;
      LinearLayout sideEffectLl = rootView.findViewById(id);
      if (sideEffectLl == null) {
        break missingId;
      }

      id = R.id.tvCreatinine;
      TextView tvCreatinine = rootView.findViewById(id);
      if (tvCreatinine == null) {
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

      // Looked up after tvCreatinine and independently of it, so a layout carrying only one of the
      // two casings stops here or at the earlier check.
      id = R.id.tvcreatinine;
      TextView tvcreatinine = rootView.findViewById(id);
      if (tvcreatinine == null) {
        break missingId;
      }

      // The cast of rootView is the only check that the root is a LinearLayout. A different root
      // type throws a ClassCastException even after every child was found.
      return new ActivityPatientPrescirptionUseBinding((LinearLayout) rootView, bodyCutLayout,
          bsaBodyMainIv, bsaContainer, bsaLBLegIv, bsaLFootIv, bsaLHandIv, bsaLIHandIv, bsaLSLegIv,
          bsaLUpHandIv, bsaMoreFoldDown, bsaMoreSurplusTv, bsaRBLegIv, bsaRFootIv, bsaRHandIv,
          bsaRIHandIv, bsaRSLegIv, bsaRUpHandIv, btnBack, btnDraw, btnMoreBsa, btnNext,
          calDefaultPatientAreaTv, calDefaultPatientLl, calDefaultPatientNameRl,
          calDefaultPatientPhoneRl, calDefaultPatientSexRg, cbFemale, cbMale, creditTv, etAge, etCr,
          etHeight, etName, etPhone, etWeight, mainToolBar, mainToolBarFeedbackIv, mainToolBarTitle,
          moreBsaContainer, prescriptionIntervalTv, prescriptionLastRemarkTv,
          prescriptionViewSideEffectRl, resultLayout, rlAge, rlCr, rlHeight, rlSex, rlWeight,
          rvPres, sideEffectLl, tvCreatinine, tvNamePatient, tvPhonePatient, tvcreatinine);
    }
    // getResourceName gives the package-qualified form, package:type/entry, so the message
    // identifies the failing id by name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object. The message is the fixed prefix followed by that qualified name, for
    // example the one for etPhone when only that id is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
