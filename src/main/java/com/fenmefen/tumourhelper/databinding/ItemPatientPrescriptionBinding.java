/*
 * Holds the views of the item_patient_prescription layout: a RelativeLayout root with four text
 * views and one image view. inflate creates the tree from that layout and passes its root to bind.
 * bind finds each child by ID and returns an immutable holder, or throws naming the first child
 * that is missing.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemPatientPrescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final TextView di;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView times;

  private ItemPatientPrescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnContinue, @NonNull TextView di, @NonNull ImageView ivMore,
      @NonNull TextView name, @NonNull TextView times) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.di = di;
    this.ivMore = ivMore;
    this.name = name;
    this.times = times;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientPrescriptionBinding bind(@NonNull View rootView) {
    // Lookups run in the order btnContinue, di, ivMore, name, times, and the first null ends them.
    // For example, with both ivMore and times missing, id still holds ivMore's ID when the block
    // is left, so only ivMore is reported.
    int id;
    missingId: {
      id = R.id.btnContinue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.di;
      TextView di = rootView.findViewById(id);
      if (di == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = rootView.findViewById(id);
      if (times == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout runs only after every child was found, so a root of
      // the wrong type passes all lookups and then fails here with ClassCastException.
      return new ItemPatientPrescriptionBinding((RelativeLayout) rootView, btnContinue, di, ivMore,
          name, times);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
