/*
 * Collects the fifteen views of the activity_prescription_patient layout behind typed final
 * fields: three EditText fields, five text views, two image views, two RelativeLayouts, a nested
 * LinearLayout, a button and a toolbar. inflate creates the view tree and passes its root to bind.
 * bind searches that root for each id in the order written and throws a NullPointerException
 * carrying the resource name of the first missing one. Otherwise it passes all fifteen views to
 * the private constructor in the same order. Once built, a binding never changes which views its
 * fields refer to.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView cancerTv;

  @NonNull
  public final RelativeLayout crDeleteRel;

  @NonNull
  public final TextView creatinineDeleteTv;

  /**
   * Typed EditText, so bind fails with ClassCastException if the view under creatinine_edt is a
   * different widget; the same holds for height_edt and weight_edt.
   */
  @NonNull
  public final EditText creatinineEdt;

  @NonNull
  public final LinearLayout creatinineLin;

  @NonNull
  public final EditText heightEdt;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final RelativeLayout mineInfo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button prescriptionPatientBtn;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final EditText weightEdt;

  /**
   * Arguments must arrive in exactly the order bind passes them. Several share a type, so swapping
   * two TextView or two EditText arguments would still compile and bind the wrong views to the
   * fields.
   */
  private ActivityPrescriptionPatientBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTv,
      @NonNull TextView areaTv, @NonNull ImageView avatarIv, @NonNull TextView cancerTv,
      @NonNull RelativeLayout crDeleteRel, @NonNull TextView creatinineDeleteTv,
      @NonNull EditText creatinineEdt, @NonNull LinearLayout creatinineLin,
      @NonNull EditText heightEdt, @NonNull Toolbar mainToolBar, @NonNull RelativeLayout mineInfo,
      @NonNull TextView nameTv, @NonNull Button prescriptionPatientBtn, @NonNull ImageView sexIv,
      @NonNull EditText weightEdt) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.areaTv = areaTv;
    this.avatarIv = avatarIv;
    this.cancerTv = cancerTv;
    this.crDeleteRel = crDeleteRel;
    this.creatinineDeleteTv = creatinineDeleteTv;
    this.creatinineEdt = creatinineEdt;
    this.creatinineLin = creatinineLin;
    this.heightEdt = heightEdt;
    this.mainToolBar = mainToolBar;
    this.mineInfo = mineInfo;
    this.nameTv = nameTv;
    this.prescriptionPatientBtn = prescriptionPatientBtn;
    this.sexIv = sexIv;
    this.weightEdt = weightEdt;
  }

  /**
   * Returns the root given to bind; every bound view sits among its descendants, so attaching this
   * one view shows all fifteen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards means bind always receives the
    // layout's own root, never the parent, which the LinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.activity_prescription_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionPatientBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // With fifteen lookups, the first absent id is the one reported. If both cancer_tv and
    // weight_edt were missing, only cancer_tv would be named, and the later lookups would not run
    // at all.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = rootView.findViewById(id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cancer_tv;
      TextView cancerTv = rootView.findViewById(id);
      if (cancerTv == null) {
        break missingId;
      }

      id = R.id.cr_delete_rel;
      RelativeLayout crDeleteRel = rootView.findViewById(id);
      if (crDeleteRel == null) {
        break missingId;
      }

      id = R.id.creatinine_delete_tv;
      TextView creatinineDeleteTv = rootView.findViewById(id);
      if (creatinineDeleteTv == null) {
        break missingId;
      }

      id = R.id.creatinine_edt;
      EditText creatinineEdt = rootView.findViewById(id);
      if (creatinineEdt == null) {
        break missingId;
      }

      id = R.id.creatinine_lin;
      LinearLayout creatinineLin = rootView.findViewById(id);
      if (creatinineLin == null) {
        break missingId;
      }

      id = R.id.height_edt;
      EditText heightEdt = rootView.findViewById(id);
      if (heightEdt == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.mine_info;
      RelativeLayout mineInfo = rootView.findViewById(id);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.prescription_patient_btn;
      Button prescriptionPatientBtn = rootView.findViewById(id);
      if (prescriptionPatientBtn == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = rootView.findViewById(id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.weight_edt;
      EditText weightEdt = rootView.findViewById(id);
      if (weightEdt == null) {
        break missingId;
      }

      return new ActivityPrescriptionPatientBinding((LinearLayout) rootView, ageTv, areaTv,
          avatarIv, cancerTv, crDeleteRel, creatinineDeleteTv, creatinineEdt, creatinineLin,
          heightEdt, mainToolBar, mineInfo, nameTv, prescriptionPatientBtn, sexIv, weightEdt);
    }
    // Reached only through a break. The resource name includes the package and type as well as the
    // id name, so the message shows exactly which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
