/*
 * Binds the item_prescription layout: a LinearLayout root holding an ImageView, a TagFlowLayout
 * from the com.zhy flowlayout library, a CheckBox and four text views. The flow is the same for
 * every entry point: inflate produces the root, bind resolves each child by id, and the private
 * constructor stores them. bind either returns a binding whose seven child fields are all non-null
 * or throws with the name of the first missing id. getRoot hands back the LinearLayout the
 * children were found under.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemPrescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favoriteSwitchIv;

  @NonNull
  public final TagFlowLayout itemLiteratureTfl;

  @NonNull
  public final CheckBox itemPrescriptionCb;

  @NonNull
  public final TextView itemPrescriptionOverallResponseTv;

  @NonNull
  public final TextView itemPrescriptionPriceTv;

  @NonNull
  public final TextView itemPrescriptionRemarkTv;

  @NonNull
  public final TextView itemPrescriptionTv;

  private ItemPrescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favoriteSwitchIv, @NonNull TagFlowLayout itemLiteratureTfl,
      @NonNull CheckBox itemPrescriptionCb, @NonNull TextView itemPrescriptionOverallResponseTv,
      @NonNull TextView itemPrescriptionPriceTv, @NonNull TextView itemPrescriptionRemarkTv,
      @NonNull TextView itemPrescriptionTv) {
    this.rootView = rootView;
    this.favoriteSwitchIv = favoriteSwitchIv;
    this.itemLiteratureTfl = itemLiteratureTfl;
    this.itemPrescriptionCb = itemPrescriptionCb;
    this.itemPrescriptionOverallResponseTv = itemPrescriptionOverallResponseTv;
    this.itemPrescriptionPriceTv = itemPrescriptionPriceTv;
    this.itemPrescriptionRemarkTv = itemPrescriptionRemarkTv;
    this.itemPrescriptionTv = itemPrescriptionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so that the parent, when given, only contributes layout
    // parameters. Adding it happens in the branch below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so leaving the block early through a break keeps the
    // failing id for the exception. Checks run in the order the fields are declared, and the first
    // missing view stops the search.
    missingId: {
      id = R.id.favorite_switch_iv;
      ImageView favoriteSwitchIv = rootView.findViewById(id);
      if (favoriteSwitchIv == null) {
        break missingId;
      }

      id = R.id.item_literature_tfl;
      // The result is cast to TagFlowLayout on assignment; a view with this id of another class
      // throws ClassCastException here instead of being reported as missing.
      TagFlowLayout itemLiteratureTfl = rootView.findViewById(id);
      if (itemLiteratureTfl == null) {
        break missingId;
      }

      id = R.id.item_prescription_cb;
      // The same implicit cast applies to CheckBox, so the id must point at a CheckBox or one of
      // its subclasses.
      CheckBox itemPrescriptionCb = rootView.findViewById(id);
      if (itemPrescriptionCb == null) {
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

      id = R.id.item_prescription_tv;
      TextView itemPrescriptionTv = rootView.findViewById(id);
      if (itemPrescriptionTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemPrescriptionBinding((LinearLayout) rootView, favoriteSwitchIv,
          itemLiteratureTfl, itemPrescriptionCb, itemPrescriptionOverallResponseTv,
          itemPrescriptionPriceTv, itemPrescriptionRemarkTv, itemPrescriptionTv);
    }
    // The message uses the full resource name of id, which at this point is the id of the first
    // view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
