/*
 * Binds the item_prescription_special layout, whose root is a LinearLayout holding a
 * RelativeLayout and a TextView found by id. inflate builds the layout and passes its root to
 * bind. bind returns a binding only when both views exist and otherwise throws
 * NullPointerException naming the first missing id.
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

public final class ItemPrescriptionSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout itemSpecialRel;

  @NonNull
  public final TextView itemSpecialTv;

  private ItemPrescriptionSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemSpecialRel, @NonNull TextView itemSpecialTv) {
    this.rootView = rootView;
    this.itemSpecialRel = itemSpecialRel;
    this.itemSpecialTv = itemSpecialTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not parent, is returned; attaching with a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.item_prescription_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionSpecialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With item_special_rel absent, id keeps that value and the break skips item_special_tv, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.item_special_rel;
      RelativeLayout itemSpecialRel = rootView.findViewById(id);
      if (itemSpecialRel == null) {
        break missingId;
      }

      id = R.id.item_special_tv;
      TextView itemSpecialTv = rootView.findViewById(id);
      if (itemSpecialTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemPrescriptionSpecialBinding((LinearLayout) rootView, itemSpecialRel,
          itemSpecialTv);
    }
    // Full package:id/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
