/*
 * Binds the activity_surface_area layout, a LinearLayout root holding a toolbar and three
 * EditTexts, to typed fields. Inflating goes through bind, which searches the root and its
 * descendants for each ID in alphabetical order of name. It builds the binding when all four are
 * found and otherwise throws with the first absent name. Fields never change after construction.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivitySurfaceAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final EditText surfaceAreaEdt;

  @NonNull
  public final EditText surfaceAreaHeightEdt;

  @NonNull
  public final EditText surfaceAreaWeightEdt;

  /**
   * Three arguments are EditTexts, so the order here must match the field meanings; a swapped pair
   * compiles but binds the wrong inputs.
   */
  private ActivitySurfaceAreaBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull EditText surfaceAreaEdt, @NonNull EditText surfaceAreaHeightEdt,
      @NonNull EditText surfaceAreaWeightEdt) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.surfaceAreaEdt = surfaceAreaEdt;
    this.surfaceAreaHeightEdt = surfaceAreaHeightEdt;
    this.surfaceAreaWeightEdt = surfaceAreaWeightEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurfaceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurfaceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; passing false keeps the returned View equal to the inflated
    // root that bind searches.
    View root = inflater.inflate(R.layout.activity_surface_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurfaceAreaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // When a lookup returns null, break leaves this block, skipping every later lookup and the
    // return. For example, a missing surface_area_height_edt leaves id at that ID, and
    // surface_area_weight_edt is never tried.
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.surface_area_edt;
      EditText surfaceAreaEdt = rootView.findViewById(id);
      if (surfaceAreaEdt == null) {
        break missingId;
      }

      id = R.id.surface_area_height_edt;
      EditText surfaceAreaHeightEdt = rootView.findViewById(id);
      if (surfaceAreaHeightEdt == null) {
        break missingId;
      }

      id = R.id.surface_area_weight_edt;
      EditText surfaceAreaWeightEdt = rootView.findViewById(id);
      if (surfaceAreaWeightEdt == null) {
        break missingId;
      }

      // Reached only when all four lookups found views; the cast requires a LinearLayout root.
      return new ActivitySurfaceAreaBinding((LinearLayout) rootView, mainToolBar, surfaceAreaEdt,
          surfaceAreaHeightEdt, surfaceAreaWeightEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
