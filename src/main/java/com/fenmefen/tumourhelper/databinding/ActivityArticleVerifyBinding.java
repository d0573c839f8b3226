/*
 * Wraps a layout whose root is a RelativeLayout and that has no child views bound, so bind only
 * checks and casts the root.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityArticleVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityArticleVerifyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the value passed to bind equal to
    // the inflated RelativeLayout; with attach true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_article_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleVerifyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is caught here and reported with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityArticleVerifyBinding((RelativeLayout) rootView);
  }
}
