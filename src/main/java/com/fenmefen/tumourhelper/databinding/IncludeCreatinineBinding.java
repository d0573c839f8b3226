/*
 * Holds direct references to the views of the include_creatinine layout: a LinearLayout root with
 * four EditTexts, two RadioButtons, a RadioGroup and several TextViews. Callers either go through
 * inflate, which passes the new root to bind, or hand an already inflated root to bind. bind
 * searches the tree once per id. Afterwards callers read the public final fields instead of
 * calling findViewById again.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class IncludeCreatinineBinding implements ViewBinding {
  /**
   * The root given to bind. getRoot returns it so callers can add the whole layout to a screen or
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText creatinineAgeEdt;

  @NonNull
  public final EditText creatinineBloodEdt;

  @NonNull
  public final RadioButton creatinineFemaleBtn;

  @NonNull
  public final RadioGroup creatinineGroup;

  @NonNull
  public final EditText creatinineHeightEdt;

  @NonNull
  public final RadioButton creatinineMaleBtn;

  @NonNull
  public final TextView creatinineTv;

  @NonNull
  public final EditText creatinineWeightEdt;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so this
   * field can never be reported missing.
   */
  @NonNull
  public final LinearLayout includeCreatinine;

  @NonNull
  public final TextView surfaceAreaCreTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private IncludeCreatinineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText creatinineAgeEdt, @NonNull EditText creatinineBloodEdt,
      @NonNull RadioButton creatinineFemaleBtn, @NonNull RadioGroup creatinineGroup,
      @NonNull EditText creatinineHeightEdt, @NonNull RadioButton creatinineMaleBtn,
      @NonNull TextView creatinineTv, @NonNull EditText creatinineWeightEdt,
      @NonNull LinearLayout includeCreatinine, @NonNull TextView surfaceAreaCreTv,
      @NonNull TextView tv, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.creatinineAgeEdt = creatinineAgeEdt;
    this.creatinineBloodEdt = creatinineBloodEdt;
    this.creatinineFemaleBtn = creatinineFemaleBtn;
    this.creatinineGroup = creatinineGroup;
    this.creatinineHeightEdt = creatinineHeightEdt;
    this.creatinineMaleBtn = creatinineMaleBtn;
    this.creatinineTv = creatinineTv;
    this.creatinineWeightEdt = creatinineWeightEdt;
    this.includeCreatinine = includeCreatinine;
    this.surfaceAreaCreTv = surfaceAreaCreTv;
    this.tv = tv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCreatinineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCreatinineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // needs. parent is still passed so the root's layout attributes resolve against it. Attaching
    // happens below instead, and parent must be non-null only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_creatinine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCreatinineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so only one missing view is
    // named per call. For example, if creatinine_age_edt is found but creatinine_blood_edt is not,
    // id still holds R.id.creatinine_blood_edt at the break, and the exception names that
    // resource.
    missingId: {
      id = R.id.creatinine_age_edt;
      EditText creatinineAgeEdt = rootView.findViewById(id);
      if (creatinineAgeEdt == null) {
        break missingId;
      }

      id = R.id.creatinine_blood_edt;
      EditText creatinineBloodEdt = rootView.findViewById(id);
      if (creatinineBloodEdt == null) {
        break missingId;
      }

      id = R.id.creatinine_female_btn;
      RadioButton creatinineFemaleBtn = rootView.findViewById(id);
      if (creatinineFemaleBtn == null) {
        break missingId;
      }

      id = R.id.creatinine_group;
      RadioGroup creatinineGroup = rootView.findViewById(id);
      if (creatinineGroup == null) {
        break missingId;
      }

      id = R.id.creatinine_height_edt;
      EditText creatinineHeightEdt = rootView.findViewById(id);
      if (creatinineHeightEdt == null) {
        break missingId;
      }

      id = R.id.creatinine_male_btn;
      RadioButton creatinineMaleBtn = rootView.findViewById(id);
      if (creatinineMaleBtn == null) {
        break missingId;
      }

      id = R.id.creatinine_tv;
      TextView creatinineTv = rootView.findViewById(id);
      if (creatinineTv == null) {
        break missingId;
      }

      id = R.id.creatinine_weight_edt;
      EditText creatinineWeightEdt = rootView.findViewById(id);
      if (creatinineWeightEdt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after the eight
      // lookups above have succeeded.
      LinearLayout includeCreatinine = (LinearLayout) rootView;

      id = R.id.surface_area_cre_tv;
      TextView surfaceAreaCreTv = rootView.findViewById(id);
      if (surfaceAreaCreTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new IncludeCreatinineBinding((LinearLayout) rootView, creatinineAgeEdt,
          creatinineBloodEdt, creatinineFemaleBtn, creatinineGroup, creatinineHeightEdt,
          creatinineMaleBtn, creatinineTv, creatinineWeightEdt, includeCreatinine, surfaceAreaCreTv,
          tv, tv1);
    }
    // Reached only by a break. getResourceName turns the integer id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
