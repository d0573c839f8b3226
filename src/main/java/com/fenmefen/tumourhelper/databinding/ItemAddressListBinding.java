/*
 * Inflates the address-list row layout, or wraps a row view that already exists, and keeps typed
 * references to its views so callers do not repeat lookups. Both inflate overloads end in bind,
 * which finds each required child by ID and throws if one is absent. The root LinearLayout is also
 * stored as mineInfo, so getRoot and mineInfo return the same view.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Each instance is built only through bind, so every field is non-null once construction succeeds.
 */
public final class ItemAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressListIv;

  @NonNull
  public final TextView addressListLetterTv;

  @NonNull
  public final LinearLayout mineInfo;

  @NonNull
  public final TextView tvContactName;

  private ItemAddressListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressListIv, @NonNull TextView addressListLetterTv,
      @NonNull LinearLayout mineInfo, @NonNull TextView tvContactName) {
    this.rootView = rootView;
    this.addressListIv = addressListIv;
    this.addressListLetterTv = addressListLetterTv;
    this.mineInfo = mineInfo;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater take layout params from the
    // parent without adding the view. Attaching happens on the next lines, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found, and
    // the code after this block names that ID in the exception.
    missingId: {
      id = R.id.address_list_iv;
      ImageView addressListIv = rootView.findViewById(id);
      if (addressListIv == null) {
        break missingId;
      }

      id = R.id.address_list_letter_tv;
      TextView addressListLetterTv = rootView.findViewById(id);
      if (addressListLetterTv == null) {
        break missingId;
      }

      // mineInfo is the root itself, so it needs no lookup or null check. A root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout mineInfo = (LinearLayout) rootView;

      id = R.id.tvContactName;
      TextView tvContactName = rootView.findViewById(id);
      if (tvContactName == null) {
        break missingId;
      }

      return new ItemAddressListBinding((LinearLayout) rootView, addressListIv,
          addressListLetterTv, mineInfo, tvContactName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
