/*
 * Connects a PrescriptionBeforeUseAdapter.ViewHolder to its row views: two TextViews for the name
 * and number, and four EditTexts for benefit, price, side effect and other notes. The views are
 * found by id at construction and cleared again by unbind.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionBeforeUseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionBeforeUseAdapter.ViewHolder target;

  public PrescriptionBeforeUseAdapter$ViewHolder_ViewBinding(
      PrescriptionBeforeUseAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemPrescriptionNameTv = Utils.findRequiredViewAsType(source, R.id.item_prescription_name_tv, "field 'itemPrescriptionNameTv'", TextView.class);
    // The four input fields must be EditTexts in the layout; any other type makes the lookup throw
    // an exception with the field name in the message.
    target.treatmentBenefitEt = Utils.findRequiredViewAsType(source, R.id.treatment_benefit_et, "field 'treatmentBenefitEt'", EditText.class);
    target.priceEt = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'priceEt'", EditText.class);
    target.sideEffectEdit = Utils.findRequiredViewAsType(source, R.id.side_effect_edit, "field 'sideEffectEdit'", EditText.class);
    target.otherEdit = Utils.findRequiredViewAsType(source, R.id.other_edit, "field 'otherEdit'", EditText.class);
    target.itemBeforeUseNumTv = Utils.findRequiredViewAsType(source, R.id.item_before_use_num_tv, "field 'itemBeforeUseNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionBeforeUseAdapter.ViewHolder target = this.target;
    // A second call to unbind throws instead of doing nothing, since target was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPrescriptionNameTv = null;
    target.treatmentBenefitEt = null;
    target.priceEt = null;
    target.sideEffectEdit = null;
    target.otherEdit = null;
    target.itemBeforeUseNumTv = null;
  }
}
