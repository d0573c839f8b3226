/*
 * Binds the item_literature_tag layout, keeping only its ConstraintLayout root; no children are
 * looked up.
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

public final class ItemLiteratureTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemLiteratureTagBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteratureTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteratureTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null, it lends layout params to the root even though attach is false
    // here.
    View root = inflater.inflate(R.layout.item_literature_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteratureTagBinding bind(@NonNull View rootView) {
    // Needed because the cast below lets null through; without this check a null root would be
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a ConstraintLayout; any other type throws ClassCastException.
    return new ItemLiteratureTagBinding((ConstraintLayout) rootView);
  }
}
