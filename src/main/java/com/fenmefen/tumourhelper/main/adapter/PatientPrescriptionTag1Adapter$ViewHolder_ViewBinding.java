/*
 * Binds the two child views of a first-level tag row, a title text and a nested list, into the
 * holder's fields, and clears them on unbind. A second unbind throws because target is already
 * null.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PatientPrescriptionTag1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientPrescriptionTag1Adapter.ViewHolder target;

  public PatientPrescriptionTag1Adapter$ViewHolder_ViewBinding(
      PatientPrescriptionTag1Adapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the layout lacks the id or the view has the wrong class.
    target.itemPrescriptionTag1Tv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag1_tv, "field 'itemPrescriptionTag1Tv'", TextView.class);
    target.itemPrescriptionTag2Rv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag2_rv, "field 'itemPrescriptionTag2Rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PatientPrescriptionTag1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPrescriptionTag1Tv = null;
    target.itemPrescriptionTag2Rv = null;
  }
}
