/*
 * ButterKnife binder that sets the five view fields of SideEffectProcessActivity from their layout
 * ids and clears them again on unbind.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class SideEffectProcessActivity_ViewBinding implements Unbinder {
  private SideEffectProcessActivity target;

  public SideEffectProcessActivity_ViewBinding(SideEffectProcessActivity target) {
    // When no root view is given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SideEffectProcessActivity_ViewBinding(SideEffectProcessActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted
    // field name appears in that error message.
    target.preventionLl = Utils.findRequiredViewAsType(source, R.id.prevention_ll, "field 'preventionLl'", LinearLayout.class);
    target.treatmentLl = Utils.findRequiredViewAsType(source, R.id.treatment_ll, "field 'treatmentLl'", LinearLayout.class);
    target.sideEffectListRv = Utils.findRequiredViewAsType(source, R.id.side_effect_list_rv, "field 'sideEffectListRv'", RecyclerView.class);
    target.preventionListRv = Utils.findRequiredViewAsType(source, R.id.prevention_list_rv, "field 'preventionListRv'", RecyclerView.class);
    target.treatmentListRv = Utils.findRequiredViewAsType(source, R.id.treatment_list_rv, "field 'treatmentListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SideEffectProcessActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preventionLl = null;
    target.treatmentLl = null;
    target.sideEffectListRv = null;
    target.preventionListRv = null;
    target.treatmentListRv = null;
  }
}
