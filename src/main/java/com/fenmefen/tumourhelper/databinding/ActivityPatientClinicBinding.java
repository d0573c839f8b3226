/*
 * Binds the activity_patient_clinic layout. inflate creates the tree without attaching and passes
 * its root to bind, which finds each required view by id. bind builds the binding only when all
 * are present; otherwise it throws NullPointerException naming the first absent id. The root must
 * be a RelativeLayout, since bind casts it to that class.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPatientClinicBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it holds the same object bind received, so getRoot
   * gives back the view the caller bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clinicAreaRel;

  @NonNull
  public final TextView clinicAreaTv;

  /**
   * Despite its name, this is typed as a RecyclerView, so the element at clinic_lv must be a
   * RecyclerView or subclass or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView clinicLv;

  @NonNull
  public final RelativeLayout clinicMechanismRel;

  @NonNull
  public final TextView clinicMechanismTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final LinearLayout patientClinicLl;

  @NonNull
  public final Button prescriptionClinicCarBtn;

  /**
   * Reached only through bind after every lookup succeeded, so none of the stored views is null.
   */
  private ActivityPatientClinicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clinicAreaRel, @NonNull TextView clinicAreaTv,
      @NonNull RecyclerView clinicLv, @NonNull RelativeLayout clinicMechanismRel,
      @NonNull TextView clinicMechanismTv, @NonNull Toolbar mainToolBar,
      @NonNull LinearLayout patientClinicLl, @NonNull Button prescriptionClinicCarBtn) {
    this.rootView = rootView;
    this.clinicAreaRel = clinicAreaRel;
    this.clinicAreaTv = clinicAreaTv;
    this.clinicLv = clinicLv;
    this.clinicMechanismRel = clinicMechanismRel;
    this.clinicMechanismTv = clinicMechanismTv;
    this.mainToolBar = mainToolBar;
    this.patientClinicLl = patientClinicLl;
    this.prescriptionClinicCarBtn = prescriptionClinicCarBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is only used for the root's layout parameters. Attaching is left to addView
    // so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_patient_clinic, parent, false);
    // With attachToParent true, a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientClinicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Checks run in field order: if clinic_area_rel and clinic_lv were both absent, the message
      // names clinic_area_rel, the first one tried.
      id = R.id.clinic_area_rel;
      RelativeLayout clinicAreaRel = rootView.findViewById(id);
      if (clinicAreaRel == null) {
        break missingId;
      }

      id = R.id.clinic_area_tv;
      TextView clinicAreaTv = rootView.findViewById(id);
      if (clinicAreaTv == null) {
        break missingId;
      }

      id = R.id.clinic_lv;
      RecyclerView clinicLv = rootView.findViewById(id);
      if (clinicLv == null) {
        break missingId;
      }

      id = R.id.clinic_mechanism_rel;
      RelativeLayout clinicMechanismRel = rootView.findViewById(id);
      if (clinicMechanismRel == null) {
        break missingId;
      }

      id = R.id.clinic_mechanism_tv;
      TextView clinicMechanismTv = rootView.findViewById(id);
      if (clinicMechanismTv == null) {
        break missingId;
      }

      // Same toolbar id and class as the other activity bindings here.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.patient_clinic_ll;
      LinearLayout patientClinicLl = rootView.findViewById(id);
      if (patientClinicLl == null) {
        break missingId;
      }

      id = R.id.prescription_clinic_car_btn;
      Button prescriptionClinicCarBtn = rootView.findViewById(id);
      if (prescriptionClinicCarBtn == null) {
        break missingId;
      }

      // All eight views were found, so the binding is complete. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityPatientClinicBinding((RelativeLayout) rootView, clinicAreaRel,
          clinicAreaTv, clinicLv, clinicMechanismRel, clinicMechanismTv, mainToolBar,
          patientClinicLl, prescriptionClinicCarBtn);
    }
    // For example, the name is "com.fenmefen.tumourhelper:id/clinic_lv" when the list view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
