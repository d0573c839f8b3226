/*
 * Wraps a saved-favourite list row: a RelativeLayout root with cancer and name TextViews and a
 * delete ImageView. Both inflate overloads end in bind, which looks up cancer, delete button and
 * name in that order, then builds the holder. A missing child stops the search with a
 * NullPointerException carrying that id's resource name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemFavoriteListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFavoriteCancer;

  @NonNull
  public final ImageView itemFavoriteDeleteBtn;

  @NonNull
  public final TextView itemFavoriteName;

  private ItemFavoriteListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFavoriteCancer, @NonNull ImageView itemFavoriteDeleteBtn,
      @NonNull TextView itemFavoriteName) {
    this.rootView = rootView;
    this.itemFavoriteCancer = itemFavoriteCancer;
    this.itemFavoriteDeleteBtn = itemFavoriteDeleteBtn;
    this.itemFavoriteName = itemFavoriteName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but the view is attached separately, so bind sees the
    // row root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and leaves id set to the view that was not
    // found, for the message after the block.
    missingId: {
      id = R.id.item_favorite_cancer;
      TextView itemFavoriteCancer = rootView.findViewById(id);
      if (itemFavoriteCancer == null) {
        break missingId;
      }

      id = R.id.item_favorite_delete_btn;
      ImageView itemFavoriteDeleteBtn = rootView.findViewById(id);
      if (itemFavoriteDeleteBtn == null) {
        break missingId;
      }

      id = R.id.item_favorite_name;
      TextView itemFavoriteName = rootView.findViewById(id);
      if (itemFavoriteName == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast ties this holder to a layout whose
      // root element is a RelativeLayout.
      return new ItemFavoriteListBinding((RelativeLayout) rootView, itemFavoriteCancer,
          itemFavoriteDeleteBtn, itemFavoriteName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
