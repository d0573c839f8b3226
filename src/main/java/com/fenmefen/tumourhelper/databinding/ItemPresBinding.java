/*
 * Wraps the item_pres layout, whose root is a RelativeLayout holding two LinearLayouts, an
 * ImageView and five text views, in one object with a public final field per child. inflate
 * creates the view tree and passes its root to bind; bind can also be called on a root inflated
 * elsewhere. Every child must be present, or bind throws instead of returning a partial binding.
 * getRoot returns the same RelativeLayout the fields were found under.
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

public final class ItemPresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancerContainer;

  @NonNull
  public final ImageView ivPurchasable;

  @NonNull
  public final LinearLayout llPres;

  @NonNull
  public final TextView tvCancer;

  @NonNull
  public final TextView tvFavs;

  @NonNull
  public final TextView tvPresName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVersion;

  private ItemPresBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cancerContainer,
      @NonNull ImageView ivPurchasable, @NonNull LinearLayout llPres, @NonNull TextView tvCancer,
      @NonNull TextView tvFavs, @NonNull TextView tvPresName, @NonNull TextView tvTag,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cancerContainer = cancerContainer;
    this.ivPurchasable = ivPurchasable;
    this.llPres = llPres;
    this.tvCancer = tvCancer;
    this.tvFavs = tvFavs;
    this.tvPresName = tvPresName;
    this.tvTag = tvTag;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, even when attachToParent is true, so the parent's layout
    // parameters still apply. addView then attaches it only on request, which requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_pres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPresBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the throw. Because id
    // is set before each findViewById, the exception names exactly the first absent view, for
    // example tvFavs when the three views before it were found.
    missingId: {
      id = R.id.cancerContainer;
      LinearLayout cancerContainer = rootView.findViewById(id);
      if (cancerContainer == null) {
        break missingId;
      }

      id = R.id.ivPurchasable;
      ImageView ivPurchasable = rootView.findViewById(id);
      // findViewById returns the declared type by an implicit cast, so a view with this id that is
      // not an ImageView throws ClassCastException here rather than reaching the null check.
      if (ivPurchasable == null) {
        break missingId;
      }

      id = R.id.llPres;
      LinearLayout llPres = rootView.findViewById(id);
      if (llPres == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      TextView tvCancer = rootView.findViewById(id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvFavs;
      TextView tvFavs = rootView.findViewById(id);
      if (tvFavs == null) {
        break missingId;
      }

      id = R.id.tvPresName;
      TextView tvPresName = rootView.findViewById(id);
      if (tvPresName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must itself be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new ItemPresBinding((RelativeLayout) rootView, cancerContainer, ivPurchasable, llPres,
          tvCancer, tvFavs, tvPresName, tvTag, tvVersion);
    }
    // getResourceName turns the stored numeric id back into its package:type/name form, so the
    // message shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
