/*
 * Binds the item_normal layout, a RelativeLayout root with a single text view, item_easy_tv.
 * inflate creates the tree and bind stops with an exception if that text view is missing.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind searches for the ID item_easy_tv, not for an ID derived from this field's name.
   */
  @NonNull
  public final TextView itemEasyTv;

  private ItemNormalBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemEasyTv) {
    this.rootView = rootView;
    this.itemEasyTv = itemEasyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_normal, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with id holding its ID.
    int id;
    missingId: {
      id = R.id.item_easy_tv;
      TextView itemEasyTv = rootView.findViewById(id);
      if (itemEasyTv == null) {
        break missingId;
      }

      // Only one lookup stands between entry and this return, so a RelativeLayout root containing
      // item_easy_tv always yields a binding.
      return new ItemNormalBinding((RelativeLayout) rootView, itemEasyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
