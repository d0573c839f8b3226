/*
 * Binds the activity_prescription_change layout to nine views under a LinearLayout root: two
 * LinearLayout containers, three RecyclerViews, the toolbar and three text views. Either inflate
 * overload feeds the new tree to bind, which looks each view up by id in a fixed order. bind
 * builds the binding only when all nine exist; otherwise it throws a NullPointerException naming
 * the first missing id. Callers take getRoot for display and work through the public final fields.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancerGeneLl;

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

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView toolbarOldPrescriptionTv;

  @NonNull
  public final TextView toolbarTitleTv;

  private ActivityPrescriptionChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancerGeneLl, @NonNull LinearLayout cancerPrescriptionListLl,
      @NonNull RecyclerView cancerSonRv, @NonNull RecyclerView cancerStageRv,
      @NonNull RecyclerView cancerTag1Rv, @NonNull TextView cancerVersionTv,
      @NonNull Toolbar mainToolBar, @NonNull TextView toolbarOldPrescriptionTv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.cancerGeneLl = cancerGeneLl;
    this.cancerPrescriptionListLl = cancerPrescriptionListLl;
    this.cancerSonRv = cancerSonRv;
    this.cancerStageRv = cancerStageRv;
    this.cancerTag1Rv = cancerTag1Rv;
    this.cancerVersionTv = cancerVersionTv;
    this.mainToolBar = mainToolBar;
    this.toolbarOldPrescriptionTv = toolbarOldPrescriptionTv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters suited to that
    // parent without adding it. The addView below does the adding only when asked.
    View root = inflater.inflate(R.layout.activity_prescription_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionChangeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // The first six lookups are the cancer_ views, then main_toolBar and the two toolbar text
    // views; when several are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.cancer_gene_ll;
      LinearLayout cancerGeneLl = rootView.findViewById(id);
      if (cancerGeneLl == null) {
        break missingId;
      }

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

      // main_toolBar is the same id name used by the other prescription layouts. findViewById
      // searches only this root's tree, so it finds this layout's toolbar.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_old_prescription_tv;
      TextView toolbarOldPrescriptionTv = rootView.findViewById(id);
      if (toolbarOldPrescriptionTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = rootView.findViewById(id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root element is a LinearLayout; otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new ActivityPrescriptionChangeBinding((LinearLayout) rootView, cancerGeneLl,
          cancerPrescriptionListLl, cancerSonRv, cancerStageRv, cancerTag1Rv, cancerVersionTv,
          mainToolBar, toolbarOldPrescriptionTv, toolbarTitleTv);
    }
    // Resolving the id to its name makes the message readable, for example ending in
    // id/cancer_stage_rv when that recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
