/*
 * Binds the ViewHolder's one text view from its item layout, and clears it again when unbound.
 * unbind nulls its own target reference first, so a second call throws instead of clearing twice.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PatientCancerSonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientCancerSonListAdapter.ViewHolder target;

  public PatientCancerSonListAdapter$ViewHolder_ViewBinding(PatientCancerSonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup fails here if the inflated layout has no view with this id or
    // the view is not a TextView.
    target.itemEasyTv = Utils.findRequiredViewAsType(source, R.id.item_easy_tv, "field 'itemEasyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientCancerSonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEasyTv = null;
  }
}
