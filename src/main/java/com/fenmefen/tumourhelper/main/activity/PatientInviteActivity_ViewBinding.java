/*
 * Connects PatientInviteActivity's toolbar, invite list and invite button to the views inside a
 * source view, and sends debounced clicks on the button to the activity's onClick(). The
 * constructor fills the activity's fields, and unbind() clears those fields and the listener
 * again.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PatientInviteActivity_ViewBinding implements Unbinder {
  private PatientInviteActivity target;

  private View patientInviteBtnView;

  /**
   * Uses the window's decor view as the search root, so each of the three ids must exist somewhere
   * in the activity's view tree.
   */
  public PatientInviteActivity_ViewBinding(PatientInviteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PatientInviteActivity_ViewBinding(final PatientInviteActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not of the given type; the string names the field
    // in that error.
    target.mainToolBar = Utils.findRequiredViewAsType(source, R.id.main_toolBar, "field 'mainToolBar'", Toolbar.class);
    target.patientInviteList = Utils.findRequiredViewAsType(source, R.id.patient_invite_list, "field 'patientInviteList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.patient_invite_btn, "field 'patientInviteBtn' and method 'onClick'");
    target.patientInviteBtn = Utils.castView(view, R.id.patient_invite_btn, "field 'patientInviteBtn'", Button.class);
    // The button view is kept separately so unbind() can still remove its listener after the
    // target's field has been nulled.
    patientInviteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PatientInviteActivity target = this.target;
    // Calling unbind() a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolBar = null;
    target.patientInviteList = null;
    target.patientInviteBtn = null;

    patientInviteBtnView.setOnClickListener(null);
    patientInviteBtnView = null;
  }
}
