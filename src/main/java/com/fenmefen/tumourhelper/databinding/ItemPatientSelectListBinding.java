/*
 * Gives typed references to the item_patient_select_list layout, a LinearLayout root with three
 * image views, three text views and a FrameLayout. inflate creates that tree and hands it to bind.
 * bind treats the root itself as mineInfo, then resolves seven children by ID in a fixed order. It
 * either builds the holder or throws a NullPointerException naming the first missing ID. The
 * private constructor only stores the references, so an instance can be obtained only through
 * inflate or bind.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPatientSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineInfo;

  @NonNull
  public final ImageView patientAdd;

  @NonNull
  public final TextView patientCancerTv;

  @NonNull
  public final FrameLayout patientListCategoryRel;

  @NonNull
  public final TextView patientListCategoryTv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final ImageView patientUserIv;

  @NonNull
  public final ImageView patientVipIv;

  private ItemPatientSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineInfo, @NonNull ImageView patientAdd,
      @NonNull TextView patientCancerTv, @NonNull FrameLayout patientListCategoryRel,
      @NonNull TextView patientListCategoryTv, @NonNull TextView patientNameTv,
      @NonNull ImageView patientUserIv, @NonNull ImageView patientVipIv) {
    this.rootView = rootView;
    this.mineInfo = mineInfo;
    this.patientAdd = patientAdd;
    this.patientCancerTv = patientCancerTv;
    this.patientListCategoryRel = patientListCategoryRel;
    this.patientListCategoryTv = patientListCategoryTv;
    this.patientNameTv = patientNameTv;
    this.patientUserIv = patientUserIv;
    this.patientVipIv = patientVipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientSelectListBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException at once. Otherwise mineInfo and getRoot() return the same object.
    LinearLayout mineInfo = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.patient_add;
      ImageView patientAdd = rootView.findViewById(id);
      if (patientAdd == null) {
        break missingId;
      }

      id = R.id.patient_cancer_tv;
      TextView patientCancerTv = rootView.findViewById(id);
      if (patientCancerTv == null) {
        break missingId;
      }

      id = R.id.patient_list_category_rel;
      // patient_list_category_rel must resolve to a FrameLayout. Any other view type under that ID
      // makes this assignment throw ClassCastException rather than reach the missing-ID message.
      FrameLayout patientListCategoryRel = rootView.findViewById(id);
      if (patientListCategoryRel == null) {
        break missingId;
      }

      id = R.id.patient_list_category_tv;
      TextView patientListCategoryTv = rootView.findViewById(id);
      if (patientListCategoryTv == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameTv = rootView.findViewById(id);
      if (patientNameTv == null) {
        break missingId;
      }

      id = R.id.patient_user_iv;
      ImageView patientUserIv = rootView.findViewById(id);
      if (patientUserIv == null) {
        break missingId;
      }

      id = R.id.patient_vip_iv;
      ImageView patientVipIv = rootView.findViewById(id);
      if (patientVipIv == null) {
        break missingId;
      }

      return new ItemPatientSelectListBinding((LinearLayout) rootView, mineInfo, patientAdd,
          patientCancerTv, patientListCategoryRel, patientListCategoryTv, patientNameTv,
          patientUserIv, patientVipIv);
    }
    // id still holds the ID of the failed lookup. For example, if patient_name_tv is the first
    // absent view, getResourceName gives its full name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
