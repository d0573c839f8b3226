/*
 * Binds the activity_phone_edit layout to five typed views: the toolbar, its title, a TextView and
 * two EditTexts. inflate builds the view tree and forwards it to bind, which finds each view by id
 * in a fixed order and constructs the binding with them. Callers hold the instance and read its
 * public final fields. The class keeps no other state and adds no listeners.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPhoneEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * Declared as TextView, not Button, so the view with id phone_edit_save_tv may be any TextView
   * or subclass.
   */
  @NonNull
  public final TextView phoneEditSaveTv;

  /**
   * The two EditText fields come from separate ids; swapping those ids in the layout would swap
   * which field each reference reaches, and bind would raise no error.
   */
  @NonNull
  public final EditText telephoneFamilyEt;

  @NonNull
  public final EditText telephonePatientEt;

  private ActivityPhoneEditBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull TextView mainToolBarTitle,
      @NonNull TextView phoneEditSaveTv, @NonNull EditText telephoneFamilyEt,
      @NonNull EditText telephonePatientEt) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.phoneEditSaveTv = phoneEditSaveTv;
    this.telephoneFamilyEt = telephoneFamilyEt;
    this.telephonePatientEt = telephonePatientEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and must be
    // placed by the caller, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.phone_edit_save_tv;
      TextView phoneEditSaveTv = rootView.findViewById(id);
      if (phoneEditSaveTv == null) {
        break missingId;
      }

      id = R.id.telephone_family_et;
      EditText telephoneFamilyEt = rootView.findViewById(id);
      if (telephoneFamilyEt == null) {
        break missingId;
      }

      id = R.id.telephone_patient_et;
      EditText telephonePatientEt = rootView.findViewById(id);
      if (telephonePatientEt == null) {
        break missingId;
      }

      return new ActivityPhoneEditBinding((LinearLayout) rootView, mainToolBar, mainToolBarTitle,
          phoneEditSaveTv, telephoneFamilyEt, telephonePatientEt);
    }
    // If telephone_family_et is the only missing view, the lookups for the toolbar, its title and
    // the save view succeed first, and the message ends in id/telephone_family_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
