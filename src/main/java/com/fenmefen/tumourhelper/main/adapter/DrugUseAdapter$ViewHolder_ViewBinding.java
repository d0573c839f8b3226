/*
 * Fills the twelve views of a DrugUseAdapter.ViewHolder from its row and clears them again. Each
 * findRequiredViewAsType call throws if its id is missing from the row or the view is of another
 * type. The adapter inflates two layouts, item_prescription_view2 and item_prescription_view3, and
 * both go through this one constructor. Each of them must therefore contain all twelve ids,
 * including the trade name, spec, vendor and the two image views, even though plain-drug rows
 * never write the trade name, spec or vendor. The quoted field name in each call is only used in
 * that error.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class DrugUseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrugUseAdapter.ViewHolder target;

  public DrugUseAdapter$ViewHolder_ViewBinding(DrugUseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemPrescriptionViewNameTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_name_tv, "field 'itemPrescriptionViewNameTv'", TextView.class);
    target.itemPrescriptionViewRouteTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_route_tv, "field 'itemPrescriptionViewRouteTv'", TextView.class);
    target.itemPrescriptionViewTimeTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_time_tv, "field 'itemPrescriptionViewTimeTv'", TextView.class);
    target.itemPrescriptionViewDosageTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_dosage_tv, "field 'itemPrescriptionViewDosageTv'", TextView.class);
    target.itemPrescriptionViewRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_remark_tv, "field 'itemPrescriptionViewRemarkTv'", TextView.class);
    target.itemPrescriptionViewRemark2Tv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_remark2_tv, "field 'itemPrescriptionViewRemark2Tv'", TextView.class);
    target.itemPrescriptionViewIntervalTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_interval_tv, "field 'itemPrescriptionViewIntervalTv'", TextView.class);
    // This field's name differs from its id: itemTradeNameTv is bound to
    // item_prescription_view_tradename_tv, and likewise itemSpecTv and itemVendorTv below.
    target.itemTradeNameTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_tradename_tv, "field 'itemTradeNameTv'", TextView.class);
    target.itemSpecTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_spec_tv, "field 'itemSpecTv'", TextView.class);
    target.itemVendorTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_vendor_tv, "field 'itemVendorTv'", TextView.class);
    target.ivFav = Utils.findRequiredViewAsType(source, R.id.ivFavDrug, "field 'ivFav'", ImageView.class);
    target.ivSource = Utils.findRequiredViewAsType(source, R.id.ivSource, "field 'ivSource'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrugUseAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind throws here instead of clearing a
    // holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPrescriptionViewNameTv = null;
    target.itemPrescriptionViewRouteTv = null;
    target.itemPrescriptionViewTimeTv = null;
    target.itemPrescriptionViewDosageTv = null;
    target.itemPrescriptionViewRemarkTv = null;
    target.itemPrescriptionViewRemark2Tv = null;
    target.itemPrescriptionViewIntervalTv = null;
    target.itemTradeNameTv = null;
    target.itemSpecTv = null;
    target.itemVendorTv = null;
    target.ivFav = null;
    target.ivSource = null;
  }
}
