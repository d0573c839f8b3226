/*
 * Binds the wallet layout: a LinearLayout root holding a Toolbar, a RelativeLayout and four
 * TextViews. inflate builds the tree and passes it to bind, which checks the six ids in order and
 * throws on the first one missing. Otherwise it returns a binding whose fields all refer to views
 * under that root.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Instances come only from bind, so all six public fields are guaranteed non-null.
 */
public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final RelativeLayout walletAlPay;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView walletBalanceTv;

  @NonNull
  public final TextView walletIntroduceTv;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDetail,
      @NonNull Toolbar mainToolBar, @NonNull RelativeLayout walletAlPay,
      @NonNull TextView walletBalance, @NonNull TextView walletBalanceTv,
      @NonNull TextView walletIntroduceTv) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.mainToolBar = mainToolBar;
    this.walletAlPay = walletAlPay;
    this.walletBalance = walletBalance;
    this.walletBalanceTv = walletBalanceTv;
    this.walletIntroduceTv = walletIntroduceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, for use as the content view.
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself, so the returned value is the layout
    // root and not the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDetail;
      TextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      // Checks the toolbar second, so a layout missing both btnDetail and main_toolBar reports
      // btnDetail.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.wallet_al_pay;
      RelativeLayout walletAlPay = rootView.findViewById(id);
      if (walletAlPay == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = rootView.findViewById(id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.wallet_balance_tv;
      TextView walletBalanceTv = rootView.findViewById(id);
      if (walletBalanceTv == null) {
        break missingId;
      }

      id = R.id.wallet_introduce_tv;
      TextView walletIntroduceTv = rootView.findViewById(id);
      if (walletIntroduceTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, btnDetail, mainToolBar,
          walletAlPay, walletBalance, walletBalanceTv, walletIntroduceTv);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
