/*
 * Holds typed references to the views of the activity_image layout: a FrameLayout root, the
 * btnCloseImage ImageView, a PhotoView and a title TextView. inflate builds the layout and
 * delegates to bind, which checks the three ids one after another and constructs the binding only
 * when all of them are present.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.fenmefen.tumourhelper.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseImage;

  @NonNull
  public final PhotoView imgPhoto;

  @NonNull
  public final TextView title;

  private ActivityImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCloseImage,
      @NonNull PhotoView imgPhoto, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCloseImage = btnCloseImage;
    this.imgPhoto = imgPhoto;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only for layout params. The
    // explicit addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnCloseImage;
      ImageView btnCloseImage = rootView.findViewById(id);
      if (btnCloseImage == null) {
        break missingId;
      }

      id = R.id.img_photo;
      PhotoView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivityImageBinding((FrameLayout) rootView, btnCloseImage, imgPhoto, title);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null.
    // getResourceName turns that id into its resource name for the message, and a
    // NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
