/*
 * Binds the LinearLayout root of R.layout.activity_comment_detail to fourteen child views, among
 * them a RecyclerView, an EditText, a RoundedImageView, two LinearLayouts and a plain View. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the ids in field
 * order, stops at the first absent one, and otherwise hands every view to the private constructor.
 * A returned binding therefore has no null fields, and its final fields stay tied to the tree it
 * came from.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSendReply;

  @NonNull
  public final LinearLayout commentContainer;

  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final RoundedImageView ivAuthor;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances only come from bind after every view was found; the
   * arguments follow the same order as the fields.
   */
  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSendReply, @NonNull LinearLayout commentContainer,
      @NonNull TextView etName, @NonNull EditText etReply, @NonNull RoundedImageView ivAuthor,
      @NonNull ImageView ivLikes, @NonNull LinearLayout likeContainer, @NonNull View line,
      @NonNull RecyclerView rvReply, @NonNull TextView tvComment, @NonNull TextView tvDatetime,
      @NonNull TextView tvLike, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendReply = btnSendReply;
    this.commentContainer = commentContainer;
    this.etName = etName;
    this.etReply = etReply;
    this.ivAuthor = ivAuthor;
    this.ivLikes = ivLikes;
    this.likeContainer = likeContainer;
    this.line = line;
    this.rvReply = rvReply;
    this.tvComment = tvComment;
    this.tvDatetime = tvDatetime;
    this.tvLike = tvLike;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, which holds all fourteen views.
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no parent layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself, which bind needs;
    // with true it would return parent.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    // When true, parent must be non-null, since addView is invoked on it after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view stops the search and leaves id naming it, for example
    // "com.fenmefen.tumourhelper:id/rvReply". Views after it are not looked up.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSendReply;
      TextView btnSendReply = rootView.findViewById(id);
      if (btnSendReply == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      LinearLayout commentContainer = rootView.findViewById(id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etReply;
      EditText etReply = rootView.findViewById(id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      // The view with this id must be a RoundedImageView or a subclass; an ordinary ImageView
      // makes the assignment throw ClassCastException.
      RoundedImageView ivAuthor = rootView.findViewById(id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      ImageView ivLikes = rootView.findViewById(id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      LinearLayout likeContainer = rootView.findViewById(id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.line;
      // This field is typed as plain View, so any widget with the id line satisfies this step.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvReply;
      // The RecyclerView is only located here; bind configures nothing on it.
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDatetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast needs the layout's root element
      // to be a LinearLayout.
      return new ActivityCommentDetailBinding((LinearLayout) rootView, btnBack, btnSendReply,
          commentContainer, etName, etReply, ivAuthor, ivLikes, likeContainer, line, rvReply,
          tvComment, tvDatetime, tvLike, tvTitle);
    }
    // id still holds the failed id, so the message names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
