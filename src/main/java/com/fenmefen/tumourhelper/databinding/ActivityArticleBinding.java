/*
 * Binds the views of the activity_article layout to typed, non-null fields. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up each required child by id, in a
 * fixed order, and only builds the binding through the private constructor once every lookup has
 * succeeded. The first view that is missing ends the lookups, and the method throws with that
 * view's resource name. The object holds no state besides these final view references, so one
 * binding stays tied to one inflated view tree.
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
 * The views are looked up once in bind and stored, so later code reads these fields instead of
 * calling findViewById again. Each field points into the tree whose root getRoot returns.
 */
public final class ActivityArticleBinding implements ViewBinding {
  /**
   * The field is private and typed as ConstraintLayout because bind casts the root to that type.
   * Callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomTabBar;

  @NonNull
  public final ImageView btnAuthors;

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

  @NonNull
  public final ImageView btnNewPres;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final ImageView guideAuthor;

  @NonNull
  public final ConstraintLayout guideContainer;

  @NonNull
  public final ImageView guidePres;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivGuideAuthor;

  @NonNull
  public final ImageView ivGuidePres;

  @NonNull
  public final ImageView ivLike;

  /**
   * The Java name is the camel-case form of the id main_toolBar. Searching the layout for the
   * field name will not find it, and the same holds for webviewProgressBar and
   * webviewToolbarTitle.
   */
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

  private ActivityArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomTabBar, @NonNull ImageView btnAuthors,
      @NonNull ImageView btnBack, @NonNull LinearLayout btnComment,
      @NonNull ImageView btnContactUs, @NonNull LinearLayout btnFav,
      @NonNull LinearLayout btnLike, @NonNull ImageView btnNewPres, @NonNull LinearLayout btnShare,
      @NonNull TextView btnTranslate, @NonNull ImageView guideAuthor,
      @NonNull ConstraintLayout guideContainer, @NonNull ImageView guidePres,
      @NonNull ImageView ivFav, @NonNull ImageView ivGuideAuthor, @NonNull ImageView ivGuidePres,
      @NonNull ImageView ivLike, @NonNull RelativeLayout mainToolBar, @NonNull TextView tvComment,
      @NonNull TextView tvFav, @NonNull TextView tvLikes, @NonNull WebView webView,
      @NonNull ProgressBar webviewProgressBar, @NonNull TextView webviewToolbarTitle) {
    this.rootView = rootView;
    this.bottomTabBar = bottomTabBar;
    this.btnAuthors = btnAuthors;
    this.btnBack = btnBack;
    this.btnComment = btnComment;
    this.btnContactUs = btnContactUs;
    this.btnFav = btnFav;
    this.btnLike = btnLike;
    this.btnNewPres = btnNewPres;
    this.btnShare = btnShare;
    this.btnTranslate = btnTranslate;
    this.guideAuthor = guideAuthor;
    this.guideContainer = guideContainer;
    this.guidePres = guidePres;
    this.ivFav = ivFav;
    this.ivGuideAuthor = ivGuideAuthor;
    this.ivGuidePres = ivGuidePres;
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
    // This returns the same root object that was passed to bind, so its children are the views
    // held in the fields.
    return rootView;
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from. The root's own
    // layout_ attributes are then not applied, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false, so that inflate returns the layout's
    // root rather than the parent, and bind needs that root. The parent, if given, still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // This branch requires a non-null parent. A null parent with attachToParent true fails with a
    // NullPointerException in addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error code after the block, with id holding the
    // lookup that failed. When every check passes, the method returns from inside the block, so
    // the throw runs only for a missing view.
    missingId: {
      // The lookups run in a fixed order, and only the first missing view is reported. For
      // example, if bottomTabBar and btnAuthors are found but btnBack is not, id is left at
      // R.id.btnBack even if later views are also absent.
      id = R.id.bottomTabBar;
      ConstraintLayout bottomTabBar = rootView.findViewById(R.id.bottomTabBar);
      if (bottomTabBar == null) {
        break missingId;
      }

      id = R.id.btnAuthors;
      ImageView btnAuthors = rootView.findViewById(R.id.btnAuthors);
      if (btnAuthors == null) {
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

      id = R.id.btnNewPres;
      ImageView btnNewPres = rootView.findViewById(R.id.btnNewPres);
      if (btnNewPres == null) {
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

      id = R.id.guideAuthor;
      ImageView guideAuthor = rootView.findViewById(R.id.guideAuthor);
      if (guideAuthor == null) {
        break missingId;
      }

      id = R.id.guideContainer;
      ConstraintLayout guideContainer = rootView.findViewById(R.id.guideContainer);
      if (guideContainer == null) {
        break missingId;
      }

      id = R.id.guidePres;
      ImageView guidePres = rootView.findViewById(R.id.guidePres);
      if (guidePres == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(R.id.ivFav);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivGuideAuthor;
      ImageView ivGuideAuthor = rootView.findViewById(R.id.ivGuideAuthor);
      if (ivGuideAuthor == null) {
        break missingId;
      }

      id = R.id.ivGuidePres;
      ImageView ivGuidePres = rootView.findViewById(R.id.ivGuidePres);
      if (ivGuidePres == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = rootView.findViewById(R.id.ivLike);
      if (ivLike == null) {
        break missingId;
      }

      // The id is main_toolBar, not mainToolBar, so a rename in the layout must update both this
      // line and the findViewById call below.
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

      // The root itself must be a ConstraintLayout. Any other type throws ClassCastException here,
      // even though every child lookup succeeded. The arguments are positional and must follow the
      // constructor's parameter order exactly.
      return new ActivityArticleBinding((ConstraintLayout) rootView, bottomTabBar, btnAuthors,
          btnBack, btnComment, btnContactUs, btnFav, btnLike, btnNewPres, btnShare, btnTranslate,
          guideAuthor, guideContainer, guidePres, ivFav, ivGuideAuthor, ivGuidePres, ivLike,
          mainToolBar, tvComment, tvFav, tvLikes, webView, webviewProgressBar, webviewToolbarTitle);
    }
    // getResourceName gives the full name in package:type/entry form. For the btnBack case the
    // message ends with the package followed by :id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is an error that ends binding. The method never returns a partly filled
    // binding or null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
