/*
 * Exposes the activity_patient_cancer_list layout's close image, RecyclerView and header container
 * as typed fields rooted in a ConstraintLayout. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks each required child and throws with the missing id's resource
 * name, so an instance exists only when all three were found.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPatientCancerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView rvCamcerList;

  /**
   * Despite the name, this is a RelativeLayout rather than a Toolbar widget, so no toolbar API is
   * available through it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityPatientCancerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView rvCamcerList,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvCamcerList = rvCamcerList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientCancerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientCancerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching is deferred lets the root pick up layout params from the
    // parent. Attaching then happens only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_patient_cancer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientCancerListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    // Checks run btnClose, rvCamcerList, toolbar, so the earliest missing one in that order is the
    // one reported.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvCamcerList;
      RecyclerView rvCamcerList = rootView.findViewById(id);
      if (rvCamcerList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ActivityPatientCancerListBinding((ConstraintLayout) rootView, btnClose,
          rvCamcerList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
