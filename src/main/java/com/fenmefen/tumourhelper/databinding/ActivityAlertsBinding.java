/*
 * Gives typed access to the activity_alerts layout, whose root must be a ConstraintLayout, and to
 * its back image and two RecyclerViews. inflate produces the tree and calls bind. bind looks up
 * each id and either returns a complete binding or throws NullPointerException naming the missing
 * id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityAlertsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final RecyclerView rvPresAlerts;

  private ActivityAlertsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView rvAlerts, @NonNull RecyclerView rvPresAlerts) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvAlerts = rvAlerts;
    this.rvPresAlerts = rvPresAlerts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-level layout_ attributes in the XML cannot be applied when
    // inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the explicit addView does that when requested, and it throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvAlerts;
      RecyclerView rvAlerts = rootView.findViewById(R.id.rvAlerts);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.rvPresAlerts;
      RecyclerView rvPresAlerts = rootView.findViewById(R.id.rvPresAlerts);
      if (rvPresAlerts == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind receives a root of any
      // other type.
      return new ActivityAlertsBinding((ConstraintLayout) rootView, btnBack, rvAlerts, rvPresAlerts);
    }
    // If btnBack is found but rvAlerts is missing, id holds R.id.rvAlerts and the message names
    // rvAlerts; rvPresAlerts is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
