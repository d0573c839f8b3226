/*
 * Wires the four views of a patient invite row onto the ViewHolder: avatar image, name text,
 * cancer text and selection checkbox. Each lookup requires the view to exist with the stated type.
 * unbind releases all four references and may run only once; a second call throws because the
 * target is already cleared.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PatientInviteListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientInviteListAdapter.ViewHolder target;

  public PatientInviteListAdapter$ViewHolder_ViewBinding(PatientInviteListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemPatientHeadIv = Utils.findRequiredViewAsType(source, R.id.item_patient_head_iv, "field 'itemPatientHeadIv'", ImageView.class);
    target.itemPatientNameTv = Utils.findRequiredViewAsType(source, R.id.item_patient_name_tv, "field 'itemPatientNameTv'", TextView.class);
    target.itemPatientCancerTv = Utils.findRequiredViewAsType(source, R.id.item_patient_cancer_tv, "field 'itemPatientCancerTv'", TextView.class);
    target.itemPatientSelectCb = Utils.findRequiredViewAsType(source, R.id.item_patient_select_cb, "field 'itemPatientSelectCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PatientInviteListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPatientHeadIv = null;
    target.itemPatientNameTv = null;
    target.itemPatientCancerTv = null;
    target.itemPatientSelectCb = null;
  }
}
