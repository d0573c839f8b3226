/*
 * Binds the two child views of a second-level tag row, a title text and a nested third-level list,
 * into the holder's fields, and nulls them on unbind. Calling unbind twice throws.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PatientPrescriptionTag2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientPrescriptionTag2Adapter.ViewHolder target;

  public PatientPrescriptionTag2Adapter$ViewHolder_ViewBinding(
      PatientPrescriptionTag2Adapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails when the id is absent from the layout or the view has another class.
    target.itemPrescriptionTag2Tv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag2_tv, "field 'itemPrescriptionTag2Tv'", TextView.class);
    target.itemPrescriptionTag3Rv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag3_rv, "field 'itemPrescriptionTag3Rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PatientPrescriptionTag2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPrescriptionTag2Tv = null;
    target.itemPrescriptionTag3Rv = null;
  }
}
