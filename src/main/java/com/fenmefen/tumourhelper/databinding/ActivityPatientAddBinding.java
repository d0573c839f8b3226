/*
 * Wraps the activity_patient_add form layout and exposes its text inputs, sex radio controls,
 * submit button and toolbar as typed, non-null fields. The two inflate methods inflate the layout
 * and delegate to bind, and bind can also be called on a root that was inflated elsewhere. bind
 * resolves each required child in turn and throws a NullPointerException naming the first id it
 * cannot find. As a result, every field of a constructed instance refers to a real view inside the
 * tree returned by getRoot.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPatientAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPromote;

  /**
   * The two radio buttons and sexGroup are bound as independent fields. Nothing here links them,
   * so whether the buttons sit inside the group, and so exclude each other, depends on the layout.
   */
  @NonNull
  public final RadioButton loginMessageFemaleBtn;

  @NonNull
  public final RadioButton loginMessageMaleBtn;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final EditText patientAgeEt;

  /**
   * Declared as a TextView, unlike the EditText inputs around it, so callers get only TextView
   * methods through this field.
   */
  @NonNull
  public final TextView patientCancerTv;

  @NonNull
  public final EditText patientCrEdit;

  @NonNull
  public final EditText patientFamilyPhoneEdt;

  @NonNull
  public final EditText patientHeightEdt;

  @NonNull
  public final EditText patientNameEdt;

  @NonNull
  public final EditText patientPhoneEdt;

  @NonNull
  public final Button patientPostBtn;

  @NonNull
  public final EditText patientWeightEt;

  /**
   * Typed as a plain View, so any widget carrying R.id.point satisfies the lookup, and callers
   * need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View point;

  @NonNull
  public final RadioGroup sexGroup;

  private ActivityPatientAddBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPromote, @NonNull RadioButton loginMessageFemaleBtn,
      @NonNull RadioButton loginMessageMaleBtn, @NonNull Toolbar mainToolBar,
      @NonNull EditText patientAgeEt, @NonNull TextView patientCancerTv,
      @NonNull EditText patientCrEdit, @NonNull EditText patientFamilyPhoneEdt,
      @NonNull EditText patientHeightEdt, @NonNull EditText patientNameEdt,
      @NonNull EditText patientPhoneEdt, @NonNull Button patientPostBtn,
      @NonNull EditText patientWeightEt, @NonNull View point, @NonNull RadioGroup sexGroup) {
    this.rootView = rootView;
    this.clPromote = clPromote;
    this.loginMessageFemaleBtn = loginMessageFemaleBtn;
    this.loginMessageMaleBtn = loginMessageMaleBtn;
    this.mainToolBar = mainToolBar;
    this.patientAgeEt = patientAgeEt;
    this.patientCancerTv = patientCancerTv;
    this.patientCrEdit = patientCrEdit;
    this.patientFamilyPhoneEdt = patientFamilyPhoneEdt;
    this.patientHeightEdt = patientHeightEdt;
    this.patientNameEdt = patientNameEdt;
    this.patientPhoneEdt = patientPhoneEdt;
    this.patientPostBtn = patientPostBtn;
    this.patientWeightEt = patientWeightEt;
    this.point = point;
    this.sexGroup = sexGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so that attaching happens exactly
    // once, below. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_patient_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientAddBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path with id still holding the
    // id that failed. Lookups follow the alphabetical order of the id names, so with both
    // clPromote and sex_group missing, the message names clPromote.
    missingId: {
      id = R.id.clPromote;
      ConstraintLayout clPromote = rootView.findViewById(id);
      if (clPromote == null) {
        break missingId;
      }

      id = R.id.login_message_female_btn;
      RadioButton loginMessageFemaleBtn = rootView.findViewById(id);
      if (loginMessageFemaleBtn == null) {
        break missingId;
      }

      id = R.id.login_message_male_btn;
      RadioButton loginMessageMaleBtn = rootView.findViewById(id);
      if (loginMessageMaleBtn == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.patient_age_et;
      EditText patientAgeEt = rootView.findViewById(id);
      if (patientAgeEt == null) {
        break missingId;
      }

      id = R.id.patient_cancer_tv;
      TextView patientCancerTv = rootView.findViewById(id);
      if (patientCancerTv == null) {
        break missingId;
      }

      id = R.id.patient_cr_edit;
      EditText patientCrEdit = rootView.findViewById(id);
      if (patientCrEdit == null) {
        break missingId;
      }

      id = R.id.patient_family_phone_edt;
      EditText patientFamilyPhoneEdt = rootView.findViewById(id);
      if (patientFamilyPhoneEdt == null) {
        break missingId;
      }

      id = R.id.patient_height_edt;
      EditText patientHeightEdt = rootView.findViewById(id);
      if (patientHeightEdt == null) {
        break missingId;
      }

      id = R.id.patient_name_edt;
      EditText patientNameEdt = rootView.findViewById(id);
      if (patientNameEdt == null) {
        break missingId;
      }

      id = R.id.patient_phone_edt;
      EditText patientPhoneEdt = rootView.findViewById(id);
      if (patientPhoneEdt == null) {
        break missingId;
      }

      id = R.id.patient_post_btn;
      Button patientPostBtn = rootView.findViewById(id);
      if (patientPostBtn == null) {
        break missingId;
      }

      id = R.id.patient_weight_et;
      EditText patientWeightEt = rootView.findViewById(id);
      if (patientWeightEt == null) {
        break missingId;
      }

      id = R.id.point;
      // Because the target type is View, no lookup here can fail on type; only a null result
      // triggers the break.
      View point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.sex_group;
      RadioGroup sexGroup = rootView.findViewById(id);
      if (sexGroup == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityPatientAddBinding((LinearLayout) rootView, clPromote, loginMessageFemaleBtn,
          loginMessageMaleBtn, mainToolBar, patientAgeEt, patientCancerTv, patientCrEdit,
          patientFamilyPhoneEdt, patientHeightEdt, patientNameEdt, patientPhoneEdt, patientPostBtn,
          patientWeightEt, point, sexGroup);
    }
    // getResourceName yields the full package:type/entry form, so a missing weight field produces
    // a message ending in id/patient_weight_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
