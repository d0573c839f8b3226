/*
 * Binds the activity_creatinine layout, with a LinearLayout root, to a toolbar, six EditText
 * fields, a RadioGroup and two RadioButtons. The two inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and then call bind. bind checks all ten ids
 * one by one and constructs the binding only after every lookup has succeeded. Callers then read
 * input straight from the public final fields, which stay fixed for the binding's lifetime.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityCreatinineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText creatinineAgeEdt;

  @NonNull
  public final EditText creatinineAucEdt;

  @NonNull
  public final EditText creatinineDeleteEdt;

  @NonNull
  public final EditText creatinineEdt;

  @NonNull
  public final RadioButton creatinineFemaleBtn;

  @NonNull
  public final EditText creatinineKapaEdt;

  @NonNull
  public final RadioButton creatinineMaleBtn;

  @NonNull
  public final RadioGroup creatinineSexBtn;

  @NonNull
  public final EditText creatinineWeightEdt;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Private, so every instance comes from bind, and each of the ten view fields has passed a null
   * check there.
   */
  private ActivityCreatinineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText creatinineAgeEdt, @NonNull EditText creatinineAucEdt,
      @NonNull EditText creatinineDeleteEdt, @NonNull EditText creatinineEdt,
      @NonNull RadioButton creatinineFemaleBtn, @NonNull EditText creatinineKapaEdt,
      @NonNull RadioButton creatinineMaleBtn, @NonNull RadioGroup creatinineSexBtn,
      @NonNull EditText creatinineWeightEdt, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.creatinineAgeEdt = creatinineAgeEdt;
    this.creatinineAucEdt = creatinineAucEdt;
    this.creatinineDeleteEdt = creatinineDeleteEdt;
    this.creatinineEdt = creatinineEdt;
    this.creatinineFemaleBtn = creatinineFemaleBtn;
    this.creatinineKapaEdt = creatinineKapaEdt;
    this.creatinineMaleBtn = creatinineMaleBtn;
    this.creatinineSexBtn = creatinineSexBtn;
    this.creatinineWeightEdt = creatinineWeightEdt;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatinineBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root gets no layout parameters from a
    // parent and is left detached for the caller to attach, e.g. with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatinineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_creatinine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatinineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The ten lookups run in the same order as the constructor's parameters, and the first null
    // stops the search. A layout missing several views reports only the earliest, e.g.
    // creatinine_delete_edt before main_toolBar.
    missingId: {
      id = R.id.creatinine_age_edt;
      EditText creatinineAgeEdt = rootView.findViewById(id);
      if (creatinineAgeEdt == null) {
        break missingId;
      }

      id = R.id.creatinine_auc_edt;
      EditText creatinineAucEdt = rootView.findViewById(id);
      if (creatinineAucEdt == null) {
        break missingId;
      }

      id = R.id.creatinine_delete_edt;
      EditText creatinineDeleteEdt = rootView.findViewById(id);
      if (creatinineDeleteEdt == null) {
        break missingId;
      }

      id = R.id.creatinine_edt;
      EditText creatinineEdt = rootView.findViewById(id);
      if (creatinineEdt == null) {
        break missingId;
      }

      id = R.id.creatinine_female_btn;
      RadioButton creatinineFemaleBtn = rootView.findViewById(id);
      if (creatinineFemaleBtn == null) {
        break missingId;
      }

      id = R.id.creatinine_kapa_edt;
      EditText creatinineKapaEdt = rootView.findViewById(id);
      if (creatinineKapaEdt == null) {
        break missingId;
      }

      id = R.id.creatinine_male_btn;
      RadioButton creatinineMaleBtn = rootView.findViewById(id);
      if (creatinineMaleBtn == null) {
        break missingId;
      }

      // The RadioGroup and its two RadioButtons are bound as separate fields; nothing here checks
      // that the buttons sit inside that group.
      id = R.id.creatinine_sex_btn;
      RadioGroup creatinineSexBtn = rootView.findViewById(id);
      if (creatinineSexBtn == null) {
        break missingId;
      }

      id = R.id.creatinine_weight_edt;
      EditText creatinineWeightEdt = rootView.findViewById(id);
      if (creatinineWeightEdt == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // Reaching here means all ten views were found. The root is cast to LinearLayout, which
      // throws ClassCastException if the layout's root is another type.
      return new ActivityCreatinineBinding((LinearLayout) rootView, creatinineAgeEdt,
          creatinineAucEdt, creatinineDeleteEdt, creatinineEdt, creatinineFemaleBtn,
          creatinineKapaEdt, creatinineMaleBtn, creatinineSexBtn, creatinineWeightEdt, mainToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
