/*
 * Binds the item_wallet_detail layout, a RelativeLayout root holding one ImageView and five
 * TextViews. inflate creates the tree and passes it to bind. bind resolves the six children by id
 * in a fixed order and exposes them as final public fields. If any of them is absent, bind throws
 * instead of returning a binding.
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

public final class ItemWalletDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView yearTv;

  private ItemWalletDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarIv,
      @NonNull TextView balanceTv, @NonNull TextView dayTv, @NonNull TextView messageTv,
      @NonNull TextView nameTv, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.balanceTv = balanceTv;
    this.dayTv = dayTv;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only shapes the layout params. The explicit
    // addView below attaches the view, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root, so each of these views may be
      // nested at any depth in the layout.
      id = R.id.avatar_iv;
      ImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      TextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = rootView.findViewById(id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast and the binding built only when all six lookups succeed. A root that is
      // not a RelativeLayout then fails with ClassCastException.
      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      return new ItemWalletDetailBinding((RelativeLayout) rootView, avatarIv, balanceTv, dayTv,
          messageTv, nameTv, yearTv);
    }
    // id holds the last id that was tried, which is the one whose lookup returned null.
    // getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
