/*
 * Binds the auc layout, a LinearLayout root with nineteen required children: four EditText inputs,
 * twelve TextViews, two RelativeLayouts and a Toolbar. inflate builds the tree and always ends in
 * bind, which resolves every child in a fixed order and either returns a binding holding all of
 * them or throws on the first one it cannot find. Callers then read the public final fields
 * directly, and none of them is null once a binding exists.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityAucBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, so callers can use LinearLayout methods on
   * the root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText aucAgeEt;

  @NonNull
  public final TextView aucAgeTv;

  @NonNull
  public final EditText aucEt;

  @NonNull
  public final TextView aucFemaleTv;

  @NonNull
  public final TextView aucKgTv;

  @NonNull
  public final TextView aucMaleTv;

  @NonNull
  public final TextView aucResTv;

  @NonNull
  public final EditText aucUlEt;

  @NonNull
  public final TextView aucUlTv;

  @NonNull
  public final EditText aucWeightEt;

  @NonNull
  public final TextView creatineMlTv;

  @NonNull
  public final RelativeLayout creatineResRl;

  @NonNull
  public final TextView creatineResTv;

  @NonNull
  public final TextView creatineTv;

  @NonNull
  public final TextView kapaMgTv;

  @NonNull
  public final RelativeLayout kapaResRl;

  @NonNull
  public final TextView kapaResTv;

  @NonNull
  public final TextView kapaTv;

  @NonNull
  public final Toolbar mainToolBar;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * argument was found as a non-null view of the declared type.
   */
  private ActivityAucBinding(@NonNull LinearLayout rootView, @NonNull EditText aucAgeEt,
      @NonNull TextView aucAgeTv, @NonNull EditText aucEt, @NonNull TextView aucFemaleTv,
      @NonNull TextView aucKgTv, @NonNull TextView aucMaleTv, @NonNull TextView aucResTv,
      @NonNull EditText aucUlEt, @NonNull TextView aucUlTv, @NonNull EditText aucWeightEt,
      @NonNull TextView creatineMlTv, @NonNull RelativeLayout creatineResRl,
      @NonNull TextView creatineResTv, @NonNull TextView creatineTv, @NonNull TextView kapaMgTv,
      @NonNull RelativeLayout kapaResRl, @NonNull TextView kapaResTv, @NonNull TextView kapaTv,
      @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.aucAgeEt = aucAgeEt;
    this.aucAgeTv = aucAgeTv;
    this.aucEt = aucEt;
    this.aucFemaleTv = aucFemaleTv;
    this.aucKgTv = aucKgTv;
    this.aucMaleTv = aucMaleTv;
    this.aucResTv = aucResTv;
    this.aucUlEt = aucUlEt;
    this.aucUlTv = aucUlTv;
    this.aucWeightEt = aucWeightEt;
    this.creatineMlTv = creatineMlTv;
    this.creatineResRl = creatineResRl;
    this.creatineResTv = creatineResTv;
    this.creatineTv = creatineTv;
    this.kapaMgTv = kapaMgTv;
    this.kapaResRl = kapaResRl;
    this.kapaResTv = kapaResTv;
    this.kapaTv = kapaTv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the LinearLayout itself rather than the
    // parent; addView then attaches it when asked, and a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_auc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAucBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and id is overwritten before each one,
      // so a break leaves it at the first missing view; for example, if auc_ul_et and kapa_tv are
      // both absent, id stops at auc_ul_et and only that name is reported.
      id = R.id.auc_age_et;
      // findViewById is generic, so assigning its result to EditText inserts a cast: a view with
      // this ID but another class throws ClassCastException instead of breaking out of the block.
      EditText aucAgeEt = rootView.findViewById(id);
      if (aucAgeEt == null) {
        break missingId;
      }

      id = R.id.auc_age_tv;
      TextView aucAgeTv = rootView.findViewById(id);
      if (aucAgeTv == null) {
        break missingId;
      }

      id = R.id.auc_et;
      EditText aucEt = rootView.findViewById(id);
      if (aucEt == null) {
        break missingId;
      }

      id = R.id.auc_female_tv;
      TextView aucFemaleTv = rootView.findViewById(id);
      if (aucFemaleTv == null) {
        break missingId;
      }

      id = R.id.auc_kg_tv;
      TextView aucKgTv = rootView.findViewById(id);
      if (aucKgTv == null) {
        break missingId;
      }

      id = R.id.auc_male_tv;
      TextView aucMaleTv = rootView.findViewById(id);
      if (aucMaleTv == null) {
        break missingId;
      }

      id = R.id.auc_res_tv;
      TextView aucResTv = rootView.findViewById(id);
      if (aucResTv == null) {
        break missingId;
      }

      id = R.id.auc_ul_et;
      EditText aucUlEt = rootView.findViewById(id);
      if (aucUlEt == null) {
        break missingId;
      }

      id = R.id.auc_ul_tv;
      TextView aucUlTv = rootView.findViewById(id);
      if (aucUlTv == null) {
        break missingId;
      }

      id = R.id.auc_weight_et;
      EditText aucWeightEt = rootView.findViewById(id);
      if (aucWeightEt == null) {
        break missingId;
      }

      id = R.id.creatine_ml_tv;
      TextView creatineMlTv = rootView.findViewById(id);
      if (creatineMlTv == null) {
        break missingId;
      }

      id = R.id.creatine_res_rl;
      RelativeLayout creatineResRl = rootView.findViewById(id);
      if (creatineResRl == null) {
        break missingId;
      }

      id = R.id.creatine_res_tv;
      TextView creatineResTv = rootView.findViewById(id);
      if (creatineResTv == null) {
        break missingId;
      }

      id = R.id.creatine_tv;
      TextView creatineTv = rootView.findViewById(id);
      if (creatineTv == null) {
        break missingId;
      }

      id = R.id.kapa_mg_tv;
      TextView kapaMgTv = rootView.findViewById(id);
      if (kapaMgTv == null) {
        break missingId;
      }

      id = R.id.kapa_res_rl;
      RelativeLayout kapaResRl = rootView.findViewById(id);
      if (kapaResRl == null) {
        break missingId;
      }

      id = R.id.kapa_res_tv;
      TextView kapaResTv = rootView.findViewById(id);
      if (kapaResTv == null) {
        break missingId;
      }

      id = R.id.kapa_tv;
      TextView kapaTv = rootView.findViewById(id);
      if (kapaTv == null) {
        break missingId;
      }

      // The toolbar is looked up last, so a layout lacking only the toolbar still runs all
      // eighteen earlier lookups before failing.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout is the one check outside the labeled block's null
      // tests and throws ClassCastException on any other root type.
      return new ActivityAucBinding((LinearLayout) rootView, aucAgeEt, aucAgeTv, aucEt, aucFemaleTv,
          aucKgTv, aucMaleTv, aucResTv, aucUlEt, aucUlTv, aucWeightEt, creatineMlTv, creatineResRl,
          creatineResTv, creatineTv, kapaMgTv, kapaResRl, kapaResTv, kapaTv, mainToolBar);
    }
    // Only reached through a break; getResourceName turns the saved int ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
