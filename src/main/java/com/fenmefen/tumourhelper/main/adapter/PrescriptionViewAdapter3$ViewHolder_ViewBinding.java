/*
 * Connects a PrescriptionViewAdapter3.ViewHolder to the nine views of one row. The constructor
 * finds each view by resource id and stores it in the holder, and unbind clears them. The set
 * matches the PrescriptionViewAdapter2 binding plus the itemMore text view, which the holder hides
 * right after binding.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionViewAdapter3$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null afterwards.
   */
  private PrescriptionViewAdapter3.ViewHolder target;

  public PrescriptionViewAdapter3$ViewHolder_ViewBinding(PrescriptionViewAdapter3.ViewHolder target,
      View source) {
    this.target = target;

    // If an id is missing or its view is of another class, findRequiredViewAsType throws and names
    // the field from the quoted string.
    target.itemPrescriptionViewNameTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_name_tv, "field 'itemPrescriptionViewNameTv'", TextView.class);
    target.itemPrescriptionGeneLl = Utils.findRequiredViewAsType(source, R.id.item_prescription_gene_ll, "field 'itemPrescriptionGeneLl'", LinearLayout.class);
    target.itemPrescriptionViewRouteTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_route_tv, "field 'itemPrescriptionViewRouteTv'", TextView.class);
    target.itemPrescriptionViewTimeTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_time_tv, "field 'itemPrescriptionViewTimeTv'", TextView.class);
    target.itemPrescriptionViewDosageTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_dosage_tv, "field 'itemPrescriptionViewDosageTv'", TextView.class);
    target.itemPrescriptionViewRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_remark_tv, "field 'itemPrescriptionViewRemarkTv'", TextView.class);
    target.itemPrescriptionViewRemark2Tv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_remark2_tv, "field 'itemPrescriptionViewRemark2Tv'", TextView.class);
    target.itemPrescriptionViewIntervalTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_interval_tv, "field 'itemPrescriptionViewIntervalTv'", TextView.class);
    // itemMore must be assigned here because the holder's constructor calls setVisibility on it
    // immediately after binding.
    target.itemMore = Utils.findRequiredViewAsType(source, R.id.item_more, "field 'itemMore'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionViewAdapter3.ViewHolder target = this.target;
    // Because target is nulled first, any repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPrescriptionViewNameTv = null;
    target.itemPrescriptionGeneLl = null;
    target.itemPrescriptionViewRouteTv = null;
    target.itemPrescriptionViewTimeTv = null;
    target.itemPrescriptionViewDosageTv = null;
    target.itemPrescriptionViewRemarkTv = null;
    target.itemPrescriptionViewRemark2Tv = null;
    target.itemPrescriptionViewIntervalTv = null;
    target.itemMore = null;
  }
}
