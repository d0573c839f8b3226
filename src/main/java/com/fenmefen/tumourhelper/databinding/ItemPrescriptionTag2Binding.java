/*
 * Binds the item_prescription_tag2 layout, a LinearLayout root with a TextView and a RecyclerView
 * found by id. The inflate overloads create the view tree and pass its root to bind. bind returns
 * the binding when both lookups succeed and otherwise throws NullPointerException naming the
 * missing id. getRoot hands back the root.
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

public final class ItemPrescriptionTag2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPrescriptionTag2Tv;

  @NonNull
  public final RecyclerView itemPrescriptionTag3Rv;

  private ItemPrescriptionTag2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPrescriptionTag2Tv, @NonNull RecyclerView itemPrescriptionTag3Rv) {
    this.rootView = rootView;
    this.itemPrescriptionTag2Tv = itemPrescriptionTag2Tv;
    this.itemPrescriptionTag3Rv = itemPrescriptionTag3Rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent; parent only lends
    // layout params here.
    View root = inflater.inflate(R.layout.item_prescription_tag2, parent, false);
    // Needs a non-null parent; the view is added before bind, so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionTag2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id tracks the current lookup, so after a break it names the view that was null.
    missingId: {
      id = R.id.item_prescription_tag2_tv;
      TextView itemPrescriptionTag2Tv = rootView.findViewById(id);
      if (itemPrescriptionTag2Tv == null) {
        break missingId;
      }

      id = R.id.item_prescription_tag3_rv;
      RecyclerView itemPrescriptionTag3Rv = rootView.findViewById(id);
      if (itemPrescriptionTag3Rv == null) {
        break missingId;
      }

      // Cast to LinearLayout; a different root type throws ClassCastException.
      return new ItemPrescriptionTag2Binding((LinearLayout) rootView, itemPrescriptionTag2Tv,
          itemPrescriptionTag3Rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
