/*
 * Binds the layout_article_card layout, a ConstraintLayout root with sixteen required children:
 * nine text views, three image views, three LinearLayout containers and a nested ConstraintLayout.
 * inflate creates the view tree and passes it to bind. bind looks up all sixteen children in
 * declaration order and only then constructs the binding, so a holder never exists with some
 * fields unset. Callers read the public final fields and use getRoot to place or return the card.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class LayoutArticleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comments;

  @NonNull
  public final TextView drugs;

  @NonNull
  public final TextView extra;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final ImageView iconComment;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final TextView likes;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final LinearLayout tags;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView views;

  private LayoutArticleCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comments,
      @NonNull TextView drugs, @NonNull TextView extra, @NonNull LinearLayout extraContainer,
      @NonNull ImageView iconComment, @NonNull ConstraintLayout infoContainer,
      @NonNull ImageView ivFav, @NonNull TextView likes, @NonNull TextView tag,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull LinearLayout tagContainer,
      @NonNull LinearLayout tags, @NonNull TextView title, @NonNull ImageView viewIcon,
      @NonNull TextView views) {
    this.rootView = rootView;
    this.comments = comments;
    this.drugs = drugs;
    this.extra = extra;
    this.extraContainer = extraContainer;
    this.iconComment = iconComment;
    this.infoContainer = infoContainer;
    this.ivFav = ivFav;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_article_card, parent, false);
    // When attachToParent is true, the card is appended as the parent's last child. The binding is
    // still built from the card's own root, not from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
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

      // The resource id is iv_fav while the field is ivFav, so a search in the layout XML must use
      // the underscore form.
      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.likes;
      TextView likes = rootView.findViewById(id);
      if (likes == null) {
        break missingId;
      }

      // tag, tag1 and tag2 are three separate required text views. A layout must declare all three
      // ids, or bind fails on the first one it does not find.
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
      LinearLayout tags = rootView.findViewById(id);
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

      // Reached only after all sixteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutArticleCardBinding((ConstraintLayout) rootView, comments, drugs, extra,
          extraContainer, iconComment, infoContainer, ivFav, likes, tag, tag1, tag2, tagContainer,
          tags, title, viewIcon, views);
    }
    // getResourceName turns the numeric id into its full package, type and entry name. If both
    // tag1 and views were absent, the message would name only tag1, the first of the two checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
