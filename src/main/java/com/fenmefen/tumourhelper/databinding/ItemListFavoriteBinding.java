/*
 * Binds the item_list_favorite layout: a LinearLayout root holding a cancer-name TextView, a
 * delete ImageView and a prescription TextView. bind looks up the three children by id and throws
 * on the first one missing. The root itself is also exposed as itemListFavorite.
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
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemListFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFavoriteCancerName;

  @NonNull
  public final ImageView itemFavoriteDeleteFavorite;

  @NonNull
  public final TextView itemFavoritePrescription;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout itemListFavorite;

  private ItemListFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFavoriteCancerName, @NonNull ImageView itemFavoriteDeleteFavorite,
      @NonNull TextView itemFavoritePrescription, @NonNull LinearLayout itemListFavorite) {
    this.rootView = rootView;
    this.itemFavoriteCancerName = itemFavoriteCancerName;
    this.itemFavoriteDeleteFavorite = itemFavoriteDeleteFavorite;
    this.itemFavoritePrescription = itemFavoritePrescription;
    this.itemListFavorite = itemListFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params to the root here; the root is attached only by the
    // addView below.
    View root = inflater.inflate(R.layout.item_list_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_favorite_cancer_name;
      TextView itemFavoriteCancerName = rootView.findViewById(id);
      if (itemFavoriteCancerName == null) {
        break missingId;
      }

      // Checked second, so a missing delete icon is reported only if the cancer-name view was
      // found.
      id = R.id.item_favorite_deleteFavorite;
      ImageView itemFavoriteDeleteFavorite = rootView.findViewById(id);
      if (itemFavoriteDeleteFavorite == null) {
        break missingId;
      }

      id = R.id.item_favorite_prescription;
      TextView itemFavoritePrescription = rootView.findViewById(id);
      if (itemFavoritePrescription == null) {
        break missingId;
      }

      // This view is not looked up by id: the root is cast directly. So it can never be the id
      // reported as missing, and a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout itemListFavorite = (LinearLayout) rootView;

      return new ItemListFavoriteBinding((LinearLayout) rootView, itemFavoriteCancerName,
          itemFavoriteDeleteFavorite, itemFavoritePrescription, itemListFavorite);
    }
    // Runs only after a break, with id holding the lookup that failed. For example, a missing
    // prescription view gives a message ending in id/item_favorite_prescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
