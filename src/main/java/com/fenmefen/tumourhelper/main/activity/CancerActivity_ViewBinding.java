/*
 * Looks up CancerActivity's six bound views in a root view, assigns them to its fields, and sends
 * clicks on the old-prescription toolbar text to onViewClicked. unbind nulls those fields, removes
 * that one listener and throws if called again.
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

public class CancerActivity_ViewBinding implements Unbinder {
  private CancerActivity target;

  /**
   * Kept only so unbind can remove the listener after the activity's field is cleared.
   */
  private View toolbarOldPrescriptionTvView;

  /**
   * Searches the whole window from its decor view, which needs the content view set first.
   */
  public CancerActivity_ViewBinding(CancerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancerActivity_ViewBinding(final CancerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another class.
    target.cancerStageRv = Utils.findRequiredViewAsType(source, R.id.cancer_stage_rv, "field 'cancerStageRv'", RecyclerView.class);
    target.cancerTag1Rv = Utils.findRequiredViewAsType(source, R.id.cancer_tag1_rv, "field 'cancerTag1Rv'", RecyclerView.class);
    target.cancerPrescriptionListLl = Utils.findRequiredViewAsType(source, R.id.cancer_prescription_list_ll, "field 'cancerPrescriptionListLl'", LinearLayout.class);
    target.cancerSonRv = Utils.findRequiredViewAsType(source, R.id.cancer_son_rv, "field 'cancerSonRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_old_prescription_tv, "field 'toolbarOldPrescriptionTv' and method 'onViewClicked'");
    target.toolbarOldPrescriptionTv = Utils.castView(view, R.id.toolbar_old_prescription_tv, "field 'toolbarOldPrescriptionTv'", TextView.class);
    toolbarOldPrescriptionTvView = view;
    // A second click arriving before the first click's reset is processed on the main thread is
    // dropped.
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
    CancerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancerStageRv = null;
    target.cancerTag1Rv = null;
    target.cancerPrescriptionListLl = null;
    target.cancerSonRv = null;
    target.toolbarOldPrescriptionTv = null;
    target.toolbarTitleTv = null;

    // Removed through the stored view because the activity's field was nulled just above.
    toolbarOldPrescriptionTvView.setOnClickListener(null);
    toolbarOldPrescriptionTvView = null;
  }
}
