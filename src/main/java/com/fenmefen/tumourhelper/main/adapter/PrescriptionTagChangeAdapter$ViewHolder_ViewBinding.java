/*
 * Finds the four views of a PrescriptionTagChangeAdapter.ViewHolder (name, remark, tag spinner and
 * old-tag label) in an inflated item view and stores them in its fields, and unbind() nulls them
 * again. unbind() may run only once; a repeat throws IllegalStateException.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionTagChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionTagChangeAdapter.ViewHolder target;

  public PrescriptionTagChangeAdapter$ViewHolder_ViewBinding(
      PrescriptionTagChangeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the item layout or the view has a different type
    // than the field, so layout and holder must change together.
    target.itemPrescriptionNameTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_name_tv, "field 'itemPrescriptionNameTv'", TextView.class);
    target.itemPrescriptionRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_remark_tv, "field 'itemPrescriptionRemarkTv'", TextView.class);
    target.itemPrescriptionTagSp = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag_sp, "field 'itemPrescriptionTagSp'", Spinner.class);
    target.itemPrescriptionTagOldTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag_old_tv, "field 'itemPrescriptionTagOldTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionTagChangeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPrescriptionNameTv = null;
    target.itemPrescriptionRemarkTv = null;
    target.itemPrescriptionTagSp = null;
    target.itemPrescriptionTagOldTv = null;
  }
}
