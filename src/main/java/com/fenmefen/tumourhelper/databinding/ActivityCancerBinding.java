/*
 * Gives typed access to the activity_cancer layout, a LinearLayout root, through eight public
 * fields. These are a nested LinearLayout, three RecyclerViews, three TextViews and a Toolbar.
 * Both inflate overloads create the tree from R.layout.activity_cancer and hand it to bind, which
 * finds each child by id in alphabetical order of id name. bind throws a NullPointerException
 * naming the first one absent. The finished object only exposes these references.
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

/**
 * Instances come only from bind through the private constructor, and no field is reassigned after
 * that.
 */
public final class ActivityCancerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancerPrescriptionListLl;

  /**
   * The three RecyclerView fields are only located here; no adapter or layout manager is set, and
   * a RecyclerView shows nothing until the owning code supplies both.
   */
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

  /**
   * Several parameters share the RecyclerView or TextView type, so reordering arguments here or in
   * bind still compiles but mixes up which list or label each field refers to.
   */
  private ActivityCancerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancerPrescriptionListLl, @NonNull RecyclerView cancerSonRv,
      @NonNull RecyclerView cancerStageRv, @NonNull RecyclerView cancerTag1Rv,
      @NonNull TextView cancerVersionTv, @NonNull Toolbar mainToolBar,
      @NonNull TextView toolbarOldPrescriptionTv, @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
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
  public static ActivityCancerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false here and adding the root below means only attachToParent controls
    // attachment, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_cancer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root that contains every id below; another root type throws
   * ClassCastException at the return.
   */
  @NonNull
  public static ActivityCancerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that was not
    // found. If cancer_stage_rv is missing, cancer_prescription_list_ll and cancer_son_rv are
    // found first, then the third lookup breaks and the message names cancer_stage_rv.
    missingId: {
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

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      // The two toolbar_ lookups come after main_toolBar because of alphabetical id order.
      // findViewById searches the whole subtree, so these views are found wherever they sit inside
      // rootView, including within the toolbar.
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

      // Reached only after all eight lookups succeeded, which is what makes the @NonNull field
      // annotations hold.
      return new ActivityCancerBinding((LinearLayout) rootView, cancerPrescriptionListLl,
          cancerSonRv, cancerStageRv, cancerTag1Rv, cancerVersionTv, mainToolBar,
          toolbarOldPrescriptionTv, toolbarTitleTv);
    }
    // The id of the failed lookup becomes a readable resource name, so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
