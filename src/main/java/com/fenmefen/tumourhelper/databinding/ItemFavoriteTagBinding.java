/*
 * Wraps a single-text tag row: a RelativeLayout root and one TextView. inflate passes the new root
 * to bind, which requires that TextView and otherwise throws a NullPointerException naming its id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemFavoriteTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView homeFavoriteItemTv;

  private ItemFavoriteTagBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView homeFavoriteItemTv) {
    this.rootView = rootView;
    this.homeFavoriteItemTv = homeFavoriteItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching afterwards means bind gets the tag root
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteTagBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labeled block has a single exit: either the holder is returned or the
    // break leads to the error naming that one id.
    missingId: {
      id = R.id.home_favorite_item_tv;
      TextView homeFavoriteItemTv = rootView.findViewById(id);
      if (homeFavoriteItemTv == null) {
        break missingId;
      }

      return new ItemFavoriteTagBinding((RelativeLayout) rootView, homeFavoriteItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
