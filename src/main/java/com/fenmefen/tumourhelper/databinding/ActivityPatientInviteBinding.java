/*
 * Binds the activity_patient_invite layout: a LinearLayout root holding a toolbar, an invite
 * Button and a RecyclerView list. inflate creates the tree and passes its root to bind. bind
 * returns the binding only if all three ids are found; otherwise it throws NullPointerException
 * naming the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPatientInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final Button patientInviteBtn;

  /**
   * Found by patient_invite_list and typed RecyclerView, so the layout element must be one.
   */
  @NonNull
  public final RecyclerView patientInviteList;

  private ActivityPatientInviteBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull Button patientInviteBtn,
      @NonNull RecyclerView patientInviteList) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.patientInviteBtn = patientInviteBtn;
    this.patientInviteList = patientInviteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_patient_invite, parent, false);
    // When true, this requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientInviteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Order matters for the message: if the toolbar and patient_invite_btn were both absent,
      // main_toolBar is the id reported.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.patient_invite_btn;
      Button patientInviteBtn = rootView.findViewById(id);
      if (patientInviteBtn == null) {
        break missingId;
      }

      id = R.id.patient_invite_list;
      RecyclerView patientInviteList = rootView.findViewById(id);
      if (patientInviteList == null) {
        break missingId;
      }

      return new ActivityPatientInviteBinding((LinearLayout) rootView, mainToolBar,
          patientInviteBtn, patientInviteList);
    }
    // Resolves the numeric id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
