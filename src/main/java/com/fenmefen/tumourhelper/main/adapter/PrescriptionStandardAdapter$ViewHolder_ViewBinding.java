/*
 * Looks up the seven views of a standard regimen row by id and stores them in the holder, then
 * sets them all back to null on unbind. Each lookup checks the view's type, and the quoted field
 * name only feeds the exception message when a view is missing or of another type. The unbind may
 * run only once.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public class PrescriptionStandardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionStandardAdapter.ViewHolder target;

  @UiThread
  public PrescriptionStandardAdapter$ViewHolder_ViewBinding(
      PrescriptionStandardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemStandardNumTv = Utils.findRequiredViewAsType(source, R.id.item_standard_num_tv, "field 'itemStandardNumTv'", TextView.class);
    target.itemStandardSaveIv = Utils.findRequiredViewAsType(source, R.id.item_standard_save_iv, "field 'itemStandardSaveIv'", ImageView.class);
    target.itemStandardNameTv = Utils.findRequiredViewAsType(source, R.id.item_standard_name_tv, "field 'itemStandardNameTv'", TextView.class);
    target.itemStandardRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_standard_remark_tv, "field 'itemStandardRemarkTv'", TextView.class);
    target.itemStandardLiteratureRv = Utils.findRequiredViewAsType(source, R.id.item_standard_literature_rv, "field 'itemStandardLiteratureRv'", RecyclerView.class);
    // The field name is kept exactly as the holder declares it; a rename in the holder has to be
    // made here as well.
    target.getItemStandardVersionTv = Utils.findRequiredViewAsType(source, R.id.item_standard_version_tv, "field 'getItemStandardVersionTv'", TextView.class);
    // The type is checked as ScrollListView, so the layout must use that widget for
    // item_trials_lv.
    target.trialLv = Utils.findRequiredViewAsType(source, R.id.item_trials_lv, "field 'trialLv'", ScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionStandardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind throw instead of silently nulling the
    // fields again.
    this.target = null;

    target.itemStandardNumTv = null;
    target.itemStandardSaveIv = null;
    target.itemStandardNameTv = null;
    target.itemStandardRemarkTv = null;
    target.itemStandardLiteratureRv = null;
    target.getItemStandardVersionTv = null;
    target.trialLv = null;
  }
}
