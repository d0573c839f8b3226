/*
 * Binds the web detail layout: two ImageViews, two TextViews, a RelativeLayout, a Toolbar, a
 * WebView, a LinearLayout container and a ProgressBar under a RelativeLayout root, ten children in
 * all. inflate creates the tree and hands it to bind. bind resolves each child by id in
 * declaration order and constructs the binding only when all ten are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Instances come only from bind, so every field refers to a view found under the same root.
 */
public final class ActivityWebDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAddFavorite;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final RelativeLayout mainTitle;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webviewBookTv;

  @NonNull
  public final LinearLayout webviewContainer;

  @NonNull
  public final ProgressBar webviewProgressBar;

  @NonNull
  public final TextView webviewToolbarTitle;

  /**
   * Private so that only bind, after its null checks, can supply the ten views.
   */
  private ActivityWebDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAddFavorite, @NonNull ImageView btnShare,
      @NonNull TextView detailTitle, @NonNull RelativeLayout mainTitle,
      @NonNull Toolbar mainToolBar, @NonNull WebView webView, @NonNull TextView webviewBookTv,
      @NonNull LinearLayout webviewContainer, @NonNull ProgressBar webviewProgressBar,
      @NonNull TextView webviewToolbarTitle) {
    this.rootView = rootView;
    this.btnAddFavorite = btnAddFavorite;
    this.btnShare = btnShare;
    this.detailTitle = detailTitle;
    this.mainTitle = mainTitle;
    this.mainToolBar = mainToolBar;
    this.webView = webView;
    this.webviewBookTv = webviewBookTv;
    this.webviewContainer = webviewContainer;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewToolbarTitle = webviewToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root RelativeLayout exactly as it was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it returns the layout root and uses parent only for layout
    // params.
    View root = inflater.inflate(R.layout.activity_web_detail, parent, false);
    // When attachToParent is true, parent has to be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being checked. If detail_title were absent, for instance, the two
    // ImageView checks pass and the exception names detail_title.
    missingId: {
      id = R.id.btnAddFavorite;
      ImageView btnAddFavorite = rootView.findViewById(id);
      if (btnAddFavorite == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.main_title;
      // main_title is a RelativeLayout child, separate from the RelativeLayout root; the cast on
      // assignment fails if the view under this id is of another type.
      RelativeLayout mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_book_tv;
      TextView webviewBookTv = rootView.findViewById(id);
      if (webviewBookTv == null) {
        break missingId;
      }

      // webviewContainer is a LinearLayout; a view of another class under this id throws
      // ClassCastException at this assignment.
      id = R.id.webviewContainer;
      LinearLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.webview_progress_bar;
      ProgressBar webviewProgressBar = rootView.findViewById(id);
      if (webviewProgressBar == null) {
        break missingId;
      }

      id = R.id.webview_toolbar_title;
      TextView webviewToolbarTitle = rootView.findViewById(id);
      if (webviewToolbarTitle == null) {
        break missingId;
      }

      // Runs only after all ten checks pass. The root must itself be a RelativeLayout for this
      // cast to succeed.
      return new ActivityWebDetailBinding((RelativeLayout) rootView, btnAddFavorite, btnShare,
          detailTitle, mainTitle, mainToolBar, webView, webviewBookTv, webviewContainer,
          webviewProgressBar, webviewToolbarTitle);
    }
    // getResourceName gives the readable package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
