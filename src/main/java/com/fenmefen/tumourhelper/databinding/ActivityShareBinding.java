/*
 * Gives typed access to the activity_share layout: inflate turns the layout resource into a view
 * tree, bind looks up eleven child views in it by id, and the private constructor stores them in
 * final fields beside the root LinearLayout. Both inflate overloads end in bind. A caller can also
 * pass an already inflated tree straight to bind. The lookup fails fast, so an object of this
 * class exists only when every listed view was found.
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

public final class ActivityShareBinding implements ViewBinding {
  /**
   * The tree's top view is held privately and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public views below are final and set once in the constructor. The constructor is private
   * and bind is its only caller, and bind checks each view for null first, so none of these fields
   * is ever null.
   */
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

  private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout shareLin, @NonNull ImageView sharePatient, @NonNull ImageView shareQqIv,
      @NonNull RelativeLayout shareQqRel, @NonNull ImageView shareSmsIv,
      @NonNull RelativeLayout shareSmsRel, @NonNull RelativeLayout shareToPatient,
      @NonNull ImageView shareWeixinIv, @NonNull RelativeLayout shareWeixinRel,
      @NonNull TextView tvMessage) {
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
    // Returns the same view that was passed to bind, typed as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is returned detached, and the root's layout_ attributes have no
    // container to produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies LayoutParams for
    // the root, and attaching is done by hand below. This way the returned view is the inflated
    // root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in a fixed order, and id always holds the id being tried. For example,
    // if share_qq_iv is absent, the checks for btnCancel, share_lin and share_patient pass, the
    // fourth check breaks, and the error names share_qq_iv.
    missingId: {
      id = R.id.btnCancel;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id.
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

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root makes this throw
      // ClassCastException.
      return new ActivityShareBinding((LinearLayout) rootView, btnCancel, shareLin, sharePatient,
          shareQqIv, shareQqRel, shareSmsIv, shareSmsRel, shareToPatient, shareWeixinIv,
          shareWeixinRel, tvMessage);
    }
    // Reached only through a break. The resource name turns the numeric id into a readable entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller catching some other exception
    // type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
