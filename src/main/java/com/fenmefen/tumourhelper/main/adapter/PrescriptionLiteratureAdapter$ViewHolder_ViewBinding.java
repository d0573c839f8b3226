/*
 * Binds the literature title text view of a row holder to its view by id and clears it again on
 * unbind. Unbind works once; after that the target is null and a further call throws.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionLiteratureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionLiteratureAdapter.ViewHolder target;

  @UiThread
  public PrescriptionLiteratureAdapter$ViewHolder_ViewBinding(
      PrescriptionLiteratureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLiteratureNameTv = Utils.findRequiredViewAsType(source, R.id.item_literature_name_tv, "field 'itemLiteratureNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionLiteratureAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLiteratureNameTv = null;
  }
}
