/*
 * Wraps the favourite-group header row: a RelativeLayout root holding two ImageViews and two
 * TextViews for icon, more, title and version. bind finds those four children by id in that order
 * and throws a NullPointerException naming the first one missing. titleContainer is the root
 * itself rather than a separate child, so titleContainer and getRoot refer to one view, and
 * changes to either affect the whole row.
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

public final class ItemFavoriteGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeFavoriteGroupIcon;

  @NonNull
  public final ImageView homeFavoriteGroupMore;

  @NonNull
  public final TextView homeFavoriteGroupTitle;

  @NonNull
  public final TextView homeFavoriteGroupVersion;

  /**
   * Holds the same object as rootView, because bind assigns it from the root cast rather than by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout titleContainer;

  private ItemFavoriteGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeFavoriteGroupIcon, @NonNull ImageView homeFavoriteGroupMore,
      @NonNull TextView homeFavoriteGroupTitle, @NonNull TextView homeFavoriteGroupVersion,
      @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.homeFavoriteGroupIcon = homeFavoriteGroupIcon;
    this.homeFavoriteGroupMore = homeFavoriteGroupMore;
    this.homeFavoriteGroupTitle = homeFavoriteGroupTitle;
    this.homeFavoriteGroupVersion = homeFavoriteGroupVersion;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved, but attachment happens
    // afterwards, so bind gets the row root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteGroupBinding bind(@NonNull View rootView) {
    int id;
    // If an id lookup returns null, the code breaks here with id still holding that id, so the
    // error names the view the layout lacks; e.g. a missing title skips the version lookup
    // entirely.
    missingId: {
      id = R.id.home_favorite_group_icon;
      ImageView homeFavoriteGroupIcon = rootView.findViewById(id);
      if (homeFavoriteGroupIcon == null) {
        break missingId;
      }

      id = R.id.home_favorite_group_more;
      ImageView homeFavoriteGroupMore = rootView.findViewById(id);
      if (homeFavoriteGroupMore == null) {
        break missingId;
      }

      id = R.id.home_favorite_group_title;
      TextView homeFavoriteGroupTitle = rootView.findViewById(id);
      if (homeFavoriteGroupTitle == null) {
        break missingId;
      }

      id = R.id.home_favorite_group_version;
      TextView homeFavoriteGroupVersion = rootView.findViewById(id);
      if (homeFavoriteGroupVersion == null) {
        break missingId;
      }

      // titleContainer is taken from the root instead of being looked up, so it cannot be missing
      // and gets no null check; it fails only if the root is not a RelativeLayout.
      RelativeLayout titleContainer = (RelativeLayout) rootView;

      return new ItemFavoriteGroupBinding((RelativeLayout) rootView, homeFavoriteGroupIcon,
          homeFavoriteGroupMore, homeFavoriteGroupTitle, homeFavoriteGroupVersion, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
