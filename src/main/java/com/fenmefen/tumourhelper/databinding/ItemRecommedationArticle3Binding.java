/*
 * Gives typed access to the twenty-one child views of the item_recommedation_article_3 layout and
 * to its LinearLayout root. Both inflate overloads build the layout and hand its root to bind,
 * while bind alone accepts a root that was inflated elsewhere. bind resolves every child by ID
 * before calling the private constructor, so a returned binding never has a null field. After that
 * the binding only holds the references it was given.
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

public final class ItemRecommedationArticle3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and each public field below is final and assigned once from the lookup of the same
   * name in bind, so it can be read without a null check.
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
  public final TextView tvHeadline1;

  @NonNull
  public final TextView tvHeadline2;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView views;

  /**
   * Private, so bind is the only caller. Many parameters share a type, so the argument order in
   * bind must match this list, or views would be swapped without a compile error.
   */
  private ItemRecommedationArticle3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView comments, @NonNull TextView drugs, @NonNull TextView extra,
      @NonNull RelativeLayout extraContainer, @NonNull ImageView iconComment,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView ivFav, @NonNull ImageView ivLikes,
      @NonNull ImageView ivTagBg, @NonNull TextView likes, @NonNull TextView rl,
      @NonNull TextView rr, @NonNull TextView tag, @NonNull TextView tag1, @NonNull TextView tag2,
      @NonNull LinearLayout tagContainer, @NonNull FrameLayout tags,
      @NonNull TextView tvHeadline1, @NonNull TextView tvHeadline2, @NonNull ImageView viewIcon,
      @NonNull TextView views) {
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
    this.tvHeadline1 = tvHeadline1;
    this.tvHeadline2 = tvHeadline2;
    this.viewIcon = viewIcon;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommedationArticle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommedationArticle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attachToRoot is fixed at
    // false, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_recommedation_article_3, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it. Because
    // adding comes before bind, a missing child throws with the root already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains every ID below, as findViewById searches the view itself
   * and its descendants. The root itself must be a LinearLayout.
   */
  @NonNull
  public static ItemRecommedationArticle3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw at the end, with id left
    // on the ID that was not found.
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

      // This is the last lookup, so reaching it means twenty children were found. If views were
      // absent, id would end as R.id.views and the break would skip the return.
      id = R.id.views;
      TextView views = rootView.findViewById(id);
      if (views == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even with every
      // child present.
      return new ItemRecommedationArticle3Binding((LinearLayout) rootView, comments, drugs, extra,
          extraContainer, iconComment, infoContainer, ivFav, ivLikes, ivTagBg, likes, rl, rr, tag,
          tag1, tag2, tagContainer, tags, tvHeadline1, tvHeadline2, viewIcon, views);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind, and the inflate overloads through it, never
    // hand back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
