/*
 * Wraps the content_password_recovery layout in a binding that holds only its ConstraintLayout
 * root. inflate builds the tree and passes the root to bind. bind rejects null and casts, so the
 * layout may contain any children without affecting binding.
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

public final class ContentPasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentPasswordRecoveryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached by the
    // inflater. The addView step below does that when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPasswordRecoveryBinding bind(@NonNull View rootView) {
    // There are no lookups, so this null check is the only failure besides the cast. A null cast
    // would otherwise pass straight into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root's type must be ConstraintLayout, or this throws ClassCastException.
    return new ContentPasswordRecoveryBinding((ConstraintLayout) rootView);
  }
}
