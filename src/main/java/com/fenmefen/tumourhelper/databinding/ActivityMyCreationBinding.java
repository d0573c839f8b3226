/*
 * Binds the "my creation" screen from activity_my_creation. It holds back and edit controls, a
 * create button, a RecyclerView list, an empty-state image inside a LinearLayout, and a
 * RelativeLayout top bar under a ConstraintLayout root. Callers get an instance from inflate,
 * which loads the layout and calls bind, or from bind on an existing view. bind checks the seven
 * children in a fixed order and throws on the first absent one, so every field of a returned
 * holder is set.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityMyCreationBinding implements ViewBinding {
  /**
   * getRoot returns this. bind's cast means the layout's top element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCreatePres;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvPresList;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, with bind as its single caller, so every argument has already passed a null check.
   */
  private ActivityMyCreationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCreatePres, @NonNull TextView btnEdit, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvPresList,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCreatePres = btnCreatePres;
    this.btnEdit = btnEdit;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.rvPresList = rvPresList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A supplied parent only affects the root's layout params
    // until addView runs.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The order of stages sets which view is reported when several are missing. For example, with
    // both btnEdit and toolbar absent, the loop breaks at btnEdit first and that is the name
    // reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCreatePres;
      TextView btnCreatePres = rootView.findViewById(R.id.btnCreatePres);
      if (btnCreatePres == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = rootView.findViewById(R.id.btnEdit);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(R.id.ivNoData);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(R.id.llNoData);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvPresList;
      RecyclerView rvPresList = rootView.findViewById(R.id.rvPresList);
      if (rvPresList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new ActivityMyCreationBinding((ConstraintLayout) rootView, btnBack, btnCreatePres,
          btnEdit, ivNoData, llNoData, rvPresList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
