/*
 * Binds the fragment_clinic layout: a LinearLayout root with two RelativeLayout and TextView pairs
 * and one ListView, each held in a final field. The inflate overloads turn the layout resource
 * into a view tree and hand its root to bind. bind checks the five ids in field order and builds
 * the object only when all are found. Otherwise it throws before any binding exists, so holders of
 * a FragmentClinicBinding can use every field without null checks.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentClinicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clinicAreaRel;

  @NonNull
  public final TextView clinicAreaTv;

  @NonNull
  public final ListView clinicLv;

  @NonNull
  public final RelativeLayout clinicMechanismRel;

  @NonNull
  public final TextView clinicMechanismTv;

  private FragmentClinicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clinicAreaRel, @NonNull TextView clinicAreaTv,
      @NonNull ListView clinicLv, @NonNull RelativeLayout clinicMechanismRel,
      @NonNull TextView clinicMechanismTv) {
    this.rootView = rootView;
    this.clinicAreaRel = clinicAreaRel;
    this.clinicAreaTv = clinicAreaTv;
    this.clinicLv = clinicLv;
    this.clinicMechanismRel = clinicMechanismRel;
    this.clinicMechanismTv = clinicMechanismTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params for the root. Attaching is done
    // separately so bind always sees the layout's root, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first id whose view is absent is the one reported.
      // If two views are absent, only clinic_area_rel's or the earlier of them appears in the
      // message.
      id = R.id.clinic_area_rel;
      RelativeLayout clinicAreaRel = rootView.findViewById(id);
      if (clinicAreaRel == null) {
        break missingId;
      }

      id = R.id.clinic_area_tv;
      TextView clinicAreaTv = rootView.findViewById(id);
      if (clinicAreaTv == null) {
        break missingId;
      }

      id = R.id.clinic_lv;
      ListView clinicLv = rootView.findViewById(id);
      if (clinicLv == null) {
        break missingId;
      }

      id = R.id.clinic_mechanism_rel;
      RelativeLayout clinicMechanismRel = rootView.findViewById(id);
      if (clinicMechanismRel == null) {
        break missingId;
      }

      id = R.id.clinic_mechanism_tv;
      TextView clinicMechanismTv = rootView.findViewById(id);
      if (clinicMechanismTv == null) {
        break missingId;
      }

      // Only reached when all five views were found. The cast fails with ClassCastException if the
      // root passed in is not a LinearLayout.
      return new FragmentClinicBinding((LinearLayout) rootView, clinicAreaRel, clinicAreaTv,
          clinicLv, clinicMechanismRel, clinicMechanismTv);
    }
    // id holds the failed lookup's id here, and its resource name goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
