/*
 * Wraps the content_user_info_confirm_actvity layout in a binding over its ConstraintLayout root,
 * with no child fields. inflate builds the tree and passes the root to bind. bind throws on a null
 * root, then casts it, so no view inside the layout is checked.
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

public final class ContentUserInfoConfirmActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentUserInfoConfirmActvityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserInfoConfirmActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserInfoConfirmActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are applied during inflation. Attachment follows separately
    // when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.content_user_info_confirm_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserInfoConfirmActvityBinding bind(@NonNull View rootView) {
    // Because a null cast does not fail, this explicit check is what turns a null root into an
    // exception naming rootView instead of a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root declared as any type other than ConstraintLayout fails here with ClassCastException.
    return new ContentUserInfoConfirmActvityBinding((ConstraintLayout) rootView);
  }
}
