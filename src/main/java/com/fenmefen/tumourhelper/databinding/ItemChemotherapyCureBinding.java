/*
 * Builds a typed holder for the item_chemotherapy_cure layout, a RelativeLayout root with two
 * TextViews. inflate creates the view tree from the layout and passes its root to bind; bind looks
 * up item_chemotherapy_item_tv, then item_chemotherapy_tv, and returns a binding holding both, or
 * throws naming whichever lookup failed first.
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

public final class ItemChemotherapyCureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemChemotherapyItemTv;

  @NonNull
  public final TextView itemChemotherapyTv;

  private ItemChemotherapyCureBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemChemotherapyItemTv, @NonNull TextView itemChemotherapyTv) {
    this.rootView = rootView;
    this.itemChemotherapyItemTv = itemChemotherapyItemTv;
    this.itemChemotherapyTv = itemChemotherapyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChemotherapyCureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChemotherapyCureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; when attachToParent is true it must also be
    // non-null, because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.item_chemotherapy_cure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChemotherapyCureBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the shared error code below, which
    // reports the id last assigned.
    missingId: {
      id = R.id.item_chemotherapy_item_tv;
      TextView itemChemotherapyItemTv = rootView.findViewById(id);
      if (itemChemotherapyItemTv == null) {
        break missingId;
      }

      id = R.id.item_chemotherapy_tv;
      TextView itemChemotherapyTv = rootView.findViewById(id);
      if (itemChemotherapyTv == null) {
        break missingId;
      }

      return new ItemChemotherapyCureBinding((RelativeLayout) rootView, itemChemotherapyItemTv,
          itemChemotherapyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing item_chemotherapy_tv yields a NullPointerException whose message ends
    // in id/item_chemotherapy_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
