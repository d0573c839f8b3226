/*
 * Holds typed references to the views of the activity_interesting_cancer layout: a LinearLayout
 * root holding a TagFlowLayout, two Buttons, a Toolbar and two TextViews. The inflate overloads
 * inflate the layout and call bind, and bind is also public for views inflated elsewhere. bind
 * looks up the six ids in a fixed order under the root and hands them to the private constructor,
 * so an instance exists only when every view was found.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityInterestingCancerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivityInterestingCancerBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout cancerListTl, @NonNull Button interestCancerPostBtn,
      @NonNull Button interestCancerSkipBtn, @NonNull Toolbar mainToolBar,
      @NonNull TextView tvPromote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
  public static ActivityInterestingCancerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to generate layout params for
    // the root. Attaching is off, so the caller must add getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestingCancerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interesting_cancer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestingCancerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cancer_list_tl;
      TagFlowLayout cancerListTl = rootView.findViewById(id);
      if (cancerListTl == null) {
        break missingId;
      }

      id = R.id.interest_cancer_post_btn;
      Button interestCancerPostBtn = rootView.findViewById(id);
      if (interestCancerPostBtn == null) {
        break missingId;
      }

      id = R.id.interest_cancer_skip_btn;
      Button interestCancerSkipBtn = rootView.findViewById(id);
      if (interestCancerSkipBtn == null) {
        break missingId;
      }

      // The same R.id.main_toolBar id also appears in the other Toolbar bindings here.
      // findViewById searches only this root and its descendants, so the Toolbar found is the one
      // in this layout.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.tv_promote;
      TextView tvPromote = rootView.findViewById(id);
      if (tvPromote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout, the type getRoot declares. A
      // root of another class fails here with ClassCastException.
      return new ActivityInterestingCancerBinding((LinearLayout) rootView, cancerListTl,
          interestCancerPostBtn, interestCancerSkipBtn, mainToolBar, tvPromote, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
