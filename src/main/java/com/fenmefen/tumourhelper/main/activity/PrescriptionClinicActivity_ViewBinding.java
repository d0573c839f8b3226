/*
 * Binds PrescriptionClinicActivity's views with ButterKnife. The constructor finds the
 * RecyclerView and the trial list and stores them in the activity's fields. It also sends clicks
 * on the "more" text and the contact button to onViewClicked through debouncing listeners. Both
 * clickable views are kept so that unbind can detach them.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollListView;

public class PrescriptionClinicActivity_ViewBinding implements Unbinder {
  private PrescriptionClinicActivity target;

  private View view7f0a05c9;

  private View view7f0a05c7;

  public PrescriptionClinicActivity_ViewBinding(PrescriptionClinicActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionClinicActivity_ViewBinding(final PrescriptionClinicActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type; the string names the field in that
    // error.
    target.prescriptionClinicListRv = Utils.findRequiredViewAsType(source, R.id.prescription_clinic_list_rv, "field 'prescriptionClinicListRv'", RecyclerView.class);
    target.trialLv = Utils.findRequiredViewAsType(source, R.id.trial_lv, "field 'trialLv'", ScrollListView.class);
    view = Utils.findRequiredView(source, R.id.prescription_clinic_more_tv, "method 'onViewClicked'");
    view7f0a05c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_clinic_car_btn, "method 'onViewClicked'");
    view7f0a05c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionClinicActivity target = this.target;
    // unbind can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionClinicListRv = null;
    target.trialLv = null;

    // Listeners are cleared so the views no longer hold on to the activity.
    view7f0a05c9.setOnClickListener(null);
    view7f0a05c9 = null;
    view7f0a05c7.setOnClickListener(null);
    view7f0a05c7 = null;
  }
}
