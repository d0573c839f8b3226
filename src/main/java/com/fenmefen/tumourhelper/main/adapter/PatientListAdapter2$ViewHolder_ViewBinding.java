/*
 * Binds the patient-list row holder's view fields to views found by id in the inflated row, and
 * clears them on unbind. The constructor fills all nine fields from the source view, and unbind
 * nulls the same nine. The held target doubles as the bound flag, so unbind works only once per
 * binding object.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PatientListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind clears it, and unbind uses that null to
   * detect a repeated call.
   */
  private PatientListAdapter2.ViewHolder target;

  @UiThread
  public PatientListAdapter2$ViewHolder_ViewBinding(PatientListAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under the source view or the view is not of the
    // given class. The quoted field name appears in that error.
    target.patientListCategoryTv = Utils.findRequiredViewAsType(source, R.id.patient_list_category_tv, "field 'patientListCategoryTv'", TextView.class);
    target.patientUserIv = Utils.findRequiredViewAsType(source, R.id.patient_user_iv, "field 'patientUserIv'", RoundedImageView.class);
    target.patientNameTv = Utils.findRequiredViewAsType(source, R.id.patient_name_tv, "field 'patientNameTv'", TextView.class);
    target.patientVipIv = Utils.findRequiredViewAsType(source, R.id.patient_vip_iv, "field 'patientVipIv'", ImageView.class);
    target.patientCancerTv = Utils.findRequiredViewAsType(source, R.id.patient_cancer_tv, "field 'patientCancerTv'", TextView.class);
    target.patientCallIv = Utils.findRequiredViewAsType(source, R.id.patient_call_iv, "field 'patientCallIv'", ImageView.class);
    target.mineInfo = Utils.findRequiredViewAsType(source, R.id.mine_info, "field 'mineInfo'", LinearLayout.class);
    target.sendMessageIV = Utils.findRequiredViewAsType(source, R.id.patient_message_iv, "field 'sendMessageIV'", ImageView.class);
    target.messageAlert = Utils.findRequiredViewAsType(source, R.id.patient_message_alert_dot, "field 'messageAlert'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientListAdapter2.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.patientListCategoryTv = null;
    target.patientUserIv = null;
    target.patientNameTv = null;
    target.patientVipIv = null;
    target.patientCancerTv = null;
    target.patientCallIv = null;
    target.mineInfo = null;
    target.sendMessageIV = null;
    target.messageAlert = null;
  }
}
