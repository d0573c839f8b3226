/*
 * Fills the eight view fields of a PrescriptionSave2Adapter.ViewHolder from ids in the row view,
 * and sets them back to null on unbind. The lookups happen once, in the constructor. The holder's
 * dosageWatcher field is not touched here, so this binding covers the views only.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionSave2Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind. Null means the bindings were already cleared.
   */
  private PrescriptionSave2Adapter.ViewHolder target;

  public PrescriptionSave2Adapter$ViewHolder_ViewBinding(PrescriptionSave2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemPrescriptionViewNameTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_name_tv, "field 'itemPrescriptionViewNameTv'", TextView.class);
    // This is the only field looked up as an EditText. The layout must hold an EditText under this
    // id, or the lookup fails with an error naming the field.
    target.itemPrescriptionViewDosageEt = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_dosage_et, "field 'itemPrescriptionViewDosageEt'", EditText.class);
    target.itemPrescriptionViewRouteTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_route_tv, "field 'itemPrescriptionViewRouteTv'", TextView.class);
    target.itemPrescriptionViewTimeTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_time_tv, "field 'itemPrescriptionViewTimeTv'", TextView.class);
    target.itemPrescriptionViewRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_remark_tv, "field 'itemPrescriptionViewRemarkTv'", TextView.class);
    target.itemPrescriptionViewRemark2Tv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_remark2_tv, "field 'itemPrescriptionViewRemark2Tv'", TextView.class);
    target.itemPrescriptionViewIntervalTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_interval_tv, "field 'itemPrescriptionViewIntervalTv'", TextView.class);
    target.itemPrescriptionViewMgTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_mg_tv, "field 'itemPrescriptionViewMgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionSave2Adapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    target.itemPrescriptionViewNameTv = null;
    target.itemPrescriptionViewDosageEt = null;
    target.itemPrescriptionViewRouteTv = null;
    target.itemPrescriptionViewTimeTv = null;
    target.itemPrescriptionViewRemarkTv = null;
    target.itemPrescriptionViewRemark2Tv = null;
    target.itemPrescriptionViewIntervalTv = null;
    target.itemPrescriptionViewMgTv = null;
  }
}
