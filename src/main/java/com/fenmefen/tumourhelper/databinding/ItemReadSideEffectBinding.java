/*
 * Binds the item_read_side_effect layout, a LinearLayout holding a drug name text view and a
 * RecyclerView, to typed fields. inflate builds the tree and passes it to bind, which requires
 * both children and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemReadSideEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drugNameTv;

  /**
   * Only the reference is held; nothing in this class sets the list's adapter or layout manager.
   */
  @NonNull
  public final RecyclerView drugSideEffectRv;

  private ItemReadSideEffectBinding(@NonNull LinearLayout rootView, @NonNull TextView drugNameTv,
      @NonNull RecyclerView drugSideEffectRv) {
    this.rootView = rootView;
    this.drugNameTv = drugNameTv;
    this.drugSideEffectRv = drugSideEffectRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadSideEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating, so a null parent with attachToParent true throws
   * NullPointerException.
   */
  @NonNull
  public static ItemReadSideEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_side_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadSideEffectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The name view is checked before the list, so if both are missing the message names
      // drug_name_tv.
      id = R.id.drug_name_tv;
      TextView drugNameTv = rootView.findViewById(id);
      if (drugNameTv == null) {
        break missingId;
      }

      id = R.id.drug_side_effect_rv;
      RecyclerView drugSideEffectRv = rootView.findViewById(id);
      if (drugSideEffectRv == null) {
        break missingId;
      }

      return new ItemReadSideEffectBinding((LinearLayout) rootView, drugNameTv, drugSideEffectRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
