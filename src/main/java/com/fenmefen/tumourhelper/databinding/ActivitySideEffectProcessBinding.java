/*
 * Gives typed access to the views of the activity_side_effect_process layout: a toolbar, three
 * RecyclerViews and two LinearLayouts under a LinearLayout root. The inflate methods build the
 * view tree and pass its root to bind. bind looks up every required ID in alphabetical order of ID
 * name, then either builds the instance or throws. All fields are final and set once by the
 * private constructor, so a returned binding holds every view.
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

public final class ActivitySideEffectProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final RecyclerView preventionListRv;

  @NonNull
  public final LinearLayout preventionLl;

  @NonNull
  public final RecyclerView sideEffectListRv;

  @NonNull
  public final RecyclerView treatmentListRv;

  @NonNull
  public final LinearLayout treatmentLl;

  /**
   * Only bind calls this, passing views by position. Three arguments are RecyclerViews, so
   * swapping two of them would still compile but point fields at the wrong lists.
   */
  private ActivitySideEffectProcessBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull RecyclerView preventionListRv,
      @NonNull LinearLayout preventionLl, @NonNull RecyclerView sideEffectListRv,
      @NonNull RecyclerView treatmentListRv, @NonNull LinearLayout treatmentLl) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.preventionListRv = preventionListRv;
    this.preventionLl = preventionLl;
    this.sideEffectListRv = sideEffectListRv;
    this.treatmentListRv = treatmentListRv;
    this.treatmentLl = treatmentLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideEffectProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySideEffectProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root, not the parent, and that root
    // is what bind must search. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_side_effect_process, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideEffectProcessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break skips the return and lands on the throw, with id still set to the failed lookup. For
    // example, if only prevention_ll is absent, id is R.id.prevention_ll and the last three
    // lookups never run.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.prevention_list_rv;
      RecyclerView preventionListRv = rootView.findViewById(id);
      if (preventionListRv == null) {
        break missingId;
      }

      id = R.id.prevention_ll;
      LinearLayout preventionLl = rootView.findViewById(id);
      if (preventionLl == null) {
        break missingId;
      }

      id = R.id.side_effect_list_rv;
      RecyclerView sideEffectListRv = rootView.findViewById(id);
      if (sideEffectListRv == null) {
        break missingId;
      }

      id = R.id.treatment_list_rv;
      RecyclerView treatmentListRv = rootView.findViewById(id);
      if (treatmentListRv == null) {
        break missingId;
      }

      id = R.id.treatment_ll;
      LinearLayout treatmentLl = rootView.findViewById(id);
      if (treatmentLl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySideEffectProcessBinding((LinearLayout) rootView, mainToolBar,
          preventionListRv, preventionLl, sideEffectListRv, treatmentListRv, treatmentLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
