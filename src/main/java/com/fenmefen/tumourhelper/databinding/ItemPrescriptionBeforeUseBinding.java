/*
 * Gives typed access to the item_prescription_before_use layout: a LinearLayout root with two text
 * views and four EditText fields. inflate creates the tree, optionally adds it to a parent, and
 * passes the root to bind. bind finds all six children by id in a fixed order and builds the
 * binding only if every one exists; otherwise it throws. The fields are final, so a binding always
 * points at the views found during that one bind call.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPrescriptionBeforeUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBeforeUseNumTv;

  @NonNull
  public final TextView itemPrescriptionNameTv;

  @NonNull
  public final EditText otherEdit;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final EditText sideEffectEdit;

  @NonNull
  public final EditText treatmentBenefitEt;

  private ItemPrescriptionBeforeUseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBeforeUseNumTv, @NonNull TextView itemPrescriptionNameTv,
      @NonNull EditText otherEdit, @NonNull EditText priceEt, @NonNull EditText sideEffectEdit,
      @NonNull EditText treatmentBenefitEt) {
    this.rootView = rootView;
    this.itemBeforeUseNumTv = itemBeforeUseNumTv;
    this.itemPrescriptionNameTv = itemPrescriptionNameTv;
    this.otherEdit = otherEdit;
    this.priceEt = priceEt;
    this.sideEffectEdit = sideEffectEdit;
    this.treatmentBenefitEt = treatmentBenefitEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionBeforeUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionBeforeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using the parent for layout
    // parameters; attachment happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_prescription_before_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionBeforeUseBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read only after a break, so the thrown message
    // names the view that was not found. For example, if price_et is absent, the two text views
    // and other_edit are found, id becomes price_et's id, and the break skips the rest.
    missingId: {
      id = R.id.item_before_use_num_tv;
      TextView itemBeforeUseNumTv = rootView.findViewById(id);
      if (itemBeforeUseNumTv == null) {
        break missingId;
      }

      id = R.id.item_prescription_name_tv;
      TextView itemPrescriptionNameTv = rootView.findViewById(id);
      if (itemPrescriptionNameTv == null) {
        break missingId;
      }

      id = R.id.other_edit;
      // The lookup's result is cast to EditText on assignment, so a view with this id of another
      // type throws ClassCastException rather than being treated as missing.
      EditText otherEdit = rootView.findViewById(id);
      if (otherEdit == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = rootView.findViewById(id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.side_effect_edit;
      EditText sideEffectEdit = rootView.findViewById(id);
      if (sideEffectEdit == null) {
        break missingId;
      }

      id = R.id.treatment_benefit_et;
      EditText treatmentBenefitEt = rootView.findViewById(id);
      if (treatmentBenefitEt == null) {
        break missingId;
      }

      // At this point all six lookups returned non-null views; the root cast requires a
      // LinearLayout root.
      return new ItemPrescriptionBeforeUseBinding((LinearLayout) rootView, itemBeforeUseNumTv,
          itemPrescriptionNameTv, otherEdit, priceEt, sideEffectEdit, treatmentBenefitEt);
    }
    // Thrown as NullPointerException with the resource name of the missing id, resolved through
    // the root's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
