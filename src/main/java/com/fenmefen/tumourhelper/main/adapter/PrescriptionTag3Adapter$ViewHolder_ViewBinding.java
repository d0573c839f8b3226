/*
 * Finds the title and remark TextViews of a PrescriptionTag3Adapter.ViewHolder in an inflated item
 * view and stores them in its fields, and unbind() nulls them. A second unbind() call throws
 * IllegalStateException because the target is already cleared.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionTag3Adapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionTag3Adapter.ViewHolder target;

  public PrescriptionTag3Adapter$ViewHolder_ViewBinding(PrescriptionTag3Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // The call fails if the id is absent or the view is not a TextView.
    target.itemPrescriptionTag3Tv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag3_tv, "field 'itemPrescriptionTag3Tv'", TextView.class);
    target.itemPrescriptionTag3RemarkTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag3_remark_tv, "field 'itemPrescriptionTag3RemarkTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionTag3Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPrescriptionTag3Tv = null;
    target.itemPrescriptionTag3RemarkTv = null;
  }
}
