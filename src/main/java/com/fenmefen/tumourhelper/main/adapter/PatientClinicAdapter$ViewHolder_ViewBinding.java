/*
 * Looks up the clinic row's topic, drug and phase text views in the item view and stores them on
 * the ViewHolder. unbind clears all three fields once. A repeated unbind throws, because the
 * target reference is nulled before the fields.
 */
package com.fenmefen.tumourhelper.main.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PatientClinicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientClinicAdapter.ViewHolder target;

  public PatientClinicAdapter$ViewHolder_ViewBinding(PatientClinicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.drugTv = Utils.findRequiredViewAsType(source, R.id.drug_tv, "field 'drugTv'", TextView.class);
    target.phraseTv = Utils.findRequiredViewAsType(source, R.id.phrase_tv, "field 'phraseTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PatientClinicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicTv = null;
    target.drugTv = null;
    target.phraseTv = null;
  }
}
