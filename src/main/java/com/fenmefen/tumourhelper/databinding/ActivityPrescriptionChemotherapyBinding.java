/*
 * Binds the activity_prescription_chemotherapy layout to thirteen views under a LinearLayout root:
 * a toolbar, three RelativeLayout rows, a ScrollListView, a patient avatar, six text views and a
 * save button. inflate builds the tree and hands it to bind, which fetches every view by id in a
 * set order. bind returns a binding only when all thirteen are present, so code using the fields
 * never needs a null check. On the first missing view, bind throws a NullPointerException carrying
 * that view's resource name, and no binding object is created.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public final class ActivityPrescriptionChemotherapyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * nextTime and thisTime are TextViews, each paired with its own RelativeLayout field
   * (nextTimeRel, thisTimeRel) that is looked up separately.
   */
  @NonNull
  public final TextView nextTime;

  @NonNull
  public final RelativeLayout nextTimeRel;

  @NonNull
  public final RelativeLayout patientRel;

  @NonNull
  public final ScrollListView prescriptionEventLv;

  @NonNull
  public final ImageView prescriptionPatientAvatar;

  @NonNull
  public final TextView prescriptionPatientNameTv;

  @NonNull
  public final Button prescriptionSaveBtn;

  @NonNull
  public final TextView prescriptionSelectPatientTv;

  @NonNull
  public final TextView thisTime;

  @NonNull
  public final RelativeLayout thisTimeRel;

  /**
   * Bound from R.id.tv3 and, below, R.id.tv5 as TextViews; a view of another type under these ids
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv5;

  private ActivityPrescriptionChemotherapyBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView nextTime,
      @NonNull RelativeLayout nextTimeRel, @NonNull RelativeLayout patientRel,
      @NonNull ScrollListView prescriptionEventLv, @NonNull ImageView prescriptionPatientAvatar,
      @NonNull TextView prescriptionPatientNameTv, @NonNull Button prescriptionSaveBtn,
      @NonNull TextView prescriptionSelectPatientTv, @NonNull TextView thisTime,
      @NonNull RelativeLayout thisTimeRel, @NonNull TextView tv3, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.nextTime = nextTime;
    this.nextTimeRel = nextTimeRel;
    this.patientRel = patientRel;
    this.prescriptionEventLv = prescriptionEventLv;
    this.prescriptionPatientAvatar = prescriptionPatientAvatar;
    this.prescriptionPatientNameTv = prescriptionPatientNameTv;
    this.prescriptionSaveBtn = prescriptionSaveBtn;
    this.prescriptionSelectPatientTv = prescriptionSelectPatientTv;
    this.thisTime = thisTime;
    this.thisTimeRel = thisTimeRel;
    this.tv3 = tv3;
    this.tv5 = tv5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionChemotherapyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionChemotherapyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true, parent must be
    // non-null or the addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_prescription_chemotherapy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionChemotherapyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // With thirteen lookups the order matters for diagnosis: if main_toolBar is present but
    // next_time and tv5 are missing, the exception names next_time.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.next_time;
      TextView nextTime = rootView.findViewById(id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.next_time_rel;
      RelativeLayout nextTimeRel = rootView.findViewById(id);
      if (nextTimeRel == null) {
        break missingId;
      }

      id = R.id.patient_rel;
      RelativeLayout patientRel = rootView.findViewById(id);
      if (patientRel == null) {
        break missingId;
      }

      id = R.id.prescription_event_lv;
      // The ScrollListView type comes from the app's widget package; the cast from findViewById
      // fails with ClassCastException if the layout holds a different view type under this id.
      ScrollListView prescriptionEventLv = rootView.findViewById(id);
      if (prescriptionEventLv == null) {
        break missingId;
      }

      id = R.id.prescription_patient_avatar;
      ImageView prescriptionPatientAvatar = rootView.findViewById(id);
      if (prescriptionPatientAvatar == null) {
        break missingId;
      }

      id = R.id.prescription_patient_name_tv;
      TextView prescriptionPatientNameTv = rootView.findViewById(id);
      if (prescriptionPatientNameTv == null) {
        break missingId;
      }

      id = R.id.prescription_save_btn;
      Button prescriptionSaveBtn = rootView.findViewById(id);
      if (prescriptionSaveBtn == null) {
        break missingId;
      }

      id = R.id.prescription_select_patient_tv;
      TextView prescriptionSelectPatientTv = rootView.findViewById(id);
      if (prescriptionSelectPatientTv == null) {
        break missingId;
      }

      id = R.id.this_time;
      TextView thisTime = rootView.findViewById(id);
      if (thisTime == null) {
        break missingId;
      }

      id = R.id.this_time_rel;
      RelativeLayout thisTimeRel = rootView.findViewById(id);
      if (thisTimeRel == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor call below means all thirteen views were
      // found.
      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout for this cast to succeed.
      return new ActivityPrescriptionChemotherapyBinding((LinearLayout) rootView, mainToolBar,
          nextTime, nextTimeRel, patientRel, prescriptionEventLv, prescriptionPatientAvatar,
          prescriptionPatientNameTv, prescriptionSaveBtn, prescriptionSelectPatientTv, thisTime,
          thisTimeRel, tv3, tv5);
    }
    // id here is whichever lookup broke the block, never a found view, since success returns
    // before this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
