/*
 * Binds the layout_comment layout, a ConstraintLayout with eight required children: a Barrier,
 * four text views, two AppCompatImageView views and a RoundedImageView from the makeramen library.
 * inflate builds the tree and hands it to bind. bind resolves the children in field order and
 * fails on the first absent one, so a returned holder has every field filled.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper that is positioned relative to other children. It is
   * bound like the rest, so its id must stay in the layout.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * etName is typed as TextView, so the layout may place any TextView subclass under this id. Code
   * that needs a subclass's methods has to cast.
   */
  @NonNull
  public final TextView etName;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReply;

  private LayoutCommentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView etName, @NonNull RoundedImageView ivAvatar,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivLike,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.barrier = barrier;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps the returned view equal to the
    // comment root. LayoutInflater returns the parent instead when it is asked to attach.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The declared type here is com.makeramen.roundedimageview.RoundedImageView. If the layout
      // uses another image class under ivAvatar, the assignment throws ClassCastException rather
      // than taking the missing-view path.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = rootView.findViewById(id);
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

      return new LayoutCommentBinding((ConstraintLayout) rootView, barrier, etName, ivAvatar,
          ivComment, ivLike, tvContent, tvDate, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
