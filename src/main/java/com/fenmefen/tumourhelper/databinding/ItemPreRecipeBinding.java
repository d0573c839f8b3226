/*
 * Maps the item_pre_recipe layout, a ConstraintLayout root with an EditText, an image view and
 * seven text views, onto final fields. inflate builds the view tree and passes its root to bind.
 * bind resolves the nine children by ID in a fixed order, then builds the holder, or throws naming
 * the first ID it could not find.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPreRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnDecrement and btnIncrement are bound as TextView, so the views under those IDs must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnDecrement;

  @NonNull
  public final TextView btnIncrement;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivDrug;

  @NonNull
  public final TextView tvDrugName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  private ItemPreRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDecrement,
      @NonNull TextView btnIncrement, @NonNull EditText etNum, @NonNull ImageView ivDrug,
      @NonNull TextView tvDrugName, @NonNull TextView tvPrice, @NonNull TextView tvSpec,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2) {
    this.rootView = rootView;
    this.btnDecrement = btnDecrement;
    this.btnIncrement = btnIncrement;
    this.etNum = etNum;
    this.ivDrug = ivDrug;
    this.tvDrugName = tvDrugName;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the check below, so the
    // returned binding always wraps the item root.
    View root = inflater.inflate(R.layout.item_pre_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreRecipeBinding bind(@NonNull View rootView) {
    // Lookups run btnDecrement, btnIncrement, etNum, ivDrug, tvDrugName, tvPrice, tvSpec, tvTip1,
    // tvTip2. With tvPrice and tvTip2 both missing, the sixth lookup fails first, so the message
    // names only tvPrice.
    int id;
    missingId: {
      id = R.id.btnDecrement;
      TextView btnDecrement = rootView.findViewById(id);
      if (btnDecrement == null) {
        break missingId;
      }

      id = R.id.btnIncrement;
      TextView btnIncrement = rootView.findViewById(id);
      if (btnIncrement == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivDrug;
      ImageView ivDrug = rootView.findViewById(id);
      if (ivDrug == null) {
        break missingId;
      }

      id = R.id.tvDrugName;
      TextView tvDrugName = rootView.findViewById(id);
      if (tvDrugName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSpec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nine lookups succeeded. A wrong
      // root type therefore surfaces as ClassCastException rather than as the missing-ID
      // exception.
      return new ItemPreRecipeBinding((ConstraintLayout) rootView, btnDecrement, btnIncrement,
          etNum, ivDrug, tvDrugName, tvPrice, tvSpec, tvTip1, tvTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
