/*
 * Binds the item_prescription_mine layout: a LinearLayout root holding an image view, a CheckBox
 * and five text views. The inflate overloads inflate the layout and defer to bind. bind resolves
 * the seven children in a fixed order and passes them to the private constructor. If any lookup
 * returns null, no binding is created, and a NullPointerException names the first absent ID.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionMineBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. This field is the view a caller adds to a container or
   * returns as an item view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favoriteSwitchIv;

  /**
   * Looked up with the CheckBox type. A view of another class under item_prescription_cb makes the
   * assignment in bind fail with a ClassCastException instead of a null.
   */
  @NonNull
  public final CheckBox itemPrescriptionCb;

  @NonNull
  public final TextView itemPrescriptionMineTv;

  @NonNull
  public final TextView itemPrescriptionOverallResponseTv;

  @NonNull
  public final TextView itemPrescriptionPriceTv;

  @NonNull
  public final TextView itemPrescriptionRemarkTv;

  @NonNull
  public final TextView prescriptionMineLikes;

  /**
   * Takes the seven references in the same order that bind resolves them. Because it is private, a
   * partly bound object cannot be created.
   */
  private ItemPrescriptionMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favoriteSwitchIv, @NonNull CheckBox itemPrescriptionCb,
      @NonNull TextView itemPrescriptionMineTv,
      @NonNull TextView itemPrescriptionOverallResponseTv, @NonNull TextView itemPrescriptionPriceTv,
      @NonNull TextView itemPrescriptionRemarkTv, @NonNull TextView prescriptionMineLikes) {
    this.rootView = rootView;
    this.favoriteSwitchIv = favoriteSwitchIv;
    this.itemPrescriptionCb = itemPrescriptionCb;
    this.itemPrescriptionMineTv = itemPrescriptionMineTv;
    this.itemPrescriptionOverallResponseTv = itemPrescriptionOverallResponseTv;
    this.itemPrescriptionPriceTv = itemPrescriptionPriceTv;
    this.itemPrescriptionRemarkTv = itemPrescriptionRemarkTv;
    this.prescriptionMineLikes = prescriptionMineLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this overload can attach. If attachToParent is true, parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_prescription_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // Example: with item_prescription_price_tv missing, the first four lookups succeed, id is set
    // to R.id.item_prescription_price_tv, and the break skips the remaining two lookups and the
    // return.
    missingId: {
      id = R.id.favorite_switch_iv;
      ImageView favoriteSwitchIv = rootView.findViewById(id);
      if (favoriteSwitchIv == null) {
        break missingId;
      }

      id = R.id.item_prescription_cb;
      CheckBox itemPrescriptionCb = rootView.findViewById(id);
      if (itemPrescriptionCb == null) {
        break missingId;
      }

      id = R.id.item_prescription_mine_tv;
      TextView itemPrescriptionMineTv = rootView.findViewById(id);
      if (itemPrescriptionMineTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_overall_response_tv;
      TextView itemPrescriptionOverallResponseTv = rootView.findViewById(id);
      if (itemPrescriptionOverallResponseTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_price_tv;
      TextView itemPrescriptionPriceTv = rootView.findViewById(id);
      if (itemPrescriptionPriceTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_remark_tv;
      TextView itemPrescriptionRemarkTv = rootView.findViewById(id);
      if (itemPrescriptionRemarkTv == null) {
        break missingId;
      }

      // The seventh and last lookup. Reaching the return means all seven IDs were found under
      // rootView.
      id = R.id.prescription_mine_likes;
      TextView prescriptionMineLikes = rootView.findViewById(id);
      if (prescriptionMineLikes == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Passing a child view or a
      // differently typed root fails here.
      return new ItemPrescriptionMineBinding((LinearLayout) rootView, favoriteSwitchIv,
          itemPrescriptionCb, itemPrescriptionMineTv, itemPrescriptionOverallResponseTv,
          itemPrescriptionPriceTv, itemPrescriptionRemarkTv, prescriptionMineLikes);
    }
    // The resource name of the stored ID makes the exception identify the missing view without a
    // lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
