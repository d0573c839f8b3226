/*
 * Binds the activity_prescription_before_use layout, whose root is a RelativeLayout, to four typed
 * views: a toolbar, its title text, a RecyclerView and a send button. inflate builds the view tree
 * and passes it to bind, which looks up each view by id in a fixed order and builds the object
 * only once all four are found. Callers show getRoot and then reach the views through the public
 * final fields, which stay set for the life of the binding.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPrescriptionBeforeUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final RecyclerView prescriptionBeforeUseRv;

  @NonNull
  public final TextView prescriptionToolBarTitle;

  @NonNull
  public final Button sendToPatientBtn;

  private ActivityPrescriptionBeforeUseBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull RecyclerView prescriptionBeforeUseRv,
      @NonNull TextView prescriptionToolBarTitle, @NonNull Button sendToPatientBtn) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.prescriptionBeforeUseRv = prescriptionBeforeUseRv;
    this.prescriptionToolBarTitle = prescriptionToolBarTitle;
    this.sendToPatientBtn = sendToPatientBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrescriptionBeforeUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent layout parameters until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrescriptionBeforeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prescription_before_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrescriptionBeforeUseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so if both the toolbar and the send button are missing, the
    // exception names only main_toolBar.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.prescription_before_use_rv;
      RecyclerView prescriptionBeforeUseRv = rootView.findViewById(id);
      if (prescriptionBeforeUseRv == null) {
        break missingId;
      }

      id = R.id.prescription_toolBar_title;
      TextView prescriptionToolBarTitle = rootView.findViewById(id);
      if (prescriptionToolBarTitle == null) {
        break missingId;
      }

      id = R.id.send_to_patient_btn;
      Button sendToPatientBtn = rootView.findViewById(id);
      if (sendToPatientBtn == null) {
        break missingId;
      }

      return new ActivityPrescriptionBeforeUseBinding((RelativeLayout) rootView, mainToolBar,
          prescriptionBeforeUseRv, prescriptionToolBarTitle, sendToPatientBtn);
    }
    // getResourceName yields the full resource name with its type, so the message reads like
    // "...:id/send_to_patient_btn" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
