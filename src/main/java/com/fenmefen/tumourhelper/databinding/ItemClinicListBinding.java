/*
 * Gives typed access to the four text views of the item_clinic_list layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and end in bind, which can also be
 * called on a view inflated elsewhere. bind looks each child up by id and returns a binding only
 * when all four are found; otherwise it throws before any instance exists.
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

public final class ItemClinicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemClinicDrugTv;

  @NonNull
  public final TextView itemClinicNameTv;

  @NonNull
  public final TextView itemClinicPhaseTv;

  @NonNull
  public final TextView itemClinicStateTv;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private ItemClinicListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemClinicDrugTv, @NonNull TextView itemClinicNameTv,
      @NonNull TextView itemClinicPhaseTv, @NonNull TextView itemClinicStateTv) {
    this.rootView = rootView;
    this.itemClinicDrugTv = itemClinicDrugTv;
    this.itemClinicNameTv = itemClinicNameTv;
    this.itemClinicPhaseTv = itemClinicPhaseTv;
    this.itemClinicStateTv = itemClinicStateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to turn them into layout
   * parameters, and the view is left unattached.
   */
  @NonNull
  public static ItemClinicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item's own root instead of the parent, so bind
    // receives the LinearLayout it casts to. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_clinic_list, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinicListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_clinic_drug_tv;
      TextView itemClinicDrugTv = rootView.findViewById(id);
      if (itemClinicDrugTv == null) {
        break missingId;
      }

      id = R.id.item_clinic_name_tv;
      TextView itemClinicNameTv = rootView.findViewById(id);
      if (itemClinicNameTv == null) {
        break missingId;
      }

      id = R.id.item_clinic_phase_tv;
      TextView itemClinicPhaseTv = rootView.findViewById(id);
      if (itemClinicPhaseTv == null) {
        break missingId;
      }

      id = R.id.item_clinic_state_tv;
      TextView itemClinicStateTv = rootView.findViewById(id);
      if (itemClinicStateTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemClinicListBinding((LinearLayout) rootView, itemClinicDrugTv, itemClinicNameTv,
          itemClinicPhaseTv, itemClinicStateTv);
    }
    // If the drug view is found but the name view is not, id still holds R.id.item_clinic_name_tv,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
