/*
 * Connects a PatientPrescriptionTag3Adapter.ViewHolder to the two text views of its row: the
 * constructor looks each view up by id in the row and stores it in the holder, and unbind drops
 * those references again, once only.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PatientPrescriptionTag3Adapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientPrescriptionTag3Adapter.ViewHolder target;

  public PatientPrescriptionTag3Adapter$ViewHolder_ViewBinding(
      PatientPrescriptionTag3Adapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row lacks the id or the view
    // found is not a TextView.
    target.itemPrescriptionTag3Tv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag3_tv, "field 'itemPrescriptionTag3Tv'", TextView.class);
    target.itemPrescriptionTag3RemarkTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag3_remark_tv, "field 'itemPrescriptionTag3RemarkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientPrescriptionTag3Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPrescriptionTag3Tv = null;
    target.itemPrescriptionTag3RemarkTv = null;
  }
}
