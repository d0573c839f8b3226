/*
 * Wraps the favourite-cancer row, which exposes only its LinearLayout root. inflate hands the new
 * root to bind, which builds the holder after a null check because there are no children to look
 * up.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemFavorCancerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemFavorCancerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavorCancerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavorCancerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favor_cancer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavorCancerBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, and casting null succeeds without error, so this
    // check alone keeps a null root out of the holder.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFavorCancerBinding((LinearLayout) rootView);
  }
}
