/*
 * Keeps direct references to the views of the item_recommedation_article layout, so a row can be
 * filled without searching the view tree each time. Both inflate overloads build the tree from
 * that layout and pass its root to bind. bind looks up twenty-two views inside the root by id, in
 * field order, and hands them with the root to the private constructor. It stops at the first id
 * it cannot find and throws, so a binding exists only when all of those views were found. The root
 * must be a LinearLayout, since bind casts it before constructing.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ItemRecommedationArticleBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout to match the cast in bind; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field below, this is set once in the constructor from a lookup that bind has
   * already checked for null, so none of them is ever null.
   */
  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView drugs;

  @NonNull
  public final TextView extra;

  @NonNull
  public final RelativeLayout extraContainer;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivLikes;

  @NonNull
  public final ImageView ivTagBg;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView rl;

  @NonNull
  public final TextView rr;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final FrameLayout tags;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeadline1;

  @NonNull
  public final TextView tvHeadline2;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView views;

  /**
   * Private, so instances come only from bind; the arguments arrive in the same order as the
   * lookups there.
   */
  private ItemRecommedationArticleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView comments, @NonNull TextView drugs, @NonNull TextView extra,
      @NonNull RelativeLayout extraContainer, @NonNull ImageView iconComment,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView ivFav,
      @NonNull ImageView ivLikes, @NonNull ImageView ivTagBg, @NonNull TextView likes,
      @NonNull TextView rl, @NonNull TextView rr, @NonNull TextView tag, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull LinearLayout tagContainer, @NonNull FrameLayout tags,
      @NonNull TextView tvDate, @NonNull TextView tvHeadline1, @NonNull TextView tvHeadline2,
      @NonNull ImageView viewIcon, @NonNull TextView views) {
    this.rootView = rootView;
    this.comments = comments;
    this.drugs = drugs;
    this.extra = extra;
    this.extraContainer = extraContainer;
    this.iconComment = iconComment;
    this.infoContainer = infoContainer;
    this.ivFav = ivFav;
    this.ivLikes = ivLikes;
    this.ivTagBg = ivTagBg;
    this.likes = likes;
    this.rl = rl;
    this.rr = rr;
    this.tag = tag;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tagContainer = tagContainer;
    this.tags = tags;
    this.tvDate = tvDate;
    this.tvHeadline1 = tvHeadline1;
    this.tvHeadline2 = tvHeadline2;
    this.viewIcon = viewIcon;
    this.views = views;
  }

  /**
   * Returns the very view passed to bind, which on the inflate paths is the view inflated from the
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommedationArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached; the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommedationArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater would
    // return the parent instead of the row's own root; a given parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_recommedation_article, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecommedationArticleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // The labeled block is an early exit: success returns from inside it and any failed lookup
    // breaks out, so the code after the block runs only on failure.
    missingId: {
      id = R.id.comments;
      // findViewById searches rootView and its descendants and yields null when no view has that
      // id; a view with the id but another class fails the assignment with ClassCastException.
      TextView comments = rootView.findViewById(id);
      if (comments == null) {
        // Example: if the layout lacks R.id.comments, id is still R.id.comments here and the
        // thrown message names comments.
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
      RelativeLayout extraContainer = rootView.findViewById(id);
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

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_likes;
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

      id = R.id.rl;
      TextView rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rr;
      TextView rr = rootView.findViewById(id);
      if (rr == null) {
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

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_headline_1;
      TextView tvHeadline1 = rootView.findViewById(id);
      if (tvHeadline1 == null) {
        break missingId;
      }

      id = R.id.tv_headline_2;
      TextView tvHeadline2 = rootView.findViewById(id);
      if (tvHeadline2 == null) {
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

      // The cast means a root that is not a LinearLayout throws ClassCastException, not the
      // missing-view error.
      return new ItemRecommedationArticleBinding((LinearLayout) rootView, comments, drugs, extra,
          extraContainer, iconComment, infoContainer, ivFav, ivLikes, ivTagBg, likes, rl, rr, tag,
          tag1, tag2, tagContainer, tags, tvDate, tvHeadline1, tvHeadline2, viewIcon, views);
    }
    // Turns the numeric id into its resource name, e.g. "com.fenmefen.tumourhelper:id/comments", so
    // the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException, so a catch meant for a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
