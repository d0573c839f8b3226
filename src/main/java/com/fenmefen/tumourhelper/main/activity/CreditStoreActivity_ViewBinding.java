/*
 * Binds the RecyclerView field of a CreditStoreActivity to its view by id and nulls it on unbind.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class CreditStoreActivity_ViewBinding implements Unbinder {
  private CreditStoreActivity target;

  public CreditStoreActivity_ViewBinding(CreditStoreActivity target) {
    // Lookups run against the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public CreditStoreActivity_ViewBinding(CreditStoreActivity target, View source) {
    this.target = target;

    target.creditStoreRv = Utils.findRequiredViewAsType(source, R.id.credit_store_rv, "field 'creditStoreRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.creditStoreRv = null;
  }
}
