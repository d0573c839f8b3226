/*
 * Binds the item_interest_cancer_category layout: a RelativeLayout root with one TextView found by
 * id. inflate loads the layout and passes the root to bind, which either returns a binding with
 * both views set or throws.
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

public final class ItemInterestCancerCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemInterestCategoryTv;

  private ItemInterestCancerCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemInterestCategoryTv) {
    this.rootView = rootView;
    this.itemInterestCategoryTv = itemInterestCategoryTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestCancerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the attach flag is false and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestCancerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interest_cancer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestCancerCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the TextView may sit at any
      // depth under the RelativeLayout.
      id = R.id.item_interest_category_tv;
      TextView itemInterestCategoryTv = rootView.findViewById(id);
      if (itemInterestCategoryTv == null) {
        break missingId;
      }

      return new ItemInterestCancerCategoryBinding((RelativeLayout) rootView,
          itemInterestCategoryTv);
    }
    // For example, if the layout lacks item_interest_category_tv, the message reads "Missing
    // required view with ID: " followed by the package:id/item_interest_category_tv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
