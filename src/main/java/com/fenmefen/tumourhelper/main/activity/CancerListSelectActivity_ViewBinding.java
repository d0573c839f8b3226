/*
 * Binds three RecyclerView fields of a CancerListSelectActivity to views looked up by id, and
 * clears them on unbind so the activity no longer holds them.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class CancerListSelectActivity_ViewBinding implements Unbinder {
  private CancerListSelectActivity target;

  public CancerListSelectActivity_ViewBinding(CancerListSelectActivity target) {
    // Without an explicit source view, lookups run against the window's decor view, so the
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CancerListSelectActivity_ViewBinding(CancerListSelectActivity target, View source) {
    this.target = target;

    target.cancerListRv = Utils.findRequiredViewAsType(source, R.id.cancer_list_rv, "field 'cancerListRv'", RecyclerView.class);
    target.cancerSonListRv = Utils.findRequiredViewAsType(source, R.id.cancer_son_list_rv, "field 'cancerSonListRv'", RecyclerView.class);
    target.favoriteListRv = Utils.findRequiredViewAsType(source, R.id.favorite_list_rv, "field 'favoriteListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CancerListSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second unbind throws at the check above instead of
    // nulling the fields twice.
    this.target = null;

    target.cancerListRv = null;
    target.cancerSonListRv = null;
    target.favoriteListRv = null;
  }
}
