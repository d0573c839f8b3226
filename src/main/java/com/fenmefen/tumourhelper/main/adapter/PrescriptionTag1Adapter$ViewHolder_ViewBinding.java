/*
 * Fills the tag1 holder's heading label and nested list from the inflated row by id and sets both
 * back to null on unbind. Each lookup throws at bind time if the view is missing or of the wrong
 * type, and a second unbind throws because the target is cleared first.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionTag1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionTag1Adapter.ViewHolder target;

  @UiThread
  public PrescriptionTag1Adapter$ViewHolder_ViewBinding(PrescriptionTag1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemPrescriptionTag1Tv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag1_tv, "field 'itemPrescriptionTag1Tv'", TextView.class);
    // The nested list must be a RecyclerView in the layout, since the type is checked here.
    target.itemPrescriptionTag2Rv = Utils.findRequiredViewAsType(source, R.id.item_prescription_tag2_rv, "field 'itemPrescriptionTag2Rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionTag1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPrescriptionTag1Tv = null;
    target.itemPrescriptionTag2Rv = null;
  }
}
