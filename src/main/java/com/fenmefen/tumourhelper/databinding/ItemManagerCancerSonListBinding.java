/*
 * Binds the item_manager_cancer_son_list layout: a RelativeLayout root with a favorite-switch
 * ImageView and a TextView. The TextView uses the item_manager_ch_tv id that
 * ItemManagerCancerListBinding also uses. bind resolves both children in order and throws on the
 * first one absent, so a returned binding always has every field set.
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

public final class ItemManagerCancerSonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView favoriteSwitchIv;

  @NonNull
  public final TextView itemManagerChTv;

  private ItemManagerCancerSonListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView favoriteSwitchIv, @NonNull TextView itemManagerChTv) {
    this.rootView = rootView;
    this.favoriteSwitchIv = favoriteSwitchIv;
    this.itemManagerChTv = itemManagerChTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerCancerSonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerCancerSonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manager_cancer_son_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerCancerSonListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the message names favorite_switch_iv.
      id = R.id.favorite_switch_iv;
      ImageView favoriteSwitchIv = rootView.findViewById(id);
      if (favoriteSwitchIv == null) {
        break missingId;
      }

      // Found by searching the root's descendants, so it may be nested anywhere under the
      // RelativeLayout.
      id = R.id.item_manager_ch_tv;
      TextView itemManagerChTv = rootView.findViewById(id);
      if (itemManagerChTv == null) {
        break missingId;
      }

      return new ItemManagerCancerSonListBinding((RelativeLayout) rootView, favoriteSwitchIv,
          itemManagerChTv);
    }
    // For example, a layout that has the switch but no text view breaks at the second check. id
    // then holds R.id.item_manager_ch_tv, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
