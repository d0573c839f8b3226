/*
 * Gives typed access to the eleven views of the item_article_pres layout, whose root must be a
 * RelativeLayout. Both inflate overloads inflate that layout and delegate to bind, the single
 * place where views are resolved; bind can also wrap a tree inflated elsewhere. Each child is
 * found by id in a fixed order. Only when all eleven resolve is the immutable holder built;
 * otherwise the first unresolved id is reported through a NullPointerException.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemArticlePresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCancer;

  @NonNull
  public final TextView tvFavs;

  @NonNull
  public final TextView tvPresName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagAuthorPres;

  @NonNull
  public final TextView tvTagPres;

  private ItemArticlePresBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout infoContainer, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivFav, @NonNull LinearLayout llFav, @NonNull TextView tvAuthor,
      @NonNull TextView tvCancer, @NonNull TextView tvFavs, @NonNull TextView tvPresName,
      @NonNull TextView tvTag, @NonNull TextView tvTagAuthorPres, @NonNull TextView tvTagPres) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.ivAvatar = ivAvatar;
    this.ivFav = ivFav;
    this.llFav = llFav;
    this.tvAuthor = tvAuthor;
    this.tvCancer = tvCancer;
    this.tvFavs = tvFavs;
    this.tvPresName = tvPresName;
    this.tvTag = tvTag;
    this.tvTagAuthorPres = tvTagAuthorPres;
    this.tvTagPres = tvTagPres;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no container-derived layout parameters are applied and the returned
   * root is attached to nothing.
   */
  @NonNull
  public static ItemArticlePresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false. With attachToParent true the root is added by
   * addView instead, and bind then runs on that same view; a null parent in that case throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemArticlePresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_pres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each typed local assignment from findViewById casts implicitly. A view found under an expected
   * id but of another class therefore throws ClassCastException rather than the missing-view
   * error, and a root that is not a RelativeLayout fails only after every lookup succeeds.
   */
  @NonNull
  public static ItemArticlePresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the message: with ivFav and tvFavs both missing, ivFav is checked
      // first and is the one named.
      id = R.id.infoContainer;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.llFav;
      LinearLayout llFav = rootView.findViewById(id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      TextView tvCancer = rootView.findViewById(id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvFavs;
      TextView tvFavs = rootView.findViewById(id);
      if (tvFavs == null) {
        break missingId;
      }

      id = R.id.tvPresName;
      TextView tvPresName = rootView.findViewById(id);
      if (tvPresName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTagAuthorPres;
      TextView tvTagAuthorPres = rootView.findViewById(id);
      if (tvTagAuthorPres == null) {
        break missingId;
      }

      id = R.id.tvTagPres;
      TextView tvTagPres = rootView.findViewById(id);
      if (tvTagPres == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. Several share the
      // TextView type, so a swap would compile but bind the wrong views.
      return new ItemArticlePresBinding((RelativeLayout) rootView, infoContainer, ivAvatar, ivFav,
          llFav, tvAuthor, tvCancer, tvFavs, tvPresName, tvTag, tvTagAuthorPres, tvTagPres);
    }
    // The break leaves id at the failed lookup's value, and getResourceName expands it to the
    // package:type/entry form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
