/*
 * Binds the item_product layout, a RelativeLayout row, to seven typed child fields: two images, a
 * title container and four text views. inflate produces the view tree and delegates to bind. bind
 * checks each id in turn and either builds the binding with every field set or throws a
 * NullPointerException naming the first id not found.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemProductBinding implements ViewBinding {
  /**
   * The RelativeLayout handed to bind, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivSource;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCommonName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvVendor;

  private ItemProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFav,
      @NonNull ImageView ivSource, @NonNull LinearLayout llTitle, @NonNull TextView tvCommonName,
      @NonNull TextView tvName, @NonNull TextView tvSpec, @NonNull TextView tvVendor) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.ivSource = ivSource;
    this.llTitle = llTitle;
    this.tvCommonName = tvCommonName;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
    this.tvVendor = tvVendor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, without a parent's layout parameters.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since the view is added to it
   * directly after inflating with attaching off.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the seven lookups searches rootView's subtree, including rootView itself; the root
   * must be a RelativeLayout for the cast when building the binding.
   */
  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Example: a tree lacking ivSource and tvVendor fails on ivSource, the second id checked,
      // and tvVendor is never looked up.
      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivSource;
      ImageView ivSource = rootView.findViewById(id);
      if (ivSource == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvCommonName;
      TextView tvCommonName = rootView.findViewById(id);
      if (tvCommonName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvVendor;
      TextView tvVendor = rootView.findViewById(id);
      if (tvVendor == null) {
        break missingId;
      }

      return new ItemProductBinding((RelativeLayout) rootView, ivFav, ivSource, llTitle,
          tvCommonName, tvName, tvSpec, tvVendor);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
