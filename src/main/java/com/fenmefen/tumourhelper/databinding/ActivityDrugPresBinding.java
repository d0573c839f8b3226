/*
 * Holds typed references to the views of the activity_drug_pres layout: a LinearLayout root with a
 * close ImageView, a Button and a RecyclerView. Inflating goes through bind, which resolves the
 * three children by ID in that order and throws on the first one it cannot find, so an instance
 * exists only with all three present.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityDrugPresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSaveFavPresList;

  @NonNull
  public final RecyclerView rvPresList;

  /**
   * Reached only from bind, which has already rejected null views.
   */
  private ActivityDrugPresBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnSaveFavPresList, @NonNull RecyclerView rvPresList) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSaveFavPresList = btnSaveFavPresList;
    this.rvPresList = rvPresList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityDrugPresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrugPresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; parent, if given, only shapes layout params, and
    // attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.activity_drug_pres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrugPresBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // If btnClose is missing, id still equals R.id.btnClose at the break and the other two lookups
    // are skipped.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSaveFavPresList;
      Button btnSaveFavPresList = rootView.findViewById(id);
      if (btnSaveFavPresList == null) {
        break missingId;
      }

      id = R.id.rvPresList;
      RecyclerView rvPresList = rootView.findViewById(id);
      if (rvPresList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new ActivityDrugPresBinding((LinearLayout) rootView, btnClose, btnSaveFavPresList,
          rvPresList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
