/*
 * Binds the single stage-name TextView of the stage row holder and nulls it on unbind. A second
 * unbind throws because the target is already cleared.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PatientPrescriptionStageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientPrescriptionStageAdapter.ViewHolder target;

  @UiThread
  public PatientPrescriptionStageAdapter$ViewHolder_ViewBinding(
      PatientPrescriptionStageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not a TextView.
    target.itemCancerListName = Utils.findRequiredViewAsType(source, R.id.item_cancer_list_name, "field 'itemCancerListName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientPrescriptionStageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCancerListName = null;
  }
}
