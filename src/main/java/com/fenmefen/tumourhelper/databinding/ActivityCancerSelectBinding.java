/*
 * Wraps the views of R.layout.activity_cancer_select: a Button, a TagFlowLayout from
 * com.zhy.view.flowlayout and a Toolbar under a RelativeLayout root. inflate builds the layout and
 * hands its root to bind, which looks up the three views in a fixed order. It returns a binding
 * only when all three are found, and otherwise throws NullPointerException naming the first
 * missing id.
 */
package com.fenmefen.tumourhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenmefen.tumourhelper.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityCancerSelectBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to RelativeLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancerListPostBtn;

  @NonNull
  public final TagFlowLayout cancerListTl;

  @NonNull
  public final Toolbar mainToolBar;

  private ActivityCancerSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancerListPostBtn, @NonNull TagFlowLayout cancerListTl,
      @NonNull Toolbar mainToolBar) {
    this.rootView = rootView;
    this.cancerListPostBtn = cancerListPostBtn;
    this.cancerListTl = cancerListTl;
    this.mainToolBar = mainToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view while still using the
    // parent's LayoutParams; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.activity_cancer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancerSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups run in the order button, tag layout, toolbar. If both cancer_list_tl and
    // main_toolBar were absent, only cancer_list_tl would be reported, since the first break ends
    // the block.
    missingId: {
      id = R.id.cancer_list_post_btn;
      Button cancerListPostBtn = (Button) rootView.findViewById(id);
      if (cancerListPostBtn == null) {
        break missingId;
      }

      id = R.id.cancer_list_tl;
      TagFlowLayout cancerListTl = (TagFlowLayout) rootView.findViewById(id);
      if (cancerListTl == null) {
        break missingId;
      }

      // The main_toolBar id is looked up only inside this root, so toolbars with the same id in
      // other layouts do not interfere.
      id = R.id.main_toolBar;
      Toolbar mainToolBar = (Toolbar) rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      return new ActivityCancerSelectBinding((RelativeLayout) rootView, cancerListPostBtn,
          cancerListTl, mainToolBar);
    }
    // id still holds the lookup that returned null, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
