/*
 * Wraps the item_new_medicine_research layout, a LinearLayout root holding one RecyclerView.
 * inflate produces the tree, and bind looks up that RecyclerView, throwing if it is absent. The
 * binding sets no adapter or layout manager, so the caller must supply them.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemNewMedicineResearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; it is the RecyclerView instance found in the inflated tree, so
   * settings applied to it act on that view.
   */
  @NonNull
  public final RecyclerView itemNewMedicineListRv;

  private ItemNewMedicineResearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemNewMedicineListRv) {
    this.rootView = rootView;
    this.itemNewMedicineListRv = itemNewMedicineListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMedicineResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMedicineResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_medicine_research, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the view is added before bind checks for the list.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMedicineResearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with id holding its ID.
    int id;
    missingId: {
      id = R.id.item_new_medicine_list_rv;
      RecyclerView itemNewMedicineListRv = rootView.findViewById(id);
      if (itemNewMedicineListRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemNewMedicineResearchBinding((LinearLayout) rootView, itemNewMedicineListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
