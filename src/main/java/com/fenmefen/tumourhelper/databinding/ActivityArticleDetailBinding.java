/*
 * Binds the views of the activity_article_detail layout to typed fields. It works like the other
 * bindings here: inflate produces the layout root, and bind fetches twenty child views by id in a
 * fixed order. It then constructs the object only if all of them exist, and otherwise throws with
 * the first missing id. Its set of views differs from the article layout: it adds
 * btn_read_original and btn_recommend and drops the author, guide and btnNewPres views.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Every field is final and non-null once construction ends. The binding shares no state with other
 * instances and refers only to the tree under its root.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomTabBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final ImageView btnContactUs;

  @NonNull
  public final LinearLayout btnFav;

  @NonNull
  public final LinearLayout btnLike;

  /**
   * The field comes from the snake-case id btn_read_original, and btnRecommend likewise comes from
   * btn_recommend.
   */
  @NonNull
  public final TextView btnReadOriginal;

  @NonNull
  public final TextView btnRecommend;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RelativeLayout mainToolBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webviewProgressBar;

  @NonNull
  public final TextView webviewToolbarTitle;

  /**
   * This constructor is private and reached only from bind, after every lookup is checked.
   * Adjacent parameters of the same type, such as btnReadOriginal and btnRecommend as TextViews,
   * could be swapped without any compile error.
   */
  private ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomTabBar, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnComment, @NonNull ImageView btnContactUs,
      @NonNull LinearLayout btnFav, @NonNull LinearLayout btnLike,
      @NonNull TextView btnReadOriginal, @NonNull TextView btnRecommend,
      @NonNull LinearLayout btnShare, @NonNull TextView btnTranslate, @NonNull ImageView ivFav,
      @NonNull ImageView ivLike, @NonNull RelativeLayout mainToolBar, @NonNull TextView tvComment,
      @NonNull TextView tvFav, @NonNull TextView tvLikes, @NonNull WebView webView,
      @NonNull ProgressBar webviewProgressBar, @NonNull TextView webviewToolbarTitle) {
    this.rootView = rootView;
    this.bottomTabBar = bottomTabBar;
    this.btnBack = btnBack;
    this.btnComment = btnComment;
    this.btnContactUs = btnContactUs;
    this.btnFav = btnFav;
    this.btnLike = btnLike;
    this.btnReadOriginal = btnReadOriginal;
    this.btnRecommend = btnRecommend;
    this.btnShare = btnShare;
    this.btnTranslate = btnTranslate;
    this.ivFav = ivFav;
    this.ivLike = ivLike;
    this.mainToolBar = mainToolBar;
    this.tvComment = tvComment;
    this.tvFav = tvFav;
    this.tvLikes = tvLikes;
    this.webView = webView;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewToolbarTitle = webviewToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the exact view given to bind, typed as ConstraintLayout because of the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says. That way inflate returns this
    // layout's root, which bind requires, while a non-null parent still provides layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // Attaching needs a non-null parent. With a null parent, addView throws a NullPointerException
    // before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the error path below. Success
    // returns from within the block.
    missingId: {
      id = R.id.bottomTabBar;
      ConstraintLayout bottomTabBar = rootView.findViewById(R.id.bottomTabBar);
      if (bottomTabBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnComment;
      LinearLayout btnComment = rootView.findViewById(R.id.btnComment);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      ImageView btnContactUs = rootView.findViewById(R.id.btnContactUs);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnFav;
      LinearLayout btnFav = rootView.findViewById(R.id.btnFav);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.btnLike;
      LinearLayout btnLike = rootView.findViewById(R.id.btnLike);
      if (btnLike == null) {
        break missingId;
      }

      // The id here is btn_read_original, while the local variable and field use the camel-case
      // name.
      id = R.id.btn_read_original;
      TextView btnReadOriginal = rootView.findViewById(R.id.btn_read_original);
      if (btnReadOriginal == null) {
        break missingId;
      }

      id = R.id.btn_recommend;
      TextView btnRecommend = rootView.findViewById(R.id.btn_recommend);
      if (btnRecommend == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = rootView.findViewById(R.id.btnShare);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      TextView btnTranslate = rootView.findViewById(R.id.btnTranslate);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(R.id.ivFav);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(R.id.ivLike);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      RelativeLayout mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvFav;
      TextView tvFav = rootView.findViewById(R.id.tvFav);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = rootView.findViewById(R.id.tvLikes);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_progress_bar;
      ProgressBar webviewProgressBar = rootView.findViewById(R.id.webview_progress_bar);
      if (webviewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview_toolbar_title;
      TextView webviewToolbarTitle = rootView.findViewById(R.id.webview_toolbar_title);
      if (webviewToolbarTitle == null) {
        break missingId;
      }

      // If the root view is not a ConstraintLayout, this cast throws ClassCastException after all
      // lookups have succeeded.
      return new ActivityArticleDetailBinding((ConstraintLayout) rootView, bottomTabBar, btnBack,
          btnComment, btnContactUs, btnFav, btnLike, btnReadOriginal, btnRecommend, btnShare,
          btnTranslate, ivFav, ivLike, mainToolBar, tvComment, tvFav, tvLikes, webView,
          webviewProgressBar, webviewToolbarTitle);
    }
    // id still holds the lookup that failed. For example, a missing tvFav is reported as the
    // package followed by :id/tvFav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
