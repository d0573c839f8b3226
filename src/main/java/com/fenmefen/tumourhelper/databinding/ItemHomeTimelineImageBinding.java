/*
 * Wraps the item_home_timeline_image layout, whose root is itself an ImageView, so the binding
 * holds that one view twice: once as the root and once as the public field. The inflate overloads
 * build the view and hand it to bind, which only checks for null and casts.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemHomeTimelineImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView homeTimelineImageItem;

  private ItemHomeTimelineImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView homeTimelineImageItem) {
    this.rootView = rootView;
    this.homeTimelineImageItem = homeTimelineImageItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTimelineImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTimelineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_timeline_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTimelineImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. A root that is not an ImageView fails here with
    // ClassCastException.
    ImageView homeTimelineImageItem = (ImageView) rootView;

    return new ItemHomeTimelineImageBinding((ImageView) rootView, homeTimelineImageItem);
  }
}
