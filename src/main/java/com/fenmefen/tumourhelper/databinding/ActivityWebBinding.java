/*
 * Binds the web page layout: a Toolbar, a WebView, a ProgressBar and two TextViews under a
 * RelativeLayout root. Either inflate overload creates the tree and passes it to bind. bind checks
 * the five ids in order and returns a fully populated binding, or throws with the resource name of
 * the first missing one.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot so callers can install it as the screen content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webviewBookTv;

  @NonNull
  public final ProgressBar webviewProgressBar;

  @NonNull
  public final TextView webviewToolbarTitle;

  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar mainToolBar,
      @NonNull WebView webView, @NonNull TextView webviewBookTv,
      @NonNull ProgressBar webviewProgressBar, @NonNull TextView webviewToolbarTitle) {
    this.rootView = rootView;
    this.mainToolBar = mainToolBar;
    this.webView = webView;
    this.webviewBookTv = webviewBookTv;
    this.webviewProgressBar = webviewProgressBar;
    this.webviewToolbarTitle = webviewToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself; parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // Attaching is manual, and parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so a layout missing both the toolbar and the WebView
      // reports main_toolBar, the first one checked.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic findViewById casts to WebView on assignment; another view type with this id
      // throws ClassCastException.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_book_tv;
      TextView webviewBookTv = rootView.findViewById(id);
      if (webviewBookTv == null) {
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

      // Reached only when all five lookups succeeded. The root must be a RelativeLayout or the
      // cast throws.
      return new ActivityWebBinding((RelativeLayout) rootView, mainToolBar, webView, webviewBookTv,
          webviewProgressBar, webviewToolbarTitle);
    }
    // Builds the exception text from the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
