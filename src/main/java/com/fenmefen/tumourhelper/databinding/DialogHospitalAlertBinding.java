/*
 * Binds the dialog_hospital_alert layout, holding its cancel text view and the hospital ListView
 * under a LinearLayout root. Inflate creates the view tree and can add it to a parent, then hands
 * it to bind. Bind checks both children in turn and throws with the missing id's name if either is
 * absent.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class DialogHospitalAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ListView hospitalLv;

  private DialogHospitalAlertBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull ListView hospitalLv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.hospitalLv = hospitalLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHospitalAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHospitalAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the parent only provides layout params, and the addView below
    // performs the actual attach.
    View root = inflater.inflate(R.layout.dialog_hospital_alert, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHospitalAlertBinding bind(@NonNull View rootView) {
    int id;
    // btnCancel is looked up before hospital_lv, so if both are missing the error names btnCancel.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.hospital_lv;
      ListView hospitalLv = rootView.findViewById(id);
      if (hospitalLv == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogHospitalAlertBinding((LinearLayout) rootView, btnCancel, hospitalLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
