/*
 * Binds the fragment_share2 layout, whose LinearLayout root contains eleven referenced views.
 * These are a cancel TextView, a message TextView, a LinearLayout, three ImageView and
 * RelativeLayout pairs named qq, sms and weixin, plus share_patient and share_to_patient. The
 * inflate overloads funnel into bind, which resolves each id in turn and throws on the first miss,
 * so every public field of a returned instance is non-null.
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

public final class FragmentShare2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout; it is the same view that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout shareLin;

  @NonNull
  public final ImageView sharePatient;

  @NonNull
  public final ImageView shareQqIv;

  @NonNull
  public final RelativeLayout shareQqRel;

  @NonNull
  public final ImageView shareSmsIv;

  @NonNull
  public final RelativeLayout shareSmsRel;

  @NonNull
  public final RelativeLayout shareToPatient;

  @NonNull
  public final ImageView shareWeixinIv;

  @NonNull
  public final RelativeLayout shareWeixinRel;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private so that instances come only from bind, after each reference has been checked.
   */
  private FragmentShare2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout shareLin, @NonNull ImageView sharePatient,
      @NonNull ImageView shareQqIv, @NonNull RelativeLayout shareQqRel,
      @NonNull ImageView shareSmsIv, @NonNull RelativeLayout shareSmsRel,
      @NonNull RelativeLayout shareToPatient, @NonNull ImageView shareWeixinIv,
      @NonNull RelativeLayout shareWeixinRel, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.shareLin = shareLin;
    this.sharePatient = sharePatient;
    this.shareQqIv = shareQqIv;
    this.shareQqRel = shareQqRel;
    this.shareSmsIv = shareSmsIv;
    this.shareSmsRel = shareSmsRel;
    this.shareToPatient = shareToPatient;
    this.shareWeixinIv = shareWeixinIv;
    this.shareWeixinRel = shareWeixinRel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShare2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that root is the layout's own root view. Adding
    // it to parent afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShare2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // Ids are checked in a fixed order, from btn_cancel to tv_message. If, say, share_qq_iv and
      // tv_message were both absent, the block is left at share_qq_iv and only that one is
      // reported.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.share_lin;
      LinearLayout shareLin = rootView.findViewById(id);
      if (shareLin == null) {
        break missingId;
      }

      id = R.id.share_patient;
      ImageView sharePatient = rootView.findViewById(id);
      if (sharePatient == null) {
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

      id = R.id.share_to_patient;
      RelativeLayout shareToPatient = rootView.findViewById(id);
      if (shareToPatient == null) {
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

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException after all eleven lookups have passed.
      return new FragmentShare2Binding((LinearLayout) rootView, btnCancel, shareLin, sharePatient,
          shareQqIv, shareQqRel, shareSmsIv, shareSmsRel, shareToPatient, shareWeixinIv,
          shareWeixinRel, tvMessage);
    }
    // getResourceName expands the int id into package:id/entry form so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
