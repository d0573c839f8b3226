/*
 * Connects the seven view fields of PrescriptionChangeActivity to views under a root view. It also
 * routes clicks on the old-prescription text and the gene row to onViewClicked. unbind clears the
 * fields and removes both listeners.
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

public class PrescriptionChangeActivity_ViewBinding implements Unbinder {
  private PrescriptionChangeActivity target;

  /**
   * Kept so unbind can remove the click listener from the old-prescription text.
   */
  private View toolbarOldPrescriptionView;

  /**
   * The gene row has no field in the activity; this reference exists only so unbind can detach its
   * listener.
   */
  private View cancerGeneLlView;

  public PrescriptionChangeActivity_ViewBinding(PrescriptionChangeActivity target) {
    // The window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionChangeActivity_ViewBinding(final PrescriptionChangeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is missing or the view has
    // another type.
    target.cancerStageRv = Utils.findRequiredViewAsType(source, R.id.cancer_stage_rv, "field 'cancerStageRv'", RecyclerView.class);
    target.cancerTag1Rv = Utils.findRequiredViewAsType(source, R.id.cancer_tag1_rv, "field 'cancerTag1Rv'", RecyclerView.class);
    target.cancerPrescriptionListLl = Utils.findRequiredViewAsType(source, R.id.cancer_prescription_list_ll, "field 'cancerPrescriptionListLl'", LinearLayout.class);
    target.cancerSonRv = Utils.findRequiredViewAsType(source, R.id.cancer_son_rv, "field 'cancerSonRv'", RecyclerView.class);
    target.cancerVersionTv = Utils.findRequiredViewAsType(source, R.id.cancer_version_tv, "field 'cancerVersionTv'", TextView.class);
    // One lookup serves both the field and the click handler, so the text view is bound and
    // clickable together.
    view = Utils.findRequiredView(source, R.id.toolbar_old_prescription_tv, "field 'toolbarOldPrescriptionTv' and method 'onViewClicked'");
    target.toolbarOldPrescriptionTv = Utils.castView(view, R.id.toolbar_old_prescription_tv, "field 'toolbarOldPrescriptionTv'", TextView.class);
    toolbarOldPrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked picks its branch by that view's id.
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'toolbarTitleTv'", TextView.class);
    // Only the click handler is bound here, since the activity declares no field for this row.
    view = Utils.findRequiredView(source, R.id.cancer_gene_ll, "method 'onViewClicked'");
    cancerGeneLlView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap opens the gene list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionChangeActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from using views after unbind.
    target.cancerStageRv = null;
    target.cancerTag1Rv = null;
    target.cancerPrescriptionListLl = null;
    target.cancerSonRv = null;
    target.cancerVersionTv = null;
    target.toolbarOldPrescriptionTv = null;
    target.toolbarTitleTv = null;

    // Removing the listeners releases the references they hold to the activity.
    toolbarOldPrescriptionView.setOnClickListener(null);
    toolbarOldPrescriptionView = null;
    cancerGeneLlView.setOnClickListener(null);
    cancerGeneLlView = null;
  }
}
