/*
 * Binds the item_prescription_tag1 layout: a LinearLayout root holding a TextView and a
 * RecyclerView, each found by id in bind. inflate builds the layout detached, adds it to parent
 * only on request, and calls bind. bind throws NullPointerException with the resource name of the
 * first view not found.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionTag1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPrescriptionTag1Tv;

  @NonNull
  public final RecyclerView itemPrescriptionTag2Rv;

  private ItemPrescriptionTag1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPrescriptionTag1Tv, @NonNull RecyclerView itemPrescriptionTag2Rv) {
    this.rootView = rootView;
    this.itemPrescriptionTag1Tv = itemPrescriptionTag1Tv;
    this.itemPrescriptionTag2Rv = itemPrescriptionTag2Rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionTag1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionTag1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_prescription_tag1, parent, false);
    // A true flag requires a non-null parent, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionTag1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If item_prescription_tag1_tv is absent the break happens at once and the RecyclerView is
    // never looked up.
    missingId: {
      id = R.id.item_prescription_tag1_tv;
      TextView itemPrescriptionTag1Tv = rootView.findViewById(id);
      if (itemPrescriptionTag1Tv == null) {
        break missingId;
      }

      id = R.id.item_prescription_tag2_rv;
      RecyclerView itemPrescriptionTag2Rv = rootView.findViewById(id);
      if (itemPrescriptionTag2Rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ItemPrescriptionTag1Binding((LinearLayout) rootView, itemPrescriptionTag1Tv,
          itemPrescriptionTag2Rv);
    }
    // Turns the int id into package:id/entry, such as package:id/item_prescription_tag2_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
