/*
 * Wraps the patient-posting screen layout, rooted in a LinearLayout, and exposes typed references
 * to twelve views: a toolbar, a button, two image views, five text views and three relative
 * layouts. Both inflate overloads inflate the layout and then delegate to bind. bind must find
 * every one of the twelve views by ID before the private constructor runs, and a single missing
 * view aborts the whole binding with an exception.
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

public final class ActivityPatientPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cancerSelectRel;

  @NonNull
  public final TextView cancerSelectTv;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final RelativeLayout mineInfo;

  @NonNull
  public final TextView patientAgeTv;

  @NonNull
  public final ImageView patientAvatarIv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final Button patientPostBtn;

  @NonNull
  public final ImageView patientSexIv;

  @NonNull
  public final TextView stageCategoryTv;

  @NonNull
  public final TextView stageSelectTv;

  @NonNull
  public final RelativeLayout timeSelectRel;

  private ActivityPatientPostBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cancerSelectRel, @NonNull TextView cancerSelectTv,
      @NonNull Toolbar mainToolBar, @NonNull RelativeLayout mineInfo,
      @NonNull TextView patientAgeTv, @NonNull ImageView patientAvatarIv,
      @NonNull TextView patientNameTv, @NonNull Button patientPostBtn,
      @NonNull ImageView patientSexIv, @NonNull TextView stageCategoryTv,
      @NonNull TextView stageSelectTv, @NonNull RelativeLayout timeSelectRel) {
    this.rootView = rootView;
    this.cancerSelectRel = cancerSelectRel;
    this.cancerSelectTv = cancerSelectTv;
    this.mainToolBar = mainToolBar;
    this.mineInfo = mineInfo;
    this.patientAgeTv = patientAgeTv;
    this.patientAvatarIv = patientAvatarIv;
    this.patientNameTv = patientNameTv;
    this.patientPostBtn = patientPostBtn;
    this.patientSexIv = patientSexIv;
    this.stageCategoryTv = stageCategoryTv;
    this.stageSelectTv = stageSelectTv;
    this.timeSelectRel = timeSelectRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's layout parameters are not resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while the false argument keeps the inflater from
    // attaching. Attaching is left to the explicit check below.
    View root = inflater.inflate(R.layout.activity_patient_post, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientPostBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookups run from cancer_select_rel to time_select_rel in a fixed order. For example, if
    // mine_info and stage_select_tv are both absent, the first three lookups succeed and mine_info
    // fails. The break then skips the rest, so only mine_info is reported.
    missingId: {
      id = R.id.cancer_select_rel;
      RelativeLayout cancerSelectRel = rootView.findViewById(id);
      if (cancerSelectRel == null) {
        break missingId;
      }

      id = R.id.cancer_select_tv;
      TextView cancerSelectTv = rootView.findViewById(id);
      if (cancerSelectTv == null) {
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

      id = R.id.patient_age_tv;
      TextView patientAgeTv = rootView.findViewById(id);
      if (patientAgeTv == null) {
        break missingId;
      }

      id = R.id.patient_avatar_iv;
      ImageView patientAvatarIv = rootView.findViewById(id);
      if (patientAvatarIv == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameTv = rootView.findViewById(id);
      if (patientNameTv == null) {
        break missingId;
      }

      id = R.id.patient_post_btn;
      Button patientPostBtn = rootView.findViewById(id);
      if (patientPostBtn == null) {
        break missingId;
      }

      id = R.id.patient_sex_iv;
      ImageView patientSexIv = rootView.findViewById(id);
      if (patientSexIv == null) {
        break missingId;
      }

      id = R.id.stage_category_tv;
      TextView stageCategoryTv = rootView.findViewById(id);
      if (stageCategoryTv == null) {
        break missingId;
      }

      id = R.id.stage_select_tv;
      TextView stageSelectTv = rootView.findViewById(id);
      if (stageSelectTv == null) {
        break missingId;
      }

      id = R.id.time_select_rel;
      RelativeLayout timeSelectRel = rootView.findViewById(id);
      if (timeSelectRel == null) {
        break missingId;
      }

      // All twelve locals are non-null here, because every failed lookup breaks out of the block
      // before this point. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityPatientPostBinding((LinearLayout) rootView, cancerSelectRel,
          cancerSelectTv, mainToolBar, mineInfo, patientAgeTv, patientAvatarIv, patientNameTv,
          patientPostBtn, patientSexIv, stageCategoryTv, stageSelectTv, timeSelectRel);
    }
    // id was reassigned before each lookup, so it names exactly the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
