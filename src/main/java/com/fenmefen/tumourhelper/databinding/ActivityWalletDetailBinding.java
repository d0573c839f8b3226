/*
 * Binds the wallet detail layout: a Toolbar and a ListView under a LinearLayout root. inflate
 * produces the tree and delegates to bind. bind checks both ids in order, then builds the binding
 * or throws with the name of the first absent id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityWalletDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final ListView payDetailLv;

  private ActivityWalletDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar mainToolBar, @NonNull ListView payDetailLv) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.payDetailLv = payDetailLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's root; attaching, if asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The toolbar is checked first; if both views were missing, the exception would name
      // main_toolBar.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.pay_detail_lv;
      // The assignment casts the found view to ListView, so a view of another type under
      // pay_detail_lv throws ClassCastException rather than returning null.
      ListView payDetailLv = rootView.findViewById(id);
      if (payDetailLv == null) {
        break missingId;
      }

      // Requires the root passed in to be a LinearLayout; a different root type fails with
      // ClassCastException.
      return new ActivityWalletDetailBinding((LinearLayout) rootView, mainToolBar, payDetailLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
