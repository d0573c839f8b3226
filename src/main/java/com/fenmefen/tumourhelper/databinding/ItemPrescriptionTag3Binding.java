/*
 * Binds the item_prescription_tag3 layout, a LinearLayout root with two TextViews,
 * item_prescription_tag3_remark_tv and item_prescription_tag3_tv. inflate builds the tree detached
 * and optionally adds it to parent before calling bind. bind looks both views up in that order and
 * throws NullPointerException naming the first missing one.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionTag3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPrescriptionTag3RemarkTv;

  @NonNull
  public final TextView itemPrescriptionTag3Tv;

  private ItemPrescriptionTag3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPrescriptionTag3RemarkTv, @NonNull TextView itemPrescriptionTag3Tv) {
    this.rootView = rootView;
    this.itemPrescriptionTag3RemarkTv = itemPrescriptionTag3RemarkTv;
    this.itemPrescriptionTag3Tv = itemPrescriptionTag3Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionTag3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionTag3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, the view bind casts and stores.
    View root = inflater.inflate(R.layout.item_prescription_tag3, parent, false);
    // parent.addView needs a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionTag3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first, so if both TextViews are missing, only remark_tv's id appears in the
      // message.
      id = R.id.item_prescription_tag3_remark_tv;
      TextView itemPrescriptionTag3RemarkTv = rootView.findViewById(id);
      if (itemPrescriptionTag3RemarkTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_tag3_tv;
      TextView itemPrescriptionTag3Tv = rootView.findViewById(id);
      if (itemPrescriptionTag3Tv == null) {
        break missingId;
      }

      // The two TextViews are passed remark first, matching the constructor's parameter order; the
      // root must be a LinearLayout.
      return new ItemPrescriptionTag3Binding((LinearLayout) rootView, itemPrescriptionTag3RemarkTv,
          itemPrescriptionTag3Tv);
    }
    // Resource name such as package:id/item_prescription_tag3_tv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
