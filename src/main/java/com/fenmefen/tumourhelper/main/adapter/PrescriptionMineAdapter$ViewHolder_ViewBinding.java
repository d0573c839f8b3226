/*
 * Binds the row views of the user's own prescription list to their holder, and releases them
 * again. The constructor looks up each required child of the row by id and casts it to its widget
 * type. unbind() clears the same five fields. The binder keeps the holder only until unbind, so a
 * second unbind throws.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionMineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionMineAdapter.ViewHolder target;

  public PrescriptionMineAdapter$ViewHolder_ViewBinding(PrescriptionMineAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent from the row or the view is
    // not of the given class, and the quoted field name appears in that error.
    target.itemMineSaveIv = Utils.findRequiredViewAsType(source, R.id.item_mine_save_iv, "field 'itemMineSaveIv'", ImageView.class);
    target.itemMineNameTv = Utils.findRequiredViewAsType(source, R.id.item_mine_name_tv, "field 'itemMineNameTv'", TextView.class);
    target.itemMineRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_mine_remark_tv, "field 'itemMineRemarkTv'", TextView.class);
    target.itemMineLikesTv = Utils.findRequiredViewAsType(source, R.id.item_mine_likes_tv, "field 'itemMineLikesTv'", TextView.class);
    target.itemDeleteIv = Utils.findRequiredViewAsType(source, R.id.item_mine_del_iv, "field 'itemDeleteIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrescriptionMineAdapter.ViewHolder target = this.target;
    // Enforces single use: the reference is cleared before the fields, so any later call lands
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMineSaveIv = null;
    target.itemMineNameTv = null;
    target.itemMineRemarkTv = null;
    target.itemMineLikesTv = null;
    target.itemDeleteIv = null;
  }
}
