/*
 * Inflates the alert list item layout, whose root is a ConstraintLayout, and exposes its dot
 * container, avatar, like icon and four text views as final fields. inflate builds the view from
 * R.layout.item_alert and hands it to bind. bind can also be called directly on a view inflated
 * elsewhere. Lookups run in a fixed order and stop at the first missing ID, so a single failure
 * reports only one view even if several are absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout dot;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSource;

  private ItemAlertBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout dot,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivLike, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.dot = dot;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no layout params to apply, so the root's own layout_width
    // and layout_height attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added with addView only when attachToParent is true.
    // With false, the caller must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if the layout lacks tvDate, then dot, ivAvatar and ivLike are found, id becomes
    // R.id.tvDate, and the break skips tvName, tvReply and tvSource. The message then names
    // tvDate.
    missingId: {
      id = R.id.dot;
      RelativeLayout dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned views, which matches the @NonNull
      // fields. The cast requires the inflated root to be a ConstraintLayout.
      return new ItemAlertBinding((ConstraintLayout) rootView, dot, ivAvatar, ivLike, tvDate,
          tvName, tvReply, tvSource);
    }
    // getResourceName returns the full package:type/entry name of the missing ID. A
    // NullPointerException is thrown instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
