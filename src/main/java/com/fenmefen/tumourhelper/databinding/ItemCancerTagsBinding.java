/*
 * Builds a typed holder for the item_cancer_tags layout: inflate turns the layout into a view tree
 * and passes its root to bind, which looks up the RecyclerView and the TextView by id and returns
 * a binding holding them, or throws naming the first id it could not find. Fields are final and
 * set once by the private constructor, and bind is the only caller of that constructor, so every
 * instance comes from bind.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemCancerTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvCancer;

  private ItemCancerTagsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTags,
      @NonNull TextView tvCancer) {
    this.rootView = rootView;
    this.rvTags = rvTags;
    this.tvCancer = tvCancer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancerTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancerTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params, while
    // attaching false makes the call return the inflated root rather than parent; parent must be
    // non-null whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_cancer_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancerTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_cancer;
      TextView tvCancer = rootView.findViewById(id);
      if (tvCancer == null) {
        break missingId;
      }

      return new ItemCancerTagsBinding((LinearLayout) rootView, rvTags, tvCancer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
