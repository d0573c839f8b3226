/*
 * Binds the share popup, a LinearLayout with a share_lin container and five share targets, each an
 * icon ImageView paired with a RelativeLayout. bind looks up all eleven children in a fixed order
 * and stops at the first absent one, naming it in a NullPointerException. Otherwise it stores all
 * eleven in final fields alongside the root.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is non-null once construction succeeds, because bind only calls the constructor
   * after all eleven lookups pass.
   */
  @NonNull
  public final LinearLayout shareLin;

  /**
   * Each target has an Iv field for its icon and a Rel field for its RelativeLayout, bound from
   * ids ending in _iv and _rel.
   */
  @NonNull
  public final ImageView shareOtherIv;

  @NonNull
  public final RelativeLayout shareOtherRel;

  @NonNull
  public final ImageView shareQqIv;

  @NonNull
  public final RelativeLayout shareQqRel;

  @NonNull
  public final ImageView shareSmsIv;

  @NonNull
  public final RelativeLayout shareSmsRel;

  @NonNull
  public final ImageView shareWeixinFriendIv;

  @NonNull
  public final RelativeLayout shareWeixinFriendRel;

  @NonNull
  public final ImageView shareWeixinIv;

  @NonNull
  public final RelativeLayout shareWeixinRel;

  /**
   * The constructor is private, so instances come only from bind, which passes arguments in the
   * same order as the fields.
   */
  private PopupShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareLin,
      @NonNull ImageView shareOtherIv, @NonNull RelativeLayout shareOtherRel,
      @NonNull ImageView shareQqIv, @NonNull RelativeLayout shareQqRel,
      @NonNull ImageView shareSmsIv, @NonNull RelativeLayout shareSmsRel,
      @NonNull ImageView shareWeixinFriendIv, @NonNull RelativeLayout shareWeixinFriendRel,
      @NonNull ImageView shareWeixinIv, @NonNull RelativeLayout shareWeixinRel) {
    this.rootView = rootView;
    this.shareLin = shareLin;
    this.shareOtherIv = shareOtherIv;
    this.shareOtherRel = shareOtherRel;
    this.shareQqIv = shareQqIv;
    this.shareQqRel = shareQqRel;
    this.shareSmsIv = shareSmsIv;
    this.shareSmsRel = shareSmsRel;
    this.shareWeixinFriendIv = shareWeixinFriendIv;
    this.shareWeixinFriendRel = shareWeixinFriendRel;
    this.shareWeixinIv = shareWeixinIv;
    this.shareWeixinRel = shareWeixinRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attaching manually makes the return value the popup root in both cases;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the shared error path always names the child that
    // failed; if every view up to share_sms_iv is found but share_sms_rel is not, the message
    // names share_sms_rel and later ids are never tried.
    missingId: {
      id = R.id.share_lin;
      LinearLayout shareLin = rootView.findViewById(id);
      if (shareLin == null) {
        break missingId;
      }

      id = R.id.share_other_iv;
      ImageView shareOtherIv = rootView.findViewById(id);
      if (shareOtherIv == null) {
        break missingId;
      }

      id = R.id.share_other_rel;
      RelativeLayout shareOtherRel = rootView.findViewById(id);
      if (shareOtherRel == null) {
        break missingId;
      }

      id = R.id.share_qq_iv;
      ImageView shareQqIv = rootView.findViewById(id);
      if (shareQqIv == null) {
        break missingId;
      }

      id = R.id.share_qq_rel;
      RelativeLayout shareQqRel = rootView.findViewById(id);
      if (shareQqRel == null) {
        break missingId;
      }

      id = R.id.share_sms_iv;
      ImageView shareSmsIv = rootView.findViewById(id);
      if (shareSmsIv == null) {
        break missingId;
      }

      id = R.id.share_sms_rel;
      RelativeLayout shareSmsRel = rootView.findViewById(id);
      if (shareSmsRel == null) {
        break missingId;
      }

      id = R.id.share_weixin_friend_iv;
      ImageView shareWeixinFriendIv = rootView.findViewById(id);
      if (shareWeixinFriendIv == null) {
        break missingId;
      }

      id = R.id.share_weixin_friend_rel;
      RelativeLayout shareWeixinFriendRel = rootView.findViewById(id);
      if (shareWeixinFriendRel == null) {
        break missingId;
      }

      id = R.id.share_weixin_iv;
      ImageView shareWeixinIv = rootView.findViewById(id);
      if (shareWeixinIv == null) {
        break missingId;
      }

      id = R.id.share_weixin_rel;
      RelativeLayout shareWeixinRel = rootView.findViewById(id);
      if (shareWeixinRel == null) {
        break missingId;
      }

      return new PopupShareBinding((LinearLayout) rootView, shareLin, shareOtherIv, shareOtherRel,
          shareQqIv, shareQqRel, shareSmsIv, shareSmsRel, shareWeixinFriendIv, shareWeixinFriendRel,
          shareWeixinIv, shareWeixinRel);
    }
    // getResourceName gives the full package:type/entry form of the id, and concat joins it to the
    // fixed prefix; the thrown type is NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
