/*
 * Wraps the inflated fragment_change_pres layout and exposes its views as typed final fields: a
 * LinearLayout root, one LinearLayout, three RecyclerViews and one TextView. Both inflate methods
 * end in bind, and callers that already hold an inflated root can call bind directly. bind
 * resolves every child before the private constructor runs, so a built object never holds a null
 * field. Callers use getRoot for the view tree and the public fields for its parts.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentChangePresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancerPrescriptionListLl;

  @NonNull
  public final RecyclerView cancerSonRv;

  @NonNull
  public final RecyclerView cancerStageRv;

  @NonNull
  public final RecyclerView cancerTag1Rv;

  @NonNull
  public final TextView cancerVersionTv;

  private FragmentChangePresBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancerPrescriptionListLl, @NonNull RecyclerView cancerSonRv,
      @NonNull RecyclerView cancerStageRv, @NonNull RecyclerView cancerTag1Rv,
      @NonNull TextView cancerVersionTv) {
    this.rootView = rootView;
    this.cancerPrescriptionListLl = cancerPrescriptionListLl;
    this.cancerSonRv = cancerSonRv;
    this.cancerStageRv = cancerStageRv;
    this.cancerTag1Rv = cancerTag1Rv;
    this.cancerVersionTv = cancerVersionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePresBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off and adds the root by hand afterwards, so bind receives the
    // layout's own root rather than the parent. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_change_pres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePresBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup. When a lookup breaks out of the block, id still holds
      // the id that was not found, and the code after the block names that id in the exception.
      id = R.id.cancer_prescription_list_ll;
      LinearLayout cancerPrescriptionListLl = rootView.findViewById(id);
      if (cancerPrescriptionListLl == null) {
        break missingId;
      }

      id = R.id.cancer_son_rv;
      RecyclerView cancerSonRv = rootView.findViewById(id);
      if (cancerSonRv == null) {
        break missingId;
      }

      id = R.id.cancer_stage_rv;
      RecyclerView cancerStageRv = rootView.findViewById(id);
      if (cancerStageRv == null) {
        break missingId;
      }

      id = R.id.cancer_tag1_rv;
      RecyclerView cancerTag1Rv = rootView.findViewById(id);
      if (cancerTag1Rv == null) {
        break missingId;
      }

      id = R.id.cancer_version_tv;
      TextView cancerVersionTv = rootView.findViewById(id);
      if (cancerVersionTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after all five child lookups succeeded.
      return new FragmentChangePresBinding((LinearLayout) rootView, cancerPrescriptionListLl,
          cancerSonRv, cancerStageRv, cancerTag1Rv, cancerVersionTv);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a
    // package:type/entry name, so the message shows the view's resource name instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
