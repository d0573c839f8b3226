/*
 * Binds the row views of the versioned prescription list to their holder, and releases them again.
 * The constructor resolves six required children of the row by id and casts each to its type,
 * including a nested RecyclerView for literature. unbind() clears all six fields and drops the
 * holder reference. A second unbind throws, because the reference is already gone.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionOldAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionOldAdapter2.ViewHolder target;

  public PrescriptionOldAdapter2$ViewHolder_ViewBinding(PrescriptionOldAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or the view's class does
    // not match the requested type.
    target.itemStandardNumTv = Utils.findRequiredViewAsType(source, R.id.item_standard_num_tv, "field 'itemStandardNumTv'", TextView.class);
    target.itemStandardSaveIv = Utils.findRequiredViewAsType(source, R.id.item_standard_save_iv, "field 'itemStandardSaveIv'", ImageView.class);
    target.itemStandardNameTv = Utils.findRequiredViewAsType(source, R.id.item_standard_name_tv, "field 'itemStandardNameTv'", TextView.class);
    target.itemStandardRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_standard_remark_tv, "field 'itemStandardRemarkTv'", TextView.class);
    target.itemStandardLiteratureRv = Utils.findRequiredViewAsType(source, R.id.item_standard_literature_rv, "field 'itemStandardLiteratureRv'", RecyclerView.class);
    // The field named getItemStandardVersionTv holds the version text view, despite its
    // getter-like name.
    target.getItemStandardVersionTv = Utils.findRequiredViewAsType(source, R.id.item_standard_version_tv, "field 'getItemStandardVersionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionOldAdapter2.ViewHolder target = this.target;
    // Guards against a repeated unbind; the reference is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStandardNumTv = null;
    target.itemStandardSaveIv = null;
    target.itemStandardNameTv = null;
    target.itemStandardRemarkTv = null;
    target.itemStandardLiteratureRv = null;
    target.getItemStandardVersionTv = null;
  }
}
