/*
 * Looks up the activity's views by id, assigns them to its bound fields, and routes two clicks to
 * onViewClicked; unbind reverses all of this. Every lookup is required and fails when an id is
 * absent, so the binding must be made after the content view is set.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionDetailActivity_ViewBinding implements Unbinder {
  private PrescriptionDetailActivity target;

  private View mineAddView;
  private View sendBtnView;

  public PrescriptionDetailActivity_ViewBinding(PrescriptionDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionDetailActivity_ViewBinding(final PrescriptionDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.prescriptionToolBarTitle = Utils.findRequiredViewAsType(source, R.id.prescription_toolBar_title, "field 'prescriptionToolBarTitle'", TextView.class);
    target.prescriptionNewResearchCt = Utils.findRequiredViewAsType(source, R.id.new_medicine_container, "field 'prescriptionNewResearchCt'", LinearLayout.class);
    target.prescriptionNewResearchRv = Utils.findRequiredViewAsType(source, R.id.prescription_new_research_rv, "field 'prescriptionNewResearchRv'", RecyclerView.class);
    target.prescriptionStandardRv = Utils.findRequiredViewAsType(source, R.id.prescription_standard_rv, "field 'prescriptionStandardRv'", RecyclerView.class);
    target.prescriptionMineRv = Utils.findRequiredViewAsType(source, R.id.prescription_mine_rv, "field 'prescriptionMineRv'", RecyclerView.class);
    target.prescriptionOthersRv = Utils.findRequiredViewAsType(source, R.id.prescription_others_rv, "field 'prescriptionOthersRv'", RecyclerView.class);
    target.prescriptionOldsRv = Utils.findRequiredViewAsType(source, R.id.prescription_old_rv, "field 'prescriptionOldsRv'", RecyclerView.class);
    target.prescriptionOldContainer = Utils.findRequiredViewAsType(source, R.id.old_medicine_container, "field 'prescriptionOldContainer'", LinearLayout.class);
    target.waitingPromote = Utils.findRequiredViewAsType(source, R.id.sync_waiting_promote, "field 'waitingPromote'", TextView.class);
    target.rlNonStandart = Utils.findRequiredViewAsType(source, R.id.rlNonStandardTitle, "field 'rlNonStandart'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.prescription_mine_add_tv, "method 'onViewClicked'");
    mineAddView = view;
    // DebouncingOnClickListener drops a click that follows another too closely. Both buttons share
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_send_btn, "method 'onViewClicked'");
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer holds the activity.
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
    target.rlNonStandart = null;

    // Listeners are removed and the kept views dropped; this is why the two click views were
    // stored in fields.
    mineAddView.setOnClickListener(null);
    mineAddView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
  }
}
