/*
 * Binds the activity_pre_recipe layout to three views under a LinearLayout root: an ImageView, a
 * TextView and a RecyclerView. bind looks them up by id and constructs the instance. Both inflate
 * variants end in bind, so every binding goes through the same checks. Unlike the patient binding
 * classes in this package, it binds no toolbar.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityPreRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnNext;

  /**
   * Only the RecyclerView reference is held; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvDrugs;

  private ActivityPreRecipeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnNext, @NonNull RecyclerView rvDrugs) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.rvDrugs = rvDrugs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater and applied below with addView, so parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_pre_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreRecipeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in order and stop at the first miss. With both btnNext and rvDrugs absent,
    // only btnNext is named.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rvDrugs;
      RecyclerView rvDrugs = rootView.findViewById(id);
      if (rvDrugs == null) {
        break missingId;
      }

      // The ids here are already camelCase in the layout, so the field names match them unchanged.
      return new ActivityPreRecipeBinding((LinearLayout) rootView, btnClose, btnNext, rvDrugs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
