/*
 * Holds the two TextViews of the item_access layout, whose root is a RelativeLayout. inflate
 * creates the layout, and bind finds both children by id, failing with the missing id's resource
 * name if either is absent.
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

public final class ItemAccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAccessPathologyTv;

  @NonNull
  public final TextView itemAccessTargetTv;

  private ItemAccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemAccessPathologyTv, @NonNull TextView itemAccessTargetTv) {
    this.rootView = rootView;
    this.itemAccessPathologyTv = itemAccessPathologyTv;
    this.itemAccessTargetTv = itemAccessTargetTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so root is the layout's RelativeLayout, then attaches it
    // by hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Pathology is checked before target, so if both are missing the exception names
      // item_access_pathology_tv.
      id = R.id.item_access_pathology_tv;
      TextView itemAccessPathologyTv = rootView.findViewById(id);
      if (itemAccessPathologyTv == null) {
        break missingId;
      }

      id = R.id.item_access_target_tv;
      TextView itemAccessTargetTv = rootView.findViewById(id);
      if (itemAccessTargetTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAccessBinding((RelativeLayout) rootView, itemAccessPathologyTv,
          itemAccessTargetTv);
    }
    // id here is the last one assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
