/*
 * Binds the item_prescription_tag_change layout: a LinearLayout root holding three TextViews and a
 * Spinner, each looked up by id. inflate creates the tree with attachToRoot false, adds it to
 * parent only when asked, and calls bind. bind either hands all four views to the private
 * constructor or throws NullPointerException with the resource name of the first one not found.
 * getRoot returns the same root bind received.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionTagChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPrescriptionNameTv;

  @NonNull
  public final TextView itemPrescriptionRemarkTv;

  @NonNull
  public final TextView itemPrescriptionTagOldTv;

  /**
   * A Spinner rather than a TextView, so the view under item_prescription_tag_sp must be a Spinner
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Spinner itemPrescriptionTagSp;

  private ItemPrescriptionTagChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPrescriptionNameTv, @NonNull TextView itemPrescriptionRemarkTv,
      @NonNull TextView itemPrescriptionTagOldTv, @NonNull Spinner itemPrescriptionTagSp) {
    this.rootView = rootView;
    this.itemPrescriptionNameTv = itemPrescriptionNameTv;
    this.itemPrescriptionRemarkTv = itemPrescriptionRemarkTv;
    this.itemPrescriptionTagOldTv = itemPrescriptionTagOldTv;
    this.itemPrescriptionTagSp = itemPrescriptionTagSp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionTagChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionTagChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.item_prescription_tag_change, parent, false);
    // With attachToParent true, parent must be non-null; the add precedes bind, so a failed bind
    // leaves the view in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionTagChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup jumps past the return to the throw, with id naming that view; lookups run
    // name, remark, old tag, spinner.
    missingId: {
      id = R.id.item_prescription_name_tv;
      TextView itemPrescriptionNameTv = rootView.findViewById(id);
      if (itemPrescriptionNameTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_remark_tv;
      TextView itemPrescriptionRemarkTv = rootView.findViewById(id);
      if (itemPrescriptionRemarkTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_tag_old_tv;
      TextView itemPrescriptionTagOldTv = rootView.findViewById(id);
      if (itemPrescriptionTagOldTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_tag_sp;
      Spinner itemPrescriptionTagSp = rootView.findViewById(id);
      if (itemPrescriptionTagSp == null) {
        break missingId;
      }

      // Cast to LinearLayout; another root type throws ClassCastException after all four lookups
      // succeed.
      return new ItemPrescriptionTagChangeBinding((LinearLayout) rootView, itemPrescriptionNameTv,
          itemPrescriptionRemarkTv, itemPrescriptionTagOldTv, itemPrescriptionTagSp);
    }
    // For instance package:id/item_prescription_tag_sp when only the Spinner is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
