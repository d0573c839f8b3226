/*
 * Wires the prescription row's view fields to the views of an inflated row layout, and clears them
 * again on request. The constructor looks up each view id under the source view and stores the
 * view in the matching ViewHolder field. unbind drops the holder and nulls the same set of fields.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus a
 * suffix and runs this constructor, so every field assigned here must exist as an annotated field
 * in the holder.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionViewAdapter4$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and that null is what marks the
   * bindings as cleared.
   */
  private PrescriptionViewAdapter4.ViewHolder target;

  public PrescriptionViewAdapter4$ViewHolder_ViewBinding(PrescriptionViewAdapter4.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or if the view is not of the
    // given type. The quoted text names the field in that error.
    target.itemPrescriptionViewNameTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_name_tv, "field 'itemPrescriptionViewNameTv'", TextView.class);
    target.itemPrescriptionGeneLl = Utils.findRequiredViewAsType(source, R.id.item_prescription_gene_ll, "field 'itemPrescriptionGeneLl'", LinearLayout.class);
    target.itemPrescriptionViewRouteTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_route_tv, "field 'itemPrescriptionViewRouteTv'", TextView.class);
    target.itemPrescriptionViewTimeTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_time_tv, "field 'itemPrescriptionViewTimeTv'", TextView.class);
    target.itemPrescriptionViewDosageTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_dosage_tv, "field 'itemPrescriptionViewDosageTv'", TextView.class);
    target.itemPrescriptionViewRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_remark_tv, "field 'itemPrescriptionViewRemarkTv'", TextView.class);
    target.itemPrescriptionViewRemark2Tv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_remark2_tv, "field 'itemPrescriptionViewRemark2Tv'", TextView.class);
    target.itemPrescriptionViewIntervalTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_view_interval_tv, "field 'itemPrescriptionViewIntervalTv'", TextView.class);
    // The delimiter is bound as a plain View, so no type check is done for it.
    target.itemDelimiter = Utils.findRequiredView(source, R.id.item_prescription_view_delimiter, "field 'itemDelimiter'");
    target.intervalContainer = Utils.findRequiredViewAsType(source, R.id.item_interval_container, "field 'intervalContainer'", RelativeLayout.class);
    target.remark2Container = Utils.findRequiredViewAsType(source, R.id.remart2_container, "field 'remark2Container'", RelativeLayout.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.ivDetail, "field 'ivDetail'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrescriptionViewAdapter4.ViewHolder target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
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
    target.ivDetail = null;
  }
}
