/*
 * Wraps the article search layout: inflate builds the view tree, bind finds five required child
 * views under the root and stores them in public final fields, and getRoot hands the root back so
 * a caller can install it. Both inflate overloads end in bind, so one lookup path serves freshly
 * inflated views and views that already exist.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityArticleSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHis;

  private ActivityArticleSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etKeyword, @NonNull RecyclerView rvHistory,
      @NonNull RelativeLayout searchBar, @NonNull TextView tvCancel, @NonNull TextView tvHis) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.rvHistory = rvHistory;
    this.searchBar = searchBar;
    this.tvCancel = tvCancel;
    this.tvHis = tvHis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // returned View is the layout's own root; attachment happens below on request, and passing
    // true with a null parent fails on addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_article_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that came
      // back null; the lookup order therefore decides which name the error reports when several
      // views are absent.
      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.searchBar;
      RelativeLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvHis;
      TextView tvHis = rootView.findViewById(id);
      if (tvHis == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new ActivityArticleSearchBinding((ConstraintLayout) rootView, etKeyword, rvHistory,
          searchBar, tvCancel, tvHis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
