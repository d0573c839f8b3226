/*
 * Binds the item_manager_cancer_list layout: a RelativeLayout root with one TextView looked up by
 * id item_manager_ch_tv. inflate loads the layout, attaches it if asked, and calls bind. bind
 * returns the binding or throws, naming the missing id.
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

public final class ItemManagerCancerListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemManagerChTv;

  private ItemManagerCancerListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemManagerChTv) {
    this.rootView = rootView;
    this.itemManagerChTv = itemManagerChTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerCancerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerCancerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manager_cancer_list, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerCancerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ItemManagerCancerSonListBinding looks up this same id, so both item layouts share this
      // text view id.
      id = R.id.item_manager_ch_tv;
      TextView itemManagerChTv = rootView.findViewById(id);
      if (itemManagerChTv == null) {
        break missingId;
      }

      return new ItemManagerCancerListBinding((RelativeLayout) rootView, itemManagerChTv);
    }
    // Reached only when the lookup returned null. getResourceName turns the int id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
