/*
 * Wraps the item_cancer_list layout: a RelativeLayout root holding one TextView found by the id
 * item_cancer_list_name. Both inflate overloads inflate that layout and delegate to bind, which
 * throws a NullPointerException naming the id if the TextView is absent.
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

public final class ItemCancerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCancerListName;

  private ItemCancerListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCancerListName) {
    this.rootView = rootView;
    this.itemCancerListName = itemCancerListName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only for layout parameters. The view is attached by addView afterwards
   * when requested, which needs parent to be non-null.
   */
  @NonNull
  public static ItemCancerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The TextView may sit at any depth under rootView, but rootView itself must be a RelativeLayout
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemCancerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_cancer_list_name;
      TextView itemCancerListName = rootView.findViewById(id);
      if (itemCancerListName == null) {
        break missingId;
      }

      return new ItemCancerListBinding((RelativeLayout) rootView, itemCancerListName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
