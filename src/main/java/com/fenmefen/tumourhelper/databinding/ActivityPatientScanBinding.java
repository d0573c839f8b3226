/*
 * Binds the activity_patient_scan layout to typed references. inflate builds the view tree and
 * hands its root to bind. bind finds the toolbar and the two buttons under that root and stores
 * them in final fields of a new instance. The private constructor is reached only through bind, so
 * every instance holds non-null views taken from one tree. A layout that lacks any of the three
 * ids makes bind throw instead of returning a partial binding.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPatientScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final Button patientAddBtn;

  @NonNull
  public final Button patientSendBtn;

  /**
   * Only bind calls this, after every lookup has succeeded; the fields are never reassigned
   * afterwards.
   */
  private ActivityPatientScanBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull Button patientAddBtn,
      @NonNull Button patientSendBtn) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.patientAddBtn = patientAddBtn;
    this.patientSendBtn = patientSendBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to resolve the root's layout parameters, and
    // attaching is left to the next step, so bind receives the same tree either way;
    // attachToParent true needs a non-null parent because parent.addView is then called on it.
    View root = inflater.inflate(R.layout.activity_patient_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientScanBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.patient_add_btn;
      Button patientAddBtn = rootView.findViewById(id);
      if (patientAddBtn == null) {
        break missingId;
      }

      id = R.id.patient_send_btn;
      Button patientSendBtn = rootView.findViewById(id);
      if (patientSendBtn == null) {
        break missingId;
      }

      return new ActivityPatientScanBinding((LinearLayout) rootView, mainToolBar, patientAddBtn,
          patientSendBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
