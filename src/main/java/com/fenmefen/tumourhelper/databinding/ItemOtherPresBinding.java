/*
 * Binds the item_other_pres layout, a LinearLayout root holding a check box, two text views and a
 * RelativeLayout named itemPrescriptionOthersUnlock. inflate builds the tree and passes it to
 * bind. bind resolves the four IDs in order and either throws, naming the first missing one, or
 * returns a holder of final references to the live views.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemOtherPresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView itemOthersNameTv;

  @NonNull
  public final TextView itemOthersRemarkTv;

  /**
   * Typed as RelativeLayout, unlike the root, and obtained from findViewById rather than from the
   * explicit cast applied to the root.
   */
  @NonNull
  public final RelativeLayout itemPrescriptionOthersUnlock;

  private ItemOtherPresBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView itemOthersNameTv, @NonNull TextView itemOthersRemarkTv,
      @NonNull RelativeLayout itemPrescriptionOthersUnlock) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.itemOthersNameTv = itemOthersNameTv;
    this.itemOthersRemarkTv = itemOthersRemarkTv;
    this.itemPrescriptionOthersUnlock = itemPrescriptionOthersUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherPresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherPresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_other_pres, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attaching happens before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherPresBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, with id holding its ID.
    int id;
    // Lookup order is cbCheck, name, remark, then the unlock layout; only the first missing one is
    // reported.
    missingId: {
      id = R.id.cbCheck;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.item_others_name_tv;
      TextView itemOthersNameTv = rootView.findViewById(id);
      if (itemOthersNameTv == null) {
        break missingId;
      }

      id = R.id.item_others_remark_tv;
      TextView itemOthersRemarkTv = rootView.findViewById(id);
      if (itemOthersRemarkTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_others_unlock;
      RelativeLayout itemPrescriptionOthersUnlock = rootView.findViewById(id);
      if (itemPrescriptionOthersUnlock == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; a view from another layout with the same IDs but a
      // different root type throws ClassCastException.
      return new ItemOtherPresBinding((LinearLayout) rootView, cbCheck, itemOthersNameTv,
          itemOthersRemarkTv, itemPrescriptionOthersUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
