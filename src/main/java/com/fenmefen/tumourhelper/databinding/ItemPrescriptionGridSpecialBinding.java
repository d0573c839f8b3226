/*
 * Binds the item_prescription_grid_special layout to typed view references. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up five child views by ID and hands
 * them, with the root, to the private constructor. Instances can only come from bind, so every
 * public field is non-null once an object exists. The root must be a LinearLayout, and any missing
 * child ends binding with an exception that names its ID.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.fenmefen.tumourhelper.widget.ScrollGridView;

public final class ItemPrescriptionGridSpecialBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which declares the narrower LinearLayout type instead of
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout prescriptionSpecialGridRl;

  @NonNull
  public final TextView prescriptionSpecialGridTv1;

  @NonNull
  public final TextView prescriptionSpecialGridTv2;

  @NonNull
  public final ScrollGridView prescriptionSpecialGv;

  @NonNull
  public final TextView prescriptionSpecialTv;

  /**
   * Private, so the only way to get an instance is through bind after all five lookups have
   * succeeded.
   */
  private ItemPrescriptionGridSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout prescriptionSpecialGridRl,
      @NonNull TextView prescriptionSpecialGridTv1, @NonNull TextView prescriptionSpecialGridTv2,
      @NonNull ScrollGridView prescriptionSpecialGv, @NonNull TextView prescriptionSpecialTv) {
    this.rootView = rootView;
    this.prescriptionSpecialGridRl = prescriptionSpecialGridRl;
    this.prescriptionSpecialGridTv1 = prescriptionSpecialGridTv1;
    this.prescriptionSpecialGridTv2 = prescriptionSpecialGridTv2;
    this.prescriptionSpecialGv = prescriptionSpecialGv;
    this.prescriptionSpecialTv = prescriptionSpecialTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionGridSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionGridSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters that match the parent's type but
    // leaves attaching to the next step. When attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_prescription_grid_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionGridSpecialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // Example: if the first three lookups succeed and the grid lookup returns null, id still holds
    // R.id.prescription_special_gv when the break is taken, so that ID is named in the message.
    missingId: {
      id = R.id.prescription_special_grid_rl;
      RelativeLayout prescriptionSpecialGridRl = rootView.findViewById(id);
      if (prescriptionSpecialGridRl == null) {
        break missingId;
      }

      id = R.id.prescription_special_grid_tv1;
      TextView prescriptionSpecialGridTv1 = rootView.findViewById(id);
      if (prescriptionSpecialGridTv1 == null) {
        break missingId;
      }

      id = R.id.prescription_special_grid_tv2;
      TextView prescriptionSpecialGridTv2 = rootView.findViewById(id);
      if (prescriptionSpecialGridTv2 == null) {
        break missingId;
      }

      id = R.id.prescription_special_gv;
      ScrollGridView prescriptionSpecialGv = rootView.findViewById(id);
      if (prescriptionSpecialGv == null) {
        break missingId;
      }

      id = R.id.prescription_special_tv;
      TextView prescriptionSpecialTv = rootView.findViewById(id);
      if (prescriptionSpecialTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all five
      // children were found.
      return new ItemPrescriptionGridSpecialBinding((LinearLayout) rootView,
          prescriptionSpecialGridRl, prescriptionSpecialGridTv1, prescriptionSpecialGridTv2,
          prescriptionSpecialGv, prescriptionSpecialTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
