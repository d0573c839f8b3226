/*
 * Wraps the article-headline item layout, R.layout.item_article_headline, and holds typed
 * references to its title, three tag texts, tag background, counters, icons, containers and two
 * date text views. The inflate overloads build the view and pass it to bind, and bind can also
 * wrap a view the caller already has. bind walks the children in a fixed order and throws on the
 * first absent ID, so a returned binding always has every field set. The field set matches
 * ItemArticleHeadline2Binding, but this one finds the like icon through R.id.ivLikes rather than
 * R.id.iv_likes.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemArticleHeadlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView drugs;

  @NonNull
  public final TextView extra;

  /**
   * extraContainer is a LinearLayout in both headline bindings, while ItemArticleBinding types a
   * field of the same name as RelativeLayout.
   */
  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ConstraintLayout infoContainer;

  /**
   * bind fills this field from R.id.ivLikes, which must exist in item_article_headline. Only the
   * other headline layout uses iv_likes.
   */
  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivTagBg;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  /**
   * tagContainer and tags are separate containers with their own IDs, a LinearLayout and a
   * FrameLayout, and both are required.
   */
  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final FrameLayout tags;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvApprovalDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView views;

  /**
   * The private constructor only stores its arguments. Null checking happens in bind before it is
   * called.
   */
  private ItemArticleHeadlineBinding(@NonNull LinearLayout rootView, @NonNull TextView comments,
      @NonNull TextView drugs, @NonNull TextView extra, @NonNull LinearLayout extraContainer,
      @NonNull ImageView iconComment, @NonNull ConstraintLayout infoContainer,
      @NonNull ImageView ivLikes, @NonNull ImageView ivTagBg, @NonNull TextView likes,
      @NonNull TextView tag, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull LinearLayout tagContainer, @NonNull FrameLayout tags, @NonNull TextView title,
      @NonNull TextView tvApprovalDate, @NonNull TextView tvDate, @NonNull ImageView viewIcon,
      @NonNull TextView views) {
    this.rootView = rootView;
    this.comments = comments;
    this.drugs = drugs;
    this.extra = extra;
    this.extraContainer = extraContainer;
    this.iconComment = iconComment;
    this.infoContainer = infoContainer;
    this.ivLikes = ivLikes;
    this.ivTagBg = ivTagBg;
    this.likes = likes;
    this.tag = tag;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tagContainer = tagContainer;
    this.tags = tags;
    this.title = title;
    this.tvApprovalDate = tvApprovalDate;
    this.tvDate = tvDate;
    this.viewIcon = viewIcon;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with attachToParent false, so no addView call is made on
    // the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with the parent supplied resolves layout params from it. addView is then
    // called only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleHeadlineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break out of this labelled block leaves the ID
    // of the first view not found. The String declared after the block shares the label's name,
    // which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.comments;
      TextView comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.drugs;
      TextView drugs = rootView.findViewById(id);
      if (drugs == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.extraContainer;
      LinearLayout extraContainer = rootView.findViewById(id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.iconComment;
      ImageView iconComment = rootView.findViewById(id);
      if (iconComment == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      // Worked case: in a layout whose like icon had the ID iv_likes, this lookup returns null and
      // bind stops here. It then throws naming ivLikes, even though every later view is present.
      id = R.id.ivLikes;
      ImageView ivLikes = rootView.findViewById(id);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.iv_tag_bg;
      ImageView ivTagBg = rootView.findViewById(id);
      if (ivTagBg == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = rootView.findViewById(id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = rootView.findViewById(id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = rootView.findViewById(id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tags;
      FrameLayout tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The two date views are required here as in the other headline binding, so a layout without
      // tv_approval_date or tv_date cannot be bound.
      id = R.id.tv_approval_date;
      TextView tvApprovalDate = rootView.findViewById(id);
      if (tvApprovalDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      ImageView viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The cast requires item_article_headline's root
      // element to be a LinearLayout, or it throws ClassCastException.
      return new ItemArticleHeadlineBinding((LinearLayout) rootView, comments, drugs, extra,
          extraContainer, iconComment, infoContainer, ivLikes, ivTagBg, likes, tag, tag1, tag2,
          tagContainer, tags, title, tvApprovalDate, tvDate, viewIcon, views);
    }
    // The missing ID is turned into its full resource name for the message, and the method throws
    // rather than returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
