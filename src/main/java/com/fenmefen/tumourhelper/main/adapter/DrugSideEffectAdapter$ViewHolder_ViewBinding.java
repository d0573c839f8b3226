/*
 * Fills the two text views of a DrugSideEffectAdapter.ViewHolder from its item view and clears
 * them again. Each lookup throws if the id is missing from the view or is not a TextView, and the
 * quoted field name appears in that error. Calling unbind a second time finds target already
 * cleared and throws IllegalStateException.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class DrugSideEffectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrugSideEffectAdapter.ViewHolder target;

  public DrugSideEffectAdapter$ViewHolder_ViewBinding(DrugSideEffectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.drugSideEffectKeyTv = Utils.findRequiredViewAsType(source, R.id.drug_side_effect_key_tv, "field 'drugSideEffectKeyTv'", TextView.class);
    target.drugSideEffectValTv = Utils.findRequiredViewAsType(source, R.id.drug_side_effect_val_tv, "field 'drugSideEffectValTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugSideEffectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drugSideEffectKeyTv = null;
    target.drugSideEffectValTv = null;
  }
}
