/*
 * Wraps an item_cancer_grandson layout whose root is itself a TextView, so bind performs no id
 * lookup and simply casts the given view.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemCancerGrandsonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, set from the one cast in bind.
   */
  @NonNull
  public final TextView itemCancerGrandsonTv;

  private ItemCancerGrandsonBinding(@NonNull TextView rootView,
      @NonNull TextView itemCancerGrandsonTv) {
    this.rootView = rootView;
    this.itemCancerGrandsonTv = itemCancerGrandsonTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancerGrandsonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is attached with addView after
   * inflation.
   */
  @NonNull
  public static ItemCancerGrandsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancer_grandson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a null argument and ClassCastException when rootView is not a
   * TextView. Both fields are then filled from that single view.
   */
  @NonNull
  public static ItemCancerGrandsonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemCancerGrandsonTv = (TextView) rootView;

    return new ItemCancerGrandsonBinding((TextView) rootView, itemCancerGrandsonTv);
  }
}
