/*
 * Binds the seven views of the activity_article_pres_list layout, among them a RecyclerView and a
 * no-data LinearLayout, to typed fields on a ConstraintLayout root. inflate inflates the layout
 * and passes the root to bind. bind checks each id in order and either builds the binding or
 * throws naming the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;

/**
 * Instances exist only through bind, so every public field refers to a view that was present in
 * the tree.
 */
public final class ActivityArticlePresListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final TextView btnNewPres;

  @NonNull
  public final ImageView ivNoData;

  /**
   * The field is named from the id jf_alert.
   */
  @NonNull
  public final TextView jfAlert;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvArticlePres;

  @NonNull
  public final TextView tvTitle;

  private ActivityArticlePresListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnExit, @NonNull TextView btnNewPres, @NonNull ImageView ivNoData,
      @NonNull TextView jfAlert, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvArticlePres, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnNewPres = btnNewPres;
    this.ivNoData = ivNoData;
    this.jfAlert = jfAlert;
    this.llNoData = llNoData;
    this.rvArticlePres = rvArticlePres;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticlePresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticlePresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is its own root. Attaching
    // happens below, if requested.
    View root = inflater.inflate(R.layout.activity_article_pres_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticlePresListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the view that failed. Reaching the return means all
    // seven lookups found their views.
    missingId: {
      id = R.id.btnExit;
      ImageView btnExit = rootView.findViewById(R.id.btnExit);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnNewPres;
      TextView btnNewPres = rootView.findViewById(R.id.btnNewPres);
      if (btnNewPres == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(R.id.ivNoData);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.jf_alert;
      TextView jfAlert = rootView.findViewById(R.id.jf_alert);
      if (jfAlert == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(R.id.llNoData);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvArticlePres;
      RecyclerView rvArticlePres = rootView.findViewById(R.id.rvArticlePres);
      if (rvArticlePres == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityArticlePresListBinding((ConstraintLayout) rootView, btnExit, btnNewPres,
          ivNoData, jfAlert, llNoData, rvArticlePres, tvTitle);
    }
    // The message names the first missing view, for example the package followed by
    // :id/rvArticlePres when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
