/*
 * Binds a layout with a LinearLayout root to typed fields for three images, a text view, a nested
 * LinearLayout and a RecyclerView. inflate builds the view tree, and bind resolves all six
 * children by id in sequence. A holder exists only after every lookup succeeds, so its public
 * fields are never null.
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

public final class ActivityRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivRecipe;

  @NonNull
  public final LinearLayout llPurchaseInfo;

  @NonNull
  public final RecyclerView rvStores;

  /**
   * Private, so instances come only from bind, which supplies the six children after checking each
   * one.
   */
  private ActivityRecipeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSave, @NonNull ImageView ivQrcode, @NonNull ImageView ivRecipe,
      @NonNull LinearLayout llPurchaseInfo, @NonNull RecyclerView rvStores) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.ivQrcode = ivQrcode;
    this.ivRecipe = ivRecipe;
    this.llPurchaseInfo = llPurchaseInfo;
    this.rvStores = rvStores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource id fixes which layout is read; bind then expects every id looked up below to
    // exist somewhere in it.
    View root = inflater.inflate(R.layout.activity_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // findViewById searches the root and all its descendants, so the children may sit at any
    // depth. If an id occurs twice, only the match found first is kept.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ivRecipe;
      ImageView ivRecipe = rootView.findViewById(id);
      if (ivRecipe == null) {
        break missingId;
      }

      id = R.id.llPurchaseInfo;
      LinearLayout llPurchaseInfo = rootView.findViewById(id);
      if (llPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = rootView.findViewById(id);
      if (rvStores == null) {
        break missingId;
      }

      return new ActivityRecipeBinding((LinearLayout) rootView, btnBack, btnSave, ivQrcode,
          ivRecipe, llPurchaseInfo, rvStores);
    }
    // getResourceName returns the full package:type/entry form of the id, so when only rvStores is
    // absent the message carries a name ending in id/rvStores rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
