/*
 * Wraps the item_work_pay layout, a RelativeLayout root holding one TextView that is found by id.
 * Both inflate overloads end in bind, so an instance is created only after that TextView has been
 * found.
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

public final class ItemWorkPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemEasyTv;

  private ItemWorkPayBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemEasyTv) {
    this.rootView = rootView;
    this.itemEasyTv = itemEasyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params, and the view is not
    // attached here. attachToParent true then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_work_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_easy_tv;
      TextView itemEasyTv = rootView.findViewById(id);
      if (itemEasyTv == null) {
        break missingId;
      }

      // The cast is checked only after the lookup succeeds. A root of another type fails with
      // ClassCastException.
      return new ItemWorkPayBinding((RelativeLayout) rootView, itemEasyTv);
    }
    // getResourceName turns the failed id into its package:type/name form, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
