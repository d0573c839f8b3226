/*
 * Wraps the layout_article_title_bar layout and exposes nothing but its ConstraintLayout root. The
 * binding serves only to inflate the bar, or to cast an existing view to the expected root type.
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

public final class LayoutArticleTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutArticleTitleBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_article_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleTitleBarBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail first, so this explicit check is what turns a null argument
    // into a NullPointerException naming rootView. Without it, the cast would pass and the binding
    // would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutArticleTitleBarBinding((ConstraintLayout) rootView);
  }
}
