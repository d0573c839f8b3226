/*
 * Gives typed access to the fragment_recommend layout: a RelativeLayout root holding one ImageView
 * and five TextViews. Both inflate overloads end in bind, which finds every child by id and builds
 * the instance only when all six exist; otherwise it throws. Fields are final and set once, so
 * each instance refers to a single view tree.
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

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shareAvatarIv;

  @NonNull
  public final TextView shareCancelTv;

  @NonNull
  public final TextView shareConfirmTv;

  @NonNull
  public final TextView shareContentTv;

  @NonNull
  public final TextView shareNameTv;

  @NonNull
  public final TextView shareSendTv;

  private FragmentRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shareAvatarIv, @NonNull TextView shareCancelTv,
      @NonNull TextView shareConfirmTv, @NonNull TextView shareContentTv,
      @NonNull TextView shareNameTv, @NonNull TextView shareSendTv) {
    this.rootView = rootView;
    this.shareAvatarIv = shareAvatarIv;
    this.shareCancelTv = shareCancelTv;
    this.shareConfirmTv = shareConfirmTv;
    this.shareContentTv = shareContentTv;
    this.shareNameTv = shareNameTv;
    this.shareSendTv = shareSendTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root itself, and a
    // non-null parent only supplies its layout params. Attaching is done by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.share_avatar_iv;
      // findViewById searches rootView and its descendants. The lookups run in a fixed order, so
      // when several ids are absent the error names the earliest one.
      ImageView shareAvatarIv = rootView.findViewById(id);
      if (shareAvatarIv == null) {
        break missingId;
      }

      id = R.id.share_cancel_tv;
      TextView shareCancelTv = rootView.findViewById(id);
      if (shareCancelTv == null) {
        break missingId;
      }

      id = R.id.share_confirm_tv;
      TextView shareConfirmTv = rootView.findViewById(id);
      if (shareConfirmTv == null) {
        break missingId;
      }

      id = R.id.share_content_tv;
      TextView shareContentTv = rootView.findViewById(id);
      if (shareContentTv == null) {
        break missingId;
      }

      id = R.id.share_name_tv;
      TextView shareNameTv = rootView.findViewById(id);
      if (shareNameTv == null) {
        break missingId;
      }

      id = R.id.share_send_tv;
      TextView shareSendTv = rootView.findViewById(id);
      if (shareSendTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new FragmentRecommendBinding((RelativeLayout) rootView, shareAvatarIv, shareCancelTv,
          shareConfirmTv, shareContentTv, shareNameTv, shareSendTv);
    }
    // getResourceName turns the int id into its full name, such as package:id/entry, so the
    // message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
