/*
 * Binds the activity_patient_diary layout, whose root must be a LinearLayout. bind finds the
 * toolbar, call icon, promote text and diary RecyclerView under the given root, throwing
 * NullPointerException that names the first absent id. inflate builds the tree and then runs bind
 * on it.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPatientDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ImageView patientCallIv;

  /**
   * A plain TextView; like every other field, it requires its id, promote, to be present in bind.
   */
  @NonNull
  public final TextView promote;

  @NonNull
  public final RecyclerView xkPatientDiaryRv;

  private ActivityPatientDiaryBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull ImageView patientCallIv, @NonNull TextView promote,
      @NonNull RecyclerView xkPatientDiaryRv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.patientCallIv = patientCallIv;
    this.promote = promote;
    this.xkPatientDiaryRv = xkPatientDiaryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching, when asked, happens
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_patient_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDiaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // This is the first check, so a layout lacking both main_toolBar and promote reports
      // main_toolBar.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.patient_call_iv;
      ImageView patientCallIv = rootView.findViewById(id);
      if (patientCallIv == null) {
        break missingId;
      }

      id = R.id.promote;
      TextView promote = rootView.findViewById(id);
      if (promote == null) {
        break missingId;
      }

      id = R.id.xk_patient_diary_rv;
      RecyclerView xkPatientDiaryRv = rootView.findViewById(id);
      if (xkPatientDiaryRv == null) {
        break missingId;
      }

      // After all four views were found, the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityPatientDiaryBinding((LinearLayout) rootView, mainToolBar, patientCallIv,
          promote, xkPatientDiaryRv);
    }
    // For an absent diary list this yields "com.fenmefen.tumourhelper:id/xk_patient_diary_rv",
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
