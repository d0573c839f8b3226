/*
 * Wires PatientPrescriptionDetailActivity to its layout for ButterKnife. The constructor looks up
 * each annotated view in a source view (the window's decor view when only the activity is given)
 * and stores it in the activity's field. It also attaches click listeners that forward to
 * onViewClicked. unbind clears those fields and listeners, and it may run only once.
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

public class PatientPrescriptionDetailActivity_ViewBinding implements Unbinder {
  private PatientPrescriptionDetailActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f0a05e0;

  private View view7f0a0603;

  public PatientPrescriptionDetailActivity_ViewBinding(
      PatientPrescriptionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientPrescriptionDetailActivity_ViewBinding(
      final PatientPrescriptionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different class, so a layout change fails here at bind time.
    target.prescriptionToolBarTitle = Utils.findRequiredViewAsType(source, R.id.prescription_toolBar_title, "field 'prescriptionToolBarTitle'", TextView.class);
    target.prescriptionNewResearchCt = Utils.findRequiredViewAsType(source, R.id.new_medicine_container, "field 'prescriptionNewResearchCt'", LinearLayout.class);
    target.prescriptionNewResearchRv = Utils.findRequiredViewAsType(source, R.id.prescription_new_research_rv, "field 'prescriptionNewResearchRv'", RecyclerView.class);
    target.prescriptionStandardRv = Utils.findRequiredViewAsType(source, R.id.prescription_standard_rv, "field 'prescriptionStandardRv'", RecyclerView.class);
    target.prescriptionMineRv = Utils.findRequiredViewAsType(source, R.id.prescription_mine_rv, "field 'prescriptionMineRv'", RecyclerView.class);
    target.prescriptionOthersRv = Utils.findRequiredViewAsType(source, R.id.prescription_others_rv, "field 'prescriptionOthersRv'", RecyclerView.class);
    target.prescriptionOldsRv = Utils.findRequiredViewAsType(source, R.id.prescription_old_rv, "field 'prescriptionOldsRv'", RecyclerView.class);
    target.prescriptionOldContainer = Utils.findRequiredViewAsType(source, R.id.old_medicine_container, "field 'prescriptionOldContainer'", LinearLayout.class);
    target.waitingPromote = Utils.findRequiredViewAsType(source, R.id.sync_waiting_promote, "field 'waitingPromote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.prescription_mine_add_tv, "method 'onViewClicked'");
    view7f0a05e0 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap opens only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_send_btn, "method 'onViewClicked'");
    view7f0a0603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PatientPrescriptionDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionToolBarTitle = null;
    target.prescriptionNewResearchCt = null;
    target.prescriptionNewResearchRv = null;
    target.prescriptionStandardRv = null;
    target.prescriptionMineRv = null;
    target.prescriptionOthersRv = null;
    target.prescriptionOldsRv = null;
    target.prescriptionOldContainer = null;
    target.waitingPromote = null;

    view7f0a05e0.setOnClickListener(null);
    view7f0a05e0 = null;
    view7f0a0603.setOnClickListener(null);
    view7f0a0603 = null;
  }
}
