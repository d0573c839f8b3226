/*
 * Holds the single TextView of the item_access_item_grid layout, whose root is a RelativeLayout.
 * inflate creates the layout, and bind finds the TextView by id or throws naming the missing id.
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

public final class ItemAccessItemGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAccessItemTv;

  private ItemAccessItemGridBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAccessItemTv) {
    this.rootView = rootView;
    this.itemAccessItemTv = itemAccessItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attach is false. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_access_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessItemGridBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // With one lookup, id can only be R.id.item_access_item_tv when the block is left by break.
      id = R.id.item_access_item_tv;
      TextView itemAccessItemTv = rootView.findViewById(id);
      if (itemAccessItemTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAccessItemGridBinding((RelativeLayout) rootView, itemAccessItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
