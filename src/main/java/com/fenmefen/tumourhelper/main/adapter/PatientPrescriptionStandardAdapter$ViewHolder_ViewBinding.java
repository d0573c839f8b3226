/*
 * Binds and releases the seven child views of a standard-prescription row. The constructor looks
 * up each id under the row's root view and stores the view in the matching holder field. unbind
 * clears those fields again, and each binding allows only one unbind.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public class PatientPrescriptionStandardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private PatientPrescriptionStandardAdapter.ViewHolder target;

  public PatientPrescriptionStandardAdapter$ViewHolder_ViewBinding(
      PatientPrescriptionStandardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view is of another class; the
    // quoted text names the field in that failure.
    target.itemStandardNumTv = Utils.findRequiredViewAsType(source, R.id.item_standard_num_tv, "field 'itemStandardNumTv'", TextView.class);
    target.itemStandardSaveIv = Utils.findRequiredViewAsType(source, R.id.item_standard_save_iv, "field 'itemStandardSaveIv'", ImageView.class);
    target.itemStandardNameTv = Utils.findRequiredViewAsType(source, R.id.item_standard_name_tv, "field 'itemStandardNameTv'", TextView.class);
    target.itemStandardRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_standard_remark_tv, "field 'itemStandardRemarkTv'", TextView.class);
    target.itemStandardLiteratureRv = Utils.findRequiredViewAsType(source, R.id.item_standard_literature_rv, "field 'itemStandardLiteratureRv'", RecyclerView.class);
    target.getItemStandardVersionTv = Utils.findRequiredViewAsType(source, R.id.item_standard_version_tv, "field 'getItemStandardVersionTv'", TextView.class);
    target.trialLv = Utils.findRequiredViewAsType(source, R.id.item_trials_lv, "field 'trialLv'", ScrollListView.class);
  }

  @Override
  public void unbind() {
    PatientPrescriptionStandardAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, even while the holder
    // object itself is still referenced.
    target.itemStandardNumTv = null;
    target.itemStandardSaveIv = null;
    target.itemStandardNameTv = null;
    target.itemStandardRemarkTv = null;
    target.itemStandardLiteratureRv = null;
    target.getItemStandardVersionTv = null;
    target.trialLv = null;
  }
}
