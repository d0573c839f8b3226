/*
 * Binds the LinearLayout root of R.layout.activity_comment to twelve child views. They are three
 * TextViews, two ImageViews, an EditText, a RoundedImageView, a LinearLayout, a RelativeLayout, a
 * RecyclerView and two plain Views. inflate builds the tree and passes the root to bind, which
 * searches the ids one by one in field order and builds the binding only when all twelve are
 * present. A missing id aborts with a NullPointerException naming it, so a returned binding never
 * holds a null field.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView btnExit;

  /**
   * btnSend is a TextView, not a Button; any TextView subclass with this id matches.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView etName;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout lvUserInfo;

  @NonNull
  public final ImageView noComment;

  @NonNull
  public final RelativeLayout noCommentContainer;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Like bottomLine, this view is matched as a plain View.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTitle;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView btnExit, @NonNull TextView btnSend, @NonNull EditText etComment,
      @NonNull TextView etName, @NonNull RoundedImageView ivAvatar,
      @NonNull LinearLayout lvUserInfo, @NonNull ImageView noComment,
      @NonNull RelativeLayout noCommentContainer, @NonNull RecyclerView rvComment,
      @NonNull View topLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnExit = btnExit;
    this.btnSend = btnSend;
    this.etComment = etComment;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.lvUserInfo = lvUserInfo;
    this.noComment = noComment;
    this.noCommentContainer = noCommentContainer;
    this.rvComment = rvComment;
    this.topLine = topLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; when parent is non-null, it still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnExit;
      ImageView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etName;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // RoundedImageView comes from the com.makeramen library; a plain ImageView with this id
      // would fail the assignment with ClassCastException.
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.lvUserInfo;
      LinearLayout lvUserInfo = rootView.findViewById(id);
      if (lvUserInfo == null) {
        break missingId;
      }

      id = R.id.noComment;
      ImageView noComment = rootView.findViewById(id);
      if (noComment == null) {
        break missingId;
      }

      id = R.id.noCommentContainer;
      RelativeLayout noCommentContainer = rootView.findViewById(id);
      if (noCommentContainer == null) {
        break missingId;
      }

      id = R.id.rvComment;
      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve views were found; the cast expects the layout's root element to be a
      // LinearLayout.
      return new ActivityCommentBinding((LinearLayout) rootView, bottomLine, btnExit, btnSend,
          etComment, etName, ivAvatar, lvUserInfo, noComment, noCommentContainer, rvComment,
          topLine, tvTitle);
    }
    // Only the first absent id reaches here, since each lookup sets id before searching; the
    // resource name reads like com.fenmefen.tumourhelper:id/etComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
