/*
 * Fills a PrescriptionOthersAdapter.ViewHolder's seven view fields by looking up ids in the row
 * view, and sets them back to null on unbind. The constructor does all the lookups once. Unbind
 * can run only once per binding, and after it the holder's view fields are null.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionOthersAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder. Null means the bindings were already cleared.
   */
  private PrescriptionOthersAdapter.ViewHolder target;

  public PrescriptionOthersAdapter$ViewHolder_ViewBinding(PrescriptionOthersAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires a view with this id and of the named type inside source. The string
    // names the field, so a failed lookup reports which field it was.
    target.itemOthersNameTv = Utils.findRequiredViewAsType(source, R.id.item_others_name_tv, "field 'itemOthersNameTv'", TextView.class);
    target.itemOthersRemarkTv = Utils.findRequiredViewAsType(source, R.id.item_others_remark_tv, "field 'itemOthersRemarkTv'", TextView.class);
    target.itemOthersLikesTv = Utils.findRequiredViewAsType(source, R.id.item_others_likes_tv, "field 'itemOthersLikesTv'", TextView.class);
    target.itemOthersCreatorTv = Utils.findRequiredViewAsType(source, R.id.item_others_creator_tv, "field 'itemOthersCreatorTv'", TextView.class);
    target.itemOthersSaveIv = Utils.findRequiredViewAsType(source, R.id.item_others_save_iv, "field 'itemOthersSaveIv'", ImageView.class);
    target.itemPrescriptionOthersUnlock = Utils.findRequiredViewAsType(source, R.id.item_prescription_others_unlock, "field 'itemPrescriptionOthersUnlock'", RelativeLayout.class);
    target.itemPrescriptionPay = Utils.findRequiredViewAsType(source, R.id.item_prescription_pay, "field 'itemPrescriptionPay'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionOthersAdapter.ViewHolder target = this.target;
    // A second unbind call throws here instead of quietly doing nothing.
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
