/*
 * Binds the fragment_share layout: a LinearLayout root with thirteen referenced views. These are a
 * cancel TextView, two LinearLayouts share_lin and share_lin2, and five ImageView and
 * RelativeLayout pairs for other, qq, sms, weixin_friend and weixin. Callers inflate through
 * either overload or bind an existing view. bind resolves every id and throws naming the first one
 * absent, so a returned instance holds no null field.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class FragmentShareBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, typed as LinearLayout; it is the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout shareLin;

  @NonNull
  public final LinearLayout shareLin2;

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
   * Private, so the only way to get an instance is through bind once all thirteen views were
   * found.
   */
  private FragmentShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout shareLin, @NonNull LinearLayout shareLin2,
      @NonNull ImageView shareOtherIv, @NonNull RelativeLayout shareOtherRel,
      @NonNull ImageView shareQqIv, @NonNull RelativeLayout shareQqRel,
      @NonNull ImageView shareSmsIv, @NonNull RelativeLayout shareSmsRel,
      @NonNull ImageView shareWeixinFriendIv, @NonNull RelativeLayout shareWeixinFriendRel,
      @NonNull ImageView shareWeixinIv, @NonNull RelativeLayout shareWeixinRel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.shareLin = shareLin;
    this.shareLin2 = shareLin2;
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
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. A non-null parent still supplies layout params, and attachToParent true requires
    // parent to be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Lookups follow a fixed order from btn_cancel to share_weixin_rel. If share_other_rel and
      // share_sms_iv were both missing, id would hold share_other_rel when the block is left, and
      // only that one would be reported.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.share_lin;
      LinearLayout shareLin = rootView.findViewById(id);
      if (shareLin == null) {
        break missingId;
      }

      // findViewById is generic, so its result is cast at this assignment; a view with this id
      // that is not a LinearLayout throws ClassCastException rather than being skipped.
      id = R.id.share_lin2;
      LinearLayout shareLin2 = rootView.findViewById(id);
      if (shareLin2 == null) {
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

      // All thirteen checks passed; the cast needs the root element to be a LinearLayout.
      return new FragmentShareBinding((LinearLayout) rootView, btnCancel, shareLin, shareLin2,
          shareOtherIv, shareOtherRel, shareQqIv, shareQqRel, shareSmsIv, shareSmsRel,
          shareWeixinFriendIv, shareWeixinFriendRel, shareWeixinIv, shareWeixinRel);
    }
    // getResourceName turns the int id into a package:id/entry name, so the exception reports
    // which view is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
