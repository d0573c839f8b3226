/*
 * Binds the content_favorite_clinic layout, a RelativeLayout with one required ListView, to typed
 * fields. The inflate overloads hand the inflated root to bind. bind looks the ListView up by id
 * and either returns the binding or throws NullPointerException carrying the id's resource name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ContentFavoriteClinicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvFavTrial;

  private ContentFavoriteClinicBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvFavTrial) {
    this.rootView = rootView;
    this.lvFavTrial = lvFavTrial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFavoriteClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFavoriteClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate step that runs when the
    // flag is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_favorite_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFavoriteClinicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id at the break can only be R.id.lv_fav_trial, so every missing-view
    // error from this class names that id.
    missingId: {
      id = R.id.lv_fav_trial;
      ListView lvFavTrial = rootView.findViewById(id);
      if (lvFavTrial == null) {
        break missingId;
      }

      // This is reached only when the ListView was found, and the cast then requires a
      // RelativeLayout root.
      return new ContentFavoriteClinicBinding((RelativeLayout) rootView, lvFavTrial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
