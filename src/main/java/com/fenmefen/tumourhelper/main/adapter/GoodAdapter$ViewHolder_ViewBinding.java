/*
 * Wires and clears the view fields of a GoodAdapter.ViewHolder. The constructor looks up each
 * required child of the row view by id and casts it to its type, and unbind nulls those fields so
 * the holder no longer references the views.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class GoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodAdapter.ViewHolder target;

  public GoodAdapter$ViewHolder_ViewBinding(GoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemGoodNameTv = Utils.findRequiredViewAsType(source, R.id.item_good_name_tv, "field 'itemGoodNameTv'", TextView.class);
    target.itemGoodJfTv = Utils.findRequiredViewAsType(source, R.id.item_good_jf_tv, "field 'itemGoodJfTv'", TextView.class);
    target.itemGoodExchangeBtn = Utils.findRequiredViewAsType(source, R.id.item_good_exchange_btn, "field 'itemGoodExchangeBtn'", Button.class);
  }

  @Override
  public void unbind() {
    GoodAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGoodNameTv = null;
    target.itemGoodJfTv = null;
    target.itemGoodExchangeBtn = null;
  }
}
