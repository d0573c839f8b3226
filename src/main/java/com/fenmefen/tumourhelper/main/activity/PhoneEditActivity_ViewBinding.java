/*
 * Connects PhoneEditActivity's two annotated EditText fields and its save handler to views found
 * under a root view, and undoes this in unbind. The constructor looks up each required view by id
 * and fails with a message naming the field if the view is missing. unbind can run only once, and
 * it clears the target's fields and removes the click listener.
 */
package com.fenmefen.tumourhelper.main.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenmefen.tumourhelper.R;

public class PhoneEditActivity_ViewBinding implements Unbinder {
  private PhoneEditActivity target;

  /**
   * Kept so that unbind can remove the listener from the save view.
   */
  private View view7f0a05b6;

  public PhoneEditActivity_ViewBinding(PhoneEditActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneEditActivity_ViewBinding(final PhoneEditActivity target, View source) {
    this.target = target;

    View view;
    target.telephonePatientEt = Utils.findRequiredViewAsType(source, R.id.telephone_patient_et, "field 'telephonePatientEt'", EditText.class);
    target.telephoneFamilyEt = Utils.findRequiredViewAsType(source, R.id.telephone_family_et, "field 'telephoneFamilyEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_edit_save_tv, "method 'onClick'");
    view7f0a05b6 = view;
    // The debouncing listener drops rapid repeated taps, so a quick double tap does not trigger a
    // second save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhoneEditActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telephonePatientEt = null;
    target.telephoneFamilyEt = null;

    view7f0a05b6.setOnClickListener(null);
    view7f0a05b6 = null;
  }
}
