/*
 * Wraps the item_cancer_select layout, a RelativeLayout root containing one CheckBox with id
 * item_cancer_cb. Inflation goes through bind, which either returns a holder with both views or
 * throws a NullPointerException naming the missing id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemCancerSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCancerCb;

  private ItemCancerSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCancerCb) {
    this.rootView = rootView;
    this.itemCancerCb = itemCancerCb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned detached and without layout parameters derived
   * from a container.
   */
  @NonNull
  public static ItemCancerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view with id item_cancer_cb that is not a CheckBox fails the implicit cast with
   * ClassCastException. A root that is not a RelativeLayout fails the cast at construction.
   */
  @NonNull
  public static ItemCancerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_cancer_cb;
      CheckBox itemCancerCb = rootView.findViewById(id);
      if (itemCancerCb == null) {
        break missingId;
      }

      return new ItemCancerSelectBinding((RelativeLayout) rootView, itemCancerCb);
    }
    // Only one lookup exists, so the message can only name item_cancer_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
