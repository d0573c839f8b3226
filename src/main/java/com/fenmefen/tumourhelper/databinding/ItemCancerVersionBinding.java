/*
 * Builds a typed holder for the item_cancer_version layout, whose root is a ConstraintLayout
 * holding an ImageView and two TextViews. inflate creates the view tree and hands its root to
 * bind; bind checks each id in turn and either wraps the three children with the root or throws
 * for the first one that is absent.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemCancerVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final TextView tvCancer;

  @NonNull
  public final TextView tvVersion;

  private ItemCancerVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContinue, @NonNull TextView tvCancer, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivContinue = ivContinue;
    this.tvCancer = tvCancer;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancerVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancerVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cancer_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancerVersionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup fails and breaks out of the labeled
    // block it still holds that view's id; for example, if ivContinue and tv_cancer are found but
    // tvVersion is not, the message names tvVersion.
    int id;
    missingId: {
      id = R.id.ivContinue;
      ImageView ivContinue = rootView.findViewById(id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.tv_cancer;
      TextView tvCancer = rootView.findViewById(id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view message.
      return new ItemCancerVersionBinding((ConstraintLayout) rootView, ivContinue, tvCancer,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
