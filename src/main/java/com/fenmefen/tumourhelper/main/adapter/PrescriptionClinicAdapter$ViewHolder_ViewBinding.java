/*
 * Binds the three text views of a clinic list row holder to the views in its row layout, then
 * clears them again. The constructor looks up each required view by id and type and stores it in
 * the holder's field. After unbind, the holder's view fields are null and the binding keeps no
 * target.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionClinicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionClinicAdapter.ViewHolder target;

  @UiThread
  public PrescriptionClinicAdapter$ViewHolder_ViewBinding(PrescriptionClinicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.drugTv = Utils.findRequiredViewAsType(source, R.id.drug_tv, "field 'drugTv'", TextView.class);
    target.phraseTv = Utils.findRequiredViewAsType(source, R.id.phrase_tv, "field 'phraseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptionClinicAdapter.ViewHolder target = this.target;
    // A second unbind call finds the target already null and throws, so unbind can succeed only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicTv = null;
    target.drugTv = null;
    target.phraseTv = null;
  }
}
