/*
 * Wraps the popup_suggest layout, exposing only its ConstraintLayout root; bind checks the root
 * for null and casts it, with no child lookups.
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

public final class PopupSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so the root can only arrive through bind's null check and cast.
   */
  private PopupSuggestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSuggestBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null argument would pass the cast and be
    // stored; here it is rejected with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupSuggestBinding((ConstraintLayout) rootView);
  }
}
