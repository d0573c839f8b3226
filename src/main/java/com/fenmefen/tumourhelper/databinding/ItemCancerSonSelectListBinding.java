/*
 * Wraps the item_cancer_son_select_list layout, whose root is a single TextView, so bind resolves
 * nothing by id and only casts the view it receives.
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

public final class ItemCancerSonSelectListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, both assigned from one cast.
   */
  @NonNull
  public final TextView itemCancerSonTv;

  private ItemCancerSonSelectListBinding(@NonNull TextView rootView,
      @NonNull TextView itemCancerSonTv) {
    this.rootView = rootView;
    this.itemCancerSonTv = itemCancerSonTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the TextView is returned detached, without layout parameters from a
   * container.
   */
  @NonNull
  public static ItemCancerSonSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancerSonSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancer_son_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects null with a NullPointerException labelled rootView. Any argument that is not a
   * TextView throws ClassCastException at the cast.
   */
  @NonNull
  public static ItemCancerSonSelectListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView itemCancerSonTv = (TextView) rootView;

    return new ItemCancerSonSelectListBinding((TextView) rootView, itemCancerSonTv);
  }
}
