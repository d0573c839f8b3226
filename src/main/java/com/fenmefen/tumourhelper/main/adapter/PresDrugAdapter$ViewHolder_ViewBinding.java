/*
 * Connects a PresDrugAdapter.ViewHolder to the eleven views of a drug row. The constructor looks
 * each one up by id in the row and stores it in the matching holder field. unbind clears all
 * eleven fields, so the holder no longer refers to them.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PresDrugAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PresDrugAdapter.ViewHolder target;

  /**
   * Runs once per holder; ButterKnife.bind in the holder's constructor finds this class by its
   * name and invokes this constructor.
   */
  public PresDrugAdapter$ViewHolder_ViewBinding(PresDrugAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted field name if the id is missing from the
    // row or the view has a different type.
    target.itemPrescriptionViewNameTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_name_tv, "field 'itemPrescriptionViewNameTv'", TextView.class);
    target.itemPrescriptionGeneLl = Utils.findRequiredViewAsType(source, R.id.item_prescription_gene_ll, "field 'itemPrescriptionGeneLl'", LinearLayout.class);
    target.itemPrescriptionViewRouteTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_route_tv, "field 'itemPrescriptionViewRouteTv'", TextView.class);
    target.itemPrescriptionViewTimeTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_time_tv, "field 'itemPrescriptionViewTimeTv'", TextView.class);
    target.itemPrescriptionViewDosageTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_dosage_tv, "field 'itemPrescriptionViewDosageTv'", TextView.class);
    target.itemPrescriptionViewRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_remark_tv, "field 'itemPrescriptionViewRemarkTv'", TextView.class);
    target.itemPrescriptionViewRemark2Tv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_remark2_tv, "field 'itemPrescriptionViewRemark2Tv'", TextView.class);
    target.itemPrescriptionViewIntervalTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_interval_tv, "field 'itemPrescriptionViewIntervalTv'", TextView.class);
    // The delimiter is looked up as a plain View with no cast, so any view type with this id is
    // accepted.
    target.itemDelimiter = Utils.findRequiredView(source, R.id.item_prescription_view_delimiter, "field 'itemDelimiter'");
    target.intervalContainer = Utils.findRequiredViewAsType(source, R.id.item_interval_container, "field 'intervalContainer'", RelativeLayout.class);
    // Both containers are RelativeLayouts; the adapter toggles their visibility alongside the
    // interval and remark2 text views.
    target.remark2Container = Utils.findRequiredViewAsType(source, R.id.remart2_container, "field 'remark2Container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PresDrugAdapter.ViewHolder target = this.target;
    // A second call to unbind throws, because the first call has already cleared target.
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
    target.itemDelimiter = null;
    target.intervalContainer = null;
    target.remark2Container = null;
  }
}
