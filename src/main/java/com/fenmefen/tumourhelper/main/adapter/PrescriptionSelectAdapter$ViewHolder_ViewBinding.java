/*
 * Binds a PrescriptionSelectAdapter.ViewHolder's five views (the number, name, remark, check box
 * and version labels) from the row view. It sets them back to null on unbind, which may run only
 * once.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws at the check below.
   */
  private PrescriptionSelectAdapter.ViewHolder target;

  public PrescriptionSelectAdapter$ViewHolder_ViewBinding(PrescriptionSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemSelectNumTv = Utils.findRequiredViewAsType(source, R.id.item_select_num_tv, "field 'itemSelectNumTv'", TextView.class);
    target.itemSelectNameTv = Utils.findRequiredViewAsType(source, R.id.item_select_name_tv, "field 'itemSelectNameTv'", TextView.class);
    target.itemSelectRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_select_remark_tv, "field 'itemSelectRemarkTv'", TextView.class);
    target.itemSelectCb = Utils.findRequiredViewAsType(source, R.id.item_select_cb, "field 'itemSelectCb'", CheckBox.class);
    // The version field is looked up by item_select_version_tv, an id whose name differs from the
    // field's. The string passed names the field for the error message.
    target.itemSelectVerTv = Utils.findRequiredViewAsType(source, R.id.item_select_version_tv, "field 'itemSelectVerTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSelectNumTv = null;
    target.itemSelectNameTv = null;
    target.itemSelectRemarkTv = null;
    target.itemSelectCb = null;
    target.itemSelectVerTv = null;
  }
}
