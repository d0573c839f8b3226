/*
 * Maps the activity_all_clinic layout, whose root must be a RelativeLayout, to eight typed child
 * views: two RelativeLayout rows with their TextViews, a RecyclerView, a toolbar, a LinearLayout
 * and a Button. Construction always goes through bind, which either inflate method reaches after
 * creating the tree. bind visits the ids in a fixed order and stops at the first miss, so later
 * ids are never checked once one fails.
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

public final class ActivityAllClinicBinding implements ViewBinding {
  /**
   * The root RelativeLayout; it is a separate view from clinicAreaRel and clinicMechanismRel,
   * which are children found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clinicAreaRel;

  @NonNull
  public final TextView clinicAreaTv;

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
   * Nine parameters, the root plus eight children; bind must pass them in exactly this order,
   * because several share a type and a swap would not be caught by the compiler.
   */
  private ActivityAllClinicBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAllClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; with true it would
    // return the parent, and bind would search the wrong view for its cast.
    View root = inflater.inflate(R.layout.activity_all_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllClinicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // findViewById also searches descendants, so these views may sit at any depth under the
      // root, not only directly beneath it.
      id = R.id.clinic_area_rel;
      RelativeLayout clinicAreaRel = rootView.findViewById(R.id.clinic_area_rel);
      if (clinicAreaRel == null) {
        break missingId;
      }

      id = R.id.clinic_area_tv;
      TextView clinicAreaTv = rootView.findViewById(R.id.clinic_area_tv);
      if (clinicAreaTv == null) {
        break missingId;
      }

      id = R.id.clinic_lv;
      RecyclerView clinicLv = rootView.findViewById(R.id.clinic_lv);
      if (clinicLv == null) {
        break missingId;
      }

      id = R.id.clinic_mechanism_rel;
      RelativeLayout clinicMechanismRel = rootView.findViewById(R.id.clinic_mechanism_rel);
      if (clinicMechanismRel == null) {
        break missingId;
      }

      id = R.id.clinic_mechanism_tv;
      TextView clinicMechanismTv = rootView.findViewById(R.id.clinic_mechanism_tv);
      if (clinicMechanismTv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.patient_clinic_ll;
      LinearLayout patientClinicLl = rootView.findViewById(R.id.patient_clinic_ll);
      if (patientClinicLl == null) {
        break missingId;
      }

      id = R.id.prescription_clinic_car_btn;
      Button prescriptionClinicCarBtn = rootView.findViewById(R.id.prescription_clinic_car_btn);
      if (prescriptionClinicCarBtn == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityAllClinicBinding((RelativeLayout) rootView, clinicAreaRel, clinicAreaTv,
          clinicLv, clinicMechanismRel, clinicMechanismTv, mainToolBar, patientClinicLl,
          prescriptionClinicCarBtn);
    }
    // For example, if the first six views exist but patient_clinic_ll does not, id is
    // R.id.patient_clinic_ll, the message names it, and prescription_clinic_car_btn is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
