/*
 * Wraps the fragment_asco5 layout and keeps typed references to fifteen of its child views. These
 * are nine asco-prefixed views, two of them EditTexts, plus the five index TextViews and a save
 * Button. Both inflate overloads build the tree and pass it to bind, which resolves every child
 * before the private constructor runs, so all fields of a built binding are non-null. The
 * references are final and set once, and getRoot returns the LinearLayout at the top.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentAsco5Binding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ascoClinicalBenefitDetailTv;

  @NonNull
  public final TextView ascoClinicalBenefitTv;

  @NonNull
  public final TextView ascoClinicalResTv;

  /**
   * ascoDacCostEt and ascoPatientCostEt are the two EditText fields; the binding holds the views
   * and reads nothing from them.
   */
  @NonNull
  public final EditText ascoDacCostEt;

  @NonNull
  public final TextView ascoFianlTv;

  @NonNull
  public final EditText ascoPatientCostEt;

  @NonNull
  public final TextView ascoPlus1Tv;

  @NonNull
  public final TextView ascoPlus2Tv;

  @NonNull
  public final TextView ascoPoisonTv;

  /**
   * The index fields use the same index_1 to index_5 ids as the other Asco bindings, resolved only
   * inside this root.
   */
  @NonNull
  public final TextView index1;

  @NonNull
  public final TextView index2;

  @NonNull
  public final TextView index3;

  @NonNull
  public final TextView index4;

  @NonNull
  public final TextView index5;

  /**
   * saveBtn is a plain Button reference; the binding attaches no listener to it.
   */
  @NonNull
  public final Button saveBtn;

  /**
   * Private; instances come only from bind once all fifteen views are found.
   */
  private FragmentAsco5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView ascoClinicalBenefitDetailTv, @NonNull TextView ascoClinicalBenefitTv,
      @NonNull TextView ascoClinicalResTv, @NonNull EditText ascoDacCostEt,
      @NonNull TextView ascoFianlTv, @NonNull EditText ascoPatientCostEt,
      @NonNull TextView ascoPlus1Tv, @NonNull TextView ascoPlus2Tv, @NonNull TextView ascoPoisonTv,
      @NonNull TextView index1, @NonNull TextView index2, @NonNull TextView index3,
      @NonNull TextView index4, @NonNull TextView index5, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.ascoClinicalBenefitDetailTv = ascoClinicalBenefitDetailTv;
    this.ascoClinicalBenefitTv = ascoClinicalBenefitTv;
    this.ascoClinicalResTv = ascoClinicalResTv;
    this.ascoDacCostEt = ascoDacCostEt;
    this.ascoFianlTv = ascoFianlTv;
    this.ascoPatientCostEt = ascoPatientCostEt;
    this.ascoPlus1Tv = ascoPlus1Tv;
    this.ascoPlus2Tv = ascoPlus2Tv;
    this.ascoPoisonTv = ascoPoisonTv;
    this.index1 = index1;
    this.index2 = index2;
    this.index3 = index3;
    this.index4 = index4;
    this.index5 = index5;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAsco5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsco5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; parent only supplies layout params, and addView below does
    // any attach, once.
    View root = inflater.inflate(R.layout.fragment_asco5, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere if it is a LinearLayout containing all fifteen ids.
   */
  @NonNull
  public static FragmentAsco5Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // With save_btn absent, for example, the fourteen earlier views are found and the message
    // names save_btn; the lookup order decides which view is reported when several are missing.
    missingId: {
      id = R.id.asco_clinical_benefit_detail_tv;
      TextView ascoClinicalBenefitDetailTv = rootView.findViewById(id);
      if (ascoClinicalBenefitDetailTv == null) {
        break missingId;
      }

      id = R.id.asco_clinical_benefit_tv;
      TextView ascoClinicalBenefitTv = rootView.findViewById(id);
      if (ascoClinicalBenefitTv == null) {
        break missingId;
      }

      id = R.id.asco_clinical_res_tv;
      TextView ascoClinicalResTv = rootView.findViewById(id);
      if (ascoClinicalResTv == null) {
        break missingId;
      }

      id = R.id.asco_dac_cost_et;
      EditText ascoDacCostEt = rootView.findViewById(id);
      if (ascoDacCostEt == null) {
        break missingId;
      }

      id = R.id.asco_fianl_tv;
      TextView ascoFianlTv = rootView.findViewById(id);
      if (ascoFianlTv == null) {
        break missingId;
      }

      id = R.id.asco_patient_cost_et;
      EditText ascoPatientCostEt = rootView.findViewById(id);
      if (ascoPatientCostEt == null) {
        break missingId;
      }

      id = R.id.asco_plus1_tv;
      TextView ascoPlus1Tv = rootView.findViewById(id);
      if (ascoPlus1Tv == null) {
        break missingId;
      }

      id = R.id.asco_plus2_tv;
      TextView ascoPlus2Tv = rootView.findViewById(id);
      if (ascoPlus2Tv == null) {
        break missingId;
      }

      id = R.id.asco_poison_tv;
      TextView ascoPoisonTv = rootView.findViewById(id);
      if (ascoPoisonTv == null) {
        break missingId;
      }

      id = R.id.index_1;
      TextView index1 = rootView.findViewById(id);
      if (index1 == null) {
        break missingId;
      }

      id = R.id.index_2;
      TextView index2 = rootView.findViewById(id);
      if (index2 == null) {
        break missingId;
      }

      id = R.id.index_3;
      TextView index3 = rootView.findViewById(id);
      if (index3 == null) {
        break missingId;
      }

      id = R.id.index_4;
      TextView index4 = rootView.findViewById(id);
      if (index4 == null) {
        break missingId;
      }

      id = R.id.index_5;
      TextView index5 = rootView.findViewById(id);
      if (index5 == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; casting a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentAsco5Binding((LinearLayout) rootView, ascoClinicalBenefitDetailTv,
          ascoClinicalBenefitTv, ascoClinicalResTv, ascoDacCostEt, ascoFianlTv, ascoPatientCostEt,
          ascoPlus1Tv, ascoPlus2Tv, ascoPoisonTv, index1, index2, index3, index4, index5, saveBtn);
    }
    // Builds the message from the failing id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
