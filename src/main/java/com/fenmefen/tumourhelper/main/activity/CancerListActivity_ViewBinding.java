/*
 * Connects the activity's three RecyclerView fields to the views with the matching ids and can
 * detach them again. The one-argument constructor searches the window's decor view. Butter Knife's
 * findRequiredViewAsType throws if an id is missing or its view is of another type. unbind sets
 * the fields and the stored target to null.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class CancerListActivity_ViewBinding implements Unbinder {
  private CancerListActivity target;

  public CancerListActivity_ViewBinding(CancerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancerListActivity_ViewBinding(CancerListActivity target, View source) {
    this.target = target;

    target.cancerListRv = Utils.findRequiredViewAsType(source, R.id.cancer_list_rv, "field 'cancerListRv'", RecyclerView.class);
    target.cancerSonListRv = Utils.findRequiredViewAsType(source, R.id.cancer_son_list_rv, "field 'cancerSonListRv'", RecyclerView.class);
    target.favoriteListRv = Utils.findRequiredViewAsType(source, R.id.favorite_list_rv, "field 'favoriteListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CancerListActivity target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancerListRv = null;
    target.cancerSonListRv = null;
    target.favoriteListRv = null;
  }
}
