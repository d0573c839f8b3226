/*
 * Copies the item_easy_tv text view of a CancerSonListAdapter row into its holder's itemEasyTv
 * field and sets that field back to null on unbind.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class CancerSonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CancerSonListAdapter.ViewHolder target;

  public CancerSonListAdapter$ViewHolder_ViewBinding(CancerSonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the view is missing or has another type, and the error message names
    // the field.
    target.itemEasyTv = Utils.findRequiredViewAsType(source, R.id.item_easy_tv, "field 'itemEasyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CancerSonListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so any later unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEasyTv = null;
  }
}
