/*
 * Binds the views of the cancer-selection layout (a back ImageView, a TagFlowLayout, two Buttons,
 * a Toolbar and two TextViews) to final fields of one object. Callers either inflate through one
 * of the inflate overloads or pass an already inflated root to bind. Either way, bind looks up all
 * seven ids under the root in a fixed sequence. A binding is returned only when every lookup
 * succeeds, and because the fields are final, each holds the same view for the binding's whole
 * life.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySelectPresCancerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TagFlowLayout cancerListTl;

  @NonNull
  public final Button interestCancerPostBtn;

  @NonNull
  public final Button interestCancerSkipBtn;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView tvPromote;

  @NonNull
  public final TextView tvTitle;

  private ActivitySelectPresCancerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TagFlowLayout cancerListTl, @NonNull Button interestCancerPostBtn,
      @NonNull Button interestCancerSkipBtn, @NonNull Toolbar mainToolBar,
      @NonNull TextView tvPromote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cancerListTl = cancerListTl;
    this.interestCancerPostBtn = interestCancerPostBtn;
    this.interestCancerSkipBtn = interestCancerSkipBtn;
    this.mainToolBar = mainToolBar;
    this.tvPromote = tvPromote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPresCancerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place getRoot() in a view
    // hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPresCancerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent, when present, only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_select_pres_cancer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPresCancerBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so when several views are absent only the first one checked is
    // named. For example, btnBack is reported before tvTitle.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cancer_list_tl;
      // The generic findViewById result is cast on assignment, so a view with this id but another
      // class throws ClassCastException instead of reaching the null check.
      TagFlowLayout cancerListTl = rootView.findViewById(R.id.cancer_list_tl);
      if (cancerListTl == null) {
        break missingId;
      }

      id = R.id.interest_cancer_post_btn;
      Button interestCancerPostBtn = rootView.findViewById(R.id.interest_cancer_post_btn);
      if (interestCancerPostBtn == null) {
        break missingId;
      }

      id = R.id.interest_cancer_skip_btn;
      Button interestCancerSkipBtn = rootView.findViewById(R.id.interest_cancer_skip_btn);
      if (interestCancerSkipBtn == null) {
        break missingId;
      }

      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(R.id.main_toolBar);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.tvPromote;
      TextView tvPromote = rootView.findViewById(R.id.tvPromote);
      if (tvPromote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must itself be a LinearLayout
      // or this cast throws.
      return new ActivitySelectPresCancerBinding((LinearLayout) rootView, btnBack, cancerListTl,
          interestCancerPostBtn, interestCancerSkipBtn, mainToolBar, tvPromote, tvTitle);
    }
    // The resource name has the form package:type/entry, so a missing tvTitle yields a message
    // ending in ":id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
