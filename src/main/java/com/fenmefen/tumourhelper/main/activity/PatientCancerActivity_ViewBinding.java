/*
 * Binds PatientCancerActivity's annotated view fields to views found under a root view, and routes
 * clicks on toolbar_old_prescription_tv to onViewClicked. The constructor fills the target's
 * fields and attaches the click listener. unbind nulls those fields and detaches the listener, and
 * it can succeed only once.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PatientCancerActivity_ViewBinding implements Unbinder {
  private PatientCancerActivity target;

  private View view7f0a08c4;

  public PatientCancerActivity_ViewBinding(PatientCancerActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be inflated
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public PatientCancerActivity_ViewBinding(final PatientCancerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.cancerStageRv = Utils.findRequiredViewAsType(source, R.id.cancer_stage_rv, "field 'cancerStageRv'", RecyclerView.class);
    target.cancerTag1Rv = Utils.findRequiredViewAsType(source, R.id.cancer_tag1_rv, "field 'cancerTag1Rv'", RecyclerView.class);
    target.cancerPrescriptionListLl = Utils.findRequiredViewAsType(source, R.id.cancer_prescription_list_ll, "field 'cancerPrescriptionListLl'", LinearLayout.class);
    target.cancerSonRv = Utils.findRequiredViewAsType(source, R.id.cancer_son_rv, "field 'cancerSonRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_old_prescription_tv, "field 'toolbarOldPrescriptionTv' and method 'onViewClicked'");
    target.toolbarOldPrescriptionTv = Utils.castView(view, R.id.toolbar_old_prescription_tv, "field 'toolbarOldPrescriptionTv'", TextView.class);
    // The clicked view is kept so unbind can remove its listener later.
    view7f0a08c4 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }

    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientCancerActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancerStageRv = null;
    target.cancerTag1Rv = null;
    target.cancerPrescriptionListLl = null;
    target.cancerSonRv = null;
    target.toolbarOldPrescriptionTv = null;
    target.toolbarTitleTv = null;

    // Detaching the listener stops later clicks from reaching an activity whose fields are now
    // null.
    view7f0a08c4.setOnClickListener(null);
    view7f0a08c4 = null;
  }
}
