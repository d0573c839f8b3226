/*
 * Binds a layout with a LinearLayout root to typed fields for a toolbar, its title text and a
 * PhotoView from the photoview library. inflate creates the tree and bind finds the three children
 * by id, returning the holder or throwing for the first missing one.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.fenmefen.tumourhelper.R;

public final class ActivityRecipePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView mainToolBarTitle;

  /**
   * Typed as PhotoView rather than ImageView, so callers reach its zoom and scale methods without
   * a cast.
   */
  @NonNull
  public final PhotoView userImage;

  private ActivityRecipePhotoBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull TextView mainToolBarTitle, @NonNull PhotoView userImage) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.mainToolBarTitle = mainToolBarTitle;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding happens in the next step so
    // that bind gets the root rather than the parent.
    View root = inflater.inflate(R.layout.activity_recipe_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipePhotoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.main_toolBar_title;
      TextView mainToolBarTitle = rootView.findViewById(id);
      if (mainToolBarTitle == null) {
        break missingId;
      }

      id = R.id.user_image;
      // The result is assigned to PhotoView without a type check, so a view with id user_image of
      // some other type causes a ClassCastException instead of the missing-view error.
      PhotoView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      return new ActivityRecipePhotoBinding((LinearLayout) rootView, mainToolBar, mainToolBarTitle,
          userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
