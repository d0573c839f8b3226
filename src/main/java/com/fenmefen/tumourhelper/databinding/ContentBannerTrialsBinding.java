/*
 * Wraps the content_banner_trials layout, whose root is a ConstraintLayout, in a binding that
 * exposes no child views. inflate creates the tree and passes its root to bind. bind only checks
 * for null and casts, so nothing inside the layout is required.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ContentBannerTrialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentBannerTrialsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBannerTrialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBannerTrialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_banner_trials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBannerTrialsBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently. This check is what keeps getRoot from ever returning
    // null, and the message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new ContentBannerTrialsBinding((ConstraintLayout) rootView);
  }
}
