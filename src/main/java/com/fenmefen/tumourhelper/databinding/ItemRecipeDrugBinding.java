/*
 * Binds the item_recipe_drug layout, a RelativeLayout row of four text views, to typed fields.
 * Both inflate overloads build the tree and hand it to bind. bind looks up count, drug, spec and
 * usage in that order and constructs the binding only when all four are found.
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

public final class ItemRecipeDrugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDrug;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvUsage;

  private ItemRecipeDrugBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvDrug, @NonNull TextView tvSpec, @NonNull TextView tvUsage) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDrug = tvDrug;
    this.tvSpec = tvSpec;
    this.tvUsage = tvUsage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only; if attachToParent is true it must be non-null,
   * because addView is called on it directly.
   */
  @NonNull
  public static ItemRecipeDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recipe_drug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, but only after all four lookups
   * succeed.
   */
  @NonNull
  public static ItemRecipeDrugBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // If, say, tvDrug and tvUsage are both absent, the exception names tvDrug, the first failure
      // in this order.
      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDrug;
      TextView tvDrug = rootView.findViewById(id);
      if (tvDrug == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvUsage;
      TextView tvUsage = rootView.findViewById(id);
      if (tvUsage == null) {
        break missingId;
      }

      return new ItemRecipeDrugBinding((RelativeLayout) rootView, tvCount, tvDrug, tvSpec, tvUsage);
    }
    // Reports the resource name of the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
