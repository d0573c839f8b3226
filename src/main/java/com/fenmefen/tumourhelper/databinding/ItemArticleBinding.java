/*
 * Wraps the article list item layout and holds typed references to its title, tag texts, tag
 * background, counters, icons and their containers. inflate builds R.layout.item_article and
 * passes the root to bind, which resolves every child in a fixed order and throws on the first ID
 * it cannot find. The headline bindings follow the same flow with two extra date text views. They
 * also differ in two fields: this item binds ivFav where they bind ivLikes, and its extraContainer
 * is a RelativeLayout instead of a LinearLayout.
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

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView drugs;

  @NonNull
  public final TextView extra;

  /**
   * This field's type is RelativeLayout, while the headline bindings declare extraContainer as
   * LinearLayout. Code that handles both item types cannot share LinearLayout-specific calls on
   * this field.
   */
  @NonNull
  public final RelativeLayout extraContainer;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivTagBg;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView tag;

  /**
   * tag, tag1 and tag2 are separate fields, each looked up and required on its own, so the layout
   * must define all three IDs.
   */
  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final FrameLayout tags;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView views;

  /**
   * The constructor is private, so instances come only from bind, which passes only non-null
   * views.
   */
  private ItemArticleBinding(@NonNull LinearLayout rootView, @NonNull TextView comments,
      @NonNull TextView drugs, @NonNull TextView extra,
      @NonNull RelativeLayout extraContainer, @NonNull ImageView iconComment,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView ivFav,
      @NonNull ImageView ivTagBg, @NonNull TextView likes, @NonNull TextView tag,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull LinearLayout tagContainer,
      @NonNull FrameLayout tags, @NonNull TextView title, @NonNull ImageView viewIcon,
      @NonNull TextView views) {
    this.rootView = rootView;
    this.comments = comments;
    this.drugs = drugs;
    this.extra = extra;
    this.extraContainer = extraContainer;
    this.iconComment = iconComment;
    this.infoContainer = infoContainer;
    this.ivFav = ivFav;
    this.ivTagBg = ivTagBg;
    this.likes = likes;
    this.tag = tag;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tagContainer = tagContainer;
    this.tags = tags;
    this.title = title;
    this.viewIcon = viewIcon;
    this.views = views;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed only because attachToParent is false here. The two-argument path
    // would call addView on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView only on request. Returning bind(root)
    // either way means the caller always gets the same binding shape.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, looks the view up, and breaks on null. Breaking out of the labelled
    // block keeps the last tried ID for the message after it. The label and the local String share
    // the name missingId without conflict, because Java keeps labels and variables in separate
    // namespaces.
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
      // findViewById searches the whole subtree under rootView, so views nested inside containers
      // such as infoContainer or tagContainer are found from the root without going through their
      // container.
      ConstraintLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      // This item binds R.id.iv_fav and has no ivLikes field, unlike the headline bindings.
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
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

      // Every lookup above has succeeded here. The cast requires the layout's root element to be a
      // LinearLayout, or it throws ClassCastException.
      return new ItemArticleBinding((LinearLayout) rootView, comments, drugs, extra, extraContainer,
          iconComment, infoContainer, ivFav, ivTagBg, likes, tag, tag1, tag2, tagContainer, tags,
          title, viewIcon, views);
    }
    // If, for example, R.id.tag1 were missing, comments through tag would be found first, and this
    // line would report tag1 by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
