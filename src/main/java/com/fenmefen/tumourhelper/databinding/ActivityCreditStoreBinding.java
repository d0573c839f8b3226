/*
 * Binds the activity_credit_store layout to its RecyclerView and toolbar under a LinearLayout
 * root. inflate inflates the layout detached, optionally adds it to a parent, and passes the root
 * to bind. bind returns a binding only when both ids resolve, and otherwise throws with the
 * missing id's name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityCreditStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView creditStoreRv;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityCreditStoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView creditStoreRv, @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.creditStoreRv = creditStoreRv;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditStoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.credit_store_rv;
      // The RecyclerView type comes from findViewById's generic return. A view of another class
      // under credit_store_rv would throw ClassCastException here, not the missing-view error.
      RecyclerView creditStoreRv = rootView.findViewById(id);
      if (creditStoreRv == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      return new ActivityCreditStoreBinding((LinearLayout) rootView, creditStoreRv, mainToolBar);
    }
    // Only reached after a break, so id holds whichever of credit_store_rv or main_toolBar
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
