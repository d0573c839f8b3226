/*
 * Turns the activity_article_author layout, whose root must be a LinearLayout, into an object with
 * typed fields for an exit image, a no-data image and container, a RecyclerView, and two
 * TextViews. Either inflate method creates the tree without attaching it, attaches it only on
 * request, and calls bind. bind finds each child by id in order and throws on the first that is
 * absent. An instance therefore never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

public final class ActivityArticleAuthorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvAuthors;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ActivityArticleAuthorBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExit,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvAuthors, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.rvAuthors = rvAuthors;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller is responsible for placing getRoot in a container or activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params during inflation; attachment is the
    // separate addView step below.
    View root = inflater.inflate(R.layout.activity_article_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleAuthorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // ivNoData and llNoData are looked up independently, so ivNoData need not be inside llNoData
      // for binding to succeed.
      id = R.id.btnExit;
      ImageView btnExit = rootView.findViewById(R.id.btnExit);
      if (btnExit == null) {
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

      id = R.id.rvAuthors;
      RecyclerView rvAuthors = rootView.findViewById(R.id.rvAuthors);
      if (rvAuthors == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(R.id.tvTip);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException after the lookups.
      return new ActivityArticleAuthorBinding((LinearLayout) rootView, btnExit, ivNoData, llNoData,
          rvAuthors, tvTip, tvTitle);
    }
    // With only tvTitle missing, the five earlier lookups succeed and the message names tvTitle,
    // the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
