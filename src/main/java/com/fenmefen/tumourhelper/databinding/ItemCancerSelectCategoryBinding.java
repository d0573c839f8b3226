/*
 * Wraps the item_cancer_select_category layout, whose root must be a LinearLayout containing a
 * TextView with id item_cancer_category_tv. The inflate overloads delegate to bind, the one place
 * the TextView is located. A missing TextView surfaces as a NullPointerException with the resource
 * name.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemCancerSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCancerCategoryTv;

  private ItemCancerSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCancerCategoryTv) {
    this.rootView = rootView;
    this.itemCancerCategoryTv = itemCancerCategoryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancerSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView. The parent is passed to the inflater
   * only to derive the root's layout parameters.
   */
  @NonNull
  public static ItemCancerSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancer_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after the lookup succeeds, so a wrong root type surfaces
   * as ClassCastException, not as the missing-view error.
   */
  @NonNull
  public static ItemCancerSelectCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_cancer_category_tv;
      TextView itemCancerCategoryTv = rootView.findViewById(id);
      if (itemCancerCategoryTv == null) {
        break missingId;
      }

      return new ItemCancerSelectCategoryBinding((LinearLayout) rootView, itemCancerCategoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
