/*
 * Binds PrescriptionOldActivity's title, list and version views by id from a source view, by
 * default the window decor view, and nulls them again in unbind.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public class PrescriptionOldActivity_ViewBinding implements Unbinder {
  private PrescriptionOldActivity target;

  public PrescriptionOldActivity_ViewBinding(PrescriptionOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionOldActivity_ViewBinding(PrescriptionOldActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from source or the view is not
    // of the stated class.
    target.prescriptionOldTitle = Utils.findRequiredViewAsType(source, R.id.prescription_old_title, "field 'prescriptionOldTitle'", TextView.class);
    target.mLv = Utils.findRequiredViewAsType(source, R.id.prescription_old_lv, "field 'mLv'", ScrollListView.class);
    target.prescriptionVersionTv = Utils.findRequiredViewAsType(source, R.id.prescription_version_tv, "field 'prescriptionVersionTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PrescriptionOldActivity target = this.target;
    // Because target is cleared right after this check, a second unbind throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionOldTitle = null;
    target.mLv = null;
    target.prescriptionVersionTv = null;
  }
}
