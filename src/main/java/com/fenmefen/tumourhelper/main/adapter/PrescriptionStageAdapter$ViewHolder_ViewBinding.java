/*
 * Fills the stage holder's single name label from the inflated row by id and sets it back to null
 * on unbind. findRequiredViewAsType throws at bind time if the view is missing or is not a
 * TextView.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionStageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionStageAdapter.ViewHolder target;

  @UiThread
  public PrescriptionStageAdapter$ViewHolder_ViewBinding(PrescriptionStageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemCancerListName = Utils.findRequiredViewAsType(source, R.id.item_cancer_list_name, "field 'itemCancerListName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionStageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so a second unbind call finds null and throws.
    this.target = null;

    target.itemCancerListName = null;
  }
}
