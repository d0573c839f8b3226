/*
 * Finds the two views a PrescriptionTag2Adapter.ViewHolder needs in an inflated item view and
 * stores them in the holder's fields, and unbind() sets them back to null. unbind() works once
 * only: a second call finds the target cleared and throws IllegalStateException.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionTag2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionTag2Adapter.ViewHolder target;

  public PrescriptionTag2Adapter$ViewHolder_ViewBinding(PrescriptionTag2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, so the layout and the field types must stay in step.
    target.itemPrescriptionTag2Tv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag2_tv, "field 'itemPrescriptionTag2Tv'", TextView.class);
    target.itemPrescriptionTag3Rv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag3_rv, "field 'itemPrescriptionTag3Rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrescriptionTag2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPrescriptionTag2Tv = null;
    target.itemPrescriptionTag3Rv = null;
  }
}
