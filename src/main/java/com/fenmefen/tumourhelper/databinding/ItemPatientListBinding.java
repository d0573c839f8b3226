/*
 * Provides typed access to the item_patient_list layout: a LinearLayout root with three text
 * views, four image views and a RoundedImageView from the makeramen library. inflate builds the
 * tree and hands it to bind. bind resolves eight children by ID in a fixed order and stores them,
 * along with the root itself, in final fields that the private constructor sets once. Any missing
 * child stops the lookups and ends in a NullPointerException that names it.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPatientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineInfo;

  @NonNull
  public final ImageView patientCallIv;

  @NonNull
  public final TextView patientCancerTv;

  @NonNull
  public final TextView patientListCategoryTv;

  @NonNull
  public final ImageView patientMessageAlertDot;

  @NonNull
  public final ImageView patientMessageIv;

  @NonNull
  public final TextView patientNameTv;

  @NonNull
  public final RoundedImageView patientUserIv;

  @NonNull
  public final ImageView patientVipIv;

  private ItemPatientListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mineInfo,
      @NonNull ImageView patientCallIv, @NonNull TextView patientCancerTv,
      @NonNull TextView patientListCategoryTv, @NonNull ImageView patientMessageAlertDot,
      @NonNull ImageView patientMessageIv, @NonNull TextView patientNameTv,
      @NonNull RoundedImageView patientUserIv, @NonNull ImageView patientVipIv) {
    this.rootView = rootView;
    this.mineInfo = mineInfo;
    this.patientCallIv = patientCallIv;
    this.patientCancerTv = patientCancerTv;
    this.patientListCategoryTv = patientListCategoryTv;
    this.patientMessageAlertDot = patientMessageAlertDot;
    this.patientMessageIv = patientMessageIv;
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
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout params from, so the root's own
    // layout_width and layout_height are not applied, and the view is returned detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientListBinding bind(@NonNull View rootView) {
    // mineInfo is the root view itself, cast before any lookup, so mineInfo and getRoot() return
    // the same object. A root of another type fails with ClassCastException first.
    LinearLayout mineInfo = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.patient_call_iv;
      ImageView patientCallIv = rootView.findViewById(id);
      if (patientCallIv == null) {
        break missingId;
      }

      id = R.id.patient_cancer_tv;
      TextView patientCancerTv = rootView.findViewById(id);
      if (patientCancerTv == null) {
        break missingId;
      }

      id = R.id.patient_list_category_tv;
      TextView patientListCategoryTv = rootView.findViewById(id);
      if (patientListCategoryTv == null) {
        break missingId;
      }

      id = R.id.patient_message_alert_dot;
      ImageView patientMessageAlertDot = rootView.findViewById(id);
      if (patientMessageAlertDot == null) {
        break missingId;
      }

      id = R.id.patient_message_iv;
      ImageView patientMessageIv = rootView.findViewById(id);
      if (patientMessageIv == null) {
        break missingId;
      }

      id = R.id.patient_name_tv;
      TextView patientNameTv = rootView.findViewById(id);
      if (patientNameTv == null) {
        break missingId;
      }

      id = R.id.patient_user_iv;
      // findViewById is generic, so its result is cast to RoundedImageView here. If
      // patient_user_iv belongs to a plain ImageView, this line throws ClassCastException instead
      // of the missing-ID message.
      RoundedImageView patientUserIv = rootView.findViewById(id);
      if (patientUserIv == null) {
        break missingId;
      }

      id = R.id.patient_vip_iv;
      ImageView patientVipIv = rootView.findViewById(id);
      if (patientVipIv == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned non-null, so every @NonNull
      // field is filled.
      return new ItemPatientListBinding((LinearLayout) rootView, mineInfo, patientCallIv,
          patientCancerTv, patientListCategoryTv, patientMessageAlertDot, patientMessageIv,
          patientNameTv, patientUserIv, patientVipIv);
    }
    // getResourceName turns the int ID into its full name for the message, in the form
    // "com.fenmefen.tumourhelper:id/patient_vip_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
