/*
 * Wraps R.layout.activity_capture2, exposing only its ConstraintLayout root; inflate builds the
 * layout and bind wraps that root.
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

public final class ActivityCapture2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityCapture2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCapture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCapture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root, not the parent, reaches bind; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_capture2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCapture2Binding bind(@NonNull View rootView) {
    // With no child lookups, no findViewById call would trip on a null root, so null is checked
    // here and reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityCapture2Binding((ConstraintLayout) rootView);
  }
}
