/*
 * Binds the seven view fields of the others-prescription row holder by id and nulls them on
 * unbind. The held target marks the bound state, so unbind may be called only once.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PatientPrescriptionOthersAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. Unbind reads it and then clears it.
   */
  private PatientPrescriptionOthersAdapter.ViewHolder target;

  @UiThread
  public PatientPrescriptionOthersAdapter$ViewHolder_ViewBinding(
      PatientPrescriptionOthersAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, and the message names the field.
    target.itemOthersNameTv = Utils.findRequiredViewAsType(source, R.id.item_others_name_tv, "field 'itemOthersNameTv'", TextView.class);
    target.itemOthersRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_others_remark_tv, "field 'itemOthersRemarkTv'", TextView.class);
    target.itemOthersLikesTv = Utils.findRequiredViewAsType(source, R.id.item_others_likes_tv, "field 'itemOthersLikesTv'", TextView.class);
    target.itemOthersCreatorTv = Utils.findRequiredViewAsType(source, R.id.item_others_creator_tv, "field 'itemOthersCreatorTv'", TextView.class);
    target.itemOthersSaveIv = Utils.findRequiredViewAsType(source, R.id.item_others_save_iv, "field 'itemOthersSaveIv'", ImageView.class);
    target.itemPrescriptionOthersUnlock = Utils.findRequiredViewAsType(source, R.id.item_prescription_others_unlock, "field 'itemPrescriptionOthersUnlock'", RelativeLayout.class);
    target.itemPrescriptionPay = Utils.findRequiredViewAsType(source, R.id.item_prescription_pay, "field 'itemPrescriptionPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientPrescriptionOthersAdapter.ViewHolder target = this.target;
    // A repeated unbind finds no target and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOthersNameTv = null;
    target.itemOthersRemarkTv = null;
    target.itemOthersLikesTv = null;
    target.itemOthersCreatorTv = null;
    target.itemOthersSaveIv = null;
    target.itemPrescriptionOthersUnlock = null;
    target.itemPrescriptionPay = null;
  }
}
