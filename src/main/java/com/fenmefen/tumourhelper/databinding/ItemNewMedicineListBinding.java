/*
 * Binds three text views of the item_new_medicine_list layout under a RelativeLayout root. inflate
 * builds the view tree and hands it to bind. bind checks the IDs in a fixed order (drug, topic,
 * then phrase), stops at the first missing one with a NullPointerException, and otherwise returns
 * a holder whose fields never change.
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

public final class ItemNewMedicineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemNewMedicineListDrugTv;

  @NonNull
  public final TextView itemNewMedicineListTopicTv;

  @NonNull
  public final TextView itemNewMedicinePhraseTv;

  private ItemNewMedicineListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemNewMedicineListDrugTv, @NonNull TextView itemNewMedicineListTopicTv,
      @NonNull TextView itemNewMedicinePhraseTv) {
    this.rootView = rootView;
    this.itemNewMedicineListDrugTv = itemNewMedicineListDrugTv;
    this.itemNewMedicineListTopicTv = itemNewMedicineListTopicTv;
    this.itemNewMedicinePhraseTv = itemNewMedicinePhraseTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMedicineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMedicineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here; this call does not attach the view.
    View root = inflater.inflate(R.layout.item_new_medicine_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMedicineListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with id holding its ID.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw only on a failed
    // lookup.
    missingId: {
      id = R.id.item_new_medicine_list_drug_tv;
      TextView itemNewMedicineListDrugTv = rootView.findViewById(id);
      if (itemNewMedicineListDrugTv == null) {
        break missingId;
      }

      id = R.id.item_new_medicine_list_topic_tv;
      TextView itemNewMedicineListTopicTv = rootView.findViewById(id);
      if (itemNewMedicineListTopicTv == null) {
        break missingId;
      }

      id = R.id.item_new_medicine_phrase_tv;
      TextView itemNewMedicinePhraseTv = rootView.findViewById(id);
      if (itemNewMedicinePhraseTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so rootView itself must be a RelativeLayout.
      return new ItemNewMedicineListBinding((RelativeLayout) rootView, itemNewMedicineListDrugTv,
          itemNewMedicineListTopicTv, itemNewMedicinePhraseTv);
    }
    // Example: if only item_new_medicine_phrase_tv is absent, the first two lookups pass, id is
    // left at that ID, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
