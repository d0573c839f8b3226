/*
 * Binds the item_commercial_drug layout to typed public fields: a RelativeLayout root containing
 * an ImageView, a LinearLayout title row and five TextViews. The inflate overloads produce the
 * view tree and pass it to bind, which is also usable on a view inflated elsewhere. bind checks
 * the seven children in the order they are declared and builds the binding only when none is
 * missing; otherwise it throws naming the first missing id.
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

public final class ItemCommercialDrugBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPurchasable;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCommercialName;

  @NonNull
  public final TextView tvDrug;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvVendor;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private ItemCommercialDrugBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPurchasable, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCommercialName, @NonNull TextView tvDrug, @NonNull TextView tvPrice,
      @NonNull TextView tvSpecification, @NonNull TextView tvVendor) {
    this.rootView = rootView;
    this.ivPurchasable = ivPurchasable;
    this.llTitle = llTitle;
    this.tvCommercialName = tvCommercialName;
    this.tvDrug = tvDrug;
    this.tvPrice = tvPrice;
    this.tvSpecification = tvSpecification;
    this.tvVendor = tvVendor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout_ attributes get no
   * container to become layout parameters.
   */
  @NonNull
  public static ItemCommercialDrugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommercialDrugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that inflate returns the item root itself,
    // not parent, which is what bind casts.
    View root = inflater.inflate(R.layout.item_commercial_drug, parent, false);
    // parent is required to be non-null in this branch; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommercialDrugBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivPurchasable;
      ImageView ivPurchasable = rootView.findViewById(id);
      if (ivPurchasable == null) {
        break missingId;
      }

      id = R.id.llTitle;
      // The generic findViewById result is checked against LinearLayout on assignment, so a
      // different view type under this id throws ClassCastException instead of breaking out.
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvCommercialName;
      TextView tvCommercialName = rootView.findViewById(id);
      if (tvCommercialName == null) {
        break missingId;
      }

      id = R.id.tvDrug;
      TextView tvDrug = rootView.findViewById(id);
      if (tvDrug == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = rootView.findViewById(id);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvVendor;
      TextView tvVendor = rootView.findViewById(id);
      if (tvVendor == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCommercialDrugBinding((RelativeLayout) rootView, ivPurchasable, llTitle,
          tvCommercialName, tvDrug, tvPrice, tvSpecification, tvVendor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
