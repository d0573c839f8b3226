/*
 * Connects the button and list fields of PrescriptionBeforeUseActivity to views under a root view
 * and routes button clicks to its onClick; unbind undoes both.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PrescriptionBeforeUseActivity_ViewBinding implements Unbinder {
  private PrescriptionBeforeUseActivity target;

  private View sendToPatientBtnView;

  public PrescriptionBeforeUseActivity_ViewBinding(PrescriptionBeforeUseActivity target) {
    // The window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public PrescriptionBeforeUseActivity_ViewBinding(final PrescriptionBeforeUseActivity target,
      View source) {
    this.target = target;

    View view;
    target.prescriptionBeforeUseRv = Utils.findRequiredViewAsType(source, R.id.prescription_before_use_rv, "field 'prescriptionBeforeUseRv'", RecyclerView.class);
    // A required lookup throws if the id is missing, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.send_to_patient_btn, "field 'sendToPatientBtn' and method 'onClick'");
    target.sendToPatientBtn = Utils.castView(view, R.id.send_to_patient_btn, "field 'sendToPatientBtn'", Button.class);
    sendToPatientBtnView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps sends the rows once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionBeforeUseActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prescriptionBeforeUseRv = null;
    target.sendToPatientBtn = null;

    // Detaching the listener releases its reference to the activity.
    sendToPatientBtnView.setOnClickListener(null);
    sendToPatientBtnView = null;
  }
}
