/*
 * Binds the article list screen from activity_my_articles. Its views are a close button, a
 * RecyclerView for articles, an empty-state group (an image inside a LinearLayout), a tip text and
 * a RelativeLayout top bar. inflate and bind form one path: the layout is inflated without
 * attaching, optionally added to a parent, and then checked view by view. A missing view stops
 * binding with an exception, so a returned holder never has a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityMyArticlesBinding implements ViewBinding {
  /**
   * The ConstraintLayout root handed back by getRoot. The cast in bind requires that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTip;

  private ActivityMyArticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView ivNoData, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvArticles, @NonNull RelativeLayout toolbar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.rvArticles = rvArticles;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the root comes back detached. The addView call below is the only place it
    // gets attached.
    View root = inflater.inflate(R.layout.activity_my_articles, parent, false);
    // Relies on a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyArticlesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so on a break it holds the id of the first view that
    // was not found.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(R.id.ivNoData);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(R.id.llNoData);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = rootView.findViewById(R.id.rvArticles);
      if (rvArticles == null) {
        break missingId;
      }

      // The id toolbar resolves to a RelativeLayout in this layout, not a Toolbar widget, so the
      // field has that type.
      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      // Runs only after all six views have been found.
      return new ActivityMyArticlesBinding((ConstraintLayout) rootView, btnClose, ivNoData,
          llNoData, rvArticles, toolbar, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
