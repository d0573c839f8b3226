/*
 * Builds a typed holder for the item_clinic_connect layout, a RelativeLayout root holding two
 * TextViews and an ImageView. inflate creates the tree and passes its root to bind, which finds
 * the three children by id or throws NullPointerException naming the first missing one. mineInfo
 * is not looked up: it is the root itself, so it and getRoot refer to the same view.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemClinicConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clinicConnectHospitalTv;

  @NonNull
  public final ImageView clinicConnectIv;

  @NonNull
  public final TextView clinicConnectTv;

  @NonNull
  public final RelativeLayout mineInfo;

  private ItemClinicConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clinicConnectHospitalTv, @NonNull ImageView clinicConnectIv,
      @NonNull TextView clinicConnectTv, @NonNull RelativeLayout mineInfo) {
    this.rootView = rootView;
    this.clinicConnectHospitalTv = clinicConnectHospitalTv;
    this.clinicConnectIv = clinicConnectIv;
    this.clinicConnectTv = clinicConnectTv;
    this.mineInfo = mineInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClinicConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives the root its layout params but returns the root
    // itself; attaching, when asked, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_clinic_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicConnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clinic_connect_hospital_tv;
      TextView clinicConnectHospitalTv = rootView.findViewById(id);
      if (clinicConnectHospitalTv == null) {
        break missingId;
      }

      // The ImageView is looked up between the two TextViews; its absence ends the search before
      // clinic_connect_tv is tried.
      id = R.id.clinic_connect_iv;
      ImageView clinicConnectIv = rootView.findViewById(id);
      if (clinicConnectIv == null) {
        break missingId;
      }

      id = R.id.clinic_connect_tv;
      TextView clinicConnectTv = rootView.findViewById(id);
      if (clinicConnectTv == null) {
        break missingId;
      }

      // The root layout itself is the mine info container.
      RelativeLayout mineInfo = (RelativeLayout) rootView;

      // rootView and mineInfo are the same RelativeLayout, so a root of any other type fails at
      // the earlier cast with ClassCastException.
      return new ItemClinicConnectBinding((RelativeLayout) rootView, clinicConnectHospitalTv,
          clinicConnectIv, clinicConnectTv, mineInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
