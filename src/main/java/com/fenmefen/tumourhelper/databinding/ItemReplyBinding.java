/*
 * Binds the item_reply layout: a LinearLayout root holding a RoundedImageView, two ImageViews and
 * four TextViews, all found by id. inflate creates the tree from the layout and hands the root to
 * bind. bind looks the seven views up in field order; it either returns a binding with all of them
 * or throws naming the first id not found.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etName;

  /**
   * Declared as RoundedImageView from the makeramen library, so the view under R.id.iv_avatar must
   * be of that class or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReply;

  /**
   * Only bind calls this, after every argument passed its null check.
   */
  private ItemReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView etName,
      @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivComment, @NonNull ImageView ivLike,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row root, even when a parent
    // is given for layout params.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks from here to the throw; a full set of views returns from inside.
    missingId: {
      id = R.id.et_name;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The ids mix forms, iv_like beside ivComment, so the message names whichever form the
      // missing one has, e.g. id/ivComment.
      id = R.id.ivComment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      return new ItemReplyBinding((LinearLayout) rootView, etName, ivAvatar, ivComment, ivLike,
          tvContent, tvDate, tvReply);
    }
    // Example: without R.id.tvReply in the layout, the last check breaks and the name ends in
    // id/tvReply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
