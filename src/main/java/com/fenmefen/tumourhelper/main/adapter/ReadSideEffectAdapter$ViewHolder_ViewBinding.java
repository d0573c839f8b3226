/*
 * Binds the side-effect row's drug name text and its nested list to the fields of the
 * ReadSideEffectAdapter holder, and unbind nulls those fields again. Each lookup throws if the id
 * is missing or the view has another type. A second call to unbind throws, because target is
 * already null by then.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class ReadSideEffectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReadSideEffectAdapter.ViewHolder target;

  public ReadSideEffectAdapter$ViewHolder_ViewBinding(ReadSideEffectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.drugNameTv = Utils.findRequiredViewAsType(source, R.id.drug_name_tv, "field 'drugNameTv'", TextView.class);
    target.drugSideEffectRv = Utils.findRequiredViewAsType(source, R.id.drug_side_effect_rv, "field 'drugSideEffectRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadSideEffectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drugNameTv = null;
    target.drugSideEffectRv = null;
  }
}
